/*
 * Holds a title text view and four edit fields that a subclass finds in its layout and passes in,
 * with no variables or observed fields bound.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import dengue.tracking.system.widget.CustomEditText;
import dengue.tracking.system.widget.CustomTextView;

public abstract class BaseEditFieldsBinding extends androidx.databinding.ViewDataBinding {
    /**
     * A constant 0 assigned in the static block below.
     */
    public static final int NONE;
    public final CustomEditText fieldOne;
    public final CustomEditText fieldThree;
    public final CustomEditText fieldTwo;
    public final CustomEditText fieldFour;
    public final CustomTextView titleView;

    static {
        NONE = 0;
    }

    /**
     * The title comes first, then the fields in the order one, two, three, four; a caller must
     * follow this order since all four edit fields share a type.
     */
    public BaseEditFieldsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, CustomTextView titleView, CustomEditText fieldOne, CustomEditText fieldTwo, CustomEditText fieldThree, CustomEditText fieldFour) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.fieldOne = fieldOne;
        this.fieldTwo = fieldTwo;
        this.fieldThree = fieldThree;
        this.fieldFour = fieldFour;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
