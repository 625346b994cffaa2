/*
 * Drives the hotspot screens end to end under Robolectric: each test signs a worker in, opens the
 * manage screen from the home drawer, then searches, creates or updates hotspots through the real
 * activities and checks the test server's stored records. The helpers chain in a fixed order.
 * openManageHotspot yields the manage screen, and search and searchOpens drive its bottom sheet
 * and take the started intent. openForm waits for the form's spinners, fix feeds a GPS location,
 * select and selectUc pick entries, and submitAndReadAlert presses submit and returns the alert
 * text. All share the static server and the application's queue of started intents, which each
 * helper consumes in turn.
 */
package dengue.tracking.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

import app.dengue.helpers.AppUtils;
import dengue.tracking.system.activity.HotspotsListActivity;
import dengue.tracking.system.activity.LoginActivity;
import dengue.tracking.system.activity.ManageHotspotActivity;
import dengue.tracking.system.activity.SlidingHomeActivity;
import dengue.tracking.system.activity.SubmitHotspotActivity;
import dengue.tracking.system.utility.SearchHotspotBottomSheet;

/** Hotspots: manage, search, pick from results, create and update. */
@RunWith(RobolectricTestRunner.class)
public class HotspotJobsTest extends AppTestBase {

    /** Signs in, lets home store towns/UCs/tags, and opens "Manage Hotspot" from the drawer. */
    private ManageHotspotActivity openManageHotspot(String username) {
        grantAllPermissions();
        SlidingHomeActivity home = launch(SlidingHomeActivity.class, signIn(username, "Worker@123"));
        waitForRequest("tags_data");
        // Choosing the drawer item only queues an intent; it is checked to target
        // ManageHotspotActivity and then launched by hand on the following lines.
        home.binding.navigation.getMenu().performIdentifierAction(R.id.menu_hotspot, 0);
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(ManageHotspotActivity.class.getName(), next.getComponent().getClassName());
        // The log is cleared just before launch so that the "updated_user_information" request
        // awaited next is one the manage screen sends, not one left from sign-in or home.
        server.clearLog();
        ManageHotspotActivity manage = launch(ManageHotspotActivity.class, next);
        waitForRequest("updated_user_information");
        return manage;
    }

    /** Opens the search sheet with the screen's search button, types the name and presses "Search". */
    private SearchHotspotBottomSheet search(ManageHotspotActivity manage, String name) {
        // The title text serves as the screen's search button; idle() runs before the lookup so
        // the newly added sheet fragment is present.
        manage.binding.titleText.performClick();
        idle();
        // reduce((a, b) -> b) keeps the last added matching sheet, so a second search in the same
        // test gets the new sheet; get() throws if none is added.
        SearchHotspotBottomSheet sheet = (SearchHotspotBottomSheet) manage.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof SearchHotspotBottomSheet && f.isAdded()).reduce((a, b) -> b).get();
        assertEquals("Search", sheet.binding.titleView.getText().toString());
        sheet.binding.inputView.setText(name);
        // The sheet's title view is also its Search button, as the text check above confirms.
        sheet.binding.titleView.performClick();
        idle();
        return sheet;
    }

    /**
     * Runs a search and returns the intent it starts, failing unless it targets the given screen;
     * below, "Gulberg" opens SubmitHotspotActivity and "yard" opens HotspotsListActivity.
     */
    private Intent searchOpens(ManageHotspotActivity manage, String name, Class<?> screen) {
        search(manage, name);
        // The answer comes back after the click, hence the wait; peek leaves the intent queued so
        // the next line can consume it.
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Launches the form and waits until all three spinners have adapters, because select reads
     * getAdapter().getCount() and would throw on a null adapter.
     */
    private static SubmitHotspotActivity openForm(Intent intent) {
        SubmitHotspotActivity form = launch(SubmitHotspotActivity.class, intent);
        waitFor(() -> form.binding.firstSpinner.getAdapter() != null && form.binding.secondSpinner.getAdapter() != null
                && form.binding.thirdSpinner.getAdapter() != null);
        return form;
    }

    /** A GPS fix; the app asks for one every 10 s, so the clock moves on past that first. */
    private static void fix(Activity activity, boolean mock) {
        // Moving the main looper 11 s ahead outlasts the 10 s interval, so the simulated location
        // below arrives after the app's request has gone out.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(11));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        // The create test later finds this latitude stored as the string "31.5204".
        location.setLatitude(31.5204);
        location.setLongitude(74.3587);
        location.setAccuracy(15);
        // Wall time and elapsed-realtime nanos are both taken from the current clocks, so the fix
        // is stamped as just taken.
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        // true makes the form refuse to submit with the mock-location alert, as the create-form
        // check test shows.
        location.setMock(mock);
        shadowOf(activity.getSystemService(LocationManager.class)).simulateLocation(location);
        idle();
    }

    /** Picks a spinner entry; the phone tells the listener once, on layout (Robolectric's setSelection(int) tells it twice). */
    private static void select(Spinner spinner, String label) {
        // Items are compared by String.valueOf, so the label must equal an item's toString
        // exactly.
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (String.valueOf(spinner.getAdapter().getItem(i)).equals(label)) {
                spinner.setSelection(i, false);
                idle();
                return;
            }
        }
        // A label not in the adapter fails here instead of leaving the spinner unchanged.
        throw new AssertionError(label + " not offered");
    }

    /** The UCs of the chosen town are loaded in the background before one can be picked. */
    private static void selectUc(SubmitHotspotActivity form, String uc) {
        // form.ucItems is polled because the UC list fills only after a town is chosen; select
        // then still looks the label up in the spinner's own adapter.
        waitFor(() -> form.ucItems.stream().anyMatch(item -> uc.equals(String.valueOf(item))));
        select(form.binding.thirdSpinner, uc);
    }

    /**
     * The form's hint text is its submit control; the alert is read only after the named request,
     * such as "POST /hotspots" or "PATCH /hotspots/2", so it carries the server's answer.
     */
    private static String submitAndReadAlert(SubmitHotspotActivity form, String request) {
        form.binding.hintText.performClick();
        waitForRequest(request);
        return alertText();
    }

    private static void pressOk() {
        // Presses the positive button of the newest dialog; here that closes the success or
        // refusal alert, after which the form finishes or the app goes to login.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The title and message of the alert the app shows (its loading spinner is no alert). */
    private static String alertText() {
        // ProgressDialog extends AlertDialog, so the loading dialog is excluded explicitly; the
        // wait ends only on a showing non-progress alert.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
        ShadowAlertDialog alert = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // Title and message joined with a colon, e.g. "Success: Hotspot created successfully".
        return alert.getTitle() + ": " + alert.getMessage();
    }

    /**
     * Finds the first stored hotspot whose hotspot_name matches exactly; absence fails the test
     * instead of returning null.
     */
    private static Map<String, Object> storedHotspot(String name) {
        return server.records("hotspots").stream().filter(h -> name.equals(h.get("hotspot_name"))).findFirst()
                .orElseThrow(() -> new AssertionError(name + " not stored"));
    }

    /**
     * Both the form ("Create Hotspot" or "Update Hotspot") and the list ("Hotspots") show their
     * title in this toolbar view.
     */
    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString();
    }

    @Test
    public void createdHotspotIsStoredAndFoundBySearch() {
        ManageHotspotActivity manage = openManageHotspot("ad_worker");
        // The subtitle text opens the create form, whose intent is taken straight from the queue.
        manage.binding.subtitleText.performClick();
        SubmitHotspotActivity form = openForm(shadowOf(app()).getNextStartedActivity());
        assertEquals("Create Hotspot", title(form));
        // A real fix comes first; the town is chosen before the UC because the UCs load for the
        // chosen town.
        fix(form, false);
        select(form.binding.secondSpinner, "Gulberg Town");
        selectUc(form, "UC-101 Gulberg I");
        select(form.binding.firstSpinner, "Graveyard");
        form.binding.secondInput.setText("Canal Bank Nursery");
        form.binding.thirdInput.setText("Canal Road");
        form.binding.firstInput.setText("Pots with standing water");
        // firstOption marks the hotspot active, stored as is_active true; the update test's
        // secondOption stores false.
        form.binding.firstOption.setChecked(true);

        assertEquals("Success: Hotspot created successfully", submitAndReadAlert(form, "POST /hotspots"));
        Map<String, Object> stored = storedHotspot("Canal Bank Nursery");
        assertEquals(11L, ((Number) stored.get("tehsil_id")).longValue());
        assertEquals(101L, ((Number) stored.get("uc_id")).longValue());
        assertEquals(1L, ((Number) stored.get("tag_id")).longValue());
        assertEquals("Canal Road", stored.get("address"));
        assertEquals("31.5204", stored.get("lat"));
        assertEquals(true, stored.get("is_active"));
        // Dismissing the success alert finishes the create form.
        pressOk();
        assertTrue(form.isFinishing());

        // The lower-case partial "canal bank" still finds "Canal Bank Nursery", and the single hit
        // opens the form with the hotspot in its "hotspot" string extra.
        Intent found = searchOpens(manage, "canal bank", SubmitHotspotActivity.class);
        assertTrue(found.getStringExtra("hotspot").contains("Canal Bank Nursery"));
    }

    @Test
    public void oneSearchHitOpensThePrefilledUpdateWhichIsSavedAndFoundAgain() {
        ManageHotspotActivity manage = openManageHotspot("ad_worker");
        SubmitHotspotActivity form = openForm(searchOpens(manage, "Gulberg", SubmitHotspotActivity.class));
        // A UC position above 0 means the form has set the UC from the hotspot, which happens only
        // after that town's UCs load.
        waitFor(() -> form.binding.thirdSpinner.getSelectedItemPosition() > 0);
        assertEquals("Update Hotspot", title(form));
        assertEquals("Update", form.binding.hintText.getText().toString());
        assertEquals("Gulberg Town", form.binding.secondSpinner.getSelectedItem().toString());
        assertEquals("UC-102 Gulberg II", form.binding.thirdSpinner.getSelectedItem().toString());
        assertEquals("Tyre Shop", form.binding.firstSpinner.getSelectedItem().toString());
        assertEquals("Gulberg Tyre Market", form.binding.secondInput.getText().toString());
        assertEquals("Main Boulevard Gulberg", form.binding.thirdInput.getText().toString());
        assertTrue(form.binding.firstOption.isChecked());

        fix(form, false);
        form.binding.secondInput.setText("Gulberg Tyre Bazaar");
        form.binding.secondOption.setChecked(true);
        // An update goes out as PATCH on the hotspot's id, 2 for this record.
        assertEquals("Success: Hotspot updated successfully", submitAndReadAlert(form, "PATCH /hotspots/2"));
        Map<String, Object> stored = storedHotspot("Gulberg Tyre Bazaar");
        assertEquals(2L, ((Number) stored.get("id")).longValue());
        // Checking secondOption stored is_active as false.
        assertEquals(false, stored.get("is_active"));
        assertEquals(102L, ((Number) stored.get("uc_id")).longValue());
        pressOk();
        // The form hands RESULT_OK back to its caller; the list test passes the same result on to
        // show the list closing.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertTrue(form.isFinishing());

        Intent found = searchOpens(manage, "Tyre Bazaar", SubmitHotspotActivity.class);
        assertTrue(found.getStringExtra("hotspot").contains("Gulberg Tyre Bazaar"));
    }

    @Test
    public void severalHitsArePickedFromTheListWhichClosesAfterTheUpdate() {
        ManageHotspotActivity manage = openManageHotspot("ad_worker");
        HotspotsListActivity list = launch(HotspotsListActivity.class, searchOpens(manage, "yard", HotspotsListActivity.class));
        // Both "yard" hits are seen twice: through AppUtils.loadHotspotUpdates and as two rows in
        // the list.
        assertEquals(2, AppUtils.loadHotspotUpdates(list).size());
        assertEquals("Hotspots", title(list));
        assertEquals(2, list.binding.itemList.getChildCount());
        // Rows are matched by title, not position; if none matches, junkyard stays null and the
        // click below throws.
        View junkyard = null;
        for (int i = 0; i < list.binding.itemList.getChildCount(); i++) {
            View row = list.binding.itemList.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tv_hotspot_title)).getText().toString().equals("Iqbal Town Junkyard")) {
                junkyard = row;
            }
        }
        // A row's status card opens the update form, marked by the isUpdateHotspot extra.
        junkyard.findViewById(R.id.cv_status).performClick();
        Intent update = shadowOf(app()).getNextStartedActivity();
        assertTrue(update.getBooleanExtra("isUpdateHotspot", false));

        SubmitHotspotActivity form = openForm(update);
        waitFor(() -> form.binding.thirdSpinner.getSelectedItemPosition() > 0);
        // This hotspot starts inactive, so secondOption is preset; checking firstOption makes it
        // active again.
        assertTrue(form.binding.secondOption.isChecked());
        form.binding.firstOption.setChecked(true);
        assertEquals("Success: Hotspot updated successfully", submitAndReadAlert(form, "PATCH /hotspots/3"));
        assertEquals(true, storedHotspot("Iqbal Town Junkyard").get("is_active"));
        pressOk();
        // The list and the form were built separately, so the form's result code and intent are
        // handed to the list by hand, after which it finishes.
        shadowOf(list).receiveResult(update, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        assertTrue(list.isFinishing());
    }

    @Test
    public void searchSheetAsksForANameAndReportsNoHit() {
        ManageHotspotActivity manage = openManageHotspot("ad_worker");
        // An empty name is refused on the phone with a toast, and no search_hotspot request
        // appears in the log.
        search(manage, "");
        assertEquals("Please enter hotspot name", latestToast());
        assertFalse(server.requestLog().stream().anyMatch(line -> line.contains("search_hotspot")));

        // A name with no match gets an alert and starts no screen.
        search(manage, "Potohar");
        waitForRequest("search_hotspot");
        assertEquals("Alert: Hotspot not found", alertText());
        assertTrue(shadowOf(app()).peekNextStartedActivity() == null);
    }

    @Test
    public void createFormChecksItsFieldsAndShowsTheServersRefusal() {
        ManageHotspotActivity manage = openManageHotspot("ad_worker");
        manage.binding.subtitleText.performClick();
        SubmitHotspotActivity form = openForm(shadowOf(app()).getNextStartedActivity());
        // The fix is a mock one from the start: each press of submit names the next missing field
        // (town, uc, hotspot, tag), and the mock check comes only after all pass.
        fix(form, true);
        form.binding.hintText.performClick();
        assertEquals("Please select town", latestToast());
        select(form.binding.secondSpinner, "Gulberg Town");
        form.binding.hintText.performClick();
        assertEquals("Please select uc", latestToast());
        selectUc(form, "UC-101 Gulberg I");
        form.binding.hintText.performClick();
        assertEquals("Please enter hotspot", latestToast());
        form.binding.secondInput.setText("Miani Sahib Graveyard");
        form.binding.hintText.performClick();
        assertEquals("Please select Tag", latestToast());
        select(form.binding.firstSpinner, "Graveyard");
        form.binding.hintText.performClick();
        assertEquals("Alert: Please turn off mock location provider.", alertText());
        // The mock check stops the request from being sent; the trailing space limits the match to
        // a line where the path ends at /hotspots.
        assertFalse(server.requestLog().stream().anyMatch(line -> line.contains("POST /hotspots ")));

        pressOk();
        // A fresh non-mock fix replaces the mock one before submitting again.
        fix(form, false);
        assertEquals("Alert: A hotspot with this name already exists in this UC", submitAndReadAlert(form, "POST /hotspots"));
        // The name already exists in UC-101, so after the server's refusal there is still exactly
        // one record with it.
        assertEquals(1, server.records("hotspots").stream().filter(h -> "Miani Sahib Graveyard".equals(h.get("hotspot_name"))).count());
    }

    @Test
    public void inactiveUserIsSentToLogIn() {
        // The manage screen's user check refuses inactive_worker; OK on the alert starts
        // LoginActivity and clears user_login.
        ManageHotspotActivity manage = openManageHotspot("inactive_worker");
        assertEquals("Alert: User is in-active, Please Login.", alertText());
        pressOk();
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(AppUtils.getBooleanPreference(manage, "user_login"));
    }
}
