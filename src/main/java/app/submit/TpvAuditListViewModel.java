/*
 * Requests paged job lists for the audit list screen and publishes each result to resultLiveData,
 * which the activity observes. fetchJobs and fetchJobDetails build the same filter map and add the
 * tehsil, department and uc ids only when they are set. Both send under request code 10012, so
 * onSuccess handles their results the same way. The three filter ids are static, so a value chosen
 * once applies to every later request until it is changed.
 */
package app.submit;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.dengue.helpers.AppUtils;
import app.dengue.helpers.CommonUtils;
import app.dialog.ResponseCallback;
import app.network.ApiCallback;
import app.network.ApiServiceProvider;

import dengue.tracking.system.activity.TpvAuditActivity;
import dengue.tracking.system.api.response.ServerResponse;
import dengue.tracking.system.network.ApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public final class TpvAuditListViewModel extends ViewModel implements ApiCallback {

    /**
     * null or -1 means no filter; any other value is sent. These are static, so every instance
     * shares them.
     */
    public static Integer departmentId, tehsilId, ucId;
    public final ArrayList jobIdList = new ArrayList<>();
    public final TpvAuditActivity activity;
    /**
     * Holds the latest raw ServerResponse. setValue requires the main thread, so onSuccess must be
     * called there.
     */
    public final MutableLiveData resultLiveData;
    @Override
    public void onError(ServerResponse serverResponse) {
        // Errors are only logged and the dialog closed. resultLiveData is not updated, so
        // observers keep the previous result.
        Log.wtf("error",serverResponse.getError());
        AppUtils.dismissLoadingDialog();
    }
    public TpvAuditListViewModel(TpvAuditActivity activity) {
        this.activity = activity;
        this.resultLiveData = new MutableLiveData();
    }
    public void fetchJobs(String type, String tpv_datefrom, String tpv_dateto, int page) {
        final ResponseCallback callback;
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("tpv_dateto", tpv_dateto);
        params.put("tpv_datefrom",tpv_datefrom);
        params.put("page",page);
        // For example, tehsilId 5, departmentId -1 and ucId null send only tehsil_id=5 alongside
        // type, the two dates and page.
        if (tehsilId != null && tehsilId != -1) {
            params.put("tehsil_id", tehsilId);
        }
        if (departmentId != null && departmentId != -1) {
            Log.wtf("selectedDepartment", String.valueOf(departmentId));

            params.put("department_id", departmentId);
        }
        if (ucId != null && ucId != -1) {
            params.put("uc_id", ucId);
        }
        final Context context = activity;
        final ApiServiceProvider provider = new ApiServiceProvider(context);
        final ApiService apiService = provider.apiService;
        // Closed by onSuccess for code 10012 or by onError.
        AppUtils.showLoadingDialog();
        final Map<String, String> authHeaders = CommonUtils.getAuthHeaders(context);
        Call serverResponseCall = apiService.getJobsIds(authHeaders, params);
        callback = new ResponseCallback(10012, this);
        serverResponseCall.enqueue(callback);
        return;
    }

    @Override
    public void onSuccess(ServerResponse serverResponse) {
        // Responses with other codes are ignored, and the loading dialog stays open.
        if (serverResponse.getRequestCode() == 10012) {
            resultLiveData.setValue(serverResponse);
            AppUtils.dismissLoadingDialog();

            return;
        }}
    public void fetchJobDetails(String type, String tpv_datefrom, String tpv_dateTo, String jobId, final int page) {
        final ResponseCallback callback;
        Log.wtf("jobid",jobId);
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("tpv_dateto", tpv_dateTo);
        params.put("tpv_datefrom",tpv_datefrom);
        // Same filters as fetchJobs plus job_id. The endpoint and request code are the same as in
        // fetchJobs.
        params.put("job_id",jobId);
        params.put("page", page);
        if (tehsilId != null && tehsilId != -1) {
            params.put("tehsil_id", tehsilId);
        }
        if (departmentId != null && departmentId!= -1) {
            params.put("department_id", departmentId);
        }
        if (ucId != null && ucId != -1) {
            params.put("uc_id", ucId);
        }
        final Context context = activity;
        final ApiServiceProvider provider = new ApiServiceProvider(context);
        final ApiService apiService = provider.apiService;
        AppUtils.showLoadingDialog();
        final Map<String, String> authHeaders = CommonUtils.getAuthHeaders(context);
        Call serverResponseCall = apiService.getJobsIds(authHeaders, params);
        callback = new ResponseCallback(10012, this);
        serverResponseCall.enqueue(callback);
        return;
    }
}
