package observers;

import androidx.lifecycle.Observer;

import app.callback.ConfirmDialogListener;
import app.dengue.helpers.AppUtils;
import app.dengue.helpers.CommonUtils;

import dengue.tracking.system.activity.dvr.complaintResolution.PendingComplaintResolutionActivity;
import dengue.tracking.system.activity.dvr.complaintTransfer.DvrComplaintTransferActivity;
import dengue.tracking.system.api.response.ServerResponse;

/**
 * Receives the result of a DVR complaint action; kind is fixed at construction and decides what
 * owner is: 1 the resolution (mark) screen, 2 the transfer screen. A true status shows the server
 * message, and "Ok" returns to the DVR dashboard; otherwise the message is shown as an error and
 * the form stays open.
 */
public final class ResponseObserver implements Observer {

    public final int kind;
    public final Object owner;

    public ResponseObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onChanged(Object value) {
        ServerResponse response = (ServerResponse) value;
        AppUtils.dismissLoadingDialog();
        switch (this.kind) {
            case 1: {
                PendingComplaintResolutionActivity activity = (PendingComplaintResolutionActivity) this.owner;
                if (response.getStatus()) {
                    AppUtils.showAlertDialog(2, activity, "Success", response.getMessage(), new ConfirmDialogListener(12, activity.viewModel), "Ok", "");
                } else {
                    CommonUtils.showErrorDialog(response.getMessage());
                }
                return;
            }
            default: {
                DvrComplaintTransferActivity activity = (DvrComplaintTransferActivity) this.owner;
                if (response.getStatus()) {
                    AppUtils.showAlertDialog(2, activity, "Success", response.getMessage(), new ConfirmDialogListener(13, activity.viewModel), "Ok", "");
                } else {
                    CommonUtils.showErrorDialog(response.getMessage());
                }
                return;
            }
        }
    }
}
