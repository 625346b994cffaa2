package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import dengue.tracking.system.R;

/**
 * Two view slots: slot 0 is the RelativeLayout whose tag is cleared, and slot 1 is a RecyclerView.
 */
public final class RecyclerRelativeBindingImpl extends PlainBindingBase {
   public static final SparseIntArray idToIndex = new SparseIntArray();
   /**
    * Starts at -1L, with all bits set, so N reports pending; the P call in the constructor
    * replaces this with 2L.
    */
   public long dirtyFlags = -1L;

   public RecyclerRelativeBindingImpl(View root) {
      this(root, mapBindings((DataBindingComponent) null, root, 2, null, idToIndex));
   }

   // Receives the views looked up from the layout by their ids.
   private RecyclerRelativeBindingImpl(View root, Object[] views) {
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

      requestRebind();
   }

   static {
      idToIndex.put(R.id.rv_case_response, 1);
   }
}
