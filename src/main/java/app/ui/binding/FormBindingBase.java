/*
 * Declares the 67 view fields that a form binding exposes and fills them from one long
 * constructor, with one parameter per field in a fixed order. A subclass such as FormBinding2
 * locates the views, casts them and calls this constructor, and from then on the fields are final.
 * No data variables or observable fields are wired: setVariable declines every id and
 * onFieldChange reports no change, so the binding gives typed access to views only.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;

import dengue.tracking.system.widget.CustomTextView;

/**
 * Callers read views straight from these public fields. A field is null when the subclass passes
 * null for it, as FormBinding2 does when a view's id is missing from the inflated layout.
 */
public abstract class FormBindingBase extends androidx.databinding.ViewDataBinding {
    /**
     * This is passed to the ViewDataBinding constructor as its local field count, so zero means no
     * observable fields are registered.
     */
    public static final int NO_FLAGS = 0;

    /**
     * Filled from the first view parameter, firstEditText. FormBinding2 passes slot 97, the
     * R.id.ever_married_title view, here.
     */
    public final EditText etHotspotRemarks;

    public final LinearLayout firstLayout;

    public final LinearLayout secondLayout;

    /**
     * Takes secondEditText. FormBinding2 supplies slot 53 (R.id.third_male_path).
     */
    public final EditText etCaseResponseTotalContainers;

    /**
     * RadioGroup and RadioButton fields are numbered by parameter position, not by where the views
     * sit in the layout. FormBinding2 gives this one slot 47 and secondRadioGroup slot 54.
     */
    public final RadioGroup firstRadioGroup;

    public final RadioGroup secondRadioGroup;

    public final RadioGroup thirdRadioGroup;

    public final RadioGroup fourthRadioGroup;

    public final RadioButton firstRadioButton;

    public final RadioGroup fifthRadioGroup;

    public final RadioButton secondRadioButton;

    public final RadioButton thirdRadioButton;

    public final RadioGroup sixthRadioGroup;

    public final RadioButton fourthRadioButton;

    public final LinearLayout thirdLayout;

    /**
     * Takes thirdEditText. FormBinding2 supplies slot 71 (R.id.sixth_seventh_female_title).
     */
    public final EditText etCaseResponseRemarks;

    public final RadioGroup seventhRadioGroup;

    public final RadioGroup eighthRadioGroup;

    /**
     * This is the only AppCompatImageView field. FormBinding2 supplies slot 2 (R.id.icon).
     */
    public final AppCompatImageView iconImage;

    public final ImageView secondIconImage;

    /**
     * FormBinding2 fills this from slot 11 (R.id.second_children).
     */
    public final CustomTextView titleText;

    public final RadioButton fifthRadioButton;

    public final RadioButton sixthRadioButton;

    /**
     * Takes fourthEditText. FormBinding2 supplies slot 42 (R.id.second_computer_path).
     */
    public final EditText etSurveyRemarks;

    public final RadioGroup ninthRadioGroup;

    public final RadioGroup tenthRadioGroup;

    public final RadioGroup eleventhRadioGroup;

    public final RadioButton seventhRadioButton;

    public final RadioButton eighthRadioButton;

    /**
     * Takes fifthEditText. FormBinding2 supplies slot 79 (R.id.maternal_care_third_time).
     */
    public final EditText etHotspotTotalContainers;

    public final RadioGroup twelfthRadioGroup;

    public final RadioGroup thirteenthRadioGroup;

    public final RadioGroup fourteenthRadioGroup;

    public final LinearLayout fourthLayout;

    /**
     * Takes sixthEditText. FormBinding2 supplies slot 111 (R.id.single_woman_third).
     */
    public final EditText etRestRemarks;

    public final RadioGroup fifteenthRadioGroup;

    public final RadioGroup sixteenthRadioGroup;

    public final RadioGroup seventeenthRadioGroup;

    public final RadioGroup eighteenthRadioGroup;

    public final RadioGroup nineteenthRadioGroup;

    public final LinearLayout fifthLayout;

    public final LinearLayout sixthLayout;

    public final LinearLayout seventhLayout;

    public final LinearLayout eighthLayout;

    public final LinearLayout ninthLayout;

    public final LinearLayout tenthLayout;

    /**
     * FormBinding2 fills this from slot 16 (R.id.fourth_title).
     */
    public final EditText seventhEditText;

    public final ImageView thirdIconImage;

    public final RadioGroup twentiethRadioGroup;

    public final RadioGroup twentyFirstRadioGroup;

    public final RadioGroup twentySecondRadioGroup;

    public final RadioButton ninthRadioButton;

    public final RadioGroup twentyThirdRadioGroup;

    public final RadioButton tenthRadioButton;

    public final RadioButton eleventhRadioButton;

    public final RadioGroup twentyFourthRadioGroup;

    public final RadioButton twelfthRadioButton;

    /**
     * Takes eighthEditText. FormBinding2 supplies slot 24 (R.id.fourth_male_url).
     */
    public final EditText etSurveyTotalContainers;

    public final RadioGroup twentyFifthRadioGroup;

    public final RadioGroup twentySixthRadioGroup;

    /**
     * The seven CustomTextView title fields come last in the parameter list. FormBinding2 fills
     * them from slots 12, 13, 3, 113, 112, 14 and 15, in that order.
     */
    public final CustomTextView firstTitleText;

    public final CustomTextView secondTitleText;

    public final CustomTextView thirdTitleText;

    public final CustomTextView fourthTitleText;

    public final CustomTextView fifthTitleText;

    public final CustomTextView sixthTitleText;

    public final CustomTextView seventhTitleText;

    /**
     * Each argument is stored by position, and several parameter names differ from the field they
     * fill. firstEditText goes to etHotspotRemarks, secondEditText to
     * etCaseResponseTotalContainers, thirdEditText to etCaseResponseRemarks, fourthEditText to
     * etSurveyRemarks, fifthEditText to etHotspotTotalContainers, sixthEditText to etRestRemarks
     * and eighthEditText to etSurveyTotalContainers. Swapping two arguments of the same type, such
     * as RadioGroups, compiles without error and quietly moves views between fields.
     */
    public FormBindingBase(androidx.databinding.DataBindingComponent component, View view,
                              EditText firstEditText, LinearLayout firstLayout, LinearLayout secondLayout,
                              EditText secondEditText, RadioGroup firstRadioGroup, RadioGroup secondRadioGroup,
                              RadioGroup thirdRadioGroup, RadioGroup fourthRadioGroup, RadioButton firstRadioButton,
                              RadioGroup fifthRadioGroup, RadioButton secondRadioButton, RadioButton thirdRadioButton,
                              RadioGroup sixthRadioGroup, RadioButton fourthRadioButton, LinearLayout thirdLayout,
                              EditText thirdEditText, RadioGroup seventhRadioGroup, RadioGroup eighthRadioGroup,
                              AppCompatImageView iconImage, ImageView secondIconImage, CustomTextView titleText,
                              RadioButton fifthRadioButton, RadioButton sixthRadioButton, EditText fourthEditText,
                              RadioGroup ninthRadioGroup, RadioGroup tenthRadioGroup, RadioGroup eleventhRadioGroup,
                              RadioButton seventhRadioButton, RadioButton eighthRadioButton, EditText fifthEditText,
                              RadioGroup twelfthRadioGroup, RadioGroup thirteenthRadioGroup, RadioGroup fourteenthRadioGroup,
                              LinearLayout fourthLayout, EditText sixthEditText, RadioGroup fifteenthRadioGroup,
                              RadioGroup sixteenthRadioGroup, RadioGroup seventeenthRadioGroup, RadioGroup eighteenthRadioGroup,
                              RadioGroup nineteenthRadioGroup, LinearLayout fifthLayout, LinearLayout sixthLayout,
                              LinearLayout seventhLayout, LinearLayout eighthLayout, LinearLayout ninthLayout,
                              LinearLayout tenthLayout, EditText seventhEditText, ImageView thirdIconImage,
                              RadioGroup twentiethRadioGroup, RadioGroup twentyFirstRadioGroup, RadioGroup twentySecondRadioGroup,
                              RadioButton ninthRadioButton, RadioGroup twentyThirdRadioGroup, RadioButton tenthRadioButton,
                              RadioButton eleventhRadioButton, RadioGroup twentyFourthRadioGroup, RadioButton twelfthRadioButton,
                              EditText eighthEditText, RadioGroup twentyFifthRadioGroup, RadioGroup twentySixthRadioGroup,
                              CustomTextView firstTitleText, CustomTextView secondTitleText, CustomTextView thirdTitleText,
                              CustomTextView fourthTitleText, CustomTextView fifthTitleText, CustomTextView sixthTitleText,
                              CustomTextView seventhTitleText) {
        // The super call has to come first in Java. It hands the component and root view to
        // ViewDataBinding with no observable fields.
        super(component, view, NO_FLAGS);
        this.etHotspotRemarks = firstEditText;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.etCaseResponseTotalContainers = secondEditText;
        this.firstRadioGroup = firstRadioGroup;
        this.secondRadioGroup = secondRadioGroup;
        this.thirdRadioGroup = thirdRadioGroup;
        this.fourthRadioGroup = fourthRadioGroup;
        this.firstRadioButton = firstRadioButton;
        this.fifthRadioGroup = fifthRadioGroup;
        this.secondRadioButton = secondRadioButton;
        this.thirdRadioButton = thirdRadioButton;
        this.sixthRadioGroup = sixthRadioGroup;
        this.fourthRadioButton = fourthRadioButton;
        this.thirdLayout = thirdLayout;
        this.etCaseResponseRemarks = thirdEditText;
        this.seventhRadioGroup = seventhRadioGroup;
        this.eighthRadioGroup = eighthRadioGroup;
        this.iconImage = iconImage;
        this.secondIconImage = secondIconImage;
        this.titleText = titleText;
        this.fifthRadioButton = fifthRadioButton;
        this.sixthRadioButton = sixthRadioButton;
        this.etSurveyRemarks = fourthEditText;
        this.ninthRadioGroup = ninthRadioGroup;
        this.tenthRadioGroup = tenthRadioGroup;
        this.eleventhRadioGroup = eleventhRadioGroup;
        this.seventhRadioButton = seventhRadioButton;
        this.eighthRadioButton = eighthRadioButton;
        this.etHotspotTotalContainers = fifthEditText;
        this.twelfthRadioGroup = twelfthRadioGroup;
        this.thirteenthRadioGroup = thirteenthRadioGroup;
        this.fourteenthRadioGroup = fourteenthRadioGroup;
        this.fourthLayout = fourthLayout;
        this.etRestRemarks = sixthEditText;
        this.fifteenthRadioGroup = fifteenthRadioGroup;
        this.sixteenthRadioGroup = sixteenthRadioGroup;
        this.seventeenthRadioGroup = seventeenthRadioGroup;
        this.eighteenthRadioGroup = eighteenthRadioGroup;
        this.nineteenthRadioGroup = nineteenthRadioGroup;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.seventhLayout = seventhLayout;
        this.eighthLayout = eighthLayout;
        this.ninthLayout = ninthLayout;
        this.tenthLayout = tenthLayout;
        this.seventhEditText = seventhEditText;
        this.thirdIconImage = thirdIconImage;
        this.twentiethRadioGroup = twentiethRadioGroup;
        this.twentyFirstRadioGroup = twentyFirstRadioGroup;
        this.twentySecondRadioGroup = twentySecondRadioGroup;
        this.ninthRadioButton = ninthRadioButton;
        this.twentyThirdRadioGroup = twentyThirdRadioGroup;
        this.tenthRadioButton = tenthRadioButton;
        this.eleventhRadioButton = eleventhRadioButton;
        this.twentyFourthRadioGroup = twentyFourthRadioGroup;
        this.twelfthRadioButton = twelfthRadioButton;
        this.etSurveyTotalContainers = eighthEditText;
        this.twentyFifthRadioGroup = twentyFifthRadioGroup;
        this.twentySixthRadioGroup = twentySixthRadioGroup;
        this.firstTitleText = firstTitleText;
        this.secondTitleText = secondTitleText;
        this.thirdTitleText = thirdTitleText;
        this.fourthTitleText = fourthTitleText;
        this.fifthTitleText = fifthTitleText;
        this.sixthTitleText = sixthTitleText;
        this.seventhTitleText = seventhTitleText;
    }

    /**
     * No variable id is accepted, so the library's generic setter reports each id as unhandled.
     * Data reaches these views only through the fields.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /**
     * With no observable fields registered there is nothing to react to, and false tells the
     * library no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
