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

/**
 * Holds eight views of mixed types, each final and set once in the constructor.
 */
public abstract class DetailScreenBinding extends ViewDataBinding {
   public final RelativeLayout addBird;
   public final CardView cardTow;
   public final ImageView catText;
   public final ConstraintLayout itemAdd;
   public final RecyclerView itemList;
   public final Toolbar toolbar;
   public final CustomTextView twoAdd;
   public final CustomTextView upAddBird;

   /**
    * Views bind by position in this parameter order. twoAdd and upAddBird share a type, so
    * swapping them still compiles.
    */
   public DetailScreenBinding(DataBindingComponent bindingComponent, View root, RelativeLayout addBird, CardView cardTow, ImageView catText, ConstraintLayout itemAdd, RecyclerView itemList, Toolbar toolbar, CustomTextView twoAdd, CustomTextView upAddBird) {
      super(bindingComponent, root, 0);
      this.addBird = addBird;
      this.cardTow = cardTow;
      this.catText = catText;
      this.itemAdd = itemAdd;
      this.itemList = itemList;
      this.toolbar = toolbar;
      this.twoAdd = twoAdd;
      this.upAddBird = upAddBird;
   }

    /**
     * The layout's isEmpty variable: whether the saved list has nothing to show.
     */
    public boolean isEmpty;

    public void setIsEmpty(boolean isEmpty) {
        this.isEmpty = isEmpty;
        requestRebind();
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
