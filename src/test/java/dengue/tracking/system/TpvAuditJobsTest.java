package dengue.tracking.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dengue.tracking.system.activity.SlidingHomeActivity;
import dengue.tracking.system.activity.TpvAuditActivity;

@RunWith(RobolectricTestRunner.class)
public class TpvAuditJobsTest extends AppTestBase {

    /** Signs in as the TPV auditor and opens the home screen, which stores towns and departments. */
    private SlidingHomeActivity home() {
        Intent next = signIn("tpv_auditor", "Audit@123");
        SlidingHomeActivity home = launch(SlidingHomeActivity.class, next);
        waitForRequest("tags_data");
        return home;
    }

    /** Taps a home grid tile (0-5) or, with -1, the seventh standalone icon, and opens the job list. */
    private TpvAuditActivity openJobs(SlidingHomeActivity home, int tile) {
        if (tile < 0) {
            home.binding.icon.performClick();
        } else {
            GridView grid = home.binding.grid;
            grid.getAdapter().getView(tile, null, grid).findViewById(R.id.cardView).performClick();
        }
        Intent started = shadowOf(app()).getNextStartedActivity();
        return launch(TpvAuditActivity.class, started);
    }

    private static String today() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date());
    }

    @Test
    public void auditorListsOpenHotspotJobs() {
        TpvAuditActivity jobs = openJobs(home(), 0);
        jobs.binding.icon.performClick();
        assertEquals("Please select start date", latestToast());
        jobs.binding.titleText.setText(today());
        jobs.binding.icon.performClick();
        assertEquals("Please select end date", latestToast());
        jobs.binding.label.setText(today());
        jobs.binding.icon.performClick();
        waitForRequest("get_jobids");
        waitFor(() -> jobs.adapter != null);
        assertEquals("(1)", jobs.binding.footerText.getText().toString());
    }
}
