package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import dengue.tracking.system.R;
import dengue.tracking.system.widget.CustomTextView;

/**
 * Binding for the search-bar layout. The root (a RelativeLayout) takes slot 0, and the four mapped
 * ids take slots 1 to 4.
 */
public final class SearchBarBindingImpl extends SearchBarBinding  {

    // Maps the layout's view ids to their slots in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_otp_title, 1);
        sViewsWithIds.put(R.id.et_otp, 2);
        sViewsWithIds.put(R.id.btn_confirm, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
    }
    /**
     * -1 keeps hasPendingBindings() true from construction until executeBindings() sets the flag to 0.
     */
    public long mDirtyFlags = -1L;

    public SearchBarBindingImpl(View root) {
        // Size 5 covers slots 0 to 4. Slot 1 is mapped but not handed to the superclass.
        this(root, mapBindings((DataBindingComponent) null, root, 5, null, sViewsWithIds));
    }

    private SearchBarBindingImpl(View root, Object[] bindings) {
        // Slot 4 becomes primaryText and slot 3 becomes secondaryText, which is the reverse of id
        // order. Swapping them swaps the fields.
        super(null, root, (CustomTextView) bindings[4], (CustomTextView) bindings[3], (EditText) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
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
            // This class uses 1, while several sibling bindings use 2. Either value keeps hasPendingBindings()
            // true.
            mDirtyFlags = 1;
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
