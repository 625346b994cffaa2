package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dengue.tracking.system.widget.CustomTextView;

/**
 * Holds twelve views of this form. Every field is final and is set once in the constructor.
 */
public abstract class SettingsFormBinding extends ViewDataBinding {
   public final CustomTextView fifteenText;
   public final CustomTextView sixthText;
   public final LinearLayout fourthFifteen;
   public final LinearLayout fourthGnatiOne;
   public final LinearLayout fourthGnatiTow;
   public final RecyclerView itemList;
   public final AppCompatSpinner settingBirdSpinner;
   public final AppCompatSpinner settingCatSpinner;
   public final CustomTextView settingFooterText;
   public final Toolbar settingToolbar;
   public final CustomTextView titleText;
   public final CustomTextView twoTimeText;

   /*
    * The same views under the names the patient screen's code uses: its activity, MultiCallback
    * type 19, i1_2, SubmitClickRouter, the patient listeners and the search sheet's ClickListener.
    */
   public final Toolbar toolbar;
   public final LinearLayout firstRow;
   public final LinearLayout filterTabs;
   public final LinearLayout tabContainer;
   public final LinearLayout thirdRow;
   public final LinearLayout townSpinnerLayout;
   public final CustomTextView townName;
   public final AppCompatSpinner townSpinner;
   public final AppCompatSpinner diagnosisSpinner;
   public final CustomTextView footerText;
   public final CustomTextView startDateText;
   public final CustomTextView dateFromInput;
   public final CustomTextView endDateText;
   public final CustomTextView dateToInput;
   public final CustomTextView subtitleText;
   public final CustomTextView searchInput;
   public final CustomTextView searchText;
   public final RecyclerView patientRecycler;
   public final View summaryText;
   public final View progressLayout;

   /**
    * Views bind to fields by position, so a subclass must pass them in exactly this parameter
    * order. Swapping two views of the same type still compiles but binds the wrong view.
    */
   public SettingsFormBinding(DataBindingComponent bindingComponent, View root, CustomTextView fifteenText, CustomTextView sixthText, LinearLayout fourthFifteen, LinearLayout fourthGnatiOne, LinearLayout fourthGnatiTow, RecyclerView itemList, AppCompatSpinner settingBirdSpinner, AppCompatSpinner settingCatSpinner, CustomTextView settingFooterText, Toolbar settingToolbar, CustomTextView titleText, CustomTextView twoTimeText) {
      super(bindingComponent, root, 0);
      this.fifteenText = fifteenText;
      this.sixthText = sixthText;
      this.fourthFifteen = fourthFifteen;
      this.fourthGnatiOne = fourthGnatiOne;
      this.fourthGnatiTow = fourthGnatiTow;
      this.itemList = itemList;
      this.settingBirdSpinner = settingBirdSpinner;
      this.settingCatSpinner = settingCatSpinner;
      this.settingFooterText = settingFooterText;
      this.settingToolbar = settingToolbar;
      this.titleText = titleText;
      this.twoTimeText = twoTimeText;
      this.toolbar = settingToolbar;
      this.firstRow = fourthFifteen;
      this.filterTabs = fourthGnatiOne;
      this.tabContainer = fourthGnatiOne;
      this.thirdRow = fourthGnatiTow;
      this.townSpinnerLayout = fourthGnatiTow;
      this.townName = twoTimeText;
      this.townSpinner = settingBirdSpinner;
      this.diagnosisSpinner = settingCatSpinner;
      this.footerText = settingFooterText;
      this.startDateText = settingFooterText;
      this.dateFromInput = settingFooterText;
      this.endDateText = fifteenText;
      this.dateToInput = fifteenText;
      this.subtitleText = sixthText;
      this.searchInput = sixthText;
      this.searchText = sixthText;
      this.patientRecycler = itemList;
      this.summaryText = titleText;
      this.progressLayout = titleText;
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
