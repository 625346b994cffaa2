/*
 * Declares the binding type for a card layout: a CardView and four CustomTextViews are passed in
 * by a subclass constructor and kept in final fields. The layout has no variables and no observed
 * fields, so setVariable and onFieldChange return false for every id.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dengue.tracking.system.widget.CustomTextView;

public abstract class CardSummaryBinding extends ViewDataBinding {
   public static final int INITIAL_VALUE = 0;
   public final CardView cardView;
   public final CustomTextView hotspotText;
   public final CustomTextView tagText;
   public final CustomTextView subtitleText;
   public final CustomTextView titleTwo;

   public CardSummaryBinding(DataBindingComponent bindingComponent, View root, CardView cardView, CustomTextView hotspotText, CustomTextView tagText, CustomTextView subtitleText, CustomTextView titleTwo) {
      // The third argument is the count of observed local fields; zero agrees with onFieldChange
      // returning false for every id.
      super(bindingComponent, root, 0);
      this.cardView = cardView;
      this.hotspotText = hotspotText;
      this.tagText = tagText;
      this.subtitleText = subtitleText;
      this.titleTwo = titleTwo;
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
