/*
 * Declares the binding for a form with a back icon, a complaint picture, before and after picture
 * sections, a status RadioGroup with three radio buttons, a remarks EditText and two text-view
 * buttons. A subclass passes all seventeen views by position, and each lands in a final field;
 * there are no variables or observed fields. Parameter order matches field order, so a new view
 * must be inserted at the same place in both lists and in the subclass call.
 */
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
 * Holds seventeen views, including three RadioButtons and the RadioGroup statusGroup. All
 * fields are final and set once.
 */
public abstract class LoginFormBinding extends ViewDataBinding {
   public final RadioButton notRelatedRadio;
   public final RadioButton resolvedRadio;
   public final CustomTextView sendButton;
   public final CustomTextView submitButton;
   public final RadioButton notResolvedRadio;
   public final EditText remarksInput;
   public final CustomTextView beforePictureText;
   public final ImageView beforeCameraIcon;
   public final LinearLayout beforePictureLayout;
   public final ImageView beforePicture;
   public final ImageView backIcon;
   public final ImageView complaintPicture;
   public final RadioGroup statusGroup;
   public final CustomTextView afterPictureText;
   public final ImageView afterCameraIcon;
   public final LinearLayout afterPictureLayout;
   public final ImageView afterPicture;

   /**
    * After root come seventeen views: six ImageViews, four CustomTextViews, three RadioButtons,
    * two LinearLayouts, one EditText and one RadioGroup. Neighbours of the same type can be
    * swapped without a compile error.
    */
   public LoginFormBinding(DataBindingComponent bindingComponent, View root, RadioButton notRelatedRadio, RadioButton resolvedRadio, CustomTextView sendButton, CustomTextView submitButton, RadioButton notResolvedRadio, EditText remarksInput, CustomTextView beforePictureText, ImageView beforeCameraIcon, LinearLayout beforePictureLayout, ImageView beforePicture, ImageView backIcon, ImageView complaintPicture, RadioGroup statusGroup, CustomTextView afterPictureText, ImageView afterCameraIcon, LinearLayout afterPictureLayout, ImageView afterPicture) {
      // Zero observed local fields.
      super(bindingComponent, root, 0);
      this.notRelatedRadio = notRelatedRadio;
      this.resolvedRadio = resolvedRadio;
      this.sendButton = sendButton;
      this.submitButton = submitButton;
      this.notResolvedRadio = notResolvedRadio;
      this.remarksInput = remarksInput;
      this.beforePictureText = beforePictureText;
      this.beforeCameraIcon = beforeCameraIcon;
      this.beforePictureLayout = beforePictureLayout;
      this.beforePicture = beforePicture;
      this.backIcon = backIcon;
      this.complaintPicture = complaintPicture;
      this.statusGroup = statusGroup;
      this.afterPictureText = afterPictureText;
      this.afterCameraIcon = afterCameraIcon;
      this.afterPictureLayout = afterPictureLayout;
      this.afterPicture = afterPicture;
   }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for every id, so no layout variable is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
