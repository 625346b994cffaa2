/*
 * Handles the confirm button of the delete dialog for one saved offline complaint. It deletes the
 * stored record, drops it from the presenter's list and refreshes the adapter, then finishes the
 * current activity once the list is empty.
 */
package app.callback;

import android.content.DialogInterface;

import dengue.tracking.system.base.BaseApplication;
import dengue.tracking.system.model.SavedComplaintModel;

import app.dengue.helpers.CommonUtils;

public final class ComplaintDeleteDialogListener implements DialogInterface.OnClickListener {

    public final OfflineComplaintPresenter presenter;
    public final SavedComplaintModel complaint;
    public final int position;

    public ComplaintDeleteDialogListener(OfflineComplaintPresenter holder, SavedComplaintModel saved, int index) {
        this.presenter = holder;
        this.complaint = saved;
        this.position = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CommonUtils.deleteSavedComplaint(complaint.getId());

        OfflineComplaintPresenter presenter = this.presenter;
        // Removes by index, so position must still match the complaint's place in the list; a
        // stale index removes the wrong entry or throws.
        presenter.complaints.remove(position);
        presenter.adapter.refresh();
        if (!(presenter.complaints.size() < 1)) {
            return;
        }
        BaseApplication.instance.currentActivity.finish();
    }
}
