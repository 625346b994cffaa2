/*
 * Holds a toolbar, a recycler list and one text view as final fields for a list screen. No
 * variables or observed fields are bound, so setVariable and onFieldChange return false.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import dengue.tracking.system.widget.CustomTextView;

public abstract class ToolbarListBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Zero, the observed-field count given to the base.
     */
    public static final int defaultFlags = 0;
    public final CustomTextView subtitleView;
    public final RecyclerView itemList;
    public final Toolbar toolbar;
    
    /**
     * Subclasses pass the list, then the toolbar, then the text view.
     */
    public ToolbarListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, RecyclerView itemList, Toolbar toolbar, CustomTextView subtitleView) {
        super(bindingComponent, root, defaultFlags);
        this.itemList = itemList;
        this.toolbar = toolbar;
        this.subtitleView = subtitleView;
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
