/*
 * Binds a layout whose root is a LinearLayout. The constructor calls mapBindings inline with
 * sixteen slots and passes only slot 0 to LinearContentBindingBase. No view depends on data, so
 * the dirty flag just moves between 0x1 after invalidateAll and 0 after executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import dengue.tracking.system.R;

public final class SpinnerFormBinding extends LinearContentBindingBase {

    public static final SparseIntArray VIEW_INDEXES;
    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.tv_district, 1);
        VIEW_INDEXES.put(R.id.ll_town_row, 2);
        VIEW_INDEXES.put(R.id.tv_town_label, 3);
        VIEW_INDEXES.put(R.id.tv_town_hint, 4);
        VIEW_INDEXES.put(R.id.sp_town_filter, 5);
        VIEW_INDEXES.put(R.id.ll_uc_row, 6);
        VIEW_INDEXES.put(R.id.tv_uc_label, 7);
        VIEW_INDEXES.put(R.id.tv_uc_hint, 8);
        VIEW_INDEXES.put(R.id.sp_hotspot_uc, 9);
        VIEW_INDEXES.put(R.id.ll_hotspot_status, 10);
        VIEW_INDEXES.put(R.id.tv_status_label, 11);
        VIEW_INDEXES.put(R.id.hotspot_town_icon, 12);
        VIEW_INDEXES.put(R.id.ll_hotspot_town, 13);
        VIEW_INDEXES.put(R.id.uc_hint_icon, 14);
        VIEW_INDEXES.put(R.id.ll_hotspot_uc, 15);
    }

    public SpinnerFormBinding(View root) {
        // mapBindings runs inside the super call because Java allows no statement before super;
        // the array is not kept once slot 0 is taken.
        super(null,
                root,
                (LinearLayout) mapBindings((DataBindingComponent) null, root, 16, null, VIEW_INDEXES)[0]);
        // rootLayout is the root view, so this clears the root's binding tag.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Comes last so the flag and rebind request are set on a finished binding.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing to update, so clearing the flag ends the pending state.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() report pending work until executeBindings() clears it.
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    /**
     * All ones only until the constructor's invalidateAll sets it to 0x1.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
}
