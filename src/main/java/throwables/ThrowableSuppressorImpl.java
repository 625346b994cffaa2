/*
 * Records one throwable as suppressed by another, choosing by SDK level between the base
 * ThrowableSuppressor and the platform method.
 */
package throwables;

import android.os.Build;

import java.util.Objects;

import exception.util.ThrowableSuppressor;

public class ThrowableSuppressorImpl extends ThrowableSuppressor {
    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        // Both arguments are checked before either path runs, so a null throws
        // NullPointerException naming that argument.
        Objects.requireNonNull(cause, "cause");
        Objects.requireNonNull(exception, "exception");
        // Below API level 19 the base implementation is used instead of Throwable.addSuppressed.
        Integer sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion != null && sdkVersion < 19) {
            super.addSuppressed(cause, exception);
        } else {
            cause.addSuppressed(exception);
        }

    }
}
