/*
 * Callback interface for code that consumes a LogEntry.
 */
package app.logging;

import app.logging.model.LogEntry;

public interface LogHandler {
    void handle(LogEntry e);
}
