package dengue.tracking.system;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dengue.tracking.system.activity.ManageHotspotActivity;
import dengue.tracking.system.activity.SlidingHomeActivity;
import dengue.tracking.system.utility.SearchHotspotBottomSheet;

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

    private SearchHotspotBottomSheet search(ManageHotspotActivity manage, String name) {
        manage.binding.titleText.performClick();
        idle();
        SearchHotspotBottomSheet sheet = (SearchHotspotBottomSheet) manage.getSupportFragmentManager().getFragments().get(manage.getSupportFragmentManager().getFragments().size() - 1);
        sheet.binding.inputView.setText(name);
        sheet.binding.titleView.performClick();
        idle();
        return sheet;
    }

    @Test
    public void probe() {
        ManageHotspotActivity m = openManageHotspot();
        System.out.println("PROBE log " + server.requestLog());
        System.out.println("PROBE dialog " + latestDialog());
        search(m, "");
        System.out.println("PROBE toast " + latestToast());
        search(m, "zzz");
        waitForRequest("search_hotspot");
        System.out.println("PROBE dialog " + latestDialog() + " " + org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog());
        search(m, "Gulberg");
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        System.out.println("PROBE next " + shadowOf(app()).getNextStartedActivity());
        search(m, "yard");
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        System.out.println("PROBE next " + shadowOf(app()).getNextStartedActivity());
    }
}
