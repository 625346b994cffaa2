/*
 * Holds the views of a data-entry form as final fields and exposes most of them a second or third
 * time under other names, so several callers can reach the same view by their own field names.
 * Every alias is assigned from a constructor parameter, so all names for one view refer to the
 * same object. A change made through one name, such as hiding a row, shows through all of them. No
 * variables or observable fields are bound, so setVariable and onFieldChange return false.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import dengue.tracking.system.widget.CustomTextView;

public abstract class EntryFormBinding extends androidx.databinding.ViewDataBinding {

    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final EditText fourthInput;
    /**
     * A nested binding, not a view; categoryLayoutImage, imageLayout and imagesLayout all point to
     * this same object.
     */
    public final BaseCardsBinding entryRow;
    public final LinearLayout rowOne;
    public final LinearLayout rowTwo;
    public final LinearLayout rowThree;
    public final LinearLayout rowFour;
    public final LinearLayout rowFive;
    public final LinearLayout rowSix;
    public final LinearLayout rowSeven;
    public final RadioButton radioButton;
    public final RadioGroup radioGroup;
    public final AppCompatSpinner firstSpinner;
    public final AppCompatSpinner secondSpinner;
    public final Toolbar toolbar;
    public final CustomTextView titleView;
    public final CustomTextView subtitleView;
    public final CustomTextView captionView;
    public final CustomTextView valueView;
    public final CustomTextView labelView;
    public final CustomTextView hintView;
    public final CustomTextView footerView;
    public final CustomTextView summaryView;
    public final CustomTextView detailView;
    public final CustomTextView extraView;

    /*
     * The same views under the names the larvae case submission's code uses: its activity,
     * CaseButtonClickListener, the case dialog listeners and RadioChangeListener.
     */
    public final BaseCardsBinding categoryLayoutImage;
    public final BaseCardsBinding imageLayout;
    public final BaseCardsBinding imagesLayout;
    public final EditText etInsecticideTankUsed;
    public final EditText insecticideTanksInput;
    public final EditText countInput;
    public final EditText etNegativeContainer;
    public final EditText negativeCountInput;
    public final EditText etPositiveContainer;
    public final EditText positiveCountInput;
    public final EditText commentsInput;
    public final LinearLayout llContainerName;
    public final LinearLayout larvaTypeLayout;
    public final LinearLayout llLarvaeReason;
    public final LinearLayout noLarvaLayout;
    public final LinearLayout llNegativeContainer;
    public final LinearLayout llPositiveContainer;
    public final LinearLayout llTypeOfRemoval;
    public final LinearLayout larvaDetailsLayout;
    public final RadioButton rbYes;
    public final RadioGroup rgYesNo;
    public final AppCompatSpinner spLarvaeReason;
    public final AppCompatSpinner larvaReasonSpinner;
    public final AppCompatSpinner stageSpinner;
    public final AppCompatSpinner spTypeOfRemoval;
    public final AppCompatSpinner removalTypeSpinner;
    public final AppCompatSpinner typeSpinner;
    public final CustomTextView tvTag;
    public final CustomTextView tvViewLocation;
    public final CustomTextView tvContainerError;
    public final CustomTextView errorText;
    public final CustomTextView tvContainerName;
    public final CustomTextView tvSubmit;
    public final CustomTextView submitButton;
    public final CustomTextView tvSave;
    public final CustomTextView saveButton;
    public final CustomTextView tvContainerCount;
    public final CustomTextView tvTown;
    public final CustomTextView tvUc;
    public final CustomTextView tvAddress;
    
    /**
     * Takes twenty-seven arguments after the root. Subclasses pass them in this order, and the
     * alias assignments depend on it because each alias copies a parameter rather than looking a
     * view up.
     */
    public EntryFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, EditText firstInput, EditText secondInput, EditText thirdInput, EditText fourthInput, BaseCardsBinding entryRow, LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour, LinearLayout rowFive, LinearLayout rowSix, LinearLayout rowSeven, RadioButton radioButton, RadioGroup radioGroup, AppCompatSpinner firstSpinner, AppCompatSpinner secondSpinner, Toolbar toolbar, CustomTextView titleView, CustomTextView subtitleView, CustomTextView captionView, CustomTextView valueView, CustomTextView labelView, CustomTextView hintView, CustomTextView footerView, CustomTextView summaryView, CustomTextView detailView, CustomTextView extraView) {
        // Passes 1 as the observed-field count, where the other shown base bindings pass 0;
        // onFieldChange still reports no change handled.
        super(bindingComponent, root, 1);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.entryRow = entryRow;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.rowSeven = rowSeven;
        this.radioButton = radioButton;
        this.radioGroup = radioGroup;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
        this.valueView = valueView;
        this.labelView = labelView;
        this.hintView = hintView;
        this.footerView = footerView;
        this.summaryView = summaryView;
        this.detailView = detailView;
        this.extraView = extraView;
        // From here on no new views are taken; each line gives an existing object another name.
        this.categoryLayoutImage = entryRow;
        this.imageLayout = entryRow;
        this.imagesLayout = entryRow;
        // firstInput carries three names (etInsecticideTankUsed, insecticideTanksInput,
        // countInput), so text read through any of them is the same field's text.
        this.etInsecticideTankUsed = firstInput;
        this.insecticideTanksInput = firstInput;
        this.countInput = firstInput;
        // secondInput and thirdInput each get two names, and fourthInput gets one.
        this.etNegativeContainer = secondInput;
        this.negativeCountInput = secondInput;
        this.etPositiveContainer = thirdInput;
        this.positiveCountInput = thirdInput;
        this.commentsInput = fourthInput;
        // rowOne, rowTwo, rowFour and rowFive get one name each, while rowThree and rowSix get two
        // each.
        this.llContainerName = rowOne;
        this.larvaTypeLayout = rowTwo;
        // llLarvaeReason and noLarvaLayout are the same row, so changing one's visibility changes
        // the other's.
        this.llLarvaeReason = rowThree;
        this.noLarvaLayout = rowThree;
        this.llNegativeContainer = rowFour;
        this.llPositiveContainer = rowFive;
        // Likewise, llTypeOfRemoval and larvaDetailsLayout are both rowSix.
        this.llTypeOfRemoval = rowSix;
        this.larvaDetailsLayout = rowSix;
        this.rbYes = radioButton;
        this.rgYesNo = radioGroup;
        // Each spinner gets three names: firstSpinner for the reason and stage names,
        // secondSpinner for the removal and type names. Because a spinner keeps a single
        // item-selected listener, a listener set through one name replaces one set through
        // another.
        this.spLarvaeReason = firstSpinner;
        this.larvaReasonSpinner = firstSpinner;
        this.stageSpinner = firstSpinner;
        this.spTypeOfRemoval = secondSpinner;
        this.removalTypeSpinner = secondSpinner;
        this.typeSpinner = secondSpinner;
        // captionView, labelView and hintView carry two names each; the other seven text views
        // carry one each.
        this.tvTag = titleView;
        this.tvViewLocation = subtitleView;
        this.tvContainerError = captionView;
        this.errorText = captionView;
        this.tvContainerName = valueView;
        // submitButton and tvSubmit are the same labelView, so a click listener set through either
        // replaces one set through the other.
        this.tvSubmit = labelView;
        this.submitButton = labelView;
        // The same holds for tvSave and saveButton, which are both hintView.
        this.tvSave = hintView;
        this.saveButton = hintView;
        this.tvContainerCount = footerView;
        this.tvTown = summaryView;
        this.tvUc = detailView;
        this.tvAddress = extraView;
    }

    /**
     * Returns false for every variable id, so a layout variable set through the generic setter is
     * reported as not handled.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
