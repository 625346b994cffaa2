/*
 * Holds a title text view and one edit field that a subclass supplies, with no data bound.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import dengue.tracking.system.widget.CustomEditText;
import dengue.tracking.system.widget.CustomTextView;

public abstract class BaseSingleFieldBinding extends androidx.databinding.ViewDataBinding {
    /**
     * A constant 0, assigned in the static block.
     */
    public static final int NONE;
    public final CustomEditText inputView;
    public final CustomTextView titleView;

    static {
        NONE = 0;
    }

    /**
     * Title first, then the input.
     */
    public BaseSingleFieldBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, CustomTextView titleView, CustomEditText inputView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.inputView = inputView;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variable id is declined.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }
}
