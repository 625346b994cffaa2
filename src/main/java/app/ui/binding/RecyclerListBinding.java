/*
 * Binds a list screen. mapBindings fills six slots and five of them go to RecyclerBindingBase,
 * with the root LinearLayout in slot 0 serving as footerLayout. invalidateAll sets a dirty bit and
 * requests a rebind, and executeBindings only clears that bit, since no view depends on data.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dengue.tracking.system.R;
import dengue.tracking.system.widget.CustomTextView;

public final class RecyclerListBinding extends RecyclerBindingBase {

    public static final SparseIntArray VIEW_INDEXES;
    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.imvBack, 1);
        VIEW_INDEXES.put(R.id.iv_notification, 2);
        VIEW_INDEXES.put(R.id.ll_top, 3);
        VIEW_INDEXES.put(R.id.recycler_view, 4);
        VIEW_INDEXES.put(R.id.tv_empty, 5);
    }

    public RecyclerListBinding(View root) {
        // Six slots: root 0 plus the five id indexes 1 to 5.
        this(root, mapBindings((DataBindingComponent) null, root, 6, null, VIEW_INDEXES));
    }

    private RecyclerListBinding(View root, Object[] bindings) {
        super(null,
                root,
                (ImageView) bindings[1],
                (LinearLayout) bindings[3],
                (RecyclerView) bindings[4],
                (LinearLayout) bindings[0],
                (CustomTextView) bindings[5]
        );
        // footerLayout is the root view, so this clears the root's binding tag.
        this.footerLayout.setTag(null);
        this.setRootTag(root);
        // Runs last so the dirty flag and rebind request are set on a fully built binding.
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
            // Clearing the flags is the whole rebind, and hasPendingBindings then returns false
            // until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Starts at 0x2 rather than 0x1. hasPendingBindings() and executeBindings() treat every bit alike, so only nonzero
            // matters here.
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    /**
     * All ones until the constructor's invalidateAll sets it to 0x2.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
}
