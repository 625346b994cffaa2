/*
 * Click handler for the buttons on the saved activities screen. Action 0 asks for confirmation
 * before deleting every saved row, and any other action starts a batch submit through
 * SavedActivityPresenter.
 */
package app.submit;

import android.view.View;

import app.dengue.helpers.AppUtils;
import app.dengue.helpers.CommonUtils;
import dengue.tracking.system.activity.SavedActivity;
import dengue.tracking.system.model.SavedModel;

import java.util.List;

public final class SavedActivityClickListener implements View.OnClickListener {
    public final int action;
    public final SavedActivityPresenter presenter;

    public SavedActivityClickListener(SavedActivityPresenter savedActivityPresenter, int i) {
        this.action = i;
        this.presenter = savedActivityPresenter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SavedActivityPresenter presenter2 = this.presenter;
                List<SavedModel> list = presenter2.items;
                SavedActivity activity = presenter2.activity;
                // A null or empty list only shows a toast, and no dialog opens.
                if (list == null || list.isEmpty()) {
                    CommonUtils.showToast(activity, "Nothing to delete.");
                    return;
                } else {
                    // Action 2 on SavedActivityDialogListener falls to its default branch, which
                    // deletes all saved rows and reloads the list.
                    AppUtils.showAlertDialog(2, activity, "Warning", "Are you sure to delete all items?", new SavedActivityDialogListener(presenter2, 2), "Delete", "Cancel");
                    return;
                }
            default:
                SavedActivityPresenter presenter3 = this.presenter;
                // submitAll is set first so onSuccess keeps advancing to the next item. An
                // empty list does nothing.
                if (!presenter3.items.isEmpty()) {
                    presenter3.submitAll = true;
                    // submitNext starts at the presenter's index, which begins at 0 and is reset
                    // to 0 when a batch ends or hits an error.
                    presenter3.submitNext();
                    return;
                }
                return;
        }
    }
}
