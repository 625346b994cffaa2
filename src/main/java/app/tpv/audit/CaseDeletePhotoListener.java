/*
 * Long-press handler for the two case photos. Kind 0 asks to delete the before photo and any other
 * kind asks to delete the after photo. The dialog appears only when that photo exists.
 */
package app.tpv.audit;

import android.view.View;

import dengue.tracking.system.activity.LarvaeCaseSubmissionActivity;

import app.dengue.helpers.AppUtils;

public final class CaseDeletePhotoListener implements View.OnLongClickListener {
  private final int kind;
  private final LarvaeCaseSubmissionActivity activity;

  public CaseDeletePhotoListener(LarvaeCaseSubmissionActivity larvaeCaseSubmissionActivity, int i) {
    this.kind = i;
    this.activity = larvaeCaseSubmissionActivity;
  }

  public final boolean onLongClick(View view) {
    switch (this.kind) {
      case 0:
        LarvaeCaseSubmissionActivity caseSubmissionActivity=this.activity;
        if(caseSubmissionActivity.hasBeforeImage){
          // Yes runs CaseDialogDismissListener kind 2, which clears the before-photo flags, path
          // and view.
          AppUtils.showAlertDialog(2, caseSubmissionActivity, "Delete Picture", "Are you sure you want to delete this Picture?", new CaseDialogDismissListener(2, caseSubmissionActivity), "Yes", "No");
        }
        // Returns true even when no dialog is shown, so the long press is always consumed.
        return true;
      default:
        LarvaeCaseSubmissionActivity caseSubmissionActivity2=this.activity;
        if(caseSubmissionActivity2.hasAfterImage){
          // Yes runs CaseDialogClickListener kind 2, which clears the after-photo flags, path and
          // view.
          AppUtils.showAlertDialog(2, caseSubmissionActivity2, "Delete Picture", "Are you sure?\nyou want to delete this Picture?", new CaseDialogClickListener(caseSubmissionActivity2, 2), "Yes", "No");
        }
        return true;
    }
  }
}
