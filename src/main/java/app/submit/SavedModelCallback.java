/*
 * Runs the photo-path work of a local save and then finishes the form. loadData writes the before
 * and after photo paths into the saved model. proceed then either opens the confirm dialog or
 * resets and finishes through the owner presenter. Modes 0 and 1, used for hotspot saves, call
 * setPictureTimes first, while other modes, such as 2 for untagged saves, store paths only.
 * proceed behaves the same in every mode.
 */
package app.submit;

import app.dengue.helpers.CommonUtils;
import app.tasks.LoadingView;

import dengue.tracking.system.model.SavedModel;

public final class SavedModelCallback implements LoadingView {
    /**
     * The record that receives the photo paths; it comes from the owner's buildSubmission.
     */
    public final SavedModel model;
    public final int mode;
    public final SubmitPresenter owner;

    public SavedModelCallback(SubmitPresenter owner, SavedModel model, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.model = model;
    }

    @Override
    public final void onPrepare() {
    }

    @Override
    public final void loadData() {
        switch (mode) {
            case 0:
                owner.setPictureTimes();
                // Both branches make the same call, so the category id does not change what is
                // stored.
                if (owner.tag.getCategoryId() == 6) {
                    CommonUtils.saveImagePaths(owner.beforePhotoId, owner.afterPhotoId, this.model);
                    break;
                } else {
                    CommonUtils.saveImagePaths(owner.beforePhotoId, owner.afterPhotoId, this.model);
                    break;
                }

            case 1:
                owner.setPictureTimes();
                if (owner.tag.getCategoryId() == 6) {
                    CommonUtils.saveImagePaths(owner.beforePhotoId, owner.afterPhotoId, this.model);
                    break;
                } else {
                    CommonUtils.saveImagePaths(owner.beforePhotoId, owner.afterPhotoId, this.model);
                    break;
                }

            default:
                // Paths are stored without setPictureTimes, so the owner's picture times are left
                // as they are.
                CommonUtils.saveImagePaths(owner.beforePhotoId, owner.afterPhotoId, this.model);
                break;
        }
    }

    @Override
    public final void proceed() {
        switch (mode) {
            case 0:
                // The confirm dialog appears only when hotspot access is on and the larva-type
                // form is selected or a training form exists. isOnlineSubmit is false so that a
                // correct code later resets the form instead of uploading.
                if (CommonUtils.hasHotspotAccess && (owner.larvaTypeForm.isSelected() || owner.hasTrainingForm)) {
                    owner.isOnlineSubmit = false;
                    owner.showConfirmDialog();
                    return;
                } else {
                    owner.resetAndFinish();
                    return;
                }

            case 1:
                if (CommonUtils.hasHotspotAccess && (owner.larvaTypeForm.isSelected() || owner.hasTrainingForm)) {
                    owner.isOnlineSubmit = false;
                    owner.showConfirmDialog();
                    return;
                } else {
                    owner.resetAndFinish();
                    return;
                }

            default:
                if (CommonUtils.hasHotspotAccess && (owner.larvaTypeForm.isSelected() || owner.hasTrainingForm)) {
                    owner.isOnlineSubmit = false;
                    owner.showConfirmDialog();
                    return;
                } else {
                    owner.resetAndFinish();
                    return;
                }
        }
    }
}
