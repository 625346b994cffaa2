/*
 * Runnable that either binds or restarts the service connection of the AppServiceClient held by a
 * ConnectionLock, with the choice fixed at construction. Type 0 binds to the measurement service
 * component in the app's context. Any other type drops the current connection and calls reconnect.
 */
package app.measurement;

import android.content.ComponentName;
import android.content.Context;

public final class ServiceStartTask
        implements Runnable {
    public final int type;
    public final ConnectionLock owner;

    public ServiceStartTask(ConnectionLock connectionLock,  int n) {
        this.type = n;
        this.owner = connectionLock;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                ConnectionLock connectionLock = this.owner;
                AppServiceClient appServiceClient = connectionLock.client;
                Context context = ((AnalyticsApp)appServiceClient.app).context;
                ((AnalyticsApp)connectionLock.client.app).getClass();
                ComponentName componentName = new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService");
                AppServiceClient.bindService(appServiceClient, componentName);
                return;
            }
            default: {
                AppServiceClient appServiceClient = this.owner.client;
                // Cleared before reconnect() runs, so that call starts with no connection in
                // place.
                appServiceClient.connection = null;
                appServiceClient.reconnect();
                return;
            }
        }
    }
}
