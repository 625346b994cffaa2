/*
 * Handles the login result and sets up the login screen. On success, handleLoginResponse saves the
 * token and user fields to preferences and replaces the stored User row. For the two DVR roles it
 * also rebuilds the UserTown table. It then opens password change, profile completion or a role
 * dashboard; on failure it dismisses the loading dialog and shows the server message. onCreate
 * sets binding and activity2 and attaches a BoundViewModel pointing at this activity.
 * handleLoginResponse reads the typed user name from binding and uses activity2 as context, so it
 * depends on onCreate having run.
 */
package dengue.tracking.system.activity;

import app.measurement.BoundViewModel;

import app.ui.binding.EditFormBindingBase;
import app.ui.binding.LoginFormBinding2;

import app.dengue.helpers.CommonUtils;
import app.dengue.helpers.AppUtils;

import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;

import dengue.tracking.system.R;
import dengue.tracking.system.activity.dvr.DVRDashboardActivity;
import dengue.tracking.system.api.response.login.LoginResponse;
import dengue.tracking.system.api.response.login.User;
import dengue.tracking.system.api.response.login.UserTown;
import dengue.tracking.system.base.BaseActivity;

import java.util.Collections;
import java.util.List;

import comparator.TownNameComparator;
import com.orm.SugarRecord;

public class LoginActivity extends BaseActivity {

    /**
     * The activity itself, set in onCreate; every preference write and navigation call uses it as
     * context, so it is null until onCreate runs.
     */
    public LoginActivity activity2;

    public EditFormBindingBase binding;

    /**
     * Anchors the snackbar on the bound layout's root, so binding must already be set.
     */
    public final void showMessage(String message) {
        CommonUtils.showSnackbar((ViewGroup) binding.getRoot(), message);
    }


    public final void handleLoginResponse(LoginResponse response) {
        if (response.getStatus()) {
            // Boolean preferences pass the key second and the value third, while string
            // preferences pass the value second and the key last; keep each call's order when
            // editing.
            AppUtils.putBooleanPreference(activity2, "is_forget", response.getUser().isForget());
            AppUtils.putStringPreference(activity2, response.getToken(), "user_access_token");
            AppUtils.putStringPreference(activity2, response.getUser().getUserId() + "", "user_id");
            // The stored user name is the text typed in the first input, not a value from the
            // response.
            AppUtils.putStringPreference(activity2, binding.firstInput.getText().toString(), "user_name");
            AppUtils.putBooleanPreference(activity2, "manage_hotspot", response.getUser().isManageHotspot());
            AppUtils.putStringPreference(activity2, response.getUser().getName(), "name");
            AppUtils.putStringPreference(activity2, response.getUser().getCnic(), "user_cnic");
            AppUtils.putStringPreference(activity2, response.getUser().getContactNo(), "user_phone");
            AppUtils.putStringPreference(activity2, response.getUser().getRole(), "role_id");

            // Clearing the table before saving leaves exactly one User row, which ProfileActivity
            // reads back with SugarRecord.last.
            SugarRecord.deleteAll(User.class);
            response.getUser().save();

            // The role match ignores case, and the same two roles are checked again below to pick
            // the dashboard. For any other role the UserTown table is not touched.
            if (response.getUser().getRole().equalsIgnoreCase("DVR(Special Branch)") || response.getUser().getRole().equalsIgnoreCase("DVR(Department User)")) {
                SugarRecord.deleteAll(UserTown.class);
                // Placeholder row with id "-1". It is inserted at index 0 after sorting, so town
                // lists start with "Select town".
                UserTown dummyTown = new UserTown();
                dummyTown.setTownId("-1");
                dummyTown.setTown("Select town");

                // When the user has no towns, the table stays empty because it was just cleared.
                if (response.getUser().getTowns() != null) {
                    Gson gson = new Gson();
                    // Serializing the towns and parsing them back with UserTownListTypeToken turns
                    // whatever getTowns returns into a mutable List<UserTown> that can be sorted
                    // and saved.
                    String json = gson.toJson(response.getUser().getTowns());
                    List<UserTown> townList = gson.fromJson(json, new UserTownListTypeToken().getType());
                    // Sorting runs before the placeholder is added so that "Select town" stays
                    // first instead of being sorted among the names.
                    Collections.sort(townList, new TownNameComparator(0));
                    townList.add(0, dummyTown);

                    // Saves the placeholder and every town in one transaction.
                    SugarRecord.saveInTx(townList);
                }
            }

            // When isForget is false, user_login is stored as false and the user goes to
            // ChangePasswordActivity.
            if(!response.getUser().isForget()) {
                AppUtils.putBooleanPreference(activity2, "user_login", false);
                AppUtils.startActivityWithFlags(activity2, ChangePasswordActivity.class, true);
            } else {
                String userName = response.getUser().getName();
                String phone = response.getUser().getContactNo();
                String cnic = response.getUser().getCnic();

                // A name, phone or CNIC that is null or only whitespace sends the user to
                // UpdateProfileActivity. The whole user goes along as JSON under the "user" extra,
                // and user_login stays false.
                if (userName == null || userName.trim().isEmpty() ||
                        phone == null || phone.trim().isEmpty() ||
                        cnic == null || cnic.trim().isEmpty()) {
                    AppUtils.putBooleanPreference(activity2, "user_login", false);

                    Bundle userData = new Bundle();
                    Gson gson = new Gson();
                    String data = gson.toJson(response.getUser());
                    userData.putString("user", data);
                    AppUtils.startActivityWithExtras(activity2, UpdateProfileActivity.class, userData);
                } else {
                    // This is the only path that sets user_login to true.
                    AppUtils.putBooleanPreference(activity2, "user_login", true);
                    if(response.getUser().getRole().equalsIgnoreCase("DVR(Special Branch)") || response.getUser().getRole().equalsIgnoreCase("DVR(Department User)")) {
                        AppUtils.startActivityWithFlags(activity2, DVRDashboardActivity.class, true);
                    } else {
                        AppUtils.startActivityWithFlags(activity2, SlidingHomeActivity.class, true);
                    }
                }
            }

        } else {
            // Only this failure branch dismisses the loading dialog in this file.
            AppUtils.dismissLoadingDialog();
            showMessage(response.getMessage());
            Log.wtf("onError", response.getMessage());


        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setupEdgeToEdge(savedInstanceState);
        activity2 = this;
        // Inflates the login layout and returns its generated binding. The next steps rely on it
        // being a LoginFormBinding2.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // Attach the login handler to the binding and request a rebind
        BoundViewModel viewModel = new BoundViewModel(this);
        viewModel.value = this;
        // The cast fails unless the generated binding is a LoginFormBinding2; the same object
        // becomes the view model's target.
        LoginFormBinding2 bindingImpl = (LoginFormBinding2) (viewModel.target = binding);
        bindingImpl.viewModel = viewModel;
        // dirtyFlags is changed under the binding's own lock; bit 1 marks the view model as
        // changed before the rebind below.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyChange();
        bindingImpl.invalidateAll();
    }
}
