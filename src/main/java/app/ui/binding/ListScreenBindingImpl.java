/*
 * Builds the list screen binding. mapBindings fills an eleven-slot array from the root and the ten
 * ids in idToIndex, and the private constructor casts nine slots into the inherited fields. It
 * then marks itself dirty so a first rebind is scheduled.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import dengue.tracking.system.R;
import dengue.tracking.system.widget.CustomTextView;

public final class ListScreenBindingImpl extends ListScreenBinding {
   public static final SparseIntArray idToIndex = new SparseIntArray();
   public long dirtyFlags = -1L;

   public ListScreenBindingImpl(View root) {
      // 11 is the array length: slot 0 for the root plus ids 1 to 10.
      this(root, mapBindings((DataBindingComponent) null, root, 11, null, idToIndex));
   }

   // Receives the views looked up from the layout by their ids.
   private ListScreenBindingImpl(View root, Object[] views) {
      // Slots go to parameters in order: itemList 10 (rv_towns), toolbar 1, headerText 5,
      // amountText 6, dateText 8, typeText 7, noteText 4, statusText 9, extraText 3; slot 2
      // (toolbar_title) is filled but not kept.
      super((DataBindingComponent) null, root, (RecyclerView)views[10], (Toolbar)views[1], (CustomTextView)views[5], (CustomTextView)views[6], (CustomTextView)views[8], (CustomTextView)views[7], (CustomTextView)views[4], (CustomTextView)views[9], (CustomTextView)views[3]);
      LinearLayout rootLayout = (LinearLayout)views[0];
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
         // Replaces the starting -1 with 2; any nonzero value keeps hasPendingBindings true until
         // executeBindings clears it.
         dirtyFlags = 2L;
      }

      requestRebind();
   }

   static {
      idToIndex.put(R.id.toolbar, 1);
      idToIndex.put(R.id.toolbar_title, 2);
      idToIndex.put(R.id.tv_phone, 3);
      idToIndex.put(R.id.tv_username, 4);
      idToIndex.put(R.id.tv_cnic, 5);
      idToIndex.put(R.id.tv_name, 6);
      idToIndex.put(R.id.tv_district, 7);
      idToIndex.put(R.id.tv_profile_department, 8);
      idToIndex.put(R.id.tv_empty, 9);
      idToIndex.put(R.id.rv_towns, 10);
   }
}
