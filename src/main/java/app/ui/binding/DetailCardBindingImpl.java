/*
 * Creates the detail card binding from an inflated root whose top view is a ConstraintLayout.
 * mapBindings fills a sixteen-slot array from the ids in sViewsWithIds, with slot 0 as the root,
 * and the private constructor hands chosen slots to the base fields. A single dirty flag, read and
 * written under the instance lock, tracks whether executeBindings() still has to run.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import dengue.tracking.system.R;
import dengue.tracking.system.widget.CustomTextView;

public final class DetailCardBindingImpl extends DetailCardBinding  {

    // Maps the layout's view ids to their slots in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.tv_complaint_id, 2);
        sViewsWithIds.put(R.id.tv_elapsed_time, 3);
        sViewsWithIds.put(R.id.btn_location, 4);
        sViewsWithIds.put(R.id.btn_forward, 5);
        sViewsWithIds.put(R.id.ll_row_one, 6);
        sViewsWithIds.put(R.id.ll_row_two, 7);
        sViewsWithIds.put(R.id.ll_row_three, 8);
        sViewsWithIds.put(R.id.tv_created_at, 9);
        sViewsWithIds.put(R.id.ll_transfer, 10);
        sViewsWithIds.put(R.id.tv_transfer_at, 11);
        sViewsWithIds.put(R.id.tv_department, 12);
        sViewsWithIds.put(R.id.tv_town, 13);
        sViewsWithIds.put(R.id.tv_description, 14);
        sViewsWithIds.put(R.id.tv_tehsil, 15);
    }
    /**
     * Every bit is set at construction, so hasPendingBindings() is true until executeBindings().
     */
    public long mDirtyFlags = -1L;

    public DetailCardBindingImpl(View root) {
        this(root, mapBindings((DataBindingComponent) null, root, 16, null, sViewsWithIds));
    }

    private DetailCardBindingImpl(View root, Object[] bindings) {
        // The base fields take these slots: leftIcon gets btn_forward (5), rightIcon btn_location
        // (4), cardView card_view (1), headerView tv_complaint_id (2), detailsLayout ll_transfer
        // (10), infoView tv_tehsil (15), labelView tv_elapsed_time (3), valueView tv_department
        // (12), amountView tv_created_at (9), statusView tv_town (13) and dateView tv_transfer_at
        // (11).
        super(null, root, (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[4],
                (CardView) bindings[1], (CustomTextView) bindings[2], (LinearLayout) bindings[10],
                (CustomTextView) bindings[15], (CustomTextView) bindings[3], (CustomTextView) bindings[12],
                (CustomTextView) bindings[9], (CustomTextView) bindings[13], (CustomTextView) bindings[11]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
            // Sets 1, not 2. Any nonzero value keeps hasPendingBindings() returning true.
            mDirtyFlags = 1;
        }
        // requestRebind() runs after the lock is released, so the executeBindings() it leads to
        // can take the same lock itself.
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
