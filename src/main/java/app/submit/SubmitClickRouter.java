/*
 * Handles clicks for three unrelated screens, with kind choosing the job and fixing what target,
 * view and payload hold. Kind 0 checks the code typed into the confirm dialog and completes a held
 * send or save. Kind 1 switches the activity-type tab on the larvae case list. Any other kind
 * switches the place-type tab on the patient list. Both tab switches clear search, filters, paging
 * and old results, mark the chosen tab, then reload.
 */
package app.submit;

import app.ui.binding.SearchBarBinding;
import util.FileNameUtils;
import app.dengue.helpers.AppUtils;
import app.dengue.helpers.CommonUtils;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import dengue.tracking.system.activity.LarvaeCaseListingActivity;
import dengue.tracking.system.activity.PatientActivity;
import dengue.tracking.system.base.BaseApplication;

public final class SubmitClickRouter implements View.OnClickListener {
    public final int kind;
    public final Object target;
    /**
     * Kind 0 expects a SubmitPresenter, a SearchBarBinding and a Dialog. Kind 1 expects a
     * LarvaeCaseListingActivity, the tab's indicator View and a type String. Other kinds expect a
     * PatientActivity, a View and a place type String. Other objects fail their cast.
     */
    public final Object view;
    public final Object payload;

    public SubmitClickRouter(Object target, Object view, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.view = view;
        this.payload = payload;
    }

    @Override
    public final void onClick(View clicked) {
        switch (this.kind) {
            case 0:
                SubmitPresenter owner = (SubmitPresenter) this.target;
                EditText input = ((SearchBarBinding) this.view).inputField;
                // An empty entry and a wrong entry give different toasts and leave the dialog
                // open. The entry is compared with the stored larva_otp preference, ignoring case.
                if (FileNameUtils.isEmpty(input)) {
                    CommonUtils.showToast(BaseApplication.instance.currentActivity, "Please enter required code");
                } else if (!input.getText().toString().equalsIgnoreCase(AppUtils.getStringPreference(BaseApplication.instance.currentActivity, "larva_otp"))) {
                    CommonUtils.showToast(BaseApplication.instance.currentActivity, "Please enter valid required code");
                } else {
                    ((Dialog) this.payload).dismiss();
                    // Clearing this shared flag makes later gates in PresenterClickListener and
                    // SavedModelCallback go straight through until it is set again.
                    CommonUtils.hasHotspotAccess = false;
                    // isOnlineSubmit was set by whichever button raised the dialog. true uploads
                    // by category, with id 6 going to surveillance, and false only resets.
                    if (owner.isOnlineSubmit) {
                        AppUtils.showLoadingDialog();
                        if (owner.tag.getCategoryId() == 6) {
                            new SubmitSurveillanceTask(owner).execute();
                        } else {
                            new SubmitPatientTask(owner).execute();
                        }
                    } else {
                        owner.resetAndFinish();
                    }
                }
                break;
            case 1:
                LarvaeCaseListingActivity activity = (LarvaeCaseListingActivity) this.target;
                // While loading is true, further taps are ignored. This handler never clears it,
                // so the load must.
                if (!activity.loading) {
                    activity.loading = true;
                    activity.binding.searchInput.setText("");
                    activity.binding.townSpinner.setSelection(0);
                    activity.binding.ucSpinner.setSelection(0);
                    activity.binding.tagSpinner.setSelection(0);
                    activity.tehsilId = "";
                    activity.selectedUc = null;
                    // Each tab must be a LinearLayout with at least two children. The second child
                    // of every tab is hidden before the clicked tab's view is shown.
                    if (activity.binding.tabContainer.getChildCount() > 0) {
                        for (int i = 0; i < activity.binding.tabContainer.getChildCount(); i++) {
                            ((LinearLayout) activity.binding.tabContainer.getChildAt(i)).getChildAt(1).setVisibility(View.INVISIBLE);
                        }
                    }
                    ((View) this.view).setVisibility(View.VISIBLE);
                    activity.queryParams.clear();
                    activity.larvaeCases.clear();
                    activity.page = 1;
                    String type = (String) this.payload;
                    // The type is stored in lower case, for example "Larvae" becomes "larvae".
                    // Tags are reloaded only for the three known names, but cases are reloaded for
                    // any type.
                    activity.activityType = type.toLowerCase();
                    if (type.equalsIgnoreCase("Hotspots")) {
                        activity.loadTagsFor("Hotspots");
                    } else if (type.equalsIgnoreCase("Vector Surveillance")) {
                        activity.loadTagsFor("Vector Surveillance");
                    } else if (type.equalsIgnoreCase("Larvae")) {
                        activity.loadTagsFor("Larvae");
                    }
                    activity.loadCases();
                    break;
                }
                break;
            default:
                PatientActivity activity2 = (PatientActivity) this.target;
                if (!activity2.isLoading) {
                    activity2.isLoading = true;
                    activity2.binding.searchInput.setText("");
                    activity2.binding.townSpinner.setSelection(0);
                    activity2.binding.diagnosisSpinner.setSelection(0);
                    activity2.townName = "";
                    activity2.provDiagnosis = "";
                    if (activity2.binding.tabContainer.getChildCount() > 0) {
                        for (int i2 = 0; i2 < activity2.binding.tabContainer.getChildCount(); i2++) {
                            ((LinearLayout) activity2.binding.tabContainer.getChildAt(i2)).getChildAt(1).setVisibility(View.INVISIBLE);
                        }
                    }
                    ((View) this.view).setVisibility(View.VISIBLE);
                    // The town spinner is refreshed for the new place type. The list is cleared
                    // and redrawn empty before paging and dates reset and loadPatients runs.
                    activity2.placeType = (String) this.payload;
                    activity2.updateTownSpinner();
                    activity2.queryParams.clear();
                    activity2.patientList.clear();
                    activity2.updatePatientList();
                    activity2.page = 1;
                    activity2.dateFrom = "";
                    activity2.dateTo = "";
                    activity2.binding.dateFromInput.setText("");
                    activity2.binding.dateToInput.setText("");
                    activity2.loadPatients();
                    return;
                }
                return;
        }
    }
}
