/*
 * Builds the toolbar list binding from an inflated root whose top view is a LinearLayout.
 * mapBindings fills six slots, with the root at 0 and five ids at 1 to 5, and the private
 * constructor passes recycler_view (4), toolbar (1) and tv_no_data (5) to the base. A dirty flag
 * under the instance lock tracks pending bindings, and executeBindings() only clears it.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import dengue.tracking.system.R;
import dengue.tracking.system.widget.CustomTextView;

public final class ToolbarListBindingImpl extends ToolbarListBinding  {

    // Maps the layout's view ids to their slots in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.ll_top, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.tv_no_data, 5);
    }
    /**
     * -1 means every bit is dirty, so hasPendingBindings() stays true until executeBindings().
     */
    public long mDirtyFlags = -1L;

    public ToolbarListBindingImpl(View root) {
        this(root, mapBindings((DataBindingComponent) null, root, 6, null, sViewsWithIds));
    }

    private ToolbarListBindingImpl(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[4], (Toolbar) bindings[1], (CustomTextView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Construction ends by invalidating, so a fresh binding reports pending work and has a
        // rebind requested.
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
            // Assigned under the lock, then requestRebind() is called outside it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view values are written here, so whatever callers set on the views stays in
            // place.
            mDirtyFlags = 0;
        }
    }
}
