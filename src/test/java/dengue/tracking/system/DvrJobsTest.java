package dengue.tracking.system;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dengue.tracking.system.activity.dvr.DVRDashboardActivity;

@RunWith(RobolectricTestRunner.class)
public class DvrJobsTest extends AppTestBase {

    private DVRDashboardActivity dashboard(String user, String password) {
        Intent next = signIn(user, password);
        assertEquals(DVRDashboardActivity.class.getName(), next.getComponent().getClassName());
        DVRDashboardActivity d = launch(DVRDashboardActivity.class, next);
        waitForRequest("dvr/dashboard_stats");
        return d;
    }

    @Test
    public void dashboardShowsCounts() {
        DVRDashboardActivity d = dashboard("dvr_municipal", "Dept@123");
        System.out.println("PENDING=" + d.binding.statusText4.getText() + " TOTAL=" + d.binding.statusText7.getText());
    }
}
