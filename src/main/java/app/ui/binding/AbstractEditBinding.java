/*
 * Holds the views of an edit screen (a text input and two clickable action labels) and a presenter
 * reference that a subclass reads when it wires the click handlers. The views are fixed at
 * construction, while presenter starts null and can be reassigned at any time.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.submit.SubmitPresenter;
import dengue.tracking.system.widget.CustomTextView;

public abstract class AbstractEditBinding extends ViewDataBinding {
    public final EditText input;
    public final LinearLayout inputContainer;
    public final LinearLayout actionContainer;
    public final View divider;
    public final Toolbar toolbar;
    public final CustomTextView secondaryAction;
    public final CustomTextView primaryAction;
    /**
     * A plain mutable field, not an observable: assigning it marks nothing dirty, so a subclass
     * only sees the new value on its next executeBindings.
     */
    public SubmitPresenter presenter;

    public AbstractEditBinding(final DataBindingComponent bindingComponent, final View root,
                               final EditText input, final LinearLayout inputContainer,
                               final LinearLayout actionContainer, final View divider, final Toolbar toolbar,
                               final CustomTextView secondaryAction, final CustomTextView primaryAction) {
        // The trailing 0 is passed to ViewDataBinding unchanged.
        super(bindingComponent, root, 0);
        this.input = input;
        this.inputContainer = inputContainer;
        this.actionContainer = actionContainer;
        this.divider = divider;
        this.toolbar = toolbar;
        this.secondaryAction = secondaryAction;
        this.primaryAction = primaryAction;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // False for every id, so presenter can only be set through the field, never through
        // setVariable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
