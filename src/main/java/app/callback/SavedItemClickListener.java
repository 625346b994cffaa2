/*
 * Dispatches clicks on saved-record rows by action code. Code 0 asks to delete an offline
 * complaint, code 1 asks to submit a saved activity, and any other code asks to submit a saved TPV
 * audit when the device is online. Holder and item are untyped and cast per case, so the
 * constructor used must match the code. Each submit path disables its button before the confirm
 * dialog opens and hands that button to both dialog listeners.
 */
package app.callback;

import app.adapters.IconItemViewHolder;
import app.adapters.MultiTypeAdapter;
import app.adapters.ServerResponseListener;

import app.dengue.helpers.AppUtils;
import app.dengue.helpers.CommonUtils;

import observers.ComplaintObserver;

import androidx.recyclerview.widget.RecyclerView;

import app.submit.SavedActivityPresenter;
import app.submit.TpvAuditSubmitter;
import app.submit.DialogActionListener;

import ui.viewholder.SavedItemViewHolder;

import android.view.View;
import android.widget.Toast;

import dengue.tracking.system.R;
import dengue.tracking.system.activity.SavedTpvAuditActivity;
import dengue.tracking.system.model.SavedComplaintModel;
import dengue.tracking.system.model.SavedModel;
import dengue.tracking.system.model.TpvAuditSavedModel;

import java.util.List;

public final class SavedItemClickListener implements View.OnClickListener {
    public final Object holder;
    public final Object item;
    public final int action;
    public final int position;

    /**
     * Fixes the action at 0, the delete-confirmation path.
     */
    public SavedItemClickListener(OfflineComplaintPresenter holder, SavedComplaintModel saved, int index) {
        this.action = 0;
        this.holder = holder;
        this.item = saved;
        this.position = index;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                OfflineComplaintPresenter presenter = (OfflineComplaintPresenter) this.holder;
                SavedComplaintModel complaint = (SavedComplaintModel) this.item;
                int position = this.position;
                // Deletion waits for the confirm listener, but position is captured now, so the
                // list must not shift before the user answers.
                android.content.DialogInterface.OnClickListener confirmListener = new ComplaintDeleteDialogListener(presenter, complaint, position);
                AppUtils.showAlertDialog(2, presenter.ownerActivity,
                        "Alert", "Are you sure to delete this record?",
                        confirmListener, "Yes",
                        "Cancel");
                break;
            }
            case 1: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) this.holder;
                // The record is fetched from the adapter's items by position at click time, not
                // captured when the row was bound.
                SavedModel saved = (SavedModel) ((List) adapter.items).get(this.position);
                View crdLeft = ((SavedItemViewHolder) this.item).cardLeft;
                SavedActivityPresenter presenter = (SavedActivityPresenter) ((ComplaintObserver) adapter.extra).owner;
                // Disabling the card before the dialog stops further taps on it while the
                // confirmation is open; both listeners receive the card.
                crdLeft.setEnabled(false);
                android.content.DialogInterface.OnClickListener confirmListener = new DialogActionListener(presenter, saved, crdLeft, 1);
                ConfirmDialogListener dismissListener = new ConfirmDialogListener(8, crdLeft);
                AppUtils.showConfirmDialog(presenter.activity, "Submit",
                        "Are you sure you want to submit?",
                        confirmListener, dismissListener);
                break;
            }
            default: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) this.holder;
                SavedTpvAuditActivity activity = (SavedTpvAuditActivity) adapter.context;
                // Connectivity is checked before anything is disabled, so when offline the button
                // stays usable and only a toast appears.
                if (CommonUtils.isNetworkConnected(activity)) {
                    TpvAuditSavedModel saved = (TpvAuditSavedModel) ((List) adapter.items).get(this.position);
                    View btn = ((IconItemViewHolder) this.item).itemView.findViewById(R.id.btn_submit);
                    // adapter.extra must be a TpvAuditSubmitter here; it supplies the activity for
                    // the dialog and is given to the confirm listener for the submission.
                    TpvAuditSubmitter submitter = (TpvAuditSubmitter) ((ServerResponseListener) adapter.extra);
                    btn.setEnabled(false);
                    android.content.DialogInterface.OnClickListener confirmListener = new DialogActionListener(submitter, saved, btn, 0);
                    ConfirmDialogListener dismissListener = new ConfirmDialogListener(7, btn);
                    AppUtils.showConfirmDialog(submitter.activity, "Submit",
                            "Are you sure you want to submit?",
                            confirmListener, dismissListener);
                } else {
                    Toast.makeText(activity, "Internet not connected!", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    /**
     * General constructor; action picks the case, and adapter and item must be the types that case
     * casts to.
     */
    public SavedItemClickListener(RecyclerView.Adapter adapter, int index, RecyclerView.ViewHolder item, int action) {
        this.action = action;
        this.holder = adapter;
        this.position = index;
        this.item = item;
    }
}
