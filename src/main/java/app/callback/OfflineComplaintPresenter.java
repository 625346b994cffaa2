/*
 * Holds the state behind the offline complaint list and reacts to server replies for its uploads.
 * The list, adapter, complaintId and position are shared with the row and dialog listeners, which
 * set complaintId and position when a request starts. showProgress reuses one non-cancelable
 * dialog, and each result handler dismisses it first. For request code 10014, a successful reply
 * deletes the stored record and its list entry, while a failed reply or an error shows an alert.
 */
package app.callback;

import android.app.Dialog;
import android.app.ProgressDialog;

import androidx.lifecycle.MutableLiveData;

import app.complaint.ComplaintListHolder;

import app.dengue.helpers.AppUtils;
import app.dengue.helpers.CommonUtils;

import app.network.ApiCallback;

import app.offline.OfflineComplaintAdapter;

import app.ui.binding.RecyclerToolbarBindingBase;

import dengue.tracking.system.activity.dvr.offlinecomplaint.OfflineComplaintActivity;
import dengue.tracking.system.api.response.ServerResponse;

import java.util.ArrayList;
import java.util.List;

public final class OfflineComplaintPresenter implements ApiCallback {
    public final OfflineComplaintActivity ownerActivity;
    public final MutableLiveData complainResult;
    public final ComplaintListHolder repository;
    public final MutableLiveData markResult;
    public RecyclerToolbarBindingBase binding;
    /**
     * Separate from ownerActivity and not set by the constructor; it must be assigned before a
     * submit result or the dialog listener's network check uses it.
     */
    public OfflineComplaintActivity activity;
    /**
     * Must be assigned before a successful reply arrives for a non-empty list, since refresh is
     * called on it.
     */
    public OfflineComplaintAdapter adapter = null;
    public List complaints = new ArrayList();
    public Long complaintId;
    public int position;
    public ProgressDialog progressDialog;

    @Override
    public final void onError(ServerResponse response) {
        Dialog dialog = this.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        // Only request code 10014 produces an alert; errors for other codes are dropped after the
        // progress dialog closes.
        if (response.getRequestCode() == 10014) {
            String message = response.getMessage();
            android.content.DialogInterface.OnClickListener dismissListener = new DismissListener(0);
            AppUtils.showAlertDialog(2, this.ownerActivity,
                    "Alert", message,
                    dismissListener, "Ok",
                    "");
        }
    }

    /**
     * Shows a success dialog whose Ok runs ConfirmDialogListener code 0 with this presenter, or an
     * error dialog that uses DismissListener code 1.
     */
    public final void onSubmitResult(ServerResponse response) {
        Dialog dialog = this.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        if (response.getStatus()) {
            android.content.DialogInterface.OnClickListener confirmListener = new ConfirmDialogListener(0, this);
            AppUtils.showAlertDialog(2, this.activity,
                    "Success", response.getMessage(),
                    confirmListener, "Ok",
                    "");
        } else {
            android.content.DialogInterface.OnClickListener dismissListener = new DismissListener(1);
            AppUtils.showAlertDialog(2, this.activity,
                    "Error", response.getMessage(),
                    dismissListener, "Ok",
                    "");
        }
    }

    public final void showProgress(String msg) {
        // The dialog is created once against ownerActivity and reused; show is skipped while it is
        // visible, so back-to-back calls only change the message.
        if (this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(this.ownerActivity);
        }
        this.progressDialog.setMessage(msg);
        this.progressDialog.setIndeterminate(false);
        this.progressDialog.setMax(100);
        this.progressDialog.setProgressStyle(0);
        this.progressDialog.setCancelable(false);
        if (!this.progressDialog.isShowing()) {
            this.progressDialog.show();
        }
    }

    @Override
    public final void onSuccess(ServerResponse response) {
        Dialog dialog = this.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        if (response.getRequestCode() == 10014) {
            if (response.getStatus()) {
                // The non-empty check keeps remove from running on an empty list; position must
                // still be in range, or remove throws.
                if (!this.complaints.isEmpty()) {
                    CommonUtils.deleteSavedComplaint(this.complaintId);
                    this.complaints.remove(this.position);
                    this.adapter.refresh();
                }
            } else {
                String msg = response.getMessage();
                android.content.DialogInterface.OnClickListener dismissListener = new DismissListener(0);
                AppUtils.showAlertDialog(2, this.ownerActivity,
                        "Alert", msg,
                        dismissListener, "Ok",
                        "");
            }
        }
    }

    public OfflineComplaintPresenter(OfflineComplaintActivity activity) {
        this.ownerActivity = activity;
        this.complainResult = new MutableLiveData();
        this.repository = new ComplaintListHolder();
        this.markResult = new MutableLiveData();
    }
}
