package app.dialog;

import android.app.Activity;
import android.widget.ArrayAdapter;

import androidx.lifecycle.MutableLiveData;

import app.complaint.ComplaintListHolder;
import app.dengue.helpers.CommonUtils;
import app.network.ApiServiceProvider;
import app.survey.SpinnerSelectionListener2;
import app.tasks.LoadingView;

import com.orm.SugarRecord;

import dengue.tracking.system.R;
import dengue.tracking.system.activity.TpvAuditActivity;
import dengue.tracking.system.api.request.dvr.DvrComplaintTransferRequest;
import dengue.tracking.system.api.request.dvr.DvrMarkComplaintRequest;
import dengue.tracking.system.api.response.login.UcsData;
import dengue.tracking.system.base.BaseApplication;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One class for several screens, chosen by kind:
 * 0 (built from the activity) the new DVR complaint form, whose submit result goes to
 * submitResult; 28 the complaint resolution and 29 the complaint transfer, whose results go to
 * responseLiveData (the caller sets activity after construction); 24 the TPV audit UC loader, a
 * BackgroundTask job that lists the UCs of the chosen tehsil into ucsList and fills the UC
 * spinner, whose listener reads activity and ucsList back from this object.
 */
public final class DvrAddComplaintViewModel implements LoadingView {

    public final int kind;
    public Object activity;
    public Object status;
    public final ComplaintListHolder repository = new ComplaintListHolder();
    public final MutableLiveData submitResult = new MutableLiveData();
    public final MutableLiveData responseLiveData = new MutableLiveData();
    public ArrayList ucsList;
    public Integer tehsilId;

    public DvrAddComplaintViewModel(Activity activity) {
        this.kind = 0;
        this.activity = activity;
    }

    public DvrAddComplaintViewModel(int kind) {
        this.kind = kind;
    }

    public DvrAddComplaintViewModel(TpvAuditActivity activity, ArrayList ucsList, Integer tehsilId, int kind, byte unused) {
        this.kind = kind;
        this.activity = activity;
        this.ucsList = ucsList;
        this.tehsilId = tehsilId;
    }

    /**
     * Kind 28. The result is posted into responseLiveData.
     */
    public final void markComplaint(DvrMarkComplaintRequest request, String imagePath, String imagePath2) {
        this.repository.markComplaint(request, imagePath, imagePath2, this.responseLiveData);
    }

    /**
     * Kind 29. Sends the transfer as a form to api/v7/dvr/transfer_complaint; the result is posted
     * into responseLiveData. Values that are not set are left out.
     */
    public final void transferComplaint(DvrComplaintTransferRequest request) {
        HashMap<String, Object> params = new HashMap<>();
        putIfSet(params, "dvr_id", request.getDvrId());
        putIfSet(params, "old_department_id", request.getOldDepartmentId());
        putIfSet(params, "new_department_id", request.getNewDepartmentId());
        putIfSet(params, "old_tehsil_id", request.getOldTehsilId());
        putIfSet(params, "new_tehsil_id", request.getNewTehsilId());
        putIfSet(params, "transfer_type", request.getTransferType());
        putIfSet(params, "transfer_reason", request.getTransferReason());
        this.repository.liveData = this.responseLiveData;
        new ApiServiceProvider().apiService.transferDvrComplaint(CommonUtils.getAuthHeaders(BaseApplication.instance.currentActivity), params).enqueue(new ResponseCallback(10014, this.repository));
    }

    private static void putIfSet(HashMap<String, Object> params, String key, String value) {
        if (value != null) {
            params.put(key, value);
        }
    }

    @Override
    public void onPrepare() {
    }

    /**
     * Kind 24: the UCs of the chosen tehsil, after a "Please select UC" entry with id -1 (the id
     * the audit list leaves out of its filter). UCs with no name are skipped.
     */
    @Override
    public void loadData() {
        ArrayList list = this.ucsList;
        list.clear();
        UcsData prompt = new UcsData();
        prompt.setUcId(-1);
        prompt.setUcName("Please select UC");
        list.add(prompt);
        if (this.tehsilId != null) {
            for (UcsData ucsData : SugarRecord.find(UcsData.class, "TOWN_ID =?", new String[]{this.tehsilId.toString()})) {
                if (ucsData.getUcName() != null) {
                    list.add(ucsData);
                }
            }
        }
    }

    @Override
    public void proceed() {
        TpvAuditActivity tpvAuditActivity = (TpvAuditActivity) this.activity;
        ArrayAdapter<UcsData> adapter = new ArrayAdapter<>(tpvAuditActivity, R.layout.spinner_layout, (ArrayList<UcsData>) this.ucsList);
        adapter.setDropDownViewResource(R.layout.spinner_list_layout);
        tpvAuditActivity.binding.secondSpinner.setAdapter(adapter);
        tpvAuditActivity.binding.secondSpinner.setOnItemSelectedListener(new SpinnerSelectionListener2(6, this));
    }
}
