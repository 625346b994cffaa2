/*
 * Holds a layout's check box, text input and searchable spinner as final fields for direct access.
 * The layout has no variables or observable fields, so setVariable and onFieldChange both report
 * that nothing was handled.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.EditText;

import com.soldanor.searchablespinnerlibrary.SearchableSpinner;

import dengue.tracking.system.widget.CustomCheckBox;

public abstract class CheckBoxFieldBinding extends androidx.databinding.ViewDataBinding {

    public final EditText inputField;
    public final CustomCheckBox checkBox;
    public final SearchableSpinner spinner;
    
    public CheckBoxFieldBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, CustomCheckBox checkBox, EditText inputField, SearchableSpinner spinner) {
        // Zero observed fields, which matches onFieldChange having nothing to react to.
        super(bindingComponent, root, 0);
        this.checkBox = checkBox;
        this.inputField = inputField;
        this.spinner = spinner;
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
