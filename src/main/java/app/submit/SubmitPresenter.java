/*
 * Validates a set of survey form objects for one tagging activity and copies their answers into
 * the static JSON payload and SavedModel held by SubmissionStore. Forms are registered through
 * saveForm, and the order they are added in is the order used by both validateForms and
 * buildSubmission. buildSubmission and setPictureTimes fill the shared payload and model, and
 * buildSubmission also sets the category field that isPatientNotSaved reads. The server's reply
 * comes back through onSuccess or onError, which update local patient or hotspot records and show
 * dialogs. resetAndFinish replaces the shared payload and model and closes the activity.
 */
package app.submit;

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
import app.survey.SubmissionStore;
import app.ui.binding.AbstractEditBinding;
import app.ui.binding.SearchBarBinding;
import app.dengue.helpers.AppUtils;
import app.dengue.helpers.CommonUtils;
import app.callback.HotspotUpdateClickListener;
import app.capture.SaveListener;
import app.network.ApiCallback;
import com.orm.SugarRecord;

import android.app.Activity;
import android.app.Dialog;
import android.location.Location;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.model.LatLng;

import dengue.tracking.system.R;
import dengue.tracking.system.activity.SubmitActivity;
import dengue.tracking.system.api.response.ServerResponse;
import dengue.tracking.system.api.response.hotspot.HotspotList;
import dengue.tracking.system.api.response.login.UcsData;
import dengue.tracking.system.api.response.login.User;
import dengue.tracking.system.api.response.login.UserTown;
import dengue.tracking.system.api.response.patient.Patient;
import dengue.tracking.system.api.response.tag.Category;
import dengue.tracking.system.api.response.tag.Tag;
import dengue.tracking.system.base.BaseApplication;
import dengue.tracking.system.model.SavedModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the network callback for the submit request and as the photo-capture listener, so
 * responses and photo times arrive through the overridden methods at the end of the class.
 */
public final class SubmitPresenter implements ApiCallback, SaveListener {

    public final SubmitActivity activity;
    /**
     * Raw list of the registered form objects; every loop below checks each entry with instanceof,
     * and entries of other types are skipped. Its order decides which failing form is reported
     * first and the order in which payload keys are written.
     */
    public final ArrayList forms = new ArrayList();
    /**
     * Form instances that saveForm binds and registers; each must be assigned before the matching
     * saveForm call.
     */
    public CaptureImageForm captureImageForm;
    public LocationForm locationForm;
    public LarvaFoundForm larvaFoundForm;
    public LarvaTypeForm larvaTypeForm;
    public MosquitoFoundForm mosquitoFoundForm;
    public MosquitoTypeForm mosquitoTypeForm;
    public IndoorOutdoorForm indoorOutdoorForm;
    public SectionForm sectionForm;
    public PublicPrivateForm publicPrivateForm;
    public RemovalForm removalForm;
    public AwarenessSprayForm awarenessSprayForm;
    public EliminationForm eliminationForm;
    public IndoorSurveyForm houseSurveyForm;
    public OutdoorSurveyForm placeSurveyForm;
    public CategoryForm categoryForm;
    public AbstractEditBinding binding;
    /**
     * Photo ids recorded by the SaveListener callbacks at the bottom of the class.
     */
    public String afterPhotoId, beforePhotoId;
    /**
     * Coordinates written as-is into both payload and model; if nothing assigns them, 0.0 is sent.
     */
    public double latitude = 0d, longitude = 0d;
    /**
     * isSubmitting and saveRequested are cleared on every error, on a failed status and in
     * resetAndFinish. trainingMode picks the header branch in buildSubmission and skips the local
     * record updates in onSuccess. hasTrainingForm is set when a survey form is registered.
     */
    public boolean isBusy = false, isSubmitting = false, saveRequested = false, trainingMode = false, isPending = false, hasTrainingForm = false, isOnlineSubmit = false;
    public Tag tag;
    public UserTown userTown;
    public UcsData ucData;
    /**
     * Hotspot and patient records that onSuccess marks as tagged and saves; patient is also read
     * by buildSubmission, isPatientNotSaved and validateForms for Patient tags.
     */
    public HotspotList hotspotList;
    public Patient patient;
    public String beforeTime, afterTime;
    /**
     * Assigned only in buildSubmission from the first matching Category row, so it stays null
     * until a submission has been built with a tag.
     */
    public Category category;

    public SubmitPresenter(final SubmitActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns null for null or "" and otherwise splits on commas. For example, "a,b" gives two
     * items, and "a,b," also gives two because String.split drops trailing empty strings.
     */
    public static String[] splitList(String value) {
        if (value != null && !value.equalsIgnoreCase("")) {
            return value.split(",");
        }
        return null;
    }

    @Override
    public void onSuccess(final ServerResponse serverResponse) {
        // Only responses carrying request code 10006 are handled; any other code returns without a
        // dialog and without touching the flags.
        if (serverResponse.getRequestCode() == 10006) {
            if (serverResponse.getStatus()) {
                // In training mode the server result is shown but no local patient or hotspot
                // record is changed.
                if (!trainingMode) {
                    if ("Patient".equalsIgnoreCase(tag.getCategoryName())) {
                        // Any patient tag other than "patient_irs" sets the tagged flag to 1. The
                        // IRS tag instead adds one to the IRS count, so a count of 2 becomes 3
                        // after a successful submission.
                        if (!tag.getTag().equalsIgnoreCase("patient_irs")) {
                            patient.setIsPatientTagged(1);
                        } else {
                            int irsTag = patient.getIrsTaggedCount();
                            patient.setIrsTaggedCount(irsTag + 1);
                        }

                        patient.save();
                    } else if ("Hotspots".equalsIgnoreCase(tag.getCategoryName())) {
                        hotspotList.setIsTagged(1);
                        hotspotList.save();
                    }
                }

                // The success dialog is built with listener code 1, while showAlert uses 0, so the
                // listener can tell the two dialogs apart.
                String message = serverResponse.getMessage();
                final DialogClickListener alertDialogListener = new DialogClickListener(this, 1);
                AppUtils.showAlertDialog(2, activity, "Success", message, alertDialogListener, "Ok", "");
            } else {
                // On a false status the flags are cleared so the user can try again, and the
                // server's message is shown.
                isSubmitting = false;
                saveRequested = false;
                showAlert(serverResponse.getMessage());
            }
        }
    }

    @Override
    public void onError(final ServerResponse serverResponse) {
        // The flags are cleared for every request code; the alert is shown only for 10006.
        isSubmitting = false;
        saveRequested = false;
        if (serverResponse.getRequestCode() == 10006) {
            showAlert(serverResponse.getMessage());
        }
    }

    public void addForm(Object form) {
        forms.add(form);
    }

    /**
     * Fills the shared SubmissionStore payload and model in three steps: header fields (tag path
     * or training path), then one branch per registered form, then the model fields common to
     * every path. It returns the shared model instance itself, so later writes to
     * SubmissionStore.model change the returned object too. With no tag and training mode off,
     * only the form loop and the common tail run.
     */
    public SavedModel buildSubmission() {
        if (tag != null) {
            // Expects at least one Category row whose category_name_en equals the tag's category
            // name; get(0) throws on an empty result before anything is written.
            final List<Category> categoryList = SugarRecord.find(Category.class, "category_name_en =?", tag.getCategoryName());

            User user = SugarRecord.first(User.class);
            category = categoryList.get(0);
            try {
                // Each put can throw JSONException. The catch sits around the whole block, so a
                // failure skips every later header key in it, but the model setters after the
                // catch still run.
                SubmissionStore.payload.put("app_version", "9.2.2");
                SubmissionStore.payload.put("latitude", latitude);
                SubmissionStore.payload.put("longitude", longitude);

                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                Date time = Calendar.getInstance().getTime();

                SubmissionStore.payload.put("activity_time", formatter.format(time));
                SubmissionStore.payload.put("os_version_name", CommonUtils.getAndroidVersionName());
                SubmissionStore.payload.put("os_version_number", "" + Build.VERSION.SDK_INT);

                // Only tags whose id differs from 48 get the name key and the model name.
                if (tag.getTagId() != 48) {
                    SubmissionStore.payload.put("name", AppUtils.getStringPreference(BaseApplication.instance, "user_name"));
                    SubmissionStore.getModel().setName(user.getUsername() + "");
                }

                SubmissionStore.payload.put("user_id", String.valueOf(user.getUserId()));
                SubmissionStore.payload.put("tag_id", String.valueOf(tag.getTagId()));
                SubmissionStore.payload.put("tag_name", String.valueOf(tag.getTagNameEn()));
                SubmissionStore.payload.put("category_id", String.valueOf(tag.getCategoryId()));
                SubmissionStore.payload.put("category_name", String.valueOf(tag.getCategoryName()));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The model's user_id set here is replaced at the end of the method by the "user_id"
            // preference value.
            SubmissionStore.getModel().setUser_id(user.getUserId() + "");
            SubmissionStore.getModel().setCategoryId(String.valueOf(tag.getCategoryId()));
            SubmissionStore.getModel().setTag(tag.getTag());
            SubmissionStore.getModel().setTagName(tag.getTagNameEn());
            SubmissionStore.getModel().setTag_id(String.valueOf(tag.getTagId()));
            SubmissionStore.getModel().setCategoryName(categoryList.get(0).getCategoryNameEn());
            SubmissionStore.getModel().setDistrictId(user.getDistrictId());

            // Patient tags take town and UC from the patient record. Other tags take them from
            // userTown and ucData, and the LocationForm branch in the loop below can still
            // overwrite the town, because the loop runs after this step.
            if (tag.getCategoryName().equalsIgnoreCase("Patient")) {
                SubmissionStore.getModel().setPatientId(String.valueOf(patient.getPatientId()));

                SubmissionStore.getModel().setSpTownId(patient.getPatientTownId());
                SubmissionStore.getModel().setTownName(patient.getPatientTown());
                SubmissionStore.getModel().setPatientPlace(patient.getPatientPlace());
                SubmissionStore.getModel().setUcId(String.valueOf(patient.getPatientUcId()));
                SubmissionStore.getModel().setUcName(patient.getPatientUc());
            } else {
                if (userTown != null) {
                    SubmissionStore.getModel().setSpTownId(userTown.getTownId());
                }

                if (ucData != null) {
                    // A UC id of -1 stores empty strings for the UC id and name rather than "-1".
                    if (ucData.getUcId() != -1) {
                        SubmissionStore.getModel().setUcId(String.valueOf(ucData.getUcId()));
                        SubmissionStore.getModel().setUcName(ucData.getUcName());
                    } else {
                        SubmissionStore.getModel().setUcId("");
                        SubmissionStore.getModel().setUcName("");
                    }
                }
            }

            // The free-text comment is copied only to the model, not to the payload.
            SubmissionStore.getModel().setComment(binding.input.getText().toString());
        } else if (trainingMode) {
            try {
                SubmissionStore.getModel().setTagName("Training and Monitoring");
                SubmissionStore.getModel().setCategoryName("Training and Monitoring");

                SubmissionStore.payload.put("app_version", "9.2.2");
                SubmissionStore.payload.put("latitude", latitude);
                SubmissionStore.payload.put("longitude", longitude);
                SubmissionStore.payload.put("os_version_name", CommonUtils.getAndroidVersionName());
                SubmissionStore.payload.put("os_version_number", "" + Build.VERSION.SDK_INT);
                SubmissionStore.payload.put("user_id", AppUtils.getStringPreference(activity, "user_id"));

                SubmissionStore.getModel().setTrainingComments(binding.input.getText().toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Each branch catches its own exceptions, so one form failing to write does not stop the
        // forms after it.
        for (int i = 0; i < forms.size(); i++) {
            if (forms.get(i) instanceof CaptureImageForm) {
                // the image form adds nothing to the payload here

            } else if (forms.get(i) instanceof LarvaFoundForm) {
                try {
                    SubmissionStore.payload.put("larva_found", ((LarvaFoundForm) forms.get(i)).answer);
                    SubmissionStore.model.setLarvaFound(((LarvaFoundForm) forms.get(i)).answer);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

            } else if (forms.get(i) instanceof LarvaTypeForm) {
                try {
                    // Reads the larva_found value stored by the LarvaFoundForm branch, so that
                    // form must come earlier in the list. Any answer other than "yes" sends an
                    // empty type. An exception, such as one from a null stored value, is caught
                    // and leaves larva_type unwritten.
                    if (SubmissionStore.model.getLarvaFound().equalsIgnoreCase("yes")) {
                        SubmissionStore.payload.put("larva_type", ((LarvaTypeForm) forms.get(i)).answer);
                        SubmissionStore.model.setLarvaType(((LarvaTypeForm) forms.get(i)).answer);
                    } else {
                        SubmissionStore.payload.put("larva_type", "");
                        SubmissionStore.model.setLarvaType("");
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

            } else if (forms.get(i) instanceof MosquitoFoundForm) {
                try {
                    SubmissionStore.payload.put("mosquito_found", ((MosquitoFoundForm) forms.get(i)).answer);
                    SubmissionStore.model.setMosquitoFound(((MosquitoFoundForm) forms.get(i)).answer);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

            } else if (forms.get(i) instanceof MosquitoTypeForm) {
                try {
                    // Same dependency as the larva type: it relies on MosquitoFoundForm having run
                    // earlier, and any answer other than "yes" sends an empty mosquito_key.
                    if (SubmissionStore.model.getMosquitoFound().equalsIgnoreCase("yes")) {
                        SubmissionStore.payload.put("mosquito_key", ((MosquitoTypeForm) forms.get(i)).answer);
                        SubmissionStore.model.setMosquito_Type(((MosquitoTypeForm) forms.get(i)).answer);
                    } else {
                        SubmissionStore.payload.put("mosquito_key", "");
                        SubmissionStore.model.setMosquito_Type("");
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

            } else if (forms.get(i) instanceof LocationForm) {
                try {
                    LocationForm form = (LocationForm) forms.get(i);

                    // Hotspots use the selected hotspot's id and town. Every other category uses
                    // the selected town, and only when it is a UserTown.
                    if ("Hotspots".equalsIgnoreCase(form.categoryName)) {
                        if (form.selectedHotspot instanceof HotspotList) {

                            // The distance is computed only when the is_calculate_distance
                            // preference is on and both hotspot coordinates are numeric; every
                            // other case sends 0.
                            if (AppUtils.getBooleanPreference(BaseApplication.instance, "is_calculate_distance")) {

                                if (CommonUtils.isNumeric(form.selectedHotspot.getLat()) && CommonUtils.isNumeric(form.selectedHotspot.getLng())) {
                                    LatLng spotLoc = new LatLng(Double.parseDouble(form.selectedHotspot.getLat()), Double.parseDouble(form.selectedHotspot.getLng()));
                                    // Reads the static SubmitActivity.lastLocation. If that
                                    // throws, the catch below skips hotspot_id and the town as
                                    // well, because they come later in the same try.
                                    SubmissionStore.payload.put("hotspot_distance", CommonUtils.distanceMeters(spotLoc, new LatLng(SubmitActivity.lastLocation.getLatitude(), SubmitActivity.lastLocation.getLongitude())));
                                    SubmissionStore.model.setHotspotDistance(CommonUtils.distanceMeters(spotLoc, new LatLng(SubmitActivity.lastLocation.getLatitude(), SubmitActivity.lastLocation.getLongitude())) + "");
                                } else {
                                    SubmissionStore.payload.put("hotspot_distance", 0);
                                    SubmissionStore.model.setHotspotDistance("0");
                                }
                            } else {
                                SubmissionStore.payload.put("hotspot_distance", 0);
                                SubmissionStore.model.setHotspotDistance("0");
                            }

                            // hotspot_id goes to the payload as the raw id, while the model gets
                            // its string form.
                            SubmissionStore.payload.put("hotspot_id", form.selectedHotspot.getHotspotId());

                            SubmissionStore.model.setSpTownId(form.selectedHotspot.getTownId() + "");
                            SubmissionStore.model.setHotspotId(String.valueOf(form.selectedHotspot.getHotspotId()));
                        }
                    } else {
                        // A town that is not a UserTown writes nothing, so the town set in the
                        // header step remains.
                        if (form.selectedTown != null) {

                            if (form.selectedTown instanceof UserTown) {
                                SubmissionStore.payload.put("town_id", ((UserTown) form.selectedTown).getTownId());

                                SubmissionStore.model.setSpTownId(((UserTown) form.selectedTown).getTownId());
                            }
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            } else if (forms.get(i) instanceof IndoorOutdoorForm) {
                try {
                    SubmissionStore.payload.put("io_action", ((IndoorOutdoorForm) forms.get(i)).selection);
                    SubmissionStore.model.setIoActionKey(((IndoorOutdoorForm) forms.get(i)).selection);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

            } else if (forms.get(i) instanceof PublicPrivateForm) {
                try {
                    SubmissionStore.payload.put("pp_action", ((PublicPrivateForm) forms.get(i)).selection);
                    SubmissionStore.model.setPrivatePublicActionKey(((PublicPrivateForm) forms.get(i)).selection);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

            } else if (forms.get(i) instanceof RemovalForm) {
                // Removal answers go through RemovalForm.putValue rather than a direct payload
                // put. This branch has no try, so an exception here leaves buildSubmission
                // entirely.
                RemovalForm.putValue("removal_water_stagnant", ((RemovalForm) forms.get(i)).removalWaterStagnant);

                SubmissionStore.model.setRemovalWaterStagnant(((RemovalForm) forms.get(i)).removalWaterStagnant);


                RemovalForm.putValue("removal_garbage", ((RemovalForm) forms.get(i)).removalGarbage);

                SubmissionStore.model.setRemovalGarbage(((RemovalForm) forms.get(i)).removalGarbage);


                RemovalForm.putValue("removal_rof_top_cleaned", ((RemovalForm) forms.get(i)).removalRofTopCleaned);

                SubmissionStore.model.setRemovalRofTopCleaned(((RemovalForm) forms.get(i)).removalRofTopCleaned);


                RemovalForm.putValue("old_record_sorted", ((RemovalForm) forms.get(i)).oldRecordSorted);

                SubmissionStore.model.setRemovalOldRecord(((RemovalForm) forms.get(i)).oldRecordSorted);


                RemovalForm.putValue("sops_follow", ((RemovalForm) forms.get(i)).sopsFollow);

                SubmissionStore.model.setRemovalSop(((RemovalForm) forms.get(i)).sopsFollow);
            } else if (forms.get(i) instanceof AwarenessSprayForm) {
                try {
                    // Both this form and EliminationForm write the "awareness" key and model
                    // field, so if both are registered, the later one in the list wins.
                    SubmissionStore.payload.put("awareness", ((AwarenessSprayForm) forms.get(i)).awareness);

                    SubmissionStore.model.setAwareness(((AwarenessSprayForm) forms.get(i)).awareness);


                    SubmissionStore.payload.put("removal_bleeding_spot", ((AwarenessSprayForm) forms.get(i)).removalBleedingSpot);

                    SubmissionStore.model.setRemovalBleedingSpot(((AwarenessSprayForm) forms.get(i)).removalBleedingSpot);


                    SubmissionStore.payload.put("patient_spray", ((AwarenessSprayForm) forms.get(i)).patientSpray);

                    SubmissionStore.model.setPatientSpray(((AwarenessSprayForm) forms.get(i)).patientSpray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (forms.get(i) instanceof EliminationForm) {
                try {
                    SubmissionStore.payload.put("awareness", ((EliminationForm) forms.get(i)).awareness);

                    SubmissionStore.model.setAwareness(((EliminationForm) forms.get(i)).awareness);


                    SubmissionStore.payload.put("elimination_bleeding_spot", ((EliminationForm) forms.get(i)).eliminationBleedingSpot);

                    SubmissionStore.model.setEliminationBleedingSpot(((EliminationForm) forms.get(i)).eliminationBleedingSpot);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (forms.get(i) instanceof IndoorSurveyForm) {
                ((IndoorSurveyForm) forms.get(i)).buildPayload();
            } else if (forms.get(i) instanceof OutdoorSurveyForm) {
                ((OutdoorSurveyForm) forms.get(i)).buildPayload();
            } else if (forms.get(i) instanceof CategoryForm) {
                try {
                    SubmissionStore.payload.put("category", ((CategoryForm) forms.get(i)).selectedCategory);

                    SubmissionStore.model.setCategory(((CategoryForm) forms.get(i)).selectedCategory);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // The model's app version is set here as the number 106, apart from the "9.2.2" string
        // written to the payload.
        SubmissionStore.getModel().setAppVersion(106);
        SubmissionStore.getModel().setLatitude(String.valueOf(latitude));
        SubmissionStore.getModel().setLongitude(String.valueOf(longitude));
        // A second read of the clock, so the model's activity time can differ slightly from the
        // payload's activity_time written earlier.
        SimpleDateFormat formatter2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Date time2 = Calendar.getInstance().getTime();
        SubmissionStore.getModel().setActivityTime(formatter2.format(time2));

        SubmissionStore.getModel().setOsVersionCode("" + Build.VERSION.SDK_INT);
        SubmissionStore.getModel().setOsVersionName(CommonUtils.getAndroidVersionName());
        // Overwrites any user_id set earlier with the stored preference value, on every path.
        SubmissionStore.getModel().setUser_id(AppUtils.getStringPreference(activity, "user_id"));

        return SubmissionStore.getModel();
    }

    /**
     * Copies the before and after photo times into the payload and model and adds the gap between
     * them in seconds. Both times are parsed with the "yyyy-MM-dd HH:mm:ss" pattern.
     */
    public void setPictureTimes() {
        try {
            // Built without a Locale, so parsing follows the device's default locale.
            SimpleDateFormat pictureSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date beforeDate = null;
            Date afterDate = null;

            if (beforeTime != null) {
                SubmissionStore.payload.put("pb_time", beforeTime);

                SubmissionStore.getModel().setPicture_before_time(beforeTime);

                // The string is stored before parsing, so an unparseable time is still sent, but
                // the single catch at the end then skips every later key.
                beforeDate = pictureSdf.parse(beforeTime);
            } else {
                // With org.json, putting null removes the key, so the payload carries no pb_time
                // rather than a JSON null.
                SubmissionStore.payload.put("pb_time", null);

                SubmissionStore.getModel().setPicture_before_time(null);
            }

            if (afterTime != null) {
                SubmissionStore.payload.put("pa_time", afterTime);

                SubmissionStore.getModel().setPicture_after_time(afterTime);

                afterDate = pictureSdf.parse(afterTime);
            } else {
                SubmissionStore.payload.put("pa_time", null);

                SubmissionStore.getModel().setPicture_after_time(null);
            }

            // For example, if the after photo was taken 2 minutes 30 seconds after the before
            // photo, diff is 150000 ms and pdif_time is "150". An after time earlier than the
            // before time gives a negative value.
            if (beforeDate != null && afterDate != null) {
                long diff = afterDate.getTime() - beforeDate.getTime();
                long timeDifference = TimeUnit.MILLISECONDS.toSeconds(diff);

                SubmissionStore.payload.put("pdif_time", String.valueOf(timeDifference));

                SubmissionStore.getModel().setPicture_difference_time(String.valueOf(timeDifference));
            } else {
                // If either time is missing, the payload key is removed but the model stores "0".
                SubmissionStore.payload.put("pdif_time", null);
                SubmissionStore.getModel().setPicture_difference_time("0");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires category, which buildSubmission sets only when a tag is present. Non-Patient
     * categories always return true. A Patient returns true only if no SavedModel row already has
     * that patient's id.
     */
    public boolean isPatientNotSaved() {
        if ("Patient".equals(category.getCategoryNameEn())) {
            List list = SugarRecord.find(SavedModel.class, "PATIENT_ID =?", String.valueOf(patient.getPatientId()));
            return list != null && list.isEmpty();
        }
        return true;
    }

    /**
     * Failure alerts use listener code 0, unlike the code 1 of the success dialog.
     */
    public void showAlert(String message) {
        final DialogClickListener alertDialogListener = new DialogClickListener(this, 0);
        AppUtils.showAlertDialog(2, activity, "Alert", message, alertDialogListener, "Ok", "");
    }

    /**
     * Replaces the shared payload and model with empty ones so the next submission does not carry
     * over fields. It then clears the flags and returns RESULT_OK to the caller before closing.
     */
    public void resetAndFinish() {
        SubmissionStore.payload = null;
        SubmissionStore.payload = new JSONObject();
        SubmissionStore.model = null;
        SubmissionStore.model = new SavedModel();
        // The toast appears only when a save was requested, and it is shown on BaseApplication's
        // current activity.
        if (saveRequested) {
            CommonUtils.showToast(BaseApplication.instance.currentActivity, "Activity Saved Successfully!");
        }
        isSubmitting = false;
        saveRequested = false;
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    /**
     * Shows a full-screen, non-cancelable confirmation dialog, so the back key cannot dismiss it;
     * only its two buttons act.
     */
    public void showConfirmDialog() {
        CommonUtils.hideKeyboardFromFocus(BaseApplication.instance.currentActivity);
        // Uses the application's current activity as the context rather than the presenter's
        // activity field.
        final Dialog dialog = new Dialog(BaseApplication.instance.currentActivity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final LayoutInflater inflater = LayoutInflater.from(BaseApplication.instance.currentActivity);
        final SearchBarBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_larva_otp, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);

        // The secondary button routes through SubmitClickRouter with code 0, and the primary
        // button through HotspotUpdateClickListener with code 5. Both receive the dialog so they
        // can close it.
        final SubmitClickRouter confirmDialogListener = new SubmitClickRouter(this, binding, dialog, 0);
        binding.secondaryText.setOnClickListener(confirmDialogListener);
        final HotspotUpdateClickListener hotspotUpdateClickListener = new HotspotUpdateClickListener(this, 5, dialog);
        binding.primaryText.setOnClickListener(hotspotUpdateClickListener);

        dialog.show();
    }

    /**
     * Checks forms in list order and stops at the first problem, showing one toast and returning
     * false. Only after all forms pass does it apply the tag-level radius or comment rules.
     */
    public boolean validateForms() {
        for (int i = 0; i < forms.size(); i++) {
            if (forms.get(i) instanceof CaptureImageForm) {
                CaptureImageForm form = (CaptureImageForm) forms.get(i);
                // The before photo is always required. The after photo is required only while its
                // card is visible.
                if (!form.beforeCaptured) {
                    CommonUtils.showToast(form.activity, "Please capture image");
                    return false;
                } else if (!form.afterCaptured && form.afterCard.getVisibility() == View.VISIBLE) {
                    CommonUtils.showToast(form.activity, "Please capture image");
                    return false;
                }
            } else if (forms.get(i) instanceof LarvaFoundForm) {
                LarvaFoundForm form = (LarvaFoundForm) forms.get(i);
                // A checked id of -1 means no radio button is selected. The toast reuses the
                // form's own question text.
                if (form.radioGroup.getCheckedRadioButtonId() == -1) {
                    CommonUtils.showToast(form.activity, "Please select " + form.questionView.getText().toString());
                    return false;
                }
            } else if (forms.get(i) instanceof LarvaTypeForm) {
                LarvaTypeForm form = (LarvaTypeForm) forms.get(i);
                // The type question is enforced only while its details layout is visible.
                if (form.detailsLayout.getVisibility() == View.VISIBLE) {
                    if (form.radioGroup.getCheckedRadioButtonId() == -1) {
                        CommonUtils.showToast(form.activity, "Please select " + form.questionView.getText().toString());
                        return false;
                    }
                }
            } else if (forms.get(i) instanceof MosquitoFoundForm) {
                MosquitoFoundForm form = (MosquitoFoundForm) forms.get(i);
                if (form.radioGroup.getCheckedRadioButtonId() == -1) {
                    CommonUtils.showToast(form.activity, "Please select " + form.questionView.getText().toString());
                    return false;
                }
            } else if (forms.get(i) instanceof MosquitoTypeForm) {
                MosquitoTypeForm form = (MosquitoTypeForm) forms.get(i);
                if (form.detailsLayout.getVisibility() == View.VISIBLE) {
                    if (form.radioGroup.getCheckedRadioButtonId() == -1) {
                        CommonUtils.showToast(form.activity, "Please select " + form.questionView.getText().toString());
                        return false;
                    }
                }
            } else if (forms.get(i) instanceof LocationForm) {
                LocationForm form = (LocationForm) forms.get(i);
                final String categoryName = form.categoryName;

                // Patient tags skip the town and UC checks. Other categories need a town, and all
                // of them except Housekeeping also need a UC whose id is not -1.
                if (!"Patient".equalsIgnoreCase(categoryName)) {
                    if (form.selectedTown == null) {
                        CommonUtils.showToast(form.activity.getApplicationContext(), "Please select town");
                        return false;
                    } else if (!"Patient".equalsIgnoreCase(categoryName) && !"Housekeeping".equalsIgnoreCase(categoryName)) {
                        if (((UcsData) form.ucSpinner.getSelectedItem()).getUcId() == -1) {
                            CommonUtils.showToast(form.activity.getApplicationContext(), "Please select UC");
                            return false;
                        }
                    }
                }

                // Hotspot tags must also have a hotspot picked, checked after the town and UC.
                if ("Hotspots".equalsIgnoreCase(categoryName) && form.selectedHotspot == null) {
                    CommonUtils.showToast(form.activity.getApplicationContext(), "Please select hotspot");
                    return false;
                }
            } else if (forms.get(i) instanceof IndoorOutdoorForm) {
                IndoorOutdoorForm form = (IndoorOutdoorForm) forms.get(i);
                if (form.radioGroup.getCheckedRadioButtonId() == -1) {
                    CommonUtils.showToast(form.activity, "Please select Indoor or outdoor");
                    return false;
                }
            } else if (forms.get(i) instanceof PublicPrivateForm) {
                PublicPrivateForm form = (PublicPrivateForm) forms.get(i);
                if (form.radioGroup.getCheckedRadioButtonId() == -1) {
                    CommonUtils.showToast(form.activity, "Please select public or private");
                    return false;
                }
            } else if (forms.get(i) instanceof RemovalForm) {
                RemovalForm form = (RemovalForm) forms.get(i);
                if (form.formLayout.getVisibility() == View.VISIBLE) {
                    if (form.yesNoGroup.getCheckedRadioButtonId() == -1) {
                        CommonUtils.showToast(form.activity, "Please select " + form.questionView.getText().toString());
                        return false;
                    }
                }
            } else if (forms.get(i) instanceof AwarenessSprayForm) {
                // The awareness/spray and elimination forms add no condition here, so they never
                // block submission.
                AwarenessSprayForm form = (AwarenessSprayForm) forms.get(i);
            } else if (forms.get(i) instanceof EliminationForm) {
                EliminationForm form = (EliminationForm) forms.get(i);
            } else if (forms.get(i) instanceof IndoorSurveyForm) {
                IndoorSurveyForm form = (IndoorSurveyForm) forms.get(i);
                // Position 0 of each spinner counts as nothing selected. The fields are checked in
                // order: town, UC, locality, name, house number, address, then at least one
                // surveillance entry.
                if (form.townSpinner.getSelectedItemPosition() == 0) {
                    CommonUtils.showToast(form.activity.getApplicationContext(), "Please select town");
                    return false;
                } else if (form.ucSpinner.getSelectedItemPosition() == 0) {
                    CommonUtils.showToast(form.activity.getApplicationContext(), "Please select uc");
                    return false;
                } else if (form.localityInput.getText().toString().trim().isEmpty()) {
                    CommonUtils.showToast(form.activity.getApplicationContext(), "Please enter locality");
                    return false;
                } else if (form.nameInput.getText().toString().trim().isEmpty()) {
                    CommonUtils.showToast(form.activity.getApplicationContext(), "Please enter family head name");
                    return false;
                } else if (form.shopOrHouseInput.getText().toString().trim().isEmpty()) {
                    CommonUtils.showToast(form.activity.getApplicationContext(), "Please enter house no");
                    return false;
                } else if (form.addressInput.getText().toString().trim().isEmpty()) {
                    CommonUtils.showToast(form.activity.getApplicationContext(), "Please enter street address");
                    return false;
                } else if (form.tagList.size() == 0) {
                    CommonUtils.showToast(form.activity.getApplicationContext(), "Please add surveillance");
                    return false;
                }
            } else if (forms.get(i) instanceof OutdoorSurveyForm) {
                // Same order as the indoor survey but without the house number check, and with a
                // place or owner name prompt.
                OutdoorSurveyForm form = (OutdoorSurveyForm) forms.get(i);
                if (form.townSpinner.getSelectedItemPosition() == 0) {
                    CommonUtils.showToast(form.activity.getApplicationContext(), "Please select town");
                    return false;
                } else if (form.ucSpinner.getSelectedItemPosition() == 0) {
                    CommonUtils.showToast(form.activity.getApplicationContext(), "Please select uc");
                    return false;
                } else if (form.localityInput.getText().toString().trim().isEmpty()) {
                    CommonUtils.showToast(form.activity.getApplicationContext(), "Please enter locality");
                    return false;
                } else if (form.nameInput.getText().toString().trim().isEmpty()) {
                    CommonUtils.showToast(form.activity.getApplicationContext(), "Please enter name of Place/Owner");
                    return false;
                } else if (form.addressInput.getText().toString().trim().isEmpty()) {
                    CommonUtils.showToast(form.activity.getApplicationContext(), "Please enter street address");
                    return false;
                } else if (form.tagList.size() == 0) {
                    CommonUtils.showToast(form.activity.getApplicationContext(), "Please add surveillance");
                    return false;
                }
            } else if (forms.get(i) instanceof CategoryForm) {
                CategoryForm form = (CategoryForm) forms.get(i);
                // An empty selectedCategory string counts as no category chosen.
                if (form.selectedCategory.isEmpty()) {
                    CommonUtils.showToast(form.activity.getApplicationContext(), "Please select category");
                    return false;
                }
            }
        }

        // Tag rules run only when a tag is set, so training-only submissions skip both the radius
        // and comment checks.
        if (tag != null) {
            // isWithinRadius shows its own alert when it fails, so no toast is added here.
            if ("Patient".equalsIgnoreCase(tag.getCategoryName()) && !isWithinRadius(patient)) {
                return false;
            } else if (!"Patient".equalsIgnoreCase(tag.getCategoryName()) && !tag.getTagOptions().contains(String.valueOf(1)) && !tag.getTagOptions().contains(String.valueOf(6)) && !"Housekeeping".equalsIgnoreCase(tag.getCategoryName())) {
                // Only the exact empty string is rejected, so a comment of spaces passes.
                if (binding.input.getText().toString().equals("")) {
                    CommonUtils.showToast(activity, "Please fill comment");
                    return false;
                }
            }
        }

        return true;
    }

    // Patients without usable coordinates are accepted; otherwise the current location must lie within the patient's radius.
    public boolean isWithinRadius(final Patient patient) {
        // Both patient coordinates must be numeric before any distance check is made.
        if (CommonUtils.isNumeric(patient.getLat()) && CommonUtils.isNumeric(patient.getLng())) {
            final LatLng patientLoc = new LatLng(Double.parseDouble(patient.getLat()), Double.parseDouble(patient.getLng()));
            LatLng userLoc = null;

            try {
                // If lastLocation is null, the exception is ignored and userLoc stays null, which
                // leads to the alert below.
                userLoc = new LatLng(SubmitActivity.lastLocation.getLatitude(), SubmitActivity.lastLocation.getLongitude());
            } catch (final Exception ignored) {
            }

            int patientRadius = patient.getRadius();
            final float[] results = new float[1];
            if (userLoc != null) {
                // Location.distanceBetween writes the distance in meters into results[0].
                Location.distanceBetween(patientLoc.latitude, patientLoc.longitude, userLoc.latitude, userLoc.longitude, results);
                // The radius is inclusive: with a radius of 100, a distance of 100.0 passes and
                // 100.4 fails.
                if (results[0] <= patientRadius) {
                    return true;
                }
            }

            // Shown when the user is out of range and when no current location could be read.
            showAlert("Patient Location not inside the radius.");

            return false;
        } else {
            patient.getLat();
            patient.getLng();
            return true;
        }
    }

    /**
     * Calls the form's view setup (setupViews for the survey forms) on the presenter's own field of the
     * matching type, not on the argument. Each call appends another entry, so calling it twice
     * adds the form twice. The survey forms also set hasTrainingForm.
     */
    public void saveForm(Object form) {
        // The argument only chooses the branch, so the matching field must already be assigned or
        // the setup call fails. An argument of any other type is ignored.
        if (form instanceof CaptureImageForm) {
            captureImageForm.bindViews();
            addForm(captureImageForm);
        } else if (form instanceof LocationForm) {
            locationForm.inflateAndBind();
            addForm(locationForm);
        } else if (form instanceof LarvaFoundForm) {
            larvaFoundForm.bindViews();
            addForm(larvaFoundForm);
        } else if (form instanceof LarvaTypeForm) {
            larvaTypeForm.bindViews();
            addForm(larvaTypeForm);
        } else if (form instanceof MosquitoFoundForm) {
            mosquitoFoundForm.bindViews();
            addForm(mosquitoFoundForm);
        } else if (form instanceof MosquitoTypeForm) {
            mosquitoTypeForm.bindViews();
            addForm(mosquitoTypeForm);
        } else if (form instanceof IndoorOutdoorForm) {
            indoorOutdoorForm.bindViews();
            addForm(indoorOutdoorForm);
        } else if (form instanceof SectionForm) {
            sectionForm.bindViews();
            addForm(sectionForm);
        } else if (form instanceof PublicPrivateForm) {
            publicPrivateForm.bindViews();
            addForm(publicPrivateForm);
        } else if (form instanceof RemovalForm) {
            removalForm.initViews();
            addForm(removalForm);
        } else if (form instanceof AwarenessSprayForm) {
            awarenessSprayForm.bindViews();
            addForm(awarenessSprayForm);
        } else if (form instanceof EliminationForm) {
            eliminationForm.bindViews();
            addForm(eliminationForm);
        } else if (form instanceof IndoorSurveyForm) {
            houseSurveyForm.setupViews();
            addForm(houseSurveyForm);
            // Only the two survey forms set this flag, and nothing in this class clears it.
            hasTrainingForm = true;
        } else if (form instanceof OutdoorSurveyForm) {
            placeSurveyForm.setupViews();
            addForm(placeSurveyForm);
            hasTrainingForm = true;
        } else if (form instanceof CategoryForm) {
            categoryForm.setupCategorySpinner();
            addForm(categoryForm);
        }
    }

    @Override
    public void setBeforePhoto(final String beforePhotoId, final String beforeTime) {
        this.beforePhotoId = beforePhotoId;
        this.beforeTime = beforeTime;
    }

    @Override
    public void setAfterPhoto(final String afterPhotoId, final String afterTime) {
        this.afterPhotoId = afterPhotoId;
        this.afterTime = afterTime;
    }
}
