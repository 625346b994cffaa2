/*
 * Handles push messaging. e saves the string it receives under the firebase_token key. d converts
 * a message's data into a PushNotification through JSONObject and Gson, then posts a
 * NotificationRunnable to the main thread for types 2 and 3. showNotification builds and posts a
 * notification on the high-importance channel-01 channel, using requestCode as its id.
 */
package dengue.tracking.system.firebase;

import A.A_2;
import A.B_2;

import W2.m_2;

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
import com.google.gson.Gson;

import dengue.tracking.system.R;
import dengue.tracking.system.model.PushNotification;

import app.dengue.helpers.AppUtils;

import notifications.NotificationRunnable;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Overwritten by each message that d parses, so it holds the latest one.
     */
    public PushNotification pushNotification = null;

    public MyFirebaseMessagingService() {
    }

    @Override
    public final void e(String s) {
        AppUtils.saveString(getApplicationContext(), s, "firebase_token");
    }

    @Override
    public final void d(m_2 message) {
        JSONObject pushData = null;
        // Messages whose b() is null are dropped without parsing.
        if(message.b() != null){
            // Round-trips the data through JSONObject into a JSON string that Gson maps onto
            // PushNotification's fields.
            pushData = new JSONObject(message.b());
            Gson gson = new Gson();
            pushNotification = gson.fromJson(pushData.toString(), PushNotification.class);

            if(pushNotification != null){

                // Type 2 posts a runnable built with 0 and type 3 one built with 1; any other type
                // shows nothing.
                switch(pushNotification.getNotificationType()){
                    case 2:
                        final PushNotification notification2 = pushNotification;
                        // A Handler on the main looper runs the runnable on the UI thread.
                        Handler handler2 = new Handler(Looper.getMainLooper());
                        handler2.post(new NotificationRunnable(this, notification2, 0));
                        break;
                    case 3:
                        final PushNotification notification3 = pushNotification;
                        Handler handler3 = new Handler(Looper.getMainLooper());
                        handler3.post(new NotificationRunnable(this, notification3, 1));
                        break;
                }
            }
        }
    }

    public static void showNotification(MyFirebaseMessagingService myFirebaseMessagingService, Context context, String messageBody, String title, PendingIntent pendingIntent, int requestCode) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            // Creating a channel that already exists with this id does not add a second one, so
            // this can safely run on every call.
            NotificationChannel mChannel = new NotificationChannel("channel-01", "Channel Name", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(mChannel);
        }
        // The same channel-01 id as the channel above ties the notification to it on API 26 and
        // newer.
        B_2 notificationBuilder = new B_2(context, "channel-01");
        notificationBuilder.t.icon = R.drawable.ic_launcher_foreground;
        notificationBuilder.t.when = System.currentTimeMillis();
        notificationBuilder.t.tickerText = B_2.b(title);

        notificationBuilder.e = B_2.b(messageBody);
        notificationBuilder.f = B_2.b(title);
        notificationBuilder.i = B_2.b("");
        A_2 bigText = new A_2();
        bigText.b = B_2.b(title);
        notificationBuilder.e(bigText);
        notificationBuilder.t.defaults = Notification.DEFAULT_ALL;

        // |= keeps the flags already set and adds FLAG_SHOW_LIGHTS.
        notificationBuilder.t.flags |= Notification.FLAG_SHOW_LIGHTS;
        notificationBuilder.k = Notification.PRIORITY_HIGH;
        notificationBuilder.c(true);
        notificationBuilder.g = pendingIntent;

        // requestCode doubles as the notification id, so posting again with the same code replaces
        // the earlier notification.
        notificationManager.notify((int) requestCode , notificationBuilder.a());
    }

}
