package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.submit.ClickHandler;
import app.submit.ClickListener;

import dengue.tracking.system.R;
import dengue.tracking.system.widget.CustomTextView;

/**
 * Binding for a layout with three icons, three text inputs and two containers, where clicks are
 * forwarded to a ClickHandler view model.
 */
public final class EditFormBinding extends IconInputBindingBase{

    // layout view ids mapped to their slots in the bindings array
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.iv_logo, 5);
        sViewIds.put(R.id.ll_container, 6);
        sViewIds.put(R.id.et_old_password, 7);
        sViewIds.put(R.id.rl_password, 8);
        sViewIds.put(R.id.et_new_password, 9);
        sViewIds.put(R.id.et_confirm_password, 10);
        sViewIds.put(R.id.tv_title_label, 11);
    }
    public final LinearLayout container2;

    public EditFormBinding(View root) {
        // The 12 is the size of the bindings array, one slot per view the constructor reads, slots
        // 0 to 11.
        this(root, mapBindings((DataBindingComponent) null, root, 12, null, sViewIds));
    }
    /**
     * The argument order must match the superclass constructor, so each slot index here decides
     * which view becomes which field.
     */
    private EditFormBinding(android.view.View root, Object[] bindings) {
        super(null, root
            , (dengue.tracking.system.widget.CustomEditText) bindings[10]
            , (dengue.tracking.system.widget.CustomEditText) bindings[9]
            , (dengue.tracking.system.widget.CustomEditText) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            );
        // These views are looked up only so that their slots are filled; they are not kept as
        // fields.
        ImageView boundaryImage = (ImageView) bindings[5];
        RelativeLayout messageLayout = (RelativeLayout) bindings[8];
        CustomTextView labelText = (CustomTextView) bindings[11];
        // Clearing the tags of the bound views must happen before setRootTag(root) and invalidateAll(), so the views
        // are left untagged once the binding attaches.
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.container2 = (LinearLayout) bindings[4];
        this.container2.setTag(null);

        // invalidateAll() runs last so the first pass through executeBindings() sees a fully built binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are read under the lock because invalidateAll() and executeBindings() change them under the same
            // lock.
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
            // The flags are copied and cleared in one locked step, so a change made during the
            // rebind is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler viewModel = this.viewModel;
        ClickListener currentDateListener = null;
        ClickListener goToHomeListener = null;
        ClickListener goBackListener = null;
        ClickListener submitDetailsListener = null;

        // Bits 0x1 and 0x2 are both tested, so the 2L set by invalidateAll() is enough to attach the
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no view model every listener stays null, so the setOnClickListener calls below
            // remove any earlier listeners.
            if (viewModel != null) {
                // each listener forwards its action number to the handler
                currentDateListener = new ClickListener(viewModel, 2);
                goToHomeListener = new ClickListener(viewModel, 3);
                goBackListener = new ClickListener(viewModel, 1);
                submitDetailsListener = new ClickListener(viewModel, 0);
            }
            this.firstIcon.setOnClickListener(goToHomeListener);
            this.secondIcon.setOnClickListener(goBackListener);
            this.thirdIcon.setOnClickListener(submitDetailsListener);
            this.container2.setOnClickListener(currentDateListener);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces the initial all-ones value, so hasPendingBindings() reports pending work until executeBindings()
            // clears it.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Starting at all bits set makes hasPendingBindings() true before invalidateAll() has run.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
