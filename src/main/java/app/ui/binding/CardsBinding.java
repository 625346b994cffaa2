/*
 * Finds the two-card layout's views once and hands them to BaseCardsBinding. The constructor uses
 * the static id-to-slot table and mapBindings to fill an array of views, casts slots into the base
 * constructor, tags the root and marks the binding dirty. executeBindings only clears that dirty
 * flag, because nothing is bound to the views.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import dengue.tracking.system.R;

public final class CardsBinding extends BaseCardsBinding{

    // layout view ids mapped to their slots in the bindings array
    public static final SparseIntArray sViewIds;
    static {
        // Slot 0 is not in this table; the cast below that fills rowThird takes its view from slot
        // 0.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.cv_before, 1);
        sViewIds.put(R.id.iv_before, 2);
        sViewIds.put(R.id.ll_before, 3);
        sViewIds.put(R.id.iv_before_placeholder, 4);
        sViewIds.put(R.id.tv_before_hint, 5);
        sViewIds.put(R.id.cv_after, 6);
        sViewIds.put(R.id.iv_after, 7);
        sViewIds.put(R.id.ll_after, 8);
        sViewIds.put(R.id.iv_after_placeholder, 9);
        sViewIds.put(R.id.tv_after_hint, 10);
    }

    public CardsBinding(View root) {
        // 11 is one more than the highest slot, 10, so every index used below fits in the array.
        this(root, mapBindings((DataBindingComponent) null, root, 11, null, sViewIds));
    }
    private CardsBinding(android.view.View root, Object[] bindings) {
        // The first card, image, row and label come from the after ids (slots 6, 7, 8, 10) and the
        // second ones from the before ids (slots 1, 2, 3, 5); rowThird is slot 0.
        super(null, root
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (dengue.tracking.system.widget.CustomTextView) bindings[10]
            , (dengue.tracking.system.widget.CustomTextView) bindings[5]
            );
        // Slots 9 and 4 are cast but kept only in locals; if a layout change gave those ids a
        // non-ImageView, this cast would throw ClassCastException during construction.
        ImageView secondInnerImage = (ImageView) bindings[9];
        ImageView firstInnerImage = (ImageView) bindings[4];
        this.rowThird.setTag(null);

        // The root is tagged with this binding before invalidateAll() so the binding can be looked
        // up from the root once a rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are read under the same lock that invalidateAll() and executeBindings()
            // use to write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is all this pass does, after which hasPendingBindings() returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single pending bit is set so that hasPendingBindings() returns true until executeBindings() runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * This all-ones value is set right after super(...) returns, before the constructor body runs,
     * and invalidateAll() then replaces it with 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
