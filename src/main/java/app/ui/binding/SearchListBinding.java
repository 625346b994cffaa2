/*
 * Binds a search list layout only as far as clearing tags and managing a dirty flag. mapBindings
 * looks up seven slots, and the constructor touches only the root RelativeLayout in slot 0. No
 * view reads data, so executeBindings just clears the flag that invalidateAll set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import dengue.tracking.system.R;

public final class SearchListBinding extends EmptyBindingBase {
    public static final SparseIntArray VIEW_INDEXES;
    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.tv_hotspot_name, 1);
        VIEW_INDEXES.put(R.id.tv_town, 2);
        VIEW_INDEXES.put(R.id.tv_uc, 3);
        VIEW_INDEXES.put(R.id.divider_line, 4);
        VIEW_INDEXES.put(R.id.recycler_view, 5);
        VIEW_INDEXES.put(R.id.btn_done, 6);
    }

    public SearchListBinding(View root) {
        // Seven slots: root 0 plus indexes 1 to 6.
        this(root, mapBindings((DataBindingComponent) null, root, 7, null, VIEW_INDEXES));
    }

    private SearchListBinding(View root, Object[] bindings) {
        super(null,
                root);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Lets the binding be looked up from its root view later.
        this.setRootTag(root);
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
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks pending work; no bit is tested individually in this class.
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    /**
     * All ones until the constructor's invalidateAll replaces it with 0x1.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
}
