package binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RecyclerToolbarBindingBase;

import dengue.tracking.system.R;
import dengue.tracking.system.widget.CustomTextView;

/**
 * Binding for the saved (offline) complaint layout. The root ConstraintLayout is slot 0; the
 * list sits in the content container, and titleText is the empty-list message.
 */
public final class ActivityOfflineComplaintBindingImpl extends RecyclerToolbarBindingBase {

    // Maps the layout's view ids to their slots in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.cl_offline_content, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.tv_empty, 5);
    }
    /**
     * All bits are set at first, so hasPendingBindings() returns true until executeBindings() runs.
     */
    public long mDirtyFlags = -1L;

    public ActivityOfflineComplaintBindingImpl(View root) {
        // Size 6 = the highest slot (5) + 1. Slot 2 is mapped but not used.
        this(root, mapBindings((DataBindingComponent) null, root, 6, null, sViewsWithIds));
    }

    private ActivityOfflineComplaintBindingImpl(View root, Object[] bindings) {
        // Each cast has to agree with the view type in the layout.
        super(null, root, (RecyclerView) bindings[4], (ConstraintLayout) bindings[3], (Toolbar) bindings[1],
                (CustomTextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
