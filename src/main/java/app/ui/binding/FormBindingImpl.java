/*
 * Builds the listing binding from an inflated root whose top view is a LinearLayout. mapBindings
 * collects twenty-three slots: the root in slot 0 and the twenty-two ids of sViewsWithIds in slots
 * 1 to 22. The private constructor passes thirteen of them to the base fields by position. A
 * lock-guarded dirty flag records whether executeBindings() has run since the last invalidation.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import dengue.tracking.system.R;
import dengue.tracking.system.widget.CustomTextView;

public final class FormBindingImpl extends FormBinding3  {

    // Maps the layout's view ids to their slots in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.ll_top, 3);
        sViewsWithIds.put(R.id.ll_filters, 4);
        sViewsWithIds.put(R.id.ll_tabs, 5);
        sViewsWithIds.put(R.id.ll_search, 6);
        sViewsWithIds.put(R.id.et_search, 7);
        sViewsWithIds.put(R.id.iv_hotspot, 8);
        sViewsWithIds.put(R.id.ll_tag, 9);
        sViewsWithIds.put(R.id.tv_container_count, 10);
        sViewsWithIds.put(R.id.sp_tag, 11);
        sViewsWithIds.put(R.id.ll_town_container, 12);
        sViewsWithIds.put(R.id.tv_town_label, 13);
        sViewsWithIds.put(R.id.sp_town_filter, 14);
        sViewsWithIds.put(R.id.ll_uc_row, 15);
        sViewsWithIds.put(R.id.tv_uc, 16);
        sViewsWithIds.put(R.id.sp_uc, 17);
        sViewsWithIds.put(R.id.ll_tag_row, 18);
        sViewsWithIds.put(R.id.tv_hotspot_tag, 19);
        sViewsWithIds.put(R.id.sp_hotspot_filter, 20);
        sViewsWithIds.put(R.id.rv_patients, 21);
        sViewsWithIds.put(R.id.tv_no_data, 22);
    }
    /**
     * -1 keeps hasPendingBindings() true until executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;

    public FormBindingImpl(View root) {
        // 23 is one more than the highest slot in sViewsWithIds, which leaves slot 0 for the root.
        this(root, mapBindings((DataBindingComponent) null, root, 23, null, sViewsWithIds));
    }

    private FormBindingImpl(View root, Object[] bindings) {
        // Slots go to fields by position. et_search (7) goes to inputField and iv_hotspot (8) to
        // iconView. ll_top (3), ll_filters (4), ll_town_container (12) and ll_uc_row (15) fill the
        // four layouts in order, and rv_patients (21) goes to itemList. sp_tag (11),
        // sp_town_filter (14) and sp_uc (17) fill the spinners, then toolbar (1), tv_no_data (22)
        // to titleView and tv_town_label (13) to subtitleView. As a result, tvHotspotLabel is the
        // tv_no_data view.
        super(null, root, (EditText) bindings[7], (ImageView) bindings[8], (LinearLayout) bindings[3],
                (LinearLayout) bindings[4], (LinearLayout) bindings[12], (LinearLayout) bindings[15],
                (RecyclerView) bindings[21], (AppCompatSpinner) bindings[11], (AppCompatSpinner) bindings[14],
                (AppCompatSpinner) bindings[17], (Toolbar) bindings[1], (CustomTextView) bindings[22],
                (CustomTextView) bindings[13]);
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
            // Written under the lock so it cannot interleave with executeBindings() or hasPendingBindings().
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
