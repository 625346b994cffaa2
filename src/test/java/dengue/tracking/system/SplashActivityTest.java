package dengue.tracking.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dengue.tracking.system.activity.LoginActivity;
import dengue.tracking.system.activity.SplashActivity;
import dengue.tracking.system.base.BaseApplication;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends AppTestBase {

    @Test
    public void launcherIntentStartsSplashActivityAndShowsItsScreen() throws Exception {
        BaseApplication application = app();
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        assertNotNull(launch);
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = (SplashActivity) Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

        assertSame(splash, BaseApplication.instance.currentActivity);
        assertTrue(splash.binding.overlay.isShown());
    }

    @Test
    public void consentOnceThenPermissionsThenLoginForANewUser() {
        grantAllPermissions();
        online(false);
        SplashActivity splash = launch(SplashActivity.class);
        waitFor(() -> latestDialog() != null && latestDialog().isShowing());
        Dialog consent = latestDialog();
        consent.findViewById(R.id.btnOk).performClick();

        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }
}
