/*
 * Sends data messages into the messaging service and runs the data service, then checks what they
 * store in the database and preferences, which notifications are posted and which screen a tap
 * opens. deliver builds the data map with a type, title, message and fixed created_date, adds
 * extra key and value pairs, and passes it to onMessageReceived on a newly created service. idle
 * runs the posted work before any assertion. The notification test follows the tap through the
 * home screen to the notification list and checks the row it renders.
 */
package dengue.tracking.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.orm.SugarRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.dengue.helpers.AppUtils;
import dengue.tracking.system.activity.NotificationActivity;
import dengue.tracking.system.activity.SlidingHomeActivity;
import dengue.tracking.system.activity.dvr.DVRDashboardActivity;
import dengue.tracking.system.firebase.MyFirebaseMessagingService;
import dengue.tracking.system.model.PushNotification;
import dengue.tracking.system.service.GetServerDataService;

@RunWith(RobolectricTestRunner.class)
public class PushAndServiceTest extends AppTestBase {

    /** Delivers a data message to the app's messaging service as Firebase does, and runs what it posts. */
    private static MyFirebaseMessagingService deliver(String type, String title, String message, String... more) {
        Map<String, String> data = new HashMap<>();
        data.put("notification_type", type);
        data.put("title", title);
        data.put("message", message);
        data.put("created_date", "Wed May 01 2024 10:30 AM");
        // more is read in key, value pairs; an odd count throws at more[i + 1].
        for (int i = 0; i < more.length; i += 2) {
            data.put(more[i], more[i + 1]);
        }
        // Each delivery gets its own newly created service instance.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("to").setData(data).build());
        idle();
        return service;
    }

    private static List<Notification> shown() {
        return shadowOf(app().getSystemService(NotificationManager.class)).getAllNotifications();
    }

    @Test
    public void pushIsStoredShownAndListedOnTheScreenItsTapOpens() {
        signIn("ad_worker", "Worker@123");
        // Type 2 is stored as a PushNotification row and also posted as a notification with the
        // same title and text.
        deliver("2", "Spray drive", "Spraying in UC 101 tomorrow");

        List<PushNotification> rows = SugarRecord.listAll(PushNotification.class);
        assertEquals(1, rows.size());
        assertEquals("Spray drive", rows.get(0).getTitle());
        assertEquals(1, shown().size());
        Notification notification = shown().get(0);
        assertEquals("Spray drive", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Spraying in UC 101 tomorrow", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // getSavedIntent reads the intent inside the tap's PendingIntent, which opens the field
        // home screen.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SlidingHomeActivity.class.getName(), tap.getComponent().getClassName());
        // Clearing first means the loop below only looks at what home starts, skipping everything
        // up to NotificationActivity.
        shadowOf(app()).clearNextStartedActivities();
        launch(SlidingHomeActivity.class, tap);
        Intent next = shadowOf(app()).getNextStartedActivity();
        while (next != null && !NotificationActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(app()).getNextStartedActivity();
        }
        NotificationActivity screen = launch(NotificationActivity.class, next);
        waitFor(() -> screen.binding.recyclerView.getAdapter() != null);
        RecyclerView list = screen.binding.recyclerView;
        // Measuring and laying out at 1080 by 1920 creates the row views, so getChildAt(0) has a
        // view to read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        TextView title = list.getChildAt(0).findViewById(R.id.tv_notification_title);
        assertEquals("Spray drive", title.getText().toString());
        assertTrue(list.getChildAt(0).findViewById(R.id.tv_notification_time).isShown());
    }

    @Test
    public void versionPushStoresTheVersionForTheLaunchCheckAndOtherTypesAreIgnored() {
        signedInAs("dvr_branch", "DVR(Special Branch)");
        // Type 3 stores the version and the force_update flag in preferences, and for a DVR user
        // its tap opens the DVR dashboard.
        deliver("3", "Update", "Version 9.3.0 is out", "version", "9.3.0", "force_update", "true");
        assertEquals("9.3.0", AppUtils.getStringPreference(app(), "app_version"));
        assertTrue(AppUtils.getBooleanPreference(app(), "force_update"));
        assertEquals(1, shown().size());
        assertEquals(DVRDashboardActivity.class.getName(),
                shadowOf(shown().get(0).contentIntent).getSavedIntent().getComponent().getClassName());

        // Type 1 is neither stored nor posted, so both counts stay at 1.
        deliver("1", "Other", "Not for this app");
        assertEquals(1, SugarRecord.count(PushNotification.class));
        assertEquals(1, shown().size());
    }

    @Test
    public void newTokenIsKept() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // The new token is kept under the firebase_token preference.
        service.onNewToken("fcm-token-42");
        assertEquals("fcm-token-42", AppUtils.getStringPreference(app(), "firebase_token"));
    }

    @Test
    public void dataServiceSendsDeviceInfoAndStopsAfterTheAnswer() {
        signIn("ad_worker", "Worker@123");
        server.clearLog();
        // startCommand(0, 1) runs onStartCommand with flags 0 and start id 1; the service sends
        // updated_user_information, then stops itself after one response.
        GetServerDataService service = Robolectric.buildService(GetServerDataService.class).create().startCommand(0, 1).get();
        waitForRequest("updated_user_information");
        waitFor(() -> shadowOf(service).isStoppedBySelf());
        assertEquals(1, service.responseCount);
    }
}
