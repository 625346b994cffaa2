/*
 * Binds a layout whose root is a LinearLayout and nothing else: mapBindings gets one slot and no
 * id table, the constructor clears the root's tag and registers on it, and each binding pass only
 * clears the dirty flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemBinding extends ViewDataBinding {
    public long dirtyFlags;

    public ItemBinding(final View view) {
        // Size 1 with a null id table, so the array holds only slot 0, the root.
        this(view, mapBindings((DataBindingComponent) null, view, 1, null, null));
    }

    private ItemBinding(final View view, final Object[] bindings) {
        super(null, view, 0);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses 1 rather than the 2 the other bindings use; any non-zero value has the same
            // effect, since executeBindings ignores which bits are set.
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
