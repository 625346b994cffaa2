/*
 * Drives the home screen and the screens it opens through Robolectric against a local test server,
 * signing in as named accounts and checking what the app stores, shows and starts. The helpers
 * share one flow: home() signs in, writes preferences, clears the server log and launches the home
 * activity, then waits for the tags_data request, so each test starts from a freshly requested
 * catalogue. Screens the app starts are read from the application's started-activity queue one at
 * a time through nextScreen(), and dialogs through the latest-dialog shadows. A test that changes
 * the server address or connectivity puts it back before finishing.
 */
package dengue.tracking.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.orm.SugarRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.dengue.helpers.AppUtils;
import app.dengue.helpers.CommonUtils;
import app.submit.HomeDataViewModel;
import dengue.tracking.system.activity.LarvaeCaseListingActivity;
import dengue.tracking.system.activity.LoginActivity;
import dengue.tracking.system.activity.ManageHotspotActivity;
import dengue.tracking.system.activity.NotificationActivity;
import dengue.tracking.system.activity.PatientActivity;
import dengue.tracking.system.activity.ProfileActivity;
import dengue.tracking.system.activity.SavedActivity;
import dengue.tracking.system.activity.SavedTpvAuditActivity;
import dengue.tracking.system.activity.SlidingHomeActivity;
import dengue.tracking.system.activity.SubmitActivity;
import dengue.tracking.system.activity.TpvAuditActivity;
import dengue.tracking.system.activity.WebViewActivity;
import dengue.tracking.system.api.response.hotspot.HotspotList;
import dengue.tracking.system.api.response.login.UcsData;
import dengue.tracking.system.api.response.login.User;
import dengue.tracking.system.api.response.login.UserTown;
import dengue.tracking.system.api.response.tag.Category;
import dengue.tracking.system.api.response.tag.Departments;
import dengue.tracking.system.api.response.tag.FormOption;
import dengue.tracking.system.api.response.tag.SurvillenceItem;
import dengue.tracking.system.api.response.tag.Tag;
import dengue.tracking.system.model.PushNotification;
import ui.viewholder.CategoryExpandHolder;
import ui.viewholder.PushNotificationViewHolder;

/**
 * The user name and password passed to home() or signIn() select the account, and so the role and
 * state the home screen reacts to.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest extends AppTestBase {

    /**
     * Today's date in the yyyy-MM-dd form that the tests compare with the stored last_sync value.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    /**
     * Eight days back is 8 × 86,400,000 = 691,200,000 ms before now, which always lands in an
     * earlier calendar week than today, so a last_sync set to it makes the weekly sync due.
     */
    private static final String LAST_WEEK = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 8 * 86_400_000L));

    /** Signs in through the app, sets the given prefs, and opens the home screen the app leads to. */
    private static SlidingHomeActivity home(String username, String password, String... prefs) {
        // Sign-in runs first, and its returned intent, the screen the app leads to, becomes the
        // launch intent below.
        Intent next = signIn(username, password);
        // prefs is read as key, value pairs; for example ("last_sync", LAST_WEEK,
        // "manage_hotspot", "false") writes a string at i = 0 and the boolean false at i = 2.
        for (int i = 0; i < prefs.length; i += 2) {
            // manage_hotspot is the only key stored as a boolean; every other key is stored as a
            // string.
            if (prefs[i].equals("manage_hotspot")) {
                AppUtils.putBooleanPreference(app(), prefs[i], Boolean.parseBoolean(prefs[i + 1]));
            } else {
                // putStringPreference takes the value before the key, as its other calls in this
                // class show, while putBooleanPreference above takes the key first.
                AppUtils.putStringPreference(app(), prefs[i + 1], prefs[i]);
            }
        }
        // Clearing the log here means request checks in the tests only see traffic from opening
        // home, not from sign-in.
        server.clearLog();
        SlidingHomeActivity home = launch(SlidingHomeActivity.class, next);
        // Returning only after tags_data is seen keeps tests from reading the catalogue before it
        // was requested.
        waitForRequest("tags_data");
        return home;
    }

    /**
     * Signs in as the worker and waits for the first-open hotspot sync to finish, that is, until
     * last_sync holds today and no loading dialog is left.
     */
    private static SlidingHomeActivity workerHomeSynced() {
        SlidingHomeActivity home = home("ad_worker", "Worker@123");
        waitFor(() -> TODAY.equals(AppUtils.getStringPreference(app(), "last_sync")) && AppUtils.loadingDialog == null);
        return home;
    }

    private static Intent nextScreen() {
        // getNextStartedActivity removes the intent it returns, so each call yields the next
        // screen in start order and a later peek sees only screens started afterwards.
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        return shadowOf(app()).getNextStartedActivity();
    }

    /**
     * Robolectric's record of the last platform AlertDialog, the kind whose buttons these tests
     * press.
     */
    private static AlertDialog latestAlert() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The message of the latest dialog the app showed, of either AlertDialog kind. */
    private static String message() {
        // Gives null both when no dialog has been shown and when the dialog has no standard
        // message view.
        TextView text = latestDialog() == null ? null : latestDialog().findViewById(android.R.id.message);
        return text == null ? null : text.getText().toString();
    }

    /** Opens a category row on the home list and taps one of its tags. */
    private static void tapTag(SlidingHomeActivity home, int category, int tag) {
        // The row must already be bound at that adapter position, so callers wait for the list to
        // fill first.
        CategoryExpandHolder row = (CategoryExpandHolder) home.binding.recycler.findViewHolderForAdapterPosition(category);
        // Expands the row only when its tag list is hidden, so a row left open by an earlier tap
        // is not clicked again.
        if (row.expandableList.getVisibility() != View.VISIBLE) {
            row.headerLayout.performClick();
            idle();
        }
        RecyclerView tags = row.expandableList;
        // The inner list binds its rows after expansion, so the tag holder is polled for before
        // clicking.
        waitFor(() -> tags.findViewHolderForAdapterPosition(tag) != null);
        tags.findViewHolderForAdapterPosition(tag).itemView.performClick();
        idle();
    }

    @Test
    public void homeLoadsTheCatalogueAndShowsCategoriesWithTheirTags() throws Exception {
        // The worker has filed one attendance today, which the server counts for the header.
        okhttp3.RequestBody picture = okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/jpeg"), new byte[]{1});
        // The attendance is posted straight to the server with the worker's token before the app
        // signs in, so the count the header later shows is one.
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(server.baseUrl() + "attendances/training_and_monnitoring")
                .header("Authorization", server.tokenFor("ad_worker")).post(new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                        .addFormDataPart("category", "training").addFormDataPart("picture", "p.jpg", picture).build()).build()).execute().close();
        SlidingHomeActivity home = home("ad_worker", "Worker@123");
        // The list fills asynchronously after the catalogue returns, so the test waits for a
        // non-empty adapter.
        waitFor(() -> home.binding.recycler.getAdapter() != null && home.binding.recycler.getAdapter().getItemCount() > 0);

        assertEquals("Ali Raza", SugarRecord.last(User.class).getName());
        // The first stored town is the "Select town" entry, and it is one of the three UserTown
        // rows counted next.
        assertEquals("Select town", SugarRecord.listAll(UserTown.class).get(0).getTown());
        assertEquals(3, SugarRecord.count(UserTown.class));
        assertEquals(3, SugarRecord.count(UcsData.class));
        assertEquals(5, SugarRecord.count(SurvillenceItem.class));
        assertEquals(9, SugarRecord.count(Tag.class));
        assertEquals(12, SugarRecord.count(FormOption.class));
        assertEquals(6, SugarRecord.count(Category.class));
        assertEquals("Select department", ((Departments) HomeDataViewModel.departmentList.get(0)).getDepartment_name());
        // Awareness has no tags, so it is left out of the list.
        RecyclerView list = home.binding.recycler;
        // Six stored categories minus the one without tags gives five rows.
        assertEquals(5, list.getAdapter().getItemCount());
        idle();
        // After idle() the row holders are bound; position 1 holds the category with two tags.
        CategoryExpandHolder patients = (CategoryExpandHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals("\u0645\u0631\u06cc\u0636", patients.titleView.getText().toString());
        assertEquals(2, patients.listAdapter.getItemCount());
        // headerEmail shows today's date and headerName the attendance count posted above.
        assertEquals(TODAY, home.binding.headerEmail.getText().toString());
        assertEquals("1", home.binding.headerName.getText().toString());
        assertEquals("Version 9.2.2", home.binding.footerText.getText().toString());
        // A worker sees the category list without the footer; the auditor test below expects the
        // opposite.
        assertEquals(View.GONE, home.binding.footer.getVisibility());
    }

    @Test
    public void homeTellsWhyTheCatalogueCouldNotBeLoaded() {
        Intent next = signIn("ad_worker", "Worker@123");
        // The server address is held in CommonUtils.userPassword; it is saved so the finally block
        // can restore it for later tests.
        String serverUrl = CommonUtils.userPassword;
        // Pointing at port 1 on loopback makes the catalogue call fail to connect.
        CommonUtils.userPassword = "http://127.0.0.1:1/";
        try {
            SlidingHomeActivity home = launch(SlidingHomeActivity.class, next);
            // The error appears in a Snackbar, whose text view exists only once it is shown.
            waitFor(() -> home.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text) != null);
            TextView snackbar = home.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
            assertEquals("Failed to connect with server. Please check your internet/VPN settings.", snackbar.getText().toString());
            // The failure path must also dismiss the loading dialog.
            assertNull(AppUtils.loadingDialog);
        } finally {
            CommonUtils.userPassword = serverUrl;
        }
    }

    @Test
    public void firstOpenSyncsHotspotsIntoTheTableAndTheDrawerLabel() {
        SlidingHomeActivity home = workerHomeSynced();

        // The sync stores two hotspots as HotspotList rows.
        assertEquals(2, SugarRecord.count(HotspotList.class));
        String syncDate = AppUtils.getStringPreference(app(), "sync_date");
        // sync_date carries a time after the date, so only its start is compared; the drawer label
        // repeats it in full.
        assertTrue(syncDate.startsWith(TODAY));
        assertEquals("Last Sync : " + syncDate, home.lastSyncText.getText().toString());
        assertTrue(AppUtils.getBooleanPreference(app(), "is_calculate_distance"));
    }

    @Test
    public void weeklySyncAsksWhenDueAndSyncsOnSync() {
        home("ad_worker", "Worker@123", "last_sync", LAST_WEEK);
        // A due sync only prompts, so no hotspots_data request is made before the answer.
        waitFor(() -> "Please sync your hotspot first".equals(message()));
        assertFalse(server.requestLog().toString().contains("hotspots_data"));

        // Accepting the prompt starts the hotspot request and, once it is stored, last_sync
        // becomes today.
        press(latestAlert(), DialogInterface.BUTTON_POSITIVE);
        waitForRequest("hotspots_data");
        waitFor(() -> TODAY.equals(AppUtils.getStringPreference(app(), "last_sync")));
        assertEquals(2, SugarRecord.count(HotspotList.class));
    }

    @Test
    public void weeklySyncStaysQuietWhenDoneThisWeek() {
        home("ad_worker", "Worker@123", "last_sync", TODAY);
        // Waiting for the loading dialog to close gives the weekly check time to run before
        // asserting it did not prompt.
        waitFor(() -> AppUtils.loadingDialog == null);
        assertNotEquals("Please sync your hotspot first", message());
        assertFalse(server.requestLog().toString().contains("hotspots_data"));
    }

    @Test
    public void syncInTheSameWeekOfAnEarlierYearIsDueAgain() {
        // Builds a date one year back with today's week number; for example week 20 of this year
        // becomes week 20 of last year, and the sync must still be due because the year differs.
        java.util.Calendar week = java.util.Calendar.getInstance();
        int weekOfYear = week.get(java.util.Calendar.WEEK_OF_YEAR);
        week.add(java.util.Calendar.YEAR, -1);
        week.set(java.util.Calendar.WEEK_OF_YEAR, weekOfYear);
        // Stored under last_sync with the value first, as in home().
        AppUtils.putStringPreference(app(), new java.text.SimpleDateFormat("yyyy-MM-dd").format(week.getTime()), "last_sync");
        assertTrue(app.dengue.helpers.CommonUtils.shouldSyncThisWeek(app()));
        // A last_sync of today falls in the current week, so no sync is due.
        AppUtils.putStringPreference(app(), TODAY, "last_sync");
        assertFalse(app.dengue.helpers.CommonUtils.shouldSyncThisWeek(app()));
    }

    @Test
    public void tpvSeesTheAuditGridAndItsTilesOpenTheAudits() {
        // The auditor gets the grid of six tiles in place of the category list.
        SlidingHomeActivity home = home("tpv_auditor", "Audit@123");
        assertEquals(View.VISIBLE, home.binding.footer.getVisibility());
        assertEquals(View.GONE, home.binding.recycler.getVisibility());
        assertEquals(6, home.binding.grid.getAdapter().getCount());

        // Grid children exist only after layout, so the looper runs before the second tile is
        // clicked.
        idle();
        home.binding.grid.getChildAt(1).findViewById(R.id.cardView).performClick();
        assertEquals(TpvAuditActivity.class.getName(), nextScreen().getComponent().getClassName());
        // Tapping that tile also sets HomeDataViewModel.roleName to "cr".
        assertEquals("cr", HomeDataViewModel.roleName);
    }

    @Test
    public void dailyUserInformationUpdatesHotspotRightsAndReloads() {
        // An old sync_date together with manage_hotspot false makes home fetch the user
        // information again and lets the test see the right switched on.
        home("ad_worker", "Worker@123", "sync_date", "2020-01-01 10:00:00", "manage_hotspot", "false");
        waitForRequest("updated_user_information");
        waitFor(() -> AppUtils.getBooleanPreference(app(), "manage_hotspot"));
        // The log was cleared before launch, so three or more tags_data requests show the
        // catalogue was reloaded after the update, beyond the one load home() waited for.
        waitFor(() -> server.requestLog().stream().filter(l -> l.contains("tags_data")).count() >= 3);
    }

    @Test
    public void inactiveUserIsAskedToLogInAgain() {
        // The inactive account gets the in-active message; confirming it signs out and leads back
        // to login.
        home("inactive_worker", "Worker@123", "sync_date", "2020-01-01 10:00:00");
        waitFor(() -> "User is in-active, Please Login.".equals(message()));
        press(latestAlert(), DialogInterface.BUTTON_POSITIVE);
        waitForRequest("signout");
        assertEquals(LoginActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void tagRowsOpenTheScreenTheirTagCallsFor() {
        SlidingHomeActivity home = workerHomeSynced();

        // The first tag of the first category opens SubmitActivity with the Tag passed as the
        // "tag" extra.
        tapTag(home, 0, 0);
        Intent submit = nextScreen();
        assertEquals(SubmitActivity.class.getName(), submit.getComponent().getClassName());
        assertEquals("Graveyard", ((Tag) submit.getSerializableExtra("tag")).getTagNameEn());
        tapTag(home, 1, 1);
        // Opening a category closes the one open before.
        CategoryExpandHolder hotspots = (CategoryExpandHolder) home.binding.recycler.findViewHolderForAdapterPosition(0);
        assertEquals(View.GONE, hotspots.expandableList.getVisibility());
        Intent patient = nextScreen();
        assertEquals(PatientActivity.class.getName(), patient.getComponent().getClassName());
        assertEquals("patient_irs", ((Tag) patient.getSerializableExtra("tag")).getTag());
        // The third category's second tag leads to the larvae case listing.
        tapTag(home, 2, 1);
        assertEquals(LarvaeCaseListingActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void hotspotTagAsksForTheSyncWhenItIsDue() {
        SlidingHomeActivity home = home("ad_worker", "Worker@123", "last_sync", LAST_WEEK);
        waitFor(() -> latestAlert() != null);
        // The startup prompt is declined and the shadow reset, so latestAlert() afterwards returns
        // only the prompt raised by the tag.
        press(latestAlert(), DialogInterface.BUTTON_NEGATIVE);
        ShadowAlertDialog.reset();

        tapTag(home, 0, 0);
        assertEquals("Please sync your hotspot first", message());
        // While the sync is due, the tag starts no screen.
        assertNull(shadowOf(app()).peekNextStartedActivity());
        press(latestAlert(), DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> TODAY.equals(AppUtils.getStringPreference(app(), "last_sync")));
    }

    @Test
    public void drawerShowsItemsPerUserAndOpensTheirScreens() {
        SlidingHomeActivity home = workerHomeSynced();
        Menu menu = home.binding.navigation.getMenu();
        assertTrue(menu.findItem(R.id.menu_hotspot).isVisible());
        assertTrue(menu.findItem(R.id.navigation_btn_training_and_monitoring).isVisible());

        // Pairs of drawer item id and the activity it must start; each is checked in turn, and its
        // intent consumed by nextScreen().
        Object[][] items = {{R.id.menu_hotspot, ManageHotspotActivity.class}, {R.id.menu_saved_activities, SavedActivity.class},
                {R.id.menu_saved_tpv_audits, SavedTpvAuditActivity.class}, {R.id.menu_notifications, NotificationActivity.class},
                {R.id.menu_profile, ProfileActivity.class}, {R.id.menu_help, WebViewActivity.class},
                {R.id.navigation_btn_training_and_monitoring, SubmitActivity.class}};
        for (Object[] item : items) {
            menu.performIdentifierAction((Integer) item[0], 0);
            Intent next = nextScreen();
            assertEquals(((Class<?>) item[1]).getName(), next.getComponent().getClassName());
        }
        // The training item also passes training_monitoring set to true.
        menu.performIdentifierAction(R.id.navigation_btn_training_and_monitoring, 0);
        assertTrue(nextScreen().getBooleanExtra("training_monitoring", false));
        // Offline, the training item shows the connection message and starts nothing; the queue is
        // empty because every earlier intent was consumed.
        online(false);
        menu.performIdentifierAction(R.id.navigation_btn_training_and_monitoring, 0);
        assertEquals("Please check your Internet Connection!", message());
        assertNull(shadowOf(app()).peekNextStartedActivity());
        online(true);

        // The log is cleared and last_sync moved back, so the hotspots_data request and the new
        // today value can only come from the Sync item.
        server.clearLog();
        AppUtils.putStringPreference(app(), LAST_WEEK, "last_sync");
        menu.performIdentifierAction(R.id.menu_sync, 0);
        waitForRequest("hotspots_data");
        waitFor(() -> TODAY.equals(AppUtils.getStringPreference(app(), "last_sync")));
    }

    @Test
    public void drawerHidesHotspotsAndTrainingFromUsersWithoutThem() {
        SlidingHomeActivity home = home("tpv_auditor", "Audit@123");
        // Waiting for stored tags gives the catalogue load time to finish before the drawer items
        // are read.
        waitFor(() -> SugarRecord.count(Tag.class) > 0);
        Menu menu = home.binding.navigation.getMenu();
        assertFalse(menu.findItem(R.id.menu_hotspot).isVisible());
        assertFalse(menu.findItem(R.id.navigation_btn_training_and_monitoring).isVisible());
    }

    @Test
    public void profileShowsTheStoredUserAndAssignedTowns() {
        workerHomeSynced();
        User user = SugarRecord.last(User.class);
        // A blank CNIC is expected to show as "Not Available" in headerText.
        user.setCnic(" ");
        user.save();

        ProfileActivity profile = launch(ProfileActivity.class);
        assertEquals("ad_worker", profile.binding.noteText.getText().toString());
        assertEquals("Ali Raza", profile.binding.amountText.getText().toString());
        assertEquals("Health Department", profile.binding.dateText.getText().toString());
        assertEquals("Not Available", profile.binding.headerText.getText().toString());
        assertEquals("03001234567", profile.binding.extraText.getText().toString());
        shown(profile, "User information", false);
        // Two assigned towns are listed, one fewer than the three UserTown rows, whose first is
        // the "Select town" entry.
        assertEquals(2, profile.binding.itemList.getAdapter().getItemCount());
        // The toolbar's home button finishes the profile screen.
        shadowOf(profile).clickMenuItem(android.R.id.home);
        assertTrue(profile.isFinishing());
    }

    @Test
    public void notificationsListNewestFirstOrShowTheEmptyView() {
        // With no stored notifications, the empty view shows and the header stays hidden.
        NotificationActivity empty = launch(NotificationActivity.class);
        waitFor(() -> empty.binding.titleText.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.binding.headerLayout.getVisibility());

        for (String title : new String[]{"Older", "Newer"}) {
            PushNotification n = new PushNotification();
            n.setTitle(title);
            n.setMessage(title + " message");
            // Both get a time two hours back (2 × 3,600,000 = 7,200,000 ms), formatted as the app
            // stores it, so each reads "2 hours ago"; Newer, saved last, is expected first.
            n.setDateTime(new SimpleDateFormat("EEE MMM dd yyyy hh:mm a").format(new Date(System.currentTimeMillis() - 2 * 3_600_000L)));
            n.save();
        }
        NotificationActivity list = launch(NotificationActivity.class);
        waitFor(() -> list.binding.recyclerView.getAdapter() != null);
        assertEquals(View.VISIBLE, list.binding.headerLayout.getVisibility());
        assertEquals(2, list.binding.recyclerView.getAdapter().getItemCount());
        idle();
        PushNotificationViewHolder first = (PushNotificationViewHolder) list.binding.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("Newer", first.titleView.getText().toString());
        assertEquals("Newer message", first.subtitleView.getText().toString());
        assertEquals("2 hours ago", first.timeView.getText().toString());
    }

    @Test
    public void pushLaunchOfHomeAlsoOpensNotifications() {
        Intent next = signIn("ad_worker", "Worker@123");
        // The FROM_PUSH extra makes home also start the notification list.
        launch(SlidingHomeActivity.class, next.putExtra("FROM_PUSH", true));
        assertEquals(NotificationActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void helpLoadsTheGuideFromTheServer() {
        WebViewActivity help = launch(WebViewActivity.class);
        // The guide PDF is expected to load through a document viewer URL built on the test
        // server's base address.
        assertEquals("https://docs.google.com/viewer?url=" + server.baseUrl() + "assets/mobile_team/App_Guide_-_Anti_Dengue_App.pdf",
                shadowOf(help.binding.webView).getLastLoadedUrl());
    }
}
