package throwables;

import checks.PrefsHelper;

import exception.util.ThrowableSuppressor;

public class ThrowableSuppressorImpl extends ThrowableSuppressor {
    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        PrefsHelper.checkNotNull(cause, "cause");
        PrefsHelper.checkNotNull(exception, "exception");
        // Below API level 19 the base implementation is used instead of Throwable.addSuppressed.
        Integer sdkVersion = PlatformVersion.sdkVersion;
        // A null sdkVersion is treated like level 19 or higher, so Throwable.addSuppressed is
        // used.
        if (sdkVersion != null && sdkVersion < 19) {
            super.addSuppressed(cause, exception);
        } else {
            cause.addSuppressed(exception);
        }

    }
}
