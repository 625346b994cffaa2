package app.complaint;

import androidx.lifecycle.MutableLiveData;

import app.dengue.helpers.CommonUtils;
import app.dialog.ResponseCallback;
import app.network.ApiCallback;
import app.network.ApiServiceProvider;

import dengue.tracking.system.api.request.dvr.DvrComplainRequest;
import dengue.tracking.system.api.request.dvr.DvrMarkComplaintRequest;
import dengue.tracking.system.api.response.ServerResponse;
import dengue.tracking.system.base.BaseApplication;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The DVR repository. A caller hands it the LiveData that should receive the result before the
 * request is queued; the response, or the error built by ResponseCallback, is then posted into
 * the LiveData that belongs to its request code: 10015 sync, 10016 dashboard stats, 10017
 * complaint listing, and any other code (10014 submit/mark, 10018 history) into liveData.
 */
public final class ComplaintListHolder implements ApiCallback {

    public MutableLiveData syncResult;
    public MutableLiveData dashboardResult;
    public MutableLiveData pendingStore;
    public MutableLiveData liveData;

    public ComplaintListHolder() {
    }

    /**
     * Sends a new complaint to api/v7/dvr/create_complaint as a multipart form: the request fields
     * plus the photo as "before_picture".
     */
    public final void submitComplaint(DvrComplainRequest request, String imagePath, MutableLiveData result) {
        this.liveData = result;
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        addField(builder, "district_id", request.getDistrictId());
        addField(builder, "district_name", request.getDistrictName());
        addField(builder, "tehsil_id", request.getTehsilId());
        addField(builder, "town_name", request.getTownName());
        addField(builder, "department_id", request.getDepartmentId());
        addField(builder, "department_name", request.getDepartmentName());
        addField(builder, "dvr_category_id", request.getDvrCategoryId());
        addField(builder, "complaint_name", request.getComplaintName());
        addField(builder, "description", request.getDescription());
        addField(builder, "before_location", request.getBeforeLocation());
        addField(builder, "address", request.getAddress());
        addField(builder, "status", request.getStatus());
        addField(builder, "status_reason", request.getStatusReason());
        addImage(builder, "before_picture", imagePath);
        new ApiServiceProvider().apiService.submitDVRNewComplaint(CommonUtils.getAuthHeaders(BaseApplication.instance.currentActivity), builder.build()).enqueue(new ResponseCallback(10014, this));
    }

    /**
     * Sends a resolution to api/v7/dvr/mark_complaint as a multipart form: the request fields plus
     * the first and, when taken, the second picture.
     */
    public final void markComplaint(DvrMarkComplaintRequest request, String imagePath, String imagePath2, MutableLiveData result) {
        this.liveData = result;
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        addField(builder, "dvr_id", request.getDvrId());
        addField(builder, "status", request.getStatus());
        addField(builder, "status_reason", request.getStatusReason());
        addField(builder, "after_location", request.getAfterLocation());
        addImage(builder, "after_picture", imagePath);
        addImage(builder, "after_picture2", imagePath2);
        new ApiServiceProvider().apiService.markDvrComplaint(CommonUtils.getAuthHeaders(BaseApplication.instance.currentActivity), builder.build()).enqueue(new ResponseCallback(10014, this));
    }

    // A null value is left out of the form.
    private static void addField(MultipartBody.Builder builder, String name, String value) {
        if (value != null) {
            builder.addFormDataPart(name, value);
        }
    }

    // An empty path or a missing file is left out of the form.
    private static void addImage(MultipartBody.Builder builder, String name, String path) {
        if (path != null && !path.isEmpty() && new File(path).exists()) {
            File file = new File(path);
            builder.addFormDataPart(name, file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        }
    }

    private MutableLiveData target(int requestCode) {
        switch (requestCode) {
            case 10015:
                return this.syncResult;
            case 10016:
                return this.dashboardResult;
            case 10017:
                return this.pendingStore;
            default:
                return this.liveData;
        }
    }

    @Override
    public void onSuccess(ServerResponse serverResponse) {
        MutableLiveData result = target(serverResponse.getRequestCode());
        if (result != null) {
            result.postValue(serverResponse);
        }
    }

    /**
     * The error response has status false, so every observer shows its message.
     */
    @Override
    public void onError(ServerResponse serverResponse) {
        MutableLiveData result = target(serverResponse.getRequestCode());
        if (result != null) {
            result.postValue(serverResponse);
        }
    }
}
