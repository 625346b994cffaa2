/*
 * Holds a layout's text input and searchable spinner as final fields. The base is told of zero
 * observed fields, and setVariable and onFieldChange return false, so data binding binds no values
 * and callers work with the two views directly.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.EditText;

import com.soldanor.searchablespinnerlibrary.SearchableSpinner;

public abstract class SpinnerFieldBinding extends androidx.databinding.ViewDataBinding {

    public final EditText inputField;
    public final SearchableSpinner spinner;
    
    public SpinnerFieldBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, EditText inputField, SearchableSpinner spinner) {
        super(bindingComponent, root, 0);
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
