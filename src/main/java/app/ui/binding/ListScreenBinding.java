/*
 * Declares the binding for a list screen: a toolbar, a RecyclerView and seven CustomTextViews are
 * handed in by position and fixed in final fields, with no variables or observed fields. The
 * constructor's parameter order differs from the field declaration order, and all seven text views
 * share a type, so a misordered call still compiles.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dengue.tracking.system.widget.CustomTextView;

public abstract class ListScreenBinding extends ViewDataBinding {
   public final CustomTextView amountText;
   public final CustomTextView dateText;
   public final CustomTextView headerText;
   public final RecyclerView itemList;
   public final CustomTextView noteText;
   public final CustomTextView statusText;
   public final Toolbar toolbar;
   public final CustomTextView typeText;
   public final CustomTextView extraText;

   public ListScreenBinding(DataBindingComponent bindingComponent, View root, RecyclerView itemList, Toolbar toolbar, CustomTextView headerText, CustomTextView amountText, CustomTextView dateText, CustomTextView typeText, CustomTextView noteText, CustomTextView statusText, CustomTextView extraText) {
      // Zero observed local fields, matching onFieldChange returning false.
      super(bindingComponent, root, 0);
      this.itemList = itemList;
      this.toolbar = toolbar;
      this.headerText = headerText;
      this.amountText = amountText;
      this.dateText = dateText;
      this.typeText = typeText;
      this.noteText = noteText;
      this.statusText = statusText;
      this.extraText = extraText;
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
