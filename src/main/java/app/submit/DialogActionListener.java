/*
 * Runs the submit chosen in a confirm dialog for one saved row. onClick casts the owner to the
 * presenter that matches kind and records the row as that presenter's current item. It then
 * re-enables the tapped view and starts an AsyncTask that sends the row, and the presenter's
 * callbacks later read the current item. The dialog is dismissed only after the task has been
 * created.
 */
package app.submit;

import android.content.DialogInterface;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.orm.SugarRecord;
import app.network.ApiCallback;
import dengue.tracking.system.model.SavedModel;
import dengue.tracking.system.model.TpvAuditSavedModel;

/**
 * Confirm handler for submitting one saved item. owner and item are cast according to kind, so
 * they must match it: kind 0 needs a TpvAuditSubmitter and a TpvAuditSavedModel.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ApiCallback owner;
    public final SugarRecord item;
    public final View view;

    public DialogActionListener(ApiCallback owner, SugarRecord item, View view, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.view = view;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // kind 0 submits a saved TPV audit, any other kind a saved activity
        switch (kind) {
            case 0: {
                TpvAuditSubmitter owner = (TpvAuditSubmitter) this.owner;
                // currentAudit is set before the task starts because TpvAuditSubmitTask sends
                // currentAudit, not its own model, for the indoor and outdoor filter types.
                TpvAuditSavedModel savedModel = owner.currentAudit = (TpvAuditSavedModel) this.item;
                view.setEnabled(true);
                new TpvAuditSubmitTask(owner, savedModel).execute(new Void[0]);
                dialogInterface.dismiss();
                break;
            }
            default:
                SavedActivityPresenter owner = (SavedActivityPresenter) this.owner;
                // onSuccess reads current to delete the row or mark it unsent, so it must be set
                // before the task's reply arrives.
                SavedModel savedModel = owner.current = (SavedModel) this.item;
                ((CardView) view).setEnabled(true);
                // Larvae rows are matched first, then category 6 goes to the surveillance task.
                // This is the same order as SavedActivityPresenter.submitNext, so a row is sent
                // the same way from either path.
                if (savedModel.getActivity_type() != null && savedModel.getActivity_type().equalsIgnoreCase("larvae_case_response")) {
                    new LarvaeSavedSubmitTask(owner, savedModel).execute(new Void[0]);
                } else if (savedModel.getCategoryId() != null && Integer.parseInt(savedModel.getCategoryId()) == 6) {
                    new SurvillenceSubmitTask(owner, savedModel).execute(new Void[0]);
                } else {
                    new SavedActivitySubmitTask(owner, savedModel).execute(new Void[0]);
                }
                dialogInterface.dismiss();
        }
    }
}
