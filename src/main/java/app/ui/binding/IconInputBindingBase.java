/*
 * Holds typed references to three CustomEditText inputs, three ImageViews and a LinearLayout
 * container, plus an assignable ClickHandler. A subclass locates these views and passes them in
 * through the constructor.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import app.submit.ClickHandler;

public abstract class IconInputBindingBase extends androidx.databinding.ViewDataBinding {

    public final dengue.tracking.system.widget.CustomEditText confirmPasswordInput;
    public final dengue.tracking.system.widget.CustomEditText newPasswordInput;
    public final dengue.tracking.system.widget.CustomEditText oldPasswordInput;
    public final android.widget.ImageView firstIcon;
    public final android.widget.ImageView secondIcon;
    public final android.widget.ImageView thirdIcon;
    public final android.widget.LinearLayout container;
    /**
     * As declared here, setVariable returns false for every id, so this field is not filled by the
     * library's variable setter.
     */
    public ClickHandler viewModel;

    /**
     * Fields are filled by position. firstInput goes to confirmPasswordInput, secondInput to
     * newPasswordInput and thirdInput to oldPasswordInput, so callers must order arguments by that
     * mapping.
     */
    public IconInputBindingBase(androidx.databinding.DataBindingComponent component, View view, dengue.tracking.system.widget.CustomEditText firstInput,
              dengue.tracking.system.widget.CustomEditText secondInput, dengue.tracking.system.widget.CustomEditText thirdInput,
              android.widget.ImageView firstIcon, android.widget.ImageView secondIcon, android.widget.ImageView thirdIcon,
              android.widget.LinearLayout container) {
        super(component, view, 0);
        this.confirmPasswordInput = firstInput;
        this.newPasswordInput = secondInput;
        this.oldPasswordInput = thirdInput;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.container = container;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
