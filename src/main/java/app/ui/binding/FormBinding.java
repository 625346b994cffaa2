/*
 * Builds the form binding from an inflated view tree. mapBindings puts each view whose id is
 * listed in viewIndexes into a 30-slot array, and the private constructor passes thirteen of those
 * slots to the parent and clears the tag on the root in slot 0. No data is bound: executeBindings
 * only clears the dirty flags that invalidateAll sets, with both working under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dengue.tracking.system.R;
import dengue.tracking.system.widget.CustomTextView;

public final class FormBinding extends AbstractFormBinding {
    /**
     * Slots run from 1 to 29, one per listed id, and every slot must stay below the 30 passed to
     * mapBindings.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    // view id -> position in the mapped bindings array
    static {
        viewIndexes.put(R.id.toolbar, 1);
        viewIndexes.put(R.id.toolbar_title, 2);
        viewIndexes.put(R.id.cl_content, 3);
        viewIndexes.put(R.id.ll_details, 4);
        viewIndexes.put(R.id.tv_district, 5);
        viewIndexes.put(R.id.ll_town_row, 6);
        viewIndexes.put(R.id.tv_town, 7);
        viewIndexes.put(R.id.tv_town_hint, 8);
        viewIndexes.put(R.id.sp_hotspot_town, 9);
        viewIndexes.put(R.id.ll_uc_row, 10);
        viewIndexes.put(R.id.tv_uc_label, 11);
        viewIndexes.put(R.id.tv_uc_hint, 12);
        viewIndexes.put(R.id.sp_hotspot_uc, 13);
        viewIndexes.put(R.id.ll_hotspot_status, 14);
        viewIndexes.put(R.id.tv_status_label, 15);
        viewIndexes.put(R.id.et_hotspot_name, 16);
        viewIndexes.put(R.id.ll_tag_container, 17);
        viewIndexes.put(R.id.tv_tag_label, 18);
        viewIndexes.put(R.id.sp_tag, 19);
        viewIndexes.put(R.id.ll_status_options, 20);
        viewIndexes.put(R.id.rg_type, 21);
        viewIndexes.put(R.id.rb_active, 22);
        viewIndexes.put(R.id.rb_inactive, 23);
        viewIndexes.put(R.id.ll_address_container, 24);
        viewIndexes.put(R.id.et_hotspot_address, 25);
        viewIndexes.put(R.id.ll_remarks, 26);
        viewIndexes.put(R.id.et_comments, 27);
        viewIndexes.put(R.id.tv_save, 28);
        viewIndexes.put(R.id.tv_submit, 29);
    }

    public FormBinding(final View view) {
        // 30 is the highest slot, 29, plus one; slot 0 is claimed by no id and holds the root
        // RelativeLayout.
        this(view, mapBindings((DataBindingComponent) null, view, 30, null, FormBinding.viewIndexes));
    }

    private FormBinding(final View view, final Object[] bindings) {
        // The mapping: et_comments at 27 becomes firstInput, et_hotspot_name at 16 secondInput and
        // et_hotspot_address at 25 thirdInput. sp_tag at 19 is firstSpinner, sp_hotspot_town at 9
        // secondSpinner and sp_hotspot_uc at 13 thirdSpinner. tv_district at 5 is titleText,
        // tv_submit at 29 subtitleText and tv_save at 28 hintText. A view whose type differs from
        // its cast throws ClassCastException here.
        super(null, view, (EditText) bindings[27], (EditText) bindings[16], (EditText) bindings[25], (LinearLayout) bindings[14], (RadioButton) bindings[22], (RadioButton) bindings[23], (AppCompatSpinner) bindings[19], (AppCompatSpinner) bindings[9], (AppCompatSpinner) bindings[13], (Toolbar) bindings[1], (CustomTextView) bindings[5], (CustomTextView) bindings[29], (CustomTextView) bindings[28]);
        // Holds only until invalidateAll, two lines below, replaces it with 2.
        this.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a pass only clears the pending state.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }
}
