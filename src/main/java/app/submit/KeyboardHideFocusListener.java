/*
 * Hides the soft keyboard when a watched text field loses focus, with mode choosing the field and
 * the activity. Gaining focus does nothing. Losing it calls CommonUtils.hideKeyboard for the
 * chosen field and then clears focus from the view that fired. ClickListener attaches mode 0 to
 * the change-password confirm field just before it submits.
 */
package app.submit;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import app.dengue.helpers.CommonUtils;
import app.measurement.BoundViewModel;
import app.ui.binding.EditFormBindingBase;
import app.ui.binding.InputBindingBase;

import dengue.tracking.system.activity.LoginActivity;
import dengue.tracking.system.activity.UpdateProfileActivity;

/**
 * mode fixes the type that value must have. 0 needs a ClickHandler, 1 and 2 need a BoundViewModel
 * with a login or profile activity. A mismatch throws ClassCastException. The library roles that
 * were merged into this class stand in KeyboardHideFocusListenerLibraryRoles, out of the build.
 */
public final class KeyboardHideFocusListener implements View.OnFocusChangeListener {
    public final int mode;
    /**
     * Cast according to mode on every focus change. It is held as Object so that one class can
     * serve three kinds of owner.
     */
    public final Object value;
    public KeyboardHideFocusListener (int mode, Object target) {
        super();
        this.mode = mode;
        this.value = target;
    }
    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // A mode other than 0, 1 or 2 matches no case and does nothing.
        switch(mode){
            case 0:{
                final ClickHandler clickHandler = (ClickHandler)this.value;
                if (!hasFocus) {
                    // Mode 0 always hides the keyboard for confirmPasswordInput, whichever view
                    // fired. The handler's view context must be an Activity.
                    CommonUtils.hideKeyboard((Activity) clickHandler.getViewContext(), clickHandler.binding.confirmPasswordInput);
                    v.clearFocus();
                }
                return;
            } case 1:
            {
                final BoundViewModel boundModel0 = (BoundViewModel) this.value;
                if (!hasFocus) {
                    final LoginActivity activity = (LoginActivity) boundModel0.value;
                    // Mode 1 takes the activity from BoundViewModel.value and the field from the
                    // secondInput of its target's binding.
                    final EditText editText = (((EditFormBindingBase)boundModel0.target).secondInput);
                    CommonUtils.hideKeyboard((Activity) activity, editText);
                    v.clearFocus();
                }
                return;
            }
            case 2:
            {
                final BoundViewModel boundModel0 = (BoundViewModel) this.value;
                if (!hasFocus) {
                    final UpdateProfileActivity activity = (UpdateProfileActivity) boundModel0.value;
                    // Mode 2 reads the same two fields, but expects an UpdateProfileActivity and
                    // an InputBindingBase.
                    final EditText editText = ((InputBindingBase)boundModel0.target).secondInput;
                    CommonUtils.hideKeyboard((Activity) activity, editText);
                    v.clearFocus();
                }
                return;
            }
        }
    }
}
