/*
 * Handles the DVR dashboard screen in three roles: drawer menu listener, date-picker callback and
 * LiveData observer, with the constructor mode choosing the behavior for the last two. A drawer
 * sync clears the date range, refreshes user info and starts presenter.sync(true). The sync
 * observer (mode 0) then stores the result as JSON in the "dvr_sync" preference, stamps
 * "sync_date" and calls loadDashboard. The stats observer (any other mode) fills the count views
 * and the chart. The date callbacks share the two date views with DashboardClickListener and
 * loadDashboard, which sends a range only when both are filled.
 */
package app.dashboard;

import app.dengue.helpers.ActionHandler;
import app.dengue.helpers.AppUtils;
import app.dengue.helpers.CommonUtils;
import app.dengue.helpers.DateSelectedCallback;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.lifecycle.Observer;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;

import dengue.tracking.system.R;
import dengue.tracking.system.activity.ManageHotspotActivity;
import dengue.tracking.system.activity.NotificationActivity;
import dengue.tracking.system.activity.ProfileActivity;
import dengue.tracking.system.activity.SubmitActivity;
import dengue.tracking.system.activity.dvr.DVRDashboardActivity;
import dengue.tracking.system.activity.dvr.offlinecomplaint.OfflineComplaintActivity;
import dengue.tracking.system.api.response.ServerResponse;
import dengue.tracking.system.api.response.dvr.dashboardStats.DvrDashboardStatsResponse;
import dengue.tracking.system.api.response.dvr.dashboardStats.StatusWiseCount;
import dengue.tracking.system.api.response.dvr.sync.DvrSyncResponse;

import dialog.ConfirmDialog;
import dialog.ConfirmDialogBuilder;

import java.util.Objects;

public final class DashboardCallback implements Observer, DateSelectedCallback, NavigationView.OnNavigationItemSelectedListener {

    /**
     * Selects the branch in onDateSelected and onChanged: 1 is the to-date picker and 0 the sync
     * observer, while other values fall to default, which is the from-date picker and the stats
     * observer. Navigation handling ignores it.
     */
    public final int mode;

    public final DVRDashboardActivity activity;

    public DashboardCallback(DVRDashboardActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Handles every drawer item in one pass of independent id checks, so an unknown id is only
     * checked and closes the drawer. Always returns true so the selection is shown.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int initialState = DVRDashboardActivity.INITIAL_STATE;

        DVRDashboardActivity activity = this.activity;

        item.setChecked(true);

        // Only the dashboard item is remembered, and the other items re-check it below so the
        // drawer highlight returns to the dashboard while another screen opens. If the dashboard
        // item was never selected, checkedMenuItem stays null and nothing is re-checked.
        if (item.getItemId() == R.id.navigation_btn_dashboard) {
            activity.checkedMenuItem = item;
        }
        if (item.getItemId() == R.id.navigation_btn_offline_complaints) {
            MenuItem checkedMenuItem = activity.checkedMenuItem;
            if (checkedMenuItem != null) {
                checkedMenuItem.setChecked(true);
            }
            AppUtils.startActivityWithFlags(activity, OfflineComplaintActivity.class, false);
        }
        if (item.getItemId() == R.id.navigation_btn_sync) {
            MenuItem checkedMenuItem = activity.checkedMenuItem;
            if (checkedMenuItem != null) {
                checkedMenuItem.setChecked(true);
            }
            // Sync refreshes the user profile (towns, hotspot permission, active state) and then
            // fetches sync data. The date views are emptied first, so the loadDashboard that
            // follows a successful sync sends no datefrom/dateto range.
            activity.presenter.updateUserInfo(CommonUtils.getDeviceInfoParams(activity), activity);
            // Resetting intermediate Inputs
            activity.binding.statusText2.setText("");
            activity.binding.statusText6.setText("");
            activity.presenter.sync(true);
        }
        if (item.getItemId() == R.id.navigation_btn_hotspots) {
            MenuItem checkedMenuItem = activity.checkedMenuItem;
            if (checkedMenuItem != null) {
                checkedMenuItem.setChecked(true);
            }
            AppUtils.startActivityWithFlags(activity, ManageHotspotActivity.class, false);
        }
        if (item.getItemId() == R.id.navigation_btn_profile) {
            MenuItem checkedMenuItem = activity.checkedMenuItem;
            if (checkedMenuItem != null) {
                checkedMenuItem.setChecked(true);
            }
            AppUtils.startActivityWithFlags(activity, ProfileActivity.class, false);
        }
        if (item.getItemId() == R.id.navigation_btn_notifications) {
            MenuItem checkedMenuItem = activity.checkedMenuItem;
            if (checkedMenuItem != null) {
                checkedMenuItem.setChecked(true);
            }
            // Besides the re-check, the navigation view is explicitly set to the dashboard item
            // and the drawer is closed before the general close at the end.
            activity.binding.navigationView.setCheckedItem(R.id.navigation_btn_dashboard);
            AppUtils.startActivityWithFlags(activity, NotificationActivity.class, false);
            activity.binding.drawerLayout.closeDrawers();
        }
        if (item.getItemId() == R.id.navigation_btn_guideline) {
            MenuItem checkedMenuItem = activity.checkedMenuItem;
            if (checkedMenuItem != null) {
                checkedMenuItem.setChecked(true);
            }
            // A failure to open the viewer, such as no app handling the URI, is only printed, and
            // the dashboard stays as it was.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(CommonUtils.userName + "assets/mobile_team/App_Guide_-_Anti_Dengue_App.pdf"));
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // This item needs the network, skips the re-check, and opens SubmitActivity from
        // hostActivity with the training_monitoring flag set.
        if (item.getItemId() == R.id.navigation_btn_training_and_monitoring) {
            if (AppUtils.isNetworkAvailable(activity)) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("training_monitoring", true);
                AppUtils.startActivityWithExtras(activity.hostActivity, SubmitActivity.class, bundle);
            } else {
                CommonUtils.showErrorDialog("Please check your Internet Connection!");
            }
        }
        if (item.getItemId() == R.id.navigation_btn_logout) {
            MenuItem checkedMenuItem = activity.checkedMenuItem;
            if (checkedMenuItem != null) {
                checkedMenuItem.setChecked(true);
            }

            // Logout asks for confirmation in a non-cancelable dialog whose confirmListener is an
            // ActionHandler built with mode 2.
            ConfirmDialogBuilder confirmBuilder = new ConfirmDialogBuilder(activity);
            Context context = confirmBuilder.context;
            confirmBuilder.message = "Are you sure you want to logout? Your saved activities will be discarded.";
            confirmBuilder.cancelable = false;
            confirmBuilder.positiveText = context.getString(R.string.exit_btn_yes_text);
            confirmBuilder.negativeText = context.getString(R.string.exit_btn_no_text);
            confirmBuilder.positiveColor = activity.getResources().getColor(R.color.colorAccent);
            confirmBuilder.negativeColor = activity.getResources().getColor(R.color.colorAccent);
            confirmBuilder.confirmListener = new ActionHandler(activity, 2);

            ConfirmDialog dialog = new ConfirmDialog(confirmBuilder);
            dialog.show();
        }
        // Runs for every item, including those above that already opened another screen.
        activity.binding.drawerLayout.closeDrawers();
        return true;
    }

    /**
     * Mode 1 receives the to date and reloads the dashboard at once; other modes, such as 4 from
     * DashboardClickListener, receive the from date.
     */
    @Override
    public void onDateSelected(String date) {
        switch (mode) {
            default: {
                DVRDashboardActivity activity = this.activity;

                activity.binding.statusText2.setText(date);
                // Clearing the to date forces a new end date after every from-date change, so
                // loadDashboard never pairs a new start with an old end. While one of the two
                // views is empty, no range is sent.
                activity.binding.statusText6.setText("");
                break;
            }
            case 1: {
                DVRDashboardActivity activity = this.activity;

                activity.binding.statusText6.setText(date);
                // The reload reads both date views, so the to date has to be written before it.
                activity.presenter.loadDashboard();
                break;
            }
        }

    }

    /**
     * The response is cast without type checks, so each observer has to be built with the matching
     * mode: 0 for sync replies and any other value for dashboard stats.
     */
    @Override
    public void onChanged(Object response) {
        DVRDashboardActivity activity = this.activity;
        switch (mode) {
            default:
                // A null response skips everything, leaving the loading dialog shown and
                // dataLoaded unchanged.
                if (response != null) {
                    DashboardPresenter presenter = activity.presenter;

                    AppUtils.dismissLoadingDialog();
                    if (((ServerResponse) response).getStatus()) {
                        DvrDashboardStatsResponse dashboardStats = (DvrDashboardStatsResponse) response;
                        // Only the first element of the response list is read.
                        if (dashboardStats.getResponse() != null && dashboardStats.getResponse().get(0) != null) {
                            if (dashboardStats.getResponse().get(0).getStatusWiseCount() != null) {
                                StatusWiseCount statuswiseCount = dashboardStats.getResponse().get(0).getStatusWiseCount();

                                // Each count is written only when non-null, so a missing field
                                // keeps whatever the view showed before. Example: pending 7 and
                                // resolved null sets statusText4 to "7" and leaves statusText5
                                // unchanged.
                                if (statuswiseCount.getPending() != null) {
                                    presenter.layout.statusText4.setText(statuswiseCount.getPending().toString());
                                }
                                if (statuswiseCount.getResolved() != null) {
                                    presenter.layout.statusText5.setText(statuswiseCount.getResolved().toString());
                                }
                                if (statuswiseCount.getUntraceable() != null) {
                                    presenter.layout.statusText9.setText(statuswiseCount.getUntraceable().toString());
                                }
                                if (statuswiseCount.getNotApplicable() != null) {
                                    presenter.layout.statusText3.setText(statuswiseCount.getNotApplicable().toString());
                                }
                                if (statuswiseCount.getTransferredPending() != null) {
                                    presenter.layout.statusText8.setText(statuswiseCount.getTransferredPending().toString());
                                }
                                if (statuswiseCount.getTotal() != null) {
                                    presenter.layout.statusText7.setText(statuswiseCount.getTotal().toString());
                                }
                            }
                            // The chart type follows presenter.role. Special Branch gets
                            // department-wise bars and Department User gets pending-age bars. Any
                            // other role, or missing data for that role, clears the chart through
                            // renderChart(null, null).
                            if (dashboardStats.getResponse().get(0).getDepartmentWiseCount() != null && Objects.equals(presenter.role, "DVR(Special Branch)")) {
                                presenter.renderChart(dashboardStats.getResponse().get(0).getDepartmentWiseCount(), null);
                            } else if (dashboardStats.getResponse().get(0).getDateWisePendingComplaints() != null && Objects.equals(presenter.role, "DVR(Department User)")) {
                                presenter.renderChart(null, dashboardStats.getResponse().get(0).getDateWisePendingComplaints());
                            } else {
                                presenter.renderChart(null, null);
                            }
                        }
                        // Only sync(true) sets this flag, so the success alert appears after a
                        // user-started sync and not after plain reloads. Its OK button clears the
                        // flag through AlertClickListener mode 1.
                        if (presenter.syncRequested) {
                            AlertClickListener clickHandler = new AlertClickListener(presenter, 1);
                            AppUtils.showAlertDialog(2, presenter.activity, "Success", "Data Synced Successfully", clickHandler, "Ok", "");
                        }
                    } else {
                        CommonUtils.showErrorDialog(((ServerResponse) response).getMessage());
                    }
                    // Set after any non-null response, whether the status was true or false.
                    presenter.dataLoaded = true;
                } else {
                    int initialState = DVRDashboardActivity.INITIAL_STATE;
                }
                break;
            case 0:
                DashboardPresenter presenter = activity.presenter;

                AppUtils.dismissLoadingDialog();

                if (((ServerResponse) response).getStatus()) {
                    // Only a DvrSyncResponse is stored; a successful reply of another type is
                    // ignored and the dashboard is not reloaded.
                    if (response instanceof DvrSyncResponse) {
                        DvrSyncResponse dvrSyncResponse = (DvrSyncResponse) response;
                        // The whole response is kept as JSON under "dvr_sync", which loadDashboard
                        // parses back to choose department_id or mobile_user_id.
                        String dvrSyncModel = new Gson().toJson(dvrSyncResponse);

                        AppUtils.putStringPreference(presenter.activity, dvrSyncModel, "dvr_sync");

                        // The sync time is saved and then read back from preferences for the "Last
                        // Sync : " label.
                        String currentDate = AppUtils.formatCurrentDate("yyyy-MM-dd HH:mm:ss");
                        AppUtils.putStringPreference(presenter.dashboardActivity, currentDate, "sync_date");
                        presenter.activity.syncDateView.setText("Last Sync : " + AppUtils.getStringPreference(presenter.activity, "sync_date"));
                        // Reloading here sends the stats request with the fresh sync data. When
                        // syncRequested is still true, the stats observer then shows the success
                        // alert.
                        presenter.loadDashboard();
                    }
                } else {
                    CommonUtils.showErrorDialog(((ServerResponse) response).getMessage());
                }
                break;
        }


    }
}
