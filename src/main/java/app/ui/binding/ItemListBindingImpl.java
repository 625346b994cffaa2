package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import dengue.tracking.system.R;
import dengue.tracking.system.widget.CustomTextView;

/**
 * Binding for the item-list layout. The root ConstraintLayout is slot 0 and is also exposed as
 * rootLayout.
 */
public final class ItemListBindingImpl extends ItemListBinding  {

    // Maps the layout's view ids to their slots in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.tv_no_record, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    /**
     * All bits are set at first, so hasPendingBindings() returns true until executeBindings() runs.
     */
    public long mDirtyFlags = -1L;

    public ItemListBindingImpl(View root) {
        // Size 5 = the highest slot (4) + 1. Slot 2 is mapped but not used.
        this(root, mapBindings((DataBindingComponent) null, root, 5, null, sViewsWithIds));
    }

    private ItemListBindingImpl(View root, Object[] bindings) {
        // The list comes from slot 4 and the subtitle from slot 3. Each cast has to agree with the
        // view type in the layout.
        super(null, root, (RecyclerView) bindings[4], (ConstraintLayout) bindings[0], (Toolbar) bindings[1],
                (CustomTextView) bindings[3]);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock before requestRebind() is called, so the value is already in
            // place when requestRebind() runs.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
