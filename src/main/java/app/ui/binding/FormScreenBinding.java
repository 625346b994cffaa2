/*
 * Finds the form screen's views once and hands eleven of them to BaseFormBinding. The constructor
 * maps the layout through the static id-to-slot table, casts the mapped slots into the base
 * constructor, tags the root and sets a dirty bit. executeBindings then just clears the flags,
 * since no values or listeners are attached.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import dengue.tracking.system.R;
import dengue.tracking.system.widget.CustomTextView;

public final class FormScreenBinding extends BaseFormBinding{

    // layout view ids mapped to their slots in the bindings array
    public static final SparseIntArray sViewIds;
    static {
        // Slots run from 1 to 16; slot 0 is the root, cast to RelativeLayout further down.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.toolbar, 1);
        sViewIds.put(R.id.iv_back, 2);
        sViewIds.put(R.id.toolbar_title, 3);
        sViewIds.put(R.id.iv_complaint_picture, 4);
        sViewIds.put(R.id.ll_capture_picture, 5);
        sViewIds.put(R.id.tv_before_hint, 6);
        sViewIds.put(R.id.ll_selection, 7);
        sViewIds.put(R.id.sp_district, 8);
        sViewIds.put(R.id.sp_town, 9);
        sViewIds.put(R.id.sp_department, 10);
        sViewIds.put(R.id.sp_category, 11);
        sViewIds.put(R.id.ll_remarks, 12);
        sViewIds.put(R.id.et_remarks_input, 13);
        sViewIds.put(R.id.et_address, 14);
        sViewIds.put(R.id.btn_submit, 15);
        sViewIds.put(R.id.btn_send, 16);
    }

    public FormScreenBinding(View root) {
        // 17 is one more than the highest slot, 16.
        this(root, mapBindings((DataBindingComponent) null, root, 17, null, sViewIds));
    }
    private FormScreenBinding(android.view.View root, Object[] bindings) {
        // Text views: titleView gets slot 16 (btn_send) and subtitleView slot 15 (btn_submit).
        // Inputs: slot 14 (et_address) and slot 13 (et_remarks_input). Icons: slots 2 and 4.
        // Layout: slot 5. Spinners: spinnerFirst slot 11 (sp_category), spinnerSecond 10
        // (sp_department), dropdownSpinner 8 (sp_district), spinnerExtra 9 (sp_town).
        super(null, root
            , (dengue.tracking.system.widget.CustomTextView) bindings[16]
            , (dengue.tracking.system.widget.CustomTextView) bindings[15]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.soldanor.searchablespinnerlibrary.SearchableSpinner) bindings[11]
            , (com.soldanor.searchablespinnerlibrary.SearchableSpinner) bindings[10]
            , (android.widget.Spinner) bindings[8]
            , (com.soldanor.searchablespinnerlibrary.SearchableSpinner) bindings[9]
            );
        // These slots are cast but held only in locals, so the binding has no field for them; a
        // view of another type at one of these ids makes the constructor throw ClassCastException.
        LinearLayout separatorLayout = (LinearLayout) bindings[12];
        LinearLayout footerLayout = (LinearLayout) bindings[7];
        Toolbar toolbar = (Toolbar) bindings[1];
        CustomTextView titleText = (CustomTextView) bindings[3];
        CustomTextView headerText = (CustomTextView) bindings[6];
        ((RelativeLayout) bindings[0]).setTag(null);

        // The root has had its plain tag cleared just above and must be a RelativeLayout;
        // setRootTag() then stores this binding on it before the first dirty bit is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The read is taken under the lock shared with the two writers of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the only effect is resetting the flags to 0.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings() true; this layout sets bit 0x2.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Set after super(...) returns, then overwritten with 2 by invalidateAll() at the end of the
     * constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
