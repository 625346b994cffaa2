package app.dengue.helpers;

import android.app.Activity;
import android.content.DialogInterface;

import dengue.tracking.system.activity.SplashActivity;
import dengue.tracking.system.activity.dvr.DVRDashboardActivity;

/**
 * Button listener of a ConfirmDialog; mode fixes what activity is.
 * 0 the forced update dialog on SplashActivity: its only button opens the Play Store (request
 * 1200, which brings the version check back on return).
 * 2 the DVR drawer's logout confirm: "Yes" signs out through the dashboard presenter, "No" only
 * closes the dialog.
 */
public final class ActionHandler implements DialogInterface.OnClickListener {

    public final Activity activity;
    public final int mode;

    public ActionHandler(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                CommonUtils.openPlayStore((SplashActivity) activity);
                break;
            default:
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    ((DVRDashboardActivity) activity).presenter.logout();
                } else {
                    dialog.dismiss();
                }
                break;
        }
    }
}
