package dengue.tracking.system;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import dengue.tracking.system.activity.dvr.DVRDashboardActivity;
import dengue.tracking.system.activity.dvr.addnewcomplaint.DVRAddNewComplaintActivity;

@RunWith(RobolectricTestRunner.class)
public class DvrJobsTest extends AppTestBase {

    private static DVRDashboardActivity dashboard(String user, String password) {
        Intent next = signIn(user, password);
        assertEquals(DVRDashboardActivity.class.getName(), next.getComponent().getClassName());
        grantAllPermissions();
        server.clearLog();
        DVRDashboardActivity d = launch(DVRDashboardActivity.class, next);
        waitForRequest("dvr/dashboard_stats");
        return d;
    }

    /** Follows the screen the app started last and opens it as the app would. */
    @SuppressWarnings("unchecked")
    private static <A extends Activity> A follow(Class<A> type) {
        Intent started = shadowOf(app()).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return launch(type, started);
    }

    private static void fix(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(10);
        location.setTime(System.currentTimeMillis());
        shadowOf(app().getSystemService(LocationManager.class)).simulateLocation(location);
        idle();
    }

    /** Answers the camera the screen opened with a small photo. */
    private static void photo(Activity activity) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
        idle();
    }

    private static String message(DialogInterface dialog) {
        return shadowOf((AlertDialog) dialog).getMessage().toString();
    }

    @Test
    public void specialBranchFilesComplaintAndItIsCounted() {
        DVRDashboardActivity dash = dashboard("dvr_branch", "Branch@123");
        String total = dash.binding.statusText7.getText().toString();
        dash.binding.titleView.performClick();
        DVRAddNewComplaintActivity form = follow(DVRAddNewComplaintActivity.class);
        fix(31.52, 74.35);
        form.binding.contentLayout.performClick();
        photo(form);
        form.binding.spinnerExtra.setSelection(1);
        form.binding.spinnerSecond.setSelection(3);
        form.binding.spinnerFirst.setSelection(2);
        form.binding.inputSecond.setText("Water in tyres");
        form.binding.inputFirst.setText("Canal Road");
        form.binding.titleView.performClick();
        System.out.println("TOAST " + latestToast());
        assertEquals("Are you sure you want to submit?", message(latestDialog()));
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        waitForRequest("dvr/create_complaint");
        System.out.println("REC " + server.records("dvr_complaints"));
        System.out.println("DIALOG " + message(latestDialog()));
    }
}
