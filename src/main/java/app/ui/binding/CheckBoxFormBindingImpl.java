/*
 * Wires the checkbox form binding to an inflated root. mapBindings collects views into a
 * seven-slot array keyed by idToIndex, and the private constructor casts four of those slots into
 * the inherited fields. It then marks the binding dirty and requests a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import dengue.tracking.system.R;
import dengue.tracking.system.widget.CustomCheckBox;

public final class CheckBoxFormBindingImpl extends CheckBoxFormBinding {
   public static final SparseIntArray idToIndex = new SparseIntArray();
   /**
    * Starts at -1 so a rebind counts as pending from the start; invalidateAll sets it to 1 and
    * executeBindings sets it to 0.
    */
   public long dirtyFlags = -1L;

   public CheckBoxFormBindingImpl(View root) {
      // 7 is the array length: root slot 0 plus the six mapped ids 1 to 6.
      this(root, mapBindings((DataBindingComponent) null, root, 7, null, idToIndex));
   }

   // Receives the views looked up from the layout by their ids.
   private CheckBoxFormBindingImpl(View root, Object[] views) {
      // Slot 1 (cb_tag) becomes checkBox, 4 (et_checked_count) checkedCountInput, 6
      // (et_positive_count) positiveCountInput and 2 (ll_tag_counts) tagCountsLayout; slots 3 and
      // 5 are filled but not kept in any field.
      super((DataBindingComponent) null, root, (CustomCheckBox)views[1], (EditText)views[4], (EditText)views[6], (LinearLayout)views[2]);
      LinearLayout rootLayout = (LinearLayout)views[0];
      // The root LinearLayout in slot 0 has its tag cleared after mapping; setRootTag then
      // attaches this binding to root.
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
      idToIndex.put(R.id.cb_tag, 1);
      idToIndex.put(R.id.ll_tag_counts, 2);
      idToIndex.put(R.id.ll_checked_count, 3);
      idToIndex.put(R.id.et_checked_count, 4);
      idToIndex.put(R.id.ll_positive_count, 5);
      idToIndex.put(R.id.et_positive_count, 6);
   }
}
