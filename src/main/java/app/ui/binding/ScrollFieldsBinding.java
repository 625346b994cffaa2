/*
 * Finds a scrollable search form's title and four edit fields once and passes them to
 * BaseEditFieldsBinding. The constructor maps the layout through the static id-to-slot table,
 * casts slots into the base constructor, clears the root's tag, tags the root and sets a dirty
 * bit. executeBindings just clears the flags, since nothing is bound.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import dengue.tracking.system.R;
import dengue.tracking.system.widget.ScrollView;

public final class ScrollFieldsBinding extends BaseEditFieldsBinding{

    // layout view ids mapped to their slots in the bindings array
    public static final SparseIntArray sViewIds;
    static {
        // Slots 1 to 5 are listed; slot 0 is the root, which must be this package's ScrollView.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.et_search_name, 1);
        sViewIds.put(R.id.et_search_id, 2);
        sViewIds.put(R.id.et_search_cnic, 3);
        sViewIds.put(R.id.et_search_contact, 4);
        sViewIds.put(R.id.btn_close, 5);
    }

    public ScrollFieldsBinding(View root) {
        // 6 covers slots 0 to 5.
        this(root, mapBindings((DataBindingComponent) null, root, 6, null, sViewIds));
    }
    private ScrollFieldsBinding(android.view.View root, Object[] bindings) {
        // titleView takes slot 5 (btn_close); fieldOne to fieldFour take slots 3, 4, 2, 1, i.e.
        // et_search_cnic, et_search_contact, et_search_id and et_search_name, which is not the
        // table order.
        super(null, root
            , (dengue.tracking.system.widget.CustomTextView) bindings[5]
            , (dengue.tracking.system.widget.CustomEditText) bindings[3]
            , (dengue.tracking.system.widget.CustomEditText) bindings[4]
            , (dengue.tracking.system.widget.CustomEditText) bindings[2]
            , (dengue.tracking.system.widget.CustomEditText) bindings[1]
            );
        ((ScrollView) bindings[0]).setTag(null);

        // The root is tagged with this binding before invalidateAll() schedules a rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock that also guards both writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flags reset; the fields are left as they are.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The one pending bit lets hasPendingBindings() report work until executeBindings() clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Replaced by 1 in the constructor's call to invalidateAll().
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
