/*
 * Builds the drawer binding from an already inflated view tree. mapBindings walks the tree once
 * and puts each view whose id is in viewIndexes at that slot of an array, and the private
 * constructor casts the slots it needs into the parent's fields. executeBindings only clears the
 * dirty flags that invalidateAll sets, and both read and write the flags under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import dengue.tracking.system.R;
import dengue.tracking.system.widget.CustomTextView;

public final class DrawerBinding extends AbstractDrawerBinding {
    /**
     * Shared by every instance and filled once in the static block; every slot number must stay
     * below the array size of 16 passed to mapBindings.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    // view id -> position in the mapped bindings array
    static {
        viewIndexes.put(R.id.app_bar_layout, 1);
        viewIndexes.put(R.id.toolbar, 2);
        viewIndexes.put(R.id.avatar, 3);
        viewIndexes.put(R.id.iv_menu_badge, 4);
        viewIndexes.put(R.id.ll_header_row, 5);
        viewIndexes.put(R.id.tv_today_date, 6);
        viewIndexes.put(R.id.tv_activity_count, 7);
        viewIndexes.put(R.id.rv_categories, 8);
        viewIndexes.put(R.id.ll_tpv_footer, 9);
        viewIndexes.put(R.id.grid_view, 10);
        viewIndexes.put(R.id.cv_tpv_audit, 11);
        viewIndexes.put(R.id.iv_tpv_audit, 12);
        viewIndexes.put(R.id.tv_tpv_audit, 13);
        viewIndexes.put(R.id.navigation_view, 14);
        viewIndexes.put(R.id.tv_version, 15);
    }

    public DrawerBinding(final View view) {
        // 16 slots: slots 1 to 15 come from the id table, plus slot 0, which no id claims and
        // which the constructor casts to the root DrawerLayout.
        this(view, mapBindings((DataBindingComponent) null, view, 16, null, DrawerBinding.viewIndexes));
    }

    private DrawerBinding(final View view, final Object[] bindings) {
        // For example, R.id.grid_view maps to 10, so bindings[10] becomes grid, and tv_version
        // maps to 15 and becomes footerText.
        super(null, view, (DrawerLayout) bindings[0], (CustomTextView) bindings[7], (CustomTextView) bindings[6], (GridView) bindings[10], (ImageView) bindings[3], (ImageView) bindings[12], (CustomTextView) bindings[13], (LinearLayout) bindings[5], (NavigationView) bindings[14], (RecyclerView) bindings[8], (LinearLayout) bindings[9], (CustomTextView) bindings[15]);
        this.dirtyFlags = -1L;
        // Clears the root view's plain tag before the binding registers itself on that view.
        this.drawer.setTag(null);
        this.setRootTag(view);
        // Replaces the -1 set just above with 2 and schedules the first executeBindings.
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
            // Any non-zero value keeps hasPendingBindings true until executeBindings resets the
            // flags to 0.
            this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }
}
