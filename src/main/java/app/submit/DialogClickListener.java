/*
 * Handles the button of alert dialogs raised while a submission is sent or saved, with the action
 * code fixed at construction choosing the follow-up. Each code decides whether the presenter is
 * reset, the dialog and loading dialog are closed, the isSubmitting lock is released, and for code
 * 1 which screen comes next.
 */
package app.submit;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

import dengue.tracking.system.activity.PatientActivity;

import app.dengue.helpers.AppUtils;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final SubmitPresenter owner;

    public DialogClickListener(SubmitPresenter owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Codes 0, 1 and 2 also close the loading dialog. Codes 3 and 4 only release isSubmitting
        // so the send button works again. Any other code, such as 5 from the local save path,
        // resets the presenter and dismisses the dialog without touching the loading dialog.
        switch (this.action) {
            case 0:
                dialog.dismiss();
                AppUtils.dismissLoadingDialog();
                break;
            case 1:
                owner.resetAndFinish();
                dialog.dismiss();
                AppUtils.dismissLoadingDialog();
                Activity activity = owner.activity;
                // Outside training mode, a tag of category "Patient" opens PatientActivity with
                // the tag and patient_tag 5. Every other case returns result -1 (RESULT_OK) and
                // finishes.
                if (!owner.trainingMode) {
                    if ("Patient".equalsIgnoreCase(owner.tag.getCategoryName())) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("tag", owner.tag);
                        bundle.putInt("patient_tag", 5);
                        AppUtils.startActivityWithExtras(activity, PatientActivity.class, bundle);
                    } else {
                        activity.setResult(-1);
                        activity.finish();
                    }
                } else {
                    activity.setResult(-1);
                    activity.finish();
                }
                break;
            case 2:
                owner.resetAndFinish();
                dialog.dismiss();
                AppUtils.dismissLoadingDialog();
                break;
            case 3:
                owner.isSubmitting = false;
                dialog.dismiss();
                break;
            case 4:
                owner.isSubmitting = false;
                dialog.dismiss();
                break;
            default:
                owner.resetAndFinish();
                dialog.dismiss();
                break;
        }
    }
}
