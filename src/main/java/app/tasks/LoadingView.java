package app.tasks;

/**
 * The three steps of a BackgroundTask payload. onPrepare and proceed run on the main thread,
 * loadData on the task's worker thread, so loadData must not touch views.
 */
public interface LoadingView {

    /**
     * The function called before executing an background task/thread.
     */
    void onPrepare();

    /**
     * Reads or writes the local data off the main thread.
     */
    void loadData();

    /**
     * Shows what loadData produced; runs after loadData has finished.
     */
    void proceed();
}
