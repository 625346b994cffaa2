/*
 * Builds the filter screen binding. mapBindings fills an eighteen-slot array from the root and the
 * seventeen ids in idToIndex, and the private constructor casts twelve slots into the base class,
 * whose constructor also sets the aliases. Construction ends by marking the binding dirty and
 * requesting a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import dengue.tracking.system.R;
import dengue.tracking.system.widget.CustomTextView;

public final class SettingsFormBindingImpl extends SettingsFormBinding {
   public static final SparseIntArray idToIndex = new SparseIntArray();
   public long dirtyFlags = -1L;

   public SettingsFormBindingImpl(View root) {
      // 18 is the array length: root slot 0 plus ids 1 to 17.
      this(root, mapBindings((DataBindingComponent) null, root, 18, null, idToIndex));
   }

   // Receives the views looked up from the layout by their ids.
   private SettingsFormBindingImpl(View root, Object[] views) {
      // Slot for each parameter: tvEndDate 13, sixthText 14 (tv_search_by), llTop 3, llFilters 4,
      // llTownContainer 6, itemList 15, spTownFilter 8, spDiagnosis 11, settingFooterText 12
      // (tv_start_date), settingToolbar 1, titleText 17 (tv_no_data), tvTownLabel 7. Slots 2, 5,
      // 9, 10 and 16 are filled but not kept.
      super((DataBindingComponent) null, root, (CustomTextView)views[13], (CustomTextView)views[14], (LinearLayout)views[3], (LinearLayout)views[4], (LinearLayout)views[6], (RecyclerView)views[15], (AppCompatSpinner)views[8], (AppCompatSpinner)views[11], (CustomTextView)views[12], (Toolbar)views[1], (CustomTextView)views[17], (CustomTextView)views[7]);
      // The root in slot 0 must be a LinearLayout, or this cast throws ClassCastException.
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
         dirtyFlags = 2L;
      }

      requestRebind();
   }

   static {
      idToIndex.put(R.id.toolbar, 1);
      idToIndex.put(R.id.toolbar_title, 2);
      idToIndex.put(R.id.ll_top, 3);
      idToIndex.put(R.id.ll_filters, 4);
      idToIndex.put(R.id.ll_tabs, 5);
      idToIndex.put(R.id.ll_town_container, 6);
      idToIndex.put(R.id.tv_town_label, 7);
      idToIndex.put(R.id.sp_town_filter, 8);
      idToIndex.put(R.id.ll_diagnosis_container, 9);
      idToIndex.put(R.id.tv_diagnosis_label, 10);
      idToIndex.put(R.id.sp_diagnosis, 11);
      idToIndex.put(R.id.tv_start_date, 12);
      idToIndex.put(R.id.tv_end_date, 13);
      idToIndex.put(R.id.tv_search_by, 14);
      idToIndex.put(R.id.rv_list, 15);
      idToIndex.put(R.id.fragment_container, 16);
      idToIndex.put(R.id.tv_no_data, 17);
   }
}
