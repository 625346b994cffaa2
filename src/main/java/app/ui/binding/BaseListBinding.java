/*
 * Holds a list sheet's views: a RecyclerView plus title and subtitle text views, passed in by a
 * subclass and stored unchanged.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListBinding extends androidx.databinding.ViewDataBinding {
    /**
     * A constant 0, set in the static block.
     */
    public static final int NONE;
    public final RecyclerView recyclerView;
    public final TextView subtitleText;
    public final TextView titleText;

    static {
        NONE = 0;
    }

    /**
     * The RecyclerView comes first, then title, then subtitle, which is not the field order above.
     */
    public BaseListBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, RecyclerView recyclerView, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no rebind request.
        return false;
    }
}
