package observers;

import app.callback.ConfirmDialogListener;
import app.callback.DismissListener;
import app.dengue.helpers.AppUtils;
import app.dengue.helpers.CommonUtils;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;

import com.google.android.material.navigation.NavigationView;

import dengue.tracking.system.R;
import dengue.tracking.system.activity.ManageHotspotActivity;
import dengue.tracking.system.activity.NotificationActivity;
import dengue.tracking.system.activity.ProfileActivity;
import dengue.tracking.system.activity.SavedActivity;
import dengue.tracking.system.activity.SavedTpvAuditActivity;
import dengue.tracking.system.activity.SlidingHomeActivity;
import dengue.tracking.system.activity.SubmitActivity;
import dengue.tracking.system.activity.TpvAuditSubmitActivity;
import dengue.tracking.system.activity.WebViewActivity;
import dengue.tracking.system.activity.dvr.addnewcomplaint.DVRAddNewComplaintActivity;
import dengue.tracking.system.api.response.ServerResponse;

/**
 * One callback object for several screens; kind is fixed at construction and decides what owner
 * is and which of the roles below applies:
 * 2 window insets of a BaseActivity, 3 and 4 the indoor and outdoor surveillance-tag rows (owner
 * is the tag picker holder), 11 the saved-activities rows (owner is the SavedActivityPresenter),
 * 24 and 25 the hotspot and patient search sheets (owner is the screen that opened the sheet),
 * 26 the home drawer, 27 the TPV audit submit result, 28 the DVR add-complaint submit result.
 * Kinds that only carry owner are read through that field by their adapters and sheets.
 */
public final class ComplaintObserver implements Observer, OnApplyWindowInsetsListener, NavigationView.OnNavigationItemSelectedListener {

    public final int kind;

    public final Object owner;

    public ComplaintObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Kind 2. The content view is padded by the system bars, so edge-to-edge screens keep their
     * content clear of the status and navigation bars. The insets are passed on unconsumed.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    /**
     * Kind 26, the home drawer. Only the dashboard item is remembered; the other items re-check it
     * so the highlight returns to the dashboard, and the drawer closes whatever was chosen.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        SlidingHomeActivity activity = (SlidingHomeActivity) this.owner;

        item.setChecked(true);

        if (item.getItemId() == R.id.dashboard) {
            activity.checkedMenuItem = item;
        }
        if (item.getItemId() == R.id.menu_hotspot) {
            restoreCheckedItem(activity);
            AppUtils.startActivityWithFlags(activity, ManageHotspotActivity.class, false);
        }
        if (item.getItemId() == R.id.menu_saved_activities) {
            restoreCheckedItem(activity);
            AppUtils.startActivityWithFlags(activity, SavedActivity.class, false);
        }
        if (item.getItemId() == R.id.menu_saved_tpv_audits) {
            restoreCheckedItem(activity);
            AppUtils.startActivityWithFlags(activity, SavedTpvAuditActivity.class, false);
        }
        if (item.getItemId() == R.id.menu_notifications) {
            restoreCheckedItem(activity);
            // The selection is forced back to the dashboard entry before this screen is left.
            activity.binding.navigation.setCheckedItem(R.id.dashboard);
            AppUtils.startActivityWithFlags(activity, NotificationActivity.class, false);
        }
        if (item.getItemId() == R.id.menu_profile) {
            restoreCheckedItem(activity);
            AppUtils.startActivityWithFlags(activity, ProfileActivity.class, false);
        }
        if (item.getItemId() == R.id.menu_help) {
            restoreCheckedItem(activity);
            AppUtils.startActivityWithFlags(activity, WebViewActivity.class, false);
        }
        if (item.getItemId() == R.id.menu_sync) {
            restoreCheckedItem(activity);
            // With isSyncing set, the tags response goes straight on to load the hotspots instead
            // of the weekly sync check.
            activity.isSyncing = true;
            activity.viewModel.loadTags();
        }
        if (item.getItemId() == R.id.navigation_btn_training_and_monitoring) {
            restoreCheckedItem(activity);
            // The training screen needs connectivity, so it is checked before launching.
            if (AppUtils.isNetworkAvailable(activity)) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("training_monitoring", true);
                AppUtils.startActivityWithExtras(activity, SubmitActivity.class, bundle);
            } else {
                CommonUtils.showErrorDialog("Please check your Internet Connection!");
            }
        }
        if (item.getItemId() == R.id.menu_logout) {
            restoreCheckedItem(activity);
            // "Yes" signs out through HomeDataViewModel.signOut.
            AppUtils.showAlertDialog(2, activity, "Warning!", "Are you sure you want to logout? Your saved activities will be discarded.",
                    new ConfirmDialogListener(5, activity.viewModel), "Yes", "No");
        }
        activity.binding.drawer.closeDrawers();
        return true;
    }

    private static void restoreCheckedItem(SlidingHomeActivity activity) {
        MenuItem checkedMenuItem = activity.checkedMenuItem;
        if (checkedMenuItem != null) {
            checkedMenuItem.setChecked(true);
        }
    }

    /**
     * Kind 27 gets the TPV audit submit result, kind 28 the DVR add-complaint submit result. A
     * true status shows the server message as a success; otherwise the message is shown as an
     * error and the form stays open.
     */
    @Override
    public void onChanged(Object value) {
        switch (this.kind) {
            case 27: {
                TpvAuditSubmitActivity activity = (TpvAuditSubmitActivity) this.owner;
                ServerResponse response = (ServerResponse) value;
                if (response.getStatus()) {
                    // "Ok" marks the job as audited, resets the form and closes the screen.
                    AppUtils.showAlertDialog(2, activity, "Success", response.getMessage(), new ConfirmDialogListener(9, activity), "Ok", "");
                } else {
                    AppUtils.showAlertDialog(2, activity, "Alert", response.getMessage(), new DismissListener(16), "Ok", "");
                }
                return;
            }
            default: {
                DVRAddNewComplaintActivity activity = (DVRAddNewComplaintActivity) this.owner;
                ServerResponse response = (ServerResponse) value;
                AppUtils.dismissLoadingDialog();
                if (response.getStatus()) {
                    // "Ok" closes the form and returns to the dashboard that opened it.
                    AppUtils.showAlertDialog(2, activity, "Success", response.getMessage(), new DismissListener(17), "Ok", "");
                } else {
                    CommonUtils.showErrorDialog(response.getMessage());
                }
                return;
            }
        }
    }
}
