/*
 * Completes a service connection on the client under a shared ConnectionLock. It clears the lock's
 * pending flag and, unless the client already reports a connected service, installs the given
 * AnalyticsService and drains queued work. Task type 0 and every other type run the same steps and
 * differ only in log level and message.
 */
package app.measurement;

/** 
 * Service has connected.
 */
public final class ServiceConnectedTask implements Runnable {
    /**
     * Both paths synchronize on this lock, so pending and the client's service change together for
     * any other code locking it.
     */
    public final ConnectionLock lock;
    public final AnalyticsService service;
    public final int taskType;

    public ServiceConnectedTask(ConnectionLock lock, AnalyticsService service, int taskType) {
        this.taskType = taskType;
        this.lock = lock;
        this.service = service;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                handleConnected();
                return;
            default:
                synchronized (this.lock) {
                    this.lock.pending = false;
                    if (!this.lock.client.isServiceConnected()) {
                        AnalyticsLogger logger = ((AnalyticsApp) this.lock.client.app).logger;
                        AnalyticsApp.checkLogger(logger);
                        logger.debug.log("Connected to remote service");
                        AppServiceClient client = this.lock.client;
                        AnalyticsService service = this.service;
                        client.resetConnection();
                        // The service is assigned after resetConnection and before the queue is
                        // flushed and pending tasks run. Tasks that read client.service, as
                        // ServiceRunnable does, then find the new service instead of discarding
                        // their data.
                        client.service = service;
                        client.flushQueue();
                        client.processPendingTasks();
                    }
                }
                return;
        }
    }


    private final void handleConnected() {

        synchronized (this.lock) {
            this.lock.pending = false;
            if (!this.lock.client.isServiceConnected()) {
                AnalyticsLogger logger = ((AnalyticsApp) this.lock.client.app).logger;
                AnalyticsApp.checkLogger(logger);
                logger.info.log("Connected to service");
                AppServiceClient client = this.lock.client;
                AnalyticsService service = this.service;
                client.resetConnection();
                // The order is the same as in the other branch: reset, assign the service, then
                // flush and process pending tasks.
                client.service = service;
                client.flushQueue();
                client.processPendingTasks();
            }
        }
    }
}
