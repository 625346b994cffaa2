/*
 * Runs the confirming action of the larvae case dialogs, chosen by kind. Kind 0 hands the request
 * and both photo paths to a LarvaeCaseSubmitTask. Kind 1 starts a background task that receives
 * the activity and the dialog. Any other kind resets the after photo.
 */
package app.tpv.audit;

import params.LarvaeCaseParams;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.gms.internal.measurement.Q3_2;

import dengue.tracking.system.activity.LarvaeCaseSubmissionActivity;

import app.tasks.BackgroundTask;
import app.submit.LarvaeCaseSubmitTask;
import app.dengue.helpers.AppUtils;

public final class CaseDialogClickListener implements DialogInterface.OnClickListener {
  private final int kind;
  private final LarvaeCaseSubmissionActivity activity;

  public CaseDialogClickListener(LarvaeCaseSubmissionActivity larvaeCaseSubmissionActivity, int i) {
    this.kind = i;
    this.activity = larvaeCaseSubmissionActivity;
  }

  public final void onClick(DialogInterface dialogInterface, int i) {
    LarvaeCaseSubmissionActivity caseSubmissionActivity=this.activity;
    switch(this.kind) {
      case 0:
        // Turns the submit button back on, since CaseButtonClickListener disabled it before
        // opening the dialog.
        caseSubmissionActivity.binding.submitButton.setEnabled(true);
        caseSubmissionActivity.binding.submitButton.setEnabled(true);
        // Avoids stacking a second loading dialog on one that is already showing.
        if(AppUtils.loadingDialog==null){
          AppUtils.showLoadingDialog();
        }
        LarvaeCaseParams form=caseSubmissionActivity.presenter;
        String after=caseSubmissionActivity.afterImagePath;
        String before=caseSubmissionActivity.beforeImagePath;
        // The presenter's fields are overwritten just before the task starts. Photos deleted
        // through the delete listeners reach the task as empty path strings.
        form.request=caseSubmissionActivity.request;
        form.afterImagePath=after;
        form.beforeImagePath=before;
        new LarvaeCaseSubmitTask(form).execute(new Void[0]);
        dialogInterface.dismiss();
        return;
      case 1:
        int i2 = LarvaeCaseSubmissionActivity.REQUEST_CODE;
        caseSubmissionActivity.getClass();
        // The dialog is passed into the task and, unlike kind 0, is not dismissed here.
        new BackgroundTask(new Q3_2(25, caseSubmissionActivity, dialogInterface, false)).execute(new Void[0]);
        return;
      default:
        // Mirrors CaseDialogDismissListener kind 2 for the after photo: both flags off, path
        // emptied, placeholder shown, image hidden.
        caseSubmissionActivity.hasAfterImage = false;
        caseSubmissionActivity.afterImageSet = false;
        caseSubmissionActivity.afterImagePath = "";
        caseSubmissionActivity.binding.imageLayout.afterPlaceholder.setVisibility(View.VISIBLE);
        caseSubmissionActivity.binding.imageLayout.afterImage.setVisibility(View.GONE);
        return;
    }
  }
}
