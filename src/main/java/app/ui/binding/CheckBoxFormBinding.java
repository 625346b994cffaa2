/*
 * Declares the binding for a checkbox form row. A CustomCheckBox, two count EditTexts and the
 * LinearLayout holding the counts are handed in by the subclass and fixed in final fields. No
 * layout variables exist, so setVariable returns false for every id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dengue.tracking.system.widget.CustomCheckBox;

public abstract class CheckBoxFormBinding extends ViewDataBinding {
   public static final int NO_VALUE = 0;
   public final CustomCheckBox checkBox;
   public final EditText checkedCountInput;
   public final EditText positiveCountInput;
   public final LinearLayout tagCountsLayout;

   /**
    * Views bind by position. checkedCountInput and positiveCountInput share a type, so their order
    * is not checked.
    */
   public CheckBoxFormBinding(DataBindingComponent bindingComponent, View root, CustomCheckBox checkBox, EditText checkedCountInput, EditText positiveCountInput, LinearLayout tagCountsLayout) {
      // Zero observed local fields, which is why onFieldChange has nothing to handle.
      super(bindingComponent, root, 0);
      this.checkBox = checkBox;
      this.checkedCountInput = checkedCountInput;
      this.positiveCountInput = positiveCountInput;
      this.tagCountsLayout = tagCountsLayout;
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
