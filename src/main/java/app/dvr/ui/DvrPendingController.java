/*
 * Loads pages of DVR complaints for the pending screen and shows either the list or an empty-state
 * view. fetchComplaints builds query parameters from the date range in the binding, the paging
 * fields and a sync record stored as JSON in preferences. It then sends the request with the
 * result routed to responseHandler and pendingStore. binding, activity, adapter and filteredItems
 * are not set by the constructor and must be assigned before fetchComplaints or the filtering code
 * uses them. The scroll listener and the search watcher in this package read and change the public
 * paging and list fields directly.
 */
package app.dvr.ui;

import android.view.View;

import app.adapters.MultiTypeAdapter;

import app.ui.binding.BaseToolbarListBinding;

import android.app.Activity;
import android.app.ProgressDialog;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import dengue.tracking.system.activity.dvr.pendingcomplaint.DVRPendingComplaintActivity;
import dengue.tracking.system.api.response.dvr.sync.DvrSyncResponse;
import dengue.tracking.system.base.BaseApplication;

import app.dengue.helpers.AppUtils;
import app.dengue.helpers.CommonUtils;
import app.dialog.ResponseCallback;

import app.network.ApiServiceProvider;

import app.complaint.ComplaintListHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import retrofit2.Call;

public final class DvrPendingController {

    public BaseToolbarListBinding binding;
    public DVRPendingComplaintActivity activity;
    /**
     * Holds every complaint loaded so far; the search watcher copies matching entries from here
     * into filteredItems.
     */
    public final ArrayList items;
    public MultiTypeAdapter adapter;
    public ArrayList filteredItems;
    public ProgressDialog loadingDialog;

    public final MutableLiveData pendingStore;
    /**
     * Receives the listing response; fetchComplaints hands it pendingStore before each call so
     * results land in that LiveData.
     */
    public final ComplaintListHolder responseHandler;
    public final DVRPendingComplaintActivity host;

    public final int perPage;
    public int page;
    /**
     * Set elsewhere when the date range changes; it only takes effect inside fetchComplaints when
     * both date fields hold text.
     */
    public boolean resetPaging;
    public boolean loadingMore;
    /**
     * Once true, the scroll listener stops asking for further pages.
     */
    public boolean endReached;
    /**
     * Only "pending" or "transferred", compared without case, add a status parameter; the empty
     * default sends none.
     */
    public String statusFilter;

    public DvrPendingController(DVRPendingComplaintActivity activity) {
        this.page = 1;
        this.perPage = 10;
        this.resetPaging = false;
        this.loadingMore = false;
        this.endReached = false;
        this.statusFilter = "";
        this.items = new ArrayList();
        this.host = activity;
        this.responseHandler = new ComplaintListHolder();
        this.pendingStore = new MutableLiveData();
    }

    public final void fetchComplaints() {
        CommonUtils.toggleKeyboard(activity);
        // The dialog is created once and reused; the isShowing check keeps a second show from
        // being called while a page is still loading.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(host);
        }
        loadingDialog.setMessage("Loading...");
        loadingDialog.setIndeterminate(false);
        loadingDialog.setMax(100);
        // Style 0 is ProgressDialog's spinner style, so the max of 100 has no visible effect.
        loadingDialog.setProgressStyle(0);
        loadingDialog.setCancelable(false);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        HashMap<String, Object> params = new HashMap<>();
        // The range is sent only when both fields are filled; if either is empty the request
        // carries just the paging and role parameters.
        if (!binding.titleView.getText().toString().isEmpty()
                && !binding.footerText.getText().toString().isEmpty()) {
            String fromDate = CommonUtils.formatDate(
                    binding.titleView.getText().toString(), "dd/MM/yyyy", "yyyy-MM-dd");
            // Day/month/year text is rewritten as year-month-day, and the two suffixes widen the
            // range to cover the whole of the first and last day.
            params.put("datefrom", fromDate + " 12:00am");
            String toDate = CommonUtils.formatDate(
                    binding.footerText.getText().toString(), "dd/MM/yyyy", "yyyy-MM-dd");
            params.put("dateto", toDate + " 11:59pm");
            // A new date range restarts paging from the first page
            if (resetPaging) {
                page = 1;
                items.clear();
                filteredItems.clear();
                resetPaging = false;
            }
        }
        // page is read here after the scroll listener has already incremented it, so each call
        // asks for the next page of perPage (10) rows.
        params.put("page", page);
        params.put("per_page", perPage);

        if (AppUtils.getStringPreference(activity, "dvr_sync") != null
                && !AppUtils.getStringPreference(activity, "dvr_sync").isEmpty()) {
            // The stored sync record supplies the user's ids and the status codes; if the
            // preference is null or empty, no role or status filter is added.
            DvrSyncResponse dvrSyncResponse = new Gson().fromJson(
                    AppUtils.getStringPreference(activity, "dvr_sync"), DvrSyncResponse.class);
            if (dvrSyncResponse.getUser() != null) {
                // role_id holds one value, so at most one of department_id or mobile_user_id is
                // added, and only on an exact match with the role text.
                String roleId = AppUtils.getStringPreference(activity, "role_id");
                if (dvrSyncResponse.getUser().getDepartmentId() != null
                        && Objects.equals(roleId, "DVR(Department User)")) {
                    params.put("department_id", dvrSyncResponse.getUser().getDepartmentId());
                }
                if (dvrSyncResponse.getUser().getUserId() != null
                        && Objects.equals(roleId, "DVR(Special Branch)")) {
                    params.put("mobile_user_id", dvrSyncResponse.getUser().getUserId());
                }
            }
            if (dvrSyncResponse.getData() != null
                    && dvrSyncResponse.getData().getDvrStatus() != null) {
                if (statusFilter.equalsIgnoreCase("pending")) {
                    params.put("status", dvrSyncResponse.getData().getDvrStatus().getPending());
                } else if (statusFilter.equalsIgnoreCase("transferred")) {
                    params.put("status", dvrSyncResponse.getData().getDvrStatus().getTransferredPending());
                }
            }
        }

        responseHandler.pendingStore = pendingStore;
        Call call = new ApiServiceProvider().apiService.dvrComplaintListing(
                CommonUtils.getJsonAuthHeaders(BaseApplication.instance.currentActivity), params);
        Activity currentActivity = BaseApplication.instance.currentActivity;
        call.enqueue(new ResponseCallback(10017, responseHandler));
    }

    /**
     * Called after each search filter; it reads the adapter's own item list, so it reflects
     * whatever rows the adapter currently holds.
     */
    public final void refreshListVisibility() {
        // The list shows when the adapter has rows and the empty-state view shows otherwise. The
        // view cache is sized to the full row count.
        if (((ArrayList) adapter.items).size() > 0) {
            binding.recyclerView.setItemViewCacheSize(((ArrayList) adapter.items).size());
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.subtitleView.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.subtitleView.setVisibility(View.VISIBLE);
        }
    }
}
