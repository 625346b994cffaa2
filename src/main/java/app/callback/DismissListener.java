/*
 * Answers a dialog button by its variant. Nearly every variant only dismisses the dialog, and so
 * does any value without its own case. Variant 5 clears the stored user data and opens the login
 * screen from the current activity without dismissing. Variant 6 does nothing at all, and variant
 * 17 dismisses and then finishes the current activity.
 */
package app.callback;

import android.content.DialogInterface;

import app.dengue.helpers.AppUtils;
import app.dengue.helpers.CommonUtils;

import dengue.tracking.system.activity.LarvaeCaseSubmissionActivity;
import dengue.tracking.system.activity.LoginActivity;
import dengue.tracking.system.activity.ManageHotspotActivity;
import dengue.tracking.system.activity.TpvAuditSubmitActivity;
import dengue.tracking.system.activity.dvr.complaintResolution.PendingComplaintResolutionActivity;
import dengue.tracking.system.base.BaseApplication;

public final class DismissListener implements DialogInterface.OnClickListener {
    /**
     * Fixed at construction; picks the branch in onClick.
     */
    public final int variant;

    public DismissListener(int i) {
        this.variant = i;
    }

    private final void ignoreClick(DialogInterface dialog, int i) {}

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        switch (this.variant) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            case 4:
                dialog.dismiss();
                return;
            case 5:
                // Both calls act on whichever activity is current at click time, and the dialog
                // itself is not dismissed in this branch.
                CommonUtils.clearUserData(BaseApplication.instance.currentActivity);
                AppUtils.startActivityWithFlags(BaseApplication.instance.currentActivity, LoginActivity.class, true);
                return;
            case 6:
                // Variant 6 leaves the dialog as it is.
                break;
            case 7:
                dialog.dismiss();
                // break has the same effect as return here, because nothing follows the switch.
                break;
            case 8:
                dialog.dismiss();
                return;
            case 9:
                dialog.dismiss();
                return;
            case 10:
                dialog.dismiss();
                return;
            case 11:
                dialog.dismiss();
                return;
            case 12:
                dialog.dismiss();
                return;
            case 13:
                {
                    int requestCode = LarvaeCaseSubmissionActivity.REQUEST_CODE;
                    dialog.dismiss();
                    return;
                }
            case 14:
                {
                    int requestCode2 = LarvaeCaseSubmissionActivity.REQUEST_CODE;
                    dialog.dismiss();
                    return;
                }
            case 15:
                {
                    int code = ManageHotspotActivity.DEFAULT_VALUE;
                    dialog.dismiss();
                    return;
                }
            case 16:
                {
                    int defaultCode = TpvAuditSubmitActivity.DEFAULT_CODE;
                    dialog.dismiss();
                    return;
                }
            case 17:
                dialog.dismiss();
                // Dismisses first, then finishes whichever activity BaseApplication holds as
                // current.
                BaseApplication.instance.currentActivity.finish();
                return;
            case 18:
                dialog.dismiss();
                return;
            case 19:
                {
                    int resolutionState = PendingComplaintResolutionActivity.DEFAULT_VALUE;
                    dialog.dismiss();
                    return;
                }
            case 20:
                dialog.dismiss();
                return;
            // Catches variants above 20 and any negative ones.
            default:
                dialog.dismiss();
                return;
        }
    }
}
