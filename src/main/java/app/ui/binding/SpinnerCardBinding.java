/*
 * Binds a card layout whose ids include a spinner and two count inputs, but only as far as its
 * root. mapBindings finds ten slots, and the constructor clears the root RelativeLayout's tag. The
 * dirty flag is set by invalidateAll and cleared by executeBindings, with no view updates in
 * between.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import dengue.tracking.system.R;

public final class SpinnerCardBinding extends EmptyBindingBase {
    public static final SparseIntArray VIEW_INDEXES;
    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.cv_surveillance, 1);
        VIEW_INDEXES.put(R.id.ll_sheet_content, 2);
        VIEW_INDEXES.put(R.id.sp_surveillance_type, 3);
        VIEW_INDEXES.put(R.id.ll_checked_count, 4);
        VIEW_INDEXES.put(R.id.et_checked_count, 5);
        VIEW_INDEXES.put(R.id.ll_positive_count, 6);
        VIEW_INDEXES.put(R.id.et_positive_count, 7);
        VIEW_INDEXES.put(R.id.tv_sheet_subtitle, 8);
        VIEW_INDEXES.put(R.id.tv_sheet_title, 9);
    }

    public SpinnerCardBinding(View root) {
        // Ten slots: root 0 plus indexes 1 to 9.
        this(root, mapBindings((DataBindingComponent) null, root, 10, null, VIEW_INDEXES));
    }

    private SpinnerCardBinding(View root, Object[] bindings) {
        super(null,
                root);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        // Leaves dirtyFlags at 0x1 and schedules a rebind, which only clears it.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same monitor that invalidateAll and executeBindings use when
            // writing.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Nonzero marks pending work; the specific bit is never tested in this class.
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    /**
     * The initial all-ones value is replaced by 0x1 in the constructor's invalidateAll.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
}
