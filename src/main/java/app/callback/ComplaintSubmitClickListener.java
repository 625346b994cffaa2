/*
 * Handles the submit button on a saved complaint row by asking for confirmation first. The upload
 * itself runs in ComplaintSubmitDialogListener, which receives the same presenter, type, complaint
 * and position.
 */
package app.callback;

import android.view.View;

import app.dengue.helpers.AppUtils;

import dengue.tracking.system.model.SavedComplaintModel;

public final class ComplaintSubmitClickListener implements View.OnClickListener {

    public final OfflineComplaintPresenter presenter;
    public final SavedComplaintModel complaint;
    public final int position;
    public final String complaintType;

    public ComplaintSubmitClickListener(OfflineComplaintPresenter holder, String type, SavedComplaintModel saved, int index) {
        this.presenter = holder;
        this.complaintType = type;
        this.complaint = saved;
        this.position = index;
    }

    @Override
    public final void onClick(View view) {
        OfflineComplaintPresenter presenter = this.presenter;

        SavedComplaintModel complaint = this.complaint;
        int position = this.position;
        String complaintType = this.complaintType;

        // The confirm listener carries all four values so that, once the user agrees, it can pick
        // the right request type and record the list slot to clear after the server replies.
        android.content.DialogInterface.OnClickListener confirmListener = new ComplaintSubmitDialogListener(presenter, complaintType, complaint, position);
        // DismissListener with code 2 is the cancel action for this dialog.
        android.content.DialogInterface.OnClickListener dismissListener = new DismissListener(2);
        AppUtils.showConfirmDialog(presenter.ownerActivity, "Submit",
                "Are you sure you want to submit?",
                confirmListener, dismissListener);
    }
}
