package scroll;

import app.dengue.helpers.CommonUtils;
import app.submit.HomeDataViewModel;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dengue.tracking.system.activity.TpvAuditActivity;

/**
 * Loads the next page of a list when the user scrolls to its end. The mode picks the screen that
 * owner is cast to, so the two must match. Mode 3 pages the TPV audit job list.
 */
public final class ListScrollListener extends RecyclerView.OnScrollListener {

    public final int mode;
    public final Object owner;

    public ListScrollListener(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (this.mode) {
            case 3: {
                TpvAuditActivity activity = (TpvAuditActivity) this.owner;
                LinearLayoutManager lm = activity.layoutManager;
                int visibleCount = lm.getChildCount();
                int totalCount = lm.getItemCount();
                int firstVisible = lm.findFirstVisibleItemPosition();
                // Only a downward scroll that reaches the last row asks for more, and only while no
                // page is in flight. TpvAuditObserver clears isLoading when the response arrives
                // and appends the rows, since auditFlag is already cleared after the first page.
                if (dy > 0 && !activity.isLoading && visibleCount + firstVisible >= totalCount && firstVisible >= 0
                        && CommonUtils.isNetworkConnected(activity)) {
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
                break;
            }
            default:
                break;
        }
    }
}
