package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import dengue.tracking.system.R;
import dengue.tracking.system.widget.CustomTextView;

public final class TextGridBindingImpl extends TextGridBinding {
   public static final SparseIntArray idToIndex = new SparseIntArray();
   public long dirtyFlags = -1L;

   public TextGridBindingImpl(View root) {
      // The count 7 covers slot 0, the ConstraintLayout, and the six text slots mapped by
      // idToIndex.
      this(root, mapBindings((DataBindingComponent) null, root, 7, null, idToIndex));
   }

   // Receives the views looked up from the layout by their ids.
   private TextGridBindingImpl(View root, Object[] views) {
      // Slots do not follow the field names: fromText is slot 3, changedByText slot 2 and toText
      // slot 1.
      super((DataBindingComponent) null, root, (CustomTextView)views[3], (CustomTextView)views[2], (CustomTextView)views[1], (CustomTextView)views[4], (CustomTextView)views[5], (CustomTextView)views[6]);
      ConstraintLayout rootLayout = (ConstraintLayout)views[0];
      rootLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   // Nothing to bind; clears the pending flags.
   @Override
   public final void executeBindings() {
      synchronized(this) {
         dirtyFlags = 0L;
      }
   }

   // True while a rebind is pending.
   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return dirtyFlags != 0L;
      }
   }

   // Marks the binding dirty and schedules a rebind.
   @Override
   public final void invalidateAll() {
      synchronized(this) {
         dirtyFlags = 1L;
      }

      requestRebind();
   }

   static {
      idToIndex.put(R.id.tv_item_title, 1);
      idToIndex.put(R.id.tv_changed_by, 2);
      idToIndex.put(R.id.tv_from, 3);
      idToIndex.put(R.id.tv_changed_at, 4);
      idToIndex.put(R.id.tv_transfer_type, 5);
      idToIndex.put(R.id.tv_transfer_reason, 6);
   }
}
