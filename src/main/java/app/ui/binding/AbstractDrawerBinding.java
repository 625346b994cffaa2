/*
 * Holds typed references to the views of a navigation-drawer layout, so callers reach them as
 * final fields instead of looking them up by id. A concrete subclass finds each view and passes it
 * to the constructor, which stores it once. The binding accepts no layout variables and watches no
 * observable fields, so nothing in this class pushes data into the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import dengue.tracking.system.widget.CustomTextView;

/**
 * Left abstract because executeBindings, hasPendingBindings and invalidateAll, which
 * ViewDataBinding requires, come from the subclass.
 */
public abstract class AbstractDrawerBinding extends ViewDataBinding {
    public final DrawerLayout drawer;
    public final CustomTextView headerName;
    public final CustomTextView headerEmail;
    public final GridView grid;
    public final ImageView avatar;
    public final ImageView icon;
    public final CustomTextView badge;
    public final LinearLayout menuContainer;
    public final NavigationView navigation;
    public final RecyclerView recycler;
    public final LinearLayout footer;
    public final CustomTextView footerText;

    public AbstractDrawerBinding(final DataBindingComponent bindingComponent, final View root,
                                 final DrawerLayout drawer, final CustomTextView headerName,
                                 final CustomTextView headerEmail, final GridView grid, final ImageView avatar,
                                 final ImageView icon, final CustomTextView badge, final LinearLayout menuContainer,
                                 final NavigationView navigation, final RecyclerView recycler,
                                 final LinearLayout footer, final CustomTextView footerText) {
        // The trailing 0 goes straight to ViewDataBinding, as in the other bindings.
        super(bindingComponent, root, 0);
        // Each view is stored exactly as passed and nothing checks for null, so a missing view
        // only shows up later as a null field.
        this.drawer = drawer;
        this.headerName = headerName;
        this.headerEmail = headerEmail;
        this.grid = grid;
        this.avatar = avatar;
        this.icon = icon;
        this.badge = badge;
        this.menuContainer = menuContainer;
        this.navigation = navigation;
        this.recycler = recycler;
        this.footer = footer;
        this.footerText = footerText;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // False tells the data binding runtime that no variable id is recognised, so this call
        // changes nothing for any id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means no observed-field change ever marks the binding dirty; with zero local
        // fields registered, no such change can arrive.
        return false;
    }
}
