/*
 * Holds a list screen's recycler list, root constraint layout, toolbar and one text view as final
 * fields. No variables or observable fields are bound, so setVariable and onFieldChange return
 * false and the base is told of zero observed fields.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import dengue.tracking.system.widget.CustomTextView;

public abstract class ItemListBinding extends androidx.databinding.ViewDataBinding {

    public final CustomTextView subtitleView;
    public final RecyclerView itemList;
    public final ConstraintLayout rootLayout;
    public final Toolbar toolbar;
    
    /**
     * rootLayout comes from the subclass, which uses it to clear the root's layout tag after
     * construction.
     */
    public ItemListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, RecyclerView itemList, ConstraintLayout rootLayout, Toolbar toolbar, CustomTextView subtitleView) {
        super(bindingComponent, root, 0);
        this.itemList = itemList;
        this.rootLayout = rootLayout;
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
