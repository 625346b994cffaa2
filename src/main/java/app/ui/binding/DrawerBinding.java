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

import dengue.tracking.system.widget.CustomTextView;

/**
 * The casts in the constructor must match viewIndexes. Renumbering an entry moves a different view
 * into a field and can fail the cast at runtime.
 */
public final class DrawerBinding extends AbstractDrawerBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    // view id -> position in the mapped bindings array
    static {
        viewIndexes.put(2131296362, 1);
        viewIndexes.put(2131297141, 2);
        viewIndexes.put(2131296701, 3);
        viewIndexes.put(2131296692, 4);
        viewIndexes.put(2131296740, 5);
        viewIndexes.put(2131296568, 6);
        viewIndexes.put(2131296567, 7);
        viewIndexes.put(2131296941, 8);
        viewIndexes.put(2131297149, 9);
        viewIndexes.put(2131296634, 10);
        viewIndexes.put(2131296449, 11);
        viewIndexes.put(2131296725, 12);
        viewIndexes.put(2131296726, 13);
        viewIndexes.put(2131296884, 14);
        viewIndexes.put(2131297211, 15);
    }

    public DrawerBinding(final View view) {
        // The size 16 is the highest mapped index, 15, plus one for slot 0.
        this(view, mapBindings((DataBindingComponent) null, view, 16, null, DrawerBinding.viewIndexes));
    }

    private DrawerBinding(final View view, final Object[] bindings) {
        // Slot 0 becomes the DrawerLayout, which is the view left out of viewIndexes. Several
        // mapped slots, such as 1, 2, 4 and 11, feed no field.
        super(null, view, (DrawerLayout) bindings[0], (CustomTextView) bindings[7], (CustomTextView) bindings[6], (GridView) bindings[10], (ImageView) bindings[3], (ImageView) bindings[12], (CustomTextView) bindings[13], (LinearLayout) bindings[5], (NavigationView) bindings[14], (RecyclerView) bindings[8], (LinearLayout) bindings[9], (CustomTextView) bindings[15]);
        this.dirtyFlags = -1L;
        // The tag is cleared on drawer only, the slot 0 view.
        this.drawer.setTag(null);
        this.setRootTag(view);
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
            this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }
}
