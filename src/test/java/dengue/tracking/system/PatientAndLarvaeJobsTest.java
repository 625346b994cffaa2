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

    private static String tabText(ViewGroup tabs, int i) {
        return ((TextView) ((ViewGroup) tabs.getChildAt(i)).getChildAt(0)).getText().toString();
    }

    // ---- J15 patients -------------------------------------------------------------------------

    @Test
    public void patientTagListsFirstTabAndOpensTheSubmitForm() {
        PatientActivity a = patients("patient");
        ViewGroup tabs = a.binding.filterTabs;
        assertEquals(3, tabs.getChildCount());
        assertEquals("Residence", tabText(tabs, 0));
        assertTrue(lastRequest().contains("patients_data"));
        assertEquals(3, shownPatients(a).size());

        click(a.binding.itemList, 0);
        ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(SubmitActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(99, next.requestCode);
        assertEquals(501, (int) ((Patient) next.intent.getSerializableExtra("patient")).getPatientId());
        assertEquals("patient", ((Tag) next.intent.getSerializableExtra("tag")).getTag());
    }

    @Test
    public void nextPageAppendsAndACompletedCountBlocksTheForm() {
        PatientActivity a = patients("patient");
        a.binding.itemList.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY));
        a.binding.itemList.layout(0, 0, 480, 150);
        System.out.println("DBG3 children=" + a.binding.itemList.getChildCount() + " h=" + a.binding.itemList.getHeight() + " towns=" + a.townList + " adapterSame=" + (a.binding.itemList.getAdapter()==a.adapter)+" count="+a.adapter.getItemCount());
        a.binding.itemList.scrollBy(0, 10000);
        System.out.println("DBG4 " + a.page + " " + server.requestLog());
        waitFor(() -> shownPatients(a).size() == 4);
        assertEquals(2, a.page);

        System.out.println("DBG5 " + shadowOf(a).getNextStartedActivityForResult() + shadowOf(app()).getNextStartedActivity());
        click(a.binding.itemList, 3);
        assertEquals("Case Response activity count is completed.", latestToast());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void tabsTownDiagnosisAndDatesFilterTheList() {
        PatientActivity a = patients("patient");
        ((ViewGroup) a.binding.filterTabs).getChildAt(1).performClick();
        waitFor(() -> !a.isLoading);
        assertTrue(lastRequest().contains("patients_data"));
        assertEquals(502, (int) shownPatients(a).get(0).getPatientId());

        ((ViewGroup) a.binding.filterTabs).getChildAt(0).performClick();
        waitFor(() -> !a.isLoading);
        System.out.println("DBG1 " + a.queryParams + " " + shownPatients(a).size()+ " "+server.requestLog());
        a.binding.diagnosisSpinner.setSelection(indexOf(a.binding.diagnosisSpinner, "Confirmed"));
        for (int k=0;k<20;k++){ idle(); System.out.println("DBG2 " + a.queryParams + " " + shownPatients(a).size()+" "+a.isLoading); try{Thread.sleep(100);}catch(Exception e){} }
        waitFor(() -> !a.isLoading && shownPatients(a).size() == 1);
        assertEquals(501, (int) shownPatients(a).get(0).getPatientId());

        a.binding.endDateText.performClick();
        assertEquals("Please Select Start Date!", latestToast());
    }

    private static int indexOf(android.widget.Spinner spinner, String label) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (String.valueOf(spinner.getItemAtPosition(i)).equals(label)) return i;
        }
        throw new AssertionError(label + " not in spinner");
    }

    @Test
    public void explore() {
        PatientActivity a = patients("patient_irs");
        System.out.println("LIST=" + shownPatients(a).size() + " log=" + server.requestLog());
    }
}
