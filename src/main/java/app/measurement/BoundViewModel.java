/*
 * Turns the results of the login and profile-update network calls into UI actions on the screen
 * held in value. signIn sends a request tagged 10000 with this object as its callback, so the
 * reply comes back through onSuccess or onError. Those callbacks branch first on kind and then on
 * the response's request code. Every path through either callback dismisses the loading dialog.
 */
package app.measurement;

import app.dengue.helpers.AppUtils;
import app.dengue.helpers.CommonUtils;
import app.dialog.ResponseCallback;
import app.network.ApiCallback;
import app.network.ApiServiceProvider;
import app.ui.binding.EditFormBindingBase;

import dengue.tracking.system.activity.LoginActivity;
import dengue.tracking.system.activity.SlidingHomeActivity;
import dengue.tracking.system.activity.UpdateProfileActivity;
import dengue.tracking.system.activity.dvr.DVRDashboardActivity;
import dengue.tracking.system.api.response.ServerResponse;
import dengue.tracking.system.api.response.login.LoginResponse;

import java.util.HashMap;
import java.util.Objects;

/**
 * One class serves two screens, chosen by kind: 1 is login and 2 is profile update (the library
 * kinds 0, 3, 4 and 5 are kept apart in BoundViewModelLibraryRoles). source, target and value hold
 * different types for each kind, so the casts below are only valid for the matching kind.
 */
public final class BoundViewModel
        implements ApiCallback {
    /**
     * Set to false by the constructors and by every profile-update response; the login branches
     * never change it.
     */
    public boolean initialized;
    /**
     * Set only by the constructors; both callbacks send any value other than 1 to the
     * profile-update branch.
     */
    public final int kind;
    /**
     * The constructor's activity; signIn and the 10001 success path cast it to LoginActivity, so
     * they work only for kind 1.
     */
    public final Object source;
    /**
     * Never set by a constructor; the kind 1 success path reads the username and password fields
     * from it.
     */
    public Object target;
    /**
     * Never set by a constructor; the callbacks cast it to the kind's activity, so it must be
     * assigned before a response arrives.
     */
    public Object value;

    @Override
    public void onError( ServerResponse serverResponse) {
        switch (this.kind) {
            default: {
                // The getClass() call throws NullPointerException when value is null, before any
                // UI call is made.
                UpdateProfileActivity updateProfileActivity = (UpdateProfileActivity)this.value;
                updateProfileActivity.getClass();
                updateProfileActivity.setStatusMessage(serverResponse.getMessage());
                this.initialized = false;
                AppUtils.dismissLoadingDialog();
                return;
            }
            case 1: {
                // Only errors for request codes 10000 and 10001 show a message; errors with any
                // other code only close the dialog.
                AppUtils.dismissLoadingDialog();
                if (serverResponse.getRequestCode() == 10000) {
                    LoginActivity loginActivity = (LoginActivity)this.value;
                    loginActivity.getClass();
                    loginActivity.showMessage(serverResponse.getMessage());
                }
                if (serverResponse.getRequestCode() == 10001) {
                    LoginActivity loginActivity = (LoginActivity)this.value;
                    loginActivity.getClass();
                    loginActivity.showMessage(serverResponse.getMessage());
                }
                return;
            }
        }
    }

    @Override
    public void onSuccess( ServerResponse serverResponse) {
        switch (this.kind) {
            default: {
                this.initialized = false;
                AppUtils.dismissLoadingDialog();
                // Profile responses with any other request code end here, with the dialog already
                // closed.
                if (serverResponse.getRequestCode() != 10000) return;
                UpdateProfileActivity updateProfileActivity = (UpdateProfileActivity)this.value;
                updateProfileActivity.getClass();
                if (serverResponse.getStatus()) {
                    // Hyphens are stripped from the first two inputs, so "12-34" is stored as
                    // "1234".
                    updateProfileActivity.profileUser.setCnic(updateProfileActivity.binding.firstInput.getText().toString().trim().replaceAll("-", ""));
                    updateProfileActivity.profileUser.setContactNo(updateProfileActivity.binding.secondInput.getText().toString().trim().replaceAll("-", ""));
                    updateProfileActivity.profileUser.setName(updateProfileActivity.binding.thirdInput.getText().toString().trim());
                    AppUtils.putBooleanPreference(updateProfileActivity, "user_login", true);
                    AppUtils.putStringPreference(updateProfileActivity, updateProfileActivity.profileUser.getName(), "name");
                    AppUtils.putStringPreference(updateProfileActivity, updateProfileActivity.profileUser.getCnic(), "user_cnic");
                    AppUtils.putStringPreference(updateProfileActivity, updateProfileActivity.profileUser.getContactNo(), "user_phone");
                    updateProfileActivity.profileUser.update();
                    // A missing role does not throw because Objects.equals accepts null; it falls
                    // through to SlidingHomeActivity like any non-DVR role.
                    String string = AppUtils.getStringPreference(updateProfileActivity, "role_id");
                    if (Objects.equals(string, "DVR(Special Branch)") || Objects.equals(string, "DVR(Department User)")) {
                        AppUtils.startActivityWithFlags(updateProfileActivity, DVRDashboardActivity.class, true);
                        return;
                    }
                    AppUtils.startActivityWithFlags(updateProfileActivity, SlidingHomeActivity.class, true);
                    return;
                }
                updateProfileActivity.setStatusMessage(serverResponse.getMessage());
                return;
            }
            case 1: {
                // Only a response with request code 10000 is treated as a LoginResponse.
                if (serverResponse.getRequestCode() == 10000 && serverResponse.getStatus()) {
                    ((LoginActivity)this.value).handleLoginResponse((LoginResponse)serverResponse);
                } else if (serverResponse.getRequestCode() == 10000) {
                    LoginActivity loginActivity = (LoginActivity)this.value;
                    loginActivity.getClass();
                    loginActivity.showMessage(serverResponse.getMessage());
                }
                // A successful 10001 reply chains into sign-in: the username is trimmed, the
                // password is sent as typed, and the reply returns as 10000.
                if (serverResponse.getRequestCode() == 10001) {
                    if (serverResponse.getStatus()) {
                        String string = ((EditFormBindingBase)this.target).firstInput.getText().toString();
                        String string2 = ((EditFormBindingBase)this.target).secondInput.getText().toString();
                        HashMap hashMap = CommonUtils.getDeviceInfoParams((LoginActivity)this.source);
                        hashMap.put("username", string.trim());
                        hashMap.put("password", string2);
                        this.signIn(hashMap);
                    } else {
                        LoginActivity loginActivity = (LoginActivity)this.value;
                        loginActivity.getClass();
                        loginActivity.showMessage(serverResponse.getMessage());
                    }
                }
                AppUtils.dismissLoadingDialog();
                return;
            }
        }
    }

    /**
     * Requires kind 1 because source is cast to LoginActivity; the reply to this request is
     * handled by the kind 1 branches above.
     */
    public void signIn(HashMap loginParameters) {
        LoginActivity activity = (LoginActivity) source;
        AppUtils.showLoadingDialog();
        new ApiServiceProvider(activity).apiService.signIn(CommonUtils.getAuthHeaders(activity), loginParameters).enqueue(new ResponseCallback(10000, this));
    }

    /**
     * Leaves value and target null until the caller assigns them.
     */
    public BoundViewModel( LoginActivity loginActivity) {
        this.kind = 1;
        this.initialized = false;
        this.source = loginActivity;
    }

    public BoundViewModel( UpdateProfileActivity updateProfileActivity) {
        this.kind = 2;
        this.initialized = false;
        this.source = updateProfileActivity;
    }
}
