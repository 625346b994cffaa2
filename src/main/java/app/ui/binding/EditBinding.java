/*
 * Builds the edit-screen binding and wires its two action labels to the presenter. mapBindings
 * fills a ten-slot array: slots 3 to 9 come from viewIndexes, and slots 0 to 2, which no id
 * claims, are cast to the root RelativeLayout and the two labels. Each pass builds click listeners
 * from whatever presenter is set at that moment.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.submit.PresenterClickListener;
import app.submit.SubmitPresenter;
import dengue.tracking.system.R;
import dengue.tracking.system.widget.CustomTextView;

public final class EditBinding extends AbstractEditBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    // view id -> position in the mapped bindings array
    static {
        viewIndexes.put(R.id.toolbar, 3);
        viewIndexes.put(R.id.toolbar_title, 4);
        viewIndexes.put(R.id.cl_content, 5);
        viewIndexes.put(R.id.ll_details, 6);
        viewIndexes.put(R.id.view_divider, 7);
        viewIndexes.put(R.id.ll_remarks, 8);
        viewIndexes.put(R.id.et_comments, 9);
    }

    public EditBinding(final View view) {
        this(view, mapBindings((DataBindingComponent) null, view, 10, null, EditBinding.viewIndexes));
    }

    private EditBinding(final View view, final Object[] bindings) {
        // Slot 2 becomes secondaryAction and slot 1 becomes primaryAction; the rest follow the id
        // table, so et_comments at slot 9 becomes input.
        super(null, view, (EditText) bindings[9], (LinearLayout) bindings[8], (LinearLayout) bindings[6], (View) bindings[7], (Toolbar) bindings[3], (CustomTextView) bindings[2], (CustomTextView) bindings[1]);
        this.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        this.secondaryAction.setTag(null);
        this.primaryAction.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            // The flags are copied and reset under the lock, so an invalidateAll that lands during
            // this pass leaves fresh flags for the next pass instead of being lost.
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SubmitPresenter localPresenter = this.presenter;
        PresenterClickListener presenterSubmitAndroidViewViewOnClickListener;
        PresenterClickListener presenterKeepEditingAndroidViewViewOnClickListener;
        // The mask 0x3 covers bits 1 and 2. After invalidateAll, 2 & 3 = 2, so the listeners are
        // built; if presenter is still null, both stay null.
        if ((localDirtyFlags & 0x3L) != 0x0L && localPresenter != null) {
            // The listener built with 0 goes to primaryAction and the one built with 1 goes to
            // secondaryAction, and both hold the same presenter.
            presenterSubmitAndroidViewViewOnClickListener = new PresenterClickListener(localPresenter, 0);
            presenterKeepEditingAndroidViewViewOnClickListener = new PresenterClickListener(localPresenter, 1);
        } else {
            presenterSubmitAndroidViewViewOnClickListener = null;
            presenterKeepEditingAndroidViewViewOnClickListener = null;
        }
        if ((localDirtyFlags & 0x3L) != 0x0L) {
            // Passing null removes any listener set on an earlier pass, so a presenter cleared
            // before a rebind leaves both labels with no click handling.
            this.secondaryAction.setOnClickListener(presenterKeepEditingAndroidViewViewOnClickListener);
            this.primaryAction.setOnClickListener(presenterSubmitAndroidViewViewOnClickListener);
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
            // Assigning presenter marks nothing dirty; calling this afterwards sets bit 2, so the
            // next pass rebuilds both listeners.
            this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }

}
