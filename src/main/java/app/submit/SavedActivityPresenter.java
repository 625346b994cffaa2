/*
 * Drives the submission of saved activity rows and reacts to the server's replies. The submit
 * tasks report back through onSuccess or onError with request code 10006, and other codes are
 * ignored. current is the row in flight and items is the list being walked. index, submitAll and
 * lastError carry batch state between replies, so a batch cycles through submitNext, the reply and
 * onSuccess until the list runs out.
 */
package app.submit;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;

import app.adapters.MultiTypeAdapter;
import app.callback.DismissListener;
import com.orm.SugarRecord;
import app.dengue.helpers.AppUtils;
import app.network.ApiCallback;
import app.ui.binding.DetailScreenBinding;
import dengue.tracking.system.activity.SavedActivity;
import dengue.tracking.system.api.response.ServerResponse;
import dengue.tracking.system.api.response.hotspot.HotspotList;
import dengue.tracking.system.api.response.submitResponse.Response;
import dengue.tracking.system.model.SavedModel;

import java.util.List;

public final class SavedActivityPresenter implements ApiCallback {
    public final SavedActivity activity;
    /**
     * May be null, and each use in the shown code checks it before calling setItems.
     */
    public MultiTypeAdapter adapter;
    public DetailScreenBinding binding;
    /**
     * Set by submitNext or DialogActionListener before a task starts; onSuccess deletes or
     * re-saves this row.
     */
    public SavedModel current;
    public List items;
    /**
     * Holds the latest failure message of a batch or single submit, and is cleared once it has
     * been shown.
     */
    public String lastError;
    public ProgressDialog progressDialog;
    /**
     * When true, onSuccess moves on to the next item instead of showing its own result.
     */
    public boolean submitAll = false;
    public int index = 0;

    public SavedActivityPresenter(SavedActivity savedActivity) {
        this.activity = savedActivity;
    }

    /**
     * Static so the task constructors can call it with the presenter they were given. The dialog
     * is built once and reused.
     */
    public static void showProgress(SavedActivityPresenter savedActivityPresenter) {
        if (savedActivityPresenter.progressDialog == null) {
            savedActivityPresenter.progressDialog = new ProgressDialog(savedActivityPresenter.activity);
        }
        savedActivityPresenter.progressDialog.setMessage("Submitting activity...");
        savedActivityPresenter.progressDialog.setIndeterminate(false);
        savedActivityPresenter.progressDialog.setMax(100);
        savedActivityPresenter.progressDialog.setProgressStyle(0);
        savedActivityPresenter.progressDialog.setCancelable(false);
        // Each task constructor calls this, so during a batch the dialog is already showing and
        // show is skipped.
        if (!savedActivityPresenter.progressDialog.isShowing()) {
            savedActivityPresenter.progressDialog.show();
        }
    }

    @Override
    public final void onError(ServerResponse serverResponse) {
        // Any error for 10006 ends a running batch: index and submitAll are reset and the dialog
        // is closed.
        if (serverResponse.getRequestCode() == 10006) {
            this.submitAll = false;
            this.index = 0;
            Dialog dialog = this.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            // Items already sent were deleted, so the list and the screen are reloaded from the
            // database before the next submit.
            this.items = SugarRecord.listAll(SavedModel.class, "ID DESC");
            if (this.adapter != null) {
                this.adapter.setItems(this.items);
            }
            showMessage(serverResponse.getMessage());
        }
    }

    public final void setControlsVisible(boolean z) {
        // true is used when no items remain: it hides the card, shows the title and hides the
        // subtitle.
        if (z) {
            this.binding.submitAllCard.setVisibility(View.INVISIBLE);
            this.binding.noSavedText.setVisibility(View.VISIBLE);
            this.binding.submitAllText.setVisibility(View.INVISIBLE);
            return;
        }
        this.binding.submitAllCard.setVisibility(View.VISIBLE);
        this.binding.noSavedText.setVisibility(View.GONE);
        this.binding.submitAllText.setVisibility(View.VISIBLE);
    }

    public final void showMessage(String str) {
        AppUtils.showAlertDialog(2, this.activity, "Alert", str, new DismissListener(9), "Ok", "");
    }

    @Override
    public final void onSuccess(ServerResponse serverResponse) {
        List find;
        if (serverResponse.getRequestCode() == 10006) {
            // For Hotspots the reply must be a Response. A successful reply whose tagged category
            // is Hotspots marks the matching HotspotList row as tagged.
            if (this.current.getCategoryName().equalsIgnoreCase("Hotspots")) {
                Response response = (Response) serverResponse;
                if (response.getStatus()) {
                    if (response.getSubmitResponse().getTagCategoryName().equalsIgnoreCase("Hotspots")) {
                        find = SugarRecord.find(HotspotList.class, "HOTSPOT_ID =?", new String[]{String.valueOf(response.getSubmitResponse().getHotspotId())});
                        if (!find.isEmpty()) {
                            ((HotspotList) find.get(0)).setIsTagged(1);
                            ((HotspotList) find.get(0)).save();
                        }
                    }
                } else {
                    showMessage(serverResponse.getMessage());
                }
            }
            // A successful row is removed from the database. A failed row is kept, marked unsent,
            // and its message is saved for the final message.
            if (serverResponse.getStatus()) {
                this.current.delete();
            } else {
                this.current.setIsSent(false);
                this.current.save();
                this.lastError = serverResponse.getMessage();
            }
            // In a batch no message is shown per row: index moves on, and submitNext sends the
            // next row or finishes the batch.
            if (this.submitAll) {
                this.index++;
                submitNext();
                return;
            }
            Dialog dialog = this.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            // For a single submit, success shows a dialog whose Ok finishes the screen, and
            // failure shows the saved error.
            if (serverResponse.getStatus()) {
                String message = serverResponse.getMessage();
                AppUtils.showAlertDialog(2, this.activity, "Success", message, new SavedActivityDialogListener(this, 1), "Ok", "");
            } else if (this.lastError != null) {
                showMessage(this.lastError);
            } else {
                showMessage(serverResponse.getMessage());
            }
            this.lastError = null;
        }
    }

    // Submits the saved items one by one; each response calls back here while submitAll is set
    public final void submitNext() {
        // Walks items by position. items is not reloaded during a batch, so positions stay fixed
        // even though successful items are deleted from the database; it is reloaded when the
        // batch ends.
        if (this.index < this.items.size()) {
            // Example: with 3 rows, index 0 sends row 0 and each onSuccess adds 1 to index. When
            // index reaches 3, the else branch ends the batch.
            SavedModel savedModel = (SavedModel) this.items.get(this.index);
            this.current = savedModel;
            if (savedModel.getActivity_type() != null && this.current.getActivity_type().equalsIgnoreCase("larvae_case_response")) {
                new LarvaeSavedSubmitTask(this, this.current).execute(new Void[0]);
            } else if (this.current.getCategoryId() == null || Integer.parseInt(this.current.getCategoryId()) != 6) {
                new SavedActivitySubmitTask(this, this.current).execute(new Void[0]);
            } else {
                new SurvillenceSubmitTask(this, this.current).execute(new Void[0]);
            }
        } else {
            this.submitAll = false;
            this.index = 0;
            Dialog dialog = this.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            // The list is read once for the screen and for the next submit; items keeps the batch
            // until the message below has used its size.
            List unsent = SugarRecord.listAll(SavedModel.class, "ID DESC");
            MultiTypeAdapter multiTypeAdapter = this.adapter;
            if (multiTypeAdapter != null) {
                multiTypeAdapter.setItems(unsent);
            }
            // After any failure, a batch of more than one row gets a general message and a batch
            // of one row gets that row's error. For example, 3 rows with one failure show the
            // general message.
            if (this.lastError != null) {
                if (this.items.size() > 1) {
                    showMessage("All error free activities are submitted successfully");
                } else {
                    showMessage(this.lastError);
                }
                this.lastError = null;
            } else {
                // With no failure, the success dialog uses action 0, whose Ok finishes the screen.
                AppUtils.showAlertDialog(2, this.activity, "Success", "Activities are Submitted Successfully", new SavedActivityDialogListener(this, 0), "Ok", "");
            }
            this.items = unsent;
        }
    }
}
