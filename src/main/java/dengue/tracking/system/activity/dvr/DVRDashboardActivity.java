/*
 * Sets up the dashboard screen for DVR users: a navigation drawer, a presenter that owns the data
 * work, and click handlers for the dashboard panels. onCreate binds the layout, hands it to the
 * presenter with the stored role, and registers observers on the presenter's sync and dashboard
 * results. It then either runs a full sync or loads the dashboard, depending on whether a
 * "dvr_sync" preference is already cached. onResume runs the sync again once at least a day has
 * passed since "sync_date", and reloads the dashboard once the presenter reports that data was
 * loaded.
 */
package dengue.tracking.system.activity.dvr;

import app.callback.ConfirmDialogListener;

import app.ui.binding.BaseDrawerBinding;

import drawables.TintedDrawable;

import app.dengue.helpers.AppUtils;

import app.dengue.helpers.CommonUtils;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.navigation.NavigationView;

import dengue.tracking.system.R;
import dengue.tracking.system.activity.NotificationActivity;
import dengue.tracking.system.base.BaseActivity;
import dengue.tracking.system.base.BaseApplication;

import java.util.Objects;

import app.dashboard.DashboardCallback;
import app.dashboard.DashboardClickListener;
import app.dashboard.DashboardPresenter;

public class DVRDashboardActivity extends BaseActivity implements View.OnClickListener {
    public static final int INITIAL_STATE = 0;
    public BaseDrawerBinding binding;
    public Resources resources;
    public MenuItem checkedMenuItem = null;
    public DashboardPresenter presenter;
    public TextView syncDateView;

    public DVRDashboardActivity dashboardActivity;

    @Override
    public final void onBackPressed() {
        // super is not called, so a back press does not close the activity directly; the outcome
        // is left to the ConfirmDialogListener attached to the dialog.
        AppUtils.showAlertDialog(2, this, "Warning!", "Are you sure you want to exit from application?", new ConfirmDialogListener(10, this), "Yes", "No");
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.avatar) {
            this.binding.drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        performCreate(this, savedInstanceState);
        this.binding = (BaseDrawerBinding) DataBindingUtil.setContentView(DVRDashboardActivity.this, R.layout.activity_dvr_dashboard);
        this.presenter = new DashboardPresenter(this);
        // The presenter's layout, activity and role are filled in before the sync or load call at
        // the end of onCreate.
        DashboardPresenter dashboardPresenter = this.presenter;
        dashboardPresenter.layout = this.binding;
        dashboardPresenter.activity = this;
        dashboardPresenter.role = AppUtils.getStringPreference(this, "role_id");
        // The role must match this exact string; only that role sees titleView, and every other
        // role gets statusText1 relabelled as pending complaints.
        if (Objects.equals(AppUtils.getStringPreference(this, "role_id"), "DVR(Special Branch)")) {
            this.binding.titleView.setVisibility(View.VISIBLE);
        } else {
            this.binding.statusText1.setText("Pending Complaints");
        }
        this.dashboardActivity = this;
        this.resources = BaseApplication.instance.getResources();
        TintedDrawable tintedDrawable = new TintedDrawable(this.resources);
        int color = this.resources.getColor(R.color.layout_2_color);
        tintedDrawable.paint.setColor(color);
        tintedDrawable.invalidateSelf();
        this.binding.navigationView.setCheckedItem(R.id.nav_view);
        // Keeps a reference to the drawer item just marked as checked.
        this.checkedMenuItem = this.binding.navigationView.getCheckedItem();
        NavigationView navigationView = this.binding.navigationView;
        // The location info entry is shown only when the "manage_hotspot" preference is true.
        navigationView.getMenu().findItem(R.id.nav_location_info).setVisible(AppUtils.getBooleanPreference(this, "manage_hotspot"));
        this.binding.navigationView.setNavigationItemSelectedListener(new DashboardCallback(this, 3));
        this.binding.statusText10.setText("Version 9.2.2");
        this.syncDateView = this.binding.navigationView.getHeaderView(0).findViewById(R.id.sync_date);
        this.syncDateView.setText("Last Sync : " + AppUtils.getStringPreference(this, "sync_date"));
        this.binding.avatarView.setOnClickListener(this);
        // Each panel gets its own DashboardClickListener, told apart by the index passed with the
        // activity.
        this.binding.titleView.setOnClickListener(new DashboardClickListener(this, 0));
        this.binding.leftPanel.setOnClickListener(new DashboardClickListener(this, 1));
        this.binding.rightPanel.setOnClickListener(new DashboardClickListener(this, 2));
        this.binding.statusText2.setOnClickListener(new DashboardClickListener(this, 3));
        this.binding.statusText6.setOnClickListener(new DashboardClickListener(this, 4));
        // When launched with the FROM_PUSH extra, the notification screen opens on top while this
        // activity finishes its own setup.
        if (getIntent().getBooleanExtra("FROM_PUSH", false)) {
            startActivity(new Intent(this, NotificationActivity.class));
        }
        // Both observers use this activity as the lifecycle owner, and they are registered before
        // the sync or load below starts.
        this.presenter.syncResult.observe(this, new DashboardCallback(this, 0));
        this.presenter.dashboardResult.observe(this, new DashboardCallback(this, 2));
        // A null or empty cached sync leads to a full sync; otherwise the dashboard is built from
        // the data already cached.
        if (AppUtils.getStringPreference(this, "dvr_sync") == null || AppUtils.getStringPreference(this, "dvr_sync").isEmpty()) {
            this.presenter.sync(false);
        } else {
            this.presenter.loadDashboard();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the toolbar home button opens the drawer; any other item goes to the default
        // handling.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        this.binding.drawerLayout.openDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        String syncDate = AppUtils.getStringPreference(this, "sync_date");
        // The current time uses the same "yyyy-MM-dd HH:mm:ss" pattern so that daysBetween can
        // compare it with the stored sync_date.
        String formatCurrentDate = AppUtils.formatCurrentDate("yyyy-MM-dd HH:mm:ss");
        try {
            // re-sync at most once a day
            if (AppUtils.daysBetween(syncDate, formatCurrentDate) >= 1) {
                // Device info is sent before the sync call; any exception thrown here or in
                // daysBetween, such as a missing sync_date, skips both calls.
                this.presenter.updateUserInfo(CommonUtils.getDeviceInfoParams(this), this);
                this.presenter.sync(false);
            }
        } catch (Exception e) {
        }
        DashboardPresenter dashboardPresenter = this.presenter;
        // The dashboard is reloaded only when the presenter's dataLoaded flag is set.
        if (dashboardPresenter.dataLoaded) {
            dashboardPresenter.loadDashboard();
        }
    }
}
