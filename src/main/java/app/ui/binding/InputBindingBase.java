/*
 * Holds three CustomEditText inputs, a container LinearLayout and a BoundViewModel slot, and
 * accepts no data variables or observable fields. ScrollFormBinding extends it and reads viewModel
 * while binding.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import app.measurement.BoundViewModel;

public abstract class InputBindingBase extends androidx.databinding.ViewDataBinding {

    public final dengue.tracking.system.widget.CustomEditText firstInput;
    public final dengue.tracking.system.widget.CustomEditText secondInput;
    public final dengue.tracking.system.widget.CustomEditText thirdInput;
    public final android.widget.LinearLayout container;
    /**
     * Assigned directly, since setVariable declines every id. ScrollFormBinding picks up a new
     * value only on its next executeBindings pass, which needs a dirty flag such as the one
     * invalidateAll sets.
     */
    public BoundViewModel viewModel;

    public InputBindingBase(androidx.databinding.DataBindingComponent component, View view, dengue.tracking.system.widget.CustomEditText firstInput,
              dengue.tracking.system.widget.CustomEditText secondInput, dengue.tracking.system.widget.CustomEditText thirdInput,
              android.widget.LinearLayout container) {
        super(component, view, 0);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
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
