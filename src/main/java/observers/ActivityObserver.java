/*
 * Both branches cast owner and the emitted value without checks, so pairing a kind with the wrong
 * screen or response type fails with ClassCastException. Kind 0 replaces the history list
 * wholesale on each response. Any non-zero kind appends each page to both the full list and the
 * filtered list, so paging builds the list up and the filtered view starts with the same rows. The
 * pending-list branch also resets its loading and end-of-list flags and recomputes list
 * visibility.
 */
package observers;

import android.app.ProgressDialog;

import androidx.lifecycle.Observer;

import app.dengue.helpers.CommonUtils;
import app.dvr.ui.DvrPendingController;

import dengue.tracking.system.activity.dvr.pendingComplaintHistory.DvrPendingComplaintHistoryActivity;
import dengue.tracking.system.activity.dvr.pendingcomplaint.DVRPendingComplaintActivity;
import dengue.tracking.system.api.response.ServerResponse;
import dengue.tracking.system.api.response.dvr.complaintHistory.DvrComplaintHistoryResponse;
import dengue.tracking.system.api.response.dvr.complaintListing.DvrComplaintListingResponse;
import dengue.tracking.system.api.response.dvr.complaintListing.DvrComplaintItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the DVR list responses; kind is fixed at construction and decides what owner is:
 * 0 the complaint history screen, 1 the pending/transferred complaint list. Both close their
 * loading dialog first; a false status shows the server message.
 */
public final class ActivityObserver implements Observer {

    public final int kind;
    public final Object owner;

    public ActivityObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onChanged(Object value) {
        // A null emitted value would fail at getStatus below.
        ServerResponse response = (ServerResponse) value;
        switch (this.kind) {
            case 0: {
                DvrPendingComplaintHistoryActivity activity = (DvrPendingComplaintHistoryActivity) this.owner;
                ProgressDialog progressDialog = activity.viewModel.progressDialog;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                if (response.getStatus()) {
                    DvrComplaintHistoryResponse historyResponse = (DvrComplaintHistoryResponse) response;
                    ArrayList items = activity.viewModel.items;
                    // Clearing before adding makes each response replace the whole history instead
                    // of appending to it. A null response body leaves the list empty.
                    items.clear();
                    if (historyResponse.getResponse() != null) {
                        items.addAll(historyResponse.getResponse());
                    }
                    activity.viewModel.adapter.notifyDataSetChanged();
                } else {
                    CommonUtils.showErrorDialog(response.getMessage());
                }
                return;
            }
            default: {
                DVRPendingComplaintActivity activity = (DVRPendingComplaintActivity) this.owner;
                DvrPendingController controller = activity.viewModel;
                // A null dialog is skipped so that the paging flags below are still reset.
                if (controller.loadingDialog != null) {
                    controller.loadingDialog.dismiss();
                }
                // The next page may be asked for again once this one has arrived.
                controller.loadingMore = false;
                if (response.getStatus()) {
                    List<DvrComplaintItem> page = ((DvrComplaintListingResponse) response).getResponse();
                    // A null page is treated as empty. It then counts as the last page whenever
                    // perPage is positive, and it adds no rows.
                    if (page == null) {
                        page = new ArrayList<>();
                    }
                    // A page shorter than per_page is the last one, so scrolling stops asking.
                    controller.endReached = page.size() < controller.perPage;
                    // For example, with perPage 20, a 20-row page leaves endReached false and a
                    // 7-row page sets it true. The rows go to both lists so the unfiltered and
                    // filtered views grow together.
                    controller.items.addAll(page);
                    controller.filteredItems.addAll(page);
                    controller.adapter.notifyDataSetChanged();
                    // This runs after the lists are filled, so it sees the rows just added.
                    controller.refreshListVisibility();
                } else {
                    CommonUtils.showErrorDialog(response.getMessage());
                }
                return;
            }
        }
    }
}
