/*
 * Builds the searchable list binding from an inflated root whose top view is a ConstraintLayout.
 * mapBindings fills ten slots, with the root in slot 0 and nine ids in slots 1 to 9, and the
 * private constructor passes seven of them to the base constructor. A lock-guarded dirty flag
 * records whether executeBindings() still has to run.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import dengue.tracking.system.R;
import dengue.tracking.system.widget.CustomTextView;

public final class SearchListBindingImpl extends BaseToolbarListBinding  {

    // Maps the layout's view ids to their slots in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.et_search_complaint, 4);
        sViewsWithIds.put(R.id.ll_header_row, 5);
        sViewsWithIds.put(R.id.tv_from_date, 6);
        sViewsWithIds.put(R.id.tv_to_date, 7);
        sViewsWithIds.put(R.id.tv_no_record, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
    }
    /**
     * Starts at -1 (every bit set) so hasPendingBindings() reports pending work until executeBindings() clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public SearchListBindingImpl(View root) {
        this(root, mapBindings((DataBindingComponent) null, root, 10, null, sViewsWithIds));
    }

    private SearchListBindingImpl(View root, Object[] bindings) {
        // Passed in this order: et_search_complaint (4), recycler_view (9), the root (0), toolbar
        // (1), tv_from_date (6), tv_no_record (8) and tv_to_date (7).
        super(null, root, (EditText) bindings[4], (RecyclerView) bindings[9], (ConstraintLayout) bindings[0],
                (Toolbar) bindings[1], (CustomTextView) bindings[6], (CustomTextView) bindings[8],
                (CustomTextView) bindings[7]);
        // Clears the layout tag left on the root view; setRootTag() then records this binding on
        // the root so it can be looked up from the view.
        rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind as the last step of construction.
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        // The read happens under the same lock that invalidateAll() and executeBindings() use to write the flag.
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
