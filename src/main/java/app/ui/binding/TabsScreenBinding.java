/*
 * Finds a tabbed screen's views once and passes four of them to BaseTabsBinding. The constructor
 * maps the layout through the static id-to-slot table, casts slots into the base constructor,
 * clears the root's tag, tags the root and sets a dirty bit. executeBindings only resets the
 * flags, since no values or listeners are bound.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import dengue.tracking.system.R;
import dengue.tracking.system.widget.CustomTextView;

public final class TabsScreenBinding extends BaseTabsBinding{

    // layout view ids mapped to their slots in the bindings array
    public static final SparseIntArray sViewIds;
    static {
        // Slots 1 to 6 are listed; slot 0 is the root, which must be a RelativeLayout.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.toolbar, 1);
        sViewIds.put(R.id.iv_back, 2);
        sViewIds.put(R.id.toolbar_title, 3);
        sViewIds.put(R.id.tab_layout, 4);
        sViewIds.put(R.id.view_pager, 5);
        sViewIds.put(R.id.btn_submit, 6);
    }

    public TabsScreenBinding(View root) {
        // 7 is one more than the highest slot, 6.
        this(root, mapBindings((DataBindingComponent) null, root, 7, null, sViewIds));
    }
    private TabsScreenBinding(android.view.View root, Object[] bindings) {
        // titleView takes slot 6 (btn_submit), iconView slot 2 (iv_back), the tab layout slot 4
        // and the view pager slot 5.
        super(null, root
            , (dengue.tracking.system.widget.CustomTextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // The toolbar and its title are cast but kept only in locals, so the binding has no field
        // for either, yet a wrong view type at those ids still throws here.
        Toolbar toolbar = (Toolbar) bindings[1];
        CustomTextView toolbarTitle = (CustomTextView) bindings[3];
        ((RelativeLayout) bindings[0]).setTag(null);

        // Tagging the root first means the binding is attached before any rebind runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock shared with invalidateAll() and executeBindings().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flags and binds nothing.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This sets a single pending bit, so the first hasPendingBindings() after construction returns true.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Set after super(...) returns and then replaced by 2 through invalidateAll() in the
     * constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
