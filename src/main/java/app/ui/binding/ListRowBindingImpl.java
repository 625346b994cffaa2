package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import dengue.tracking.system.R;

public final class ListRowBindingImpl extends ListRowBinding {
   public static final SparseIntArray idToIndex = new SparseIntArray();
   public long dirtyFlags = -1L;

   public ListRowBindingImpl(View root) {
      // The count 2 covers slot 0, the RelativeLayout, and slot 1, the RecyclerView; idToIndex
      // maps a single id to slot 1.
      this(root, mapBindings((DataBindingComponent) null, root, 2, null, idToIndex));
   }

   // Receives the views looked up from the layout by their ids.
   private ListRowBindingImpl(View root, Object[] views) {
      super((DataBindingComponent) null, root);
      RelativeLayout layout = (RelativeLayout)views[0];
      layout.setTag(null);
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
         return dirtyFlags != 0;
      }
   }

   // Marks the binding dirty and schedules a rebind.
   @Override
   public final void invalidateAll() {
      synchronized(this) {
         dirtyFlags = 2L;
      }

      // S runs after the lock is released, so it never runs while holding this binding's monitor.
      requestRebind();
   }

   static {
      idToIndex.put(R.id.rv_irs, 1);
   }
}
