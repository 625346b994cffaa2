/*
 * Finds the drawer screen's views once and hands seventeen of them to BaseDrawerBinding, among
 * them ten status texts, the chart, the two panels and the navigation view. The constructor maps
 * the layout with the static id-to-slot table, casts slots into the base constructor's positions,
 * clears the root's tag, tags the root and sets a dirty bit. executeBindings only clears that
 * flag, because no values or listeners are bound.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import dengue.tracking.system.R;

public final class MainDrawerBinding extends BaseDrawerBinding{

    // layout view ids mapped to their slots in the bindings array
    public static final SparseIntArray sViewIds;
    static {
        // Slots 1 to 24 are assigned here; slot 0 is the root, passed up as the DrawerLayout.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.app_bar_layout, 1);
        sViewIds.put(R.id.toolbar, 2);
        sViewIds.put(R.id.avatar, 3);
        sViewIds.put(R.id.iv_menu_badge, 4);
        sViewIds.put(R.id.btn_add_complaint, 5);
        sViewIds.put(R.id.ll_header_row, 6);
        sViewIds.put(R.id.tv_from_date, 7);
        sViewIds.put(R.id.tv_to_date, 8);
        sViewIds.put(R.id.ll_date_row, 9);
        sViewIds.put(R.id.tv_total_label, 10);
        sViewIds.put(R.id.ll_pending_panel, 11);
        sViewIds.put(R.id.tv_total_count, 12);
        sViewIds.put(R.id.ll_total_row, 13);
        sViewIds.put(R.id.tv_resolved_count, 14);
        sViewIds.put(R.id.ll_resolved_row, 15);
        sViewIds.put(R.id.tv_transferred_count, 16);
        sViewIds.put(R.id.ll_transferred_row, 17);
        sViewIds.put(R.id.tv_resolved_label, 18);
        sViewIds.put(R.id.ll_resolved_panel, 19);
        sViewIds.put(R.id.tv_resolved_panel_count, 20);
        sViewIds.put(R.id.tv_pending_label, 21);
        sViewIds.put(R.id.bar_chart, 22);
        sViewIds.put(R.id.navigation_view, 23);
        sViewIds.put(R.id.tv_version, 24);
    }

    public MainDrawerBinding(View root) {
        // 25 is one more than the highest slot, 24, so indexes 0 through 24 are valid.
        this(root, mapBindings((DataBindingComponent) null, root, 25, null, sViewIds));
    }
    private MainDrawerBinding(android.view.View root, Object[] bindings) {
        // The base order is chart (slot 22), titleView (slot 5, btn_add_complaint), drawer (slot
        // 0), avatar (slot 3), leftPanel (slot 11, ll_pending_panel), rightPanel (slot 19,
        // ll_resolved_panel) and navigation view (slot 23). statusText1 to statusText10 then take
        // slots 21, 7, 16, 12, 14, 8, 10, 20, 18, 24; for example statusText1 is tv_pending_label,
        // statusText2 is tv_from_date and statusText10 is tv_version.
        super(null, root
            , (com.github.mikephil.charting.charts.BarChart) bindings[22]
            , (dengue.tracking.system.widget.CustomTextView) bindings[5]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (com.google.android.material.navigation.NavigationView) bindings[23]
            , (dengue.tracking.system.widget.CustomTextView) bindings[21]
            , (dengue.tracking.system.widget.CustomTextView) bindings[7]
            , (dengue.tracking.system.widget.CustomTextView) bindings[16]
            , (dengue.tracking.system.widget.CustomTextView) bindings[12]
            , (dengue.tracking.system.widget.CustomTextView) bindings[14]
            , (dengue.tracking.system.widget.CustomTextView) bindings[8]
            , (dengue.tracking.system.widget.CustomTextView) bindings[10]
            , (dengue.tracking.system.widget.CustomTextView) bindings[20]
            , (dengue.tracking.system.widget.CustomTextView) bindings[18]
            , (dengue.tracking.system.widget.CustomTextView) bindings[24]
            );
        // These eight slots are cast but kept only as locals, so no field reaches them; a view
        // type change at any of these ids throws ClassCastException while the binding is built.
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        ImageView avatarFrame = (ImageView) bindings[4];
        LinearLayout headerRow = (LinearLayout) bindings[6];
        LinearLayout menuRowOne = (LinearLayout) bindings[15];
        LinearLayout menuRowTwo = (LinearLayout) bindings[13];
        LinearLayout menuRowThree = (LinearLayout) bindings[9];
        LinearLayout menuRowFour = (LinearLayout) bindings[17];
        Toolbar toolbar = (Toolbar) bindings[2];
        // The DrawerLayout is slot 0, the root, so this clears the root's plain tag before
        // setRootTag() stores the binding on it.
        this.drawerLayout.setTag(null);

        // Tagging the root comes before the dirty bit and the rebind request, so a lookup from the
        // root already finds this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are read under the lock used by invalidateAll() and executeBindings().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // A pass only resets the flags; no text, chart data or listener is set here.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2, so hasPendingBindings() reports pending work until the next
            // executeBindings().
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Set after super(...) returns and replaced with 2 by invalidateAll() before the constructor
     * finishes.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
