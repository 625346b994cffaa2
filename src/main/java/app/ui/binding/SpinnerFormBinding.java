package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding that keeps only its root view and a single dirty bit.
 */
public final class SpinnerFormBinding extends LinearContentBindingBase {

    public static final SparseIntArray VIEW_INDEXES;
    static {
        // Values 1 to 15 fill the 16-slot array built in the constructor.
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(2131297233, 1);
        VIEW_INDEXES.put(2131296764, 2);
        VIEW_INDEXES.put(2131297260, 3);
        VIEW_INDEXES.put(2131297261, 4);
        VIEW_INDEXES.put(2131297039, 5);
        VIEW_INDEXES.put(2131296808, 6);
        VIEW_INDEXES.put(2131297264, 7);
        VIEW_INDEXES.put(2131297265, 8);
        VIEW_INDEXES.put(2131297041, 9);
        VIEW_INDEXES.put(2131296788, 10);
        VIEW_INDEXES.put(2131297237, 11);
        VIEW_INDEXES.put(2131296645, 12);
        VIEW_INDEXES.put(2131296771, 13);
        VIEW_INDEXES.put(2131297281, 14);
        VIEW_INDEXES.put(2131296810, 15);
    }

    public SpinnerFormBinding(View root) {
        // Only slot 0 of the array is kept, as rootLayout. The other 15 slots are dropped.
        super(null,
                root,
                (LinearLayout) mapBindings((DataBindingComponent) null, root, 16, null, VIEW_INDEXES)[0]);
        this.rootLayout.setTag(null);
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
            // Any nonzero value makes hasPendingBindings() report pending work until executeBindings() clears it.
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    public long dirtyFlags = 0xffffffffffffffffL;
}
