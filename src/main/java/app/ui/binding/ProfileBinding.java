package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dengue.tracking.system.widget.CustomTextView;

/**
 * Of the 33 mapped views, 12 become fields. A cast fails at runtime if a slot's view does not
 * match the declared type.
 */
public final class ProfileBinding extends AbstractProfileBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    // view id -> position in the mapped bindings array
    static {
        viewIndexes.put(2131297141, 1);
        viewIndexes.put(2131296402, 2);
        viewIndexes.put(2131297142, 3);
        viewIndexes.put(2131296783, 4);
        viewIndexes.put(2131296800, 5);
        viewIndexes.put(2131296787, 6);
        viewIndexes.put(2131296804, 7);
        viewIndexes.put(2131297260, 8);
        viewIndexes.put(2131297039, 9);
        viewIndexes.put(2131296807, 10);
        viewIndexes.put(2131297263, 11);
        viewIndexes.put(2131297040, 12);
        viewIndexes.put(2131296599, 13);
        viewIndexes.put(2131296965, 14);
        viewIndexes.put(2131296921, 15);
        viewIndexes.put(2131297243, 16);
        viewIndexes.put(2131297150, 17);
        viewIndexes.put(2131297152, 18);
        viewIndexes.put(2131297151, 19);
        viewIndexes.put(2131296989, 20);
        viewIndexes.put(2131296985, 21);
        viewIndexes.put(2131297147, 22);
        viewIndexes.put(2131296808, 23);
        viewIndexes.put(2131297267, 24);
        viewIndexes.put(2131296524, 25);
        viewIndexes.put(2131296523, 26);
        viewIndexes.put(2131296522, 27);
        viewIndexes.put(2131297063, 28);
        viewIndexes.put(2131296563, 29);
        viewIndexes.put(2131297145, 30);
        viewIndexes.put(2131297154, 31);
        viewIndexes.put(2131297153, 32);
        viewIndexes.put(2131297155, 33);
    }

    public ProfileBinding(final View view) {
        // The size 34 is the highest mapped index, 33, plus one for slot 0.
        this(view, mapBindings((DataBindingComponent) null, view, 34, null, ProfileBinding.viewIndexes));
    }

    private ProfileBinding(final View view, final Object[] bindings) {
        // Slots 2, 26, 25 and so on feed the fields in declaration order, not in mapped order.
        // Keep this call in step with viewIndexes.
        super(null, view, (AppCompatImageView) bindings[2], (EditText) bindings[26], (LinearLayout) bindings[25], (CustomTextView) bindings[29], (AppCompatImageView) bindings[21], (EditText) bindings[20], (CustomTextView) bindings[28], (CustomTextView) bindings[3], (CustomTextView) bindings[30], (Spinner) bindings[22], (RecyclerView) bindings[31], (Spinner) bindings[24]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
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
