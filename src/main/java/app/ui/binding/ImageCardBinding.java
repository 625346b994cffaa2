/*
 * Binds a card layout by collecting sixteen view slots with mapBindings and handing a subset of
 * them to CardContentBindingBase. The dirty flags carry no data. invalidateAll sets them nonzero
 * and requests a rebind, hasPendingBindings reports them as nonzero, and executeBindings only
 * clears them, so a rebind updates no views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dengue.tracking.system.R;
import dengue.tracking.system.widget.CustomTextView;

public final class ImageCardBinding extends CardContentBindingBase {
    /**
     * Maps layout view ids to indexes in the array mapBindings returns. Slot 0 is the root and is
     * not listed, and every index must stay below the count of 16 passed in the constructor.
     */
    public static final SparseIntArray VIEW_INDEXES;
    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.ll_row_one, 1);
        VIEW_INDEXES.put(R.id.iv_before, 2);
        VIEW_INDEXES.put(R.id.ll_row_two, 3);
        VIEW_INDEXES.put(R.id.tv_description, 4);
        VIEW_INDEXES.put(R.id.ll_row_three, 5);
        VIEW_INDEXES.put(R.id.tv_category, 6);
        VIEW_INDEXES.put(R.id.tv_town, 7);
        VIEW_INDEXES.put(R.id.tv_department, 8);
        VIEW_INDEXES.put(R.id.ll_row_four, 9);
        VIEW_INDEXES.put(R.id.tv_tehsil, 10);
        VIEW_INDEXES.put(R.id.ll_actions, 11);
        VIEW_INDEXES.put(R.id.arrow_collapse, 12);
        VIEW_INDEXES.put(R.id.arrow_expand, 13);
        VIEW_INDEXES.put(R.id.btn_delete, 14);
        VIEW_INDEXES.put(R.id.btn_submit, 15);
    }

    public ImageCardBinding(View root) {
        // A count of 16 covers root slot 0 plus indexes 1 to 15; null includes means the layout
        // has no included layouts.
        this(root, mapBindings((DataBindingComponent) null, root, 16, null, VIEW_INDEXES));
    }

    private ImageCardBinding(View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects, so a layout view of another
        // type fails here with ClassCastException.
        super(null,
                root,
                (ImageView) bindings[12],
                (ImageView) bindings[13],
                (LinearLayout) bindings[11],
                (CardView) bindings[14],
                (CardView) bindings[15],
                (AppCompatImageView) bindings[2],
                (CustomTextView) bindings[10],
                (CustomTextView) bindings[8],
                (CustomTextView) bindings[6],
                (CustomTextView) bindings[4],
                (CustomTextView) bindings[7]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view
        // later.
        this.setRootTag(root);
        // Runs last so the dirty flag and rebind request apply to a binding whose view fields are
        // all set.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll() and executeBindings() write under.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view depends on data, so a rebind consists only of clearing the pending state.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        // Called outside the lock so that scheduling the rebind does not hold this binding's
        // monitor.
        this.requestRebind();
    }

    /**
     * All ones until invalidateAll() in the constructor sets it to 0x1.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
}
