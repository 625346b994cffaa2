package dengue.tracking.system.service;

import app.dialog.ResponseCallback;
import app.network.ApiCallback;
import app.network.ApiServiceProvider;

import app.dengue.helpers.CommonUtils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import dengue.tracking.system.api.response.ServerResponse;

import java.util.HashMap;

/**
 * getting server data
 */
// created class extends Service implementing ApiCallback
public class GetServerDataService extends Service implements ApiCallback {
    // Self reference passed as context and callback
    public final GetServerDataService context = this;
    /**
     * Counts API callbacks since the last start; only the first one stops the service, and later
     * callbacks just increment it.
     */
    public int responseCount = 0;

    /**
     * Called by the system when the service is first created. Do not call this method directly.
     */
    @Override
    public final void onCreate() {
    }

    /**
     * Called by the system every time
     * a client explicitly starts the service by calling Context.startService(Intent), providing
     * the arguments it supplied and a unique integer token representing the start request. Do not call this method directly.
     * <p>
     * Resets the response counter and requests the server data.
     *
     * @param intent  The Intent supplied to Context.startService(Intent), as given.
     * @param flags   Additional data about this start request. Currently either
     *                0, START_FLAG_REDELIVERY, or START_FLAG_RETRY.
     * @param startId A unique integer representing this specific request to
     *                start. Use with stopSelfResult(int).
     * @return START_STICKY, so the system restarts the service if it is killed.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Reset on every start so that a restarted service stops again on its first callback.
        responseCount = 0;
        // Passes this service as both context and callback: the device info goes to
        // updated_user_information, whose answer comes back through onSuccess or onError.
        HashMap deviceInfoParams = CommonUtils.getDeviceInfoParams(this.context);
        new ApiServiceProvider(this.context).apiService.updateUserInfo(CommonUtils.getAuthHeaders(this.context), deviceInfoParams)
                .enqueue(new ResponseCallback(10000, this.context));
        // Sticky, so the system restarts the service after killing it, calling onStartCommand
        // again, possibly with a null intent.
        return START_STICKY;
    }

    /**
     * Called if the task this service is running is removed from the Recent
     * list. Stops the service and starts it again.
     *
     * @param rootIntent The original root Intent that was used to launch the task
     *                   that is being removed.
     */
    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        // Stopping and then starting again keeps the work alive after the user swipes the app
        // away; order matters, since starting first would let stopSelf end the new start.
        stopSelf();
        startService(new Intent(this, GetServerDataService.class));
    }

    /**
     * Called by the system to notify a Service that it is no longer used and is being removed. The
     * service should clean up any resources it holds --  threads,
     * registered receivers, etc -- at this point. Upon return, there will be no more calls
     * in to this Service object and it is effectively dead. Do not call this method directly.
     */
    @Override
    public final void onDestroy() {
    }

    /**
     * Return the communication channel to the service.
     * Binding is not supported, so this returns null.
     *
     * @param intent The Intent that was used to bind to this service, as given to Context.bindService.  Note that any extras that were included
     *               with the Intent at that point will not be seen here.
     * @return null
     */
    @Override
    public final IBinder onBind(Intent intent) {
        // Start-only service; binding is not supported.
        return null;
    }

    /**
     * response coming from the APIs; the service stops after the first one
     */
    @Override
    public final void onSuccess(ServerResponse serverResponse) {
        // Success and error are counted the same way, so whichever callback arrives first ends the
        // service.
        responseCount++;
        if (responseCount == 1) {
            stopSelf();
        }
    }

    /**
     * error response coming from the APIs; the service stops after the first one
     */
    @Override
    public final void onError(ServerResponse serverResponse) {
        responseCount++;
        if (responseCount == 1) {
            stopSelf();
        }
    }
}
