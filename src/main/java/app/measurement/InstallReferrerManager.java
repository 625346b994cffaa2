/*
 * Saves an install referrer as a URI-style string together with the time it was saved. It also
 * reports whether one is stored, whether it has outlived a configured timeout, and whether
 * referrer collection is supported. Both values live in the owner's preferences, and a save time
 * above zero is what marks a referrer as present. mode changes only how isPlayStoreCompatible
 * decides.
 */
package app.measurement;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.wrappers.PackageInfoLookup;

public final class InstallReferrerManager
{
    /**
     * 0 when built from an AnalyticsComponent; any other value switches isPlayStoreCompatible to
     * its configuration check.
     */
    public final int mode;
    public final AnalyticsApp owner;

    public InstallReferrerManager(final AnalyticsComponent component) {
        this.mode = 0;
        this.owner = component.app;
    }

    public InstallReferrerManager(final AnalyticsApp owner, final int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * Must run on the scheduler's worker thread. An empty bundle stores nothing. Otherwise an
     * empty path becomes "auto" and each key becomes a query parameter, so {source=x} with path ""
     * is saved as "auto?source=x".
     */
    public final void storeReferrer(final Bundle bundle, String path) {
        final AnalyticsApp owner = this.owner;
        final TaskScheduler scheduler = owner.scheduler;
        AnalyticsApp.ensureInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        if (owner.isStorageReady()) {
            return;
        }
        String obj;
        if (bundle.isEmpty()) {
            obj = null;
        }
        else {
            if (true == path.isEmpty()) {
                path = "auto";
            }
            final Uri.Builder builder = new Uri.Builder();
            builder.path(path);
            for (final String s : bundle.keySet()) {
                builder.appendQueryParameter(s, bundle.getString(s));
            }
            obj = builder.build().toString();
        }
        if (TextUtils.isEmpty(obj)) {
            return;
        }
        final PreferenceProvider prefs = owner.preferences;
        AnalyticsApp.ensureNotNull(prefs);
        prefs.referrerValue.storeString(obj);
        AnalyticsApp.ensureNotNull(prefs);
        // The time is saved right after the string, so hasStoredReferrer becomes true once a value
        // has been written.
        owner.clock.getClass();
        final long currentTimeMillis = System.currentTimeMillis();
        prefs.referrerTime.set(currentTimeMillis);
    }

    public final boolean hasStoredReferrer() {
        final PreferenceProvider prefs = this.owner.preferences;
        AnalyticsApp.ensureNotNull(prefs);
        return prefs.referrerTime.get() > 0L;
    }

    public final boolean isPlayStoreCompatible() {
        switch (this.mode) {
            // For any mode other than 0 the result is false whenever a configured id is set, and
            // otherwise true only if the logger's tag is loggable at level 3.
            default: {
                final AnalyticsApp core = this.owner;
                if (!TextUtils.isEmpty(core.configuredId)) {
                    return false;
                }
                final AnalyticsLogger logger = core.logger;
                AnalyticsApp.ensureInitialized(logger);
                if (Log.isLoggable(logger.getLogTag(), 3)) {
                    return true;
                }
                return false;
            }
            case 0: {
                final AnalyticsApp core2 = this.owner;
                boolean compatible = false;
                try {
                    final PackageInfoLookup lookup = PackageInfoLookup.forContext(core2.context);
                    if (lookup == null) {
                        final AnalyticsLogger logger = core2.logger;
                        AnalyticsApp.ensureInitialized(logger);
                        logger.errorChannel.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                    }
                    else if (lookup.getPackageInfo(128, "com.android.vending").versionCode >= 80837300) {
                        compatible = true;
                    }
                }
                catch (Exception ex) {
                    final AnalyticsLogger logger = core2.logger;
                    AnalyticsApp.ensureInitialized(logger);
                    logger.errorChannel.logWithCause(ex, "Failed to retrieve Play Store version for Install Referrer");
                }
                return compatible;
            }
        }
    }

    public final boolean isReferrerExpired() {
        // With nothing stored the referrer never counts as expired. With a 3000 ms limit, one
        // saved at 1000 ms is expired at 5000 ms (4000 > 3000) but not at 4000 ms (3000 is not >
        // 3000).
        if (!this.hasStoredReferrer()) {
            return false;
        }
        final AnalyticsApp owner = this.owner;
        owner.clock.getClass();
        final long currentTimeMillis = System.currentTimeMillis();
        final PreferenceProvider prefs = owner.preferences;
        AnalyticsApp.ensureNotNull(prefs);
        // Expired once the time since storing exceeds the configured limit.
        return currentTimeMillis - prefs.referrerTime.get() > owner.config.getLong(null, ConfigFlags.REFERRER_TIMEOUT);
    }
}
