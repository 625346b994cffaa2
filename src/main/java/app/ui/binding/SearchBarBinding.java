/*
 * Holds two text views and one text input of a small layout as final fields, with no bound
 * variables or observed fields; setVariable and onFieldChange return false for every id.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.EditText;

import dengue.tracking.system.widget.CustomTextView;

public abstract class SearchBarBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Zero, given to the base constructor as the observed-field count.
     */
    public static final int defaultFlags = 0;
    public final CustomTextView primaryText;
    public final CustomTextView secondaryText;
    public final EditText inputField;
    
    /**
     * The two text views come before the input, and subclasses pass views in this order.
     */
    public SearchBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, CustomTextView primaryText, CustomTextView secondaryText, EditText inputField) {
        super(bindingComponent, root, defaultFlags);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.inputField = inputField;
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
