/*
 * Declares the binding for a grid of six CustomTextViews for from, to, changed-by, changed-at,
 * transfer type and transfer reason values. A subclass hands them in, and they are kept in final
 * fields. The layout has no variables and no observed fields, so setVariable and onFieldChange
 * report every id unhandled.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dengue.tracking.system.widget.CustomTextView;

public abstract class TextGridBinding extends ViewDataBinding {
   public static final int NO_VALUE = 0;
   public final CustomTextView fromText;
   public final CustomTextView transferReasonText;
   public final CustomTextView toText;
   public final CustomTextView changedAtText;
   public final CustomTextView changedByText;
   public final CustomTextView transferTypeText;

   /**
    * The parameter order is fromText, changedByText, toText, changedAtText, transferTypeText,
    * transferReasonText, which differs from the field order. All six share a type, so a misordered call still compiles.
    */
   public TextGridBinding(DataBindingComponent bindingComponent, View root, CustomTextView fromText, CustomTextView changedByText, CustomTextView toText, CustomTextView changedAtText, CustomTextView transferTypeText, CustomTextView transferReasonText) {
      // Zero observed local fields.
      super(bindingComponent, root, 0);
      // Each parameter goes to its same-named field, so the differing parameter order matters only
      // to callers.
      this.fromText = fromText;
      this.changedByText = changedByText;
      this.toText = toText;
      this.changedAtText = changedAtText;
      this.transferTypeText = transferTypeText;
      this.transferReasonText = transferReasonText;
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
