package dengue.tracking.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.orm.SugarRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dengue.tracking.system.activity.PatientActivity;
import dengue.tracking.system.activity.SlidingHomeActivity;
import dengue.tracking.system.api.response.tag.Tag;

@RunWith(RobolectricTestRunner.class)
public class PatientAndLarvaeJobsTest extends AppTestBase {

    /** Signs in, lets the home screen store tags_data, and returns the stored tag named so. */
    private Tag home(String tagKey) {
        Intent next = signIn("ad_worker", "Worker@123");
        launch(SlidingHomeActivity.class, next);
        waitForRequest("tags_data");
        waitFor(() -> !SugarRecord.find(Tag.class, "tag=?", tagKey).isEmpty());
        return SugarRecord.find(Tag.class, "tag=?", tagKey).get(0);
    }

    private PatientActivity patients(String tagKey) {
        Bundle extras = new Bundle();
        extras.putSerializable("tag", home(tagKey));
        extras.putInt("patient_tag", 5);
        PatientActivity a = launch(PatientActivity.class, new Intent(app(), PatientActivity.class).putExtras(extras));
        waitForRequest(tagKey.equals("patient") ? "patients_data" : "tagged_patients");
        return a;
    }

    @Test
    public void patientListLoads() {
        PatientActivity a = patients("patient");
        System.out.println("LIST=" + a.patientList.size() + " log=" + server.requestLog());
    }
}
