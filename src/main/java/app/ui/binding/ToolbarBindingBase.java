/*
 * Binding base holding a Toolbar and two text views passed in by a subclass such as
 * ToolbarCardBinding. It registers no observables, and its setVariable and onFieldChange both
 * return false, so the base itself reacts to no data.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dengue.tracking.system.widget.CustomTextView;

public abstract class ToolbarBindingBase extends ViewDataBinding {

    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    public final Toolbar toolbar;

    /**
     * Order is toolbar, title, subtitle; ToolbarCardBinding fills these by position.
     */
    public ToolbarBindingBase(DataBindingComponent _bindingComponent, View _root, Toolbar toolbar, CustomTextView titleText, CustomTextView subtitleText) {
        super(_bindingComponent, _root, 0);
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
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
