/*
 * Handles the two buttons of the complaint transfer screen. For a send, it reads the choice and
 * reason that SpinnerSelectionListener and FilterTextWatcher have written into activity.request
 * and checks those of the open tab. It then copies them, with the DVR id and the old department
 * and town, into a new request, adds the transfer type from cached sync data, and passes it to
 * activity.viewModel.transferComplaint when the network is up. A failed check shows a toast and
 * sends nothing.
 */
package transfer;

import android.view.View;

import app.dengue.helpers.AppUtils;
import app.dengue.helpers.CommonUtils;

import com.google.gson.Gson;

import dengue.tracking.system.activity.dvr.complaintTransfer.DvrComplaintTransferActivity;
import dengue.tracking.system.api.request.dvr.DvrComplaintTransferRequest;
import dengue.tracking.system.api.response.dvr.sync.DvrSyncResponse;

import java.util.List;

/**
 * Buttons of the complaint transfer screen: action 0 sends the transfer of the open tab (0 another
 * department, 1 another town), any other action closes the screen.
 */
public final class TransferClickListener implements View.OnClickListener {

    public final DvrComplaintTransferActivity activity;
    public final int action;

    public TransferClickListener(DvrComplaintTransferActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        DvrComplaintTransferActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                CommonUtils.hideKeyboardFromFocus(activity);
                DvrComplaintTransferRequest request = activity.request;
                // The tab position also indexes the server's transfer type list below, so the tab
                // order and that list's order must agree.
                int tab = activity.tabLayout.getSelectedTabPosition();
                // Only the open tab's choice and reason are sent, so the other tab's choice stays
                // in activity.request for a later try.
                DvrComplaintTransferRequest transfer = new DvrComplaintTransferRequest();
                transfer.setDvrId(request.getDvrId());
                transfer.setOldDepartmentId(request.getOldDepartmentId());
                transfer.setOldTehsilId(request.getOldTehsilId());
                if (tab == 0) {
                    // Null means the spinner is on its placeholder entry 0, which the spinner
                    // listener turns into a null id.
                    if (request.getNewDepartmentId() == null) {
                        CommonUtils.showToast(activity, "Please select department");
                        return;
                    }
                    // A reason of only white space, such as "  ", trims to empty and is refused.
                    if (request.getDeptTransferReason().trim().isEmpty()) {
                        CommonUtils.showToast(activity, "Please enter transfer reason");
                        return;
                    }
                    transfer.setNewDepartmentId(request.getNewDepartmentId());
                    transfer.setTransferReason(request.getDeptTransferReason().trim());
                } else {
                    if (request.getNewTehsilId() == null) {
                        CommonUtils.showToast(activity, "Please select town");
                        return;
                    }
                    if (request.getTownTransferReason().trim().isEmpty()) {
                        CommonUtils.showToast(activity, "Please enter transfer reason");
                        return;
                    }
                    transfer.setNewTehsilId(request.getNewTehsilId());
                    transfer.setTransferReason(request.getTownTransferReason().trim());
                }
                // The transfer type is the server's name for the tab, from the cached sync data.
                String cached = AppUtils.getStringPreference(activity, "dvr_sync");
                // Without cached sync data, or with too short a type list, the request goes out
                // with no transfer type; for example, a list of one type leaves tab 1 untyped.
                if (cached != null && !cached.isEmpty()) {
                    DvrSyncResponse dvrSyncResponse = new Gson().fromJson(cached, DvrSyncResponse.class);
                    if (dvrSyncResponse.getData() != null && dvrSyncResponse.getData().getDvrTransferTypes() != null) {
                        List<String> types = dvrSyncResponse.getData().getDvrTransferTypes();
                        if (tab < types.size()) {
                            transfer.setTransferType(types.get(tab));
                        }
                    }
                }
                // Offline, nothing is sent and activity.request keeps its values, so tapping again
                // after reconnecting sends them.
                if (CommonUtils.isNetworkConnected(activity)) {
                    AppUtils.showLoadingDialog();
                    activity.viewModel.transferComplaint(transfer);
                } else {
                    CommonUtils.showToast(activity, "Please check your Internet Connection!");
                }
                return;
            }
            default:
                // Every action other than 0 closes the screen without sending.
                activity.finish();
                return;
        }
    }
}
