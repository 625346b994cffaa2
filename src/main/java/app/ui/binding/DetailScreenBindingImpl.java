package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import dengue.tracking.system.R;
import dengue.tracking.system.widget.CustomTextView;

public final class DetailScreenBindingImpl extends DetailScreenBinding {
   public static final SparseIntArray idToIndex = new SparseIntArray();
   public long dirtyFlags = -1L;

   public DetailScreenBindingImpl(View root) {
      // The count 9 matches slots 0 to 8, the range read below; idToIndex maps eight ids to slots
      // 1 to 8.
      this(root, mapBindings((DataBindingComponent) null, root, 9, null, idToIndex));
   }

   // Receives the views looked up from the layout by their ids.
   private DetailScreenBindingImpl(View root, Object[] views) {
      // Slot 0 goes to the inherited rootLayout field, so its tag is cleared through that field
      // rather than through a local.
      super((DataBindingComponent) null, root, (RelativeLayout)views[8], (CardView)views[7], (ImageView)views[2], (ConstraintLayout)views[0], (RecyclerView)views[6], (Toolbar)views[1], (CustomTextView)views[5], (CustomTextView)views[4]);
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
         // Replaces any pending bits with 2L under the lock; S is called only after the lock is
         // released.
         dirtyFlags = 2L;
      }

      requestRebind();
   }

   static {
      idToIndex.put(R.id.toolbar, 1);
      idToIndex.put(R.id.iv_sync_all, 2);
      idToIndex.put(R.id.toolbar_title, 3);
      idToIndex.put(R.id.tv_sync_all, 4);
      idToIndex.put(R.id.tv_no_saved, 5);
      idToIndex.put(R.id.rv_saved, 6);
      idToIndex.put(R.id.cv_sync_all, 7);
      idToIndex.put(R.id.rl_empty, 8);
   }
}
