/*
 * Drives the splash screen under Robolectric through each route it can take at start-up: the
 * launcher entry, the first-run consent dialog, the update prompt, role-based routing of a stored
 * session, the permission-denied rationale and the path after a failed callback. Each test seeds
 * preferences, permissions and connectivity through helpers of the shared test base, launches
 * SplashActivity, then reads the next started activity or the latest dialog. The private helpers
 * at the end wait for the update dialog or the next screen, so each assertion runs only once the
 * asynchronous splash flow has reached that point.
 */
package dengue.tracking.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dengue.tracking.system.activity.LoginActivity;
import dengue.tracking.system.activity.SlidingHomeActivity;
import dengue.tracking.system.activity.SplashActivity;
import dengue.tracking.system.activity.dvr.DVRDashboardActivity;
import dengue.tracking.system.base.BaseApplication;

import app.dengue.helpers.AppUtils;
import app.util.MultiCallback;
import pub.devrel.easypermissions.AppSettingsDialogHolderActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends AppTestBase {

    @Test
    public void launcherIntentStartsSplashActivityAndShowsItsScreen() throws Exception {
        BaseApplication application = app();
        // Resolves the launch intent from the manifest, so the test fails if the splash screen
        // stops being the launcher entry.
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        assertNotNull(launch);
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        // The activity is built from the class the intent names rather than from SplashActivity
        // directly, so it starts exactly as the launcher would; setup() takes it through create,
        // start and resume.
        SplashActivity splash = (SplashActivity) Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

        assertSame(splash, BaseApplication.instance.currentActivity);
        assertTrue(splash.binding.overlay.isShown());
    }

    @Test
    public void consentOnceThenPermissionsThenLoginForANewUser() {
        // Permissions are granted and the network is off, but no consent flag is stored, so the
        // consent dialog is the only step before the splash picks its next screen.
        grantAllPermissions();
        online(false);
        SplashActivity splash = launch(SplashActivity.class);
        waitFor(() -> latestDialog() != null && latestDialog().isShowing());
        Dialog consent = latestDialog();
        consent.findViewById(R.id.btnOk).performClick();

        // Waits until the splash flow has started an activity, then consumes that intent to read
        // its target.
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Exact message both update tests expect in the update dialog.
     */
    private static final String UPDATE = "New version of mobile application is available. Please update";

    @Test
    public void forcedUpdateOffersOnlyUpdateWhichOpensTheStore() {
        readyToRoute();
        // A stored app_version together with force_update set to true gives the forced variant of
        // the update dialog, whose negative button must be hidden.
        AppUtils.putStringPreference(app(), "9.3.0", "app_version");
        AppUtils.putBooleanPreference(app(), "force_update", true);
        SplashActivity splash = launch(SplashActivity.class);
        android.app.AlertDialog dialog = updateDialog();
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        // The positive button starts the store page for this package for a result, with request
        // code 1200.
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        org.robolectric.shadows.ShadowActivity.IntentForResult store = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(1200, store.requestCode);
        assertEquals("market://details?id=dengue.tracking.system", store.intent.getData().toString());
    }

    @Test
    public void optionalUpdateCanBeSkippedAndTheSessionGoesOn() {
        readyToRoute();
        // Same setup without force_update: the dialog keeps its negative button, and pressing it
        // lets routing of the stored session go on.
        AppUtils.putStringPreference(app(), "9.2.10", "app_version");
        signedInAs("dvr_municipal", "DVR(Department User)");
        launch(SplashActivity.class);
        press(updateDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(DVRDashboardActivity.class.getName(), nextScreen());
    }

    @Test
    public void storedSessionOpensTheHomeOfItsRole() {
        readyToRoute();
        AppUtils.putStringPreference(app(), "9.1.9", "app_version");
        // Routes are checked one after another in one test: the Anti Dengue role opens the sliding
        // home, a DVR role the DVR dashboard.
        signedInAs("ad_worker", "Anti Dengue");
        launch(SplashActivity.class);
        assertEquals(SlidingHomeActivity.class.getName(), nextScreen());
        signedInAs("dvr_branch", "DVR(Special Branch)");
        launch(SplashActivity.class);
        assertEquals(DVRDashboardActivity.class.getName(), nextScreen());
        // Setting is_forget to false makes the same stored session route to login instead.
        AppUtils.putBooleanPreference(app(), "is_forget", false);
        launch(SplashActivity.class);
        assertEquals(LoginActivity.class.getName(), nextScreen());
    }

    @Test
    public void deniedPermissionsLeadToTheSettingsRationale() {
        // Consent is marked as shown but permissions are not granted, so the splash requests them.
        online(false);
        AppUtils.putBooleanPreference(app(), "is_consent_shown", true);
        SplashActivity splash = launch(SplashActivity.class);
        waitFor(() -> shadowOf(splash).getLastRequestedPermission() != null);
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // Answers every requested permission as denied by calling the result callback directly
        // with the request's own code.
        int[] denied = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(denied, android.content.pm.PackageManager.PERMISSION_DENIED);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        // The denial starts EasyPermissions' settings holder activity; launching it shows a dialog
        // whose message must be the app's rationale string.
        Intent settings = shadowOf(app()).getNextStartedActivity();
        assertEquals(AppSettingsDialogHolderActivity.class.getName(), settings.getComponent().getClassName());
        launch(AppSettingsDialogHolderActivity.class, settings);
        assertEquals(splash.getString(R.string.rationale), ((TextView) latestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void failedTopicSubscriptionGoesOnToTheVersionCheck() {
        readyToRoute();
        online(true);
        SplashActivity splash = launch(SplashActivity.class);
        // Online, the splash shows its container and waits, and no next screen may have started
        // yet.
        waitFor(() -> splash.binding.container.getVisibility() == View.VISIBLE);
        assertNull(shadowOf(app()).peekNextStartedActivity());
        // Delivers an IOException through a MultiCallback bound to the splash; after the failure
        // the flow must still reach login.
        new MultiCallback(20, splash).onFailure(new java.io.IOException("SERVICE_NOT_AVAILABLE"));
        assertEquals(LoginActivity.class.getName(), nextScreen());
    }

    /**
     * Shared precondition for the routing tests: permissions granted, offline and consent already
     * shown, so the splash skips both the consent dialog and the permission request.
     */
    private static void readyToRoute() {
        grantAllPermissions();
        online(false);
        AppUtils.putBooleanPreference(app(), "is_consent_shown", true);
    }

    /**
     * Waits for the latest dialog to show, then checks its message is the update prompt before
     * returning it; the cast fails if a non-alert dialog is showing.
     */
    private static android.app.AlertDialog updateDialog() {
        waitFor(() -> latestDialog() != null && latestDialog().isShowing());
        android.app.AlertDialog dialog = (android.app.AlertDialog) latestDialog();
        assertEquals(UPDATE, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return dialog;
    }

    /**
     * Consumes the started intent, so consecutive calls in one test each see the next launch.
     */
    private static String nextScreen() {
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        return shadowOf(app()).getNextStartedActivity().getComponent().getClassName();
    }
}
