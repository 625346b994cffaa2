/*
 * Holds the two views of a loading screen, a linear container and a relative overlay, in final
 * fields; it binds no variables and observes no fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractLoadingBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final RelativeLayout overlay;

    public AbstractLoadingBinding(final DataBindingComponent bindingComponent, final View root,
                                  final LinearLayout container, final RelativeLayout overlay) {
        // The 0 is the number of observable fields ViewDataBinding tracks for this binding, and
        // there are none.
        super(bindingComponent, root, 0);
        this.container = container;
        this.overlay = overlay;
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
