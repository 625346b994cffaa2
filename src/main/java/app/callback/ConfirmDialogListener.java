/*
 * Runs the positive action of a confirmation dialog, chosen by the variant fixed at construction.
 * The single stored object is cast to whatever type that variant expects, so pairing a variant
 * with the wrong object ends in a ClassCastException on click. The actions range from deleting an
 * offline complaint row and clearing a captured picture to signing out, saving a complaint
 * resolution for later upload and returning to the DVR dashboard. No state is shared between
 * variants: each branch works only on its own object and on static application state such as the
 * current activity.
 */
package app.callback;

import app.dengue.helpers.AppUtils;
import app.dengue.helpers.CommonUtils;
import app.dialog.DvrAddComplaintViewModel;
import app.library.MultiHandler;
import app.submit.HomeDataViewModel;
import app.submit.TpvAuditState;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.tasks.BackgroundTask;

import com.google.android.gms.internal.measurement.i1_2;
import com.google.gson.Gson;

import com.orm.SugarRecord;

import dengue.tracking.system.activity.LoginActivity;
import dengue.tracking.system.activity.ManageHotspotActivity;
import dengue.tracking.system.activity.SlidingHomeActivity;
import dengue.tracking.system.activity.TpvAuditActivity;
import dengue.tracking.system.activity.TpvAuditSubmitActivity;
import dengue.tracking.system.activity.dvr.DVRDashboardActivity;
import dengue.tracking.system.activity.dvr.complaintResolution.PendingComplaintResolutionActivity;
import dengue.tracking.system.activity.dvr.complaintTransfer.DvrComplaintTransferActivity;
import dengue.tracking.system.base.BaseApplication;
import dengue.tracking.system.model.SavedComplaintModel;
import com.soldanor.searchablespinnerlibrary.SearchableListDialog;

import java.util.List;

import app.survey.CaptureImageForm;
import ui.viewholder.LarvaeCaseViewHolder;
import ui.viewholder.TagViewHolder;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 12 have their own case, and every other value
     * takes the default branch.
     */
    public final int variant;
    /**
     * Target of the action, stored untyped; the casts in onClick show the type each variant needs.
     */
    public final Object object;

    public ConfirmDialogListener(int i, Object obj) {
        this.variant = i;
        this.object = obj;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        int i2 = this.variant;
        Object obj = this.object;
        switch (i2) {
            // Order matters here: the stored record is deleted by id, the row at position is
            // removed from the in-memory list, and only then is the adapter told to redraw.
            // position must be a valid index into complaints. With one complaint at position 0,
            // the list drops to size 0, which is below 1, so the current activity is finished.
            case 0:
                OfflineComplaintPresenter offlineComplaintPresenter = (OfflineComplaintPresenter) obj;
                offlineComplaintPresenter.getClass();
                dialog.dismiss();
                CommonUtils.deleteSavedComplaint(offlineComplaintPresenter.complaintId);
                offlineComplaintPresenter.complaints.remove(offlineComplaintPresenter.position);
                offlineComplaintPresenter.adapter.notifyDataSetChanged();
                if (offlineComplaintPresenter.complaints.size() < 1) {
                    BaseApplication.instance.currentActivity.finish();
                    return;
                }
                return;
            case 1:
                // Variant 1 deletes the after picture: it clears the after flags and swaps the
                // image for the capture placeholder.
                CaptureImageForm captureImageForm = (CaptureImageForm) obj;
                captureImageForm.hasAfter = false;
                captureImageForm.afterCaptured = false;
                captureImageForm.afterPlaceholder.setVisibility(View.VISIBLE);
                captureImageForm.afterImage.setVisibility(View.GONE);
                return;
            case 2:
                LarvaeCaseViewHolder larvaeCaseViewHolder = (LarvaeCaseViewHolder) obj;
                larvaeCaseViewHolder.getClass();
                // Starts the background work, wrapped as MultiHandler variant 15 around this view
                // holder, before the dialog is dismissed.
                new BackgroundTask(new MultiHandler(15, larvaeCaseViewHolder)).execute(new Void[0]);
                dialog.dismiss();
                return;
            case 3:
                // Clears the home activity's dialogShowing flag and reloads hotspots through its
                // view model; the dialog is not dismissed in this branch.
                SlidingHomeActivity slidingHomeActivity = ((TagViewHolder) obj).homeActivity;
                slidingHomeActivity.dialogShowing = false;
                slidingHomeActivity.viewModel.loadHotspots();
                return;
            case 4:
                SearchableListDialog searchableListDialog = (SearchableListDialog) obj;
                // Puts focus on the search field and then hides the keyboard for it, using the
                // activity that hosts the searchable list dialog.
                searchableListDialog.searchView.requestFocus();
                CommonUtils.hideKeyboard(searchableListDialog.getActivity(), searchableListDialog.searchView);
                return;
            case 5:
                ((HomeDataViewModel) obj).signOut();
                return;
            case 6:
                // Variant 6 needs the wrapped object's field primary to hold a ManageHotspotActivity.
                // The user data is cleared before the login screen is started.
                ManageHotspotActivity manageHotspotActivity = (ManageHotspotActivity) ((i1_2) obj).primary;
                CommonUtils.clearUserData(manageHotspotActivity);
                AppUtils.startActivityWithFlags(manageHotspotActivity, LoginActivity.class, true);
                dialog.dismiss();
                return;
            case 7:
                ((View) obj).setEnabled(true);
                dialog.dismiss();
                return;
            case 8:
                ((CardView) obj).setEnabled(true);
                dialog.dismiss();
                return;
            case 9:
                int defaultCode = TpvAuditSubmitActivity.DEFAULT_CODE;
                TpvAuditSubmitActivity tpvAuditSubmitActivity = (TpvAuditSubmitActivity) obj;
                tpvAuditSubmitActivity.getClass();
                dialog.dismiss();
                // The static audit flag and the shared LiveData are both set to TRUE before the
                // form state is reset and the submit screen finishes, so observers of
                // sharedLiveData see the completed audit. setValue must run on the main thread,
                // which holds for dialog clicks.
                TpvAuditActivity.auditFlag = Boolean.TRUE;
                TpvAuditActivity.sharedLiveData.setValue(Boolean.TRUE);
                tpvAuditSubmitActivity.auditState.getClass();
                TpvAuditState.resetFormState();
                tpvAuditSubmitActivity.finish();
                return;
            case 10:
                int initialState = DVRDashboardActivity.INITIAL_STATE;
                ((DVRDashboardActivity) obj).finish();
                return;
            case 11:
                int resolutionState = PendingComplaintResolutionActivity.DEFAULT_VALUE;
                PendingComplaintResolutionActivity pendingComplaintResolutionActivity = (PendingComplaintResolutionActivity) obj;
                pendingComplaintResolutionActivity.getClass();
                // Variant 11 copies the complaint into a new SavedComplaintModel. Each id getter
                // on complaintItem must return non-null, because toString is called on its result.
                SavedComplaintModel savedComplaintModel = new SavedComplaintModel();
                savedComplaintModel.setDistrictId(pendingComplaintResolutionActivity.complaintItem.getDistrictId().toString());
                savedComplaintModel.setTehsilId(pendingComplaintResolutionActivity.complaintItem.getTehsilId().toString());
                savedComplaintModel.setDepartmentId(pendingComplaintResolutionActivity.complaintItem.getDepartmentId().toString());
                savedComplaintModel.setDvrCategoryId(pendingComplaintResolutionActivity.complaintItem.getDvrCategoryId().toString());
                savedComplaintModel.setDistrictName(pendingComplaintResolutionActivity.complaintItem.getDistrictName());
                savedComplaintModel.setTownName(pendingComplaintResolutionActivity.complaintItem.getTehsilName());
                savedComplaintModel.setDepartmentName(pendingComplaintResolutionActivity.complaintItem.getDepartmentName());
                savedComplaintModel.setComplaintName(pendingComplaintResolutionActivity.complaintItem.getComplaintName());
                // The description comes from the user's remarks field, not from the complaint
                // item, and the whole request is kept as a Gson JSON string.
                savedComplaintModel.setDescription(pendingComplaintResolutionActivity.binding.remarksInput.getText().toString());
                savedComplaintModel.setBeforeImagePath(pendingComplaintResolutionActivity.complaintItem.getBeforePictureUrl());
                savedComplaintModel.setBeforeLocation(pendingComplaintResolutionActivity.complaintItem.getBeforeLocation());
                savedComplaintModel.setDvrMarkComplaintRequest(new Gson().toJson(pendingComplaintResolutionActivity.request));
                savedComplaintModel.setAfterPicture(pendingComplaintResolutionActivity.beforePicturePath);
                savedComplaintModel.setAfterPicture2(pendingComplaintResolutionActivity.afterPicturePath);
                // Without a DVR id, nothing is stored and no message is shown.
                if (pendingComplaintResolutionActivity.request.getDvrId() != null) {
                    savedComplaintModel.setDvrId(pendingComplaintResolutionActivity.request.getDvrId());
                    String[] args = {pendingComplaintResolutionActivity.request.getDvrId()};
                    // A stored record with the same DVR id means this activity was saved before.
                    List list = SugarRecord.find(SavedComplaintModel.class, "dvr_id = ?", args);
                    // Only when no matching record exists does it save, finish the activity, show
                    // the success toast and dismiss. A match just shows the already-saved toast
                    // and stores nothing.
                    if (list == null || list.isEmpty()) {
                        savedComplaintModel.setBeforeImagePath(pendingComplaintResolutionActivity.complaintItem.getBeforePictureUrl());
                        savedComplaintModel.save();
                        pendingComplaintResolutionActivity.finish();
                        Toast.makeText(pendingComplaintResolutionActivity, "Activity saved successfully.", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                        return;
                    }
                    Toast.makeText(pendingComplaintResolutionActivity, "Activity is already saved!", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 12:
                DvrAddComplaintViewModel dvrAddComplaintViewModel = (DvrAddComplaintViewModel) obj;
                dvrAddComplaintViewModel.getClass();
                dialog.dismiss();
                // Variant 12 expects the view model's activity to be a
                // PendingComplaintResolutionActivity, and opens the DVR dashboard from it with the
                // flag set to true.
                AppUtils.startActivityWithFlags((PendingComplaintResolutionActivity) dvrAddComplaintViewModel.activity, DVRDashboardActivity.class, true);
                return;
            default:
                // Every variant above 12 or below 0 lands here and expects a
                // DvrComplaintTransferActivity as the view model's activity.
                DvrAddComplaintViewModel dvrAddComplaintViewModel2 = (DvrAddComplaintViewModel) obj;
                dvrAddComplaintViewModel2.getClass();
                dialog.dismiss();
                AppUtils.startActivityWithFlags((DvrComplaintTransferActivity) dvrAddComplaintViewModel2.activity, DVRDashboardActivity.class, true);
                return;
        }
    }
}
