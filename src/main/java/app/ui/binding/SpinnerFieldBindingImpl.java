package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.soldanor.searchablespinnerlibrary.SearchableSpinner;
import dengue.tracking.system.R;

/**
 * Binding for the spinner field layout. The root LinearLayout is slot 0, and the two ids fill
 * slots 1 and 2.
 */
public final class SpinnerFieldBindingImpl extends SpinnerFieldBinding  {

    // Maps the layout's view ids to their slots in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sp_department, 1);
        sViewsWithIds.put(R.id.et_reason, 2);
    }
    /**
     * Starts with every bit set, so hasPendingBindings() is true until executeBindings() zeroes it.
     */
    public long mDirtyFlags = -1L;

    public SpinnerFieldBindingImpl(View root) {
        // Size 3 covers the root and the two mapped slots.
        this(root, mapBindings((DataBindingComponent) null, root, 3, null, sViewsWithIds));
    }

    private SpinnerFieldBindingImpl(View root, Object[] bindings) {
        // Slot 2 is the EditText and slot 1 the spinner. The order follows the superclass
        // parameters, not the id order.
        super(null, root, (EditText) bindings[2], (SearchableSpinner) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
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
            // Replaces the flag with 2 before requestRebind() is called.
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
