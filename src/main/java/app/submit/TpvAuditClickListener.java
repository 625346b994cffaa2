/*
 * Click handler for the buttons on the saved TPV audit screen. Action 0 asks for confirmation
 * before deleting every saved audit, through OkClickListener action 3. Any other action checks the
 * network, then the list, and then asks to submit all, with OkClickListener action 2 starting the
 * batch.
 */
package app.submit;

import android.view.View;
import android.widget.Toast;

import app.callback.DismissListener;
import app.dengue.helpers.AppUtils;
import app.dengue.helpers.CommonUtils;
import dengue.tracking.system.activity.SavedTpvAuditActivity;
import dengue.tracking.system.model.TpvAuditSavedModel;

import java.util.List;

public final class TpvAuditClickListener implements View.OnClickListener {
    public final int action;
    public final TpvAuditSubmitter presenter;

    public TpvAuditClickListener(TpvAuditSubmitter tpvAuditPresenter, int i) {
        this.action = i;
        this.presenter = tpvAuditPresenter;
    }

    @Override
    public final void onClick(View view) {
        TpvAuditSubmitter tpvAuditPresenter = this.presenter;
        SavedTpvAuditActivity savedTpvAuditActivity;
        switch (this.action) {
            case 0:
                List<TpvAuditSavedModel> list = tpvAuditPresenter.savedAudits;
                savedTpvAuditActivity = tpvAuditPresenter.activity;
                // A null or empty list shows a toast and opens no dialog.
                if (list == null || list.isEmpty()) {
                    CommonUtils.showToast(savedTpvAuditActivity, "Nothing to delete.");
                    return;
                } else {
                    AppUtils.showAlertDialog(2, savedTpvAuditActivity, "Warning", "Are you sure to delete all items?", new OkClickListener(tpvAuditPresenter, 3), "Delete", "Cancel");
                    return;
                }
            default:
                savedTpvAuditActivity = tpvAuditPresenter.activity;
                // The network check comes first, so with no connection only the toast appears,
                // even when the list is empty.
                if (CommonUtils.isNetworkConnected(savedTpvAuditActivity)) {
                    // An empty list does nothing: no dialog and no message.
                    if (!tpvAuditPresenter.savedAudits.isEmpty()) {
                        OkClickListener okClickListener = new OkClickListener(tpvAuditPresenter, 2);
                        AppUtils.showConfirmDialog(tpvAuditPresenter.activity, "Submit", "Are you sure you want to submit all activities?", okClickListener, new DismissListener(8));
                        return;
                    }
                    return;
                }
                Toast.makeText(savedTpvAuditActivity, "Internet not connected!", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
