/*
 * Finds a list sheet's RecyclerView and two text views once and passes them to BaseListBinding.
 * The constructor maps the layout through the static table, casts slots into the base constructor,
 * clears the root's tag, tags the root with this binding and sets a dirty bit. executeBindings
 * only resets the flags, since no data is bound.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import dengue.tracking.system.R;

public final class ListItemBinding extends BaseListBinding {

    // layout view ids mapped to their slots in the bindings array
    public static final SparseIntArray sViewIds;
    static {
        // Slots 1 to 4 are listed; slot 0 is the root, which must be a RelativeLayout.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.ll_sheet_content, 1);
        sViewIds.put(R.id.recycler_view, 2);
        sViewIds.put(R.id.tv_sheet_subtitle, 3);
        sViewIds.put(R.id.tv_sheet_title, 4);
    }

    public ListItemBinding(View root) {
        // 5 leaves room for slots 0 through 4.
        this(root, mapBindings((DataBindingComponent) null, root, 5, null, sViewIds));
    }
    private ListItemBinding(android.view.View root, Object[] bindings) {
        // The RecyclerView is slot 2; titleText takes slot 4 (tv_sheet_title) and subtitleText
        // slot 3 (tv_sheet_subtitle), reversing the table order.
        super(null, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Kept only as a local, so the binding exposes no field for ll_sheet_content, though the
        // cast still fails fast if that view is not a LinearLayout.
        LinearLayout containerLayout = (LinearLayout) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);

        // Tagging comes before invalidateAll(), so the binding is attached to its root before any
        // rebind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the lock that guards every write to the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pending state; no view is touched.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used here, where EditFormBinding uses 0x2; either value is non-zero,
            // so hasPendingBindings() reports work after invalidateAll().
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * This initial value is replaced by 1 when the constructor calls invalidateAll().
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
