/*
 * Dialog button handler for the hotspot form. Kinds 0 to 2 dismiss both the dialog and the loading
 * dialog. Kind 1 also finishes the activity, and kind 2 finishes it after returning RESULT_OK with
 * the launching intent. Any other kind only clears isSubmitting and dismisses.
 */
package app.tpv.audit;

import android.content.DialogInterface;

import dengue.tracking.system.activity.SubmitHotspotActivity;

import app.dengue.helpers.AppUtils;

public final class SubmitHotspotDialogListener implements DialogInterface.OnClickListener {
  private final int kind;
  private final SubmitHotspotActivity activity;

  public SubmitHotspotDialogListener(SubmitHotspotActivity submitHotspotActivity, int i) {
    this.kind = i;
    this.activity = submitHotspotActivity;
  }

  public final void onClick(DialogInterface dialogInterface, int i) {
    SubmitHotspotActivity submitHotspotActivity=this.activity;
    switch(this.kind){
      case 0:
        int i2 = SubmitHotspotActivity.defaultStatus;
        submitHotspotActivity.getClass();
        dialogInterface.dismiss();
        submitHotspotActivity.submitHandler.getClass();
        AppUtils.dismissLoadingDialog();
        return;
            case 1:
                int i3 = SubmitHotspotActivity.defaultStatus;
                // The activity finishes before the dialog is dismissed, and the dismissal still
                // follows on the next line.
                submitHotspotActivity.finish();
                dialogInterface.dismiss();
                submitHotspotActivity.submitHandler.getClass();
                AppUtils.dismissLoadingDialog();
                return;
            case 2:
                int i4 = SubmitHotspotActivity.defaultStatus;
                submitHotspotActivity.getClass();
                dialogInterface.dismiss();
                submitHotspotActivity.submitHandler.getClass();
                AppUtils.dismissLoadingDialog();
                // -1 is Activity.RESULT_OK; it is set before finish() so the calling screen
                // receives it.
                submitHotspotActivity.setResult(-1, submitHotspotActivity.getIntent());
                submitHotspotActivity.finish();
                return;
            default:
                // Clearing the flag lets the next submit click send a request again.
                submitHotspotActivity.isSubmitting = false;
                dialogInterface.dismiss();
    }
  }
}
