/*
 * Finds a scrollable form's title and single edit field once and passes them to
 * BaseSingleFieldBinding. The constructor maps the layout, casts slots 2 and 1 into the base
 * constructor, clears the root's tag, tags the root and sets a dirty bit that executeBindings
 * later clears.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import dengue.tracking.system.R;
import dengue.tracking.system.widget.ScrollView;

public final class ScrollSingleFieldBinding extends BaseSingleFieldBinding{

    // layout view ids mapped to their slots in the bindings array
    public static final SparseIntArray sViewIds;
    static {
        // Only slots 1 and 2 are listed; slot 0 is the root, cast to this package's ScrollView.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.et_search_name, 1);
        sViewIds.put(R.id.btn_close, 2);
    }

    public ScrollSingleFieldBinding(View root) {
        // 3 leaves room for slots 0, 1 and 2.
        this(root, mapBindings((DataBindingComponent) null, root, 3, null, sViewIds));
    }
    private ScrollSingleFieldBinding(android.view.View root, Object[] bindings) {
        // titleView is slot 2 (btn_close) and inputView slot 1 (et_search_name).
        super(null, root
            , (dengue.tracking.system.widget.CustomTextView) bindings[2]
            , (dengue.tracking.system.widget.CustomEditText) bindings[1]
            );
        ((ScrollView) bindings[0]).setTag(null);

        // The binding is stored on the root before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The same lock guards reads and writes of the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the flags to 0, which makes hasPendingBindings() false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is set; executeBindings() clears it without binding anything.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Replaced by 1 once the constructor calls invalidateAll().
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
