/*
 * Drives the DVR complaint screens end to end under Robolectric, against the test server that
 * AppTestBase provides. Each test signs in through dashboard(), which keeps the dashboard's
 * controller so later steps can pause and resume that same screen. Helpers act for the phone: they
 * simulate a GPS fix, answer the camera and speech-recogniser requests, and open whichever screen
 * the app started. Tests follow a complaint through filing, saving offline, resolving and
 * transferring. They check the server's stored records, the dialog and toast texts, and the
 * dashboard counts read by counts() and compared with plus().
 */
package dengue.tracking.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.orm.SugarRecord;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPopupMenu;

import app.dengue.helpers.AppUtils;
import app.formatter.IndexAxisValueFormatter;
import app.ui.binding.CardContentBindingBase;
import app.ui.binding.DetailCardBinding;

import dengue.tracking.system.activity.ManageHotspotActivity;
import dengue.tracking.system.activity.NotificationActivity;
import dengue.tracking.system.activity.ProfileActivity;
import dengue.tracking.system.activity.dvr.DVRDashboardActivity;
import dengue.tracking.system.activity.dvr.addnewcomplaint.DVRAddNewComplaintActivity;
import dengue.tracking.system.activity.dvr.complaintResolution.PendingComplaintResolutionActivity;
import dengue.tracking.system.activity.dvr.complaintTransfer.ChangeTownFragment;
import dengue.tracking.system.activity.dvr.complaintTransfer.DepartmentTransferFragment;
import dengue.tracking.system.activity.dvr.complaintTransfer.DvrComplaintTransferActivity;
import dengue.tracking.system.activity.dvr.offlinecomplaint.OfflineComplaintActivity;
import dengue.tracking.system.activity.dvr.pendingComplaintHistory.DvrPendingComplaintHistoryActivity;
import dengue.tracking.system.activity.dvr.pendingcomplaint.DVRPendingComplaintActivity;
import dengue.tracking.system.api.response.dvr.complaintHistory.DvrComplaintHistoryItem;
import dengue.tracking.system.api.response.dvr.complaintListing.DvrComplaintItem;
import dengue.tracking.system.model.SavedComplaintModel;

/**
 * Native graphics mode lets photo() create a real bitmap and compress it to JPEG bytes that the
 * screens can read back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DvrJobsTest extends AppTestBase {

    /**
     * Controller of the screen that dashboard(...) opened, kept so a test can call
     * pause().resume() on that same screen to make it reload. JUnit makes a new instance for each
     * test, so this starts null in every test.
     */
    private ActivityController<DVRDashboardActivity> dashboard;

    /** Signs in as a DVR user and opens the dashboard the app goes to; it syncs and loads its counts. */
    private DVRDashboardActivity dashboard(String user, String password) {
        // signIn returns the intent the app would start after logging in. The dashboard is built
        // from that same intent, so it starts as the app would start it.
        Intent next = signIn(user, password);
        assertEquals(DVRDashboardActivity.class.getName(), next.getComponent().getClassName());
        // Permissions are granted before the screen is created. The server log is then cleared, so
        // later request checks see only calls made from this point on.
        grantAllPermissions();
        server.clearLog();
        // setup() takes the activity through create, start and resume. The wait on the presenter's
        // dataLoaded flag makes sure counts and chart are filled before any assertion reads them.
        dashboard = Robolectric.buildActivity(DVRDashboardActivity.class, next).setup();
        waitFor(() -> dashboard.get().presenter.dataLoaded);
        return dashboard.get();
    }

    /** Opens the screen the app started last, as the app would. */
    private static <A extends Activity> A follow(Class<A> type) {
        // Each call takes one recorded start off the application's list, so two starts need two
        // calls, as the double-tap test does. The class check fails the test if a different screen
        // was started.
        Intent started = shadowOf(app()).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return launch(type, started);
    }

    /**
     * Builds a GPS fix with a 10 metre accuracy and the current time, and feeds it through the
     * shadow LocationManager to the listeners the screen has registered; idle() then lets the main
     * thread handle it. Tests call it before the step that reads the position, for example before
     * the photo in filledForm.
     */
    private static void fix(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(10);
        location.setTime(System.currentTimeMillis());
        shadowOf(app().getSystemService(LocationManager.class)).simulateLocation(location);
        idle();
    }

    /**
     * Answers the camera the screen opened with a small photo: as the phone's camera does, it is
     * written to the output the app gave, or else returned as the "data" thumbnail.
     */
    private static void photo(Activity activity) {
        // Takes the camera request that the screen started for a result; the 40×30 bitmap serves
        // as the photo.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        Uri output = started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // When the app passed EXTRA_OUTPUT, the bitmap is compressed to JPEG at quality 90 and
        // registered with the shadow content resolver, so opening that Uri returns those bytes.
        if (output != null) {
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            shadowOf(app().getContentResolver()).registerInputStream(output, new ByteArrayInputStream(jpeg.toByteArray()));
        }
        // The thumbnail extra is sent in both cases, so a screen that reads only "data" still gets
        // a picture. The result goes back with RESULT_OK against the intent the screen started.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("data", bitmap));
        idle();
    }

    /** Touches the microphone at the right end of a field and answers the recogniser with words. */
    private static void speak(Activity activity, EditText field, String words) {
        // Only an ACTION_UP is dispatched, at y = 1 and x = getRight() - 1. For a field spanning 0
        // to 600 that is x = 599.
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, field.getRight() - 1, 1, 0));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The touch must have started speech recognition; any other request fails here.
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, started.intent.getAction());
        // The recogniser's answer is a results list holding one entry, the given words.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(words))));
        idle();
    }

    /**
     * Reads the message view of the frontmost dialog; used to check both confirmations and
     * results.
     */
    private static String message() {
        return ((TextView) latestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Answers "Yes"/"Ok" on the dialog in front. */
    private static void yes() {
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
    }

    /** The dashboard's pending, resolved, transferred and total counts. */
    private static List<Integer> counts(DVRDashboardActivity d) {
        // Views are read in the order pending, resolved, transferred, total, which is the order of
        // plus()'s parameters.
        List<Integer> n = new ArrayList<>();
        for (TextView v : new TextView[]{d.binding.statusText4, d.binding.statusText5, d.binding.statusText8, d.binding.statusText7}) {
            // Text that is not all digits, such as an empty or loading label, becomes -1 instead
            // of throwing, so a waitFor that compares counts just keeps polling. For example "12"
            // gives 12 and "" gives -1.
            n.add(v.getText().toString().matches("\\d+") ? Integer.parseInt(v.getText().toString()) : -1);
        }
        return n;
    }

    /** The bar labels of the dashboard chart, or none when it is cleared. */
    private static List<String> bars(DVRDashboardActivity d) {
        // A chart whose data is null has been cleared. Otherwise the labels come from the x axis
        // formatter, which must be an IndexAxisValueFormatter.
        return d.binding.chart.data == null ? Collections.emptyList() : Arrays.asList(((IndexAxisValueFormatter) d.binding.chart.getXAxis().formatter).values);
    }

    private static List<Integer> plus(List<Integer> counts, int pending, int resolved, int transferred, int total) {
        // Adds each delta to the matching count. With before = [4, 2, 1, 7], plus(before, -1, 1,
        // 0, 0) gives [3, 3, 1, 7], the change expected after one pending complaint is resolved.
        return Arrays.asList(counts.get(0) + pending, counts.get(1) + resolved, counts.get(2) + transferred, counts.get(3) + total);
    }

    private static Map<String, Object> record(String kind, String key, Object value) {
        // Both sides go through String.valueOf, so the number 1 matches a stored 1 or "1". The
        // first matching record is returned, or null when none matches; tests use the null to show
        // that nothing was stored.
        return server.records(kind).stream().filter(r -> String.valueOf(value).equals(String.valueOf(r.get(key)))).findFirst().orElse(null);
    }

    private static View row(RecyclerView list, int position) {
        // The list is measured and laid out by hand, 1080 wide and 20000 tall, so enough rows are
        // bound for findViewHolderForAdapterPosition. A position that is still unbound gives a
        // null holder, and the call fails.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static DVRAddNewComplaintActivity filledForm(DVRDashboardActivity dash, String description) {
        // Opens the form from the dashboard's titleView and fills every field the form checks: the
        // photo after a fix at 31.52, 74.35, the three spinners, and both text fields. The first
        // test finds that fix stored as "31.52, 74.35" and spinnerSecond's position 3 stored as
        // department_id 3.
        dash.binding.titleView.performClick();
        DVRAddNewComplaintActivity form = follow(DVRAddNewComplaintActivity.class);
        fix(31.52, 74.35);
        form.binding.contentLayout.performClick();
        photo(form);
        form.binding.spinnerExtra.setSelection(1);
        form.binding.spinnerSecond.setSelection(3);
        form.binding.spinnerFirst.setSelection(2);
        form.binding.inputSecond.setText(description);
        form.binding.inputFirst.setText("Canal Road");
        return form;
    }

    /**
     * Files a complete complaint as the branch user. The sync must have stored the category list
     * and dated the dashboard with a year starting "20", and the seeded data gives at least five
     * complaints. After the submit, the dashboard reloaded by pause().resume() shows one more
     * pending complaint and one more in the total.
     */
    @Test
    public void specialBranchFilesComplaintAndItIsCounted() {
        DVRDashboardActivity dash = dashboard("dvr_branch", "Branch@123");
        assertTrue(AppUtils.getStringPreference(app(), "dvr_sync").contains("dvr_categories"));
        assertTrue(dash.syncDateView.getText().toString().startsWith("Last Sync : 20"));
        List<Integer> before = counts(dash);
        assertTrue(before.get(3) >= 5);
        assertTrue(bars(dash).containsAll(Arrays.asList("Municipal Corporation", "WASA")));
        DVRAddNewComplaintActivity form = filledForm(dash, "Water in old tyres");
        form.binding.titleView.performClick();
        assertEquals("Are you sure you want to submit?", message());
        yes();
        // The upload does not finish within the click, so the test waits for the server to log the
        // request before waiting for the result dialog.
        waitForRequest("dvr/create_complaint");
        waitFor(() -> "Complaint submitted successfully".equals(message()));
        Map<String, Object> filed = record("dvr_complaints", "description", "Water in old tyres");
        assertEquals("31.52, 74.35", filed.get("before_location"));
        assertEquals("3", String.valueOf(filed.get("department_id")));
        assertNotNull(filed.get("before_picture_url"));
        yes();
        assertTrue(form.isFinishing());
        // Resuming the kept controller makes the dashboard load its counts again.
        dashboard.pause().resume();
        waitFor(() -> counts(dash).equals(plus(before, 1, 0, 0, 1)));
    }

    /**
     * Submit is pressed again after each field is filled, and each press adds its toast to said.
     * The list therefore shows that the form names only the first missing field, checking image,
     * town, department, category, description and address in that order.
     */
    @Test
    public void newComplaintNeedsEveryField() {
        DVRDashboardActivity dash = dashboard("dvr_branch", "Branch@123");
        dash.binding.titleView.performClick();
        DVRAddNewComplaintActivity form = follow(DVRAddNewComplaintActivity.class);
        List<String> said = new ArrayList<>();
        Runnable submit = () -> {
            form.binding.titleView.performClick();
            said.add(latestToast());
        };
        submit.run();
        form.binding.contentLayout.performClick();
        photo(form);
        submit.run();
        form.binding.spinnerExtra.setSelection(1);
        submit.run();
        form.binding.spinnerSecond.setSelection(1);
        submit.run();
        form.binding.spinnerFirst.setSelection(1);
        submit.run();
        speak(form, form.binding.inputSecond, "Not sent");
        // The recognised words are added after a space, so an empty field becomes " Not sent".
        assertEquals(" Not sent", form.binding.inputSecond.getText().toString());
        submit.run();
        assertEquals(Arrays.asList("Please Attach Image ", "Please select town", "Please select department",
                "Please select complaint category", "Please enter Description", "Please enter Address and Landmark"), said);
        // With every field filled and online(false) in effect, confirming the submit gives the
        // connection toast, and the server holds no complaint with this description.
        online(false);
        speak(form, form.binding.inputFirst, "Mall Road");
        form.binding.titleView.performClick();
        yes();
        assertEquals("Please check your Internet Connection!", latestToast());
        assertEquals(null, record("dvr_complaints", "description", "Not sent"));
    }

    /**
     * Saving through subtitleView, rather than submitting, stores one SavedComplaintModel and
     * closes the form. The saved screen opened from the drawer lists it with its category, and its
     * bottom card sends it. After the success dialog the local row is deleted and the saved screen
     * finishes.
     */
    @Test
    public void savedComplaintIsSentLaterFromTheSavedScreen() {
        DVRDashboardActivity dash = dashboard("dvr_branch", "Branch@123");
        DVRAddNewComplaintActivity form = filledForm(dash, "Saved then sent");
        form.binding.subtitleView.performClick();
        assertEquals("Are you sure you want to save data?", message());
        yes();
        waitFor(() -> "Activity saved successfully.".equals(latestToast()));
        assertTrue(form.isFinishing());
        assertEquals(1, SugarRecord.count(SavedComplaintModel.class));
        dash.binding.navigationView.getMenu().performIdentifierAction(R.id.navigation_btn_offline_complaints, 0);
        OfflineComplaintActivity saved = follow(OfflineComplaintActivity.class);
        // The adapter is set only once the saved rows are loaded, and row() needs it.
        waitFor(() -> saved.viewModel.adapter != null);
        CardContentBindingBase card = DataBindingUtil.getBinding(row(saved.binding.recyclerView, 0));
        assertEquals("Garbage Dump", card.valueText.getText().toString());
        card.bottomCard.performClick();
        assertEquals("Are you sure you want to submit?", message());
        yes();
        waitForRequest("dvr/create_complaint");
        waitFor(() -> "Complaint submitted successfully".equals(message()));
        assertNotNull(record("dvr_complaints", "description", "Saved then sent").get("before_picture_url"));
        yes();
        assertEquals(0, SugarRecord.count(SavedComplaintModel.class));
        assertTrue(saved.isFinishing());
    }

    /**
     * A saved complaint cannot be sent while offline, and its top card deletes it after a confirm.
     * The screen finishes once the last row is gone, and the server never received the complaint.
     */
    @Test
    public void savedComplaintNeedsNetworkOrCanBeDeleted() {
        DVRDashboardActivity dash = dashboard("dvr_branch", "Branch@123");
        filledForm(dash, "Saved then deleted").binding.subtitleView.performClick();
        yes();
        // Here the save is confirmed only by the dialog, so the test waits for the row to be in
        // the database before opening the saved screen directly.
        waitFor(() -> SugarRecord.count(SavedComplaintModel.class) == 1);
        OfflineComplaintActivity saved = launch(OfflineComplaintActivity.class);
        waitFor(() -> saved.viewModel.adapter != null);
        CardContentBindingBase card = DataBindingUtil.getBinding(row(saved.binding.recyclerView, 0));
        online(false);
        card.bottomCard.performClick();
        yes();
        assertEquals("Please check your Internet Connection!", latestToast());
        card.topCard.performClick();
        assertEquals("Are you sure to delete this record?", message());
        yes();
        assertEquals(0, SugarRecord.count(SavedComplaintModel.class));
        assertTrue(saved.isFinishing());
        assertEquals(null, record("dvr_complaints", "description", "Saved then deleted"));
    }

    /** Opens the department user's pending (or transferred) list from the dashboard. */
    private static DVRPendingComplaintActivity list(DVRDashboardActivity dash, boolean transferred) {
        (transferred ? dash.binding.rightPanel : dash.binding.leftPanel).performClick();
        // The right panel opens transferred complaints and the left panel pending ones. The wait
        // lasts until at least one item has loaded, so callers can look up rows straight away.
        DVRPendingComplaintActivity list = follow(DVRPendingComplaintActivity.class);
        waitFor(() -> list.viewModel.items.size() > 0);
        return list;
    }

    /** The row card of one complaint in the list. */
    private static DetailCardBinding card(DVRPendingComplaintActivity list, int complaintId) {
        // Searches filteredItems, the list the rows are bound from, so the index found is also the
        // adapter position. An id that is not listed fails the test with an AssertionError.
        for (int i = 0; i < list.viewModel.filteredItems.size(); i++) {
            if (((DvrComplaintItem) list.viewModel.filteredItems.get(i)).getId() == complaintId) {
                return DataBindingUtil.getBinding(row(list.binding.recyclerView, i));
            }
        }
        throw new AssertionError("complaint " + complaintId + " not listed");
    }

    /**
     * The municipal user's pending list holds only department 2 complaints in status 1. Resolving
     * complaint 1 with a photo after a fix, the resolved radio and spoken remarks stores a
     * resolution with that reason and location. The reopened dashboard then shows pending down by
     * one and resolved up by one.
     */
    @Test
    public void departmentUserResolvesPendingComplaint() {
        DVRDashboardActivity dash = dashboard("dvr_municipal", "Dept@123");
        List<Integer> before = counts(dash);
        DVRPendingComplaintActivity list = list(dash, false);
        for (Object item : list.viewModel.items) {
            assertEquals(Integer.valueOf(2), ((DvrComplaintItem) item).getDepartmentId());
            assertEquals(Integer.valueOf(1), ((DvrComplaintItem) item).getStatus());
        }
        DetailCardBinding row = card(list, 1);
        assertEquals("Rain water standing in an empty plot", row.statusView.getText().toString());
        ArrayList<View> resolve = new ArrayList<>();
        // Exactly one view in the row carries the text "Resolve".
        row.getRoot().findViewsWithText(resolve, "Resolve", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, resolve.size());
        row.cardView.performClick();
        PendingComplaintResolutionActivity form = follow(PendingComplaintResolutionActivity.class);
        fix(31.516, 74.349);
        form.binding.beforePictureLayout.performClick();
        photo(form);
        form.binding.resolvedRadio.setChecked(true);
        speak(form, form.binding.remarksInput, "Water drained");
        form.binding.sendButton.performClick();
        assertEquals("Are you sure you want to submit?", message());
        yes();
        waitForRequest("dvr/mark_complaint");
        waitFor(() -> "Complaint marked as resolved".equals(message()));
        Map<String, Object> mark = record("dvr_resolutions", "dvr_id", 1);
        assertEquals("Water drained", mark.get("status_reason"));
        assertEquals("31.516, 74.349", mark.get("after_location"));
        yes();
        // After the result dialog is accepted, the app starts the dashboard again; the counts are
        // checked on that new instance.
        DVRDashboardActivity again = follow(DVRDashboardActivity.class);
        waitFor(() -> counts(again).equals(plus(before, -1, 1, 0, 0)));
    }

    /**
     * Tapping transferred complaint 3 twice opens two resolution screens. The first screen checks
     * picture, status and then location, and for a transferred complaint it saves rather than
     * sends. The second is refused because a save already exists for this complaint. Sending the
     * saved row later stores the location taken when it was saved.
     */
    @Test
    public void transferredComplaintResolutionIsCheckedSavedOnceAndSentLater() {
        DVRDashboardActivity dash = dashboard("dvr_municipal", "Dept@123");
        DetailCardBinding row = card(list(dash, true), 3);
        row.leftIcon.performClick();
        // The row menu of a transferred complaint hides the transfer item.
        assertFalse(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.menu_transfer).isVisible());
        row.cardView.performClick();
        row.cardView.performClick();
        PendingComplaintResolutionActivity form = follow(PendingComplaintResolutionActivity.class);
        PendingComplaintResolutionActivity twice = follow(PendingComplaintResolutionActivity.class);
        List<String> said = new ArrayList<>();
        form.binding.submitButton.performClick();
        said.add(latestToast());
        form.binding.beforePictureLayout.performClick();
        photo(form);
        form.binding.submitButton.performClick();
        said.add(latestToast());
        form.binding.notResolvedRadio.setChecked(true);
        form.binding.submitButton.performClick();
        said.add(latestToast());
        // No fix has been simulated yet, so the location check is the third failure once picture
        // and status are set.
        assertEquals(Arrays.asList("First Picture is Mandatory!", "Please select any Status!", "Your Location is Invalid!"), said);
        fix(31.5122, 74.3482);
        form.binding.submitButton.performClick();
        assertEquals("Are you sure you want to save data?", message());
        yes();
        assertEquals("Activity saved successfully.", latestToast());
        assertTrue(form.isFinishing());
        twice.binding.beforePictureLayout.performClick();
        photo(twice);
        twice.binding.notRelatedRadio.setChecked(true);
        twice.binding.submitButton.performClick();
        yes();
        assertEquals("Activity is already saved!", latestToast());
        dash.binding.navigationView.getMenu().performIdentifierAction(R.id.navigation_btn_offline_complaints, 0);
        OfflineComplaintActivity saved = follow(OfflineComplaintActivity.class);
        waitFor(() -> saved.viewModel.adapter != null);
        CardContentBindingBase card = DataBindingUtil.getBinding(row(saved.binding.recyclerView, 0));
        card.bottomCard.performClick();
        yes();
        waitForRequest("dvr/mark_complaint");
        // The server reports the not-resolved choice back as untraceable.
        waitFor(() -> "Complaint marked as untraceable".equals(message()));
        assertEquals("31.5122, 74.3482", record("dvr_resolutions", "dvr_id", 3).get("after_location"));
        yes();
        assertEquals(0, SugarRecord.count(SavedComplaintModel.class));
    }

    /** Opens the transfer screen from a complaint's menu. */
    private static DvrComplaintTransferActivity transfer(DVRPendingComplaintActivity list, int complaintId) {
        // Opens the row's popup, requires the transfer item to be visible, and calls the menu's
        // click listener with that item directly instead of tapping the popup.
        card(list, complaintId).leftIcon.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(menu.getMenu().findItem(R.id.menu_transfer).isVisible());
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_transfer));
        return follow(DvrComplaintTransferActivity.class);
    }

    /**
     * The transfer is refused first for a missing department, then for a missing reason. Choosing
     * position 1 and speaking a reason moves complaint 2 to department 1 and logs a history entry
     * of type department. The complaint leaves this user's lists, so pending and total each drop
     * by one.
     */
    @Test
    public void complaintIsTransferredToAnotherDepartment() {
        DVRDashboardActivity dash = dashboard("dvr_municipal", "Dept@123");
        List<Integer> before = counts(dash);
        DvrComplaintTransferActivity form = transfer(list(dash, false), 2);
        // Tab 0 of the transfer screen holds the department fragment.
        DepartmentTransferFragment tab = (DepartmentTransferFragment) form.getSupportFragmentManager().getFragments().get(0);
        form.binding.titleView.performClick();
        assertEquals("Please select department", latestToast());
        tab.binding.spinner.setSelection(1);
        form.binding.titleView.performClick();
        assertEquals("Please enter transfer reason", latestToast());
        speak(form, tab.binding.inputField, "Health matter");
        form.binding.titleView.performClick();
        waitForRequest("dvr/transfer_complaint");
        waitFor(() -> "Complaint transferred successfully".equals(message()));
        assertEquals("1", String.valueOf(record("dvr_complaints", "id", 2).get("department_id")));
        assertEquals("department", record("dvr_histories", "transfer_reason", "Health matter").get("transfer_type"));
        yes();
        DVRDashboardActivity again = follow(DVRDashboardActivity.class);
        waitFor(() -> counts(again).equals(plus(before, -1, 0, 0, -1)));
    }

    /**
     * Changing the town of complaint 4 to position 1 of the town spinner stores tehsil_id 11. The
     * history screen, opened from the same row's menu, ends with this reason and shows every
     * caption of a history entry.
     */
    @Test
    public void townIsChangedAndShownInTheHistory() {
        DVRDashboardActivity dash = dashboard("dvr_wasa", "Dept@123");
        DVRPendingComplaintActivity list = list(dash, false);
        DvrComplaintTransferActivity form = transfer(list, 4);
        form.tabLayout.getTabAt(1).select();
        // idle() lets the selected tab attach its fragment before the fragment list is read at
        // index 1.
        idle();
        ChangeTownFragment tab = (ChangeTownFragment) form.getSupportFragmentManager().getFragments().get(1);
        tab.binding.spinner.setSelection(1);
        speak(form, tab.binding.inputField, "Wrong town");
        form.binding.titleView.performClick();
        waitForRequest("dvr/transfer_complaint");
        waitFor(() -> "Complaint transferred successfully".equals(message()));
        assertEquals("11", String.valueOf(record("dvr_complaints", "id", 4).get("tehsil_id")));
        card(list, 4).leftIcon.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_history));
        DvrPendingComplaintHistoryActivity history = follow(DvrPendingComplaintHistoryActivity.class);
        waitFor(() -> history.viewModel.items.size() > 0);
        // The last history item is the newest one, so it carries this transfer's reason.
        assertEquals("Wrong town", ((DvrComplaintHistoryItem) history.viewModel.items.get(history.viewModel.items.size() - 1)).getTransferReason());
        idle();
        for (String caption : new String[]{"Transfer type", "From", "To", "Reason", "Changed by", "Time"}) {
            shown(history, caption, false);
        }
    }

    /** Picks a date in the date picker in front (month 1-12). */
    private static void pick(int year, int month, int day) {
        DatePickerDialog picker = (DatePickerDialog) latestDialog();
        // DatePickerDialog counts months from 0, so pick(2020, 12, 31) calls updateDate(2020, 11,
        // 31).
        picker.updateDate(year, month - 1, day);
        press(picker, DialogInterface.BUTTON_POSITIVE);
    }

    /**
     * Typing "4" in the search narrows the list to one complaint, and clearing it restores all.
     * Picking the end date before the start date is refused. The range 1 January to 31 December
     * 2020 empties the list and shows the empty text, and 1 January 2021 to today brings every
     * item back.
     */
    @Test
    public void pendingListSearchesFiltersByDateAndOffersDirections() {
        DVRDashboardActivity dash = dashboard("dvr_wasa", "Dept@123");
        DVRPendingComplaintActivity list = list(dash, false);
        int all = list.viewModel.items.size();
        list.binding.searchInput.setText("4");
        assertEquals(1, list.viewModel.filteredItems.size());
        list.binding.searchInput.setText("");
        assertEquals(all, list.viewModel.filteredItems.size());
        list.binding.footerText.performClick();
        assertEquals("Please select the Entity Date From First", latestToast());
        list.binding.titleView.performClick();
        pick(2020, 1, 1);
        list.binding.footerText.performClick();
        pick(2020, 12, 31);
        waitFor(() -> list.viewModel.items.isEmpty() && list.binding.subtitleView.getVisibility() == View.VISIBLE);
        list.binding.titleView.performClick();
        pick(2021, 1, 1);
        list.binding.footerText.performClick();
        // Calendar.MONTH counts from 0, so 1 is added to match pick()'s months of 1 to 12.
        pick(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        waitFor(() -> list.viewModel.items.size() == all);
        card(list, 4).rightIcon.performClick();
        // The row's right icon ends in the not-installed toast in this environment.
        assertEquals("Google Maps is not installed", latestToast());
    }

    /**
     * The seeded WASA data fills a "More than 7 Days" bar and has no transferred pending
     * complaint. Filtering the dashboard to January 2020 gives four zero counts and a cleared
     * chart, so the pending panel has nothing to open. A sync from the drawer then clears the
     * start date and restores the unfiltered counts.
     */
    @Test
    public void dashboardCountsFollowTheChosenDates() {
        DVRDashboardActivity dash = dashboard("dvr_wasa", "Dept@123");
        List<Integer> all = counts(dash);
        assertTrue(bars(dash).contains("More than 7 Days"));
        dash.binding.rightPanel.performClick();
        assertEquals("There is no Transferred Pending Complaints", latestToast());
        dash.binding.statusText6.performClick();
        // statusText6 holds the end date and statusText2 the start date; the end date cannot be
        // picked first.
        assertEquals("Please select the Entity Date From First", latestToast());
        dash.binding.statusText2.performClick();
        pick(2020, 1, 1);
        dash.binding.statusText6.performClick();
        pick(2020, 2, 1);
        waitFor(() -> counts(dash).equals(Arrays.asList(0, 0, 0, 0)));
        assertEquals(Collections.emptyList(), bars(dash));
        dash.binding.leftPanel.performClick();
        assertEquals("There is no Pending Complaints", latestToast());
        dash.binding.navigationView.getMenu().performIdentifierAction(R.id.navigation_btn_sync, 0);
        waitFor(() -> "Data Synced Successfully".equals(message()));
        assertEquals("", dash.binding.statusText2.getText().toString());
        assertEquals(all, counts(dash));
    }

    /**
     * Each of the three drawer items starts its own screen; only the started intent is checked,
     * and none of the screens is launched. A stored sync date from 2020 makes the resumed
     * dashboard call dvr/sync again, asking for updated user information, and replace the date it
     * shows. Back then asks for confirmation before closing.
     */
    @Test
    public void drawerOpensItsScreensAndTheDashboardRefreshesDaily() {
        DVRDashboardActivity dash = dashboard("dvr_municipal", "Dept@123");
        assertTrue(dash.binding.navigationView.getMenu().findItem(R.id.nav_location_info).isVisible());
        Menu drawer = dash.binding.navigationView.getMenu();
        int[] items = {R.id.navigation_btn_hotspots, R.id.navigation_btn_profile, R.id.navigation_btn_notifications};
        Class<?>[] screens = {ManageHotspotActivity.class, ProfileActivity.class, NotificationActivity.class};
        for (int i = 0; i < items.length; i++) {
            drawer.performIdentifierAction(items[i], 0);
            assertEquals(screens[i].getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        }
        AppUtils.putStringPreference(app(), "2020-01-01 10:00:00", "sync_date");
        server.clearLog();
        dashboard.pause().resume();
        waitForRequest("dvr/sync");
        assertTrue(server.requestLog().toString().contains("updated_user_information"));
        waitFor(() -> !dash.syncDateView.getText().toString().contains("2020-01-01"));
        dash.onBackPressed();
        assertEquals("Are you sure you want to exit from application?", message());
        yes();
        assertTrue(dash.isFinishing());
    }
}
