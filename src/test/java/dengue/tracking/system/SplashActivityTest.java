package dengue.tracking.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import dengue.tracking.system.activity.SplashActivity;
import dengue.tracking.system.base.BaseApplication;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends AppTestBase {

    @Test
    public void launcherIntentStartsSplashActivityAndShowsItsScreen() throws Exception {
        BaseApplication application = (BaseApplication) RuntimeEnvironment.getApplication();
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        assertNotNull(launch);
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        SplashActivity splash = (SplashActivity) controller.get();

        assertSame(splash, BaseApplication.instance.currentActivity);
        assertNotNull(splash.binding);
        assertTrue(splash.binding.overlay.isShown());
        assertEquals(View.VISIBLE, splash.binding.getRoot().getVisibility());
    }
}
