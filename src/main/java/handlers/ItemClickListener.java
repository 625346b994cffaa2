package handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.dengue.helpers.CommonUtils;
import app.measurement.BoundViewModel;
import app.submit.HomeDataViewModel;

import dengue.tracking.system.activity.SlidingHomeActivity;
import dengue.tracking.system.activity.SplashActivity;
import dengue.tracking.system.activity.TpvAuditActivity;

/**
 * One click listener for several screens; mode fixes what target is:
 * 1 the login logo (target is the login BoundViewModel) hides the keyboard,
 * 8 the standalone seventh icon of the TPV home (target is SlidingHomeActivity) opens the audit
 * jobs filtered by "surv_outdoor", the one type the six grid tiles do not cover,
 * 9 the end of the consent dialog (target is SplashActivity) goes on to the permission requests.
 */
public final class ItemClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;

    public ItemClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 1: {
                BoundViewModel viewModel = (BoundViewModel) target;
                CommonUtils.hideKeyboard((Activity) viewModel.source, view);
                break;
            }
            case 8: {
                SlidingHomeActivity activity = (SlidingHomeActivity) target;
                HomeDataViewModel.roleName = "surv_outdoor";
                activity.startActivity(new Intent(activity, TpvAuditActivity.class));
                break;
            }
            default:
                SplashActivity.retryPermissions((SplashActivity) target);
                break;
        }
    }
}
