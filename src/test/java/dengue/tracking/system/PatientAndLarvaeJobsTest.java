/*
 * Drives the patient list, the larvae case listing and the larvae case response form against the
 * test server, from sign-in through tabs, filters, paging, search, photos and submit or save.
 * Every screen is reached through openTag. It signs in, waits for the home screen to store the tag
 * rows, then opens the target screen with that Tag as its row would. patients and larvaeCases then
 * wait for the first loads, and caseForm or openCase go on from a listing row to the form. Waits
 * poll with waitFor, and assertions read adapters, bindings, the request log and stored records.
 */
package dengue.tracking.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.orm.SugarRecord;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowInstrumentation;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import dengue.tracking.system.R;
import dengue.tracking.system.activity.LarvaeCaseListingActivity;
import dengue.tracking.system.activity.LarvaeCaseSubmissionActivity;
import dengue.tracking.system.activity.PatientActivity;
import dengue.tracking.system.activity.SlidingHomeActivity;
import dengue.tracking.system.activity.SubmitActivity;
import dengue.tracking.system.api.response.larveaCase.LarvaeCase;
import dengue.tracking.system.api.response.patient.Patient;
import dengue.tracking.system.api.response.tag.Tag;
import dengue.tracking.system.model.SavedModel;
import dengue.tracking.system.utility.PatientSearchByBottomSheet;

/**
 * Registering FileImageDecoder here makes it the ImageDecoder shadow for every test in the class,
 * not just the form tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PatientAndLarvaeJobsTest.FileImageDecoder.class)
public class PatientAndLarvaeJobsTest extends AppTestBase {

    /** The case form shows the photo file it saved; Robolectric's decoder lacks SDK 35's file entry. */
    @Implements(ImageDecoder.class)
    public static class FileImageDecoder extends ShadowImageDecoder {
        /**
         * The file-descriptor entry is turned into the stream-based one: the descriptor is wrapped
         * in a FileInputStream and passed on with a 16384-byte buffer, and the length argument is
         * not used.
         */
        @Implementation
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean animated, ImageDecoder.Source source) throws IOException {
            return ShadowImageDecoder.nCreate(new FileInputStream(fd), new byte[16384], animated, source);
        }
    }

    /** A phone is used by touch: rows are not focused, so no list scrolls to a focused row by itself. */
    @Before
    public void touchMode() {
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** Signs in, lets the home screen store tags_data, and opens the tag's screen as its row does. */
    private static <A extends Activity> A openTag(String tagKey, Class<A> screen) {
        // Tag rows are stored by the home screen, so it has to be launched before the tag can be
        // looked up at all.
        launch(SlidingHomeActivity.class, signIn("ad_worker", "Worker@123"));
        // Polls until a Tag row with this key exists, so the find below never returns an empty
        // list and get(0) cannot fail.
        waitFor(() -> !SugarRecord.find(Tag.class, "tag=?", tagKey).isEmpty());
        Bundle extras = new Bundle();
        extras.putSerializable("tag", SugarRecord.find(Tag.class, "tag=?", tagKey).get(0));
        // Only PatientActivity gets patient_tag 5; every other screen receives just the tag.
        if (screen == PatientActivity.class) {
            extras.putInt("patient_tag", 5);
        }
        // Clearing here means request counts in patients and lastRequest only see calls made once
        // the screen opens.
        server.clearLog();
        // After the launch, the two loops drain every activity already started by this screen or
        // by home, so a test's later getNext calls return only what its own taps start.
        A screenActivity = launch(screen, new Intent(app(), screen).putExtras(extras));
        while (shadowOf(screenActivity).getNextStartedActivityForResult() != null) ;
        while (shadowOf(app()).getNextStartedActivity() != null) ;
        return screenActivity;
    }

    /** Opens the patient list and waits until the loads of its first selections have all come back. */
    private static PatientActivity patients(String tagKey) {
        PatientActivity a = openTag(tagKey, PatientActivity.class);
        // seen[0] keeps the last log size and seen[1] the number of checks in a row that found it
        // unchanged while nothing loads; the -1 start keeps the first check from counting.
        int[] seen = {-1, 0};
        waitFor(() -> {
            int n = server.requestLog().size();
            // With log sizes 2, 2, 2, 2 and isLoading false, the count goes 0, 1, 2, 3, so the
            // wait ends on the fourth check; any new request or a running load resets it to 0.
            seen[1] = n == seen[0] && !a.isLoading ? seen[1] + 1 : 0;
            seen[0] = n;
            return seen[1] >= 3;
        });
        return a;
    }

    private static String lastRequest() {
        // Needs at least one logged request; with an empty log the index is -1 and get throws.
        List<String> log = server.requestLog();
        return log.get(log.size() - 1);
    }

    private static List<Patient> shownPatients(PatientActivity a) {
        // The adapter's list is read directly with an unchecked cast, so it shows what the list
        // holds at the moment of the call.
        return (List<Patient>) a.adapter.items;
    }

    private static String tabText(ViewGroup tabs, int i) {
        // Each tab is taken as a ViewGroup whose first child is the label TextView; any other tab
        // layout throws ClassCastException here.
        return ((TextView) ((ViewGroup) tabs.getChildAt(i)).getChildAt(0)).getText().toString();
    }

    // ---- patients -------------------------------------------------------------------------

    @Test
    public void patientTagListsFirstTabAndOpensTheSubmitForm() {
        PatientActivity a = patients("patient");
        ViewGroup tabs = a.binding.filterTabs;
        // The patient tag gives three tabs, the first labelled Residence, and its first load goes
        // to patients_data with three rows.
        assertEquals(3, tabs.getChildCount());
        assertEquals("Residence", tabText(tabs, 0));
        assertTrue(lastRequest().contains("patients_data"));
        assertEquals(3, shownPatients(a).size());

        // Tapping the first row starts SubmitActivity for result with request code 99, carrying
        // patient 501 and the same Tag.
        tapRow(a.binding.itemList, 0);
        ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(SubmitActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(99, next.requestCode);
        assertEquals(501, (int) ((Patient) next.intent.getSerializableExtra("patient")).getPatientId());
        assertEquals("patient", ((Tag) next.intent.getSerializableExtra("tag")).getTag());
    }

    @Test
    public void nextPageAppendsAndACompletedCountBlocksTheForm() {
        PatientActivity a = patients("patient");
        // Scrolling well past the end asks for the next page; page becomes 2 and the list grows
        // from three rows to four.
        a.binding.itemList.scrollBy(0, 10000);
        waitFor(() -> shownPatients(a).size() == 4);
        assertEquals(2, a.page);
        a.binding.itemList.scrollBy(0, 10000);

        // Row 3 is the patient added by page 2; its completed count only shows a toast and starts
        // no activity.
        tapRow(a.binding.itemList, 3);
        assertEquals("Case Response activity count is completed.", latestToast());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void tabsDatesTownAndDiagnosisFilterTheList() {
        PatientActivity a = patients("patient");
        assertTrue(a.binding.townSpinner.isShown() && a.binding.diagnosisSpinner.isShown());
        // Picking an end date with no start date yet is refused with a toast.
        a.binding.endDateText.performClick();
        assertEquals("Please Select Start Date!", latestToast());

        // Each tab click reloads the list: tab 1 shows only 502, and tab 0 again shows 501, 503
        // and 504.
        a.binding.filterTabs.getChildAt(1).performClick();
        assertEquals(Arrays.asList(502), reloaded(a));
        a.binding.filterTabs.getChildAt(0).performClick();
        assertEquals(Arrays.asList(501, 503, 504), reloaded(a));

        // A range from three days ago to today drops 504 from the first tab.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, -3);
        a.binding.startDateText.performClick();
        pickDate(start);
        a.binding.endDateText.performClick();
        pickDate(Calendar.getInstance());
        assertEquals(Arrays.asList(501, 503), reloaded(a));

        // A town with no matches empties the list; idle lets layout run so the empty label can be
        // checked as actually on screen.
        a.binding.townSpinner.setSelection(indexOf(a.binding.townSpinner, "Allama Iqbal Town"));
        assertEquals(Arrays.asList(), reloaded(a));
        idle();
        assertTrue(shown(a, "No record found", false).getGlobalVisibleRect(new android.graphics.Rect()));
        a.binding.townSpinner.setSelection(indexOf(a.binding.townSpinner, "Gulberg Town"));
        assertEquals(Arrays.asList(501, 503), reloaded(a));
        // The diagnosis is applied on top of the town and the dates, so 501 and 503 shrink to just
        // 501.
        a.binding.diagnosisSpinner.setSelection(indexOf(a.binding.diagnosisSpinner, "Confirmed"));
        assertEquals(Arrays.asList(501), reloaded(a));
    }

    private static void pickDate(Calendar day) {
        // Works on the most recent dialog. Calendar months start at 0, as DatePickerDialog's do,
        // so the value is passed on unchanged; idle runs the OK click's work before the next step.
        DatePickerDialog picker = (DatePickerDialog) latestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Waits for the list the last filter asked for and returns the ids it shows. */
    private static List<Integer> reloaded(PatientActivity a) {
        waitFor(() -> !a.isLoading);
        List<Integer> ids = new ArrayList<>();
        // Ids are collected in adapter order, so comparing them to a list also checks the order.
        for (Patient p : shownPatients(a)) ids.add(p.getPatientId());
        return ids;
    }

    private static int indexOf(android.widget.Spinner spinner, String label) {
        // Items match only when their String.valueOf equals the label exactly; if none matches,
        // the AssertionError names the label and fails the test.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (String.valueOf(spinner.getItemAtPosition(i)).equals(label)) return i;
        }
        throw new AssertionError(label + " not in spinner");
    }

    @Test
    public void patientIrsTagListsTaggedPatients() {
        // The patient_irs tag loads from tagged_patients instead and lists only patient 506.
        PatientActivity a = patients("patient_irs");
        assertTrue(lastRequest().contains("tagged_patients"));
        assertEquals(Arrays.asList(506), reloaded(a));
    }

    // ---- search patients ------------------------------------------------------------------

    @Test
    public void searchSheetChecksItsFieldsThenSearchesTheFirstPage() {
        PatientActivity a = patients("patient");
        // Tapping the subtitle opens the search sheet; idle lets the fragment be added before the
        // fragment list is scanned.
        a.binding.subtitleText.performClick();
        idle();
        PatientSearchByBottomSheet sheet = null;
        // The last matching fragment wins; if none is found, sheet stays null and the next line
        // throws.
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof PatientSearchByBottomSheet) sheet = (PatientSearchByBottomSheet) f;
        }
        // The sheet's title view works as its search button. Each bad field is cleared before the
        // next one is tried, so only one message applies at a time.
        sheet.binding.titleView.performClick();
        assertEquals("Search with at least one parameter", latestToast());
        sheet.binding.fieldOne.setText("35202-1111");
        sheet.binding.titleView.performClick();
        assertEquals("Please enter valid CNIC", latestToast());
        sheet.binding.fieldOne.setText("");
        sheet.binding.fieldTwo.setText("0321-11");
        sheet.binding.titleView.performClick();
        assertEquals("Please enter contact number", latestToast());
        sheet.binding.fieldTwo.setText("");

        // A name alone is enough to search: the list shows 503, the term is copied into the list's
        // search text, and the sheet is removed.
        sheet.binding.fieldFour.setText("hassan");
        sheet.binding.titleView.performClick();
        assertEquals(Arrays.asList(503), reloaded(a));
        assertEquals("hassan", a.binding.searchText.getText().toString());
        assertFalse(sheet.isAdded());
    }

    // ---- larvae case listing --------------------------------------------------------------

    private static LarvaeCaseListingActivity larvaeCases() {
        LarvaeCaseListingActivity a = openTag("larvae_case_response", LarvaeCaseListingActivity.class);
        // The listing is returned only after its first load, which is the Hotspots tab.
        waitFor(() -> !a.loading);
        return a;
    }

    private static List<Integer> shownCases(LarvaeCaseListingActivity a) {
        // Waiting for the load to end first lets callers read the list right after a tap or a
        // spinner change.
        waitFor(() -> !a.loading);
        List<Integer> ids = new ArrayList<>();
        for (Object c : (List<?>) a.adapter.items) ids.add(((LarvaeCase) c).getId());
        return ids;
    }

    @Test
    public void larvaeCaseTabsListTheirCasesAndARowOpensTheForm() {
        LarvaeCaseListingActivity a = larvaeCases();
        assertEquals("Hotspots", tabText(a.binding.tabContainer, 0));
        assertTrue(lastRequest().startsWith("GET /case_response_activities"));
        // Hotspots is the default tab and lists 3001 and 3004 from GET case_response_activities;
        // each other tab shows its own single case.
        assertEquals(Arrays.asList(3001, 3004), shownCases(a));
        tap(a, "Larvae");
        assertEquals(Arrays.asList(3002), shownCases(a));
        tap(a, "Vector Surveillance");
        assertEquals(Arrays.asList(3003), shownCases(a));
        for (String filter : new String[]{"Tag", "Town", "UC"}) {
            shown(a, filter, false);
        }
        shown(a, "Search", true);

        // Row 0 on the Vector Surveillance tab is case 3003. The form is started through the
        // application, not for result, and may come later, so the code waits for it.
        tapRow(a.binding.patientList, 0);
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(LarvaeCaseSubmissionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3003, (int) ((LarvaeCase) next.getSerializableExtra("larvaeCase")).getId());
        assertEquals("larvae_case_response", ((Tag) next.getSerializableExtra("tag")).getTag());
    }

    @Test
    public void activityIdTownAndUcNarrowTheListing() {
        LarvaeCaseListingActivity a = larvaeCases();
        a.binding.iconView.performClick();
        // Searching with an empty activity id sets an error on the input instead of loading.
        assertEquals("Please enter activity id", String.valueOf(a.binding.idInput.getError()));
        // An unknown id gives an empty list and leaves the hotspot label visible; id 3004 narrows
        // the list to that case.
        a.binding.idInput.setText("9999");
        a.binding.iconView.performClick();
        assertEquals(Arrays.asList(), shownCases(a));
        assertTrue(a.binding.tvHotspotLabel.isShown());
        a.binding.idInput.setText("3004");
        a.binding.iconView.performClick();
        assertEquals(Arrays.asList(3004), shownCases(a));

        // A town with no cases empties the list, and Gulberg Town brings back 3001 and 3004.
        a.binding.townSpinner.setSelection(indexOf(a.binding.townSpinner, "Allama Iqbal Town"));
        assertEquals(Arrays.asList(), shownCases(a));
        a.binding.townSpinner.setSelection(indexOf(a.binding.townSpinner, "Gulberg Town"));
        assertEquals(Arrays.asList(3001, 3004), shownCases(a));
        // The UC spinner fills only after a town is chosen, so the test waits for its three
        // entries before selecting.
        waitFor(() -> a.binding.ucSpinner.getCount() == 3);
        a.binding.ucSpinner.setSelection(indexOf(a.binding.ucSpinner, "UC-101 Gulberg I"));
        assertEquals(Arrays.asList(3001), shownCases(a));
    }

    // ---- larvae case response -------------------------------------------------------------

    /** Opens the first case of a listing tab (0 Hotspots, 1 Larvae, 2 Vector Surveillance). */
    private static LarvaeCaseSubmissionActivity caseForm(int tab) {
        return openCase(larvaeCases(), tab);
    }

    private static LarvaeCaseSubmissionActivity openCase(LarvaeCaseListingActivity list, int tab) {
        // The tab click is followed by shownCases so that row 0 belongs to the newly loaded tab,
        // not the previous one.
        list.binding.tabContainer.getChildAt(tab).performClick();
        shownCases(list);
        tapRow(list.binding.patientList, 0);
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        // Permissions are granted before the form is launched, so it starts with them already
        // held.
        grantAllPermissions();
        return launch(LarvaeCaseSubmissionActivity.class, shadowOf(app()).getNextStartedActivity());
    }

    private static void fix(boolean mock) {
        // A GPS fix at fixed coordinates with 10 m accuracy and the current time. They show up in
        // the directions link as daddr=31.507000,74.286000, with six decimals.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(31.5070);
        location.setLongitude(74.2860);
        location.setAccuracy(10);
        location.setTime(System.currentTimeMillis());
        location.setMock(mock);
        // simulateLocation hands the fix to the location manager, and idle lets the form receive
        // it; mock sets the fix's mock flag.
        shadowOf(app().getSystemService(LocationManager.class)).simulateLocation(location);
        idle();
    }

    /** Taps a photo placeholder and answers the camera with a small picture. */
    private static void photo(LarvaeCaseSubmissionActivity form, View placeholder) {
        // The tap starts a capture for result on the form and an IMAGE_CAPTURE intent on the
        // application, so each call takes one entry from both queues.
        placeholder.performClick();
        ShadowActivity.IntentForResult camera = shadowOf(form).getNextStartedActivityForResult();
        assertEquals("android.media.action.IMAGE_CAPTURE", shadowOf(app()).getNextStartedActivity().getAction());
        // The result gives back a 40 by 30 bitmap under the "data" extra, which is the form the
        // camera's thumbnail result uses.
        shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
        idle();
    }

    private static String message(android.app.Dialog dialog) {
        // The cast needs an android.app.AlertDialog; any other dialog class throws
        // ClassCastException.
        return String.valueOf(shadowOf((android.app.AlertDialog) dialog).getMessage());
    }

    @Test
    public void larvaeResponseIsSubmittedWithItsBeforePhoto() {
        // Tab 1 is Larvae, so the form opens case 3002 with its stored address.
        LarvaeCaseSubmissionActivity form = caseForm(1);
        fix(false);
        assertEquals("House 3, Iqbal Town", form.binding.tvAddress.getText().toString());
        form.binding.tvViewLocation.performClick();
        assertTrue(shadowOf(app()).getNextStartedActivity().getDataString().contains("daddr=31.507000,74.286000"));
        // No larvae, a before photo, reason item 1 and a comment make a complete form; the spinner
        // item is stored as "Larvae already removed".
        form.findViewById(R.id.rbtn_no).performClick();
        photo(form, form.binding.categoryLayoutImage.beforeDeleteButton);
        form.binding.spLarvaeReason.setSelection(1);
        form.binding.commentsInput.setText("Container emptied");
        form.binding.tvSubmit.performClick();
        assertEquals("Are you sure you want to submit?", message(latestDialog()));
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);

        // Confirming the dialog posts the response, after which the form finishes and the server
        // holds one case_responses record.
        waitFor(() -> form.isFinishing());
        assertEquals("Case response submitted successfully", latestToast());
        Map<String, Object> stored = server.records("case_responses").get(0);
        assertEquals("3002", String.valueOf(stored.get("case_response_id")));
        assertEquals("No", stored.get("larva_found"));
        assertEquals("Larvae already removed", stored.get("larva_reason"));
        assertEquals("Container emptied", stored.get("comments"));
        assertEquals("larvae", stored.get("activity_type"));
    }

    private static void submit(LarvaeCaseSubmissionActivity form, String expectedToast) {
        form.binding.tvSubmit.performClick();
        idle();
        assertEquals(expectedToast, latestToast());
    }

    @Test
    public void larvaeFormChecksItsFieldsInOrder() {
        LarvaeCaseSubmissionActivity form = caseForm(1);
        fix(false);
        // Each submit reports only the first missing field. With larvae found, the order is before
        // photo, after photo, removal type, tank quantity and activity time.
        submit(form, "Please Select Larvae Found");
        form.findViewById(R.id.rbtn_yes).performClick();
        submit(form, "Please Attach Before Image ");
        photo(form, form.binding.categoryLayoutImage.beforeDeleteButton);
        submit(form, "Please Attach After Image ");
        photo(form, form.binding.categoryLayoutImage.afterDeleteButton);
        submit(form, "Please Select Type Of Removal");
        form.binding.spTypeOfRemoval.setSelection(indexOf(form.binding.spTypeOfRemoval, "Chemical"));
        // The Chemical tank quantity is reported as a field error, not a toast, so it is read from
        // the input.
        form.binding.tvSubmit.performClick();
        assertEquals("Enter Insecticide Tank Used Qty", String.valueOf(form.binding.etInsecticideTankUsed.getError()));
        form.binding.etInsecticideTankUsed.setText("2");
        submit(form, form.getString(R.string.activity_time_error));

        // Switching to No turns off the photo and removal checks, and the larvae reason becomes
        // the field that is asked for.
        form.findViewById(R.id.rbtn_no).performClick();
        submit(form, "Please Select Larvae Reason");
    }

    @Test
    public void surveillanceCaseContainersMustAddUpToTheCount() {
        // Tab 2 is Vector Surveillance, whose form also asks for positive and negative container
        // counts.
        LarvaeCaseSubmissionActivity form = caseForm(2);
        fix(false);
        form.findViewById(R.id.rbtn_no).performClick();
        photo(form, form.binding.categoryLayoutImage.beforeDeleteButton);
        form.binding.tvSubmit.performClick();
        assertEquals("Enter Positive Container", String.valueOf(form.binding.etPositiveContainer.getError()));
        form.binding.etPositiveContainer.setText("1");
        form.binding.tvSubmit.performClick();
        assertEquals("Enter Negative Container", String.valueOf(form.binding.etNegativeContainer.getError()));
        // 1 positive plus 1 negative does not match the case's total, so the error is shown.
        // Changing negative to 2 clears it on input, before any submit, so the total here is 3.
        form.binding.etNegativeContainer.setText("1");
        form.binding.tvSubmit.performClick();
        assertTrue(form.binding.tvContainerError.isShown());
        assertEquals("Sum of positive and negative container should not be greater or less than total container",
                form.binding.tvContainerError.getText().toString());
        form.binding.etNegativeContainer.setText("2");
        assertEquals("", form.binding.tvContainerError.getText().toString());
        form.binding.tvSubmit.performClick();
        assertEquals("Are you sure you want to submit?", message(latestDialog()));
    }

    @Test
    public void noFixOrAMockFixStopsTheForm() {
        LarvaeCaseSubmissionActivity form = caseForm(1);
        // With no fix, submit shows a location error; once a mock fix arrives, save is refused as
        // well, so both buttons check the location.
        form.binding.tvSubmit.performClick();
        assertEquals("Something went wrong in getting location. please check your location", message(latestDialog()));
        fix(true);
        form.binding.tvSave.performClick();
        assertEquals("Please turn off mock provider.", message(latestDialog()));
    }

    @Test
    public void photosNeedTheBeforeOneFirstAndALongPressDeletesThem() {
        LarvaeCaseSubmissionActivity form = caseForm(1);
        form.findViewById(R.id.rbtn_yes).performClick();
        // The after photo cannot be taken until a before photo exists.
        form.binding.categoryLayoutImage.afterDeleteButton.performClick();
        assertEquals("Please capture before image first", latestToast());
        photo(form, form.binding.categoryLayoutImage.beforeDeleteButton);
        assertEquals(View.GONE, form.binding.categoryLayoutImage.beforePlaceholder.getVisibility());
        // A long press on a taken photo asks first; Yes brings its placeholder back. The before
        // and after prompts use different wording.
        form.binding.categoryLayoutImage.beforeCard.performLongClick();
        assertEquals("Are you sure you want to delete this Picture?", message(latestDialog()));
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(View.VISIBLE, form.binding.categoryLayoutImage.beforePlaceholder.getVisibility());

        photo(form, form.binding.categoryLayoutImage.beforeDeleteButton);
        photo(form, form.binding.categoryLayoutImage.afterDeleteButton);
        form.binding.categoryLayoutImage.afterCard.performLongClick();
        assertEquals("Are you sure?\nyou want to delete this Picture?", message(latestDialog()));
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(View.VISIBLE, form.binding.categoryLayoutImage.afterPlaceholder.getVisibility());
        // Deleting the after photo also resets its stored path to an empty string.
        assertEquals("", form.afterImagePath);
    }

    @Test
    public void savedResponseIsKeptAndTheListingAsksBeforeReplacingIt() {
        LarvaeCaseListingActivity list = larvaeCases();
        LarvaeCaseSubmissionActivity form = openCase(list, 1);
        fix(false);
        form.findViewById(R.id.rbtn_no).performClick();
        photo(form, form.binding.categoryLayoutImage.beforeDeleteButton);
        // Reason item 2 is stored as "Container dried". Save keeps the response locally as a
        // SavedModel with activity id 3002 and posts nothing.
        form.binding.spLarvaeReason.setSelection(2);
        form.binding.tvSave.performClick();
        assertEquals("Are you sure you want to save data?", message(latestDialog()));
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        waitFor(form::isFinishing);
        assertEquals("Activity Saved Successfully!", latestToast());
        SavedModel saved = SugarRecord.listAll(SavedModel.class).get(0);
        assertEquals("larvae_case_response", saved.getActivity_type());
        assertEquals(3002L, (long) saved.getActivityId());
        assertTrue(saved.getLarvaeCaseRequest().contains("\"larva_reason\":\"Container dried\""));
        assertTrue(server.records("case_responses").isEmpty());

        // Tapping the row again on the listing asks before replacing the saved response; Yes
        // deletes it and opens the form again.
        tapRow(list.binding.patientList, 0);
        waitFor(() -> latestDialog().isShowing());
        assertEquals("Activity already saved, do you want to discard last activity and save new activity?", message(latestDialog()));
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals(LarvaeCaseSubmissionActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, SugarRecord.count(SavedModel.class));
    }
}
