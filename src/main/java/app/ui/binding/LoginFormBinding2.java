/*
 * Binds a login screen and attaches click handlers that depend on the view model. The constructor
 * maps fourteen slots, passes two inputs, an image and a layout to EditFormBindingBase, and keeps
 * two more views itself. invalidateAll sets a dirty bit and requests a rebind. executeBindings
 * takes and clears the flags under the lock, then, when a bit in mask 0x3 is set, installs
 * listeners built from viewModel on the image, the action text and the action layout.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.ClickListener;
import app.measurement.BoundViewModel;
import app.submit.EmptyClickListener;
import dengue.tracking.system.R;
import handlers.ItemClickListener;
import dengue.tracking.system.widget.CustomEditText;
import dengue.tracking.system.widget.CustomTextView;

public final class LoginFormBinding2 extends EditFormBindingBase {

    /**
     * Slots 1, 2 and 3 are read by the constructor but have no id entry here, so mapBindings can
     * only fill them from the views' binding tags.
     */
    public static final SparseIntArray VIEW_INDEXES;
    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.iv_logo, 4);
        VIEW_INDEXES.put(R.id.ll_container, 5);
        VIEW_INDEXES.put(R.id.ll_login_form, 6);
        VIEW_INDEXES.put(R.id.iv_username, 7);
        VIEW_INDEXES.put(R.id.et_username, 8);
        VIEW_INDEXES.put(R.id.rl_password, 9);
        VIEW_INDEXES.put(R.id.et_password, 10);
        VIEW_INDEXES.put(R.id.rl_footer, 11);
        VIEW_INDEXES.put(R.id.cb_remember, 12);
        VIEW_INDEXES.put(R.id.tv_title_label, 13);
    }
    public final CustomTextView actionText;
    public final LinearLayout actionLayout;

    public LoginFormBinding2(View root) {
        // Fourteen slots: root 0 plus indexes up to 13.
        this(root, mapBindings((DataBindingComponent) null, root, 14, null, VIEW_INDEXES));
    }

    private LoginFormBinding2(View root, Object[] bindings) {
        super(null,
                root,
                (CustomEditText) bindings[8],
                (CustomEditText) bindings[10],
                (ImageView) bindings[1],
                (LinearLayout) bindings[5]
        );
        // Clears the binding tags mapBindings used to locate these views, since the tags are
        // needed only for that lookup.
        this.logoImage.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        // These two fields are assigned here rather than in the base. They must be set before
        // invalidateAll, so that the first executeBindings finds them non-null.
        this.actionText = (CustomTextView) bindings[2];
        this.actionText.setTag(null);
        this.actionLayout = (LinearLayout) bindings[3];
        this.actionLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared in one locked step. An invalidateAll from another
        // thread during the rest of this method then stays pending for the next pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so both checks below see the same view model.
        BoundViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener androidViewViewOnClickListenerViewModel = null;
        EmptyClickListener dengueTrackingSystemActivitiesFragmentsSubmitTypeEmptyClickListenerViewModel = null;
        ItemClickListener dengueTrackingSystemActivitiesAdaptersItemClickListenerViewModel = null;
        // With a dirty bit in 0x3 and a non-null view model, new listener objects are built.
        // ClickListener and ItemClickListener each receive the view model together with the int
        // passed beside it (5 and 1).
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            androidViewViewOnClickListenerViewModel = new ClickListener(5, viewModel);
            dengueTrackingSystemActivitiesFragmentsSubmitTypeEmptyClickListenerViewModel = new EmptyClickListener();
            dengueTrackingSystemActivitiesAdaptersItemClickListenerViewModel = new ItemClickListener(1, viewModel);
        }
        // This test repeats only the dirty check. With flags 0x2 and a null view model, all three
        // views get null listeners, which removes any installed earlier.
        if ((dirtyFlags & 0x3L) != 0) {
            this.logoImage.setOnClickListener(dengueTrackingSystemActivitiesAdaptersItemClickListenerViewModel);
            this.actionText.setOnClickListener(dengueTrackingSystemActivitiesFragmentsSubmitTypeEmptyClickListenerViewModel);
            this.actionLayout.setOnClickListener(androidViewViewOnClickListenerViewModel);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 falls inside the 0x3 mask, so the first executeBindings() always sets the listeners.
            this.dirtyFlags = 0x2L;
        }
        // The rebind request is made outside the lock.
        this.requestRebind();
    }

    /**
     * All ones until the constructor's invalidateAll sets it to 0x2.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
}
