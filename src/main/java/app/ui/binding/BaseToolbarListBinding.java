/*
 * Holds the views of a screen with a toolbar, a search input, a list and three text views,
 * supplied by a subclass and stored unchanged. No variables or observable fields are bound;
 * setVariable and onFieldChange both decline.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import dengue.tracking.system.widget.CustomTextView;

public abstract class BaseToolbarListBinding extends androidx.databinding.ViewDataBinding {
    public final EditText searchInput;
    public final ConstraintLayout rootLayout;
    public final CustomTextView footerText;
    public final RecyclerView recyclerView;
    public final CustomTextView subtitleView;
    public final Toolbar toolbar;
    public final CustomTextView titleView;
    /**
     * The parameter order is search input, list, root layout, toolbar, then title, subtitle and
     * footer; the three text views share a type, so callers must keep them in this order.
     */
    public BaseToolbarListBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, EditText searchInput, RecyclerView recyclerView, ConstraintLayout rootLayout, Toolbar toolbar, CustomTextView titleView, CustomTextView subtitleView, CustomTextView footerText) {
        super(_bindingComponent, _root, 0);
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerText = footerText;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so never a rebind.
        return false;
    }
}
