/*
 * Dialog button handler whose target is either a LarvaeCaseSubmissionActivity or a
 * CaptureImageForm, depending on kind. Kinds 0 and 1 re-enable the save or submit button and
 * dismiss the dialog. Kind 2 clears the activity's before photo, and any other kind clears the
 * form's before photo.
 */
package app.tpv.audit;

import android.content.DialogInterface;
import android.view.View;

import dengue.tracking.system.activity.LarvaeCaseSubmissionActivity;

import app.survey.CaptureImageForm;

public final class CaseDialogDismissListener implements DialogInterface.OnClickListener {
  private final int kind;
  /**
   * Its runtime type must match kind; a mismatch throws ClassCastException in onClick.
   */
  private final Object target;

  public CaseDialogDismissListener(int i, Object obj) {
    this.kind = i;
    this.target = obj;
  }

  public final void onClick(DialogInterface dialogInterface, int i) {
    switch (this.kind) {
      case 0:
        ((LarvaeCaseSubmissionActivity) this.target).binding.saveButton.setEnabled(true);
        dialogInterface.dismiss();
        return;
      case 1:
        ((LarvaeCaseSubmissionActivity) this.target).binding.submitButton.setEnabled(true);
        dialogInterface.dismiss();
        return;
      case 2:
        LarvaeCaseSubmissionActivity submissionActivity = (LarvaeCaseSubmissionActivity) this.target;
        // With both flags false and the path empty, before-photo capture is allowed again and a
        // later submit carries an empty beforeImagePath.
        submissionActivity.hasBeforeImage = false;
        submissionActivity.beforeImageSet = false;
        submissionActivity.beforeImagePath = "";
        submissionActivity.binding.imageLayout.beforePlaceholder.setVisibility(View.VISIBLE);
        submissionActivity.binding.imageLayout.beforeImage.setVisibility(View.GONE);
        return;
      default:
        CaptureImageForm captureImageForm = (CaptureImageForm) this.target;
        captureImageForm.hasBefore = false;
        captureImageForm.beforeCaptured = false;
        captureImageForm.beforePlaceholder.setVisibility(View.VISIBLE);
        captureImageForm.beforeImage.setVisibility(View.GONE);
        return;
    }
  }
}
