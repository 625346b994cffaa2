/*
 * Handles clicks for four controls on the change-password form, with mode choosing what happens.
 * Modes 0 and 1 show or hide the old and new password fields. Any mode other than 0, 1 or 2 does
 * the same for the confirm field. Mode 2 checks the three fields and submits the change. The
 * request runs asynchronously with ClickHandler as its callback, so the result comes back through
 * ClickHandler.onSuccess or onError. Every mode reads its fields through the handler's binding,
 * which must already be set.
 */
package app.submit;

import android.app.Activity;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Toast;

import java.util.HashMap;

import app.dengue.helpers.AppUtils;
import app.dengue.helpers.CommonUtils;
import app.dialog.ResponseCallback;
import app.network.ApiServiceProvider;

import retrofit2.Call;

public final class ClickListener implements View.OnClickListener {
    /**
     * Mode 0 toggles the old field, 1 the new field and 2 submits. Every other value toggles the
     * confirm field.
     */
    public final int mode;
    /**
     * This shared handler supplies both the binding and the callback target for the submit path.
     */
    public final ClickHandler value ;
    public ClickListener (ClickHandler handler, int mode) {
        super();
        this.mode = mode;
        this.value = handler;

    }
    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                // Compares against the shared PasswordTransformationMethod instance. A masked
                // field becomes plain text. Any other state becomes masked, including a field that
                // was never masked this way.
                if (value.binding.oldPasswordInput.getTransformationMethod().equals(PasswordTransformationMethod.getInstance())) {
                    value.binding.oldPasswordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    value.binding.oldPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the cursor after the last character, so typing continues at the end after
                // the toggle.
                value.binding.oldPasswordInput.setSelection(value.binding.oldPasswordInput.getText().length());
                return;
            }
            case 1: {
                // Same toggle as mode 0, applied to the new password field.
                if (value.binding.newPasswordInput.getTransformationMethod().equals(PasswordTransformationMethod.getInstance())) {
                    value.binding.newPasswordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    value.binding.newPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                value.binding.newPasswordInput.setSelection(value.binding.newPasswordInput.getText().length());
                return;
            }
            case 2: {
                // The checks run in order and only the first failure shows a toast. For example,
                // an empty old password with a five-character new password reports only the old
                // password.
                if (TextUtils.isEmpty(value.binding.oldPasswordInput.getText())) {
                    Toast.makeText(value.getViewContext(), "Please enter Old Password", Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(value.binding.newPasswordInput.getText())) {
                    Toast.makeText(value.getViewContext(), "Please enter New Password", Toast.LENGTH_LONG).show();
                } else if (!TextUtils.isEmpty(value.binding.newPasswordInput.getText()) && value.binding.newPasswordInput.getText().toString().length() < 6) {
                    Toast.makeText(value.getViewContext(), "New Password should be equal or more then 6 characters", Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(value.binding.confirmPasswordInput.getText())) {
                    Toast.makeText(value.getViewContext(), "Please enter Confirm Password", Toast.LENGTH_LONG).show();
                } else if (!value.binding.newPasswordInput.getText().toString().equals(value.binding.confirmPasswordInput.getText().toString())) {
                    Toast.makeText(value.getViewContext(), "Password did not match", Toast.LENGTH_LONG).show();
                } else {
                    // Adds a mode-0 focus listener to the confirm field. When that field later
                    // loses focus, the listener hides the keyboard.
                    value.binding.confirmPasswordInput.setOnFocusChangeListener(new KeyboardHideFocusListener(0, value));
                    String oldPassword = value.binding.oldPasswordInput.getText().toString();
                    String newPassword = value.binding.newPasswordInput.getText().toString();

                    // Builds the body from the device-info parameters plus the two passwords. The
                    // JSON auth headers are sent as a separate argument.
                    HashMap params = CommonUtils.getDeviceInfoParams(value.getViewContext());
                    params.put("old_password", oldPassword);
                    params.put("new_password", newPassword);

                    Activity activity = (Activity) value.binding.getRoot().getContext();
                    // ClickHandler closes this dialog in both onSuccess and onError.
                    AppUtils.showLoadingDialog();
                    ApiServiceProvider provider = new ApiServiceProvider(value.getViewContext());
                    Call responseCall = provider.apiService.changePassword(CommonUtils.getJsonAuthHeaders(value.getViewContext()), params );
                    // ClickHandler receives the result under request code 10007. Its onSuccess
                    // handles it without checking the code.
                    responseCall.enqueue(new ResponseCallback(10007, value));
                }
                return;
            }
            default: {
                // Same toggle as modes 0 and 1, applied to the confirm password field.
                if (value.binding.confirmPasswordInput.getTransformationMethod().equals(PasswordTransformationMethod.getInstance())) {
                    value.binding.confirmPasswordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    value.binding.confirmPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                value.binding.confirmPasswordInput.setSelection(value.binding.confirmPasswordInput.getText().length());
                return;
            }
        }
    }
}
