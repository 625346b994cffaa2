/*
 * Builds the card binding from an inflated root. mapBindings walks the view tree and puts each
 * view whose id is in idToIndex into the matching slot of a nine-element array, and the private
 * constructor casts slots into the inherited fields. executeBindings has nothing to write, so
 * dirtyFlags only records whether a rebind was requested.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import dengue.tracking.system.R;
import dengue.tracking.system.widget.CustomTextView;

public final class CardSummaryBindingImpl extends CardSummaryBinding {
   /**
    * Filled once by the static block; each value is the array slot for that id. Slots 5, 6 and 7
    * are filled by mapBindings but not passed to any field.
    */
   public static final SparseIntArray idToIndex = new SparseIntArray();
   /**
    * Starts at -1 with every bit set, so hasPendingBindings is true even before invalidateAll
    * runs; invalidateAll then replaces it with 1.
    */
   public long dirtyFlags = -1L;

   public CardSummaryBindingImpl(View root) {
      // 9 is the array length: slot 0 for the root plus the eight ids 1 to 8.
      this(root, mapBindings((DataBindingComponent) null, root, 9, null, idToIndex));
   }

   // Receives the views looked up from the layout by their ids.
   private CardSummaryBindingImpl(View root, Object[] views) {
      // Slot 8 (cv_status) becomes cardView and slots 1 to 4 go to the four text fields in
      // parameter order; a layout view of another type in any of these slots throws
      // ClassCastException.
      super((DataBindingComponent) null, root, (CardView)views[8], (CustomTextView)views[1], (CustomTextView)views[2], (CustomTextView)views[3], (CustomTextView)views[4]);
      CardView rootCard = (CardView)views[0];
      // The root card's tag is cleared once mapping is done, and setRootTag then stores this
      // binding on root so it can be found from the view.
      rootCard.setTag(null);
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
      idToIndex.put(R.id.tv_hotspot_title, 1);
      idToIndex.put(R.id.tv_hotspot_tag, 2);
      idToIndex.put(R.id.tv_town, 3);
      idToIndex.put(R.id.tv_hotspot_uc, 4);
      idToIndex.put(R.id.ll_row_four, 5);
      idToIndex.put(R.id.tv_status, 6);
      idToIndex.put(R.id.tv_subtitle_value, 7);
      idToIndex.put(R.id.cv_status, 8);
   }
}
