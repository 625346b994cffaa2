package app.measurement;

/**
 * Delayed task that either disconnects from the service after inactivity or warns
 * that tasks have been queued for a long time, depending on the task type.
 */
public final class InactivityTask extends TaskBase {
    /**
     * 0 means inactivity, which may disconnect. Any other value only logs a warning about
     * long-queued tasks.
     */
    public final int taskType;
    public final AppServiceClient client;

    public InactivityTask(AppServiceClient client, AnalyticsApp app, int taskType) {
        super(app);
        this.taskType = taskType;
        this.client = client;
    }

    @Override
    public final void runTask() {
        switch (taskType) {
            case 0:
                // resetConnection runs before the connection check, so it runs whether or not the
                // service is connected. disconnect() runs only when it is connected.
                this.client.resetConnection();
                if (this.client.isServiceConnected()) {
                    AnalyticsLogger logger = ((AnalyticsApp) this.client.app).logger;
                    AnalyticsApp.checkLogger(logger);
                    logger.info.log("Inactivity, disconnecting from the service");
                    this.client.disconnect();
                    return;
                }
                return;
            default:
                AnalyticsLogger logger2 = ((AnalyticsApp) this.client.app).logger;
                AnalyticsApp.checkLogger(logger2);
                logger2.warning.log("Tasks have been queued for a long time");
        }
    }
}
