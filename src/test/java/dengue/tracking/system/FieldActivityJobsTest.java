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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowActivity;

import app.submit.SubmitPresenter;
import dengue.tracking.system.activity.SlidingHomeActivity;
import dengue.tracking.system.activity.SubmitActivity;
import dengue.tracking.system.api.response.tag.FormOption;
import dengue.tracking.system.api.response.tag.Tag;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FieldActivityJobsTest.FileImageDecoder.class)
public class FieldActivityJobsTest extends AppTestBase {

    /** The photo screens show the saved picture file; Robolectric's image decoder lacks SDK 35's file entry. */
    @Implements(android.graphics.ImageDecoder.class)
    public static class FileImageDecoder extends ShadowImageDecoder {
        @Implementation
        protected static android.graphics.ImageDecoder nCreate(java.io.FileDescriptor fd, long length, boolean animated,
                android.graphics.ImageDecoder.Source source) throws java.io.IOException {
            return ShadowImageDecoder.nCreate(new java.io.FileInputStream(fd), new byte[16384], animated, source);
        }
    }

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

    /** Chooses the spinner entry with this text once the app has filled the spinner. */
    private static void pick(android.widget.Spinner spinner, String text) {
        waitFor(() -> position(spinner, text) >= 0);
        spinner.setSelection(position(spinner, text));
        idle();
    }

    private static int position(android.widget.Spinner spinner, String text) {
        for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
            if (String.valueOf(spinner.getAdapter().getItem(i)).equals(text)) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void explore() {
        SubmitActivity activity = open("Graveyard");
        fix(31.5497, 74.3140);
        SubmitPresenter p = activity.controller;
        System.out.println("HOTSPOTS " + SugarRecord.count(dengue.tracking.system.api.response.hotspot.HotspotList.class));
        photo(activity, true);
        pick(p.locationForm.townSpinner, "Gulberg Town");
        pick(p.locationForm.ucSpinner, "UC-101 Gulberg I");
        waitFor(() -> p.locationForm.hotspots != null && !p.locationForm.hotspots.isEmpty());
        p.locationForm.hotspotPrompt.performClick();
        idle();
        android.app.Dialog picker = latestDialog();
        androidx.recyclerview.widget.RecyclerView list = picker.findViewById(R.id.recyclerView);
        System.out.println("ITEMS " + list.getAdapter().getItemCount());
        list.measure(0, 0); list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        idle();
        System.out.println("HS " + p.locationForm.selectedHotspot);
        ((android.widget.RadioButton) p.larvaFoundForm.radioGroup.getChildAt(0)).setChecked(true);
        ((android.widget.RadioButton) p.larvaTypeForm.radioGroup.getChildAt(0)).setChecked(true);
        p.binding.primaryAction.performClick();
        idle();
        android.app.Dialog otp = latestDialog();
        otp.findViewById(R.id.btn_confirm).performClick();
        System.out.println("TOAST4 " + latestToast());
        ((android.widget.EditText) otp.findViewById(R.id.et_otp)).setText("1111");
        otp.findViewById(R.id.btn_confirm).performClick();
        System.out.println("TOAST5 " + latestToast());
        ((android.widget.EditText) otp.findViewById(R.id.et_otp)).setText("4321");
        otp.findViewById(R.id.btn_confirm).performClick();
        waitForRequest("submit_data");
        waitFor(() -> latestDialog() != otp);
        System.out.println("PROBE " + org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() + " " + server.records("activities"));
        android.app.AlertDialog done = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("PROBE " + shadowOf(done).getTitle() + " / " + shadowOf(done).getMessage());
    }
}
