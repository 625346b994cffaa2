/*
 * Exercises the TPV audit flow end to end under Robolectric against the shared test server:
 * signing in, opening a job list from a home tile, filtering it by dates, job id, town and
 * department, filling and submitting audit forms, and saving, reopening, deleting and uploading
 * drafts. Tests chain the private helpers in a fixed order: home, openJobs, pickDates, search,
 * openRow, then photoAndFix and form taps before submit or saveDraft. Every opened job list is
 * kept so the @After method can clear its filters and detach it from the static LiveData.
 * Submitted audits are read back from the server's tpv_audits records, drafts from the Sugar ORM
 * table.
 */
package dengue.tracking.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.orm.SugarRecord;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import app.submit.TpvAuditState;
import dengue.tracking.system.activity.SavedTpvAuditActivity;
import dengue.tracking.system.activity.SlidingHomeActivity;
import dengue.tracking.system.activity.TpvAuditActivity;
import dengue.tracking.system.activity.TpvAuditSubmitActivity;
import dengue.tracking.system.api.response.login.UserTown;
import dengue.tracking.system.model.TpvAuditSavedModel;

@RunWith(RobolectricTestRunner.class)
public class TpvAuditJobsTest extends AppTestBase {
    /**
     * Positions of the home grid tiles the tests tap; SEVENTH_ICON is -1 because that entry is a
     * separate icon, not a grid cell, and openJobs branches on it.
     */
    private static final int HOTSPOT = 0, CR = 1, INDOOR = 2, REST = 3, SURV_INDOOR = 4, OUTDOOR = 5, SEVENTH_ICON = -1;
    /**
     * Every job list opened in the current test, collected so leaveLists can undo its filters and
     * observers.
     */
    private final List<TpvAuditActivity> lists = new ArrayList<>();

    /** Leaves the lists as the user does (clearing their filters); the refresh LiveData is static. */
    @After
    public void leaveLists() {
        lists.forEach(jobs -> {
            jobs.binding.avatar.performClick();
            // Removing this activity's observers keeps the static LiveData from calling back into
            // an activity of a finished test.
            TpvAuditActivity.sharedLiveData.removeObservers(jobs);
        });
        // Resets the form state held statically in TpvAuditState so the next test starts without
        // this test's answers.
        TpvAuditState.resetFormState();
    }

    /** Signs in as the TPV auditor and opens the home screen, which stores towns and departments. */
    private static SlidingHomeActivity home() {
        SlidingHomeActivity home = launch(SlidingHomeActivity.class, signIn("tpv_auditor", "Audit@123"));
        // Waiting for the tags_data request lets later town spinners and department dialogs find
        // their data.
        waitForRequest("tags_data");
        return home;
    }

    /** Taps a home grid tile or the seventh standalone icon and opens the job list. */
    private TpvAuditActivity openJobs(SlidingHomeActivity home, int tile) {
        if (tile == SEVENTH_ICON) {
            home.binding.icon.performClick();
        } else {
            GridView grid = home.binding.grid;
            // The cell view is built from the adapter instead of the laid-out grid, so the tile
            // can be clicked without measuring the GridView.
            grid.getAdapter().getView(tile, null, grid).findViewById(R.id.cardView).performClick();
        }
        // Robolectric only records the started intent; the list activity is launched here from
        // that recorded intent.
        TpvAuditActivity jobs = launch(TpvAuditActivity.class, started());
        lists.add(jobs);
        return jobs;
    }

    /** The screen the app started last (the camera intents of earlier forms are passed over). */
    private static Intent started() {
        Intent last = null;
        // Drains the queue of started intents, keeping the last; it returns null when nothing was
        // started, and every call also clears intents left by earlier steps.
        for (Intent next; (next = shadowOf(app()).getNextStartedActivity()) != null; ) {
            last = next;
        }
        return last;
    }

    /** Picks the start date (days back from today) and today as end date in the pickers. */
    private static void pickDates(TpvAuditActivity jobs, int daysBack) {
        jobs.binding.titleText.performClick();
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, -daysBack);
        ((DatePickerDialog) latestDialog()).updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        jobs.binding.label.performClick();
        // The end-date picker is accepted unchanged.
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
    }

    /** Taps search and waits for the list the server's answer fills. */
    private static void search(TpvAuditActivity jobs) {
        int before = server.requestLog().size();
        // Clearing the adapter and counting requests beforehand lets the wait tell a fresh answer
        // from the old list: it needs both a new request and a newly set adapter.
        jobs.adapter = null;
        jobs.binding.icon.performClick();
        waitFor(() -> server.requestLog().size() > before && jobs.adapter != null);
    }

    private static View row(RecyclerView list, int position) {
        // The RecyclerView is measured and laid out at 1080 by 1920 by hand, since no layout pass
        // runs in the test; without it findViewHolderForAdapterPosition finds no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the job's row; returns the audit form the app opens, if it opens one. */
    private static TpvAuditSubmitActivity openRow(TpvAuditActivity jobs, int position) {
        // Drains earlier intents so the started() after the click reports only what this tap
        // opened.
        started();
        row(jobs.binding.list, position).findViewById(R.id.ll_container).performClick();
        Intent next = started();
        grantAllPermissions();
        // A null return means the tap opened no screen, as when a dialog asks about an existing
        // draft.
        return next == null ? null : launch(TpvAuditSubmitActivity.class, next);
    }

    /** Answers the camera with a small photo and gives a GPS fix about 33 m from the activity. */
    private static void photoAndFix(TpvAuditSubmitActivity form, double lat, double lng) {
        form.binding.secondIconImage.performClick();
        // The camera was started for a result; receiveResult answers it with an 80 by 60 bitmap
        // under the data extra.
        Intent camera = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888)));
        // Shifting latitude by 0.0003 degrees puts the fix about 33 m north (0.0003 times roughly
        // 111 km per degree), which the hotspot test expects as tpv_distance 33.0.
        fix(form, lat + 0.0003, lng, false);
    }

    /** A location fix; the app asks for one every 10 s, so the clock moves on first. */
    private static void fix(Activity form, double lat, double lng, boolean mock) {
        // Moves the main looper clock 11 s, past the 10 s request interval, so the next scheduled
        // location request is due before the fix arrives.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(11));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        // Elapsed-realtime and wall-clock times are taken from the current clocks so the fix is as
        // recent as the clock the test just advanced.
        fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        // A true mock flag is what the surveillance test expects the form to reject as a fake
        // location.
        fix.setMock(mock);
        shadowOf(form.getSystemService(LocationManager.class)).simulateLocation(fix);
        // Lets the main looper deliver the fix before the caller asserts.
        idle();
    }

    private static void tap(Activity activity, int... ids) {
        for (int id : ids) {
            // A missing id gives a null view here, so the click throws a NullPointerException.
            activity.findViewById(id).performClick();
        }
    }

    private static AlertDialog alert() {
        // Robolectric's record of the most recently shown alert dialog; title and message are read
        // through its shadow.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String title(AlertDialog dialog) {
        // String.valueOf turns a missing title into the text null, so comparisons fail instead of
        // throwing.
        return String.valueOf(shadowOf(dialog).getTitle());
    }

    /** Submits the form and waits for the server's answer in the form's dialog. */
    private static Map<String, Object> submit(TpvAuditSubmitActivity form) {
        // The record count before submitting is the index of the new record: with two earlier
        // audits, get(2) is this one.
        int before = server.records("tpv_audits").size();
        form.binding.fifthTitleText.performClick();
        // Waits for any of the three result titles, then asserts Success with the dialog's message
        // as failure text, so an Alert or Error shows its reason.
        waitFor(() -> java.util.Arrays.asList("Success", "Alert", "Error").contains(title(alert())));
        assertEquals(String.valueOf(shadowOf(alert()).getMessage()), "Success", title(alert()));
        return server.records("tpv_audits").get(before);
    }

    /** Survey section (indoor, outdoor, surveillance): every answer yes. */
    private static void answerSurvey(TpvAuditSubmitActivity form) {
        tap(form, R.id.fourth_path, R.id.fourth_female_path, R.id.fourth_computer_title, R.id.fourth_mobile_title, R.id.second_path, R.id.second_female_path, R.id.second_computer_title);
        // The count of 7 comes back as the draft's total containers in the draft test.
        form.binding.etSurveyTotalContainers.setText("7");
    }

    @Test
    public void jobListNeedsDatesAndShowsTheTilesOpenJobsPageByPage() {
        TpvAuditActivity jobs = openJobs(home(), OUTDOOR);
        assertEquals("Anti-dengue outdoor", jobs.binding.subtitleText.getText().toString());
        // Search checks dates in order: first the missing start date, then the missing end date.
        jobs.binding.icon.performClick();
        assertEquals("Please select start date", latestToast());
        jobs.binding.titleText.performClick();
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        jobs.binding.icon.performClick();
        assertEquals("Please select end date", latestToast());
        jobs.binding.label.performClick();
        ((DatePickerDialog) latestDialog()).updateDate(2020, 0, 1);
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("End date cannot be less than start date!", latestToast());

        pickDates(jobs, 1);
        search(jobs);
        assertEquals("(3)", jobs.binding.footerText.getText().toString());
        RecyclerView list = jobs.binding.list;
        // A 200 px tall list holds only a few rows, so scrolling 5000 px reaches its end and loads
        // the next page, growing the job list from 3 to 4.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 200);
        list.scrollBy(0, 5000);
        waitFor(() -> jobs.listViewModel.jobIdList.size() == 4);
        assertEquals("(4)", jobs.binding.footerText.getText().toString());

        // Job id 1 matches no job, so the search toasts and the count drops to 0.
        jobs.binding.searchInput.setText("1");
        search(jobs);
        assertEquals("no record found!", latestToast());
        assertEquals("(0)", jobs.binding.footerText.getText().toString());

        online(false);
        // Offline, the search tap only toasts.
        jobs.binding.icon.performClick();
        assertEquals("Internet not connected!", latestToast());
    }

    @Test
    public void searchByJobIdFindsTheJobWhoseIdItsRowShows() {
        TpvAuditActivity jobs = openJobs(home(), OUTDOOR);
        pickDates(jobs, 1);
        search(jobs);
        // Reads the id as the second row shows it and strips its Job ID: prefix before typing it
        // into the search field.
        String shownId = ((TextView) row(jobs.binding.list, 1).findViewById(R.id.tv_row_name)).getText().toString();
        typeInto(jobs, "Search by job id", shownId.replace("Job ID: ", ""));
        search(jobs);
        assertEquals(1, jobs.adapter.getItemCount());
        assertEquals(shownId, ((TextView) row(jobs.binding.list, 0).findViewById(R.id.tv_row_name)).getText().toString());
    }

    @Test
    public void townAndDepartmentFiltersNarrowTheJobs() {
        TpvAuditActivity jobs = openJobs(home(), OUTDOOR);
        pickDates(jobs, 1);
        Spinner towns = jobs.binding.firstSpinner;
        // No break after a match, so if several towns matched, the last one would be selected.
        for (int i = 0; i < towns.getCount(); i++) {
            if ("Shalimar Town".equals(((UserTown) towns.getItemAtPosition(i)).getTown())) {
                towns.setSelection(i);
            }
        }
        // Idling lets the spinner's selection callback run before searching.
        idle();
        search(jobs);
        assertEquals(1, jobs.adapter.getItemCount());
        assertEquals("Tehsil: Shalimar Town", ((TextView) row(jobs.binding.list, 0).findViewById(R.id.tv_item_title)).getText().toString());

        jobs.binding.nameInput.performClick();
        Dialog departments = latestDialog();
        // Department rows are laid out through row() before their text is read, for the same
        // reason as in the job list.
        RecyclerView rows = departments.findViewById(R.id.rvLocations);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            TextView name = row(rows, i).findViewById(R.id.main_title);
            if (name.getText().toString().equals("WASA")) {
                name.performClick();
                break;
            }
        }
        assertEquals("WASA", jobs.binding.nameInput.getText().toString());
        search(jobs);
        // Town and department together match no job in the test data.
        assertEquals("no record found!", latestToast());
    }

    @Test
    public void hotspotAuditIsValidatedSubmittedAndLeavesTheList() {
        TpvAuditActivity jobs = openJobs(home(), HOTSPOT);
        pickDates(jobs, 0);
        search(jobs);
        assertEquals("(1)", jobs.binding.footerText.getText().toString());
        TpvAuditSubmitActivity form = openRow(jobs, 0);
        assertEquals("Hotspot", form.binding.thirdTitleText.getText().toString());
        // Each press of fifthTitleText, the submit action, reports the first unmet rule, so the
        // rules are met one at a time in the order the form checks them.
        form.binding.fifthTitleText.performClick();
        assertEquals("Please Capture image!", latestToast());
        photoAndFix(form, 31.5497, 74.3140);
        form.binding.fifthTitleText.performClick();
        assertEquals("Please Select 'Team visited for Hotspot!'", latestToast());
        // inspection, awareness, containers checked and roof: yes; larvae found: no
        tap(form, R.id.maternal_care_one_view, R.id.maternal_care_second_view, R.id.how_do_you_keep_it, R.id.mosquito_coil_one, R.id.type_of_cooking_oil_type);
        form.binding.fifthTitleText.performClick();
        assertEquals("Please enter 'Total No. of containers!'", latestToast());
        form.binding.etHotspotTotalContainers.setText("5");
        form.binding.fifthTitleText.performClick();
        assertEquals("Please select 'If yes, Rooftop checked!'", latestToast());
        tap(form, R.id.source_of_drinking_water);

        Map<String, Object> audit = submit(form);
        // Values are read from the server's stored record: job 9001, score 100, distance 33.0 from
        // the 0.0003-degree offset, and an attachment name ending in .jpg.
        assertEquals("9001", String.valueOf(audit.get("tpv_job_activity_id")));
        assertEquals("100", String.valueOf(audit.get("tpv_score")));
        assertEquals("33.0", String.valueOf(audit.get("tpv_distance")));
        assertEquals("tpv_auditor", audit.get("auditor_name"));
        assertTrue(String.valueOf(audit.get("attachment")).endsWith(".jpg"));
        // Confirming success closes the form, after which the list reloads without the audited job
        // and toasts that nothing is left.
        press(alert(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(form.isFinishing());
        waitFor(() -> "no record found!".equals(latestToast()));
        assertEquals(0, jobs.adapter.getItemCount());
    }

    @Test
    public void caseResponseAuditIsSubmitted() {
        TpvAuditActivity jobs = openJobs(home(), CR);
        pickDates(jobs, 1);
        search(jobs);
        TpvAuditSubmitActivity form = openRow(jobs, 0);
        photoAndFix(form, 31.5150, 74.3500);
        form.binding.fifthTitleText.performClick();
        assertEquals("Please Select 'Team visited for Case Response!'", latestToast());
        // team visited, within 24 hours, awareness, containers: yes; roof and larvae: no
        tap(form, R.id.second_mobile_path, R.id.third_female_title, R.id.third_male_title, R.id.third_computer_url, R.id.third_mobile_path, R.id.right_fourth_fifth_female);
        form.binding.etCaseResponseTotalContainers.setText("4");
        Map<String, Object> audit = submit(form);
        assertEquals("9002", String.valueOf(audit.get("tpv_job_activity_id")));
        assertEquals("100", String.valueOf(audit.get("tpv_score")));
        // The within-24-hours answer is sent as case_24hrs true, and the unanswered roof question
        // as roof_checked false.
        assertEquals("true", audit.get("case_24hrs"));
        assertEquals("false", audit.get("roof_checked"));
    }

    @Test
    public void larvaeAuditIsSubmitted() {
        TpvAuditActivity jobs = openJobs(home(), REST);
        pickDates(jobs, 2);
        search(jobs);
        TpvAuditSubmitActivity form = openRow(jobs, 0);
        form.binding.fifthTitleText.performClick();
        // The larvae form words its missing-image toast differently from the hotspot form.
        assertEquals("Please 'Capture image'!", latestToast());
        photoAndFix(form, 31.5120, 74.3480);
        tap(form, R.id.is_there_first, R.id.calculation_of_income, R.id.single_woman);
        form.binding.fifthTitleText.performClick();
        assertEquals("Please select 'Awareness message was given!'", latestToast());
        tap(form, R.id.single_woman_second);
        Map<String, Object> audit = submit(form);
        assertEquals("9004", String.valueOf(audit.get("tpv_job_activity_id")));
        assertEquals("100", String.valueOf(audit.get("tpv_score")));
        assertEquals("true", audit.get("larvae_prev"));
    }

    @Test
    public void seventhIconAuditsSurveillanceOutdoorAndRejectsAFakeFix() {
        TpvAuditActivity jobs = openJobs(home(), SEVENTH_ICON);
        // The standalone icon opens the surveillance outdoor list.
        assertEquals("Surveillance outdoor", jobs.binding.subtitleText.getText().toString());
        pickDates(jobs, 0);
        search(jobs);
        TpvAuditSubmitActivity form = openRow(jobs, 0);
        fix(form, 31.5080, 74.2870, true);
        // The mock fix is refused with a toast before any real fix arrives.
        assertEquals("Fake location found", latestToast());
        photoAndFix(form, 31.5080, 74.2870);
        // After the real fix the test still expects the location-services toast, and the address
        // is not loaded, yet submitting below still succeeds.
        assertEquals("Enable the location Services!", latestToast());
        form.binding.seventhTitleText.performClick();
        assertEquals("Address not Loaded!", latestToast());
        form.binding.fifthTitleText.performClick();
        assertEquals("Please Select 'Team visited for Surveillance!'", latestToast());
        answerSurvey(form);
        Map<String, Object> audit = submit(form);
        assertEquals("9007", String.valueOf(audit.get("tpv_job_activity_id")));
        assertEquals("surv_outdoor", audit.get("filter_type"));
        assertEquals("100", String.valueOf(audit.get("tpv_score")));
    }

    /** Fills the open form's survey section with a photo and a fix and saves it as a draft. */
    private static void saveDraft(TpvAuditSubmitActivity form, String remarks) {
        photoAndFix(form, 31.5070, 74.2860);
        answerSurvey(form);
        form.binding.etSurveyRemarks.setText(remarks);
        // fourthTitleText saves the form as a local draft and closes it instead of sending it.
        form.binding.fourthTitleText.performClick();
        assertTrue(form.isFinishing());
    }

    private static SavedTpvAuditActivity openSaved(SlidingHomeActivity home) {
        // Drains earlier intents so the saved-audits intent is the last one started.
        started();
        // Opens the saved-audits screen through the navigation menu item.
        home.binding.navigation.getMenu().performIdentifierAction(R.id.menu_saved_tpv_audits, 0);
        return launch(SavedTpvAuditActivity.class, started());
    }

    @Test
    public void draftsAreSavedReopenedAndDeleted() {
        SlidingHomeActivity home = home();
        TpvAuditActivity jobs = openJobs(home, INDOOR);
        pickDates(jobs, 0);
        search(jobs);
        saveDraft(openRow(jobs, 0), "first");
        // The draft's fields are stored as strings, so the expected values are string forms.
        TpvAuditSavedModel draft = SugarRecord.first(TpvAuditSavedModel.class);
        assertEquals("9003", draft.getTpvJobActivityId());
        assertEquals("100", draft.getTpvScore());
        assertEquals("7", draft.getTpvTotalContainers());
        assertEquals("true", draft.getTpvRoofChecked());
        // The captured photo is written to a file whose path the draft keeps.
        assertTrue(new java.io.File(draft.getTpvImagePath()).exists());

        // Reopening a job that has a draft asks whether to create a new one instead of opening a
        // form, so openRow returns null.
        assertEquals(null, openRow(jobs, 0));
        assertEquals("This activity is already saved. Do you want to create new?", shadowOf(alert()).getMessage().toString());
        // Accepting deletes the old draft and starts the form, which is launched below from the
        // last started intent.
        press(alert(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, SugarRecord.count(TpvAuditSavedModel.class));
        grantAllPermissions();
        saveDraft(launch(TpvAuditSubmitActivity.class, started()), "again");
        saveDraft(openRow(jobs, 1), "second");

        SavedTpvAuditActivity saved = openSaved(home);
        RecyclerView list = saved.binding.list;
        // Row 0 of the saved list is expected to hold the draft saved with remarks second.
        assertEquals("second", ((TextView) row(list, 0).findViewById(R.id.tv_subtitle_value)).getText().toString());
        // Deleting one row leaves one draft; the image action then clears all after confirmation,
        // and a second tap on an empty list only toasts.
        row(list, 0).findViewById(R.id.delete_saved_activity).performClick();
        assertEquals(1, SugarRecord.count(TpvAuditSavedModel.class));
        saved.binding.image.performClick();
        assertEquals("Are you sure to delete all items?", shadowOf(alert()).getMessage().toString());
        press(alert(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, SugarRecord.count(TpvAuditSavedModel.class));
        assertEquals(0, list.getAdapter().getItemCount());
        saved.binding.image.performClick();
        assertEquals("Nothing to delete.", latestToast());
    }

    @Test
    public void savedAuditsAreUploadedOneOrAllAndTheStaleJobIsRefused() {
        SlidingHomeActivity home = home();
        TpvAuditActivity jobs = openJobs(home, SURV_INDOOR);
        pickDates(jobs, 0);
        search(jobs);
        saveDraft(openRow(jobs, 0), "first");
        saveDraft(openRow(jobs, 1), "second");

        SavedTpvAuditActivity saved = openSaved(home);
        // Uploading row 0 sends the draft with remarks second, which becomes the comments of the
        // server's newest record.
        row(saved.binding.list, 0).findViewById(R.id.upload_saved_activity).performClick();
        assertEquals("Are you sure you want to submit?", shadowOf(alert()).getMessage().toString());
        press(alert(), DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> "Success".equals(title(alert())));
        assertEquals("second", server.records("tpv_audits").get(server.records("tpv_audits").size() - 1).get("comments"));
        press(alert(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(saved.isFinishing());

        saved = openSaved(home);
        // The saved list reopened shows only the draft left.
        assertEquals(1, saved.binding.list.getAdapter().getItemCount());
        // card submits every remaining draft; afterwards both surv_indoor audits are on the server
        // and the table is empty.
        saved.binding.card.performClick();
        assertEquals("Are you sure you want to submit all activities?", shadowOf(alert()).getMessage().toString());
        press(alert(), DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> "Activities are Submitted Successfully".equals(String.valueOf(shadowOf(alert()).getMessage())));
        assertEquals(2, server.records("tpv_audits").stream().filter(a -> "surv_indoor".equals(a.get("filter_type"))).count());
        assertEquals(0, SugarRecord.count(TpvAuditSavedModel.class));

        // The list, not refreshed since, still shows a job audited from the saved list: the server refuses it.
        TpvAuditSubmitActivity form = openRow(jobs, 0);
        photoAndFix(form, 31.5180, 74.3520);
        answerSurvey(form);
        // The form submits directly, and the server answers with an Alert titled dialog instead of
        // Success.
        form.binding.fifthTitleText.performClick();
        waitFor(() -> "Alert".equals(title(alert())));
        assertEquals("This job is already audited", shadowOf(alert()).getMessage().toString());

        // Submitting all does not report success when the server refuses a draft.
        press(alert(), DialogInterface.BUTTON_POSITIVE);
        // The refused job is saved again as a draft, so submitting all includes a job the server
        // rejects, and that draft stays in the table.
        saveDraft(openRow(jobs, 0), "again");
        saved = openSaved(home);
        saved.binding.card.performClick();
        press(alert(), DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> "Alert".equals(title(alert())));
        assertEquals("Some activities could not be submitted", shadowOf(alert()).getMessage().toString());
        assertEquals(1, SugarRecord.count(TpvAuditSavedModel.class));
    }
}
