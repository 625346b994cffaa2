/*
 * Builds the form binding. mapBindings walks the inflated root and places each view whose id is in
 * idToIndex into a 22-slot array, and the private constructor casts seventeen of those slots into
 * the inherited fields. The slots for toolbar, toolbar_title, ll_status and ll_remarks are filled
 * but not kept. Construction ends by setting the dirty flag and requesting a rebind;
 * executeBindings only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import dengue.tracking.system.R;
import dengue.tracking.system.widget.CustomTextView;

public final class LoginFormBindingImpl extends LoginFormBinding {
   public static final SparseIntArray idToIndex = new SparseIntArray();
   public long dirtyFlags = -1L;

   public LoginFormBindingImpl(View root) {
      // 22 is the array length: the root slot plus ids 1 to 21.
      this(root, mapBindings((DataBindingComponent) null, root, 22, null, idToIndex));
   }

   // Receives the views looked up from the layout by their ids.
   private LoginFormBindingImpl(View root, Object[] views) {
      // Slot numbers follow idToIndex, not field order: notRelatedRadio is slot 17, resolvedRadio
      // slot 15 and notResolvedRadio slot 16. A moved or retyped view throws ClassCastException here.
      super((DataBindingComponent) null, root, (RadioButton)views[17], (RadioButton)views[15], (CustomTextView)views[21], (CustomTextView)views[20], (RadioButton)views[16], (EditText)views[19], (CustomTextView)views[7], (ImageView)views[6], (LinearLayout)views[5], (ImageView)views[8], (ImageView)views[2], (ImageView)views[4], (RadioGroup)views[14], (CustomTextView)views[11], (ImageView)views[10], (LinearLayout)views[9], (ImageView)views[12]);
      // Slot 0 holds the root RelativeLayout; its tag is cleared after mapping, and setRootTag
      // then attaches this binding to root.
      RelativeLayout rootLayout = (RelativeLayout)views[0];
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
         // executeBindings runs.
         dirtyFlags = 2L;
      }

      requestRebind();
   }

   static {
      // Each value is the id's slot in the array and must stay below the 22 passed to mapBindings.
      idToIndex.put(R.id.toolbar, 1);
      idToIndex.put(R.id.iv_back, 2);
      idToIndex.put(R.id.toolbar_title, 3);
      idToIndex.put(R.id.iv_complaint_picture, 4);
      idToIndex.put(R.id.ll_before_picture, 5);
      idToIndex.put(R.id.iv_before_camera, 6);
      idToIndex.put(R.id.tv_before_picture, 7);
      idToIndex.put(R.id.iv_before_picture, 8);
      idToIndex.put(R.id.ll_after_picture, 9);
      idToIndex.put(R.id.iv_after_camera, 10);
      idToIndex.put(R.id.tv_after_picture, 11);
      idToIndex.put(R.id.iv_after_picture, 12);
      idToIndex.put(R.id.ll_status, 13);
      idToIndex.put(R.id.rg_status, 14);
      idToIndex.put(R.id.btn_status_resolved, 15);
      idToIndex.put(R.id.btn_status_not_resolved, 16);
      idToIndex.put(R.id.btn_status_not_related, 17);
      idToIndex.put(R.id.ll_remarks, 18);
      idToIndex.put(R.id.et_remarks_input, 19);
      idToIndex.put(R.id.btn_submit, 20);
      idToIndex.put(R.id.btn_send, 21);
   }
}
