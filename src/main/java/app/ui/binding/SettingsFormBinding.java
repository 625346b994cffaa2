/*
 * Declares the binding for a filter-and-list screen. Twelve views are passed in and stored in the
 * first block of fields, then the constructor points a second block of twenty aliases at those
 * same views. Several aliases share one view: settingFooterText is also footerText, startDateText
 * and dateFromInput; sixthText is also subtitleText, searchInput and searchText; llFilters is both
 * filterTabs and tabContainer; titleText is both summaryText and progressLayout. A call made
 * through one name, such as setting text, is seen through every other name for that view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dengue.tracking.system.widget.CustomTextView;

public abstract class SettingsFormBinding extends ViewDataBinding {
   public final CustomTextView tvEndDate;
   public final CustomTextView sixthText;
   public final LinearLayout llTop;
   public final LinearLayout llFilters;
   public final LinearLayout llTownContainer;
   public final RecyclerView itemList;
   public final AppCompatSpinner spTownFilter;
   public final AppCompatSpinner spDiagnosis;
   public final CustomTextView settingFooterText;
   public final Toolbar settingToolbar;
   public final CustomTextView titleText;
   public final CustomTextView tvTownLabel;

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
   /**
    * Typed as View, so callers must cast to reach text methods; this field and progressLayout both
    * hold titleText.
    */
   public final View summaryText;
   public final View progressLayout;

   /**
    * Parameters come in a different order from the field list, and ten of the twelve fall into
    * three same-typed groups: five CustomTextViews, three LinearLayouts and two spinners. Swaps
    * within a group compile.
    */
   public SettingsFormBinding(DataBindingComponent bindingComponent, View root, CustomTextView tvEndDate, CustomTextView sixthText, LinearLayout llTop, LinearLayout llFilters, LinearLayout llTownContainer, RecyclerView itemList, AppCompatSpinner spTownFilter, AppCompatSpinner spDiagnosis, CustomTextView settingFooterText, Toolbar settingToolbar, CustomTextView titleText, CustomTextView tvTownLabel) {
      // Zero observed local fields.
      super(bindingComponent, root, 0);
      this.tvEndDate = tvEndDate;
      this.sixthText = sixthText;
      this.llTop = llTop;
      this.llFilters = llFilters;
      this.llTownContainer = llTownContainer;
      this.itemList = itemList;
      this.spTownFilter = spTownFilter;
      this.spDiagnosis = spDiagnosis;
      this.settingFooterText = settingFooterText;
      this.settingToolbar = settingToolbar;
      this.titleText = titleText;
      this.tvTownLabel = tvTownLabel;
      // Aliases are assigned from the same parameters as the primary fields, so each alias is the
      // same object as its primary field.
      this.toolbar = settingToolbar;
      this.firstRow = llTop;
      this.filterTabs = llFilters;
      this.tabContainer = llFilters;
      this.thirdRow = llTownContainer;
      this.townSpinnerLayout = llTownContainer;
      this.townName = tvTownLabel;
      this.townSpinner = spTownFilter;
      this.diagnosisSpinner = spDiagnosis;
      this.footerText = settingFooterText;
      // startDateText and dateFromInput both take settingFooterText, the view the subclass builds
      // from slot 12 (tv_start_date).
      this.startDateText = settingFooterText;
      this.dateFromInput = settingFooterText;
      this.endDateText = tvEndDate;
      this.dateToInput = tvEndDate;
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
