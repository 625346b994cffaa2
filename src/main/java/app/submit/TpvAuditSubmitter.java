/*
 * Uploads locally saved TPV audit records to the server one multipart request at a time, and
 * deletes each record from the local store once the server accepts it. submitNext takes the audit
 * at currentIndex from savedAudits and routes it by filter type to one of four builders. The
 * builders share a common set of form fields, add their own type-specific ones, and enqueue the
 * request under request code 10013. onSuccess and onError receive the reply. In batch mode
 * onSuccess advances currentIndex and calls submitNext again, so the list is walked in order until
 * the index passes the end; then the list view is reloaded from the store and one summary alert is
 * shown. batchMode is never set to true in this class, and savedAudits and binding are used
 * without null checks, so the caller assigns them before starting.
 */
package app.submit;

import app.ui.binding.AbstractListBinding;

import android.app.ProgressDialog;
import android.view.View;

import dengue.tracking.system.activity.SavedTpvAuditActivity;
import dengue.tracking.system.api.response.ServerResponse;
import dengue.tracking.system.model.TpvAuditSavedModel;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.network.ApiCallback;
import app.network.ApiServiceProvider;
import app.dialog.ResponseCallback;
import app.adapters.MultiTypeAdapter;
import app.adapters.ServerResponseListener;
import app.callback.DismissListener;
import app.dengue.helpers.AppUtils;
import app.dengue.helpers.CommonUtils;
import com.orm.SugarRecord;

/**
 * Implements both callback interfaces so the same instance that enqueues a request also receives
 * its reply. Its state is kept in public fields that the owning screen fills in.
 */
public final class TpvAuditSubmitter implements ApiCallback, ServerResponseListener {

    /**
     * Serves as the Context for the progress dialog, the API provider, the auth headers and every
     * alert dialog shown here.
     */
    public final SavedTpvAuditActivity activity;

    /**
     * Read only by showLoading, which dereferences it without a null check.
     */
    public AbstractListBinding binding;

    /**
     * Optional: every reload is guarded by a null check, so leaving it null skips list refreshes
     * but not submissions.
     */
    public MultiTypeAdapter auditListView;

    /**
     * Raw list whose elements are cast to TpvAuditSavedModel in submitNext; it must be non-null
     * before submitNext runs. This class itself removes no entries from it. An accepted audit is
     * deleted from the store instead, and the index walk continues over the same list.
     */
    public List savedAudits;

    /**
     * When true, onSuccess chains to the next audit and one summary alert is shown at the end.
     * When false, a single audit is sent and the server's message for it is shown directly. It is
     * cleared when the batch finishes and when any request errors.
     */
    public boolean batchMode = false;

    /**
     * Position in savedAudits of the audit now in flight. Only onSuccess advances it in
     * batch mode, so exactly one request is outstanding at a time.
     */
    public int currentIndex = 0;

    /**
     * Created lazily by showProgress and reused for every request, so a batch shows one spinner
     * whose message is refreshed rather than a new dialog per audit.
     */
    public ProgressDialog progressDialog;

    /**
     * The audit whose request is awaiting a response. onSuccess deletes this record on
     * success, so it must not be reassigned before that response arrives.
     */
    public TpvAuditSavedModel currentAudit;

    /**
     * Set when a response in the current batch has a false status, so the end-of-batch message
     * does not report success for records that were kept.
     */
    private boolean batchHadFailure = false;

    /**
     * Passing true hides the card and subtitle and shows the title text. Passing false makes
     * rootLayout visible, removes the title from layout (GONE rather than INVISIBLE) and shows the
     * subtitle. The submission flow in this class does not call it.
     */
    public final void showLoading(boolean b) {
        if(b) {
            binding.card.setVisibility(View.INVISIBLE);
            binding.titleText.setVisibility(View.VISIBLE);
            binding.subtitleText.setVisibility(View.INVISIBLE);
        }
        else {
            binding.rootLayout.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.GONE);
            binding.subtitleText.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Sends the audit at currentIndex, or finishes the batch once the index has reached the size
     * of savedAudits. The four survey-like types (surv_indoor, surv_outdoor, indoor, outdoor) all
     * go to submitSurvey. A filter type matching none of the seven strings enqueues no request.
     */
    public final void submitNext() {
        // With an empty savedAudits this goes straight to the finishing branch and reports success
        // without sending anything, since batchHadFailure is still false.
        if (currentIndex < savedAudits.size()) {
            // Called once per audit. Because showProgress only calls show() when the dialog is
            // hidden, later calls in a batch only reset the message on the same spinner.
            showProgress("Submitting activities...");
            // Kept in a field rather than a local because the reply arrives later, in onSuccess,
            // which deletes exactly this record.
            currentAudit = (TpvAuditSavedModel) savedAudits.get(currentIndex);
            if(currentAudit.getTpvFilterType().equals("surv_indoor")) {
                submitSurvey(currentAudit);
            }
            else if(currentAudit.getTpvFilterType().equals("surv_outdoor")) {
                submitSurvey(currentAudit);
            }
            else if(currentAudit.getTpvFilterType().equals("hotspot")) {
                submitHotspot(currentAudit);
            }
            else if(currentAudit.getTpvFilterType().equals("indoor")) {
                submitSurvey(currentAudit);
            }
            else if(currentAudit.getTpvFilterType().equals("outdoor")) {
                submitSurvey(currentAudit);
            }
            else if(currentAudit.getTpvFilterType().equals("cr")) {
                submitCr(currentAudit);
            }
            else if(currentAudit.getTpvFilterType().equals("rest")) {
                submitRest(currentAudit);
            }
        } else {
            // Done
            batchMode = false;
            // Zeroed so that the next submitNext starts again from the first entry of savedAudits.
            currentIndex = 0;
            // Closes the spinner that stayed up through the whole batch; onSuccess leaves it open
            // while batchMode is true.
            if (progressDialog != null) progressDialog.dismiss();

            if (auditListView != null) {
                // Reloads from the store rather than from savedAudits, newest ID first. Audits the
                // server accepted were deleted in onSuccess and disappear, while rejected ones
                // remain listed.
                auditListView.setItems(SugarRecord.listAll(TpvAuditSavedModel.class, "ID DESC"));
            }
            // Success is reported only when every response in the batch had a true status.
            if (batchHadFailure) {
                // Example: three audits, where the second reply has a false status. Index 0 is
                // deleted, index 1 is kept and sets the flag, and index 2 is deleted. currentIndex
                // then equals size 3 and this branch runs, clearing the flag so the next batch
                // starts clean.
                batchHadFailure = false;
                AppUtils.showAlertDialog(2, activity, "Alert", "Some activities could not be submitted", new DismissListener(7), "Ok", "");
            } else {
                // OkClickListener gets this submitter and 0 here, while the single-audit success
                // path in onSuccess passes 1.
                AppUtils.showAlertDialog(2, activity, "Success", "Activities are Submitted Successfully", new OkClickListener(this,0), "Ok", "");
            }
        }
    }

    /**
     * Builds the hotspot form: the shared location, auditee, tag, auditor and device fields plus
     * hotspot_visit and the container, roof and larvae checks. It then attaches the image and
     * enqueues the request under request code 10013.
     */
    public final void submitHotspot(TpvAuditSavedModel obj) {
        // These three are blanked because OkHttp throws when encoding a form part whose value is
        // null. The change is made only on the in-memory model; nothing here saves it back to the
        // store.
        if (obj.getTpvHotspotName() == null) {
            obj.setTpvHotspotName("");
        }
        if (obj.getTpvHotspotAddress() == null) {
            obj.setTpvHotspotAddress("");
        }
        if (obj.getTpvUCName() == null) {
            obj.setTpvUCName("");
        }
        // The FORM type makes the request a multipart/form-data body, so text fields and the image
        // file travel in one request.
        MultipartBody.Builder multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        multipartBody.addFormDataPart("tpv_activity[tpv_job_activity_id]", String.valueOf(obj.getTpvJobActivityId()));
        multipartBody.addFormDataPart("tpv_activity[district_id]", String.valueOf(obj.getTpvDistrictId()));
        multipartBody.addFormDataPart("tpv_activity[district_name]", obj.getTpvDistrictName());
        multipartBody.addFormDataPart("tpv_activity[tehsil_id]", String.valueOf(obj.getTpvTehsilId()));
        multipartBody.addFormDataPart("tpv_activity[tehsil_name]", obj.getTpvTehsilName());
        multipartBody.addFormDataPart("tpv_activity[uc_id]", String.valueOf(obj.getTpvUCId()));
        multipartBody.addFormDataPart("tpv_activity[uc_name]", obj.getTpvUCName());
        multipartBody.addFormDataPart("tpv_activity[auditee_id]", String.valueOf(obj.getTpvAuditeeId()));
        multipartBody.addFormDataPart("tpv_activity[auditee_name]", obj.getTpvAuditeeName());
        multipartBody.addFormDataPart("tpv_activity[auditee_department_id]", String.valueOf(obj.getTpvAuditeeDepartmentId()));
        multipartBody.addFormDataPart("tpv_activity[auditee_department_name]", obj.getTpvAuditeeDepartmentName());
        multipartBody.addFormDataPart("tpv_activity[tag_category_id]", String.valueOf(obj.getTpvTagCategoryId()));
        multipartBody.addFormDataPart("tpv_activity[tag_category_name]", obj.getTpvTagCategoryName());
        multipartBody.addFormDataPart("tpv_activity[tag_id]", String.valueOf(obj.getTpvTagId()));
        multipartBody.addFormDataPart("tpv_activity[tag_name]", obj.getTpvTagName());
        multipartBody.addFormDataPart("tpv_activity[hotspot_name]", obj.getTpvHotspotName());
        multipartBody.addFormDataPart("tpv_activity[hotspot_address]", obj.getTpvHotspotAddress());
        multipartBody.addFormDataPart("tpv_activity[activity_location]", obj.getTpvActivityLocation());
        multipartBody.addFormDataPart("tpv_activity[dep_category]", obj.getTpvDepCategory());
        multipartBody.addFormDataPart("tpv_activity[filter_type]", obj.getTpvFilterType());
        multipartBody.addFormDataPart("tpv_activity[activitable_id]", String.valueOf(obj.getTpvActivitableId()));
        multipartBody.addFormDataPart("tpv_activity[activitable_type]", obj.getTpvActivitableType());
        multipartBody.addFormDataPart("tpv_activity[tpv_score]", String.valueOf(obj.getTpvScore()));
        multipartBody.addFormDataPart("tpv_activity[auditor_id]", String.valueOf(obj.getTpvAuditorId()));
        multipartBody.addFormDataPart("tpv_activity[auditor_name]", obj.getTpvAuditorName());
        multipartBody.addFormDataPart("tpv_activity[auditor_department_id]", String.valueOf(obj.getTpvAuditorDepartmentId()));
        multipartBody.addFormDataPart("tpv_activity[auditor_department_name]", obj.getTpvAuditorDepartmentName());
        multipartBody.addFormDataPart("tpv_activity[comments]", obj.getTpvRemarks());
        multipartBody.addFormDataPart("tpv_activity[tpv_location]", String.valueOf(obj.getTpvLocation()));
        multipartBody.addFormDataPart("tpv_activity[tpv_distance]", String.valueOf(obj.getTpvDistance()));
        // From here on the fields are specific to hotspot audits; the other three builders send a
        // different set after tpv_distance.
        multipartBody.addFormDataPart("tpv_activity[hotspot_visit]", String.valueOf(obj.getTpvHotSpotVisit()));
        multipartBody.addFormDataPart("tpv_activity[dengue_awareness]", String.valueOf(obj.getTpvDengueAwareness()));
        multipartBody.addFormDataPart("tpv_activity[total_containers]", String.valueOf(obj.getTpvTotalContainers()));
        multipartBody.addFormDataPart("tpv_activity[checked_containers]", String.valueOf(obj.getTpvCheckedContainer()));
        multipartBody.addFormDataPart("tpv_activity[roof_availability]", String.valueOf(obj.getTpvRoofAvailability()));
        multipartBody.addFormDataPart("tpv_activity[roof_checked]", String.valueOf(obj.getTpvRoofChecked()));
        multipartBody.addFormDataPart("tpv_activity[larviciding_sop]", String.valueOf(obj.getTpvLarvicidingSop()));
        multipartBody.addFormDataPart("tpv_activity[larvae_found]", String.valueOf(obj.getTpvLarvaeFound()));
        // The app version is sent as a fixed literal rather than read from the record.
        multipartBody.addFormDataPart("tpv_activity[app_version]", String.valueOf(106));
        multipartBody.addFormDataPart("tpv_activity[os_version_number]", String.valueOf(obj.getTpvOSVersionNumber()));
        multipartBody.addFormDataPart("tpv_activity[os_version_name]", obj.getTpvOSVersionName());
        // drop the narrow no-break space that may precede am/pm in the file name
        if (new File(obj.getTpvImagePath()).getName().contains("am")) {
            // An octet-stream media type labels the part as raw bytes. The File-based RequestBody
            // reads the file when the request is written, not when the part is added.
            multipartBody.addFormDataPart("attachment", new File(obj.getTpvImagePath()).getName().replaceAll("\u202fam","am"),
                    RequestBody.create(MediaType.parse("application/octet-stream"),
                            new File(obj.getTpvImagePath()))).build();
        } else {
            if (new File(obj.getTpvImagePath()).getName().contains("pm")) {
                multipartBody.addFormDataPart("attachment", new File(obj.getTpvImagePath()).getName().replaceAll("\u202fpm","pm"),
                        RequestBody.create(MediaType.parse("application/octet-stream"),
                                new File(obj.getTpvImagePath()))).build();
            } else {
                // Names containing neither marker are sent unchanged.
                multipartBody.addFormDataPart("attachment", new File(obj.getTpvImagePath()).getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"),
                                new File(obj.getTpvImagePath()))).build();
            }
        }
        // This freshly built body, not the ones built inside the branches above, is what gets
        // passed to the API.
        MultipartBody requestBody = multipartBody.build();
        // A new provider and a new auth header map are created for every request.
        ApiServiceProvider apiServiceProvider = new ApiServiceProvider(activity);
        HashMap authToken = CommonUtils.getAuthHeaders(activity);
        // enqueue returns at once, and the reply comes back through ResponseCallback tagged with
        // 10013, the code onSuccess and onError check. All four builders use this code and
        // endpoint, so the handlers rely on currentAudit to know which record a reply concerns.
        apiServiceProvider.apiService.submitTpvActivity(authToken, requestBody).enqueue(new ResponseCallback(10013, this));
    }

    /**
     * Sends the same shared fields as submitHotspot, with team_case_visit and case_24hrs in place
     * of hotspot_visit; the null blanking and attachment handling are the same.
     */
    public final void submitCr(TpvAuditSavedModel obj) {
        if(obj.getTpvHotspotName() == null) {
            obj.setTpvHotspotName("");
        }
        if(obj.getTpvHotspotAddress() == null) {
            obj.setTpvHotspotAddress("");
        }
        if(obj.getTpvUCName() == null) {
            obj.setTpvUCName("");
        }
        MultipartBody.Builder multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        multipartBody.addFormDataPart("tpv_activity[tpv_job_activity_id]", String.valueOf(obj.getTpvJobActivityId()));
        multipartBody.addFormDataPart("tpv_activity[district_id]", String.valueOf(obj.getTpvDistrictId()));
        multipartBody.addFormDataPart("tpv_activity[district_name]", obj.getTpvDistrictName());
        multipartBody.addFormDataPart("tpv_activity[tehsil_id]", String.valueOf(obj.getTpvTehsilId()));
        multipartBody.addFormDataPart("tpv_activity[tehsil_name]", obj.getTpvTehsilName());
        multipartBody.addFormDataPart("tpv_activity[uc_id]", String.valueOf(obj.getTpvUCId()));
        multipartBody.addFormDataPart("tpv_activity[uc_name]", obj.getTpvUCName());
        multipartBody.addFormDataPart("tpv_activity[auditee_id]", String.valueOf(obj.getTpvAuditeeId()));
        multipartBody.addFormDataPart("tpv_activity[auditee_name]", obj.getTpvAuditeeName());
        multipartBody.addFormDataPart("tpv_activity[auditee_department_id]", String.valueOf(obj.getTpvAuditeeDepartmentId()));
        multipartBody.addFormDataPart("tpv_activity[auditee_department_name]", obj.getTpvAuditeeDepartmentName());
        multipartBody.addFormDataPart("tpv_activity[tag_category_id]", String.valueOf(obj.getTpvTagCategoryId()));
        multipartBody.addFormDataPart("tpv_activity[tag_category_name]", obj.getTpvTagCategoryName());
        multipartBody.addFormDataPart("tpv_activity[tag_id]", String.valueOf(obj.getTpvTagId()));
        multipartBody.addFormDataPart("tpv_activity[tag_name]", obj.getTpvTagName());
        multipartBody.addFormDataPart("tpv_activity[hotspot_name]", obj.getTpvHotspotName());
        multipartBody.addFormDataPart("tpv_activity[hotspot_address]", obj.getTpvHotspotAddress());
        multipartBody.addFormDataPart("tpv_activity[activity_location]", obj.getTpvActivityLocation());
        multipartBody.addFormDataPart("tpv_activity[dep_category]", obj.getTpvDepCategory());
        multipartBody.addFormDataPart("tpv_activity[filter_type]", obj.getTpvFilterType());
        multipartBody.addFormDataPart("tpv_activity[activitable_id]", String.valueOf(obj.getTpvActivitableId()));
        multipartBody.addFormDataPart("tpv_activity[activitable_type]", obj.getTpvActivitableType());
        multipartBody.addFormDataPart("tpv_activity[tpv_score]", String.valueOf(obj.getTpvScore()));
        multipartBody.addFormDataPart("tpv_activity[auditor_id]", String.valueOf(obj.getTpvAuditorId()));
        multipartBody.addFormDataPart("tpv_activity[auditor_name]", obj.getTpvAuditorName());
        multipartBody.addFormDataPart("tpv_activity[auditor_department_id]", String.valueOf(obj.getTpvAuditorDepartmentId()));
        multipartBody.addFormDataPart("tpv_activity[auditor_department_name]", obj.getTpvAuditorDepartmentName());
        multipartBody.addFormDataPart("tpv_activity[comments]", obj.getTpvRemarks());
        multipartBody.addFormDataPart("tpv_activity[tpv_location]", String.valueOf(obj.getTpvLocation()));
        multipartBody.addFormDataPart("tpv_activity[tpv_distance]", String.valueOf(obj.getTpvDistance()));
        // Case-response specific block: team_case_visit, dengue_awareness and the container, roof
        // and larvae checks, with case_24hrs placed among them.
        multipartBody.addFormDataPart("tpv_activity[team_case_visit]", String.valueOf(obj.getTpvTeamCaseVisit()));
        multipartBody.addFormDataPart("tpv_activity[dengue_awareness]", String.valueOf(obj.getTpvDengueAwareness()));
        multipartBody.addFormDataPart("tpv_activity[total_containers]", String.valueOf(obj.getTpvTotalContainers()));
        multipartBody.addFormDataPart("tpv_activity[case_24hrs]", String.valueOf(obj.getTpvCase24Hrs()));
        multipartBody.addFormDataPart("tpv_activity[checked_containers]", String.valueOf(obj.getTpvCheckedContainer()));
        multipartBody.addFormDataPart("tpv_activity[roof_availability]", String.valueOf(obj.getTpvRoofAvailability()));
        multipartBody.addFormDataPart("tpv_activity[roof_checked]", String.valueOf(obj.getTpvRoofChecked()));
        multipartBody.addFormDataPart("tpv_activity[larviciding_sop]", String.valueOf(obj.getTpvLarvicidingSop()));
        multipartBody.addFormDataPart("tpv_activity[larvae_found]", String.valueOf(obj.getTpvLarvaeFound()));
        multipartBody.addFormDataPart("tpv_activity[app_version]", String.valueOf(106));
        multipartBody.addFormDataPart("tpv_activity[os_version_number]", String.valueOf(obj.getTpvOSVersionNumber()));
        multipartBody.addFormDataPart("tpv_activity[os_version_name]", obj.getTpvOSVersionName());
        // drop the narrow no-break space that may precede am/pm in the file name
        if (new File(obj.getTpvImagePath()).getName().contains("am")) {
            multipartBody.addFormDataPart("attachment",new File(obj.getTpvImagePath()).getName().replaceAll("\u202fam","am"),
                    RequestBody.create(MediaType.parse("application/octet-stream"),
                            new File(obj.getTpvImagePath()))).build();
        } else {
            if (new File(obj.getTpvImagePath()).getName().contains("pm")) {
                multipartBody.addFormDataPart("attachment",new File(obj.getTpvImagePath()).getName().replaceAll("\u202fpm","pm"),
                        RequestBody.create(MediaType.parse("application/octet-stream"),
                                new File(obj.getTpvImagePath()))).build();
            } else {
                multipartBody.addFormDataPart("attachment",new File(obj.getTpvImagePath()).getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"),
                                new File(obj.getTpvImagePath()))).build();
            }
        }
        MultipartBody requestBody = multipartBody.build();
        ApiServiceProvider apiServiceProvider = new ApiServiceProvider(activity);
        HashMap authToken = CommonUtils.getAuthHeaders(activity);
        apiServiceProvider.apiService.submitTpvActivity(authToken, requestBody).enqueue(new ResponseCallback(10013, this));
    }

    /**
     * Sends the shared fields plus four larvae and awareness fields only. It leaves out the
     * dengue_awareness, container, roof, larviciding_sop and larvae_found fields that the other
     * builders send.
     */
    public final void submitRest(TpvAuditSavedModel obj) {
        if(obj.getTpvHotspotName() == null) {
            obj.setTpvHotspotName("");
        }
        if(obj.getTpvHotspotAddress() == null) {
            obj.setTpvHotspotAddress("");
        }
        if(obj.getTpvUCName() == null) {
            obj.setTpvUCName("");
        }
        MultipartBody.Builder multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        multipartBody.addFormDataPart("tpv_activity[tpv_job_activity_id]", String.valueOf(obj.getTpvJobActivityId()));
        multipartBody.addFormDataPart("tpv_activity[district_id]", String.valueOf(obj.getTpvDistrictId()));
        multipartBody.addFormDataPart("tpv_activity[district_name]", obj.getTpvDistrictName());
        multipartBody.addFormDataPart("tpv_activity[tehsil_id]", String.valueOf(obj.getTpvTehsilId()));
        multipartBody.addFormDataPart("tpv_activity[tehsil_name]", obj.getTpvTehsilName());
        multipartBody.addFormDataPart("tpv_activity[uc_id]", String.valueOf(obj.getTpvUCId()));
        multipartBody.addFormDataPart("tpv_activity[uc_name]", obj.getTpvUCName());
        multipartBody.addFormDataPart("tpv_activity[auditee_id]", String.valueOf(obj.getTpvAuditeeId()));
        multipartBody.addFormDataPart("tpv_activity[auditee_name]", obj.getTpvAuditeeName());
        multipartBody.addFormDataPart("tpv_activity[auditee_department_id]", String.valueOf(obj.getTpvAuditeeDepartmentId()));
        multipartBody.addFormDataPart("tpv_activity[auditee_department_name]", obj.getTpvAuditeeDepartmentName());
        multipartBody.addFormDataPart("tpv_activity[tag_category_id]", String.valueOf(obj.getTpvTagCategoryId()));
        multipartBody.addFormDataPart("tpv_activity[tag_category_name]", obj.getTpvTagCategoryName());
        multipartBody.addFormDataPart("tpv_activity[tag_id]", String.valueOf(obj.getTpvTagId()));
        multipartBody.addFormDataPart("tpv_activity[tag_name]", obj.getTpvTagName());
        multipartBody.addFormDataPart("tpv_activity[hotspot_name]", obj.getTpvHotspotName());
        multipartBody.addFormDataPart("tpv_activity[hotspot_address]", obj.getTpvHotspotAddress());
        multipartBody.addFormDataPart("tpv_activity[activity_location]", obj.getTpvActivityLocation());
        multipartBody.addFormDataPart("tpv_activity[dep_category]", obj.getTpvDepCategory());
        multipartBody.addFormDataPart("tpv_activity[filter_type]", obj.getTpvFilterType());
        multipartBody.addFormDataPart("tpv_activity[activitable_id]", String.valueOf(obj.getTpvActivitableId()));
        multipartBody.addFormDataPart("tpv_activity[activitable_type]", obj.getTpvActivitableType());
        multipartBody.addFormDataPart("tpv_activity[tpv_score]", String.valueOf(obj.getTpvScore()));
        multipartBody.addFormDataPart("tpv_activity[auditor_id]", String.valueOf(obj.getTpvAuditorId()));
        multipartBody.addFormDataPart("tpv_activity[auditor_name]", obj.getTpvAuditorName());
        multipartBody.addFormDataPart("tpv_activity[auditor_department_id]", String.valueOf(obj.getTpvAuditorDepartmentId()));
        multipartBody.addFormDataPart("tpv_activity[auditor_department_name]", obj.getTpvAuditorDepartmentName());
        multipartBody.addFormDataPart("tpv_activity[comments]", obj.getTpvRemarks());
        multipartBody.addFormDataPart("tpv_activity[tpv_location]", String.valueOf(obj.getTpvLocation()));
        multipartBody.addFormDataPart("tpv_activity[tpv_distance]", String.valueOf(obj.getTpvDistance()));
        // This group of four replaces the whole inspection block that the other three builders
        // send after tpv_distance.
        multipartBody.addFormDataPart("tpv_activity[larvae_sop]", String.valueOf(obj.getTpvLarvaeSop()));
        multipartBody.addFormDataPart("tpv_activity[larvae_24hrs]", String.valueOf(obj.getTpvLarvae24Hrs()));
        multipartBody.addFormDataPart("tpv_activity[larvae_prev]", String.valueOf(obj.getTpvLarvaePrev()));
        multipartBody.addFormDataPart("tpv_activity[awareness_msg]", String.valueOf(obj.getTpvAwarenessMessage()));
        multipartBody.addFormDataPart("tpv_activity[app_version]", String.valueOf(106));
        multipartBody.addFormDataPart("tpv_activity[os_version_number]", String.valueOf(obj.getTpvOSVersionNumber()));
        multipartBody.addFormDataPart("tpv_activity[os_version_name]", obj.getTpvOSVersionName());
        // drop the narrow no-break space that may precede am/pm in the file name
        if (new File(obj.getTpvImagePath()).getName().contains("am")) {
            multipartBody.addFormDataPart("attachment",new File(obj.getTpvImagePath()).getName().replaceAll("\u202fam","am"),
                    RequestBody.create(MediaType.parse("application/octet-stream"),
                            new File(obj.getTpvImagePath()))).build();
        } else {
            if (new File(obj.getTpvImagePath()).getName().contains("pm")) {
                multipartBody.addFormDataPart("attachment",new File(obj.getTpvImagePath()).getName().replaceAll("\u202fpm","pm"),
                        RequestBody.create(MediaType.parse("application/octet-stream"),
                                new File(obj.getTpvImagePath()))).build();
            } else {
                multipartBody.addFormDataPart("attachment",new File(obj.getTpvImagePath()).getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"),
                                new File(obj.getTpvImagePath()))).build();
            }
        }
        MultipartBody requestBody = multipartBody.build();
        ApiServiceProvider apiServiceProvider = new ApiServiceProvider(activity);
        HashMap authToken = CommonUtils.getAuthHeaders(activity);
        apiServiceProvider.apiService.submitTpvActivity(authToken, requestBody).enqueue(new ResponseCallback(10013, this));
    }

    /**
     * Serves four filter types. Because filter_type is filled from the record, each request still
     * carries the audit's own type even though the form layout is shared.
     */
    public final void submitSurvey(TpvAuditSavedModel obj) {
        if(obj.getTpvHotspotName() == null) {
            obj.setTpvHotspotName("");
        }
        if(obj.getTpvHotspotAddress() == null) {
            obj.setTpvHotspotAddress("");
        }
        if(obj.getTpvUCName() == null) {
            obj.setTpvUCName("");
        }
        MultipartBody.Builder multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        multipartBody.addFormDataPart("tpv_activity[tpv_job_activity_id]", String.valueOf(obj.getTpvJobActivityId()));
        multipartBody.addFormDataPart("tpv_activity[district_id]", String.valueOf(obj.getTpvDistrictId()));
        multipartBody.addFormDataPart("tpv_activity[district_name]", obj.getTpvDistrictName());
        multipartBody.addFormDataPart("tpv_activity[tehsil_id]", String.valueOf(obj.getTpvTehsilId()));
        multipartBody.addFormDataPart("tpv_activity[tehsil_name]", obj.getTpvTehsilName());
        multipartBody.addFormDataPart("tpv_activity[uc_id]", String.valueOf(obj.getTpvUCId()));
        multipartBody.addFormDataPart("tpv_activity[uc_name]", obj.getTpvUCName());
        multipartBody.addFormDataPart("tpv_activity[auditee_id]", String.valueOf(obj.getTpvAuditeeId()));
        multipartBody.addFormDataPart("tpv_activity[auditee_name]", obj.getTpvAuditeeName());
        multipartBody.addFormDataPart("tpv_activity[auditee_department_id]", String.valueOf(obj.getTpvAuditeeDepartmentId()));
        multipartBody.addFormDataPart("tpv_activity[auditee_department_name]", obj.getTpvAuditeeDepartmentName());
        multipartBody.addFormDataPart("tpv_activity[tag_category_id]", String.valueOf(obj.getTpvTagCategoryId()));
        multipartBody.addFormDataPart("tpv_activity[tag_category_name]", obj.getTpvTagCategoryName());
        multipartBody.addFormDataPart("tpv_activity[tag_id]", String.valueOf(obj.getTpvTagId()));
        multipartBody.addFormDataPart("tpv_activity[tag_name]", obj.getTpvTagName());
        multipartBody.addFormDataPart("tpv_activity[hotspot_name]", obj.getTpvHotspotName());
        multipartBody.addFormDataPart("tpv_activity[hotspot_address]", obj.getTpvHotspotAddress());
        multipartBody.addFormDataPart("tpv_activity[activity_location]", obj.getTpvActivityLocation());
        multipartBody.addFormDataPart("tpv_activity[dep_category]", obj.getTpvDepCategory());
        multipartBody.addFormDataPart("tpv_activity[filter_type]", obj.getTpvFilterType());
        multipartBody.addFormDataPart("tpv_activity[activitable_id]", String.valueOf(obj.getTpvActivitableId()));
        multipartBody.addFormDataPart("tpv_activity[activitable_type]", obj.getTpvActivitableType());
        multipartBody.addFormDataPart("tpv_activity[tpv_score]", String.valueOf(obj.getTpvScore()));
        multipartBody.addFormDataPart("tpv_activity[auditor_id]", String.valueOf(obj.getTpvAuditorId()));
        multipartBody.addFormDataPart("tpv_activity[auditor_name]", obj.getTpvAuditorName());
        multipartBody.addFormDataPart("tpv_activity[auditor_department_id]", String.valueOf(obj.getTpvAuditorDepartmentId()));
        multipartBody.addFormDataPart("tpv_activity[auditor_department_name]", obj.getTpvAuditorDepartmentName());
        multipartBody.addFormDataPart("tpv_activity[comments]", obj.getTpvRemarks());
        multipartBody.addFormDataPart("tpv_activity[tpv_location]", String.valueOf(obj.getTpvLocation()));
        multipartBody.addFormDataPart("tpv_activity[tpv_distance]", String.valueOf(obj.getTpvDistance()));
        // surv_visit is the only field in this form that differs from submitHotspot's form.
        multipartBody.addFormDataPart("tpv_activity[surv_visit]", String.valueOf(obj.getTpvSurvVisit()));
        multipartBody.addFormDataPart("tpv_activity[dengue_awareness]", String.valueOf(obj.getTpvDengueAwareness()));
        multipartBody.addFormDataPart("tpv_activity[total_containers]", String.valueOf(obj.getTpvTotalContainers()));
        multipartBody.addFormDataPart("tpv_activity[checked_containers]", String.valueOf(obj.getTpvCheckedContainer()));
        multipartBody.addFormDataPart("tpv_activity[roof_availability]", String.valueOf(obj.getTpvRoofAvailability()));
        multipartBody.addFormDataPart("tpv_activity[roof_checked]", String.valueOf(obj.getTpvRoofChecked()));
        multipartBody.addFormDataPart("tpv_activity[larviciding_sop]", String.valueOf(obj.getTpvLarvicidingSop()));
        multipartBody.addFormDataPart("tpv_activity[larvae_found]", String.valueOf(obj.getTpvLarvaeFound()));
        multipartBody.addFormDataPart("tpv_activity[app_version]", String.valueOf(106));
        multipartBody.addFormDataPart("tpv_activity[os_version_number]", String.valueOf(obj.getTpvOSVersionNumber()));
        multipartBody.addFormDataPart("tpv_activity[os_version_name]", obj.getTpvOSVersionName());
        // drop the narrow no-break space that may precede am/pm in the file name
        if (new File(obj.getTpvImagePath()).getName().contains("am")) {
            multipartBody.addFormDataPart("attachment",new File(obj.getTpvImagePath()).getName().replaceAll("\u202fam","am"),
                    RequestBody.create(MediaType.parse("application/octet-stream"),
                            new File(obj.getTpvImagePath()))).build();
        } else {
            if (new File(obj.getTpvImagePath()).getName().contains("pm")) {
                multipartBody.addFormDataPart("attachment",new File(obj.getTpvImagePath()).getName().replaceAll("\u202fpm","pm"),
                        RequestBody.create(MediaType.parse("application/octet-stream"),
                                new File(obj.getTpvImagePath()))).build();
            } else {
                multipartBody.addFormDataPart("attachment",new File(obj.getTpvImagePath()).getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"),
                                new File(obj.getTpvImagePath()))).build();
            }
        }
        MultipartBody requestBody = multipartBody.build();
        ApiServiceProvider apiServiceProvider = new ApiServiceProvider(activity);
        HashMap authToken = CommonUtils.getAuthHeaders(activity);
        apiServiceProvider.apiService.submitTpvActivity(authToken, requestBody).enqueue(new ResponseCallback(10013, this));
    }

    /**
     * setCancelable(false) keeps the user from closing the spinner with back while a request is
     * outstanding. In this class it is closed only by onSuccess, onError or the finishing branch
     * of submitNext.
     */
    public final void showProgress(String m){
        if (progressDialog == null) progressDialog = new ProgressDialog(this.activity);
        progressDialog.setMessage(m);
        progressDialog.setIndeterminate(false);
        progressDialog.setMax(100);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        if (!progressDialog.isShowing()) {
            progressDialog.show(); //show the dialog
        }
    }

    /**
     * Handles a reply that reached the server, where getStatus tells whether the audit was
     * accepted. Accepted audits are deleted locally and the list is reloaded; rejected ones stay
     * in the store.
     */
    @Override
    public final void onSuccess(ServerResponse serverResponse) {
        if (serverResponse.getRequestCode() == 10013) {
            // Outside batch mode the spinner closes right away. In batch mode it stays up, because
            // submitNext will reuse it for the next audit or close it at the end.
            if (!batchMode && this.progressDialog != null) {
                progressDialog.dismiss();
            }

            if (serverResponse.getStatus()) {
                // currentAudit must still be the record that was sent. Deleting it removes it from
                // the store, so both this reload and the end-of-batch reload no longer list it.
                currentAudit.delete();
                if (auditListView != null) {
                    auditListView.setItems(SugarRecord.listAll(TpvAuditSavedModel.class, "ID DESC"));
                }
            }

            if (batchMode) {
                // A false status in batch mode is only recorded. The end-of-batch alert in
                // submitNext reads this flag to pick its message.
                if (!serverResponse.getStatus()) batchHadFailure = true;
                // Advanced after a rejected reply too, so a rejected audit is not resent within
                // the same batch; it stays in the store instead.
                currentIndex++;
                submitNext();
            } else {
                if (progressDialog != null) progressDialog.dismiss();
                if (serverResponse.getStatus()) {
                    // Single-audit mode shows the server's own message, not a fixed text.
                    AppUtils.showAlertDialog(2, activity, "Success", serverResponse.getMessage(), new OkClickListener(this,1), "Ok", "");
                }
                else {
                    AppUtils.showAlertDialog(2, activity, "Alert", serverResponse.getMessage(), new DismissListener(7), "Ok", "");
                }
            }
        }
    }

    @Override
    public final void onError(ServerResponse serverResponse) {
        // Only replies tagged 10013 are handled; any other code leaves this submitter's state
        // unchanged. An error ends the batch at once. Audits accepted earlier are already deleted,
        // while this one and every later one stay stored.
        if (serverResponse.getRequestCode() == 10013) {
            // Dismissed even in batch mode, because no further request follows. The batch ends
            // here, so the next submit starts a fresh one from the first item.
            batchMode = false;
            currentIndex = 0;
            batchHadFailure = false;
            if(progressDialog != null) progressDialog.dismiss();
            AppUtils.showAlertDialog(2, activity, "Alert", serverResponse.getMessage(), new DismissListener(7), "Ok", "");
        }
    }

    /**
     * Only the activity is fixed at construction; binding, auditListView, savedAudits and
     * batchMode are set by the caller through the public fields.
     */
    public TpvAuditSubmitter(SavedTpvAuditActivity activity) {
        this.activity = activity;
    }
}
