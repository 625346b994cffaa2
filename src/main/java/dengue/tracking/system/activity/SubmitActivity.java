/*
 * Builds the submission screen for one tag. onCreate binds a SubmitPresenter to the layout, reads
 * the tag, optional patient and training flag from the intent, creates the survey form objects on
 * the presenter and passes a subset of them to saveForm according to the tag's category and option
 * ids. onLocationChanged feeds the presenter's coordinates and busy flag and dismisses the loading
 * dialog opened in onCreate. onActivityResult either appends recognized speech to an indoor or
 * outdoor survey field or hands the result to the capture image form. Fields such as tag, patient
 * and the forms live on the presenter and must be set in onCreate before those callbacks read
 * them.
 */
package dengue.tracking.system.activity;

import dengue.tracking.system.R;
import location.LocationReceiver;

import app.survey.AwarenessSprayForm;
import app.survey.CaptureImageForm;
import app.survey.CategoryForm;
import app.survey.EliminationForm;
import app.survey.IndoorOutdoorForm;
import app.survey.IndoorSurveyForm;
import app.survey.LarvaFoundForm;
import app.survey.LarvaTypeForm;
import app.survey.LocationForm;
import app.survey.MosquitoFoundForm;
import app.survey.MosquitoTypeForm;
import app.survey.OutdoorSurveyForm;
import app.survey.PublicPrivateForm;
import app.survey.RemovalForm;
import app.survey.SectionForm;

import app.ui.binding.AbstractEditBinding;
import app.ui.binding.EditBinding;

import app.submit.SubmitPresenter;

import app.dengue.helpers.AppUtils;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import dengue.tracking.system.api.response.patient.Patient;
import dengue.tracking.system.api.response.tag.FormOption;
import dengue.tracking.system.api.response.tag.Tag;
import dengue.tracking.system.base.BaseActivity;

import java.util.List;

import com.orm.SugarRecord;

public class SubmitActivity extends BaseActivity implements LocationReceiver {
    /**
     * Created in onCreate and read by every other method, so onCreate must run before any callback
     * here.
     */
    public SubmitPresenter controller;
    public AbstractEditBinding binding;
    public Bundle extras;
    public Patient patient;
    /**
     * False until the first location fix arrives; guards the one-time dismissal of the loading
     * dialog shown in onCreate.
     */
    public boolean initialLocationDone = false;
    /**
     * Static, so the last accepted fix (not mocked, accuracy under 700 metres) is kept across
     * instances of this activity.
     */
    public static Location lastLocation;
    
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (controller.tag != null) {
            if (requestCode == 100 && resultCode == Activity.RESULT_OK && controller.tag.getCategoryName().equalsIgnoreCase("Vector Surveillance")) {
                // Append the recognized speech to the survey's input field
                if (controller.tag.getTag().equalsIgnoreCase("Indoor")) {
                    IndoorSurveyForm indoorForm = controller.houseSurveyForm;
                    indoorForm.speechInput.setText(indoorForm.speechInput.getText().toString()
                            + data.getStringArrayListExtra("android.speech.extra.RESULTS").get(0));
                    EditText input = indoorForm.speechInput;
                    // Setting the selection to the text length puts the cursor after the appended
                    // words, e.g. "water tank" plus " found" leaves it at index 16.
                    input.setSelection(input.getText().length());
                } else if (controller.tag.getTag().equalsIgnoreCase("Outdoor")) {
                    OutdoorSurveyForm outdoorForm = controller.placeSurveyForm;
                    outdoorForm.speechInput.setText(outdoorForm.speechInput.getText().toString()
                            + data.getStringArrayListExtra("android.speech.extra.RESULTS").get(0));
                    EditText input = outdoorForm.speechInput;
                    input.setSelection(input.getText().length());
                }
            } else {
                controller.captureImageForm.onImageResult(requestCode, resultCode, data);
            }
        } else {
            controller.captureImageForm.onImageResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setupEdgeToEdge(savedInstanceState);
        // The layout is inflated through data binding; the later cast to EditBinding gives access
        // to the presenter field and dirty flags.
        binding = (AbstractEditBinding) DataBindingUtil.setContentView(this, R.layout.activity_submit);
        controller = new SubmitPresenter(this);
        // Bind the presenter to the layout
        EditBinding editBinding = (EditBinding) binding;
        editBinding.presenter = controller;
        // Setting the lowest dirty flag under the binding's lock, then calling notifyChange and
        // invalidateAll, makes the layout re-evaluate its expressions with the presenter just
        // assigned.
        synchronized (editBinding) {
            editBinding.dirtyFlags |= 1L;
        }
        editBinding.notifyChange();
        editBinding.invalidateAll();
        // The form constructors below read actionContainer through controller.binding, so this
        // assignment must come before them.
        controller.binding = binding;
        // The dialog stays up until onLocationChanged receives its first fix.
        AppUtils.showLoadingDialog();
        LinearLayout actionContainer = (LinearLayout) findViewById(R.id.ll_remarks);
        // Registers this activity with BaseActivity as the receiver of location updates.
        locationCallback = this;
        extras = getIntent().getExtras();
        // The toolbar title is the English tag name, followed by " /" and getTagNameUr() when that
        // is non-null, e.g. "Fogging" and "X" give "Fogging /X".
        if ((Tag) extras.getSerializable("tag") != null) {
            controller.tag = (Tag) extras.getSerializable("tag");
            if (controller.tag.getTagNameUr() != null) {
                setupToolbar(binding.toolbar, controller.tag.getTagNameEn() + " /" + controller.tag.getTagNameUr());
            } else {
                setupToolbar(binding.toolbar, controller.tag.getTagNameEn());
            }
        }
        if (getIntent().hasExtra("patient")) {
            patient = (Patient) extras.getSerializable("patient");
            String patientPlace = patient.getPatientPlace();
            // Copies the coordinates of the place named by patientPlace into lat/lng. Both the
            // capitalized and lowercase spellings are accepted. Any other value, or none, leaves
            // lat/lng unchanged.
            switch (patientPlace == null ? "" : patientPlace) {
                case "Workplace":
                case "workplace":
                    patient.setLat(patient.getWorkplaceLat());
                    patient.setLng(patient.getWorkplaceLng());
                    break;
                case "Residence":
                case "residence":
                    patient.setLat(patient.getResidenceLat());
                    patient.setLng(patient.getResidenceLng());
                    break;
    
                case "Permanent":
                case "permanent":
                    patient.setLat(patient.getPermanentLat());
                    patient.setLng(patient.getPermanentLng());
                    break;
            }
            // The patient, with lat/lng possibly replaced by the switch above, is handed to the
            // presenter; the diagnosis header and the location form fill-in below read it from
            // there.
            controller.patient = patient;
        }
        // Training mode overrides any toolbar title set from the tag above.
        if (getIntent().hasExtra("training_monitoring")) {
            controller.trainingMode = true;
            setupToolbar(binding.toolbar, "Training and Monitoring");
        }
        // In training mode only the capture and category forms are constructed; the location,
        // larva, mosquito and survey form fields are not assigned here, which is why the patient
        // fill-in at the end checks locationForm for null.
        if (controller.trainingMode) {
            controller.captureImageForm = new CaptureImageForm(controller.activity, controller.binding.actionContainer.getId(), controller);
            controller.categoryForm = new CategoryForm(controller.activity, controller.binding.actionContainer.getId());
        } else {
            controller.captureImageForm = new CaptureImageForm(controller.activity, controller.binding.actionContainer.getId(), controller);
            controller.locationForm = new LocationForm(controller.activity, controller.binding.actionContainer.getId(), controller, controller.tag);
            controller.larvaFoundForm = new LarvaFoundForm(controller.activity, controller.binding.actionContainer.getId(), controller);
            controller.larvaTypeForm = new LarvaTypeForm(controller.activity, controller.binding.actionContainer.getId(), controller);
            controller.mosquitoFoundForm = new MosquitoFoundForm(controller.activity, controller.binding.actionContainer.getId(), controller);
            controller.mosquitoTypeForm = new MosquitoTypeForm(controller.activity, controller.binding.actionContainer.getId(), controller);
            controller.indoorOutdoorForm = new IndoorOutdoorForm(controller.activity, controller.binding.actionContainer.getId(), controller);
            controller.sectionForm = new SectionForm(controller.activity, controller.binding.actionContainer.getId(), controller);
            controller.publicPrivateForm = new PublicPrivateForm(controller.activity, controller.binding.actionContainer.getId(), controller);
            controller.removalForm = new RemovalForm(controller.activity, controller.binding.actionContainer.getId());
            controller.awarenessSprayForm = new AwarenessSprayForm(controller.activity, controller.binding.actionContainer.getId());
            controller.eliminationForm = new EliminationForm(controller.activity, controller.binding.actionContainer.getId());
            controller.houseSurveyForm = new IndoorSurveyForm(controller.activity, controller.binding.actionContainer.getId());
            controller.placeSurveyForm = new OutdoorSurveyForm(controller.activity, controller.binding.actionContainer.getId());
        }
        // The capture image form is passed to saveForm first, before any tag-dependent form, in
        // every mode.
        controller.saveForm(controller.captureImageForm);
    
        if (controller.patient != null && controller.patient.getProvisionalDiagnosis() != null) {
            TextView diagnosisTextView = new TextView(controller.activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.START;
            // setMargins takes raw pixel values, so these margins are not scaled by screen
            // density.
            params.setMargins(16, 16, 22, 0);
            diagnosisTextView.setLayoutParams(params);
            // getDimension already resolves the resource to pixels, so COMPLEX_UNIT_PX applies it
            // without scaling it a second time.
            diagnosisTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, controller.activity.getResources().getDimension(R.dimen.text_size_diagnosis));
            diagnosisTextView.setTextColor(ContextCompat.getColor(controller.activity, R.color.text_dark)); // Set text color
            diagnosisTextView.setGravity(Gravity.CENTER); // Center the text
    
            // Make the word "Diagnosis:" bold
            SpannableString spannable = new SpannableString("Diagnosis: " + controller.patient.getProvisionalDiagnosis());
            // The bold span covers indices 0 to 11, exactly the 11 characters of "Diagnosis: "
            // including its trailing space, so only the prefix is bold.
            spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            diagnosisTextView.setText(spannable);
    
            // Add to layout
            controller.binding.actionContainer.addView(diagnosisTextView);
        }
        if (controller.tag != null) {
            // Housekeeping tags skip option matching entirely and show only the removal form after
            // the capture form.
            if ("Housekeeping".equalsIgnoreCase(controller.tag.getCategoryName())) {
                controller.captureImageForm.resetCaptureButton();
                controller.saveForm(controller.removalForm);
            } else {
                // All FormOption rows stored locally through Sugar ORM; a tag option id opens a
                // form only if it also appears among these.
                List<FormOption> tagOptions = SugarRecord.listAll(FormOption.class);
                // An empty option string hides the divider; it is made visible again only when
                // option 3 is matched below.
                if (controller.tag == null || controller.tag.getTagOptions().equals("")) {
                    controller.binding.divider.setVisibility(View.GONE);
                }
                if (controller.tag != null) {
                    if (!controller.tag.getTagOptions().equals("")) {
                        // The location form is chosen by a substring test on the raw option
                        // string, unlike the exact per-entry match below, so any entry containing
                        // "9" or "13", such as "19", also adds it.
                        if (controller.tag.getTagOptions().contains(String.valueOf(9)) || controller.tag.getTagOptions().contains(String.valueOf(13))) {
                            controller.saveForm(controller.locationForm);
                        }
                        if (SubmitPresenter.splitList(controller.tag.getTagOptions()) != null && tagOptions != null) {
                            // The outer loop walks the stored FormOption list and the inner loop
                            // the tag's split entries, so forms are saved in the stored list's
                            // order, not the tag's: with stored ids [1, 3] and tag entries 3 then
                            // 1, the larva found form is saved before the indoor/outdoor form. An
                            // id listed twice in the tag is matched and saved twice.
                            for (int i = 0; i < tagOptions.size(); i++) {
                                for (int j = 0; j < SubmitPresenter.splitList(controller.tag.getTagOptions()).length; j++) {
                                    // Entries are trimmed before being compared with the option
                                    // id's string form, so " 6" matches id 6.
                                    if (SubmitPresenter.splitList(controller.tag.getTagOptions())[j].trim().equals(tagOptions.get(i).getOptionId().toString())) {
                                        // Each matched id maps to one form: 1 larva found, 2 larva
                                        // type, 6 mosquito found, 7 mosquito type, 5 awareness
                                        // spray, 10 elimination, 3 indoor/outdoor, 4
                                        // public/private, 14 indoor survey, 15 outdoor survey; any
                                        // other matched id adds nothing.
                                        if (1 == Integer.parseInt(SubmitPresenter.splitList(controller.tag.getTagOptions())[j].trim())) {
                                            controller.saveForm(controller.larvaFoundForm);
                                        }
                                        if (2 == Integer.parseInt(SubmitPresenter.splitList(controller.tag.getTagOptions())[j].trim())) {
                                            controller.saveForm(controller.larvaTypeForm);
                                        }
                                        if (6 == Integer.parseInt(SubmitPresenter.splitList(controller.tag.getTagOptions())[j].trim())) {
                                            controller.saveForm(controller.mosquitoFoundForm);
                                        }
                                        if (7 == Integer.parseInt(SubmitPresenter.splitList(controller.tag.getTagOptions())[j].trim())) {
                                            controller.saveForm(controller.mosquitoTypeForm);
                                        }
                                        if (5 == Integer.parseInt(SubmitPresenter.splitList(controller.tag.getTagOptions())[j].trim())) {
                                            // Ids 5, 10, 14 and 15 call resetCaptureButton before
                                            // their form is saved.
                                            controller.captureImageForm.resetCaptureButton();
                                            controller.saveForm(controller.awarenessSprayForm);
                                        }
                                        if (10 == Integer.parseInt(SubmitPresenter.splitList(controller.tag.getTagOptions())[j].trim())) {
                                            controller.captureImageForm.resetCaptureButton();
                                            controller.saveForm(controller.eliminationForm);
                                        }
                                        if (3 == Integer.parseInt(SubmitPresenter.splitList(controller.tag.getTagOptions())[j].trim())) {
                                            controller.saveForm(controller.indoorOutdoorForm);
                                            controller.binding.divider.setVisibility(View.VISIBLE);
                                        }
                                        if (4 == Integer.parseInt(SubmitPresenter.splitList(controller.tag.getTagOptions())[j].trim())) {
                                            controller.saveForm(controller.publicPrivateForm);
                                        }
                                        if (14 == Integer.parseInt(SubmitPresenter.splitList(controller.tag.getTagOptions())[j].trim())) {
                                            // The survey forms hide the shared input container;
                                            // their text goes into their own speechInput field,
                                            // which onActivityResult appends to.
                                            controller.binding.inputContainer.setVisibility(View.GONE);
                                            controller.captureImageForm.resetCaptureButton();
                                            controller.saveForm(controller.houseSurveyForm);
                                        }
                                        if (15 == Integer.parseInt(SubmitPresenter.splitList(controller.tag.getTagOptions())[j].trim())) {
                                            controller.binding.inputContainer.setVisibility(View.GONE);
                                            controller.captureImageForm.resetCaptureButton();
                                            controller.saveForm(controller.placeSurveyForm);
                                        }
                                        // For an "awareness" tag the capture button is reset once
                                        // per matched option, not once overall.
                                        if (controller.tag.getTag().equalsIgnoreCase("awareness")) {
                                            controller.captureImageForm.resetCaptureButton();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else if (controller.trainingMode) {
            // Training mode without a tag shows only the category form after the capture form; a
            // tag supplied alongside training mode takes the tag branch above instead.
            controller.captureImageForm.resetCaptureButton();
            controller.saveForm(controller.categoryForm);
        }
        // Fills the location form's two info fields from the patient: the town when non-null, and
        // the UC, or "N/A" when the UC is null or empty.
        if (controller.patient != null && controller.locationForm != null) {
            LocationForm locationForm = controller.locationForm;
            String patientTown = patient.getPatientTown();
            String patientUc = patient.getPatientUc();
            if (patientTown != null) {
                locationForm.patientInfoOne.setText(patientTown);
            }
            if (patientUc != null && !patientUc.equals("")) {
                locationForm.patientInfoTwo.setText(patientUc);
                // Returning here only skips the "N/A" fallback; nothing else follows in onCreate.
                return;
            }
            locationForm.patientInfoTwo.setText("N/A");
        }
    }
    
    @Override
    public final void onDestroy() {
        // The presenter is reset before the superclass tears the activity down.
        controller.resetAndFinish();
        super.onDestroy();
    }
    
    @Override
    public final void onLocationChanged(Location location) {
        // A mock fix only sets isBusy, which Submit and Save refuse.
        if (location.isFromMockProvider()) {
            controller.isBusy = true;
        } else if (location.getAccuracy() < 700) {
            controller.latitude = location.getLatitude();
            controller.longitude = location.getLongitude();
            lastLocation = location;
            controller.isBusy = false;
        }
        // The loading dialog is dismissed on the first fix of any kind, mocked or inaccurate
        // included.
        if (!initialLocationDone) {
            AppUtils.dismissLoadingDialog();
            initialLocationDone = true;
        }
    }
    
    @Override
    public final boolean onSupportNavigateUp() {
        // The toolbar's up arrow acts as back; returning true marks the navigation as handled.
        onBackPressed();
        return true;
    }
}
