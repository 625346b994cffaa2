package app.dengue.helpers;

import android.content.Context;
import android.content.DialogInterface;

import dengue.tracking.system.activity.LoginActivity;
import dengue.tracking.system.activity.SlidingHomeActivity;
import dengue.tracking.system.activity.SplashActivity;
import dengue.tracking.system.activity.dvr.DVRDashboardActivity;

import java.util.Objects;

/**
 * Buttons of the optional update dialog on SplashActivity. "Update" opens the Play Store (request
 * 1200, which runs the version check again on return). "Cancel" skips the update and routes the
 * way SplashActivity.checkUpdateAndNavigate does when no update is due.
 */
public final class SplashAction implements DialogInterface.OnClickListener {

    public final SplashActivity activity;
    public final Context context;

    public SplashAction(SplashActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            CommonUtils.openPlayStore(activity);
            return;
        }
        dialog.dismiss();
        String role_id = AppUtils.getStringPreference(context, "role_id");
        if (AppUtils.getBooleanPreference(context, "user_login") && AppUtils.getBooleanPreference(context, "is_forget") &&
                (Objects.equals(role_id, "Anti Dengue") || Objects.equals(role_id, "TPV"))) {
            AppUtils.startActivityWithFlags(context, SlidingHomeActivity.class, true);
        } else if (AppUtils.getBooleanPreference(context, "user_login") && AppUtils.getBooleanPreference(context, "is_forget") &&
                (Objects.equals(role_id, "DVR(Special Branch)") || Objects.equals(role_id, "DVR(Department User)"))) {
            AppUtils.startActivityWithFlags(context, DVRDashboardActivity.class, true);
        } else {
            AppUtils.startActivityWithFlags(context, LoginActivity.class, true);
        }
    }
}
