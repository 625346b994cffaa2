/*
 * Builds the filter-list binding from an inflated view tree. mapBindings fills a 34-slot array
 * using viewIndexes, and the private constructor casts twelve of the slots into the parent's
 * fields and clears the tag on the root LinearLayout in slot 0. invalidateAll sets the dirty flags
 * and schedules a pass, and executeBindings only resets them; both touch the flags under the
 * instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dengue.tracking.system.R;
import dengue.tracking.system.widget.CustomTextView;

public final class ProfileBinding extends AbstractProfileBinding {
    /**
     * Slots 1 to 33, one per id, are filled once in the static block; a new id needs a slot below
     * the size passed to mapBindings.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    // view id -> position in the mapped bindings array
    static {
        viewIndexes.put(R.id.toolbar, 1);
        viewIndexes.put(R.id.iv_tpv_back, 2);
        viewIndexes.put(R.id.toolbar_title, 3);
        viewIndexes.put(R.id.ll_top, 4);
        viewIndexes.put(R.id.ll_filters, 5);
        viewIndexes.put(R.id.ll_tabs, 6);
        viewIndexes.put(R.id.ll_town_container, 7);
        viewIndexes.put(R.id.tv_town_label, 8);
        viewIndexes.put(R.id.sp_town_filter, 9);
        viewIndexes.put(R.id.ll_diagnosis_container, 10);
        viewIndexes.put(R.id.tv_diagnosis_label, 11);
        viewIndexes.put(R.id.sp_diagnosis, 12);
        viewIndexes.put(R.id.tv_search_by, 13);
        viewIndexes.put(R.id.rv_list, 14);
        viewIndexes.put(R.id.fragment_container, 15);
        viewIndexes.put(R.id.tv_no_data, 16);
        viewIndexes.put(R.id.tpv_filter_row, 17);
        viewIndexes.put(R.id.tpv_search_row, 18);
        viewIndexes.put(R.id.tpv_spinner_row, 19);
        viewIndexes.put(R.id.search_input, 20);
        viewIndexes.put(R.id.search_icon, 21);
        viewIndexes.put(R.id.sp_tpv_type, 22);
        viewIndexes.put(R.id.ll_uc_row, 23);
        viewIndexes.put(R.id.sp_status, 24);
        viewIndexes.put(R.id.ll_department_filter, 25);
        viewIndexes.put(R.id.et_department, 26);
        viewIndexes.put(R.id.iv_department, 27);
        viewIndexes.put(R.id.tv_start_date, 28);
        viewIndexes.put(R.id.tv_end_date, 29);
        viewIndexes.put(R.id.tpv_count, 30);
        viewIndexes.put(R.id.tpv_list, 31);
        viewIndexes.put(R.id.tpv_empty_icon, 32);
        viewIndexes.put(R.id.tpv_empty_text, 33);
    }

    public ProfileBinding(final View view) {
        // 34 is the highest slot, 33, plus one; slot 0 is claimed by no id and holds the root.
        this(view, mapBindings((DataBindingComponent) null, view, 34, null, ProfileBinding.viewIndexes));
    }

    private ProfileBinding(final View view, final Object[] bindings) {
        // The mapping: iv_tpv_back at 2 becomes avatar, et_department at 26 nameInput,
        // ll_department_filter at 25 contentContainer, tv_end_date at 29 label, search_icon at 21
        // icon, search_input at 20 searchInput, tv_start_date at 28 titleText, toolbar_title at 3
        // subtitleText, tpv_count at 30 footerText, sp_tpv_type at 22 firstSpinner, tpv_list at 31
        // list and sp_status at 24 secondSpinner.
        super(null, view, (AppCompatImageView) bindings[2], (EditText) bindings[26], (LinearLayout) bindings[25], (CustomTextView) bindings[29], (AppCompatImageView) bindings[21], (EditText) bindings[20], (CustomTextView) bindings[28], (CustomTextView) bindings[3], (CustomTextView) bindings[30], (Spinner) bindings[22], (RecyclerView) bindings[31], (Spinner) bindings[24]);
        // Overwritten with 2 when invalidateAll runs at the end of the constructor.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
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
