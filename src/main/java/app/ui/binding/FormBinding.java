package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dengue.tracking.system.widget.CustomTextView;

/**
 * There are 29 mapped views, but only 13 are kept as fields. The rest still fill array slots that
 * the constructor never reads.
 */
public final class FormBinding extends AbstractFormBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    // view id -> position in the mapped bindings array
    static {
        viewIndexes.put(2131297141, 1);
        viewIndexes.put(2131297142, 2);
        viewIndexes.put(2131296512, 3);
        viewIndexes.put(2131296813, 4);
        viewIndexes.put(2131297233, 5);
        viewIndexes.put(2131296764, 6);
        viewIndexes.put(2131297204, 7);
        viewIndexes.put(2131297261, 8);
        viewIndexes.put(2131297035, 9);
        viewIndexes.put(2131296808, 10);
        viewIndexes.put(2131297264, 11);
        viewIndexes.put(2131297265, 12);
        viewIndexes.put(2131297041, 13);
        viewIndexes.put(2131296788, 14);
        viewIndexes.put(2131297237, 15);
        viewIndexes.put(2131296577, 16);
        viewIndexes.put(2131296761, 17);
        viewIndexes.put(2131297197, 18);
        viewIndexes.put(2131297034, 19);
        viewIndexes.put(2131296757, 20);
        viewIndexes.put(2131296947, 21);
        viewIndexes.put(2131296937, 22);
        viewIndexes.put(2131296938, 23);
        viewIndexes.put(2131296748, 24);
        viewIndexes.put(2131296578, 25);
        viewIndexes.put(2131296782, 26);
        viewIndexes.put(2131296592, 27);
        viewIndexes.put(2131297254, 28);
        viewIndexes.put(2131297249, 29);
    }

    public FormBinding(final View view) {
        // The size 30 is the highest mapped index, 29, plus one for the unmapped slot 0.
        this(view, mapBindings((DataBindingComponent) null, view, 30, null, FormBinding.viewIndexes));
    }

    private FormBinding(final View view, final Object[] bindings) {
        // Input order is slot 27, then 16, then 25, and spinner order is 19, 9, then 13. Slot
        // position, not field name, decides which view each field gets.
        super(null, view, (EditText) bindings[27], (EditText) bindings[16], (EditText) bindings[25], (LinearLayout) bindings[14], (RadioButton) bindings[22], (RadioButton) bindings[23], (AppCompatSpinner) bindings[19], (AppCompatSpinner) bindings[9], (AppCompatSpinner) bindings[13], (Toolbar) bindings[1], (CustomTextView) bindings[5], (CustomTextView) bindings[29], (CustomTextView) bindings[28]);
        this.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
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
