package pagination;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dengue.tracking.system.activity.LarvaeCaseListingActivity;
import dengue.tracking.system.activity.PatientActivity;

/**
 * Loads the next page when a paged list is scrolled to its last row. Kind 1 pages the larvae case
 * listing (owner is the LarvaeCaseListingActivity), any other kind the patient list (owner is the
 * PatientActivity). The list must use a LinearLayoutManager.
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
