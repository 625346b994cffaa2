/*
 * Base binding for a form with two text inputs, a logo image and a row of buttons, which a
 * subclass passes in. The subclass may also read the public viewModel field when it installs
 * listeners. The base registers no observables and its setVariable rejects every id, so viewModel
 * is set only by assigning the field directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.measurement.BoundViewModel;
import dengue.tracking.system.widget.CustomEditText;

public abstract class EditFormBindingBase extends ViewDataBinding {

    public final CustomEditText firstInput;
    public final CustomEditText secondInput;
    public final ImageView logoImage;
    public final LinearLayout buttonsLayout;
    /**
     * Starts null. LoginFormBinding2.executeBindings reads it, and it installs null listeners for
     * as long as this field stays unassigned.
     */
    public BoundViewModel viewModel;

    public EditFormBindingBase(DataBindingComponent _bindingComponent,
                               View _root,
                               CustomEditText firstInput,
                               CustomEditText secondInput,
                               ImageView logoImage,
                               LinearLayout buttonsLayout) {
        // Zero local observables, in line with onFieldChange below never reporting a change.
        super(_bindingComponent, _root, 0);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.logoImage = logoImage;
        this.buttonsLayout = buttonsLayout;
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
