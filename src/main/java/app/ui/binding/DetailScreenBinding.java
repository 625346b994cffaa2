/*
 * Declares the binding for a screen with a toolbar, a RecyclerView of saved items, a delete-all
 * icon, a submit-all card and an empty-state layout, all handed in by position. It also carries an
 * isEmpty flag whose setter stores the value and requests a rebind. setVariable does not route to
 * that flag, so isEmpty changes only when setIsEmpty is called directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dengue.tracking.system.widget.CustomTextView;

public abstract class DetailScreenBinding extends ViewDataBinding {
   public final RelativeLayout emptyLayout;
   public final CardView submitAllCard;
   public final ImageView deleteAllIcon;
   public final ConstraintLayout rootLayout;
   public final RecyclerView itemList;
   public final Toolbar toolbar;
   public final CustomTextView noSavedText;
   public final CustomTextView submitAllText;

   /**
    * Views bind by position in this parameter order. noSavedText and submitAllText share a type, so
    * swapping them still compiles.
    */
   public DetailScreenBinding(DataBindingComponent bindingComponent, View root, RelativeLayout emptyLayout, CardView submitAllCard, ImageView deleteAllIcon, ConstraintLayout rootLayout, RecyclerView itemList, Toolbar toolbar, CustomTextView noSavedText, CustomTextView submitAllText) {
      // Zero observed local fields, matching onFieldChange returning false.
      super(bindingComponent, root, 0);
      this.emptyLayout = emptyLayout;
      this.submitAllCard = submitAllCard;
      this.deleteAllIcon = deleteAllIcon;
      this.rootLayout = rootLayout;
      this.itemList = itemList;
      this.toolbar = toolbar;
      this.noSavedText = noSavedText;
      this.submitAllText = submitAllText;
   }

    /**
     * The layout's isEmpty variable: whether the saved list has nothing to show.
     */
    public boolean isEmpty;

    public void setIsEmpty(boolean isEmpty) {
        this.isEmpty = isEmpty;
        // The library schedules the rebind; views change only when the subclass's executeBindings
        // later runs.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for every id, so no variable, isEmpty included, can be set through this
        // generic path.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
