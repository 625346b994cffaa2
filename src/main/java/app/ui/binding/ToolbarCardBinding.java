/*
 * Binds a toolbar screen. mapBindings finds six slots, the Toolbar and two text views go to
 * ToolbarBindingBase, and the root RelativeLayout's tag is cleared. invalidateAll sets a dirty bit
 * and requests a rebind that only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dengue.tracking.system.R;
import dengue.tracking.system.widget.CustomTextView;

public final class ToolbarCardBinding extends ToolbarBindingBase {

    public static final SparseIntArray VIEW_INDEXES;
    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.toolbar, 1);
        VIEW_INDEXES.put(R.id.toolbar_title, 2);
        VIEW_INDEXES.put(R.id.cl_content, 3);
        VIEW_INDEXES.put(R.id.tv_create_hotspot, 4);
        VIEW_INDEXES.put(R.id.tv_update_hotspot, 5);
    }

    public ToolbarCardBinding(View root) {
        // Six slots: root 0 plus indexes 1 to 5.
        this(root, mapBindings((DataBindingComponent) null, root, 6, null, VIEW_INDEXES));
    }

    private ToolbarCardBinding(View root, Object[] bindings) {
        // Slot 5 becomes titleText and slot 4 becomes subtitleText. Both are CustomTextView, so
        // swapping them would exchange the two views without any error.
        super(null,
                root,
                (Toolbar) bindings[1],
                (CustomTextView) bindings[5],
                (CustomTextView) bindings[4]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        // Runs after the tags are cleared, so the binding starts dirty with 0x1.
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
            // There are no bound expressions, so clearing the flag is all a rebind does.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    /**
     * All ones until invalidateAll in the constructor sets it to 0x1.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
}
