package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dengue.tracking.system.widget.CustomTextView;

/**
 * Holds seventeen views, including three RadioButtons and the RadioGroup submitTowRight. All
 * fields are final and set once.
 */
public abstract class LoginFormBinding extends ViewDataBinding {
   public final RadioButton beLooked;
   public final RadioButton belowRadio;
   public final CustomTextView birdLabel;
   public final CustomTextView catLabel;
   public final RadioButton compositeRadio;
   public final EditText emailEdit;
   public final CustomTextView forgotText;
   public final ImageView helpImage;
   public final LinearLayout submitLayout;
   public final ImageView submitOne;
   public final ImageView submitTow;
   public final ImageView submitTowLeft;
   public final RadioGroup submitTowRight;
   public final CustomTextView submitTwo;
   public final ImageView thirdErrorCancel;
   public final LinearLayout thirdGnati;
   public final ImageView thirdHelp;

   /**
    * Views bind by position, so subclasses must pass them in this parameter order. Six parameters
    * are ImageViews and four are CustomTextViews, so a swap within either group compiles but binds
    * the wrong view.
    */
   public LoginFormBinding(DataBindingComponent bindingComponent, View root, RadioButton beLooked, RadioButton belowRadio, CustomTextView birdLabel, CustomTextView catLabel, RadioButton compositeRadio, EditText emailEdit, CustomTextView forgotText, ImageView helpImage, LinearLayout submitLayout, ImageView submitOne, ImageView submitTow, ImageView submitTowLeft, RadioGroup submitTowRight, CustomTextView submitTwo, ImageView thirdErrorCancel, LinearLayout thirdGnati, ImageView thirdHelp) {
      super(bindingComponent, root, 0);
      this.beLooked = beLooked;
      this.belowRadio = belowRadio;
      this.birdLabel = birdLabel;
      this.catLabel = catLabel;
      this.compositeRadio = compositeRadio;
      this.emailEdit = emailEdit;
      this.forgotText = forgotText;
      this.helpImage = helpImage;
      this.submitLayout = submitLayout;
      this.submitOne = submitOne;
      this.submitTow = submitTow;
      this.submitTowLeft = submitTowLeft;
      this.submitTowRight = submitTowRight;
      this.submitTwo = submitTwo;
      this.thirdErrorCancel = thirdErrorCancel;
      this.thirdGnati = thirdGnati;
      this.thirdHelp = thirdHelp;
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
