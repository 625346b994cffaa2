package dengue.tracking.system;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dengue.tracking.system.activity.ManageHotspotActivity;
import dengue.tracking.system.activity.SlidingHomeActivity;

@RunWith(RobolectricTestRunner.class)
public class HotspotJobsTest extends AppTestBase {

    private ManageHotspotActivity openManageHotspot() {
        grantAllPermissions();
        SlidingHomeActivity home = launch(SlidingHomeActivity.class, signIn("ad_worker", "Worker@123"));
        waitForRequest("tags_data");
        home.binding.navigation.getMenu().performIdentifierAction(R.id.menu_hotspot, 0);
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(ManageHotspotActivity.class.getName(), next.getComponent().getClassName());
        ManageHotspotActivity manage = launch(ManageHotspotActivity.class, next);
        waitForRequest("updated_user_information");
        return manage;
    }

    @Test
    public void probe() {
        ManageHotspotActivity m = openManageHotspot();
        System.out.println("PROBE log " + server.requestLog());
        System.out.println("PROBE dialog " + latestDialog());
    }
}
