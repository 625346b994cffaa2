/*
 * Runs the home screen's network work: signing out, updating user info, loading tags and loading
 * hotspots. Each request is sent asynchronously with its own request code and this object as the
 * callback. onSuccess and onError branch on that code, so one instance handles all four results. A
 * successful user-info update for an active user starts loadTags and then loadHotspots. The tag
 * result rewrites the local Sugar tables for users, towns, UcsData, surveillance items,
 * categories, tags and form options, then rebuilds the category list on the home activity.
 * homeActivity, contextActivity and homeBinding are not set by the constructor and must be
 * assigned before a tag or hotspot result arrives.
 */
package app.submit;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.Q3_2;

import app.adapters.CategoryAdapter;
import app.callback.ConfirmDialogListener;
import app.dengue.helpers.AppUtils;
import app.dengue.helpers.CommonUtils;
import app.dialog.ResponseCallback;
import app.ui.binding.AbstractDrawerBinding;
import app.tasks.BackgroundTask;
import comparator.TownNameComparator;
import com.orm.SugarRecord;
import app.network.ApiCallback;
import app.network.ApiServiceProvider;

import dengue.tracking.system.R;
import dengue.tracking.system.activity.LoginActivity;
import dengue.tracking.system.activity.SlidingHomeActivity;
import dengue.tracking.system.api.response.ServerResponse;
import dengue.tracking.system.api.response.UpdateUserInfoResponse;
import dengue.tracking.system.api.response.hotspot.HotspotResponse;
import dengue.tracking.system.api.response.login.UcsData;
import dengue.tracking.system.api.response.login.User;
import dengue.tracking.system.api.response.login.UserTown;
import dengue.tracking.system.api.response.tag.Category;
import dengue.tracking.system.api.response.tag.Departments;
import dengue.tracking.system.api.response.tag.FormOption;
import dengue.tracking.system.api.response.tag.SurvillenceItem;
import dengue.tracking.system.api.response.tag.Tag;
import dengue.tracking.system.api.response.tag.TagResponse;
import dengue.tracking.system.network.ApiService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class HomeDataViewModel implements ApiCallback {

    /**
     * Set to true by loadHotspots and never reset. The tag handler reads it at the end to decide
     * whether to close the loading dialog itself.
     */
    public Boolean hotspotLoaded = Boolean.FALSE;
    /**
     * Holds towns despite its name: a "Select town" entry with id -1 at index 0, then the server's
     * towns. It is static, so every instance sees the latest tag load.
     */
    public static final ArrayList categoryList = new ArrayList();
    /**
     * Holds a "Select department" entry with id -1 at index 0, followed by the server's
     * departments. It is static and refilled only by tag loads that include departments.
     */
    public static final ArrayList departmentList = new ArrayList();
    public static String roleName;
    /**
     * The activity passed to the constructor. It is the context for every request and for the
     * sign-out and user-info follow-ups.
     */
    public final SlidingHomeActivity activity;
    /**
     * Must be assigned before a tag result arrives. The tag handler reads its application context
     * and calls updateActivityCount on it with no null check.
     */
    public SlidingHomeActivity contextActivity;
    public SlidingHomeActivity homeActivity;
    /**
     * Read by onError for codes 10001 and 10002 and by the tag handler's navigation-menu update.
     */
    public AbstractDrawerBinding homeBinding;

    @Override
    public void onError(ServerResponse serverResponse) {
        AppUtils.dismissLoadingDialog();
        // Only sign-out (10001) and tag (10002) failures show a snackbar. Failures of the
        // user-info update (10000) and hotspots (10003) only close the dialog.
        if (serverResponse.getRequestCode() == 10001){
            CommonUtils.showSnackbar(homeBinding.drawer, serverResponse.getMessage());

        }
        if (serverResponse.getRequestCode() == 10002){
            CommonUtils.showSnackbar(homeBinding.drawer, serverResponse.getMessage());

        }
    }

    public HomeDataViewModel(SlidingHomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    public final void signOut() {
        // The activity is used both as a Context and, for the keyboard call, as an Activity.
        final Context context = (Context) this.activity;
        CommonUtils.toggleKeyboard((Activity) context);
        AppUtils.showLoadingDialog();
        final ApiServiceProvider provider = new ApiServiceProvider(context);
        final ApiService apiService = provider.apiService;
        final Map<String, String> authHeaders = CommonUtils.getAuthHeaders(context);
        // On success, onSuccess clears the user data and opens LoginActivity.
        final ResponseCallback callback = new ResponseCallback(10001, this);
        apiService.signOut(authHeaders).enqueue(callback);
    }

    public final void updateUserInfo(Map params, Context context) {
        // context must be an Activity, because it is cast here. The result arrives under code
        // 10000.
        CommonUtils.toggleKeyboard((Activity) context);
        AppUtils.showLoadingDialog();
        final ApiService apiService = new ApiServiceProvider(context).apiService;
        final Map<String, String> authHeaders = CommonUtils.getAuthHeaders(context);
        final ResponseCallback callback = new ResponseCallback(10000, this);
        apiService.updateUserInfo(authHeaders, params).enqueue(callback);
    }

    public final void loadHotspots() {
        // Set before sending, so a tag result that is handled later leaves the loading dialog for
        // the hotspot result.
        hotspotLoaded = true;
        final SlidingHomeActivity context = this.activity;
        CommonUtils.toggleKeyboard((Activity) context);

        // Opens a dialog only when AppUtils holds none. For example, no second dialog is opened
        // when loadTags has already opened one.
        if (AppUtils.loadingDialog == null) {
            AppUtils.showLoadingDialog();
        }
        final ApiServiceProvider provider = new ApiServiceProvider(context);
        final ApiService apiService = provider.apiService;
        final Map<String, String> authHeaders = CommonUtils.getAuthHeaders(context);
        final String userId = AppUtils.getStringPreference(context, "user_id");
        // The user id comes from the stored user_id preference. The result arrives under code
        // 10003.
        apiService.getHotspot(authHeaders, userId).enqueue(new ResponseCallback(10003, this));
    }

    public final void loadTags() {
        final Context context = this.activity;
        CommonUtils.toggleKeyboard((Activity) context);
        AppUtils.showLoadingDialog();
        final ApiServiceProvider provider = new ApiServiceProvider(context);
        final ApiService apiService = provider.apiService;
        final Map<String, String> authHeaders = CommonUtils.getAuthHeaders(context);
        final String userId = AppUtils.getStringPreference(context, "user_id");
        // The result arrives under code 10002 and is handled by the largest branch of onSuccess.
        final ResponseCallback callback = new ResponseCallback(10002, this);
        apiService.getTags(authHeaders, userId).enqueue(callback);
    }

    @Override
    public void onSuccess(ServerResponse serverResponse) {
        // Each code is tested in its own if. A response has only one code, so at most one block
        // runs for it.
        if (serverResponse.getRequestCode() == 10001) {
            AppUtils.dismissLoadingDialog();
            // Clears the stored user data before opening LoginActivity with flags, which leaves
            // the home screen.
            CommonUtils.clearUserData(activity);
            AppUtils.startActivityWithFlags(activity, LoginActivity.class, true);
        }
        if (serverResponse.getRequestCode() == 10000) {
            AppUtils.dismissLoadingDialog();
            UpdateUserInfoResponse response = (UpdateUserInfoResponse) serverResponse;
            // A false status does nothing except close the dialog.
            if (response.getStatus()) {
                AppUtils.putBooleanPreference(activity, "manage_hotspot", response.getUser().isManageHotspot());
                // An inactive user gets an alert whose LOGIN button is handled by a
                // ConfirmDialogListener in mode 5. An active user starts the tag load and then the
                // hotspot load.
                if (!response.getUser().isActive()){
                    ConfirmDialogListener loginListener = new ConfirmDialogListener(5, this);
                    AppUtils.showAlertDialog(2, activity, "Alert", "User is in-active, Please Login.", loginListener, "LOGIN", "");
                } else {
                    loadTags();
                    // Running second, loadHotspots sets hotspotLoaded. The tag handler later reads
                    // that flag and leaves the dialog open.
                    loadHotspots();
                }

            }
        }
        if (serverResponse.getRequestCode() == 10002) {
            // Deletes the stored User and saves the one from this response, so
            // SugarRecord.last(User.class) in TpvAuditState reads this user.
            SugarRecord.deleteAll(User.class);
            TagResponse response = (TagResponse) serverResponse;
            response.getUser().save();
            SugarRecord.deleteAll(UserTown.class);
            // This "-1" entry is placed at index 0 of both the town list and the saved towns, so
            // the first entry is a prompt.
            UserTown utown = new UserTown();
            utown.setTownId("-1");
            utown.setTown("Select town");
            // When towns are null, the UserTown rows are already deleted but categoryList keeps
            // its earlier contents.
            if (response.getUser().getTowns() != null) {
                List<UserTown> townData = response.getUser().getTowns();
                // categoryList copies the towns in server order before the sort below.
                categoryList.clear();
                categoryList.add(0, utown);
                categoryList.addAll(townData);

                // Sorts townData in place after categoryList has copied it. categoryList keeps
                // server order, while the saved rows follow TownNameComparator(0).
                Collections.sort(townData, new TownNameComparator(0));
                response.getUser().getTowns().add(0, utown);
                SugarRecord.saveInTx(response.getUser().getTowns());
            }
            // departmentList is cleared only when the response includes departments. A response
            // without them leaves the previous list in place.
            if (response.getUser().getDepartmentsList() != null) {
                List<Departments> departmentList1 = response.getUser().getDepartmentsList();
                Departments dutown = new Departments();
                dutown.setId(-1);
                dutown.setDepartment_name("Select department");
                departmentList.clear();
                departmentList.add(0, dutown);
                departmentList.addAll(departmentList1);
            }
            // The UcsData and surveillance tables are always emptied, then refilled only when the
            // response has a list. A null list therefore leaves the table empty.
            SugarRecord.deleteAll(UcsData.class);
            if (response.getUser().getUcsDataList() != null) {
                SugarRecord.saveInTx(response.getUser().getUcsDataList());
            }
            SugarRecord.deleteAll(SurvillenceItem.class);
            if (response.getUser().getSurveillanceTagList() != null) {
                SugarRecord.saveInTx(response.getUser().getSurveillanceTagList());
            }
            try {
                SharedPreferences pref = AppUtils.preferences;
                if (pref != null) {
                    pref.edit().clear();
                }
            } catch (final Exception e) {
            }
            // This is homeActivity, which must be set. Its binding, categories and flags are
            // written below.
            SlidingHomeActivity context0 = this.homeActivity;
            if (response.getStatus()) {
                // A true status without categories only shows the message. The stored categories,
                // tags and form options are left as they were.
                if ((response.getData() == null) || (response.getData().getCategories() == null)) {
                    String str = response.getMessage();
                    CommonUtils.showSnackbar(context0.binding.drawer, str);
                } else {
                    // Empties the three tables before saving, so the local catalog holds only this
                    // response.
                    SugarRecord.deleteAll(Category.class);
                    SugarRecord.deleteAll(Tag.class);
                    SugarRecord.deleteAll(FormOption.class);
                    SugarRecord.saveInTx(response.getData().getCategories());
                    SugarRecord.saveInTx(response.getData().getFormOptions());
                    // Tags are nested in each category, so they are saved one category at a time.
                    for (int i = 0; i < response.getData().getCategories().size(); i++) {
                        SugarRecord.saveInTx(response.getData().getCategories().get(i).getTags());
                    }
                    context0.categories = new ArrayList<>();
                    // Only categories with at least one tag are shown. For example, with A (3
                    // tags) and B (0 tags), the adapter receives only A.
                    for (int i = 0; i < response.getData().getCategories().size(); i++) {
                        if (!response.getData().getCategories().get(i).getTags().isEmpty())
                            context0.categories.add(response.getData().getCategories().get(i));
                    }
                    CategoryAdapter categoryAdapter = new CategoryAdapter(context0.categories, context0);
                    categoryAdapter.activity = context0;
                    context0.binding.recycler.setAdapter(categoryAdapter);

                    // A category named "Hotspots", in any case, marks hotspots as present. If the
                    // activity is syncing, hotspots are reloaded; otherwise the activity checks
                    // its sync status.
                    for (int i = 0; i < context0.categories.size(); i++) {
                        if (context0.categories.get(i).getCategoryNameEn().equalsIgnoreCase("Hotspots")) {
                            context0.hasHotspots = true;
                            if (context0.isSyncing) {
                                context0.viewModel.loadHotspots();
                            } else context0.checkSyncStatus();
                        }
                    }
                    if (response.getUser().getActivityCount() != null)
                        AppUtils.putStringPreference(context0, response.getUser().getActivityCount(), "activity_count");
                    if (response.getUser().getActivityCountDate() != null)
                        AppUtils.putStringPreference(context0, response.getUser().getActivityCountDate(), "activity_count_date");
                    // A null training flag hides the menu item, just as false does.
                    if (response.getUser().getTrainingAndMonnitoring() != null) {
                        if (response.getUser().getTrainingAndMonnitoring())
                            context0.binding.navigation.getMenu().findItem(R.id.navigation_btn_training_and_monitoring).setVisible(true);
                        else
                            context0.binding.navigation.getMenu().findItem(R.id.navigation_btn_training_and_monitoring).setVisible(false);
                    } else
                        context0.binding.navigation.getMenu().findItem(R.id.navigation_btn_training_and_monitoring).setVisible(false);

                    if (response.getUser().getLarvaOtp() != null)
                        AppUtils.putStringPreference(context0.context, response.getUser().getLarvaOtp(), "larva_otp");
                    context0.updateActivityCount();

                    // When hotspots are present, the dialog stays open for the hotspot path to
                    // close.
                    if (!context0.hasHotspots) {
                        AppUtils.dismissLoadingDialog();
                    }
                }
            } else {
                String str = response.getMessage();
                CommonUtils.showSnackbar(context0.binding.drawer, str);
            }
            // The steps from here run for every tag result, whatever its status. They repeat the
            // preference and menu updates above through contextActivity and homeBinding.
            if (response.getUser().getActivityCount() != null)
                AppUtils.putStringPreference(this.contextActivity.getApplicationContext(), response.getUser().getActivityCount(), "activity_count");
            if (response.getUser().getActivityCountDate() != null)
                AppUtils.putStringPreference(this.contextActivity.getApplicationContext(), response.getUser().getActivityCountDate(), "activity_count_date");
            if (response.getUser().getTrainingAndMonnitoring() != null) {
                if (response.getUser().getTrainingAndMonnitoring()) {
                    this.homeBinding.navigation.getMenu().findItem(R.id.navigation_btn_training_and_monitoring).setVisible(true);
                } else {
                    this.homeBinding.navigation.getMenu().findItem(R.id.navigation_btn_training_and_monitoring).setVisible(false);
                }
            } else {
                this.homeBinding.navigation.getMenu().findItem(R.id.navigation_btn_training_and_monitoring).setVisible(false);
            }
            if (response.getUser().getLarvaOtp() != null) {
                AppUtils.putStringPreference(activity, response.getUser().getLarvaOtp(), "larva_otp");
            }
            this.contextActivity.updateActivityCount();
            // Closes the dialog only if loadHotspots has never run on this instance.
            if (!this.hotspotLoaded) {
                AppUtils.dismissLoadingDialog();
            }
        }
        if (serverResponse.getRequestCode() == 10003) {
                HotspotResponse response = (HotspotResponse) serverResponse;
                if (response.getStatus()) {
                    // A non-null hotspot list goes to a BackgroundTask built with Q3_2 in mode 26
                    // and isOffline false. This branch does not close the dialog itself.
                    if (response.getHotspotList() != null) {
                        SlidingHomeActivity context0 = this.homeActivity;
                        boolean isOffline = false;
                        new BackgroundTask(new Q3_2(26, context0, response, isOffline)).execute(new Void[0]);
                    } else {
                        // A true status with no hotspot list only closes the dialog.
                        AppUtils.dismissLoadingDialog();
                    }
                } else {
                    AppUtils.dismissLoadingDialog();
                    // A false status closes the dialog and shows the server message in a snackbar
                    // on the home drawer.
                    SlidingHomeActivity context0 = this.homeActivity;
                    String str = response.getMessage();
                    CommonUtils.showSnackbar(context0.binding.drawer, str);
                }
            }
        }

}
