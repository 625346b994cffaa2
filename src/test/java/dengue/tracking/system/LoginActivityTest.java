package dengue.tracking.system;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dengue.tracking.system.activity.SlidingHomeActivity;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AppTestBase {

    @Test
    public void fieldWorkerSignsInAndGoesHome() {
        Intent next = signIn("ad_worker", "Worker@123");
        assertEquals(SlidingHomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
