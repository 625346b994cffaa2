package push;

import android.app.PendingIntent;
import android.content.Intent;

import java.util.Objects;

import app.dengue.helpers.AppUtils;
import dengue.tracking.system.activity.SlidingHomeActivity;
import dengue.tracking.system.activity.dvr.DVRDashboardActivity;
import dengue.tracking.system.firebase.MyFirebaseMessagingService;
import dengue.tracking.system.model.PushNotification;

/**
 * Handles a pushed notification on the main thread: stores it for the notifications screen and
 * shows it; a tap opens the user's home screen with FROM_PUSH, which opens the notifications
 * screen. Kind 1 (notification type 3) also carries the app version the server expects, which the
 * launch screen's version check reads from the app_version and force_update preferences.
 */
public final class PushRunnable implements Runnable {
    private final MyFirebaseMessagingService service;
    private final PushNotification notification;
    private final int kind;

    public PushRunnable(MyFirebaseMessagingService service, PushNotification notification, int kind) {
        this.service = service;
        this.notification = notification;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            AppUtils.putStringPreference(service, notification.getVersion(), "app_version");
            AppUtils.putBooleanPreference(service, "force_update", notification.getForceUpdate());
        }
        notification.save();

        String role = AppUtils.getStringPreference(service, "role_id");
        boolean dvr = Objects.equals(role, "DVR(Special Branch)") || Objects.equals(role, "DVR(Department User)");
        Intent intent = new Intent(service, dvr ? DVRDashboardActivity.class : SlidingHomeActivity.class);
        intent.putExtra("FROM_PUSH", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(service, notification.getNotificationType(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        MyFirebaseMessagingService.showNotification(service, service, notification.getTitle(), notification.getMessage(),
                pendingIntent, notification.getNotificationType());
    }
}
