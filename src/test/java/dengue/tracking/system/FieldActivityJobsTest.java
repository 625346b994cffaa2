/*
 * Runs the field worker's forms end to end under Robolectric, against the test server of
 * AppTestBase. Each test signs in through home(), which waits until form options and hotspots are
 * stored in the Sugar database, then opens SubmitActivity for a Tag found there or from the home
 * drawer. Helpers act for the phone and the user: they simulate a GPS fix after advancing the
 * clock, answer the camera, choose spinner entries once background loads finish, and read toasts
 * and alerts. Assertions cover the order of validation toasts, the server's stored rows, and the
 * SavedModel rows kept for sending later.
 */
package dengue.tracking.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.orm.SugarRecord;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.dengue.helpers.AppUtils;
import app.submit.SubmitPresenter;
import app.survey.IndoorSurveyForm;
import app.survey.OutdoorSurveyForm;
import dengue.tracking.system.activity.PatientActivity;
import dengue.tracking.system.activity.SavedActivity;
import dengue.tracking.system.activity.SlidingHomeActivity;
import dengue.tracking.system.activity.SubmitActivity;
import dengue.tracking.system.api.response.hotspot.HotspotList;
import dengue.tracking.system.api.response.tag.FormOption;
import dengue.tracking.system.api.response.tag.Tag;
import dengue.tracking.system.model.SavedModel;

/**
 * Native graphics mode lets the camera answers carry real bitmaps.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FieldActivityJobsTest extends AppTestBase {

    // ---- helpers ------------------------------------------------------------------------------

    /** The loading dialog is held statically; one left by the previous test's screen is gone. */
    @Before
    public void forgetTheLastTestsLoadingDialog() {
        AppUtils.loadingDialog = null;
    }

    /** Signs in and lets the home screen store the catalogue and hotspots, as the app does. */
    private static SlidingHomeActivity home() {
        // Signing in as the field worker gives the start intent for the home screen, which is
        // launched with it. The test then waits until both FormOption and HotspotList rows exist.
        SlidingHomeActivity home = launch(SlidingHomeActivity.class, signIn("ad_worker", "Worker@123"));
        waitFor(() -> SugarRecord.count(FormOption.class) > 0 && SugarRecord.count(HotspotList.class) > 0);
        grantAllPermissions();
        // The log is cleared after sign-in and catalogue loading, so sent() counts only uploads
        // that the test itself causes.
        server.clearLog();
        return home;
    }

    /** Opens a screen from the home drawer as the user does. */
    private static <A extends Activity> A drawer(SlidingHomeActivity home, int item, Class<A> screen) {
        // performIdentifierAction runs the drawer item's handler, and idle() lets it start the
        // screen, which next() then finds among the started intents.
        home.binding.navigation.getMenu().performIdentifierAction(item, 0);
        idle();
        return launch(screen, next(screen));
    }

    /** How many uploads to this endpoint the server has answered in this test. */
    private static long sent(String path) {
        // Counts log lines that contain the path anywhere, so "submit_data" also matches a longer
        // path that contains it.
        return server.requestLog().stream().filter(line -> line.contains(path)).count();
    }

    /** The row the server stored last of this kind. */
    private static Map<String, Object> stored(String kind) {
        List<Map<String, Object>> rows = server.records(kind);
        // The last row returned is taken as the newest. An empty list fails with an index error.
        return rows.get(rows.size() - 1);
    }

    /** Opens the submit screen with the tag as its home row does. */
    private static SubmitActivity open(String tagName) {
        // Takes the first Tag whose tag_name_en column equals the name and passes it as the "tag"
        // extra; no match fails at get(0).
        Tag tag = SugarRecord.find(Tag.class, "tag_name_en = ?", tagName).get(0);
        return launch(SubmitActivity.class, new Intent(app(), SubmitActivity.class).putExtra("tag", tag));
    }

    private static void fix(double lat, double lng, boolean mock) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(10);
        location.setTime(System.currentTimeMillis());
        // A fix marked as mock is refused by the form, as the no-fix test shows, on both submit
        // and save.
        location.setMock(mock);
        // The app asks for a fix every ten seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        // The elapsed-realtime stamp is set after the clock has moved on, so it matches the
        // advanced clock rather than lagging eleven seconds behind it.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(app().getSystemService(LocationManager.class)).simulateLocation(location);
        idle();
    }

    /** Taps a photo card and answers the camera the app starts with a thumbnail. */
    private static void photo(SubmitActivity activity, boolean before) {
        (before ? activity.controller.captureImageForm.beforeCard : activity.controller.captureImageForm.afterCard).performClick();
        // This camera request is answered with the "data" thumbnail only, and its action must be
        // IMAGE_CAPTURE.
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.intent.getAction());
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
        idle();
    }

    /** Presses a button and returns the toast it shows. */
    private static String toastOf(View button) {
        // The toast record is cleared first so that a toast from an earlier step cannot be
        // returned. The click's toast may come only after background work, hence the wait.
        ShadowToast.reset();
        button.performClick();
        waitFor(() -> latestToast() != null);
        return latestToast();
    }

    /** Chooses the spinner entry with this text once the app has filled the spinner. */
    private static void pick(Spinner spinner, String text) {
        // Each round first lets queued background loads finish, then looks for the entry. The
        // first round that finds it selects it and returns false, and a later round confirms that
        // the selection held. For example, "Gulberg Town" at position 2 is selected in one round
        // and confirmed in the next.
        waitFor(() -> {
            if (!settled() || position(spinner, text) < 0) {
                return false;
            }
            if (spinner.getSelectedItemPosition() == position(spinner, text)) {
                return true;
            }
            spinner.setSelection(position(spinner, text));
            return false;
        });
    }

    /** Lets the background loads the app has queued (AsyncTask's serial executor) finish. */
    private static boolean settled() {
        CountDownLatch done = new CountDownLatch(1);
        // The serial executor runs tasks one after another, so this no-op runs only after every
        // task queued ahead of it. await returns false if that takes longer than ten seconds.
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        try {
            return done.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // An interrupt fails the test rather than being ignored.
            throw new AssertionError(e);
        }
    }

    private static int position(Spinner spinner, String text) {
        // Items are compared through String.valueOf, so an item's toString text must equal the
        // label. A null adapter or no match gives -1.
        for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
            if (String.valueOf(spinner.getAdapter().getItem(i)).equals(text)) {
                return i;
            }
        }
        return -1;
    }

    private static void answer(RadioGroup group, String text) {
        // Checks every button whose text matches, or none if nothing matches. idle() then lets the
        // group's listeners show or hide follow-up questions.
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton button = (RadioButton) group.getChildAt(i);
            if (button.getText().toString().equals(text)) {
                button.setChecked(true);
            }
        }
        idle();
    }

    private static View row(RecyclerView list, int position) {
        // Exact measure specs of 480 by 4000 pixels, followed by a layout of the same size, bind
        // enough rows for the holder at the position. An unbound position gives null and fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The next screen of this kind that the app started. */
    private static Intent next(Class<? extends Activity> screen) {
        // Intents for other screens are skipped and dropped. If the wanted screen was never
        // started, the list runs out, getNextStartedActivity gives null, and the loop fails.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        while (!intent.getComponent().getClassName().equals(screen.getName())) {
            intent = shadowOf(app()).getNextStartedActivity();
        }
        return intent;
    }

    /** Waits for the app's alert with this title (the loading spinner is an alert too). */
    private static AlertDialog alert(String title) {
        // Polls until the latest alert is showing with exactly this title, which gets past the
        // loading alert.
        waitFor(() -> alert() != null && alert().isShowing() && title.equals(String.valueOf(shadowOf(alert()).getTitle())));
        return alert();
    }

    private static AlertDialog alert() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String message(AlertDialog dialog) {
        // Joins the title and message as "Title: message", for example "Success: Activity
        // submitted successfully".
        return shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage();
    }

    /** The app's own toast layout for the surveillance picker. */
    private static String customToastOf(View button) {
        // The picker's checks show a custom toast view, so the text is read from tv_toast instead
        // of latestToast().
        ShadowToast.reset();
        button.performClick();
        idle();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    /** Fills the checked and positive counts of a picker row and ticks it. */
    private static void count(RecyclerView picker, int position, String checked, String positive) {
        // Lays out the picker list and fills the row at this position. Empty strings leave both
        // counts blank so the validation can be checked.
        View tagRow = row(picker, position);
        ((CheckBox) tagRow.findViewById(R.id.cb_tag)).setChecked(true);
        ((EditText) tagRow.findViewById(R.id.et_checked_count)).setText(checked);
        ((EditText) tagRow.findViewById(R.id.et_positive_count)).setText(positive);
    }

    /** Picks the first hotspot of the chosen UC in the app's hotspot picker. */
    private static void chooseHotspot(SubmitPresenter form) {
        // Hotspots load for the chosen UC. The prompt opens a dialog list, and its first row is
        // tapped.
        waitFor(() -> form.locationForm.hotspots != null && !form.locationForm.hotspots.isEmpty());
        form.locationForm.hotspotPrompt.performClick();
        idle();
        row(latestDialog().findViewById(R.id.recyclerView), 0).performClick();
        idle();
    }

    /** Opens a hotspot tag's form at its hotspot: a fix there, the before photo, its town, UC and hotspot. */
    private static SubmitActivity atHotspot(String tagName, double lat, double lng, String uc) {
        // Order matters: the UC is picked after the town and the hotspot after the UC, and pick
        // waits for each entry to appear.
        SubmitActivity activity = open(tagName);
        fix(lat, lng, false);
        photo(activity, true);
        pick(activity.controller.locationForm.townSpinner, "Gulberg Town");
        pick(activity.controller.locationForm.ucSpinner, uc);
        chooseHotspot(activity.controller);
        return activity;
    }

    /** Enters the larva code in the dialog the app shows and confirms it. */
    private static String code(Dialog dialog, String code) {
        ((EditText) dialog.findViewById(R.id.et_otp)).setText(code);
        // Toasts are reset so that the one returned belongs to this confirm; null means none was
        // shown.
        ShadowToast.reset();
        dialog.findViewById(R.id.btn_confirm).performClick();
        idle();
        return latestToast();
    }

    // ---- submit a tag-driven activity ------------------------------------------------------

    @Test
    public void hotspotVisitWithPositiveLarvaeAsksTheCodeThenIsStoredByTheServer() {
        // Without a hotspot the submit is refused. With one chosen, Yes and Positive bring up a
        // code dialog: an empty code and a wrong code are each refused with a toast, and "4321"
        // submits. The server stores hotspot 1 with the answers and the UC, and the local hotspot
        // is marked tagged. Closing the success alert finishes the screen with RESULT_OK.
        home();
        SubmitActivity activity = open("Graveyard");
        SubmitPresenter form = activity.controller;
        fix(31.5497, 74.3140, false);
        photo(activity, true);
        pick(form.locationForm.townSpinner, "Gulberg Town");
        pick(form.locationForm.ucSpinner, "UC-101 Gulberg I");
        assertEquals("Please select hotspot", toastOf(form.binding.primaryAction));

        chooseHotspot(form);
        answer(form.larvaFoundForm.radioGroup, "Yes");
        answer(form.larvaTypeForm.radioGroup, "Positive");
        tap(activity, "Awareness given");
        // A box ticked by mistake and cleared again records "No".
        tap(activity, "Breeding spot eliminated");
        tap(activity, "Breeding spot eliminated");
        form.binding.primaryAction.performClick();
        idle();

        // The dialog in front after submit is the code dialog, which is reused for each attempt.
        Dialog otp = latestDialog();
        assertEquals("Please enter required code", code(otp, ""));
        assertEquals("Please enter valid required code", code(otp, "1111"));
        code(otp, "4321");
        assertEquals("Success: Activity submitted successfully", message(alert("Success")));
        Map<String, Object> stored = stored("activities");
        assertEquals("1", String.valueOf(stored.get("hotspot_id")));
        assertEquals("Positive", stored.get("larva_type"));
        assertEquals("Yes", stored.get("awareness"));
        assertEquals("No", stored.get("elimination_bleeding_spot"));
        assertEquals("UC-101 Gulberg I", stored.get("uc_name"));
        // The before photo is uploaded under a name ending in before_image.jpeg.
        assertTrue(String.valueOf(stored.get("before_picture")).endsWith("before_image.jpeg"));
        assertEquals(1, SugarRecord.find(HotspotList.class, "hotspot_id = ?", "1").get(0).getIsTagged());

        press(alert(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /**
     * With No for larvae and No for mosquitoes, neither type question is shown. Switching
     * mosquitoes to Yes shows the Dengue Mosquito question exactly once, and submit then needs it
     * answered. The answer's group is found through the caption's parent row, and the answer is
     * sent as mosquito_key.
     */
    @Test
    public void mosquitoTypeIsAskedOnceAfterYesAndTheShownAnswerIsSent() {
        home();
        SubmitActivity activity = atHotspot("Tyre Shop", 31.5120, 74.3480, "UC-102 Gulberg II");
        SubmitPresenter form = activity.controller;
        answer(form.larvaFoundForm.radioGroup, "No");
        answer(form.mosquitoFoundForm.radioGroup, "No");
        assertEquals(0, allShown(activity, "Dengue Larva", false).size() + allShown(activity, "Dengue Mosquito", false).size());
        answer(form.mosquitoFoundForm.radioGroup, "Yes");
        assertEquals(1, allShown(activity, "Dengue Mosquito", false).size());
        assertEquals("Please select Dengue Mosquito", toastOf(form.binding.primaryAction));

        View question = (View) shown(activity, "Dengue Mosquito", false).getParent();
        answer(question.findViewById(R.id.rg_options), "Negative");
        form.binding.primaryAction.performClick();
        assertEquals("Success: Activity submitted successfully", message(alert("Success")));
        assertEquals("Yes", stored("activities").get("mosquito_found"));
        assertEquals("Negative", stored("activities").get("mosquito_key"));
    }

    /**
     * The checks run in this order: both photos, town, UC, larva found, larva type, indoor or
     * outdoor, public or private, and finally the minute between photos. Both photos are taken
     * seconds apart, so that last check refuses, and nothing is uploaded.
     */
    @Test
    public void larvaFormAsksForPhotosEachAnswerAndAMinuteBetweenPhotos() {
        home();
        SubmitActivity activity = open("Indoor Larvae Check");
        SubmitPresenter form = activity.controller;
        View submit = form.binding.primaryAction;
        fix(31.5070, 74.2860, false);
        assertEquals("Please capture image", toastOf(submit));
        photo(activity, true);
        assertEquals("Please capture image", toastOf(submit));
        photo(activity, false);
        assertEquals("Please select town", toastOf(submit));
        pick(form.locationForm.townSpinner, "Allama Iqbal Town");
        assertEquals("Please select UC", toastOf(submit));
        pick(form.locationForm.ucSpinner, "UC-121 Iqbal Town");
        assertEquals("Please select Larva Found", toastOf(submit));
        answer(form.larvaFoundForm.radioGroup, "Yes");
        assertEquals("Please select Dengue Larva", toastOf(submit));
        answer(form.larvaTypeForm.radioGroup, "Negative");
        assertEquals("Please select Indoor or outdoor", toastOf(submit));
        answer(form.indoorOutdoorForm.radioGroup, "Indoor");
        assertEquals("Please select public or private", toastOf(submit));
        answer(form.publicPrivateForm.radioGroup, "Private");
        assertEquals("Before and after pictures must be taken at least one minute apart.", toastOf(submit));
        assertEquals(0, sent("submit_data"));
    }

    /**
     * Without any fix, submit raises the location alert. A mock fix is refused with one wording on
     * submit and another on save, and nothing is saved locally or sent.
     */
    @Test
    public void noFixOrAMockFixStopsSubmitAndSave() {
        home();
        SubmitActivity activity = open("Housekeeping");
        SubmitPresenter form = activity.controller;
        photo(activity, true);
        form.binding.primaryAction.performClick();
        idle();
        assertEquals("Alert: Something went wrong in getting location. please check your location", message(alert()));
        press(alert(), AlertDialog.BUTTON_POSITIVE);

        fix(31.5150, 74.3500, true);
        form.binding.primaryAction.performClick();
        idle();
        assertEquals("Alert: Please turn off mock location provider.", message(alert()));
        press(alert(), AlertDialog.BUTTON_POSITIVE);
        form.binding.secondaryAction.performClick();
        idle();
        assertEquals("Alert: Please turn off mock provider.", message(alert()));
        assertEquals(0, SugarRecord.count(SavedModel.class));
        assertEquals(0, sent("submit_data"));
    }

    // ---- patient activity and save offline ---------------------------------------------

    @Test
    public void patientActivityNeedsTheRadiusAndACommentIsSavedOnceUntilSent() {
        // Opens the patient list for patient_tag 5, taps the first patient, and relaunches the
        // started form with the patient_irs tag. A fix at 31.5300, 74.3700 is outside the
        // patient's radius, while one at 31.5151, 74.3501 is inside, and saving there stores
        // patient 501 with the photo path and comment. A second form for the same patient cannot
        // submit while that saved row is unsent.
        home();
        Bundle extras = new Bundle();
        extras.putSerializable("tag", SugarRecord.find(Tag.class, "tag = ?", "patient").get(0));
        extras.putInt("patient_tag", 5);
        PatientActivity patients = launch(PatientActivity.class, new Intent(app(), PatientActivity.class).putExtras(extras));
        waitFor(() -> !patients.isLoading);
        ViewGroup patientRow = (ViewGroup) row(patients.binding.itemList, 0);
        patientRow.getChildAt(0).performClick();
        // The IRS list opens the same form for its tag; the seeded IRS patient has used up its visits.
        Intent started = next(SubmitActivity.class).putExtra("tag", SugarRecord.find(Tag.class, "tag = ?", "patient_irs").get(0));

        SubmitActivity activity = launch(SubmitActivity.class, started);
        SubmitPresenter form = activity.controller;
        assertEquals("Gulberg Town", form.locationForm.patientInfoOne.getText().toString());
        assertEquals("UC-101 Gulberg I", form.locationForm.patientInfoTwo.getText().toString());
        photo(activity, true);
        fix(31.5300, 74.3700, false);
        form.binding.primaryAction.performClick();
        idle();
        assertEquals("Alert: Patient Location not inside the radius.", message(alert()));
        press(alert(), AlertDialog.BUTTON_POSITIVE);

        fix(31.5151, 74.3501, false);
        form.binding.input.setText("IRS done in two rooms");
        assertEquals("Activity Saved Successfully!", toastOf(form.binding.secondaryAction));
        // Only one saved row exists at this point, so first() returns it.
        SavedModel saved = SugarRecord.first(SavedModel.class);
        assertEquals("501", saved.getPatientId());
        assertEquals(form.captureImageForm.beforePath, saved.getBeforeImagePath());
        assertEquals("IRS done in two rooms", saved.getComment());

        SubmitActivity again = launch(SubmitActivity.class, started);
        photo(again, true);
        fix(31.5151, 74.3501, false);
        again.controller.binding.input.setText("Second visit");
        again.controller.binding.primaryAction.performClick();
        idle();
        assertEquals("Alert: Activity of this Patient already exist in unsent, please send it first.", message(alert()));
        assertEquals(0, sent("submit_data"));
    }

    // ---- vector-surveillance survey --------------------------------------------------------

    @Test
    public void indoorSurveyChecksItsFieldsAndContainersThenIsSentAsSurveillance() {
        // The survey form checks town, UC, locality, family head name, house number and street
        // address in that order, then needs at least one container. In the picker of three tags, a
        // ticked row needs a checked count, and positive may not exceed checked: 3 checked with 5
        // positive is refused, while 3 with 1 is accepted and totalled as 1. Submit then asks for
        // the code, and the server stores an indoor row for UC 102 with the container list.
        home();
        SubmitActivity activity = open("Indoor Surveillance");
        IndoorSurveyForm survey = activity.controller.houseSurveyForm;
        View submit = activity.controller.binding.primaryAction;
        fix(31.5180, 74.3520, false);
        photo(activity, true);
        assertEquals("Please select town", toastOf(submit));
        pick(survey.townSpinner, "Gulberg Town");
        assertEquals("Please select uc", toastOf(submit));
        pick(survey.ucSpinner, "UC-102 Gulberg II");
        assertEquals("Please enter locality", toastOf(submit));
        survey.localityInput.setText("Gulberg II");
        assertEquals("Please enter family head name", toastOf(submit));
        survey.nameInput.setText("Hassan Ali");
        assertEquals("Please enter house no", toastOf(submit));
        survey.shopOrHouseInput.setText("9");
        assertEquals("Please enter street address", toastOf(submit));
        survey.addressInput.setText("Street 4");
        assertEquals("Please add surveillance", toastOf(submit));

        // The survey's own button opens the container picker dialog.
        survey.submitButton.performClick();
        waitFor(() -> survey.locationHelper != null && survey.locationHelper.isShowing());
        RecyclerView picker = survey.locationSource.recyclerView;
        assertEquals(3, picker.getAdapter().getItemCount());
        assertEquals("Please select surveillance tag", toastOf(survey.locationSource.subtitleText));
        count(picker, 0, "", "");
        assertTrue(customToastOf(survey.locationSource.subtitleText).startsWith("Please enter checked value of Water Tank"));
        count(picker, 0, "3", "5");
        assertTrue(customToastOf(survey.locationSource.subtitleText).endsWith("Tag Positive value should be less than or equals to checked value."));
        count(picker, 0, "3", "1");
        survey.locationSource.subtitleText.performClick();
        idle();
        assertEquals("1", survey.positiveTotalView.getText().toString());

        submit.performClick();
        idle();
        code(latestDialog(), "4321");
        assertEquals("Success: Surveillance submitted successfully", message(alert("Success")));
        Map<String, Object> stored = stored("surveillance_activities");
        assertEquals("indoor", stored.get("activity_type"));
        assertEquals("102", String.valueOf(stored.get("uc_id")));
        assertEquals("Hassan Ali", stored.get("name"));
        List<?> containers = (List<?>) stored.get("container_info");
        assertEquals("Water Tank", ((Map<?, ?>) containers.get(0)).get("surveillance_tag_name"));
        assertEquals("1", String.valueOf(stored.get("total_positive")));
    }

    // ---- training and monitoring -----------------------------------------------------------

    @Test
    public void trainingAndMonitoringNeedsACategoryAndIsSentAsAttendance() {
        // The training form opened from the drawer needs a category. "Supervision" is sent as
        // category "supervision", together with the tag name the toolbar shows.
        SubmitActivity activity = drawer(home(), R.id.navigation_btn_training_and_monitoring, SubmitActivity.class);
        SubmitPresenter form = activity.controller;
        assertEquals("Training and Monitoring", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        fix(31.5150, 74.3500, false);
        photo(activity, true);
        assertEquals("Please select category", toastOf(form.binding.primaryAction));
        pick(form.categoryForm.categorySpinner, "Supervision");
        form.binding.input.setText("Visited the UC team");
        form.binding.primaryAction.performClick();
        assertEquals("Success: Attendance submitted successfully", message(alert("Success")));
        Map<String, Object> stored = stored("trainings");
        assertEquals("supervision", stored.get("category"));
        assertEquals("Training and Monitoring", stored.get("tag_name"));
    }

    // ---- save offline and saved activities ---------------------------------------------

    /** Fills and saves a housekeeping visit, the form without questions besides the SOPs. */
    private static void saveHousekeeping(String comment) {
        // The SOPs question is checked first. Answering Yes, ticking garbage removal and saving
        // then stores a SavedModel whose removal field is Yes.
        SubmitActivity activity = open("Housekeeping");
        fix(31.5150, 74.3500, false);
        photo(activity, true);
        assertEquals("Please select SOPs Followed", toastOf(shown(activity, "Save", false)));
        answer(activity.controller.removalForm.yesNoGroup, "Yes");
        tap(activity, "Garbage removed");
        activity.controller.binding.input.setText(comment);
        assertEquals("Activity Saved Successfully!", toastOf(shown(activity, "Save", false)));
        assertEquals("Yes", SugarRecord.last(SavedModel.class).getRemovalGarbage());
    }

    private static SavedActivity saved() {
        // The screen is launched directly, and the wait is for the presenter's items list, which
        // stays null until the rows are loaded.
        SavedActivity screen = launch(SavedActivity.class);
        waitFor(() -> screen.presenter.items != null);
        return screen;
    }

    /**
     * Saves a hotspot visit, an outdoor survey and a training, in that order. The saved screen
     * lists all three newest first, so the training is at 0 and the hotspot visit at 2. Submit all
     * sends each one to its own store, marks hotspot 1 tagged, and empties the local table.
     */
    @Test
    public void savedActivitiesAreListedNewestFirstAndEachIsSentToItsOwnEndpoint() {
        SlidingHomeActivity home = home();
        SubmitActivity visit = atHotspot("Graveyard", 31.5497, 74.3140, "UC-101 Gulberg I");
        answer(visit.controller.larvaFoundForm.radioGroup, "No");
        assertEquals("Activity Saved Successfully!", toastOf(visit.controller.binding.secondaryAction));
        SubmitActivity survey = open("Outdoor Surveillance");
        OutdoorSurveyForm outdoor = survey.controller.placeSurveyForm;
        fix(31.5120, 74.3480, false);
        photo(survey, true);
        pick(outdoor.townSpinner, "Gulberg Town");
        pick(outdoor.ucSpinner, "UC-102 Gulberg II");
        outdoor.localityInput.setText("Main Boulevard");
        outdoor.nameInput.setText("Tyre Market");
        outdoor.addressInput.setText("Shop 4");
        outdoor.submitButton.performClick();
        waitFor(() -> outdoor.locationHelper != null && outdoor.locationHelper.isShowing());
        // One container, with 4 checked and 0 positive, is enough for the outdoor survey to be
        // saved.
        count(outdoor.locationSource.recyclerView, 0, "4", "0");
        outdoor.locationSource.subtitleText.performClick();
        assertEquals("Activity Saved Successfully!", toastOf(survey.controller.binding.secondaryAction));
        SubmitActivity training = drawer(home, R.id.navigation_btn_training_and_monitoring, SubmitActivity.class);
        fix(31.5150, 74.3500, false);
        photo(training, true);
        pick(training.controller.categoryForm.categorySpinner, "Training");
        assertEquals("Activity Saved Successfully!", toastOf(training.controller.binding.secondaryAction));

        SavedActivity screen = drawer(home, R.id.menu_saved_activities, SavedActivity.class);
        waitFor(() -> screen.presenter.adapter != null);
        assertEquals(3, screen.presenter.adapter.getItemCount());
        assertEquals("Training and Monitoring", ((SavedModel) screen.presenter.items.get(0)).getCategoryName());
        assertEquals("Graveyard", ((SavedModel) screen.presenter.items.get(2)).getTagName());
        screen.binding.submitAllCard.performClick();
        assertEquals("Success: Activities are Submitted Successfully", message(alert("Success")));
        assertEquals("1", String.valueOf(stored("activities").get("hotspot_id")));
        assertEquals(1, SugarRecord.find(HotspotList.class, "hotspot_id = ?", "1").get(0).getIsTagged());
        assertEquals("outdoor", stored("surveillance_activities").get("activity_type"));
        assertEquals("training", stored("trainings").get("category"));
        assertEquals(0, SugarRecord.count(SavedModel.class));
    }

    /**
     * Rows are listed newest first, so row 2 is the first visit; it is sent after a confirm,
     * leaving two. Row 0, the third visit, is removed with no confirm, and delete all clears the
     * rest after its warning, after which a further delete all has nothing to do. Only one upload
     * is made.
     */
    @Test
    public void savedActivitiesAreSentOneByOneOrDeletedAfterTheirConfirms() throws InterruptedException {
        home();
        saveHousekeeping("First visit");
        saveHousekeeping("Second visit");
        saveHousekeeping("Third visit");
        SavedActivity screen = saved();
        RecyclerView list = screen.binding.itemList;
        row(list, 2).findViewById(R.id.btn_confirm).performClick();
        idle();
        assertEquals("Submit: Are you sure you want to submit?", message(alert()));
        press(alert(), AlertDialog.BUTTON_POSITIVE);
        assertEquals("Success: Activity submitted successfully", message(alert("Success")));
        assertEquals("First visit", stored("activities").get("comment"));
        assertEquals(2, SugarRecord.count(SavedModel.class));

        screen = saved();
        row(screen.binding.itemList, 0).findViewById(R.id.btn_remove).performClick();
        idle();
        assertEquals(1, SugarRecord.count(SavedModel.class));
        screen.binding.deleteAllIcon.performClick();
        idle();
        assertEquals("Warning: Are you sure to delete all items?", message(alert()));
        press(alert(), AlertDialog.BUTTON_POSITIVE);
        assertEquals(0, SugarRecord.count(SavedModel.class));
        assertTrue(screen.binding.noSavedText.isShown());
        assertEquals("Nothing to delete.", toastOf(screen.binding.deleteAllIcon));
        assertEquals(1, sent("submit_data"));

        // A photo gone from the phone stops the batch; submitting all again sends only what is left.
        saveHousekeeping("Fourth visit");
        Thread.sleep(1000); // photos are named by the second they are taken in
        saveHousekeeping("Fifth visit");
        SavedActivity again = saved();
        // Index 1 is the Fourth visit, since the Fifth is newer; deleting its photo file makes
        // that row fail.
        assertTrue(new File(((SavedModel) again.presenter.items.get(1)).getBeforeImagePath()).delete());
        again.binding.submitAllCard.performClick();
        // Each submit all stops at the missing photo with an alert. The server ends up holding the
        // Fifth visit once, and the list keeps one row, the Fourth.
        press(alert("Alert"), AlertDialog.BUTTON_POSITIVE);
        again.binding.submitAllCard.performClick();
        press(alert("Alert"), AlertDialog.BUTTON_POSITIVE);
        assertEquals(1, server.records("activities").stream().filter(row -> "Fifth visit".equals(row.get("comment"))).count());
        assertEquals(1, again.presenter.adapter.getItemCount());
    }
}
