/*
 * Handles dialog buttons for the TPV audit screen, one action per instance. Actions 0 and 1 close
 * the dialog and finish the screen, 2 starts submitting the saved audits, and any other value
 * deletes all saved audits. TpvAuditClickListener creates the instances with actions 2 and 3.
 */
package app.submit;

import android.content.DialogInterface;

import app.adapters.MultiTypeAdapter;
import com.orm.SugarRecord;
import dengue.tracking.system.model.TpvAuditSavedModel;

public final class OkClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final TpvAuditSubmitter presenter;

    public OkClickListener(TpvAuditSubmitter tpvAuditPresenter, int i) {
        this.action = i;
        this.presenter = tpvAuditPresenter;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                this.presenter.getClass();
                dialogInterface.dismiss();
                this.presenter.activity.finish();
                return;
            case 1:
                this.presenter.getClass();
                dialogInterface.dismiss();
                this.presenter.activity.finish();
                return;
            case 2:
                // batchMode is set before the first submitNext call so it is already on when that
                // submit runs.
                this.presenter.batchMode = true;
                this.presenter.submitNext();
                dialogInterface.dismiss();
                return;
            default:
                TpvAuditSubmitter tpvAuditPresenter = this.presenter;
                tpvAuditPresenter.getClass();
                // Removes every TpvAuditSavedModel row from the database.
                SugarRecord.deleteAll(TpvAuditSavedModel.class);
                // The loaded list goes too, so "submit all" cannot send the deleted audits.
                tpvAuditPresenter.savedAudits.clear();
                MultiTypeAdapter multiTypeAdapter = tpvAuditPresenter.auditListView;
                if (multiTypeAdapter != null) {
                    multiTypeAdapter.setItems(SugarRecord.listAll(TpvAuditSavedModel.class, "ID DESC"));
                }
                // savedAudits was just cleared, so this always passes true.
                tpvAuditPresenter.showLoading(tpvAuditPresenter.savedAudits.isEmpty());
                return;
        }
    }
}
