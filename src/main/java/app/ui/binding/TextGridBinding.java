package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dengue.tracking.system.widget.CustomTextView;

public abstract class TextGridBinding extends ViewDataBinding {
   public static final int NO_VALUE = 0;
   public final CustomTextView firstText;
   public final CustomTextView fifthText;
   public final CustomTextView fourthText;
   public final CustomTextView thiteText;
   public final CustomTextView threeText;
   public final CustomTextView twoText;

   /**
    * The parameter order is firstText, threeText, fourthText, thiteText, twoText, fifthText, which
    * differs from the field order. All six share a type, so a misordered call still compiles.
    */
   public TextGridBinding(DataBindingComponent bindingComponent, View root, CustomTextView firstText, CustomTextView threeText, CustomTextView fourthText, CustomTextView thiteText, CustomTextView twoText, CustomTextView fifthText) {
      super(bindingComponent, root, 0);
      this.firstText = firstText;
      this.threeText = threeText;
      this.fourthText = fourthText;
      this.thiteText = thiteText;
      this.twoText = twoText;
      this.fifthText = fifthText;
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
