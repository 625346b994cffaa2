/*
 * Builds the saved-list binding from an inflated view tree: mapBindings fills a nine-slot array,
 * the private constructor casts the slots into the parent's fields, and invalidateAll schedules
 * the first pass. Here the root in slot 0 is a ConstraintLayout and becomes the content field.
 * Each pass only resets the dirty flags under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dengue.tracking.system.R;
import dengue.tracking.system.widget.CustomTextView;

/**
 * Every field cast comes from the array that ViewDataBinding.R fills using viewIndexes. The two must change
 * together, or a cast throws ClassCastException.
 */
public final class ListBinding extends AbstractListBinding {
    /**
     * Filled once in the static block; slots 1 to 8 must stay below the size of 9 given to
     * mapBindings.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    // view id -> position in the mapped bindings array
    static {
        viewIndexes.put(R.id.toolbar, 1);
        viewIndexes.put(R.id.iv_sync_all, 2);
        viewIndexes.put(R.id.toolbar_title, 3);
        viewIndexes.put(R.id.tv_sync_all, 4);
        viewIndexes.put(R.id.tv_no_saved, 5);
        viewIndexes.put(R.id.rv_saved, 6);
        viewIndexes.put(R.id.cv_sync_all, 7);
        viewIndexes.put(R.id.rl_empty, 8);
    }

    public ListBinding(final View view) {
        // 9 slots: slots 1 to 8 come from the id table, and slot 0 holds the root.
        this(view, mapBindings((DataBindingComponent) null, view, 9, null, ListBinding.viewIndexes));
    }

    private ListBinding(final View view, final Object[] bindings) {
        // For example, rl_empty at 8 becomes rootLayout and cv_sync_all at 7 becomes card, while
        // slot 0, the root, is passed as content.
        super(null, view, (RelativeLayout) bindings[8], (CardView) bindings[7], (ImageView) bindings[2], (ConstraintLayout) bindings[0], (RecyclerView) bindings[6], (Toolbar) bindings[1], (CustomTextView) bindings[5], (CustomTextView) bindings[4]);
        this.dirtyFlags = -1L;
        // content is the root here, so this is the same root-tag clearing the other bindings do on
        // slot 0.
        this.content.setTag(null);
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
            // Marks the binding as pending. setIsEmpty reaches the same scheduled pass through
            // requestRebind without touching these flags.
            this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }
}
