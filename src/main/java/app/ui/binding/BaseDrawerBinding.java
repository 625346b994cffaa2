/*
 * Holds the views of a drawer screen: a bar chart, an avatar, two panels, a navigation view, the
 * drawer itself and eleven text views, ten of them numbered status texts. A subclass locates the
 * views and passes them to the constructor, which stores each one unchanged after handing the root
 * to ViewDataBinding with no observed fields. No variables or observable fields are bound:
 * setVariable and onFieldChange both return false.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.navigation.NavigationView;

import dengue.tracking.system.widget.CustomTextView;

public abstract class BaseDrawerBinding extends androidx.databinding.ViewDataBinding {
    public final BarChart chart;
    public final ImageView avatarView;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final NavigationView navigationView;
    public final CustomTextView statusText1;
    public final CustomTextView statusText2;
    public final CustomTextView statusText3;
    public final CustomTextView statusText4;
    public final CustomTextView statusText5;
    public final CustomTextView statusText6;
    public final CustomTextView statusText7;
    public final CustomTextView statusText8;
    public final CustomTextView statusText9;
    public final CustomTextView statusText10;
    public final DrawerLayout drawerLayout;
    public final CustomTextView titleView;
    /**
     * The parameter order (chart, titleView, drawerLayout, avatar, panels, navigation view, then
     * statusText1 to statusText10) differs from the field order above, and most arguments share a
     * type, so a caller that follows the field order instead would mix up views without any
     * compile error.
     */
    public BaseDrawerBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, BarChart chart, CustomTextView titleView, DrawerLayout drawerLayout, ImageView avatarView, LinearLayout leftPanel, LinearLayout rightPanel, NavigationView navigationView, CustomTextView statusText1, CustomTextView statusText2, CustomTextView statusText3, CustomTextView statusText4, CustomTextView statusText5, CustomTextView statusText6, CustomTextView statusText7, CustomTextView statusText8, CustomTextView statusText9, CustomTextView statusText10) {
        // Zero local observable fields are declared, so onFieldChange is never needed.
        super(_bindingComponent, _root, 0);
        this.chart = chart;
        this.titleView = titleView;
        this.drawerLayout = drawerLayout;
        this.avatarView = avatarView;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.navigationView = navigationView;
        this.statusText1 = statusText1;
        this.statusText2 = statusText2;
        this.statusText3 = statusText3;
        this.statusText4 = statusText4;
        this.statusText5 = statusText5;
        this.statusText6 = statusText6;
        this.statusText7 = statusText7;
        this.statusText8 = statusText8;
        this.statusText9 = statusText9;
        this.statusText10 = statusText10;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No layout variable is accepted, so any id yields false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }
}
