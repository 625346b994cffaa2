/*
 * Binds a scrolling form. Its table maps six view ids to slots, and mapBindings fills an
 * eight-slot array. The constructor hands three inputs and a container to InputBindingBase and
 * keeps slot 1 as mboundView1. On each binding pass it turns the assigned BoundViewModel into a
 * click listener on that layout.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import app.adapters.ClickListener;
import app.measurement.BoundViewModel;
import dengue.tracking.system.R;

public final class ScrollFormBinding extends InputBindingBase {

    /**
     * Covers slots 2 to 7 only. Slot 0 (the ScrollView root) and slot 1 (mboundView1) have no
     * table entry but are still read by the constructor.
     */
    public static final SparseIntArray scrollViewIndexMap;
    static {
        scrollViewIndexMap = new SparseIntArray();
        scrollViewIndexMap.put(R.id.your_computer_layout, 2);
        scrollViewIndexMap.put(R.id.textClick, 3);
        scrollViewIndexMap.put(R.id.mobileEditText, 4);
        scrollViewIndexMap.put(R.id.houseEditText, 5);
        scrollViewIndexMap.put(R.id.emailEditText, 6);
        scrollViewIndexMap.put(R.id.started_date, 7);
    }
    public final android.widget.LinearLayout mboundView1;

    public ScrollFormBinding(View view) {
        // 8 covers slots 0 to 7.
        this(view, mapBindings((DataBindingComponent) null, view, 8, null, scrollViewIndexMap));
    }
    private ScrollFormBinding(View view, Object[] bindings) {
        // Slot 5 (R.id.houseEditText) becomes firstInput, slot 6 (R.id.emailEditText) becomes
        // secondInput, slot 4 (R.id.mobileEditText) becomes thirdInput, and slot 3
        // (R.id.textClick) becomes the container.
        super(null, view, (dengue.tracking.system.widget.CustomEditText) bindings[5]
            , (dengue.tracking.system.widget.CustomEditText) bindings[6]
            , (dengue.tracking.system.widget.CustomEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
        );
        ((ScrollView) bindings[0]).setTag(null);
        // The slot 1 layout is cast and its tag is cleared after the base fields are set. A
        // non-LinearLayout view here throws ClassCastException.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        
        setRootTag(view);
        // The field initializer has already set every flag bit, and invalidateAll replaces them
        // with 0x2 so the first pass wires the listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. An invalidateAll that arrives
            // during the rest of the pass is then kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both checks below see the same value, even if the field is
        // reassigned meanwhile.
        BoundViewModel viewModel = this.viewModel;
        ClickListener viewModelClickListener = null;

        // 0x3 matches both the initial all-ones value and the 0x2 from invalidateAll: 0x2 & 0x3 is
        // 2, which is non-zero, so the listener is rebuilt. A null viewModel leaves the listener
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelClickListener = new ClickListener(6, viewModel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null removes any earlier listener, so clearing viewModel and then
            // invalidating detaches click handling. Otherwise a fresh ClickListener replaces the
            // old one on every pass.
            this.mboundView1.setOnClickListener(viewModelClickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
