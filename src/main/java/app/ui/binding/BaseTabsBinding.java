/*
 * Holds a tabbed screen's title text, icon, TabLayout and ViewPager2, passed in by a subclass and
 * stored unchanged; no variables or observable fields are bound.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import dengue.tracking.system.widget.CustomTextView;

public abstract class BaseTabsBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView iconView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final CustomTextView titleView;
    /**
     * Parameter order is title, icon, tab layout, view pager.
     */
    public BaseTabsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, CustomTextView titleView, ImageView iconView, TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No layout variable is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists to report a change.
        return false;
    }
}
