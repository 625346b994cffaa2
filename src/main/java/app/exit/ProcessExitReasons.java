/*
 * Returns all recorded exit reasons for this app's processes, with no package, pid or count
 * filter.
 */
package app.exit;

import android.app.ActivityManager;

import java.util.List;

public abstract class ProcessExitReasons {
    public static List getExitReasons(ActivityManager manager) {
        return manager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
