/*
 * Binds a form layout with a RelativeLayout root to the view fields declared in FormBindingBase,
 * with no data variables. The static table turns each view id into a slot number. The public
 * constructor asks mapBindings to walk the view tree and fill an array of 114 slots. The private
 * constructor then picks 67 of those slots, casts each to the type the base constructor expects
 * and passes them in that parameter order. After that, one dirty-flag word drives the cycle:
 * invalidateAll marks work and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import dengue.tracking.system.R;

/**
 * The inflated tree must hold each used id with the view type cast to below. A view of another
 * type at a slot the constructor reads throws ClassCastException during construction. An id that
 * is absent just leaves its slot, and so the matching field, null.
 */
public final class FormBinding2 extends FormBindingBase  {

    /**
     * Maps a layout view id to its slot in the array that mapBindings returns. It is shared by
     * every instance and filled once by the static block. Slot 0 is left out because the
     * constructor reads it as the root. A repeated id would overwrite its earlier entry, since
     * SparseIntArray.put replaces the value for an existing key.
     */
    public static final SparseIntArray viewIndexByIdMap;

    static {
        viewIndexByIdMap = new SparseIntArray();
        // Slot numbers must be unique and below the array size passed to mapBindings, and they
        // must agree with the indices the private constructor reads. The order of these put calls
        // does not matter.
        viewIndexByIdMap.put(R.id.toolbar, 1);
        viewIndexByIdMap.put(R.id.icon, 2);
        viewIndexByIdMap.put(R.id.text, 3);
        viewIndexByIdMap.put(R.id.first_title, 4);
        viewIndexByIdMap.put(R.id.first_image, 5);
        viewIndexByIdMap.put(R.id.first_parent, 6);
        viewIndexByIdMap.put(R.id.first_children, 7);
        viewIndexByIdMap.put(R.id.second_title, 8);
        viewIndexByIdMap.put(R.id.second_image, 9);
        viewIndexByIdMap.put(R.id.second_parent, 10);
        viewIndexByIdMap.put(R.id.second_children, 11);
        viewIndexByIdMap.put(R.id.third_title, 12);
        viewIndexByIdMap.put(R.id.third_image, 13);
        viewIndexByIdMap.put(R.id.third_parent, 14);
        viewIndexByIdMap.put(R.id.third_children, 15);
        viewIndexByIdMap.put(R.id.fourth_title, 16);
        viewIndexByIdMap.put(R.id.fourth_image, 17);
        viewIndexByIdMap.put(R.id.fourth_url, 18);
        viewIndexByIdMap.put(R.id.fourth_path, 19);
        viewIndexByIdMap.put(R.id.fourth_female_title, 20);
        viewIndexByIdMap.put(R.id.fourth_female_url, 21);
        viewIndexByIdMap.put(R.id.fourth_female_path, 22);
        viewIndexByIdMap.put(R.id.fourth_male_title, 23);
        viewIndexByIdMap.put(R.id.fourth_male_url, 24);
        viewIndexByIdMap.put(R.id.fourth_male_path, 25);
        viewIndexByIdMap.put(R.id.fourth_computer_title, 26);
        viewIndexByIdMap.put(R.id.fourth_computer_url, 27);
        viewIndexByIdMap.put(R.id.fourth_computer_path, 28);
        viewIndexByIdMap.put(R.id.fourth_mobile_title, 29);
        viewIndexByIdMap.put(R.id.fourth_mobile_url, 30);
        viewIndexByIdMap.put(R.id.fourth_mobile_path, 31);
        viewIndexByIdMap.put(R.id.second_url, 32);
        viewIndexByIdMap.put(R.id.second_path, 33);
        viewIndexByIdMap.put(R.id.second_female_title, 34);
        viewIndexByIdMap.put(R.id.second_female_url, 35);
        viewIndexByIdMap.put(R.id.second_female_path, 36);
        viewIndexByIdMap.put(R.id.second_male_title, 37);
        viewIndexByIdMap.put(R.id.second_male_url, 38);
        viewIndexByIdMap.put(R.id.second_male_path, 39);
        viewIndexByIdMap.put(R.id.second_computer_title, 40);
        viewIndexByIdMap.put(R.id.second_computer_url, 41);
        viewIndexByIdMap.put(R.id.second_computer_path, 42);
        viewIndexByIdMap.put(R.id.second_mobile_title, 43);
        viewIndexByIdMap.put(R.id.second_mobile_url, 44);
        viewIndexByIdMap.put(R.id.second_mobile_path, 45);
        viewIndexByIdMap.put(R.id.third_url, 46);
        viewIndexByIdMap.put(R.id.third_path, 47);
        viewIndexByIdMap.put(R.id.third_female_title, 48);
        viewIndexByIdMap.put(R.id.third_female_url, 49);
        viewIndexByIdMap.put(R.id.third_female_path, 50);
        viewIndexByIdMap.put(R.id.third_male_title, 51);
        viewIndexByIdMap.put(R.id.third_male_url, 52);
        viewIndexByIdMap.put(R.id.third_male_path, 53);
        viewIndexByIdMap.put(R.id.third_computer_title, 54);
        viewIndexByIdMap.put(R.id.third_computer_url, 55);
        viewIndexByIdMap.put(R.id.third_computer_path, 56);
        viewIndexByIdMap.put(R.id.third_mobile_title, 57);
        viewIndexByIdMap.put(R.id.third_mobile_url, 58);
        viewIndexByIdMap.put(R.id.third_mobile_path, 59);
        viewIndexByIdMap.put(R.id.fourth, 60);
        viewIndexByIdMap.put(R.id.fourth_fifth_male_title, 61);
        viewIndexByIdMap.put(R.id.left_fourth_fifth_male, 62);
        viewIndexByIdMap.put(R.id.right_fourth_fifth_male, 63);
        viewIndexByIdMap.put(R.id.fourth_fifth_female_title, 64);
        viewIndexByIdMap.put(R.id.left_fourth_fifth_female, 65);
        viewIndexByIdMap.put(R.id.right_fourth_fifth_female, 66);
        viewIndexByIdMap.put(R.id.fifth, 67);
        viewIndexByIdMap.put(R.id.sixth_seventh_male_title, 68);
        viewIndexByIdMap.put(R.id.left_sixth_seventh_male, 69);
        viewIndexByIdMap.put(R.id.right_sixth_seventh_male, 70);
        viewIndexByIdMap.put(R.id.sixth_seventh_female_title, 71);
        viewIndexByIdMap.put(R.id.last_three_months, 72);
        viewIndexByIdMap.put(R.id.maternal_care_one_time, 73);
        viewIndexByIdMap.put(R.id.maternal_care_one_view, 74);
        viewIndexByIdMap.put(R.id.maternal_care_one_children, 75);
        viewIndexByIdMap.put(R.id.maternal_care_second_time, 76);
        viewIndexByIdMap.put(R.id.maternal_care_second_view, 77);
        viewIndexByIdMap.put(R.id.maternal_care_second_children, 78);
        viewIndexByIdMap.put(R.id.maternal_care_third_time, 79);
        viewIndexByIdMap.put(R.id.how_do_you, 80);
        viewIndexByIdMap.put(R.id.how_do_you_keep_it, 81);
        viewIndexByIdMap.put(R.id.how_do_you_keep_it_children, 82);
        viewIndexByIdMap.put(R.id.how_do_you_keep_it_male, 83);
        viewIndexByIdMap.put(R.id.mosquito_coil_one, 84);
        viewIndexByIdMap.put(R.id.mosquito_coil_one_children, 85);
        viewIndexByIdMap.put(R.id.mosquito_coil_two, 86);
        viewIndexByIdMap.put(R.id.mosquito_coil_third, 87);
        viewIndexByIdMap.put(R.id.source_of_drinking_water, 88);
        viewIndexByIdMap.put(R.id.your_house_windows_net, 89);
        viewIndexByIdMap.put(R.id.type_of_toilet, 90);
        viewIndexByIdMap.put(R.id.type_of_cooking_oil, 91);
        viewIndexByIdMap.put(R.id.type_of_cooking_oil_type, 92);
        viewIndexByIdMap.put(R.id.male_person_involved, 93);
        viewIndexByIdMap.put(R.id.is_pregnant, 94);
        viewIndexByIdMap.put(R.id.is_pregnant_first, 95);
        viewIndexByIdMap.put(R.id.is_pregnant_second, 96);
        viewIndexByIdMap.put(R.id.ever_married_title, 97);
        viewIndexByIdMap.put(R.id.ever_married_children, 98);
        viewIndexByIdMap.put(R.id.your_last_three_months_periods, 99);
        viewIndexByIdMap.put(R.id.is_there_first, 100);
        viewIndexByIdMap.put(R.id.is_there_second, 101);
        viewIndexByIdMap.put(R.id.is_there, 102);
        viewIndexByIdMap.put(R.id.calculation_of_income, 103);
        viewIndexByIdMap.put(R.id.family_income, 104);
        viewIndexByIdMap.put(R.id.family_income_children, 105);
        viewIndexByIdMap.put(R.id.single_woman, 106);
        viewIndexByIdMap.put(R.id.single_woman_first, 107);
        viewIndexByIdMap.put(R.id.single_woman_first_children, 108);
        viewIndexByIdMap.put(R.id.single_woman_second, 109);
        viewIndexByIdMap.put(R.id.single_woman_view, 110);
        viewIndexByIdMap.put(R.id.single_woman_third, 111);
        viewIndexByIdMap.put(R.id.what_is, 112);
        // 113 is the largest slot, so the constructor asks for an array of 114 entries covering 0
        // to 113. A new id at slot 114 would need that size raised to 115.
        viewIndexByIdMap.put(R.id.what_is_first, 113);
    }

    public FormBinding2(View view) {
        // mapBindings walks the hierarchy under view and places each view whose id is in the table
        // at its slot. The null component and null include info mean no binding component and no
        // included layouts take part.
        this(view, mapBindings((DataBindingComponent) null, view, 114, null, viewIndexByIdMap));
    }
    /**
     * Arguments follow the FormBindingBase parameter order, not slot order. For example, slot 97
     * comes from R.id.ever_married_title, is cast to EditText, goes in as the first view argument
     * and ends up in etHotspotRemarks. Slot 2 (R.id.icon) is cast to AppCompatImageView and
     * becomes iconImage. Changing a slot or cast here without the table and layout shifts a view
     * into the wrong field or throws ClassCastException.
     */
    private FormBinding2(View view, Object[] bindings) {
        super(null, view, (android.widget.EditText) bindings[97]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[98]
            , (android.widget.EditText) bindings[53]
            , (android.widget.RadioGroup) bindings[47]
            , (android.widget.RadioGroup) bindings[54]
            , (android.widget.RadioGroup) bindings[50]
            , (android.widget.RadioGroup) bindings[64]
            , (android.widget.RadioButton) bindings[63]
            , (android.widget.RadioGroup) bindings[61]
            , (android.widget.RadioButton) bindings[62]
            , (android.widget.RadioButton) bindings[70]
            , (android.widget.RadioGroup) bindings[68]
            , (android.widget.RadioButton) bindings[69]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.EditText) bindings[71]
            , (android.widget.RadioGroup) bindings[57]
            , (android.widget.RadioGroup) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (dengue.tracking.system.widget.CustomTextView) bindings[11]
            , (android.widget.RadioButton) bindings[89]
            , (android.widget.RadioButton) bindings[88]
            , (android.widget.EditText) bindings[42]
            , (android.widget.RadioGroup) bindings[83]
            , (android.widget.RadioGroup) bindings[80]
            , (android.widget.RadioGroup) bindings[94]
            , (android.widget.RadioButton) bindings[96]
            , (android.widget.RadioButton) bindings[95]
            , (android.widget.EditText) bindings[79]
            , (android.widget.RadioGroup) bindings[76]
            , (android.widget.RadioGroup) bindings[73]
            , (android.widget.RadioGroup) bindings[87]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.EditText) bindings[111]
            , (android.widget.RadioGroup) bindings[108]
            , (android.widget.RadioGroup) bindings[105]
            , (android.widget.RadioGroup) bindings[102]
            , (android.widget.RadioGroup) bindings[90]
            , (android.widget.RadioGroup) bindings[99]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[93]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RadioGroup) bindings[25]
            , (android.widget.RadioGroup) bindings[21]
            , (android.widget.RadioGroup) bindings[35]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioGroup) bindings[32]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[41]
            , (android.widget.RadioGroup) bindings[39]
            , (android.widget.RadioButton) bindings[40]
            , (android.widget.EditText) bindings[24]
            , (android.widget.RadioGroup) bindings[28]
            , (android.widget.RadioGroup) bindings[18]
            , (dengue.tracking.system.widget.CustomTextView) bindings[12]
            , (dengue.tracking.system.widget.CustomTextView) bindings[13]
            , (dengue.tracking.system.widget.CustomTextView) bindings[3]
            , (dengue.tracking.system.widget.CustomTextView) bindings[113]
            , (dengue.tracking.system.widget.CustomTextView) bindings[112]
            , (dengue.tracking.system.widget.CustomTextView) bindings[14]
            , (dengue.tracking.system.widget.CustomTextView) bindings[15]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        
        // The root's tag has just been cleared. setRootTag then stores this binding on the root
        // view so the library can find the binding again from that view.
        setRootTag(view);
        // mDirtyFlags was already set to all ones by its initializer, which Java runs right after
        // the super call returns. invalidateAll narrows it to 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The 64-bit flag word is written under the instance lock because Java does not promise
        // atomic writes of a non-volatile long, and executeBindings clears the same word.
        synchronized(this) {
                // This class binds no variables, so only zero versus non-zero matters to the other
                // methods.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules a later executeBindings pass through the library instead of
        // running it here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings, and again after each
            // invalidateAll, because in this class only executeBindings sets the word back to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so the pass only resets the flags. After it, hasPendingBindings
        // returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
