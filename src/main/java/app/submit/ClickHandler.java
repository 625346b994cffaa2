/*
 * Handles the result of the change-password request that ClickListener sends, using the shared
 * binding for all output. Both callbacks first close the loading dialog. An error shows the server
 * message in a snackbar on binding.container. A success with a true status stores two login flags,
 * shows the message in a toast and opens a dashboard chosen by the stored role_id. The binding
 * field must be set before any callback arrives, because every path reads it.
 */
package app.submit;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import app.callback.DismissListener;
import app.dengue.helpers.AppUtils;
import app.dengue.helpers.CommonUtils;
import app.ui.binding.IconInputBindingBase;
import app.network.ApiCallback;

import dengue.tracking.system.activity.SlidingHomeActivity;
import dengue.tracking.system.activity.dvr.DVRDashboardActivity;
import dengue.tracking.system.api.response.ServerResponse;

import java.util.Objects;

public final class ClickHandler extends ViewModel implements ApiCallback {

    /**
     * Not assigned in this class. getViewContext and both callbacks use it without a null check.
     */
    public IconInputBindingBase binding;

    @Override
    public void onError(ServerResponse serverResponse) {
        AppUtils.dismissLoadingDialog();
        CommonUtils.showSnackbar(binding.container, serverResponse.getMessage());

    }

    /**
     * Returns the context of the bound root view. ClickListener and KeyboardHideFocusListener cast
     * it to Activity, so the binding must be inflated in an activity.
     */
    public final Context getViewContext() {
        return binding.getRoot().getContext();
    }

    @Override
    public void onSuccess(ServerResponse serverResponse) {
        AppUtils.dismissLoadingDialog();
        if (serverResponse.isStatus()) {
            AppUtils.putBooleanPreference(getViewContext(), "is_forget", true);
            AppUtils.putBooleanPreference(getViewContext(), "user_login", true);
            Toast.makeText(getViewContext(), serverResponse.getMessage(), Toast.LENGTH_LONG).show();
            String roleId = AppUtils.getStringPreference(getViewContext(), "role_id");
            // Two role strings go to the DVR dashboard. Any other value, including a missing
            // role_id, opens the home screen. Objects.equals keeps a null role from throwing.
            if (Objects.equals(roleId, "DVR(Special Branch)") || Objects.equals(roleId, "DVR(Department User)"))
                AppUtils.startActivityWithFlags(getViewContext(), DVRDashboardActivity.class, true);
            else AppUtils.startActivityWithFlags(getViewContext(), SlidingHomeActivity.class, true);
        } else {
            // A false status keeps the user on this screen and shows the server message in an
            // alert.
            DismissListener loginListener = new DismissListener(6);
            AppUtils.showAlertDialog(2, getViewContext(),"Alert", serverResponse.getMessage(), loginListener, "Ok", null);
        }
    }
}
