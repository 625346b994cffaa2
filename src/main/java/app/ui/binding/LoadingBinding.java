/*
 * Builds the loading-screen binding: mapBindings fills six slots from the view tree, the
 * constructor passes slot 3 as container and the root in slot 0 as overlay, and each binding pass
 * only resets the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import dengue.tracking.system.R;

public final class LoadingBinding extends AbstractLoadingBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    // view id -> position in the mapped bindings array
    static {
        viewIndexes.put(R.id.tv_subtitle, 1);
        viewIndexes.put(R.id.ll_logo, 2);
        viewIndexes.put(R.id.ll_syncing, 3);
        viewIndexes.put(R.id.splash_logo, 4);
        viewIndexes.put(R.id.tv_syncing, 5);
    }

    public LoadingBinding(final View view) {
        // 6 slots: slots 1 to 5 come from viewIndexes, and slot 0 holds the root.
        this(view, mapBindings((DataBindingComponent) null, view, 6, null, LoadingBinding.viewIndexes));
    }

    private LoadingBinding(final View view, final Object[] bindings) {
        // ll_syncing sits at slot 3 and becomes container; the other listed ids are mapped but not
        // passed on to the parent.
        super(null, view, (LinearLayout) bindings[3], (RelativeLayout) bindings[0]);
        this.dirtyFlags = -1L;
        // overlay is the root, so this clears the root view's tag.
        this.overlay.setTag(null);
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
            this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }
}
