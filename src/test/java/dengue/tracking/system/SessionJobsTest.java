/*
 * Covers the ways a session ends: signing out from each home's drawer, exiting on back after a
 * confirmation, and three server answers (an expired token, a blocked version and an inactive
 * user). The request log is cleared before each test, so the sign-out check only finds this test's
 * POST. Dialogs are located by their exact message rather than taken as the latest one, and
 * assertBackOnLoginSignedOut gives the sign-out tests one shared set of checks on the login
 * screen, preferences and stored towns.
 */
package dengue.tracking.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;

import app.dengue.helpers.AppUtils;
import app.dengue.helpers.CommonUtils;
import app.ui.binding.EditFormBinding;
import com.orm.SugarRecord;
import dengue.stub.server.StubServer;
import dengue.tracking.system.activity.ChangePasswordActivity;
import dengue.tracking.system.activity.LoginActivity;
import dengue.tracking.system.activity.SlidingHomeActivity;
import dengue.tracking.system.activity.dvr.DVRDashboardActivity;
import dengue.tracking.system.api.response.login.UserTown;

/** Sign out and exit from both homes, and the server's ways of ending a session on any screen. */
@RunWith(RobolectricTestRunner.class)
public class SessionJobsTest extends AppTestBase {

    /**
     * Both texts are compared with equals, so any change in wording fails the tests that use them.
     */
    private static final String LOGOUT = "Are you sure you want to logout? Your saved activities will be discarded.";
    private static final String EXIT = "Are you sure you want to exit from application?";

    @Before
    public void forgetEarlierRequests() {
        server.clearLog();
    }

    @Test
    public void fieldWorkerSignsOutFromTheDrawer() {
        SlidingHomeActivity home = launch(SlidingHomeActivity.class, signIn("ad_worker", "Worker@123"));
        // performIdentifierAction runs the drawer's logout item as a tap would.
        home.binding.navigation.getMenu().performIdentifierAction(R.id.menu_logout, 0);
        press(dialogSaying(LOGOUT), DialogInterface.BUTTON_POSITIVE);
        assertBackOnLoginSignedOut();
    }

    @Test
    public void dvrUserSignsOutFromTheDrawer() {
        DVRDashboardActivity home = launch(DVRDashboardActivity.class, signIn("dvr_branch", "Branch@123"));
        home.binding.navigationView.getMenu().performIdentifierAction(R.id.navigation_btn_logout, 0);
        press(dialogSaying(LOGOUT), DialogInterface.BUTTON_POSITIVE);
        assertBackOnLoginSignedOut();
    }

    @Test
    public void backOnEitherHomeExitsOnlyAfterYes() {
        SlidingHomeActivity home = launch(SlidingHomeActivity.class, signIn("ad_worker", "Worker@123"));
        // No leaves the home screen open; only Yes finishes it.
        home.onBackPressed();
        press(dialogSaying(EXIT), DialogInterface.BUTTON_NEGATIVE);
        assertFalse(home.isFinishing());
        home.onBackPressed();
        press(dialogSaying(EXIT), DialogInterface.BUTTON_POSITIVE);
        assertTrue(home.isFinishing());

        // A second sign-in in the same test, this time as a DVR user, checks the dashboard's exit
        // too.
        DVRDashboardActivity dashboard = launch(DVRDashboardActivity.class, signIn("dvr_branch", "Branch@123"));
        dashboard.onBackPressed();
        press(dialogSaying(EXIT), DialogInterface.BUTTON_POSITIVE);
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void expiredSessionAsksToLogInAgain() {
        ChangePasswordActivity screen = launch(ChangePasswordActivity.class, signIn("new_worker", "Temp@123"));
        // Arguments are value then key: "expired-token" is stored as user_access_token, and the
        // test expects the next request to be answered Unauthenticated.
        AppUtils.putStringPreference(app(), "expired-token", "user_access_token");
        submitNewPassword(screen);
        ((androidx.appcompat.app.AlertDialog) dialogSaying("Unauthenticated. Please login again.")).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // OK on that dialog opens login and empties the stored token.
        idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", AppUtils.getStringPreference(app(), "user_access_token"));
    }

    @Test
    public void blockedAppSendsTheUserToThePlayStore() throws Exception {
        // The server's data file is copied to a temp file with block_message filled in, and a
        // second server is started on that copy.
        Path data = Files.createTempFile("blocked", ".json");
        Files.writeString(data, Files.readString(Path.of("stubs/server/data.json"))
                .replace("\"block_message\": \"\"", "\"block_message\": \"This version is blocked. Please update.\""));
        StubServer blocked = StubServer.start(data);
        try {
            // The app's base address is taken from CommonUtils.userPassword. The finally block
            // points it back at the shared server and stops the second one, even when an assertion
            // fails.
            CommonUtils.userPassword = blocked.baseUrl();
            ChangePasswordActivity screen = launch(ChangePasswordActivity.class, signIn("new_worker", "Temp@123"));
            submitNewPassword(screen);
            press(dialogSaying("This version is blocked. Please update."), DialogInterface.BUTTON_POSITIVE);
            // Yes opens the store's details page for the dengue.tracking.system package.
            assertTrue(shadowOf(screen).getNextStartedActivity().getData().toString().endsWith("details?id=dengue.tracking.system"));
        } finally {
            CommonUtils.userPassword = server.baseUrl();
            blocked.stop();
        }
    }

    @Test
    public void inactiveUserIsSignedOutOnHome() {
        Intent next = signIn("inactive_worker", "Worker@123");
        // Same value-then-key order: an old sync_date is stored before the home screen is
        // launched.
        AppUtils.putStringPreference(app(), "2020-01-01 08:00:00", "sync_date");
        launch(SlidingHomeActivity.class, next);
        press(dialogSaying("User is in-active, Please Login."), DialogInterface.BUTTON_POSITIVE);
        assertBackOnLoginSignedOut();
    }

    private static void submitNewPassword(ChangePasswordActivity screen) {
        EditFormBinding form = screen.binding;
        form.oldPasswordInput.setText("Temp@123");
        form.newPasswordInput.setText("Fresh@123");
        form.confirmPasswordInput.setText("Fresh@123");
        // container2 acts as the form's submit button.
        form.container2.performClick();
    }

    /** Waits for the shown dialog with this message (other screens' dialogs may be open too). */
    private static Dialog dialogSaying(String message) {
        // The array lets the lambda hand the match back. The isShowing check skips dialogs that
        // were shown before but are now closed.
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && message.equals(LoginActivityTest.message(dialog))) {
                    found[0] = dialog;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static void assertBackOnLoginSignedOut() {
        // Signing out must open login, log a POST /signout answered 200, clear user_login and the
        // token, and delete every UserTown row.
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(server.requestLog().stream().anyMatch(line -> line.startsWith("POST /signout -> 200")));
        assertFalse(AppUtils.getBooleanPreference(app(), "user_login"));
        assertEquals("", AppUtils.getStringPreference(app(), "user_access_token"));
        assertEquals(0, SugarRecord.count(UserTown.class));
    }
}
