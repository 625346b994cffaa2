/*
 * Declares a binding with no view fields and no variables: the subclass passes only the root, and
 * setVariable and onFieldChange report every id unhandled.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListRowBinding extends ViewDataBinding {
   public ListRowBinding(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 0);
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
