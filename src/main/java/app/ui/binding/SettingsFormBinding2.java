/*
 * Binds a data-entry form that includes a nested card layout. Static tables give mapBindings 37
 * slots, an include mapping from slot 1 into slot 2, and id indexes 3 to 36. The constructor
 * passes most slots to EntryFormBinding, registers the included binding as contained and clears
 * tags. Dirty state spans both levels: hasPendingBindings checks this binding and then the
 * included one, invalidateAll invalidates both, and executeBindings clears its own flags before
 * running the included binding's pending work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dengue.tracking.system.R;
import dengue.tracking.system.widget.CustomTextView;

public final class SettingsFormBinding2 extends EntryFormBinding {

    /**
     * Sized 37 to match the slot count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_INDEXES;
    static {
        // Include table, entry 1: the layout included under slot 1 lands in slot 2. The
        // constructor casts that same slot to BaseCardsBinding, so change both together.
        INCLUDES = new ViewDataBinding.IncludedLayouts(37);
        // The included layout name, kept in the same order as the slot and layout-id arrays that
        // follow.
        String[] _includes1 = {"category_layout_image"};
        INCLUDES.setIncludes(1, _includes1, new int[]{2}, new int[]{R.layout.category_layout_image});
        // Ids for slots 3 to 36; slot 0 is the root, slot 1 is the include's parent and slot 2 is
        // the included binding.
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.toolbar, 3);
        VIEW_INDEXES.put(R.id.toolbar_title, 4);
        VIEW_INDEXES.put(R.id.cl_content, 5);
        VIEW_INDEXES.put(R.id.ll_case_details, 6);
        VIEW_INDEXES.put(R.id.rg_yes_no, 7);
        VIEW_INDEXES.put(R.id.rbtn_yes, 8);
        VIEW_INDEXES.put(R.id.rbtn_no, 9);
        VIEW_INDEXES.put(R.id.ll_tag_row, 10);
        VIEW_INDEXES.put(R.id.tv_container_count, 11);
        VIEW_INDEXES.put(R.id.ll_container_name, 12);
        VIEW_INDEXES.put(R.id.tv_container_name, 13);
        VIEW_INDEXES.put(R.id.ll_town_row, 14);
        VIEW_INDEXES.put(R.id.tv_town, 15);
        VIEW_INDEXES.put(R.id.ll_uc_row, 16);
        VIEW_INDEXES.put(R.id.tv_uc, 17);
        VIEW_INDEXES.put(R.id.ll_address_row, 18);
        VIEW_INDEXES.put(R.id.tv_address, 19);
        VIEW_INDEXES.put(R.id.tv_tag, 20);
        VIEW_INDEXES.put(R.id.tv_view_location, 21);
        VIEW_INDEXES.put(R.id.ll_positive_container, 22);
        VIEW_INDEXES.put(R.id.et_positive_container, 23);
        VIEW_INDEXES.put(R.id.ll_negative_container, 24);
        VIEW_INDEXES.put(R.id.et_negative_container, 25);
        VIEW_INDEXES.put(R.id.tv_container_error, 26);
        VIEW_INDEXES.put(R.id.ll_selection, 27);
        VIEW_INDEXES.put(R.id.sp_larvae_reason, 28);
        VIEW_INDEXES.put(R.id.ll_type_of_removal, 29);
        VIEW_INDEXES.put(R.id.sp_type_of_removal, 30);
        VIEW_INDEXES.put(R.id.ll_insecticide_tank, 31);
        VIEW_INDEXES.put(R.id.et_insecticide_tank_used, 32);
        VIEW_INDEXES.put(R.id.ll_remarks, 33);
        VIEW_INDEXES.put(R.id.et_remarks_input, 34);
        VIEW_INDEXES.put(R.id.tv_save, 35);
        VIEW_INDEXES.put(R.id.tv_submit, 36);
    }

    public SettingsFormBinding2(View root) {
        // Passing INCLUDES makes mapBindings create the included layout's binding and place it in
        // slot 2.
        this(root, mapBindings((DataBindingComponent) null, root, 37, INCLUDES, VIEW_INDEXES));
    }

    private SettingsFormBinding2(View root, Object[] bindings) {
        // Slots are cast by position to EntryFormBinding's parameter types. A view of another type
        // fails with ClassCastException, while swapping two slots of the same type would bind the
        // wrong view without any error.
        super(null,
                root,
                (EditText) bindings[32],
                (EditText) bindings[25],
                (EditText) bindings[23],
                (EditText) bindings[34],
                (BaseCardsBinding) bindings[2],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[31],
                (LinearLayout) bindings[27],
                (LinearLayout) bindings[24],
                (LinearLayout) bindings[22],
                (LinearLayout) bindings[29],
                (LinearLayout) bindings[1],
                (RadioButton) bindings[8],
                (RadioGroup) bindings[7],
                (AppCompatSpinner) bindings[28],
                (AppCompatSpinner) bindings[30],
                (Toolbar) bindings[3],
                (CustomTextView) bindings[20],
                (CustomTextView) bindings[21],
                (CustomTextView) bindings[26],
                (CustomTextView) bindings[13],
                (CustomTextView) bindings[36],
                (CustomTextView) bindings[35],
                (CustomTextView) bindings[11],
                (CustomTextView) bindings[15],
                (CustomTextView) bindings[17],
                (CustomTextView) bindings[19]
        );
        // Makes this binding the container of the included one, so a rebind the included binding
        // requests is routed through this binding.
        if (this.entryRow != null) {
            setContainedBinding(this.entryRow);
        }
        // Clears the binding tags on rowSeven and on the root RelativeLayout now that lookup is
        // done.
        this.rowSeven.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        // Must follow setContainedBinding, because invalidateAll also invalidates entryRow.
        this.invalidateAll();
    }


    @Override
    public final boolean hasPendingBindings() {
        // Own flags are checked under the lock, while the included binding is queried outside it,
        // so only one monitor is held at a time.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.entryRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Own flags are cleared first, then executeBindingsOn runs the included binding's pending
        // work, so one pass settles both.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.entryRow);
    }

    /**
     * Field initializers run once super(...) returns. This all-ones value therefore lasts only
     * until invalidateAll() in the constructor replaces it.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0x4 is set here. The included binding is invalidated as well before requestRebind() is
            // called.
            this.dirtyFlags = 0x4L;
        }
        // Done before requestRebind so the scheduled pass finds the included binding dirty and
        // executeBindingsOn rebinds it.
        this.entryRow.invalidateAll();
        this.requestRebind();
    }
}
