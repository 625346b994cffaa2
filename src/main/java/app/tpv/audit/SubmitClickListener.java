/*
 * Handles taps on the TPV audit submit screen through one listener type whose integer action,
 * fixed at construction, picks what onClick does. The branches submit a multipart form over the
 * network, save a local draft, start the camera, close the screen, or open map directions. All
 * form branches run the same steps: validate on the activity, read score and remarks, write them
 * into static fields of TpvAuditState, then read those fields back into form parts or a
 * TpvAuditSavedModel. The state lives in static fields, so values written by one listener instance
 * are visible to the others until TpvAuditState.resetFormState clears them.
 */
package app.tpv.audit;

import app.submit.TpvAuditState;

import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;

import dengue.tracking.system.activity.TpvAuditSubmitActivity;
import dengue.tracking.system.api.response.login.User;
import dengue.tracking.system.model.TpvAuditSavedModel;
import dengue.tracking.system.network.ApiService;

import app.dengue.helpers.AppUtils;
import app.dengue.helpers.CommonUtils;
import util.FileNameUtils;
import app.network.ApiServiceProvider;
import app.dialog.ResponseCallback;

import java.io.File;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * One instance is attached per button, and the action number decides the branch. Nothing else is
 * stored, so instances with the same activity and action behave the same. Most branches read and
 * write static TpvAuditState fields, so their order relative to other screens' writes matters.
 */
public final class SubmitClickListener implements View.OnClickListener {
    /**
     * Supplies the view binding, the validate and score methods, the counters summed into scores,
     * the auditState instance, and the Context used for toasts and the network check.
     */
    public final TpvAuditSubmitActivity activity;
    /**
     * Values 0 to 7 have their own branches. Any other value, negative ones included, falls to the
     * default branch, which submits the "rest" form.
     */
    public final int action;

    /**
     * Stores both arguments without checking them. An action outside 0 to 7 is accepted here and
     * only takes effect as the default branch when clicked.
     */
    public SubmitClickListener(TpvAuditSubmitActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // Actions 0, 1, 7 and default go through validation, a network check and an upload. Action
        // 5 saves a draft with no network check. Actions 2 and 3 start the camera, 4 closes the
        // screen, and 6 opens directions.
        switch (action) {
            case 0: // Indoor/outdoor survey submit
                // If the survey fails validation, the branch ends without a message from here and
                // leaves TpvAuditState as it was.
                if (activity.validateSurvey()) {
                    // The connectivity check comes before any state is written, so an offline tap
                    // only shows a toast and changes no shared fields.
                    if (CommonUtils.isNetworkConnected(activity)) {
                        // The score is stored in the static tpvScore so the tpv_score part below
                        // reads the same number. For example, a survey score of 5 is later sent as
                        // "5".
                        int main_remarks_and_score =  activity.getSurveyScore();

                        TpvAuditState.tpvScore = main_remarks_and_score;
                        // Logs the score at the assert (wtf) level under the tag "score". Of all
                        // the branches, only this one logs its score.
                        Log.wtf("score", String.valueOf(main_remarks_and_score));

                        // The remarks text is taken first and then replaced with "" when
                        // FileNameUtils.isEmpty reports the field empty. The comments part
                        // therefore carries either the typed text or an empty string.
                        TpvAuditState.comments = activity.binding.etSurveyRemarks.getText().toString();

                        if (FileNameUtils.isEmpty(activity.binding.etSurveyRemarks)) {
                            TpvAuditState.comments = "";
                        }
                        // An empty containers field becomes 0. Otherwise the text is parsed, so
                        // "12" gives 12. Integer.parseInt throws NumberFormatException on text
                        // that is not a plain decimal int, such as "1.5" or a value past the int
                        // range, and nothing here catches it, so the field must hold digits by
                        // this point.
                        if (FileNameUtils.isEmpty(activity.binding.etSurveyTotalContainers)) {
                            TpvAuditState.totalContainers = 0;
                        } else {
                            TpvAuditState.totalContainers = Integer.parseInt(activity.binding.etSurveyTotalContainers.getText().toString());
                        }

                        // Most values are read through static TpvAuditState fields, but the
                        // auditor User and the activity used for the network call come from this
                        // instance on the activity.
                        TpvAuditState state = activity.auditState;
                        // Hotspot name, hotspot address and UC name are set to "" when null, so
                        // these three parts always get a string. The same three guards appear in
                        // each submit branch and in the model-based draft branches.
                        if (TpvAuditState.hotspotName == null) {
                            TpvAuditState.hotspotName = "";
                        }
                        if (TpvAuditState.hotspotAddress == null) {
                            TpvAuditState.hotspotAddress = "";
                        }
                        if (TpvAuditState.ucName == null) {
                            TpvAuditState.ucName = "";
                        }

                        // FORM sets the multipart/form-data type. Parts are added in the order
                        // below, and each field is named in the tpv_activity[...] bracket form
                        // that the request sends.
                        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                        // Numeric ids are turned into decimal text with String.valueOf, so an id
                        // of 37 becomes the part value "37".
                        builder.addFormDataPart("tpv_activity[tpv_job_activity_id]", String.valueOf(TpvAuditState.jobActivityId));
                        builder.addFormDataPart("tpv_activity[district_id]", String.valueOf(TpvAuditState.districtId));
                        builder.addFormDataPart("tpv_activity[district_name]", TpvAuditState.districtName);
                        builder.addFormDataPart("tpv_activity[tehsil_id]", String.valueOf(TpvAuditState.tehsilId));
                        builder.addFormDataPart("tpv_activity[tehsil_name]", TpvAuditState.tehsilName);
                        builder.addFormDataPart("tpv_activity[uc_id]", String.valueOf(TpvAuditState.ucId));
                        builder.addFormDataPart("tpv_activity[uc_name]", TpvAuditState.ucName);
                        builder.addFormDataPart("tpv_activity[auditee_id]", String.valueOf(TpvAuditState.auditeeId));
                        builder.addFormDataPart("tpv_activity[auditee_name]", TpvAuditState.auditeeName);
                        builder.addFormDataPart("tpv_activity[auditee_department_id]", String.valueOf(TpvAuditState.auditeeDepartmentId));
                        builder.addFormDataPart("tpv_activity[auditee_department_name]", TpvAuditState.auditeeDepartmentName);
                        builder.addFormDataPart("tpv_activity[tag_category_id]", String.valueOf(TpvAuditState.tagCategoryId));
                        builder.addFormDataPart("tpv_activity[tag_category_name]", TpvAuditState.tagCategoryName);
                        // tag_id is the constant "0" here and in every other submit and draft
                        // path, while tag_name still carries the selected tag's name.
                        builder.addFormDataPart("tpv_activity[tag_id]", String.valueOf(0));
                        builder.addFormDataPart("tpv_activity[tag_name]", TpvAuditState.tagName);
                        builder.addFormDataPart("tpv_activity[hotspot_name]", TpvAuditState.hotspotName);
                        builder.addFormDataPart("tpv_activity[hotspot_address]", TpvAuditState.hotspotAddress);
                        builder.addFormDataPart("tpv_activity[activity_location]", TpvAuditState.activityLocation);
                        builder.addFormDataPart("tpv_activity[dep_category]", TpvAuditState.depCategory);
                        builder.addFormDataPart("tpv_activity[filter_type]", TpvAuditState.filterType);
                        builder.addFormDataPart("tpv_activity[activitable_id]", String.valueOf(TpvAuditState.activitableId));
                        builder.addFormDataPart("tpv_activity[activitable_type]", TpvAuditState.activitableType);
                        // Carries the score written a few lines earlier.
                        builder.addFormDataPart("tpv_activity[tpv_score]", String.valueOf(TpvAuditState.tpvScore));
                        // The four auditor parts come from the logged-in User held by the state
                        // instance: id, user name, department id and department name.
                        User user = state.user;
                        builder.addFormDataPart("tpv_activity[auditor_id]", String.valueOf(user.getUserId()));
                        builder.addFormDataPart("tpv_activity[auditor_name]", user.getUsername());
                        builder.addFormDataPart("tpv_activity[auditor_department_id]", String.valueOf(user.getDepartmentId()));
                        builder.addFormDataPart("tpv_activity[auditor_department_name]", user.getDepartment());
                        builder.addFormDataPart("tpv_activity[comments]", TpvAuditState.comments);
                        // tpv_location and tpv_distance are sent as whatever String.valueOf
                        // renders for the stored values. No formatting or rounding happens here.
                        builder.addFormDataPart("tpv_activity[tpv_location]", String.valueOf(TpvAuditState.tpvLocation));
                        builder.addFormDataPart("tpv_activity[tpv_distance]", String.valueOf(TpvAuditState.tpvDistance));
                        // surv_visit is the part that only the survey form sends. The case
                        // response branch sends team_case_visit and case_24hrs in this slot
                        // instead.
                        builder.addFormDataPart("tpv_activity[surv_visit]", String.valueOf(TpvAuditState.surveyVisit));
                        builder.addFormDataPart("tpv_activity[dengue_awareness]", String.valueOf(TpvAuditState.dengueAwareness));
                        builder.addFormDataPart("tpv_activity[total_containers]", String.valueOf(TpvAuditState.totalContainers));
                        builder.addFormDataPart("tpv_activity[checked_containers]", String.valueOf(TpvAuditState.checkedContainers));
                        builder.addFormDataPart("tpv_activity[roof_availability]", String.valueOf(TpvAuditState.roofAvailable));
                        builder.addFormDataPart("tpv_activity[roof_checked]", String.valueOf(TpvAuditState.roofChecked));
                        builder.addFormDataPart("tpv_activity[larviciding_sop]", String.valueOf(TpvAuditState.larvicidingSop));
                        builder.addFormDataPart("tpv_activity[larvae_found]", String.valueOf(TpvAuditState.larvaeFound));
                        // The app version is the literal 106, not read from the installed package.
                        // The OS number comes from Build.VERSION.SDK_INT, for example 33, and the
                        // OS name comes from the CommonUtils helper.
                        builder.addFormDataPart("tpv_activity[app_version]", String.valueOf(106));
                        builder.addFormDataPart("tpv_activity[os_version_number]", String.valueOf(Build.VERSION.SDK_INT));
                        builder.addFormDataPart("tpv_activity[os_version_name]", CommonUtils.getAndroidVersionName());
                        // The attachment's file name is the last path segment of imagePath, and
                        // its body is the file's bytes typed as application/octet-stream. new File
                        // throws NullPointerException for a null path, so an image path must be
                        // set before this runs. The MultipartBody returned by the chained build()
                        // is not kept; the body that is sent comes from the next line.
                        builder.addFormDataPart("attachment", new File(TpvAuditState.imagePath).getName(),
                                RequestBody.create(MediaType.parse("application/octet-stream"), new File(TpvAuditState.imagePath))).build();
                        // Builds the request body from the parts added above. The builder is local
                        // and is not used again.
                        MultipartBody body = builder.build();

                        // The context for the service and the auth headers is the activity
                        // referenced by the state instance, not this listener's activity field.
                        TpvAuditSubmitActivity context = state.activity;
                        // A new ApiServiceProvider is created for each submit, and only its
                        // apiService is used.
                        ApiService apiService = new ApiServiceProvider(context).apiService;
                        // The loading dialog is shown before the call is queued. This listener
                        // never hides it.
                        AppUtils.showLoadingDialog();
                        // enqueue returns right away and the reply arrives later on the
                        // ResponseCallback. That callback is built with request code 10013 and the
                        // state, the same code used by all four submit paths.
                        apiService.submitTpvActivity(CommonUtils.getAuthHeaders(context), body).enqueue(new ResponseCallback(10013, state));
                    } else {
                        // Offline taps only show this toast. Nothing is sent or queued, and the
                        // static state is left untouched.
                        Toast.makeText(activity, "Internet not connected!", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            // Submits the case response form. The steps match action 0, but the fields, score
            // method and a few parts differ.
            case 1: // Case response submit
                // A failed validateCaseResponse ends the branch with nothing written.
                if (activity.validateCaseResponse()) {
                    if (CommonUtils.isNetworkConnected(activity)) {
                        // The case response score comes from its own method on the activity.
                        // Unlike action 0, it is not logged.
                        int main_remarks_and_score = activity.getCaseResponseScore();

                        TpvAuditState.tpvScore = main_remarks_and_score;

                        // Remarks and total containers come from the case response fields, not the
                        // survey fields. The empty-field rules are the same: remarks become "" and
                        // containers become 0.
                        TpvAuditState.comments = activity.binding.etCaseResponseRemarks.getText().toString();

                        if (FileNameUtils.isEmpty(activity.binding.etCaseResponseRemarks)) {
                            TpvAuditState.comments = "";
                        }
                        if (FileNameUtils.isEmpty(activity.binding.etCaseResponseTotalContainers)) {
                            TpvAuditState.totalContainers = 0;
                        } else {
                            // Follows the same parse rule as the survey branch, so non-numeric
                            // text throws here as well.
                            TpvAuditState.totalContainers = Integer.parseInt(activity.binding.etCaseResponseTotalContainers.getText().toString());
                        }

                        // The instance is used below for the user and the activity, while the
                        // three null guards work on the static fields.
                        TpvAuditState state = activity.auditState;
                        if (TpvAuditState.hotspotName == null) {
                            TpvAuditState.hotspotName = "";
                        }
                        if (TpvAuditState.hotspotAddress == null) {
                            TpvAuditState.hotspotAddress = "";
                        }
                        if (TpvAuditState.ucName == null) {
                            TpvAuditState.ucName = "";
                        }

                        // Builds a new multipart form for this branch, using the same field naming
                        // as action 0.
                        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                        builder.addFormDataPart("tpv_activity[tpv_job_activity_id]", String.valueOf(TpvAuditState.jobActivityId));
                        builder.addFormDataPart("tpv_activity[district_id]", String.valueOf(TpvAuditState.districtId));
                        builder.addFormDataPart("tpv_activity[district_name]", TpvAuditState.districtName);
                        builder.addFormDataPart("tpv_activity[tehsil_id]", String.valueOf(TpvAuditState.tehsilId));
                        builder.addFormDataPart("tpv_activity[tehsil_name]", TpvAuditState.tehsilName);
                        builder.addFormDataPart("tpv_activity[uc_id]", String.valueOf(TpvAuditState.ucId));
                        builder.addFormDataPart("tpv_activity[uc_name]", TpvAuditState.ucName);
                        builder.addFormDataPart("tpv_activity[auditee_id]", String.valueOf(TpvAuditState.auditeeId));
                        builder.addFormDataPart("tpv_activity[auditee_name]", TpvAuditState.auditeeName);
                        builder.addFormDataPart("tpv_activity[auditee_department_id]", String.valueOf(TpvAuditState.auditeeDepartmentId));
                        builder.addFormDataPart("tpv_activity[auditee_department_name]", TpvAuditState.auditeeDepartmentName);
                        builder.addFormDataPart("tpv_activity[tag_category_id]", String.valueOf(TpvAuditState.tagCategoryId));
                        builder.addFormDataPart("tpv_activity[tag_category_name]", TpvAuditState.tagCategoryName);
                        builder.addFormDataPart("tpv_activity[tag_id]", String.valueOf(0));
                        builder.addFormDataPart("tpv_activity[tag_name]", TpvAuditState.tagName);
                        builder.addFormDataPart("tpv_activity[hotspot_name]", TpvAuditState.hotspotName);
                        builder.addFormDataPart("tpv_activity[hotspot_address]", TpvAuditState.hotspotAddress);
                        builder.addFormDataPart("tpv_activity[activity_location]", TpvAuditState.activityLocation);
                        builder.addFormDataPart("tpv_activity[dep_category]", TpvAuditState.depCategory);
                        builder.addFormDataPart("tpv_activity[filter_type]", TpvAuditState.filterType);
                        builder.addFormDataPart("tpv_activity[activitable_id]", String.valueOf(TpvAuditState.activitableId));
                        builder.addFormDataPart("tpv_activity[activitable_type]", TpvAuditState.activitableType);
                        builder.addFormDataPart("tpv_activity[tpv_score]", String.valueOf(TpvAuditState.tpvScore));
                        User user = state.user;
                        builder.addFormDataPart("tpv_activity[auditor_id]", String.valueOf(user.getUserId()));
                        builder.addFormDataPart("tpv_activity[auditor_name]", user.getUsername());
                        builder.addFormDataPart("tpv_activity[auditor_department_id]", String.valueOf(user.getDepartmentId()));
                        builder.addFormDataPart("tpv_activity[auditor_department_name]", user.getDepartment());
                        builder.addFormDataPart("tpv_activity[comments]", TpvAuditState.comments);
                        builder.addFormDataPart("tpv_activity[tpv_location]", String.valueOf(TpvAuditState.tpvLocation));
                        builder.addFormDataPart("tpv_activity[tpv_distance]", String.valueOf(TpvAuditState.tpvDistance));
                        // team_case_visit is filled from canceledFlag. The case response draft
                        // under action 5 stores the same value through setTpvTeamCaseVisit.
                        builder.addFormDataPart("tpv_activity[team_case_visit]", String.valueOf(TpvAuditState.canceledFlag));
                        builder.addFormDataPart("tpv_activity[dengue_awareness]", String.valueOf(TpvAuditState.dengueAwareness));
                        builder.addFormDataPart("tpv_activity[total_containers]", String.valueOf(TpvAuditState.totalContainers));
                        // case_24hrs is a part only the case response paths send, taken from
                        // case24Hrs.
                        builder.addFormDataPart("tpv_activity[case_24hrs]", String.valueOf(TpvAuditState.case24Hrs));
                        builder.addFormDataPart("tpv_activity[checked_containers]", String.valueOf(TpvAuditState.checkedContainers));
                        builder.addFormDataPart("tpv_activity[roof_availability]", String.valueOf(TpvAuditState.roofAvailable));
                        builder.addFormDataPart("tpv_activity[roof_checked]", String.valueOf(TpvAuditState.roofChecked));
                        // larvae_found and larviciding_sop are added in the opposite order to
                        // action 0. Only their position in the body differs; the part names are
                        // unchanged.
                        builder.addFormDataPart("tpv_activity[larvae_found]", String.valueOf(TpvAuditState.larvaeFound));
                        builder.addFormDataPart("tpv_activity[larviciding_sop]", String.valueOf(TpvAuditState.larvicidingSop));
                        // This path reports app version 106, the same as every other path.
                        builder.addFormDataPart("tpv_activity[app_version]", String.valueOf(106));
                        builder.addFormDataPart("tpv_activity[os_version_number]", String.valueOf(Build.VERSION.SDK_INT));
                        builder.addFormDataPart("tpv_activity[os_version_name]", CommonUtils.getAndroidVersionName());
                        // Builds the attachment from imagePath just as action 0 does, so the same
                        // non-null path rule applies.
                        builder.addFormDataPart("attachment", new File(TpvAuditState.imagePath).getName(),
                                RequestBody.create(MediaType.parse("application/octet-stream"), new File(TpvAuditState.imagePath))).build();
                        MultipartBody body = builder.build();

                        // Takes the context from state.activity, as in the other submit branches.
                        TpvAuditSubmitActivity context = state.activity;
                        ApiService apiService = new ApiServiceProvider(context).apiService;
                        AppUtils.showLoadingDialog();
                        // Queues the upload with request code 10013, the same code action 0 uses,
                        // so the callback gets the same code from both forms.
                        apiService.submitTpvActivity(CommonUtils.getAuthHeaders(context), body).enqueue(new ResponseCallback(10013, state));
                    } else {
                        // Shows the same offline toast as action 0, and again no state is changed.
                        Toast.makeText(activity, "Internet not connected!", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 2: // Capture image
                // The action string is the standard image capture intent action, which starts a
                // camera app.
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                // Passes "return-data" as true and a null value for "output", the MediaStore
                // output key, so no target URI is given to the camera.
                intent.putExtra("return-data", true);
                intent.putExtra("output", (Parcelable) null);
                // The camera result returns to the activity under request code 12, which actions 2
                // and 3 share. The activity's result handling therefore cannot tell which of the
                // two buttons started the capture.
                activity.startActivityForResult(intent, 12);
                break;
            // Builds the same intent as action 2 with the same extras and request code, so both
            // capture buttons lead to one result path.
            case 3: // Capture image
                Intent intent2 = new Intent("android.media.action.IMAGE_CAPTURE");
                intent2.putExtra("return-data", true);
                intent2.putExtra("output", (Parcelable) null);
                activity.startActivityForResult(intent2, 12);
                break;

            case 4: // Close (finish activity and reset state)
                // The keyboard is hidden first, while the activity still has a focused window to
                // hide it from.
                CommonUtils.hideKeyboardFromFocus(activity);
                // finish only asks the framework to close the activity, so the reset on the next
                // line still runs during this tap.
                activity.finish();
                // Clears the static form state so the next audit opened on this screen does not
                // start with this audit's values.
                TpvAuditState.resetFormState();
                break;
            case 5: // Save as draft
                // The draft type depends on the static filterType string, not on which form is
                // showing. Objects.equals accepts null, so a null or unknown filterType matches no
                // branch and the tap does nothing. None of the draft branches checks the network.
                if (Objects.equals(TpvAuditState.filterType, "hotspot")) {
                    if (activity.validateHotspot()) {
                        // The hotspot score is the sum of seven counters on the activity. For
                        // example, counts of 1, 0, 1, 1, 0, 0 and 1 give a score of 4. submitAudit
                        // uses the same sum.
                        int main_remarks_and_score = activity.positiveCountS + activity.positiveCountT + activity.positiveCountU + activity.positiveCountV + activity.positiveCountW + activity.positiveCountX + activity.positiveCountY;

                        TpvAuditState.tpvScore = main_remarks_and_score;

                        // Remarks use the same rule as the submit paths: the typed text, or ""
                        // when the field is empty.
                        TpvAuditState.comments = activity.binding.etHotspotRemarks.getText().toString();

                        if (FileNameUtils.isEmpty(activity.binding.etHotspotRemarks)) {
                            TpvAuditState.comments = "";
                        }
                        // A blank hotspot containers field becomes 0. Otherwise the text must
                        // parse as an int, so "7" gives 7.
                        if (FileNameUtils.isEmpty(activity.binding.etHotspotTotalContainers)) {
                            TpvAuditState.totalContainers = 0;
                        } else {
                            TpvAuditState.totalContainers = Integer.parseInt(activity.binding.etHotspotTotalContainers.getText().toString());
                        }

                        // Without these guards, a null field passed to String.valueOf below would
                        // be stored as the text "null". With them, an empty string is stored
                        // instead.
                        if (TpvAuditState.hotspotName == null) {
                            TpvAuditState.hotspotName = "";
                        }
                        if (TpvAuditState.hotspotAddress == null) {
                            TpvAuditState.hotspotAddress = "";
                        }
                        if (TpvAuditState.ucName == null) {
                            TpvAuditState.ucName = "";
                        }

                        // The model takes all of its fields as strings, so each value goes through
                        // String.valueOf. An int score of 4 is stored as "4".
                        TpvAuditSavedModel model = new TpvAuditSavedModel();
                        model.setTpvJobActivityId(String.valueOf(TpvAuditState.jobActivityId));
                        model.setTpvDistrictId(String.valueOf(TpvAuditState.districtId));
                        model.setTpvDistrictName(String.valueOf(TpvAuditState.districtName));
                        model.setTpvTehsilId(String.valueOf(TpvAuditState.tehsilId));
                        model.setTpvTehsilName(String.valueOf(TpvAuditState.tehsilName));
                        model.setTpvUCId(String.valueOf(TpvAuditState.ucId));
                        model.setTpvUCName(String.valueOf(TpvAuditState.ucName));
                        model.setTpvAuditeeId(String.valueOf(TpvAuditState.auditeeId));
                        model.setTpvAuditeeName(String.valueOf(TpvAuditState.auditeeName));
                        model.setTpvAuditeeDepartmentId(String.valueOf(TpvAuditState.auditeeDepartmentId));
                        model.setTpvAuditeeDepartmentName(String.valueOf(TpvAuditState.auditeeDepartmentName));
                        model.setTpvTagCategoryId(String.valueOf(TpvAuditState.tagCategoryId));
                        model.setTpvTagCategoryName(String.valueOf(TpvAuditState.tagCategoryName));
                        // The tag id is stored as "0", the same constant the submit paths send.
                        model.setTpvTagId(String.valueOf(0));
                        model.setTpvTagName(String.valueOf(TpvAuditState.tagName));
                        model.setTpvHotspotName(String.valueOf(TpvAuditState.hotspotName));
                        model.setTpvHotspotAddress(String.valueOf(TpvAuditState.hotspotAddress));
                        model.setTpvActivityLocation(String.valueOf(TpvAuditState.activityLocation));
                        model.setTpvDepCategory(String.valueOf(TpvAuditState.depCategory));
                        model.setTpvFilterType(String.valueOf(TpvAuditState.filterType));
                        model.setTpvActivitableId(String.valueOf(TpvAuditState.activitableId));
                        model.setTpvActivitableType(String.valueOf(TpvAuditState.activitableType));
                        model.setTpvScore(String.valueOf(TpvAuditState.tpvScore));
                        // The auditor comes from activity.auditState.user, the same User the
                        // submit paths read through their local state variable.
                        model.setTpvAuditorId(String.valueOf(activity.auditState.user.getUserId()));
                        model.setTpvAuditorName(String.valueOf(activity.auditState.user.getUsername()));
                        model.setTpvAuditorDepartmentId(String.valueOf(activity.auditState.user.getDepartmentId()));
                        model.setTpvAuditorDepartmentName(String.valueOf(activity.auditState.user.getDepartment()));
                        model.setTpvRemarks(String.valueOf(TpvAuditState.comments));
                        model.setTpvLocation(String.valueOf(TpvAuditState.tpvLocation));
                        model.setTpvDistance(String.valueOf(TpvAuditState.tpvDistance));
                        // The hotspot visit answer is stored from inspectionDone, the same field
                        // submitAudit sends as hotspot_visit.
                        model.setTpvHotSpotVisit(String.valueOf(TpvAuditState.inspectionDone));
                        model.setTpvDengueAwareness(String.valueOf(TpvAuditState.dengueAwareness));
                        model.setTpvTotalContainers(String.valueOf(TpvAuditState.totalContainers));
                        model.setTpvCheckedContainer(String.valueOf(TpvAuditState.checkedContainers));
                        model.setTpvRoofAvailability(String.valueOf(TpvAuditState.roofAvailable));
                        model.setTpvRoofChecked(String.valueOf(TpvAuditState.roofChecked));
                        model.setTpvLarvaeFound(String.valueOf(TpvAuditState.larvaeFound));
                        model.setTpvLarvicidingSop(String.valueOf(TpvAuditState.larvicidingSop));
                        // The version fields match what the submit paths send: 106, the SDK level,
                        // and the Android version name.
                        model.setTpvAppVersion(String.valueOf(106));
                        model.setTpvOSVersionNumber(String.valueOf(Build.VERSION.SDK_INT));
                        model.setTpvOSVersionName(CommonUtils.getAndroidVersionName());
                        // Only the path string is stored. The image file is not copied or read
                        // here.
                        model.setTpvImagePath(TpvAuditState.imagePath);
                        // Saves the time in milliseconds since the epoch at the moment the draft
                        // is written.
                        model.setSaveTimeStamp(System.currentTimeMillis());

                        // Every value has been copied into the model before this point, so
                        // resetting the static state afterwards does not change what was saved.
                        // The screen then closes.
                        model.save();
                        TpvAuditState.resetFormState();
                        activity.finish();
                    }
                } else if (Objects.equals(TpvAuditState.filterType, "cr")) {
                    // Saves a case response draft. It uses the same validation, score, remarks and
                    // containers steps as action 1, but stores the values in a model instead of
                    // uploading them.
                    if (activity.validateCaseResponse()) {
                        int main_remarks_and_score = activity.getCaseResponseScore();

                        TpvAuditState.tpvScore = main_remarks_and_score;

                        TpvAuditState.comments = activity.binding.etCaseResponseRemarks.getText().toString();

                        if (FileNameUtils.isEmpty(activity.binding.etCaseResponseRemarks)) {
                            TpvAuditState.comments = "";
                        }
                        if (FileNameUtils.isEmpty(activity.binding.etCaseResponseTotalContainers)) {
                            TpvAuditState.totalContainers = 0;
                        } else {
                            TpvAuditState.totalContainers = Integer.parseInt(activity.binding.etCaseResponseTotalContainers.getText().toString());
                        }

                        if (TpvAuditState.hotspotName == null) {
                            TpvAuditState.hotspotName = "";
                        }
                        if (TpvAuditState.hotspotAddress == null) {
                            TpvAuditState.hotspotAddress = "";
                        }
                        if (TpvAuditState.ucName == null) {
                            TpvAuditState.ucName = "";
                        }

                        // Builds a new model for the case response draft. Its fields are filled
                        // the same way as in the hotspot draft.
                        TpvAuditSavedModel model = new TpvAuditSavedModel();
                        model.setTpvJobActivityId(String.valueOf(TpvAuditState.jobActivityId));
                        model.setTpvDistrictId(String.valueOf(TpvAuditState.districtId));
                        model.setTpvDistrictName(String.valueOf(TpvAuditState.districtName));
                        model.setTpvTehsilId(String.valueOf(TpvAuditState.tehsilId));
                        model.setTpvTehsilName(String.valueOf(TpvAuditState.tehsilName));
                        model.setTpvUCId(String.valueOf(TpvAuditState.ucId));
                        model.setTpvUCName(String.valueOf(TpvAuditState.ucName));
                        model.setTpvAuditeeId(String.valueOf(TpvAuditState.auditeeId));
                        model.setTpvAuditeeName(String.valueOf(TpvAuditState.auditeeName));
                        model.setTpvAuditeeDepartmentId(String.valueOf(TpvAuditState.auditeeDepartmentId));
                        model.setTpvAuditeeDepartmentName(String.valueOf(TpvAuditState.auditeeDepartmentName));
                        model.setTpvTagCategoryId(String.valueOf(TpvAuditState.tagCategoryId));
                        model.setTpvTagCategoryName(String.valueOf(TpvAuditState.tagCategoryName));
                        model.setTpvTagId(String.valueOf(0));
                        model.setTpvTagName(String.valueOf(TpvAuditState.tagName));
                        model.setTpvHotspotName(String.valueOf(TpvAuditState.hotspotName));
                        model.setTpvHotspotAddress(String.valueOf(TpvAuditState.hotspotAddress));
                        model.setTpvActivityLocation(String.valueOf(TpvAuditState.activityLocation));
                        model.setTpvDepCategory(String.valueOf(TpvAuditState.depCategory));
                        model.setTpvFilterType(String.valueOf(TpvAuditState.filterType));
                        model.setTpvActivitableId(String.valueOf(TpvAuditState.activitableId));
                        model.setTpvActivitableType(String.valueOf(TpvAuditState.activitableType));
                        model.setTpvScore(String.valueOf(TpvAuditState.tpvScore));
                        model.setTpvAuditorId(String.valueOf(activity.auditState.user.getUserId()));
                        model.setTpvAuditorName(String.valueOf(activity.auditState.user.getUsername()));
                        model.setTpvAuditorDepartmentId(String.valueOf(activity.auditState.user.getDepartmentId()));
                        model.setTpvAuditorDepartmentName(String.valueOf(activity.auditState.user.getDepartment()));
                        model.setTpvRemarks(String.valueOf(TpvAuditState.comments));
                        model.setTpvLocation(String.valueOf(TpvAuditState.tpvLocation));
                        model.setTpvDistance(String.valueOf(TpvAuditState.tpvDistance));
                        // canceledFlag is stored as the team case visit answer, matching the
                        // team_case_visit part of action 1.
                        model.setTpvTeamCaseVisit(String.valueOf(TpvAuditState.canceledFlag));
                        model.setTpvDengueAwareness(String.valueOf(TpvAuditState.dengueAwareness));
                        model.setTpvTotalContainers(String.valueOf(TpvAuditState.totalContainers));
                        model.setTpvCheckedContainer(String.valueOf(TpvAuditState.checkedContainers));
                        model.setTpvRoofAvailability(String.valueOf(TpvAuditState.roofAvailable));
                        model.setTpvRoofChecked(String.valueOf(TpvAuditState.roofChecked));
                        model.setTpvLarvaeFound(String.valueOf(TpvAuditState.larvaeFound));
                        model.setTpvLarvicidingSop(String.valueOf(TpvAuditState.larvicidingSop));
                        // case24Hrs is kept in the draft only for the case response type.
                        model.setTpvCase24Hrs(String.valueOf(TpvAuditState.case24Hrs));
                        model.setTpvAppVersion(String.valueOf(106));
                        model.setTpvOSVersionNumber(String.valueOf(Build.VERSION.SDK_INT));
                        model.setTpvOSVersionName(CommonUtils.getAndroidVersionName());
                        model.setTpvImagePath(TpvAuditState.imagePath);
                        // Records when this draft was saved, as in the hotspot draft.
                        model.setSaveTimeStamp(System.currentTimeMillis());

                        // Saves the model, clears the shared state and closes the screen, in the
                        // same order as the hotspot draft.
                        model.save();
                        TpvAuditState.resetFormState();
                        activity.finish();
                    }
                } else if (Objects.equals(TpvAuditState.filterType, "indoor")) {
                    // The indoor type uses the survey validation and fields. The score, comments
                    // and totalContainers are written to static state, and the rest is left to
                    // auditState.saveDraft.
                    if (activity.validateSurvey()) {
                        int main_remarks_and_score =  activity.getSurveyScore();

                        TpvAuditState.tpvScore = main_remarks_and_score;

                        TpvAuditState.comments = activity.binding.etSurveyRemarks.getText().toString();

                        if (FileNameUtils.isEmpty(activity.binding.etSurveyRemarks)) {
                            TpvAuditState.comments = "";
                        }
                        if (FileNameUtils.isEmpty(activity.binding.etSurveyTotalContainers)) {
                            TpvAuditState.totalContainers = 0;
                        } else {
                            TpvAuditState.totalContainers = Integer.parseInt(activity.binding.etSurveyTotalContainers.getText().toString());
                        }
                        // This branch builds no TpvAuditSavedModel, applies no null guards, and
                        // does not call resetFormState itself before finishing.
                        activity.auditState.saveDraft();
                        activity.finish();
                    }
                } else if (Objects.equals(TpvAuditState.filterType, "rest")) {
                    // Saves a rest draft after validateRest passes. The rest form has no total
                    // containers field, so totalContainers keeps whatever value is already in the
                    // static state.
                    if (activity.validateRest()) {
                        // The rest score is the sum of four breeding counters. For example, 2, 0,
                        // 1 and 0 give 3. The default submit branch uses the same sum.
                        int main_remarks_and_score = activity.breedingCountQ + activity.breedingCountR + activity.breedingCountP + activity.breedingCountO;

                        TpvAuditState.tpvScore = main_remarks_and_score;

                        TpvAuditState.comments = activity.binding.etRestRemarks.getText().toString();

                        // The rest remarks become "" when the field is empty, as in the other
                        // forms.
                        if (FileNameUtils.isEmpty(activity.binding.etRestRemarks)) {
                            TpvAuditState.comments = "";
                        }

                        if (TpvAuditState.hotspotName == null) {
                            TpvAuditState.hotspotName = "";
                        }
                        if (TpvAuditState.hotspotAddress == null) {
                            TpvAuditState.hotspotAddress = "";
                        }
                        if (TpvAuditState.ucName == null) {
                            TpvAuditState.ucName = "";
                        }

                        // Builds a new model for the rest draft with the same shared fields as the
                        // other drafts.
                        TpvAuditSavedModel model = new TpvAuditSavedModel();
                        model.setTpvJobActivityId(String.valueOf(TpvAuditState.jobActivityId));
                        model.setTpvDistrictId(String.valueOf(TpvAuditState.districtId));
                        model.setTpvDistrictName(String.valueOf(TpvAuditState.districtName));
                        model.setTpvTehsilId(String.valueOf(TpvAuditState.tehsilId));
                        model.setTpvTehsilName(String.valueOf(TpvAuditState.tehsilName));
                        model.setTpvUCId(String.valueOf(TpvAuditState.ucId));
                        model.setTpvUCName(String.valueOf(TpvAuditState.ucName));
                        model.setTpvAuditeeId(String.valueOf(TpvAuditState.auditeeId));
                        model.setTpvAuditeeName(String.valueOf(TpvAuditState.auditeeName));
                        model.setTpvAuditeeDepartmentId(String.valueOf(TpvAuditState.auditeeDepartmentId));
                        model.setTpvAuditeeDepartmentName(String.valueOf(TpvAuditState.auditeeDepartmentName));
                        model.setTpvTagCategoryId(String.valueOf(TpvAuditState.tagCategoryId));
                        model.setTpvTagCategoryName(String.valueOf(TpvAuditState.tagCategoryName));
                        model.setTpvTagId(String.valueOf(0));
                        model.setTpvTagName(String.valueOf(TpvAuditState.tagName));
                        model.setTpvHotspotName(String.valueOf(TpvAuditState.hotspotName));
                        model.setTpvHotspotAddress(String.valueOf(TpvAuditState.hotspotAddress));
                        model.setTpvActivityLocation(String.valueOf(TpvAuditState.activityLocation));
                        model.setTpvDepCategory(String.valueOf(TpvAuditState.depCategory));
                        model.setTpvFilterType(String.valueOf(TpvAuditState.filterType));
                        model.setTpvActivitableId(String.valueOf(TpvAuditState.activitableId));
                        model.setTpvActivitableType(String.valueOf(TpvAuditState.activitableType));
                        model.setTpvScore(String.valueOf(TpvAuditState.tpvScore));
                        model.setTpvAuditorId(String.valueOf(activity.auditState.user.getUserId()));
                        model.setTpvAuditorName(String.valueOf(activity.auditState.user.getUsername()));
                        model.setTpvAuditorDepartmentId(String.valueOf(activity.auditState.user.getDepartmentId()));
                        model.setTpvAuditorDepartmentName(String.valueOf(activity.auditState.user.getDepartment()));
                        model.setTpvRemarks(String.valueOf(TpvAuditState.comments));
                        model.setTpvLocation(String.valueOf(TpvAuditState.tpvLocation));
                        model.setTpvDistance(String.valueOf(TpvAuditState.tpvDistance));
                        // The rest-only answers are stored from sprayedFlag, wasteDisposed and
                        // containerCheckedFlag. The default branch sends these same sources as
                        // larvae_24hrs, awareness_msg and larvae_sop.
                        model.setTpvLarvae24Hrs(String.valueOf(TpvAuditState.sprayedFlag));
                        model.setTpvAwarenessMessage(String.valueOf(TpvAuditState.wasteDisposed));
                        model.setTpvLarvaeSop(String.valueOf(TpvAuditState.containerCheckedFlag));
                        // The larvae-prev answer is the one held in hotspotVisited.
                        model.setTpvLarvaePrev(String.valueOf(TpvAuditState.hotspotVisited));
                        model.setTpvAppVersion(String.valueOf(106));
                        model.setTpvOSVersionNumber(String.valueOf(Build.VERSION.SDK_INT));
                        model.setTpvOSVersionName(CommonUtils.getAndroidVersionName());
                        model.setTpvImagePath(TpvAuditState.imagePath);
                        model.setSaveTimeStamp(System.currentTimeMillis());

                        // Saves the model, clears the shared state and closes the screen, in the
                        // same order as the other model-based drafts.
                        model.save();
                        TpvAuditState.resetFormState();
                        activity.finish();
                    }
                } else if (Objects.equals(TpvAuditState.filterType, "surv_indoor")) {
                    // surv_indoor follows the same steps as indoor, including the
                    // auditState.saveDraft hand-off.
                    if (activity.validateSurvey()) {
                        int main_remarks_and_score = activity.getSurveyScore();

                        TpvAuditState.tpvScore = main_remarks_and_score;

                        TpvAuditState.comments = activity.binding.etSurveyRemarks.getText().toString();

                        if (FileNameUtils.isEmpty(activity.binding.etSurveyRemarks)) {
                            TpvAuditState.comments = "";
                        }
                        if (FileNameUtils.isEmpty(activity.binding.etSurveyTotalContainers)) {
                            TpvAuditState.totalContainers = 0;
                        } else {
                            TpvAuditState.totalContainers = Integer.parseInt(activity.binding.etSurveyTotalContainers.getText().toString());
                        }
                        // Closes the screen without calling resetFormState in this branch.
                        activity.auditState.saveDraft();
                        activity.finish();
                    }
                } else if (Objects.equals(TpvAuditState.filterType, "outdoor")) {
                    // outdoor uses the survey form and the same steps as indoor.
                    if (activity.validateSurvey()) {
                        int main_remarks_and_score = activity.getSurveyScore();

                        TpvAuditState.tpvScore = main_remarks_and_score;
                        TpvAuditState.comments = activity.binding.etSurveyRemarks.getText().toString();

                        if (FileNameUtils.isEmpty(activity.binding.etSurveyRemarks)) {
                            TpvAuditState.comments = "";
                        }
                        if (FileNameUtils.isEmpty(activity.binding.etSurveyTotalContainers)) {
                            TpvAuditState.totalContainers = 0;
                        } else {
                            TpvAuditState.totalContainers = Integer.parseInt(activity.binding.etSurveyTotalContainers.getText().toString());
                        }
                        activity.auditState.saveDraft();
                        activity.finish();
                    }
                } else if (Objects.equals(TpvAuditState.filterType, "surv_outdoor")) {
                    // surv_outdoor uses the survey form and the same steps as indoor.
                    if (activity.validateSurvey()) {
                        int main_remarks_and_score = activity.getSurveyScore();

                        TpvAuditState.tpvScore = main_remarks_and_score;

                        TpvAuditState.comments = activity.binding.etSurveyRemarks.getText().toString();

                        if (FileNameUtils.isEmpty(activity.binding.etSurveyRemarks)) {
                            TpvAuditState.comments = "";
                        }
                        if (FileNameUtils.isEmpty(activity.binding.etSurveyTotalContainers)) {
                            TpvAuditState.totalContainers = 0;
                        } else {
                            TpvAuditState.totalContainers = Integer.parseInt(activity.binding.etSurveyTotalContainers.getText().toString());
                        }
                        // Hands the draft to auditState.saveDraft and closes the screen, with no
                        // reset called here.
                        activity.auditState.saveDraft();
                        activity.finish();
                    }
                }
                break;
            case 6: // Open maps directions
                // The address shown in the seventh edit text is passed on as the destination's
                // label.
                String addressText = activity.binding.seventhEditText.getText().toString();
                // The destination is the activity's own Location field, while the origin comes
                // from the static currentLocation.
                Location destination = activity.activityLocation;

                // The branch needs all three inputs. A blank address text shows the toast even
                // when both locations are set.
                if (destination == null || addressText.isEmpty() || TpvAuditState.currentLocation == null) {
                    CommonUtils.showToast(activity, "Address not Loaded!");
                } else {
                    // Builds the origin from the static currentLocation and the destination from
                    // the activity's location. Each is converted to a LatLng from its latitude and
                    // longitude.
                    LatLng origin = new LatLng(TpvAuditState.currentLocation.getLatitude(), TpvAuditState.currentLocation.getLongitude());
                    LatLng dest = new LatLng(destination.getLatitude(), destination.getLongitude());

                    // The CommonUtils helper starts the directions from origin to destination,
                    // labelled with the address text.
                    CommonUtils.openMapsDirections(activity, origin, dest, addressText);
                }
                break;
            case 7: // Hotspot audit submit
                // The hotspot submit is moved into its own method. It follows the same steps as
                // the other submit branches.
                submitAudit(v);
                break;

            // Runs for every action value not listed above and submits the rest form.
            default: // Submit for the "rest" filter type
                // A failed validateRest ends the branch with no message from here.
                if (activity.validateRest()) {
                    if (CommonUtils.isNetworkConnected(activity)) {
                        // Uses the same four-counter sum as the rest draft, so 2, 0, 1 and 0 are
                        // sent as "3".
                        int main_remarks_and_score = activity.breedingCountQ + activity.breedingCountR + activity.breedingCountP + activity.breedingCountO;

                        TpvAuditState.tpvScore = main_remarks_and_score;
                        // The rest form sends no total_containers part, so no containers field is
                        // read here.
                        TpvAuditState.comments = activity.binding.etRestRemarks.getText().toString();

                        if (FileNameUtils.isEmpty(activity.binding.etRestRemarks)) {
                            TpvAuditState.comments = "";
                        }

                        // As in the other submit paths, the instance provides the user and the
                        // activity, and the three guards fix null static names.
                        TpvAuditState state = activity.auditState;
                        if (TpvAuditState.hotspotName == null) {
                            TpvAuditState.hotspotName = "";
                        }
                        if (TpvAuditState.hotspotAddress == null) {
                            TpvAuditState.hotspotAddress = "";
                        }
                        if (TpvAuditState.ucName == null) {
                            TpvAuditState.ucName = "";
                        }

                        // Builds a new multipart form for the rest submit.
                        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                        builder.addFormDataPart("tpv_activity[tpv_job_activity_id]", String.valueOf(TpvAuditState.jobActivityId));
                        builder.addFormDataPart("tpv_activity[district_id]", String.valueOf(TpvAuditState.districtId));
                        builder.addFormDataPart("tpv_activity[district_name]", TpvAuditState.districtName);
                        builder.addFormDataPart("tpv_activity[tehsil_id]", String.valueOf(TpvAuditState.tehsilId));
                        builder.addFormDataPart("tpv_activity[tehsil_name]", TpvAuditState.tehsilName);
                        builder.addFormDataPart("tpv_activity[uc_id]", String.valueOf(TpvAuditState.ucId));
                        builder.addFormDataPart("tpv_activity[uc_name]", TpvAuditState.ucName);
                        builder.addFormDataPart("tpv_activity[auditee_id]", String.valueOf(TpvAuditState.auditeeId));
                        builder.addFormDataPart("tpv_activity[auditee_name]", TpvAuditState.auditeeName);
                        builder.addFormDataPart("tpv_activity[auditee_department_id]", String.valueOf(TpvAuditState.auditeeDepartmentId));
                        builder.addFormDataPart("tpv_activity[auditee_department_name]", TpvAuditState.auditeeDepartmentName);
                        builder.addFormDataPart("tpv_activity[tag_category_id]", String.valueOf(TpvAuditState.tagCategoryId));
                        builder.addFormDataPart("tpv_activity[tag_category_name]", TpvAuditState.tagCategoryName);
                        builder.addFormDataPart("tpv_activity[tag_id]", String.valueOf(0));
                        builder.addFormDataPart("tpv_activity[tag_name]", TpvAuditState.tagName);
                        builder.addFormDataPart("tpv_activity[hotspot_name]", TpvAuditState.hotspotName);
                        builder.addFormDataPart("tpv_activity[hotspot_address]", TpvAuditState.hotspotAddress);
                        builder.addFormDataPart("tpv_activity[activity_location]", TpvAuditState.activityLocation);
                        builder.addFormDataPart("tpv_activity[dep_category]", TpvAuditState.depCategory);
                        builder.addFormDataPart("tpv_activity[filter_type]", TpvAuditState.filterType);
                        // tpv_location and tpv_distance come earlier in this body than in the
                        // other submit paths. Their part names are the same.
                        builder.addFormDataPart("tpv_activity[tpv_location]", String.valueOf(TpvAuditState.tpvLocation));
                        builder.addFormDataPart("tpv_activity[tpv_distance]", String.valueOf(TpvAuditState.tpvDistance));
                        builder.addFormDataPart("tpv_activity[activitable_id]", String.valueOf(TpvAuditState.activitableId));
                        builder.addFormDataPart("tpv_activity[activitable_type]", TpvAuditState.activitableType);
                        builder.addFormDataPart("tpv_activity[tpv_score]", String.valueOf(TpvAuditState.tpvScore));
                        User user = state.user;
                        // Fills the four auditor parts from the same User getters as the other
                        // submit paths.
                        builder.addFormDataPart("tpv_activity[auditor_id]", String.valueOf(user.getUserId()));
                        builder.addFormDataPart("tpv_activity[auditor_name]", user.getUsername());
                        builder.addFormDataPart("tpv_activity[auditor_department_id]", String.valueOf(user.getDepartmentId()));
                        builder.addFormDataPart("tpv_activity[auditor_department_name]", user.getDepartment());
                        builder.addFormDataPart("tpv_activity[comments]", TpvAuditState.comments);
                        // larvae_sop and larvae_24hrs are rest-only parts, taken from
                        // containerCheckedFlag and sprayedFlag.
                        builder.addFormDataPart("tpv_activity[larvae_sop]", String.valueOf(TpvAuditState.containerCheckedFlag));
                        builder.addFormDataPart("tpv_activity[larvae_24hrs]", String.valueOf(TpvAuditState.sprayedFlag));
                        // larvae_prev is the answer held in hotspotVisited, the same value the
                        // rest draft stores under its larvae-prev setter.
                        builder.addFormDataPart("tpv_activity[larvae_prev]", String.valueOf(TpvAuditState.hotspotVisited));
                        // awareness_msg is sent from wasteDisposed, the value the rest draft
                        // stores as its awareness message.
                        builder.addFormDataPart("tpv_activity[awareness_msg]", String.valueOf(TpvAuditState.wasteDisposed));
                        builder.addFormDataPart("tpv_activity[app_version]", String.valueOf(106));
                        builder.addFormDataPart("tpv_activity[os_version_number]", String.valueOf(Build.VERSION.SDK_INT));
                        // Sends the same OS details as the other submit paths.
                        builder.addFormDataPart("tpv_activity[os_version_name]", CommonUtils.getAndroidVersionName());
                        // Builds the rest attachment from imagePath, as in the other submit
                        // branches.
                        builder.addFormDataPart("attachment", new File(TpvAuditState.imagePath).getName(),
                                RequestBody.create(MediaType.parse("application/octet-stream"), new File(TpvAuditState.imagePath))).build();
                        MultipartBody body = builder.build();

                        TpvAuditSubmitActivity context = state.activity;
                        ApiService apiService = new ApiServiceProvider(context).apiService;
                        AppUtils.showLoadingDialog();
                        // Queues the upload with the shared request code 10013, after the loading
                        // dialog is shown.
                        apiService.submitTpvActivity(CommonUtils.getAuthHeaders(context), body).enqueue(new ResponseCallback(10013, state));
                    } else {
                        // Shows the same offline toast as the other submit branches.
                        Toast.makeText(activity, "Internet not connected!", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    /**
     * Submits the hotspot form for action 7: validate, check the network, write score, remarks and
     * containers to static state, build the multipart body and queue it with request code 10013.
     */
    private void submitAudit(View v) {
        // This local points to the same object as the field, so the statements below read the
        // listener's own activity.
        TpvAuditSubmitActivity activity = this.activity;

        // A failed validateHotspot returns without a message from this method.
        if (activity.validateHotspot()) {

            // When offline, only the toast at the end runs, and the static state stays as it was.
            if (CommonUtils.isNetworkConnected(activity)) {

                // Uses the same seven-counter sum as the hotspot draft, so 1, 0, 1, 1, 0, 0 and 1
                // are sent as "4".
                int main_remarks_and_score = activity.positiveCountS + activity.positiveCountT + activity.positiveCountU + activity.positiveCountV + activity.positiveCountW + activity.positiveCountX + activity.positiveCountY;

                TpvAuditState.tpvScore = main_remarks_and_score;

                // The hotspot remarks become "" when FileNameUtils.isEmpty reports the field
                // empty.
                TpvAuditState.comments = activity.binding.etHotspotRemarks.getText().toString();

                if (FileNameUtils.isEmpty(activity.binding.etHotspotRemarks)) {
                    TpvAuditState.comments = "";
                }
                // A blank containers field becomes 0. Otherwise the text must be a plain int, or
                // Integer.parseInt throws.
                if (FileNameUtils.isEmpty(activity.binding.etHotspotTotalContainers)) {
                    TpvAuditState.totalContainers = 0;
                } else {
                    TpvAuditState.totalContainers = Integer.parseInt(activity.binding.etHotspotTotalContainers.getText().toString());
                }

                // As in the other submit paths, a null hotspot name, address or UC name is
                // replaced with an empty string before being added as a form part.
                TpvAuditState state = activity.auditState;
                if (TpvAuditState.hotspotName == null) {
                    TpvAuditState.hotspotName = "";
                }
                if (TpvAuditState.hotspotAddress == null) {
                    TpvAuditState.hotspotAddress = "";
                }
                if (TpvAuditState.ucName == null) {
                    TpvAuditState.ucName = "";
                }
                // Builds a new multipart form with the same tpv_activity naming as the other
                // submits.
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                builder.addFormDataPart("tpv_activity[tpv_job_activity_id]", String.valueOf(TpvAuditState.jobActivityId));
                builder.addFormDataPart("tpv_activity[district_id]", String.valueOf(TpvAuditState.districtId));
                builder.addFormDataPart("tpv_activity[district_name]", TpvAuditState.districtName);
                builder.addFormDataPart("tpv_activity[tehsil_id]", String.valueOf(TpvAuditState.tehsilId));
                builder.addFormDataPart("tpv_activity[tehsil_name]", TpvAuditState.tehsilName);
                builder.addFormDataPart("tpv_activity[uc_id]", String.valueOf(TpvAuditState.ucId));
                builder.addFormDataPart("tpv_activity[uc_name]", TpvAuditState.ucName);
                builder.addFormDataPart("tpv_activity[auditee_id]", String.valueOf(TpvAuditState.auditeeId));
                builder.addFormDataPart("tpv_activity[auditee_name]", TpvAuditState.auditeeName);
                builder.addFormDataPart("tpv_activity[auditee_department_id]", String.valueOf(TpvAuditState.auditeeDepartmentId));
                builder.addFormDataPart("tpv_activity[auditee_department_name]", TpvAuditState.auditeeDepartmentName);
                builder.addFormDataPart("tpv_activity[tag_category_id]", String.valueOf(TpvAuditState.tagCategoryId));
                builder.addFormDataPart("tpv_activity[tag_category_name]", TpvAuditState.tagCategoryName);
                builder.addFormDataPart("tpv_activity[tag_id]", String.valueOf(0));
                builder.addFormDataPart("tpv_activity[tag_name]", TpvAuditState.tagName);
                builder.addFormDataPart("tpv_activity[hotspot_name]", TpvAuditState.hotspotName);
                builder.addFormDataPart("tpv_activity[hotspot_address]", TpvAuditState.hotspotAddress);
                builder.addFormDataPart("tpv_activity[activity_location]", TpvAuditState.activityLocation);
                builder.addFormDataPart("tpv_activity[dep_category]", TpvAuditState.depCategory);
                builder.addFormDataPart("tpv_activity[filter_type]", TpvAuditState.filterType);
                builder.addFormDataPart("tpv_activity[activitable_id]", String.valueOf(TpvAuditState.activitableId));
                builder.addFormDataPart("tpv_activity[activitable_type]", TpvAuditState.activitableType);
                builder.addFormDataPart("tpv_activity[tpv_score]", String.valueOf(TpvAuditState.tpvScore));
                // Takes the auditor from the state instance.
                User user = state.user;
                builder.addFormDataPart("tpv_activity[auditor_id]", String.valueOf(user.getUserId()));
                builder.addFormDataPart("tpv_activity[auditor_name]", user.getUsername());
                builder.addFormDataPart("tpv_activity[auditor_department_id]", String.valueOf(user.getDepartmentId()));
                builder.addFormDataPart("tpv_activity[auditor_department_name]", user.getDepartment());
                builder.addFormDataPart("tpv_activity[comments]", TpvAuditState.comments);
                // hotspot_visit is sent from inspectionDone, the same field the hotspot draft
                // stores as its hotspot visit.
                builder.addFormDataPart("tpv_activity[hotspot_visit]", String.valueOf(TpvAuditState.inspectionDone));
                builder.addFormDataPart("tpv_activity[dengue_awareness]", String.valueOf(TpvAuditState.dengueAwareness));
                builder.addFormDataPart("tpv_activity[total_containers]", String.valueOf(TpvAuditState.totalContainers));
                builder.addFormDataPart("tpv_activity[checked_containers]", String.valueOf(TpvAuditState.checkedContainers));
                builder.addFormDataPart("tpv_activity[roof_availability]", String.valueOf(TpvAuditState.roofAvailable));
                builder.addFormDataPart("tpv_activity[roof_checked]", String.valueOf(TpvAuditState.roofChecked));
                builder.addFormDataPart("tpv_activity[larvae_found]", String.valueOf(TpvAuditState.larvaeFound));
                // tpv_location and tpv_distance are added late here, after larvae_found. Their
                // part names match the other paths.
                builder.addFormDataPart("tpv_activity[tpv_location]", String.valueOf(TpvAuditState.tpvLocation));
                builder.addFormDataPart("tpv_activity[tpv_distance]", String.valueOf(TpvAuditState.tpvDistance));
                builder.addFormDataPart("tpv_activity[larviciding_sop]", String.valueOf(TpvAuditState.larvicidingSop));
                // Sends the fixed app version 106 and the device's OS number and name.
                builder.addFormDataPart("tpv_activity[app_version]", String.valueOf(106));
                builder.addFormDataPart("tpv_activity[os_version_number]", String.valueOf(Build.VERSION.SDK_INT));
                builder.addFormDataPart("tpv_activity[os_version_name]", CommonUtils.getAndroidVersionName());
                // The attachment needs a non-null imagePath, and its name is taken from the file
                // path's last segment.
                builder.addFormDataPart("attachment", new File(TpvAuditState.imagePath).getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), new File(TpvAuditState.imagePath))).build();
                MultipartBody body = builder.build();

                TpvAuditSubmitActivity context = state.activity;
                ApiService apiService = new ApiServiceProvider(context).apiService;
                // Shows the loading dialog just before queuing. Nothing in this method hides it.
                AppUtils.showLoadingDialog();
                // Queues the hotspot upload with request code 10013 and the state, as the other
                // three submit paths do.
                apiService.submitTpvActivity(CommonUtils.getAuthHeaders(context), body).enqueue(new ResponseCallback(10013, state));

            } else {
                // Shows the offline toast. Nothing is built or sent.
                Toast.makeText(activity, "Internet not connected!", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
