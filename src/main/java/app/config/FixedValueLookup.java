package app.config;

import android.content.Context;

/**
 * Reports the same local version for every context and name. The remote version is always 0.
 * (The two lookups are those of the Dynamite module version policy, an interface that
 * play-services-basement does not make public.)
 */
public final class FixedValueLookup
{
    public final int fixedValue;

    public FixedValueLookup(final int fixedValue) {
        this.fixedValue = fixedValue;
    }

    public int getLocalVersion(final Context context, final String s) {
        return this.fixedValue;
    }

    public int getRemoteVersion(final Context context, final String s, final boolean b) {
        return 0;
    }
}
