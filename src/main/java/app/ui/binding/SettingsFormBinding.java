package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dengue.tracking.system.widget.CustomTextView;

/**
 * Holds twelve views of this form. Every field is final and is set once in the constructor.
 */
public abstract class SettingsFormBinding extends ViewDataBinding {
   public final CustomTextView fifteenText;
   public final CustomTextView sixthText;
   public final LinearLayout fourthFifteen;
   public final LinearLayout fourthGnatiOne;
   public final LinearLayout fourthGnatiTow;
   public final RecyclerView itemList;
   public final AppCompatSpinner settingBirdSpinner;
   public final AppCompatSpinner settingCatSpinner;
   public final CustomTextView settingFooterText;
   public final Toolbar settingToolbar;
   public final CustomTextView titleText;
   public final CustomTextView twoTimeText;

   /**
    * Views bind to fields by position, so a subclass must pass them in exactly this parameter
    * order. Swapping two views of the same type still compiles but binds the wrong view.
    */
   public SettingsFormBinding(DataBindingComponent bindingComponent, View root, CustomTextView fifteenText, CustomTextView sixthText, LinearLayout fourthFifteen, LinearLayout fourthGnatiOne, LinearLayout fourthGnatiTow, RecyclerView itemList, AppCompatSpinner settingBirdSpinner, AppCompatSpinner settingCatSpinner, CustomTextView settingFooterText, Toolbar settingToolbar, CustomTextView titleText, CustomTextView twoTimeText) {
      super(bindingComponent, root, 0);
      this.fifteenText = fifteenText;
      this.sixthText = sixthText;
      this.fourthFifteen = fourthFifteen;
      this.fourthGnatiOne = fourthGnatiOne;
      this.fourthGnatiTow = fourthGnatiTow;
      this.itemList = itemList;
      this.settingBirdSpinner = settingBirdSpinner;
      this.settingCatSpinner = settingCatSpinner;
      this.settingFooterText = settingFooterText;
      this.settingToolbar = settingToolbar;
      this.titleText = titleText;
      this.twoTimeText = twoTimeText;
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
