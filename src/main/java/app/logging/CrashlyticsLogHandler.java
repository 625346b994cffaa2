package app.logging;

import android.util.Log;

import app.logging.model.LogEntry;

public final class CrashlyticsLogHandler implements LogHandler {

    // Only queries the debug log level; the entry itself is not recorded
    @Override
    public final void handle(LogEntry e) {
        // Level 3 equals android.util.Log.DEBUG.
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

}
