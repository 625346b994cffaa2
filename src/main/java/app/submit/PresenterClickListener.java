/*
 * Handles the two action buttons of the submission form: mode 0 sends the activity to the server,
 * and any other mode saves it locally. Both paths require location, a false isBusy flag and valid
 * forms. They then build the submission, refuse a patient that already has an unsent activity, and
 * check the before and after photo times. Finally, they either go on directly or call
 * showConfirmDialog, setting isOnlineSubmit so the later code check knows whether to upload or
 * just reset. isSubmitting guards the send path and saveRequested guards the save path against
 * repeated taps.
 */
package app.submit;

import android.view.View;

import dengue.tracking.system.R;
import dengue.tracking.system.model.SavedModel;

import app.callback.DismissListener;
import app.dengue.helpers.AppUtils;
import app.dengue.helpers.CommonUtils;
import app.tasks.BackgroundTask;

public final class PresenterClickListener implements View.OnClickListener {
    public final int mode;
    public final SubmitPresenter state;

    public PresenterClickListener(SubmitPresenter state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final void onClick(View view) {
        SubmitPresenter presenter;
        switch (this.mode) {
            case 0:
                presenter = this.state;
                // isSubmitting is set only after the forms validate. It is released by dialog
                // actions 3 and 4, by the time error branch, or by the hotspot success flow.
                if (!presenter.isSubmitting) {
                    CommonUtils.logAddressFromLocation(presenter.activity, presenter.latitude, presenter.longitude);
                    // When any of these checks fails, the branches below say why. isBusy gets the
                    // mock location alert and invalid coordinates get the location alert. Location
                    // turned off with valid coordinates shows nothing.
                    if (CommonUtils.isLocationEnabled2(presenter.activity) && CommonUtils.isValidLocation(presenter.latitude, presenter.longitude) && !presenter.isBusy) {
                        if (presenter.validateForms()) {
                            presenter.isSubmitting = true;
                            CommonUtils.hideKeyboard(presenter.activity, presenter.binding.input);
                            // The returned model is not kept on this path; the upload tasks take
                            // their body from SubmissionStore when they run.
                            presenter.buildSubmission();
                            // Without a tag, the patient and time checks are skipped and a patient
                            // upload starts at once, without calling showLoadingDialog here.
                            if (presenter.tag != null) {
                                if (presenter.isPatientNotSaved()) {
                                    // A null afterTime skips the one-minute check.
                                    if (presenter.afterTime == null) {
                                        presenter.setPictureTimes();
                                        // The upload goes ahead unless hotspot access is on and
                                        // either the larva-type form is selected or a training
                                        // form exists. In that case isOnlineSubmit is set to true
                                        // and the confirm step runs first. Category id 6 goes to
                                        // the surveillance upload and every other category goes to
                                        // the patient upload.
                                        if (!CommonUtils.hasHotspotAccess || (!presenter.larvaTypeForm.isSelected() && !presenter.hasTrainingForm)) {
                                            AppUtils.showLoadingDialog();
                                            if (presenter.tag.getCategoryId() == 6) {
                                                new SubmitSurveillanceTask(presenter).execute(new Void[0]);
                                            } else {
                                                new SubmitPatientTask(presenter).execute(new Void[0]);
                                            }
                                            break;
                                        }
                                        presenter.isOnlineSubmit = true;
                                        presenter.showConfirmDialog();
                                        break;
                                    }
                                    // When isMoreThanOneMinuteApart rejects the two times, the
                                    // code releases the lock and shows the time error, so nothing
                                    // is sent.
                                    if (CommonUtils.isMoreThanOneMinuteApart(presenter.beforeTime, presenter.afterTime)) {
                                        presenter.setPictureTimes();
                                        if (!CommonUtils.hasHotspotAccess || (!presenter.larvaTypeForm.isSelected() && !presenter.hasTrainingForm)) {
                                            AppUtils.showLoadingDialog();
                                            if (presenter.tag.getCategoryId() == 6) {
                                                new SubmitSurveillanceTask(presenter).execute(new Void[0]);
                                            } else {
                                                new SubmitPatientTask(presenter).execute(new Void[0]);
                                            }
                                            break;
                                        }
                                        presenter.isOnlineSubmit = true;
                                        presenter.showConfirmDialog();
                                        break;
                                    }
                                    AppUtils.dismissLoadingDialog();
                                    presenter.isSubmitting = false;
                                    CommonUtils.showToast(presenter.activity, presenter.activity.getString(R.string.activity_time_error));
                                    break;
                                }
                                // Action 2 resets the presenter and closes both dialogs, so this
                                // submission is dropped.
                                AppUtils.showAlertDialog(2, presenter.activity, "Alert", "Activity of this Patient already exist in unsent, please send it first.", new DialogClickListener(presenter, 2), "Ok", "");
                                break;
                            }
                            new SubmitPatientTask(presenter).execute(new Void[0]);
                            break;
                        }
                    } else if (presenter.isBusy) {
                        AppUtils.showAlertDialog(2, presenter.activity, "Alert", "Please turn off mock location provider.", new DialogClickListener(presenter, 3), "Ok", "");
                    } else if (!CommonUtils.isValidLocation(presenter.latitude, presenter.longitude)) {
                        AppUtils.showAlertDialog(2, presenter.activity, "Alert", "Something went wrong in getting location. please check your location", new DialogClickListener(presenter, 4), "Ok", "");
                    }
                }
                break;
            default:
                presenter = this.state;
                // saveRequested is set before any check, and every branch that stops without
                // saving clears it again so the button can be retried.
                if (!presenter.saveRequested) {
                    presenter.saveRequested = true;
                    CommonUtils.logAddressFromLocation(presenter.activity, presenter.latitude, presenter.longitude);
                    if (CommonUtils.isLocationEnabled2(presenter.activity) && CommonUtils.isValidLocation(presenter.latitude, presenter.longitude) && !presenter.isBusy) {
                        if (presenter.validateForms()) {
                            // The save button stays disabled after a successful save. Only the
                            // time error branch enables it again.
                            presenter.binding.secondaryAction.setEnabled(false);
                            presenter.saveRequested = true;
                            SavedModel savedModel = presenter.buildSubmission();
                            if (presenter.tag != null) {
                                if (presenter.isPatientNotSaved()) {
                                    if (presenter.afterTime == null) {
                                        // Hotspot saves move the path work into a BackgroundTask.
                                        // SavedModelCallback mode 1 is used here and mode 0 on the
                                        // timed branch. That callback then makes the same
                                        // confirm-or-reset choice made inline below for other
                                        // categories.
                                        if ("Hotspots".equalsIgnoreCase(presenter.tag.getCategoryName())) {
                                            new BackgroundTask(new SavedModelCallback(presenter, savedModel, 1)).execute(new Void[0]);
                                            break;
                                        }
                                        presenter.setPictureTimes();
                                        // Both branches make the same call, so the category id
                                        // does not change what is stored.
                                        if (presenter.tag.getCategoryId() == 6) {
                                            CommonUtils.saveImagePaths(presenter.beforePhotoId, presenter.afterPhotoId, savedModel);
                                        } else {
                                            CommonUtils.saveImagePaths(presenter.beforePhotoId, presenter.afterPhotoId, savedModel);
                                        }
                                        // A Patient tag within radius updates the patient record.
                                        // An irs tag raises the IRS count, for example from 2 to
                                        // 3. Any other tag sets the tagged flag to 1. The record
                                        // is then saved.
                                        if ("Patient".equalsIgnoreCase(presenter.tag.getCategoryName()) && presenter.isWithinRadius(presenter.patient)) {
                                            if (presenter.tag.getTag().equalsIgnoreCase("patient_irs")) {
                                                int irsTaggedCount = presenter.patient.getIrsTaggedCount();
                                                presenter.patient.setIrsTaggedCount(irsTaggedCount + 1);
                                            } else {
                                                presenter.patient.setIsPatientTagged(1);
                                            }
                                            presenter.patient.save();
                                        }
                                        // The gate matches the send path, but isOnlineSubmit is
                                        // false, so a correct code later only resets the form.
                                        if (!CommonUtils.hasHotspotAccess || (!presenter.larvaTypeForm.isSelected() && !presenter.hasTrainingForm)) {
                                            presenter.resetAndFinish();
                                            break;
                                        }
                                        presenter.isOnlineSubmit = false;
                                        presenter.showConfirmDialog();
                                        break;
                                    }
                                    if (CommonUtils.isMoreThanOneMinuteApart(presenter.beforeTime, presenter.afterTime)) {
                                        if ("Hotspots".equalsIgnoreCase(presenter.tag.getCategoryName())) {
                                            new BackgroundTask(new SavedModelCallback(presenter, savedModel, 0)).execute(new Void[0]);
                                            break;
                                        }
                                        presenter.setPictureTimes();
                                        if (presenter.tag.getCategoryId() == 6) {
                                            CommonUtils.saveImagePaths(presenter.beforePhotoId, presenter.afterPhotoId, savedModel);
                                        } else {
                                            CommonUtils.saveImagePaths(presenter.beforePhotoId, presenter.afterPhotoId, savedModel);
                                        }
                                        if ("Patient".equalsIgnoreCase(presenter.tag.getCategoryName()) && presenter.isWithinRadius(presenter.patient)) {
                                            if (presenter.tag.getTag().equalsIgnoreCase("patient_irs")) {
                                                int irsTaggedCount = presenter.patient.getIrsTaggedCount();
                                                presenter.patient.setIrsTaggedCount(irsTaggedCount + 1);
                                            } else {
                                                presenter.patient.setIsPatientTagged(1);
                                            }
                                            presenter.patient.save();
                                        }
                                        if (!CommonUtils.hasHotspotAccess || (!presenter.larvaTypeForm.isSelected() && !presenter.hasTrainingForm)) {
                                            presenter.resetAndFinish();
                                            break;
                                        }
                                        presenter.isOnlineSubmit = false;
                                        presenter.showConfirmDialog();
                                        break;
                                    }
                                    // Photos failing the time check leave nothing saved. The lock
                                    // is cleared and the button is enabled again.
                                    presenter.saveRequested = false;
                                    presenter.binding.secondaryAction.setEnabled(true);
                                    CommonUtils.showToast(presenter.activity, presenter.activity.getString(R.string.activity_time_error));
                                    break;
                                }
                                // Action 5 falls to DialogClickListener's default: reset and
                                // dismiss, without closing the loading dialog.
                                AppUtils.showAlertDialog(2, presenter.activity, "Alert", "Activity of this Patient already exist in unsent, please send it first.", new DialogClickListener(presenter, 5), "Ok", "");
                                break;
                            }
                            // Without a tag, mode 2 only stores the photo paths before the usual
                            // confirm-or-reset choice.
                            new BackgroundTask(new SavedModelCallback(presenter, savedModel, 2)).execute(new Void[0]);
                            break;
                        }
                        // The forms failed validation, so the lock is released while the button
                        // stays enabled.
                        presenter.saveRequested = false;
                    } else if (presenter.isBusy) {
                        // The lock is released before the alert so the user can retry after
                        // turning the mock provider off.
                        presenter.saveRequested = false;
                        AppUtils.showAlertDialog(2, presenter.activity, "Alert", "Please turn off mock provider.", new DismissListener(10), "Ok", "");
                    } else if (!CommonUtils.isValidLocation(presenter.latitude, presenter.longitude)) {
                        presenter.saveRequested = false;
                        AppUtils.showAlertDialog(2, presenter.activity, "Alert", "Something went wrong in getting location. please check your location", new DismissListener(11), "Ok", "");
                    } else {
                        presenter.saveRequested = false;
                    }
                }
                break;
        }
    }
}
