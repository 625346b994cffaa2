/*
 * Holds a form's views: two text views, two edit texts, two images, a content layout, three
 * searchable spinners and one plain Spinner. A subclass supplies them through the constructor,
 * which stores each unchanged after giving ViewDataBinding the root and zero observed fields. No
 * variables or observable fields are handled, so the binding only gives typed access to the views.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.soldanor.searchablespinnerlibrary.SearchableSpinner;

import dengue.tracking.system.widget.CustomTextView;

public abstract class BaseFormBinding extends androidx.databinding.ViewDataBinding {
    public final EditText inputFirst;
    public final EditText inputSecond;
    public final ImageView iconStart;
    public final ImageView iconEnd;
    public final LinearLayout contentLayout;
    public final SearchableSpinner spinnerFirst;
    public final SearchableSpinner spinnerSecond;
    public final Spinner dropdownSpinner;
    public final SearchableSpinner spinnerExtra;
    public final CustomTextView titleView;
    public final CustomTextView subtitleView;
    /**
     * Callers pass titleView and subtitleView first, then the inputs, icons, layout and spinners;
     * spinnerFirst, spinnerSecond and spinnerExtra share a type, so their order must match what
     * the caller intends for each.
     */
    public BaseFormBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, CustomTextView titleView, CustomTextView subtitleView, EditText inputFirst, EditText inputSecond, ImageView iconStart, ImageView iconEnd, LinearLayout contentLayout, SearchableSpinner spinnerFirst, SearchableSpinner spinnerSecond, Spinner dropdownSpinner, SearchableSpinner spinnerExtra) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.contentLayout = contentLayout;
        this.spinnerFirst = spinnerFirst;
        this.spinnerSecond = spinnerSecond;
        // dropdownSpinner is the one plain Spinner; the other three are SearchableSpinner.
        this.dropdownSpinner = dropdownSpinner;
        this.spinnerExtra = spinnerExtra;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Declining every variable id means this binding carries no data values.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no fields observed, this never triggers a rebind.
        return false;
    }
}
