package dengue.tracking.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.orm.SugarRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import dengue.tracking.system.activity.SlidingHomeActivity;
import dengue.tracking.system.api.response.hotspot.HotspotList;
import dengue.tracking.system.api.response.login.UcsData;
import dengue.tracking.system.api.response.login.User;
import dengue.tracking.system.api.response.login.UserTown;
import dengue.tracking.system.api.response.tag.FormOption;
import dengue.tracking.system.api.response.tag.SurvillenceItem;
import dengue.tracking.system.api.response.tag.Tag;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest extends AppTestBase {

    /** Signs in through the app and opens the home screen it leads to, once its catalogue is in. */
    private static SlidingHomeActivity home(String username, String password) {
        Intent next = signIn(username, password);
        server.clearLog();
        SlidingHomeActivity home = launch(SlidingHomeActivity.class, next);
        waitForRequest("tags_data");
        return home;
    }

    @Test
    public void homeLoadsTheCatalogueAndShowsCategoriesWithTheirTags() {
        SlidingHomeActivity home = home("ad_worker", "Worker@123");
        waitFor(() -> home.binding.recycler.getAdapter() != null && home.binding.recycler.getAdapter().getItemCount() > 0);

        assertEquals("Ali Raza", SugarRecord.last(User.class).getName());
        assertEquals("Select town", SugarRecord.listAll(UserTown.class).get(0).getTown());
        assertEquals(3, SugarRecord.count(UserTown.class));
        assertEquals(3, SugarRecord.count(UcsData.class));
        assertEquals(5, SugarRecord.count(SurvillenceItem.class));
        assertEquals(9, SugarRecord.count(Tag.class));
        assertEquals(12, SugarRecord.count(FormOption.class));
        RecyclerView list = home.binding.recycler;
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), home.binding.headerEmail.getText().toString());
        assertEquals("0", home.binding.headerName.getText().toString());
        assertEquals("Version 9.2.2", home.binding.footerText.getText().toString());
    }
}
