/*
 * Builds the check-box field binding from an inflated root. mapBindings walks the view tree and
 * fills a four-slot array: slot 0 is the root and slots 1 to 3 are the ids in sViewsWithIds. The
 * private constructor then casts those slots into the base fields. Pending state is a single dirty
 * flag guarded by the instance lock.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.soldanor.searchablespinnerlibrary.SearchableSpinner;

import dengue.tracking.system.R;
import dengue.tracking.system.widget.CustomCheckBox;

public final class CheckBoxFieldBindingImpl extends CheckBoxFieldBinding  {

    // Maps the layout's view ids to their slots in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sp_town, 1);
        sViewsWithIds.put(R.id.et_reason, 2);
        sViewsWithIds.put(R.id.cb_change_town, 3);
    }
    /**
     * Nonzero from the start, so hasPendingBindings() is true until executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;

    public CheckBoxFieldBindingImpl(View root) {
        this(root, mapBindings((DataBindingComponent) null, root, 4, null, sViewsWithIds));
    }

    private CheckBoxFieldBindingImpl(View root, Object[] bindings) {
        // Slot 3 (cb_change_town) becomes the check box, slot 2 (et_reason) the input and slot 1
        // (sp_town) the spinner. If the root is not a LinearLayout, the cast on the next line
        // throws.
        super(null, root, (CustomCheckBox) bindings[3], (EditText) bindings[2], (SearchableSpinner) bindings[1]);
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
