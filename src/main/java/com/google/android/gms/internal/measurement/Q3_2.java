package com.google.android.gms.internal.measurement;

import android.content.DialogInterface;

import app.dengue.helpers.AppUtils;
import app.dengue.helpers.CommonUtils;
import app.tasks.LoadingView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.orm.SugarRecord;

import dengue.tracking.system.activity.LarvaeCaseSubmissionActivity;
import dengue.tracking.system.activity.SlidingHomeActivity;
import dengue.tracking.system.activity.dvr.addnewcomplaint.DVRAddNewComplaintActivity;
import dengue.tracking.system.api.request.dvr.DvrComplainRequest;
import dengue.tracking.system.api.response.hotspot.HotspotList;
import dengue.tracking.system.api.response.hotspot.HotspotResponse;
import dengue.tracking.system.model.SavedComplaintModel;
import dengue.tracking.system.model.SavedModel;

/**
 * A BackgroundTask payload; kind decides what owner and payload are and what the job does:
 * 26 stores the hotspot list of the home screen (owner is the SlidingHomeActivity, payload the
 * HotspotResponse of request 10003); 25 saves a larvae case response for later sending (owner is
 * the LarvaeCaseSubmissionActivity, payload its confirm dialog); 28 saves a filled DVR complaint as
 * a SavedComplaintModel for the saved complaints screen (owner is the DVRAddNewComplaintActivity,
 * payload its confirm dialog).
 */
public final class Q3_2 implements LoadingView {
    public final int kind;
    public final Object owner;
    public final Object payload;

    /**
     * The boolean is not stored.
     */
    public Q3_2(int kind, Object owner, Object payload, boolean z) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void onPrepare() {
        switch (kind) {
            default:
                // Kind 26 runs under the loading dialog that loadHotspots opened.
                return;
        }
    }

    @Override
    public void loadData() {
        switch (kind) {
            case 25: {
                // Stored as a SavedModel of type larvae_case_response: the saved-activities screen
                // sends it with LarvaeSavedSubmitTask, and the listing matches it to its case by
                // activityId (the case's id).
                LarvaeCaseSubmissionActivity activity = (LarvaeCaseSubmissionActivity) this.owner;
                SavedModel savedModel = new SavedModel();
                savedModel.setActivity_type("larvae_case_response");
                savedModel.setActivityId(activity.larvaeCase.getId());
                savedModel.setLarvaeCaseRequest(new Gson().toJson(activity.request));
                savedModel.setBeforeImagePath(activity.beforeImagePath);
                savedModel.setAfterImagePath(activity.afterImagePath);
                savedModel.setCategoryName(activity.larvaeCase.getTagCategoryName());
                // The comment was copied into the request by the save button.
                JsonElement comments = new Gson().toJsonTree(activity.request).getAsJsonObject().get("comments");
                savedModel.setComment(comments == null || comments.isJsonNull() ? "" : comments.getAsString());
                savedModel.save();
                return;
            }
            case 26: {
                // The stored hotspots are replaced by the list just received.
                HotspotResponse response = (HotspotResponse) this.payload;
                SugarRecord.deleteAll(HotspotList.class);
                SugarRecord.saveInTx(response.getHotspotList());
                return;
            }
            case 28: {
                // The filled complaint request is stored with its photo, to be sent later from
                // the saved complaints screen.
                DVRAddNewComplaintActivity activity = (DVRAddNewComplaintActivity) this.owner;
                DvrComplainRequest request = activity.complainRequest;
                SavedComplaintModel savedComplaintModel = new SavedComplaintModel();
                savedComplaintModel.setDistrictId(request.getDistrictId());
                savedComplaintModel.setDistrictName(request.getDistrictName());
                savedComplaintModel.setTehsilId(request.getTehsilId());
                savedComplaintModel.setTownName(request.getTownName());
                savedComplaintModel.setDepartmentId(request.getDepartmentId());
                savedComplaintModel.setDepartmentName(request.getDepartmentName());
                savedComplaintModel.setDvrCategoryId(request.getDvrCategoryId());
                savedComplaintModel.setComplaintName(request.getComplaintName());
                savedComplaintModel.setDescription(request.getDescription());
                savedComplaintModel.setBeforeLocation(request.getBeforeLocation());
                savedComplaintModel.setBeforeImagePath(activity.imagePath);
                savedComplaintModel.setDvrComplainRequest(new Gson().toJson(request));
                savedComplaintModel.save();
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void proceed() {
        switch (kind) {
            case 25: {
                LarvaeCaseSubmissionActivity activity = (LarvaeCaseSubmissionActivity) this.owner;
                ((DialogInterface) this.payload).dismiss();
                CommonUtils.showToast(activity, "Activity Saved Successfully!");
                activity.finish();
                return;
            }
            case 26: {
                SlidingHomeActivity activity = (SlidingHomeActivity) this.owner;
                HotspotResponse response = (HotspotResponse) this.payload;
                AppUtils.putBooleanPreference(activity, "is_calculate_distance", response.isCalculateDistance());
                // "last_sync" is the day the weekly check compares (yyyy-MM-dd); "sync_date" the
                // time shown in the drawer and used for the daily user-information refresh.
                AppUtils.putStringPreference(activity, AppUtils.formatCurrentDate("yyyy-MM-dd"), "last_sync");
                AppUtils.putStringPreference(activity, AppUtils.formatCurrentDate("yyyy-MM-dd HH:mm:ss"), "sync_date");
                activity.lastSyncText.setText("Last Sync : " + AppUtils.getStringPreference(activity, "sync_date"));
                // A drawer sync ends here.
                activity.isSyncing = false;
                AppUtils.dismissLoadingDialog();
                return;
            }
            case 28: {
                DVRAddNewComplaintActivity activity = (DVRAddNewComplaintActivity) this.owner;
                ((DialogInterface) this.payload).dismiss();
                CommonUtils.showToast(activity, "Activity saved successfully.");
                activity.finish();
                return;
            }
            default:
                return;
        }
    }
}
