/*
 * Drives the DVR dashboard by sending the dashboard-stats, sync, sign-out and user-info requests
 * and turning their results into UI changes. Stats and sync replies go through the shared
 * ComplaintListHolder, which receives the dashboardResult or syncResult LiveData before each
 * request. Sign-out and user-info replies come back to this class's onSuccess and onError, told
 * apart by request codes 10001 and 10000. The activity and layout fields are dereferenced without
 * checks, so they have to be assigned before loadDashboard, renderChart or the observers use them.
 */
package app.dashboard;

import app.ui.binding.BaseDrawerBinding;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import androidx.lifecycle.MutableLiveData;

import app.dengue.helpers.AppUtils;
import app.dengue.helpers.CommonUtils;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.gson.Gson;

import dengue.tracking.system.activity.LoginActivity;
import dengue.tracking.system.activity.dvr.DVRDashboardActivity;
import dengue.tracking.system.api.response.ServerResponse;
import dengue.tracking.system.api.response.UpdateUserInfoResponse;
import dengue.tracking.system.api.response.dvr.dashboardStats.DateWisePendingComplaints;
import dengue.tracking.system.api.response.dvr.dashboardStats.DepartmentWiseCountItem;
import dengue.tracking.system.api.response.dvr.sync.DvrSyncResponse;
import dengue.tracking.system.api.response.login.UserTown;
import dengue.tracking.system.base.BaseApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import comparator.TownNameComparator;
import com.orm.SugarRecord;
import app.network.ApiCallback;
import app.network.ApiServiceProvider;
import app.complaint.ComplaintListHolder;
import app.dialog.ResponseCallback;
import app.chart.Description;
import app.chart.XAxis;
import app.chart.YAxis;
import app.formatter.IndexAxisValueFormatter;
import app.formatter.IntegerValueFormatter;
import app.geometry.Units;

public final class DashboardPresenter implements ApiCallback {
    /**
     * Static town list holding a "Select town" placeholder first, then the towns in server order.
     * All instances share it, and each successful user-info reply that includes towns replaces its
     * contents.
     */
    public static final ArrayList towns;

    static {
        new ArrayList();
        towns = new ArrayList();
    }

    public final MutableLiveData syncResult;
    /**
     * True only from sync(true) until the OK of the success alert; sync(false) resets it.
     */
    public boolean syncRequested = false;
    public boolean dataLoaded = false;
    /**
     * Binding whose date views, count views and chart are read and written by loadDashboard,
     * renderChart and DashboardCallback.
     */
    public BaseDrawerBinding layout;
    public final MutableLiveData dashboardResult;
    /**
     * Assigned from outside and used for preferences and the last-sync label, while
     * dashboardActivity serves sign-out and user info.
     */
    public DVRDashboardActivity activity;
    /**
     * Compared with the exact strings "DVR(Special Branch)" and "DVR(Department User)" to pick the
     * chart type; the empty default matches neither.
     */
    public String role = "";
    public final DVRDashboardActivity dashboardActivity;
    /**
     * One holder serves both stats and sync, and each request method sets its LiveData on it
     * before enqueuing.
     */
    public final ComplaintListHolder responseHandler;

    public DashboardPresenter(DVRDashboardActivity dashboardActivity) {
        this.dashboardActivity = dashboardActivity;
        this.syncResult = new MutableLiveData();
        this.responseHandler = new ComplaintListHolder();
        this.dashboardResult = new MutableLiveData();
    }

    /**
     * @param failed error
     * @see ApiCallback#onError
     */
    @Override
    public void onError(ServerResponse failed) {
        AppUtils.dismissLoadingDialog();
        // Only a failed sign-out shows an error; for other codes the loading dialog is just
        // dismissed.
        if (failed.getRequestCode() == 10001) {
            CommonUtils.showErrorDialog(failed.getMessage());
        }
    }

    /**
     * @param success The success response from api.
     * @see ApiCallback#onSuccess(ServerResponse)
     */
    @Override
    public void onSuccess(ServerResponse success) {
        // 10001 is the sign-out request from logout(): local user data is cleared and the login
        // screen opened.
        if (success.getRequestCode() == 10001) {
            AppUtils.dismissLoadingDialog();
            CommonUtils.clearUserData(dashboardActivity);
            AppUtils.startActivityWithFlags(dashboardActivity, LoginActivity.class, true);
        }
        // 10000 is the reply to updateUserInfo().
        if (success.getRequestCode() == 10000) {
            AppUtils.dismissLoadingDialog();
            UpdateUserInfoResponse response = (UpdateUserInfoResponse) success;
            if (response.getStatus()) {
                AppUtils.putBooleanPreference(dashboardActivity, "manage_hotspot", response.getUser().isManageHotspot());
                // Stored towns are deleted even when the reply carries no town list, which leaves
                // the table empty.
                SugarRecord.deleteAll(UserTown.class);
                UserTown defaultUS = new UserTown();
                defaultUS.setTownId("-1");
                defaultUS.setTown("Select town");
                if (response.getUser().getTowns() != null) {
                    Gson gson = new Gson();
                    String stringList = gson.toJson(response.getUser().getTowns());
                    // Round-tripping through JSON converts the user's town objects into UserTown
                    // instances.
                    List<UserTown> userTownsInfo = gson.fromJson(stringList, new UserTownListToken().getType());
                    // The static list is filled before sorting, so it keeps server order, and only
                    // the stored copy is sorted by name. Example: server order B, A gives static
                    // [Select town, B, A] and stored [Select town, A, B].
                    towns.clear();
                    towns.add(0, defaultUS);
                    towns.addAll(userTownsInfo);
                    Collections.sort(userTownsInfo, new TownNameComparator(0));
                    userTownsInfo.add(0, defaultUS);
                    SugarRecord.saveInTx(userTownsInfo);
                }
                // An inactive user gets a login alert whose button logs out through
                // AlertClickListener mode 0.
                if (!response.getUser().isActive()) {
                    AlertClickListener handler = new AlertClickListener(this, 0);
                    AppUtils.showAlertDialog(2, dashboardActivity, "Alert", "User is in-active, Please Login.", handler, "LOGIN", "");
                }
            }
        }
    }

    /**
     * Builds the stats filter from the stored sync data and the date views. department_id is sent
     * only for role_id "DVR(Department User)" and mobile_user_id only for "DVR(Special Branch)".
     * With no stored sync data the params stay empty.
     */
    public final void loadDashboard() {
        try {
            AppUtils.showLoadingDialog();
            HashMap params = new HashMap<>();

            if (AppUtils.getStringPreference(activity, "dvr_sync") != null && !AppUtils.getStringPreference(activity, "dvr_sync").isEmpty()) {
                DvrSyncResponse dvrSyncResponse = new Gson().fromJson(AppUtils.getStringPreference(activity, "dvr_sync"), DvrSyncResponse.class);
                if (dvrSyncResponse.getUser() != null) {
                    String roleId = AppUtils.getStringPreference(activity, "role_id");

                    if (dvrSyncResponse.getUser().getDepartmentId() != null && Objects.equals(roleId, "DVR(Department User)")) {
                        params.put("department_id", dvrSyncResponse.getUser().getDepartmentId());
                    }

                    if (dvrSyncResponse.getUser().getUserId() != null && Objects.equals(roleId, "DVR(Special Branch)")) {
                        params.put("mobile_user_id", dvrSyncResponse.getUser().getUserId());
                    }

                    // Dates are sent only when both views are filled. Each dd/MM/yyyy text becomes
                    // yyyy-MM-dd, with 12:00am added to the start and 11:59pm to the end so the
                    // whole last day is covered.
                    if (!layout.statusText2.getText().toString().isEmpty() && !layout.statusText6.getText().toString().isEmpty()) {
                        params.put("datefrom", CommonUtils.formatDate(layout.statusText2.getText().toString(), "dd/MM/yyyy", "yyyy-MM-dd") + " " + "12:00am");
                        params.put("dateto", CommonUtils.formatDate(layout.statusText6.getText().toString(), "dd/MM/yyyy", "yyyy-MM-dd") + " " + "11:59pm");
                    }
                }
            }
            ComplaintListHolder responseHandler = this.responseHandler;

            responseHandler.dashboardResult = dashboardResult;
            new ApiServiceProvider().apiService.dvrDashboardStats(CommonUtils.getAuthHeaders(BaseApplication.instance.currentActivity), params).enqueue(new ResponseCallback(10016, responseHandler));
        } catch (Exception e) {
            AppUtils.dismissLoadingDialog();
            sync(false);
        }
    }

    /**
     * Sends a sync request with empty params under code 10015, and the flag decides whether the
     * later stats reply shows the success alert.
     */
    public final void sync(boolean syncRequest) {
        syncRequested = syncRequest;

        AppUtils.showLoadingDialog();
        ComplaintListHolder responseHandler = this.responseHandler;

        responseHandler.syncResult = syncResult;
        HashMap<String, Object> params = new HashMap<>();
        new ApiServiceProvider().apiService.dvrSync(CommonUtils.getAuthHeaders(BaseApplication.instance.currentActivity), params).enqueue(new ResponseCallback(10015, responseHandler));

    }

    /**
     * Builds one bar per entry, with labels[i] naming x index i, from either pending-age buckets
     * or department counts; with no entries the chart is cleared.
     */
    public final void renderChart(List data, DateWisePendingComplaints complaints) {

        ArrayList<BarEntry> entries = new ArrayList<>();
        ArrayList<String> labels = new ArrayList<>();

        // the labels that should be drawn on the XAxis
        if (Objects.equals(role, "DVR(Department User)") && complaints != null) {
            // Buckets that are null or zero are skipped, and n advances only when one is added,
            // which keeps x indexes contiguous. Example: 3, 0, 5, 2 gives bars at 0, 1 and 2,
            // labeled Last 24 Hours, 4 - 7 Days and More than 7 Days.
            int n = 0;
            if (complaints.getLast24Hours() != null && complaints.getLast24Hours() > 0) {
                labels.add("Last 24 Hours");
                entries.add(new BarEntry(n++, complaints.getLast24Hours()));
            }
            if (complaints.getTwoToThreeDays() != null && complaints.getTwoToThreeDays() > 0) {
                labels.add("2 - 3 Days");
                entries.add(new BarEntry(n++, complaints.getTwoToThreeDays()));
            }
            if (complaints.getFourToSevenDays() != null && complaints.getFourToSevenDays() > 0) {
                labels.add("4 - 7 Days");
                entries.add(new BarEntry(n++, complaints.getFourToSevenDays()));
            }
            if (complaints.getMoreThanSevenDays() != null && complaints.getMoreThanSevenDays() > 0) {
                labels.add("More than 7 Days");
                entries.add(new BarEntry(n, complaints.getMoreThanSevenDays()));
            }
        } else if (data != null) {
            // Department mode keeps every item at index i, zero counts included.
            for (int i = 0; i < data.size(); i++) {
                labels.add(((DepartmentWiseCountItem) data.get(i)).getDepartmentName());
                entries.add(new BarEntry(i, ((DepartmentWiseCountItem) data.get(i)).getComplaintCounts()));
            }
        }
        // creating dataset for Bar Group
        BarDataSet barDataSet;
        if (entries.size() > 0) {
            barDataSet = new BarDataSet(entries);
            // Four colors are supplied for the bars, and value text is black, 12 dp and formatted
            // as integers.
            int[] colors = {Color.RED, Color.YELLOW, Color.BLUE, Color.LTGRAY};
            int textColor = ColorTemplate.COLOR_NONE;
            ArrayList<Integer> colorsAsIntegers = new ArrayList<>();
            for (int color : colors) {
                colorsAsIntegers.add(color);
            }
            barDataSet.colors = colorsAsIntegers;
            ArrayList<Integer> textHighlightColor = barDataSet.valueColors;
            textHighlightColor.clear();
            textHighlightColor.add(Color.BLACK);
            barDataSet.valueTextSize = Units.dpToPx(12.0f);
            barDataSet.valueFormatter = new IntegerValueFormatter();

            BarData groupData = new BarData(barDataSet);
            layout.chart.setData(groupData);
            layout.chart.setFitBars(true);

            // The bar width is set on the data, and the data is then set on the chart again.
            groupData.barWidth = 0.3f;
            layout.chart.setData(groupData);
            layout.chart.setDoubleTapToZoomEnabled(false);
            layout.chart.invalidate();

            XAxis xAxis = layout.chart.getXAxis();
            xAxis.formatter = new IndexAxisValueFormatter(labels);
            xAxis.position = XAxis.POSITION_BOTTOM;
            // Granularity 1 keeps both axes on whole steps, so each x label lines up with one
            // index and the left axis shows whole counts.
            float minimumLabelGap = 1.0f;
            xAxis.granularity = minimumLabelGap;
            xAxis.granularityEnabled = true;

            YAxis axisLeft = layout.chart.getAxisLeft();
            axisLeft.granularity = minimumLabelGap;
            axisLeft.granularityEnabled = true;
            layout.chart.getAxisLeft().granularityEnabled = true;
            layout.chart.getAxisLeft().formatter = new IntegerValueFormatter();
            layout.chart.getAxisRight().enabled = false;
            Description description = new Description();
            description.text = "";
            layout.chart.setDescription(description);

            ChartAnimator chartAnimator = layout.chart.getAnimator();
            Easing.EasingFunction easing = Easing.Linear;
            // Animating phaseY from 0 to 1 over 1000 ms with linear easing makes the bars grow up
            // from zero.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(chartAnimator, "phaseY", 0.0f, 1.0f);
            objectAnimator.setInterpolator(easing);
            objectAnimator.setDuration(1000);
            objectAnimator.addUpdateListener(chartAnimator.updateListener);
            objectAnimator.start();
            layout.chart.invalidate();
        } else {
            // Nothing to show: clear the chart
            BarChart chart = layout.chart;

            // Clearing removes the chart from a previous load, so old bars are not shown when
            // there is nothing to plot.
            chart.clear();

            chart.invalidate();
            layout.chart.invalidate();
        }

    }

    /**
     * Hides the keyboard and sends sign-out under code 10001, which onSuccess and onError handle.
     */
    public final void logout() {
        DVRDashboardActivity dashboardActivity = this.dashboardActivity;
        CommonUtils.toggleKeyboard(dashboardActivity);
        AppUtils.showLoadingDialog();

        new ApiServiceProvider(dashboardActivity).apiService.signOut(CommonUtils.getAuthHeaders(dashboardActivity)).enqueue(new ResponseCallback(10001, this));

    }

    /**
     * context has to be an Activity because of the cast used to hide the keyboard, and the reply
     * returns under code 10000.
     */
    public final void updateUserInfo(Map params, Context context) {
        CommonUtils.toggleKeyboard((Activity) context);
        AppUtils.showLoadingDialog();
        new ApiServiceProvider(context).apiService.updateUserInfo(CommonUtils.getAuthHeaders(context), params).enqueue(new ResponseCallback(10000, this));
    }
}
