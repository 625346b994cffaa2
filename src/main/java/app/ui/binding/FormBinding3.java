/*
 * Holds a listing screen's views as final fields: a search input, an icon, four row layouts, a
 * recycler list, three spinners, a toolbar and two text views. Nine of them get a second name for
 * callers that use those names, and the input also gets a third. Aliases copy constructor
 * parameters, so every name for a view is the same object. setVariable and onFieldChange report
 * that nothing was handled.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import dengue.tracking.system.widget.CustomTextView;

public abstract class FormBinding3 extends androidx.databinding.ViewDataBinding {

    public final EditText inputField;
    public final ImageView iconView;
    public final LinearLayout headerLayout;
    public final LinearLayout bodyLayout;
    public final LinearLayout footerLayout;
    public final LinearLayout sideLayout;
    public final RecyclerView itemList;
    public final AppCompatSpinner firstSpinner;
    public final AppCompatSpinner secondSpinner;
    public final AppCompatSpinner thirdSpinner;
    public final Toolbar toolbar;
    public final CustomTextView titleView;
    public final CustomTextView subtitleView;

    /*
     * The same views under the names the larvae case listing's code uses: its activity,
     * MultiCallback type 18, SubmitClickRouter, TownSpinnerListener and ClickListener.
     */
    public final RecyclerView patientList;
    public final AppCompatSpinner tagSpinner;
    public final AppCompatSpinner townSpinner;
    public final AppCompatSpinner ucSpinner;
    public final LinearLayout llTowns;
    public final LinearLayout tabContainer;
    public final LinearLayout ucSpinnerLayout;
    public final CustomTextView tvHotspotLabel;
    public final EditText searchInput;
    public final EditText idInput;
    
    /**
     * Takes thirteen views after the root in this order, and subclasses must pass them
     * positionally.
     */
    public FormBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, EditText inputField, ImageView iconView, LinearLayout headerLayout, LinearLayout bodyLayout, LinearLayout footerLayout, LinearLayout sideLayout, RecyclerView itemList, AppCompatSpinner firstSpinner, AppCompatSpinner secondSpinner, AppCompatSpinner thirdSpinner, Toolbar toolbar, CustomTextView titleView, CustomTextView subtitleView) {
        // Zero observed fields, so nothing here reacts to data changes.
        super(bindingComponent, root, 0);
        this.inputField = inputField;
        this.iconView = iconView;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.sideLayout = sideLayout;
        this.itemList = itemList;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.thirdSpinner = thirdSpinner;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        // Aliases start here. Each copies a parameter, so an adapter set through patientList is
        // the one itemList holds.
        this.patientList = itemList;
        // Spinner order matters: the first is tagSpinner, the second townSpinner and the third
        // ucSpinner.
        this.tagSpinner = firstSpinner;
        this.townSpinner = secondSpinner;
        this.ucSpinner = thirdSpinner;
        // headerLayout, bodyLayout and sideLayout get aliases; footerLayout, iconView, toolbar and
        // subtitleView keep only their own names.
        this.llTowns = headerLayout;
        this.tabContainer = bodyLayout;
        this.ucSpinnerLayout = sideLayout;
        this.tvHotspotLabel = titleView;
        // searchInput and idInput are one EditText, so text set through either replaces text set
        // through the other.
        this.searchInput = inputField;
        this.idInput = inputField;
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
