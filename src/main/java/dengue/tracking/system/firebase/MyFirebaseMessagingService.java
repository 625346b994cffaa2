/*
 * Handles Firebase Cloud Messaging events for the app. onNewToken saves each registration token
 * through AppUtils. Each data message is turned into a JSON object and parsed by Gson into a
 * PushNotification. Types 2 and 3 are then handed to a PushRunnable on the main thread with mode 0
 * or 1, and every other type is dropped. showNotification is a static helper that builds a
 * high-priority, auto-cancelling big-text notification on a single channel and posts it under an
 * ID taken from its type argument.
 */
package dengue.tracking.system.firebase;

import androidx.core.app.NotificationCompat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import dengue.tracking.system.R;
import dengue.tracking.system.model.PushNotification;

import app.dengue.helpers.AppUtils;

import org.json.JSONObject;

import push.PushRunnable;

@SuppressWarnings("deprecation")
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Mode passed to PushRunnable for type 2 messages; type 3 passes 1 instead.
     */
    public static final int defaultType = 0;
    /**
     * Holds the last parsed message and is overwritten by each new one.
     */
    public PushNotification pushNotification = null;

    public static void showNotification(MyFirebaseMessagingService myFirebaseMessagingService, MyFirebaseMessagingService context, String title, String message, PendingIntent pIntent, int type) {
        final String CHANNEL_ID = "channel-01";
        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Channels are required from API 26; creating a channel that already exists does not
        // change its importance, so this can run for every notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_NAME = "Channel Name";
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ID);
        notificationBuilder.setSmallIcon(R.drawable.logo);
        notificationBuilder.setWhen(System.currentTimeMillis());
        notificationBuilder.setTicker(message);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(message);
        notificationBuilder.setSubText("");
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(message);
        notificationBuilder.setStyle(bigTextStyle);
        notificationBuilder.setDefaults(Notification.DEFAULT_ALL);
        // Defaults and priority take effect below API 26; from API 26 the channel's
        // IMPORTANCE_HIGH sets the behaviour.
        notificationBuilder.setPriority(Notification.PRIORITY_HIGH);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setContentIntent(pIntent);
        Notification notification = notificationBuilder.build();
        notification.flags |= Notification.FLAG_SHOW_LIGHTS;
        // type is the notification ID, so a new notification with the same type replaces one still
        // on screen.
        notificationManager.notify(type, notification);
    }

    @Override
    public final void onNewToken(String s) {
        AppUtils.putStringPreference(getApplicationContext(), s, "firebase_token");
    }

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        if (message.getData() != null) {
            // The data map becomes a JSON object so Gson can map its keys onto PushNotification
            // fields; keys with no matching field are ignored.
            JSONObject json = new JSONObject(message.getData());
            PushNotification notification = new Gson().fromJson(json.toString(), PushNotification.class);
            this.pushNotification = notification;
            if (pushNotification != null) {

                switch (pushNotification.getNotificationType()) {
                    case 2:
                        // onMessageReceived runs off the main thread, so the runnable is posted to
                        // the main looper; types 2 and 3 differ only in the mode they pass.
                        new Handler(Looper.getMainLooper()).post(
                                new PushRunnable(this, pushNotification, defaultType)
                        );
                        break;
                    case 3:
                        new Handler(Looper.getMainLooper()).post(
                                new PushRunnable(this, pushNotification, 1)
                        );
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
