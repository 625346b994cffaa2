/*
 * Holds the views of a data-entry form: three text inputs, a pair of radio options, three
 * spinners, a toolbar and three text labels. A subclass finds the views and passes them in, and
 * the constructor stores each one in a final field, so the set of views is fixed for the life of
 * the binding. No variables or observable fields are bound, so no binding expressions move values
 * between data and these views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dengue.tracking.system.widget.CustomTextView;

public abstract class AbstractFormBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final LinearLayout optionsContainer;
    public final RadioButton firstOption;
    public final RadioButton secondOption;
    public final AppCompatSpinner firstSpinner;
    public final AppCompatSpinner secondSpinner;
    public final AppCompatSpinner thirdSpinner;
    public final Toolbar toolbar;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    public final CustomTextView hintText;

    /**
     * Arguments are positional, and several share a type, such as the three EditText inputs and
     * three spinners; swapping two of them in a subclass call still compiles but wires the wrong
     * view to the field.
     */
    public AbstractFormBinding(final DataBindingComponent bindingComponent, final View root,
                               final EditText firstInput, final EditText secondInput,
                               final EditText thirdInput, final LinearLayout optionsContainer,
                               final RadioButton firstOption, final RadioButton secondOption,
                               final AppCompatSpinner firstSpinner, final AppCompatSpinner secondSpinner,
                               final AppCompatSpinner thirdSpinner, final Toolbar toolbar, final CustomTextView titleText,
                               final CustomTextView subtitleText, final CustomTextView hintText) {
        // The trailing 0 passes through to ViewDataBinding unchanged.
        super(bindingComponent, root, 0);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.optionsContainer = optionsContainer;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.thirdSpinner = thirdSpinner;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Always false, so the generic setter accepts no variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0 there are no observed fields whose changes
        // could request a rebind.
        return false;
    }
}
