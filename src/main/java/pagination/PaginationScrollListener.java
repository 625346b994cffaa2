package pagination;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dengue.helpers.CommonUtils;
import app.submit.HomeDataViewModel;
import dengue.tracking.system.activity.LarvaeCaseListingActivity;
import dengue.tracking.system.activity.PatientActivity;
import dengue.tracking.system.activity.TpvAuditActivity;

/**
 * Loads the next page when a paged list is scrolled to its last row. Kind 1 pages the larvae case
 * listing (owner is the LarvaeCaseListingActivity), kind 3 the TPV audit job list (owner is the
 * TpvAuditActivity), any other kind the patient list (owner is the PatientActivity). The list must
 * use a LinearLayoutManager.
 */
public final class PaginationScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object owner;

    public PaginationScrollListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only a downward scroll that shows the last row asks for more.
        if (dy <= 0) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int totalCount = layoutManager.getItemCount();
        if (totalCount == 0 || layoutManager.findLastVisibleItemPosition() < totalCount - 1) {
            return;
        }
        switch (kind) {
            case 1: {
                LarvaeCaseListingActivity activity = (LarvaeCaseListingActivity) owner;
                // loading is set by loadCases and cleared when the page arrives, so one page is
                // requested at a time.
                if (!activity.loading) {
                    activity.page++;
                    activity.loadCases();
                }
                return;
            }
            case 3: {
                TpvAuditActivity activity = (TpvAuditActivity) owner;
                // One page at a time: TpvAuditObserver clears isLoading when the response arrives
                // and appends the rows, since auditFlag is already cleared after the first page.
                if (!activity.isLoading && CommonUtils.isNetworkConnected(activity)) {
                    activity.isLoading = true;
                    activity.currentPage++;
                    // The next page keeps the filters of the search that filled the list: the
                    // job id when one is typed, otherwise the date range alone.
                    String user_query = activity.binding.searchInput.getText().toString();
                    if (!user_query.isEmpty()) {
                        activity.listViewModel.fetchJobDetails(
                                HomeDataViewModel.roleName,
                                activity.binding.titleText.getText().toString(),
                                activity.binding.label.getText().toString(),
                                user_query, activity.currentPage);
                    } else {
                        activity.listViewModel.fetchJobs(
                                HomeDataViewModel.roleName,
                                activity.binding.titleText.getText().toString(),
                                activity.binding.label.getText().toString(),
                                activity.currentPage);
                    }
                }
                return;
            }
            default: {
                PatientActivity activity = (PatientActivity) owner;
                if (!activity.isLoading) {
                    activity.page++;
                    activity.loadPatients();
                }
                return;
            }
        }
    }
}
