/*
 * One Observer class serves two TpvAuditActivity streams, and the mode picks which one. Mode 0
 * takes the ServerResponse of a jobs request and rebuilds the list. Any other mode takes a Boolean
 * refresh signal and sends the jobs request again. The response handler shares three things with
 * the search button: the static auditFlag, which asks for jobIdList to be emptied before the next
 * success is appended; jobIdList itself, which gathers rows across pages; and isLoading, which is
 * reset after every response. The refresh handler writes false to sharedLiveData once it has
 * acted.
 */
package app.tpv.audit;

import app.submit.TpvAuditListViewModel;
import app.submit.TpvAuditState;

import app.dengue.helpers.CommonUtils;
import app.submit.HomeDataViewModel;

import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import dengue.tracking.system.activity.TpvAuditActivity;
import dengue.tracking.system.api.response.ServerResponse;
import dengue.tracking.system.api.response.tpv.GetJobs;
import dengue.tracking.system.api.response.tpv.GetJobsResponse;

import java.util.ArrayList;

/**
 * TpvAuditObserver: Observes data changes in TpvAuditActivity.
 * Handles TPV Audit list responses and refresh requests.
 */
public final class TpvAuditObserver implements Observer<Object> {

    /**
     * 0 expects ServerResponse values; every other value expects Boolean values.
     */
    public final int mode;
    public final TpvAuditActivity activity;

    public TpvAuditObserver(TpvAuditActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        switch (mode) {
            case 0:
                // The cast means a mode 0 observer must only ever receive ServerResponse objects.
                handleJobsResponse((ServerResponse) obj);
                break;
            default:
                onRefreshChanged((Boolean) obj);
                break;
        }
    }

    public void handleJobsResponse(ServerResponse response) {
        if (response.getStatus()) {
            // A true status is taken to mean the response is a GetJobsResponse; any other subtype
            // fails this cast.
            GetJobsResponse getJobsResponse = (GetJobsResponse) response;
            if (getJobsResponse.getData() != null) {
                // The flag marks the first page of a new search: the old rows are dropped once and
                // the flag is cleared, so later pages append. Example: page 1 with 10 jobs leaves
                // 10 rows, and page 2 with 10 more leaves 20.
                if (TpvAuditActivity.auditFlag) {
                    TpvAuditActivity.auditFlag = false;
                    Log.wtf("empty", "clear data");
                    activity.listViewModel.jobIdList.clear();
                }

                activity.listViewModel.jobIdList.addAll(getJobsResponse.getData());
                new ArrayList();
                activity.pendingPosition = TpvAuditListViewModel.tehsilId;
                // The footer shows how many rows are loaded in total, for example "(20)", not the
                // size of this page alone.
                activity.binding.footerText.setText("(" + activity.listViewModel.jobIdList.size() + ")");

                ArrayList getJobs = activity.listViewModel.jobIdList;
                int tehsilId = TpvAuditState.tehsilId;
                ArrayList arrayList = new ArrayList();
                for (GetJobs getJobs2 : (ArrayList<GetJobs>) getJobs) {
                    if (tehsilId == getJobs2.getTehsilId()) {
                        arrayList.add(getJobs2);
                    }
                }

                // The adapter always gets the whole accumulated list; only when it is empty does
                // the user see the "no record found!" toast.
                if (!activity.listViewModel.jobIdList.isEmpty()) {
                    Log.wtf("empty", "filtered data");
                    activity.setupAdapter(activity.listViewModel.jobIdList);
                } else {
                    activity.setupAdapter(new ArrayList());
                    Toast.makeText(activity, "no record found!", Toast.LENGTH_SHORT).show();
                    Log.wtf("empty", "Empty filtered data");
                }
                Log.wtf("data", response.toString());
            }
        } else {
            // After a failure, the screen is emptied only when no page load is in progress and a
            // new search is pending, so a failure on a later page keeps the rows already shown.
            if (!activity.isLoading && TpvAuditActivity.auditFlag) {
                activity.binding.footerText.setText("(0)");
                activity.setupAdapter(new ArrayList());
                Log.wtf("empty", "Empty data");
            }

            // Clearing the flag on failure too means the next success appends to jobIdList rather
            // than emptying it first.
            TpvAuditActivity.auditFlag = false;
            Toast.makeText(activity, response.getMessage().toString(), Toast.LENGTH_SHORT).show();
            Log.wtf("empty", response.getMessage().toString());
        }
        // Reset after every response, success or failure, so another load can start.
        activity.isLoading = false;
    }

    public void onRefreshChanged(Boolean refreshed) {
        Log.wtf("Refreshed", String.valueOf(refreshed));
        // A false value only writes the log line above.
        if (refreshed) {
            if (activity.validateDates()) {
                if (CommonUtils.isNetworkConnected(activity)) {
                    String user_query = activity.binding.searchInput.getText().toString();
                    // With a query, the list is emptied and page 1 is requested; without one,
                    // fetchJobs uses currentPage as it stands and neither clears the list nor sets
                    // auditFlag.
                    if (!user_query.isEmpty()) {
                        activity.listViewModel.jobIdList.clear();
                        activity.currentPage = 1;
                        activity.listViewModel.fetchJobDetails(
                                HomeDataViewModel.roleName,
                                activity.binding.titleText.getText().toString(),
                                activity.binding.label.getText().toString(),
                                user_query, activity.currentPage);
                    } else
                        activity.listViewModel.fetchJobs(
                                HomeDataViewModel.roleName,
                                activity.binding.titleText.getText().toString(),
                                activity.binding.label.getText().toString(),
                                activity.currentPage);
                } else {
                    // Offline, the list is replaced with an empty one, but the footer count is
                    // left unchanged.
                    Toast.makeText(activity, "Internet not connected!", Toast.LENGTH_SHORT).show();
                    activity.setupAdapter(new ArrayList());
                }
            }
            // Written whether or not a request was sent; a false value that reaches this method
            // does nothing beyond logging.
            TpvAuditActivity.sharedLiveData.setValue(false);
        }
    }
}
