/*
 * Binding base exposing a single LinearLayout, which SpinnerFormBinding fills with its root view
 * from slot 0. It tracks no observables and accepts no variables, so subclasses only manage their
 * own dirty flags.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LinearContentBindingBase extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public LinearContentBindingBase(DataBindingComponent _bindingComponent, View _root, LinearLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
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
