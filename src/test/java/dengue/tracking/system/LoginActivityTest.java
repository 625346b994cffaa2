/*
 * Checks sign-in and what follows it under Robolectric: the screen each kind of user lands on, the
 * preferences and SugarRecord rows written, and the field checks on the login, change-password and
 * profile screens. Tests sign in through the shared base helpers, launch the next screen from the
 * returned intent, type and tap, then compare the phone's state with the test server's users
 * records. The snackbar helpers walk the window's view tree for the newest Material snackbar text,
 * and message reads a dialog's standard message view.
 */
package dengue.tracking.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.dengue.helpers.AppUtils;
import app.ui.binding.InputBindingBase;
import app.ui.binding.LoginFormBinding2;
import app.ui.binding.ScrollFormBinding;
import com.orm.SugarRecord;
import dengue.tracking.system.activity.ChangePasswordActivity;
import dengue.tracking.system.activity.LoginActivity;
import dengue.tracking.system.activity.SlidingHomeActivity;
import dengue.tracking.system.activity.UpdateProfileActivity;
import dengue.tracking.system.activity.dvr.DVRDashboardActivity;
import dengue.tracking.system.api.response.login.User;
import dengue.tracking.system.api.response.login.UserTown;

/** Log in, the forced password change and the profile completion that can follow it. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AppTestBase {

    @Test
    public void fieldWorkerSignsInAndGoesHome() {
        Intent next = signIn("ad_worker", "Worker@123");
        assertEquals(SlidingHomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(AppUtils.getBooleanPreference(app(), "user_login"));
        // role_id holds the role's name, "Anti Dengue", not a number.
        assertEquals("Anti Dengue", AppUtils.getStringPreference(app(), "role_id"));
        assertEquals("1", AppUtils.getStringPreference(app(), "user_id"));
        assertFalse(AppUtils.getStringPreference(app(), "user_access_token").isEmpty());
        // The signed-in user is saved as the first User row.
        assertEquals("Ali Raza", SugarRecord.first(User.class).getName());
        // The password is sent to the server and kept nowhere on the phone.
        assertNull(AppUtils.getStringPreference(app(), "user_password"));
    }

    @Test
    public void missingFieldsAndAWrongPasswordAreToldOnTheLoginScreen() {
        online(true);
        LoginActivity login = launch(LoginActivity.class);
        // The login screen's binding is the LoginFormBinding2 variant; the cast fails if another
        // layout is bound.
        LoginFormBinding2 form = (LoginFormBinding2) login.binding;
        // actionLayout is the login button; with both boxes empty the username is refused first.
        form.actionLayout.performClick();
        assertEquals("Please enter username", snackbar(login));
        form.firstInput.setText("ad_worker");
        form.actionLayout.performClick();
        // The first snackbar leaves before the next one comes in.
        waitFor(() -> "Please enter password.".equals(snackbar(login)));

        form.secondInput.setText("Wrong@123");
        form.actionLayout.performClick();
        waitFor(() -> "Invalid username or password".equals(snackbar(login)));
        // A wrong password starts no screen and leaves user_login false.
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertFalse(AppUtils.getBooleanPreference(app(), "user_login"));
    }

    @Test
    public void dvrUserGetsTheDashboardAndItsTownsSortedByName() {
        Intent next = signIn("dvr_branch", "Branch@123");
        assertEquals(DVRDashboardActivity.class.getName(), next.getComponent().getClassName());
        List<String> towns = new ArrayList<>();
        // Rows are read in id order, so the list checks the stored order: the "Select town" entry
        // first, then the towns by name.
        for (UserTown town : SugarRecord.listAll(UserTown.class, "id")) {
            towns.add(town.getTown());
        }
        assertEquals(List.of("Select town", "Allama Iqbal Town", "Gulberg Town", "Shalimar Town"), towns);
    }

    @Test
    public void firstLoginChangesThePasswordThenGoesHome() {
        Intent next = signIn("new_worker", "Temp@123");
        assertEquals(ChangePasswordActivity.class.getName(), next.getComponent().getClassName());
        // user_login stays false until the new password is accepted.
        assertFalse(AppUtils.getBooleanPreference(app(), "user_login"));

        ChangePasswordActivity screen = launch(ChangePasswordActivity.class, next);
        // Boxes are found by their labels, so typeInto and tap depend on these exact texts.
        typeInto(screen, "Old password", "Temp@123");
        typeInto(screen, "New password", "Fresh@123");
        typeInto(screen, "Confirm password", "Fresh@123");
        tap(screen, "Submit");

        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals(SlidingHomeActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Password changed successfully", latestToast());
        assertTrue(AppUtils.getBooleanPreference(app(), "user_login"));
        // The server's user record now holds the new password.
        assertEquals("Fresh@123", user("new_worker").get("password"));
    }

    @Test
    public void changePasswordChecksItsFieldsThenShowsTheServersRefusal() {
        Intent next = signIn("new_worker", "Temp@123");
        ChangePasswordActivity screen = launch(ChangePasswordActivity.class, next);
        // Submit reports only the first failing check, in the order old, new, length, confirm,
        // match.
        tap(screen, "Submit");
        assertEquals("Please enter Old Password", latestToast());
        typeInto(screen, "Old password", "Wrong@123");
        tap(screen, "Submit");
        assertEquals("Please enter New Password", latestToast());
        typeInto(screen, "New password", "abc");
        tap(screen, "Submit");
        // "abc" has 3 characters, below the 6 the length check needs.
        assertEquals("New Password should be equal or more then 6 characters", latestToast());
        typeInto(screen, "New password", "Fresh@123");
        tap(screen, "Submit");
        assertEquals("Please enter Confirm Password", latestToast());
        typeInto(screen, "Confirm password", "Fresh@124");
        tap(screen, "Submit");
        assertEquals("Password did not match", latestToast());

        // Each eye shows the box beside it in plain text.
        ArrayList<View> eye = new ArrayList<>();
        // Eye buttons are found by content description; get(0) takes the first match.
        screen.getWindow().getDecorView().findViewsWithText(eye, "Show old password", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        eye.get(0).performClick();
        // Only the old-password box loses its PasswordTransformationMethod, while the confirm box
        // keeps it.
        assertFalse(shown(screen, "Old password", true).getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
        assertTrue(shown(screen, "Confirm password", true).getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);

        typeInto(screen, "Confirm password", "Fresh@123");
        tap(screen, "Submit");
        // The loading dialog is an AlertDialog too: wait for the answer's alert.
        waitFor(() -> latestDialog() instanceof AlertDialog && !(latestDialog() instanceof android.app.ProgressDialog)
                && latestDialog().isShowing());
        assertEquals("Old password is incorrect", message(latestDialog()));
        // The refused change leaves the stored password at Temp@123.
        assertEquals("Temp@123", user("new_worker").get("password"));
    }

    @Test
    public void incompleteProfileIsCompletedThenGoesHome() {
        Intent next = signIn("incomplete_worker", "Worker@123");
        assertEquals(UpdateProfileActivity.class.getName(), next.getComponent().getClassName());

        UpdateProfileActivity screen = launch(UpdateProfileActivity.class, next);
        ScrollFormBinding form = (ScrollFormBinding) screen.binding;
        // For this user the contact box (secondInput) is disabled, so only name and CNIC are
        // typed.
        assertFalse(form.secondInput.isEnabled());
        form.thirdInput.setText("Nadia Akram");
        form.firstInput.setText("3520212345678");
        // The CNIC box shows 13 digits as 5-7-1 groups with dashes, while the saved value below
        // keeps only the digits.
        assertEquals("35202-1234567-8", form.firstInput.getText().toString());
        // mboundView1 is the binding's submit view.
        form.mboundView1.performClick();

        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals(SlidingHomeActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AppUtils.getBooleanPreference(app(), "user_login"));
        assertEquals("3520212345678", SugarRecord.first(User.class).getCnic());
        assertEquals("3520212345678", user("incomplete_worker").get("cnic"));
    }

    @Test
    public void profileChecksNameCnicAndContact() {
        // An empty "{}" user extra leaves every field blank, so each check can be reached in turn.
        UpdateProfileActivity screen = launch(UpdateProfileActivity.class, new Intent(app(), UpdateProfileActivity.class).putExtra("user", "{}"));
        InputBindingBase form = screen.binding;
        View submit = ((ScrollFormBinding) form).mboundView1;
        submit.performClick();
        assertEquals("Please enter name", snackbar(screen));
        form.thirdInput.setText("Nadia Akram");
        submit.performClick();
        assertEquals("Please enter cnic", snackbar(screen));
        // 9 digits fail the CNIC check; the 13 typed next pass.
        form.firstInput.setText("352021234");
        submit.performClick();
        assertEquals("Please enter valid cnic", snackbar(screen));
        form.firstInput.setText("3520212345678");
        submit.performClick();
        assertEquals("Please enter contact number", snackbar(screen));
        // "0421234567" fails the contact check; none of these refusals sends a change_profile
        // request.
        form.secondInput.setText("0421234567");
        submit.performClick();
        assertEquals("Please enter valid contact number", snackbar(screen));
        assertTrue(server.requestLog().stream().noneMatch(line -> line.contains("change_profile")));
    }

    private static Map<String, Object> user(String username) {
        // get() throws NoSuchElementException when no stored user has that username.
        return server.records("users").stream().filter(u -> username.equals(u.get("username"))).findFirst().get();
    }

    /** The newest snackbar's text: an older one may still be on its way out. */
    static String snackbar(Activity activity) {
        idle();
        // Returns null when the window holds no snackbar text view.
        TextView text = newest(activity.getWindow().getDecorView());
        return text == null ? null : text.getText().toString();
    }

    private static TextView newest(android.view.View view) {
        // Depth-first, the last snackbar_text met wins: children override their parent and later
        // children override earlier ones, so of an outgoing and an incoming snackbar the
        // later-added is returned.
        TextView found = view.getId() == com.google.android.material.R.id.snackbar_text ? (TextView) view : null;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView inner = newest(group.getChildAt(i));
                found = inner != null ? inner : found;
            }
        }
        return found;
    }

    static String message(android.app.Dialog dialog) {
        // Reads the platform's android.R.id.message view, which AlertDialog uses for its message
        // text.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
