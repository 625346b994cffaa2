package app.ui.binding;

import android.view.View;

import app.submit.ClickHandler;

/**
 * Base for three inputs, each paired with an icon. viewModel is a mutable, unobserved field;
 * assigning it does not trigger a rebind.
 */
public abstract class IconInputBindingBase extends androidx.databinding.ViewDataBinding {

    public final dengue.tracking.system.widget.CustomEditText firstInput;
    public final dengue.tracking.system.widget.CustomEditText secondInput;
    public final dengue.tracking.system.widget.CustomEditText thirdInput;
    public final android.widget.ImageView firstIcon;
    public final android.widget.ImageView secondIcon;
    public final android.widget.ImageView thirdIcon;
    public final android.widget.LinearLayout container;
    public ClickHandler viewModel;

    public IconInputBindingBase(androidx.databinding.DataBindingComponent component, View view, dengue.tracking.system.widget.CustomEditText firstInput,
              dengue.tracking.system.widget.CustomEditText secondInput, dengue.tracking.system.widget.CustomEditText thirdInput,
              android.widget.ImageView firstIcon, android.widget.ImageView secondIcon, android.widget.ImageView thirdIcon,
              android.widget.LinearLayout container) {
        // Zero is passed as the superclass's third constructor argument.
        super(component, view, 0);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.container = container;
    }
}
