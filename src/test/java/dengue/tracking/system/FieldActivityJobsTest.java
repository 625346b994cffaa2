package dengue.tracking.system;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;

import com.orm.SugarRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.submit.SubmitPresenter;
import dengue.tracking.system.activity.SlidingHomeActivity;
import dengue.tracking.system.activity.SubmitActivity;
import dengue.tracking.system.api.response.tag.FormOption;
import dengue.tracking.system.api.response.tag.Tag;

@RunWith(RobolectricTestRunner.class)
public class FieldActivityJobsTest extends AppTestBase {

    private static SubmitActivity open(String tagName) {
        Intent next = signIn("ad_worker", "Worker@123");
        launch(SlidingHomeActivity.class, next);
        waitFor(() -> SugarRecord.count(FormOption.class) > 0);
        grantAllPermissions();
        Tag tag = SugarRecord.find(Tag.class, "tag_name_en = ?", tagName).get(0);
        return launch(SubmitActivity.class, new Intent(app(), SubmitActivity.class).putExtra("tag", tag));
    }

    private static void fix(double lat, double lng) {
        LocationManager manager = app().getSystemService(LocationManager.class);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(10);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(location);
        idle();
    }

    private static void photo(SubmitActivity activity, boolean before) {
        SubmitPresenter p = activity.controller;
        (before ? p.captureImageForm.beforeCard : p.captureImageForm.afterCard).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
        idle();
    }

    @Test
    public void explore() {
        SubmitActivity activity = open("Indoor Larvae Check");
        fix(31.5150, 74.3500);
        activity.controller.binding.primaryAction.performClick();
        idle();
        System.out.println("TOAST1 " + latestToast());
        photo(activity, true);
        activity.controller.binding.primaryAction.performClick();
        idle();
        System.out.println("TOAST2 " + latestToast());
        photo(activity, false);
        activity.controller.binding.primaryAction.performClick();
        idle();
        System.out.println("TOAST3 " + latestToast());
    }
}
