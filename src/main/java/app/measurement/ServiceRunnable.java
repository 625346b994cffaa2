/*
 * Delivers one request to the client's AnalyticsService: a user property, an event or a
 * conditional user property, chosen by taskType. Each branch reads client.service at run time.
 * When it is null, the data is logged as discarded and not retried. Otherwise the payload and
 * params go to sendToService and the client's queue is flushed.
 */
package app.measurement;

import app.parcel.BaseParcelable;

/**
 * Sends a user property, an event or a conditional user property to the analytics service.
 */
public final class ServiceRunnable implements Runnable {
    public final ParcelableRequest params;
    public final BaseParcelable payload;
    /**
     * When true, null is passed in place of the payload and no cast is made, so the payload may
     * then be of any type.
     */
    public final boolean skipPayload;
    public final AppServiceClient client;
    /**
     * 0 selects a user property, 1 an event, and any other value a conditional user property.
     * Unless skipPayload is set, payload must be that type's listener class, or the cast throws
     * ClassCastException.
     */
    public final int taskType;

    public ServiceRunnable(AppServiceClient client, ParcelableRequest params, boolean skipPayload, BaseParcelable payload, int taskType) {
        this.taskType = taskType;
        this.client = client;
        this.params = params;
        this.skipPayload = skipPayload;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                AnalyticsService service = this.client.service;
                if (service == null) {
                    AnalyticsLogger logger = ((AnalyticsApp) this.client.app).logger;
                    AnalyticsApp.checkLogger(logger);
                    logger.error.log("Discarding data. Failed to set user property");
                } else {
                    client.sendToService(service, skipPayload ? null : (UserPropertyListener) payload, params);
                    // flushQueue follows only a successful hand-off, never the discard path.
                    this.client.flushQueue();
                }
                return;
            case 1:
                AnalyticsService service2 = this.client.service;
                if (service2 == null) {
                    AnalyticsLogger logger2 = ((AnalyticsApp) this.client.app).logger;
                    AnalyticsApp.checkLogger(logger2);
                    logger2.error.log("Discarding data. Failed to send event to service");
                } else {
                    client.sendToService(service2, skipPayload ? null : (EventListener) payload, params);
                    this.client.flushQueue();
                }
                return;
            default:
                AnalyticsService service3 = this.client.service;
                if (service3 == null) {
                    AnalyticsLogger logger3 = ((AnalyticsApp) this.client.app).logger;
                    AnalyticsApp.checkLogger(logger3);
                    logger3.error.log("Discarding data. Failed to send conditional user property to service");
                } else {
                    client.sendToService(service3, skipPayload ? null : (ConditionalPropertyListener) payload, params);
                    this.client.flushQueue();
                }
                return;
        }
    }
}
