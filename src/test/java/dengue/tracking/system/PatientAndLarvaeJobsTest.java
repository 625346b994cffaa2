package dengue.tracking.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.orm.SugarRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.Map;

import dengue.tracking.system.activity.LarvaeCaseListingActivity;
import dengue.tracking.system.activity.LarvaeCaseSubmissionActivity;
import dengue.tracking.system.activity.PatientActivity;
import dengue.tracking.system.activity.SlidingHomeActivity;
import dengue.tracking.system.activity.SubmitActivity;
import dengue.tracking.system.api.response.larveaCase.LarvaeCase;
import dengue.tracking.system.api.response.patient.Patient;
import dengue.tracking.system.api.response.tag.Tag;
import dengue.tracking.system.model.SavedModel;
import dengue.tracking.system.utility.PatientSearchByBottomSheet;

@RunWith(RobolectricTestRunner.class)
public class PatientAndLarvaeJobsTest extends AppTestBase {

    // ---- helpers ------------------------------------------------------------------------------

    /** Signs in, lets the home screen store tags_data, and opens the tag's screen as its row does. */
    private static <A extends Activity> A openTag(String tagKey, Class<A> screen) {
        launch(SlidingHomeActivity.class, signIn("ad_worker", "Worker@123"));
        waitFor(() -> !SugarRecord.find(Tag.class, "tag=?", tagKey).isEmpty());
        Bundle extras = new Bundle();
        extras.putSerializable("tag", SugarRecord.find(Tag.class, "tag=?", tagKey).get(0));
        if (screen == PatientActivity.class) {
            extras.putInt("patient_tag", 5);
        }
        server.clearLog();
        return launch(screen, new Intent(app(), screen).putExtras(extras));
    }

    private static PatientActivity patients(String tagKey) {
        PatientActivity a = openTag(tagKey, PatientActivity.class);
        waitFor(() -> !a.isLoading);
        return a;
    }

    private static String lastRequest() {
        List<String> log = server.requestLog();
        return log.get(log.size() - 1);
    }

    private static void click(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        ViewGroup row = (ViewGroup) list.findViewHolderForAdapterPosition(position).itemView;
        (row.isClickable() ? row : row.getChildAt(0)).performClick();
        idle();
    }

    private static List<Patient> shownPatients(PatientActivity a) {
        return (List<Patient>) a.adapter.items;
    }

    @Test
    public void explore() {
        PatientActivity a = patients("patient");
        System.out.println("LIST=" + shownPatients(a).size() + " log=" + server.requestLog());
        click(a.binding.itemList, 0);
        Intent next = shadowOf(a).getNextStartedActivityForResult().intent;
        System.out.println("NEXT=" + next);
    }
}
