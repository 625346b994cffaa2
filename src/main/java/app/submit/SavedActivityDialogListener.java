/*
 * Handles dialog buttons raised by SavedActivityPresenter and SavedActivityClickListener, one
 * action per instance. Actions 0 and 1 finish the screen. Any other action deletes every saved
 * row, reloads the presenter's list and updates the adapter and the controls.
 */
package app.submit;

import android.content.DialogInterface;

import app.adapters.MultiTypeAdapter;
import com.orm.SugarRecord;
import dengue.tracking.system.model.SavedModel;

public final class SavedActivityDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final SavedActivityPresenter presenter;

    public SavedActivityDialogListener(SavedActivityPresenter savedActivityPresenter, int i) {
        this.action = i;
        this.presenter = savedActivityPresenter;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SavedActivityPresenter savedActivityPresenter;
        switch (this.action) {
            // Actions 0 and 1 both close the dialog and finish the screen. submitNext uses 0 after
            // a batch, and onSuccess uses 1 after a single success.
            case 0:
                savedActivityPresenter = this.presenter;
                savedActivityPresenter.getClass();
                dialogInterface.dismiss();
                savedActivityPresenter.activity.finish();
                return;
            case 1:
                savedActivityPresenter = this.presenter;
                savedActivityPresenter.getClass();
                dialogInterface.dismiss();
                savedActivityPresenter.activity.finish();
                return;
            default:
                savedActivityPresenter = this.presenter;
                savedActivityPresenter.getClass();
                // Deletes all SavedModel rows in the database, so the reload below reads back what
                // remains after the delete.
                SugarRecord.deleteAll(SavedModel.class);
                MultiTypeAdapter multiTypeAdapter = savedActivityPresenter.adapter;
                // The presenter's list is what Submit all and Delete all read, so it is reloaded too.
                savedActivityPresenter.items = SugarRecord.listAll(SavedModel.class, "ID DESC");
                // The adapter may not be set yet; in that case only the presenter's list is
                // updated.
                if (multiTypeAdapter != null) {
                    multiTypeAdapter.setItems(savedActivityPresenter.items);
                }
                // An empty list passes true, which hides the submit card and shows the no-saved
                // text.
                savedActivityPresenter.setControlsVisible(savedActivityPresenter.items.isEmpty());
                return;
        }
    }
}
