package app.config;

import android.content.Context;

import versions.VersionProvider;

/**
 * Reports the same local version for every context and name. The remote version is always 0.
 */
public final class FixedValueLookup implements VersionProvider
{
    public final int fixedValue;

    public FixedValueLookup(final int fixedValue) {
        this.fixedValue = fixedValue;
    }

    @Override
    public int getLocalVersion(final Context context, final String s) {
        return this.fixedValue;
    }

    @Override
    public int getRemoteVersion(final Context context, final String s, final boolean b) {
        return 0;
    }
}
