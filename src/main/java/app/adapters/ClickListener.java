/*
 * Handles button clicks for many screens from one class: actionType picks a switch branch and
 * target is cast to the type that branch expects. A mismatched pair throws ClassCastException only
 * when clicked. Survey branches build a non-cancelable bottom sheet once per form, then start a
 * background task on each click. Search, login, profile and larvae branches check input first. On
 * failure they show a message and return without a request. On success they fill a parameter map
 * and either hand it to the owning activity or enqueue a Retrofit call with a ResponseCallback
 * code. Any unlisted actionType copies a checkbox state into a fragment's activity.
 */
package app.adapters;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.internal.measurement.i1_2;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.network.ApiServiceProvider;
import app.tasks.BackgroundTask;
import app.dengue.helpers.AppUtils;
import app.dengue.helpers.CommonUtils;
import app.dialog.ResponseCallback;
import app.measurement.BoundViewModel;
import observers.ComplaintObserver;
import app.submit.KeyboardHideFocusListener;
import app.survey.DialogKeyListener;
import app.survey.IndoorSurveyForm;
import app.survey.OutdoorSurveyForm;
import app.ui.binding.EditFormBindingBase;
import app.ui.binding.InputBindingBase;
import app.ui.binding.BaseListBinding;

import dengue.tracking.system.R;
import dengue.tracking.system.activity.LarvaeCaseListingActivity;
import dengue.tracking.system.activity.LoginActivity;
import dengue.tracking.system.activity.ManageHotspotActivity;
import dengue.tracking.system.activity.PatientActivity;
import dengue.tracking.system.activity.UpdateProfileActivity;
import dengue.tracking.system.activity.dvr.complaintTransfer.ChangeTownFragment;
import dengue.tracking.system.base.BaseApplication;
import dengue.tracking.system.utility.PatientSearchByBottomSheet;
import dengue.tracking.system.utility.SearchHotspotBottomSheet;

import java.util.ArrayList;
import java.util.HashMap;

public final class ClickListener implements View.OnClickListener {

    /**
     * Selects the switch branch. Values 7 to 9 and any other unlisted number reach the default
     * branch, which casts target to ChangeTownFragment.
     */
    public final int actionType;
    public final Object target;

    public ClickListener(int actionType, Object target) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        BoundViewModel viewModel;

        switch (actionType) {
            case 0:
                ((HotspotViewHolder) target).onClick(view);
                break;
            case 1: {
                IndoorSurveyForm form = (IndoorSurveyForm) target;
                // Built only on the first click for this form and reused afterwards. Because
                // setCancelable(false) is set, back presses reach the DialogKeyListener in mode 0.
                if (form.locationHelper == null) {
                    form.locationHelper = new BottomSheetDialog(BaseApplication.instance.currentActivity);
                    LayoutInflater inflater = LayoutInflater.from(BaseApplication.instance.currentActivity);
                    BaseListBinding binding = form.locationSource = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_add_survelliance, null, false);
                    form.locationHelper.setContentView(binding.getRoot());
                    form.locationHelper.setCancelable(false);
                    form.locationHelper.setOnKeyListener(new DialogKeyListener(form, 0));
                }
                // A fresh empty list is created on every click and given to the task with the form
                // and code 9.
                ArrayList list = new ArrayList();
                new BackgroundTask(new i1_2(9, form, list, false)).execute(new Void[0]);
                break;
            }
            case 2: {
                OutdoorSurveyForm form = (OutdoorSurveyForm) target;
                // Same flow as the indoor form, apart from key listener mode 1 and the task's
                // first argument.
                if (form.locationHelper == null) {
                    form.locationHelper = new BottomSheetDialog(BaseApplication.instance.currentActivity);
                    LayoutInflater inflater = LayoutInflater.from(BaseApplication.instance.currentActivity);
                    BaseListBinding binding = form.locationSource = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_add_survelliance, null, false);
                    form.locationHelper.setContentView(binding.getRoot());
                    form.locationHelper.setCancelable(false);
                    form.locationHelper.setOnKeyListener(new DialogKeyListener(form, 1));
                }
                ArrayList list = new ArrayList();
                new BackgroundTask(new i1_2(10, form, list, false)).execute(new Void[0]);
                break;
            }
            case 3: {
                PatientSearchByBottomSheet sheet = (PatientSearchByBottomSheet) target;
                // All four fields are trimmed, and the search needs at least one of them. The
                // messages below show that fieldOne holds the CNIC and fieldTwo the contact
                // number.
                if (sheet.binding.fieldThree.getText().toString().trim().isEmpty()
                        && sheet.binding.fieldFour.getText().toString().trim().isEmpty()
                        && sheet.binding.fieldTwo.getText().toString().trim().isEmpty()
                        && sheet.binding.fieldOne.getText().toString().trim().isEmpty()) {
                    Toast.makeText(sheet.requireContext(), "Search with at least one parameter", Toast.LENGTH_SHORT).show();
                } else if (!sheet.binding.fieldOne.getText().toString().isEmpty()
                        && sheet.binding.fieldOne.getText().toString().replace("-", "").length() < 13) {
                    Toast.makeText(sheet.requireContext(), "Please enter valid CNIC", Toast.LENGTH_SHORT).show();
                } else if (!sheet.binding.fieldTwo.getText().toString().isEmpty()
                        && sheet.binding.fieldTwo.getText().toString().replace("-", "").length() < 11) {
                    Toast.makeText(sheet.requireContext(), "Please enter contact number", Toast.LENGTH_SHORT).show();
                } else {
                    ComplaintObserver listener = sheet.listener;
                    String patientId = sheet.binding.fieldThree.getText().toString().trim();
                    String patientName = sheet.binding.fieldFour.getText().toString().trim();
                    String patientCnic = sheet.binding.fieldOne.getText().toString().trim();
                    // Only the contact number has its dashes removed; the CNIC is sent trimmed but
                    // as typed.
                    String patientContact = sheet.binding.fieldTwo.getText().toString().trim().replace("-", "");
                    PatientActivity patientActivity = (PatientActivity) listener.owner;
                    // The page is reset to 1 so that loadPatients starts the new search from its
                    // first page.
                    patientActivity.page = 1;

                    // Comma-separated summary of the entered search terms
                    String summary = "";
                    if (!patientName.isEmpty()) {
                        summary = patientName;
                    }
                    if (!patientId.isEmpty()) {
                        if (summary.isEmpty()) {
                            summary = patientId;
                        } else {
                            summary = summary + ", " + patientId;
                        }
                    }
                    if (!patientCnic.isEmpty()) {
                        if (summary.isEmpty()) {
                            summary = patientCnic;
                        } else {
                            summary = summary + ", " + patientCnic;
                        }
                    }
                    if (!patientContact.isEmpty()) {
                        if (summary.isEmpty()) {
                            summary = patientContact;
                        } else {
                            summary = summary + ", " + patientContact;
                        }
                    }

                    // All four keys are written on every search, including empty strings, so
                    // values from the previous search in the activity's shared map are
                    // overwritten.
                    HashMap queryParams = patientActivity.queryParams;
                    queryParams.put("patient_name", patientName);
                    queryParams.put("p_id", patientId);
                    queryParams.put("cnic", patientCnic);
                    queryParams.put("patient_contact", patientContact);
                    patientActivity.binding.searchText.setText(summary);
                    patientActivity.loadPatients();

                    Dialog dialog = sheet.getDialog();
                    // getBehavior() builds the behavior when it is still null, so the read below
                    // never meets a null.
                    if (dialog instanceof BottomSheetDialog) {
                        BottomSheetDialog sheetDialog = (BottomSheetDialog) dialog;
                        boolean hideable = sheetDialog.getBehavior().isHideable();
                    }
                    // The sheet is closed only after the patient load has been started.
                    sheet.dismiss();
                }
                break;
            }
            case 4: {
                SearchHotspotBottomSheet sheet = (SearchHotspotBottomSheet) target;
                if (sheet.binding.inputView.getText().toString().isEmpty()) {
                    Toast.makeText(sheet.requireContext(), "Please enter hotspot name", Toast.LENGTH_SHORT).show();
                } else {
                    // The trimmed name goes into the sheet's own map, which is the same map sent
                    // as the request parameters below.
                    sheet.deviceInfoParams.put("hotspot_name", sheet.binding.inputView.getText().toString().trim());
                    ComplaintObserver listener = sheet.listener;
                    HashMap searchParams = sheet.deviceInfoParams;
                    ManageHotspotActivity hotspotActivity = (ManageHotspotActivity) listener.owner;
                    i1_2 searchCallback = hotspotActivity.presenter;
                    // The keyboard is hidden and a loading dialog shown before the request.
                    // ResponseCallback code 10008 routes the result to the activity's presenter.
                    CommonUtils.hideKeyboardFromFocus(hotspotActivity);
                    AppUtils.showLoadingDialog();
                    new ApiServiceProvider(hotspotActivity).apiService
                            .searchHotspot(CommonUtils.getAuthHeaders(hotspotActivity), searchParams)
                            .enqueue(new ResponseCallback(10008, searchCallback));

                    Dialog dialog = sheet.getDialog();
                    if (dialog instanceof BottomSheetDialog) {
                        BottomSheetDialog sheetDialog = (BottomSheetDialog) dialog;
                        boolean hideable = sheetDialog.getBehavior().isHideable();
                    }
                    sheet.dismiss();
                }
                break;
            }
            case 5: {
                viewModel = (BoundViewModel) target;
                // Both fields are checked untrimmed against "". When sending, the username is
                // trimmed and the password is sent exactly as typed.
                if (!((EditFormBindingBase) viewModel.target).firstInput.getText().toString().equalsIgnoreCase("")) {
                    if (!((EditFormBindingBase) viewModel.target).secondInput.getText().toString().equalsIgnoreCase("")) {
                        String username = ((EditFormBindingBase) viewModel.target).firstInput.getText().toString();
                        String password = ((EditFormBindingBase) viewModel.target).secondInput.getText().toString();
                        // Device info parameters form the base map, and the credentials are added
                        // to it.
                        HashMap loginParams = CommonUtils.getDeviceInfoParams((LoginActivity) viewModel.source);

                        loginParams.put("username", username.trim());
                        loginParams.put("password", password);

                        // signIn receives the map. After that, a mode-1 focus listener is
                        // installed on the password field.
                        viewModel.signIn(loginParams);

                        ((EditFormBindingBase) viewModel.target).secondInput.setOnFocusChangeListener(new KeyboardHideFocusListener(1, viewModel));
                    } else {
                        ((LoginActivity) viewModel.value).showMessage("Please enter password.");
                    }
                } else {
                    ((LoginActivity) viewModel.value).showMessage("Please enter username");
                }
                break;
            }
            case 6:
                // initialized is set only by a valid submit, so later clicks do nothing while it
                // stays true.
                if (((BoundViewModel) this.target).initialized) {
                    break;
                }

                viewModel = (BoundViewModel) this.target;
                // The checks run in order: name, CNIC present, CNIC format, contact present,
                // contact format. The first failure shows its message and leaves the branch.
                if (((InputBindingBase) viewModel.target).thirdInput.getText().toString().trim().isEmpty()) {
                    ((UpdateProfileActivity) viewModel.value).setStatusMessage("Please enter name");
                    break;
                }

                if (((InputBindingBase) viewModel.target).firstInput.getText().toString().trim().isEmpty()) {
                    ((UpdateProfileActivity) viewModel.value).setStatusMessage("Please enter cnic");
                    break;
                }

                String cnicTextAll = ((InputBindingBase) viewModel.target).firstInput.getText().toString().trim();
                // After dashes are removed, the CNIC needs exactly 13 characters. It also fails if
                // it consists only of zeros, e.g. "0000000000000" leaves an empty string once
                // zeros are removed.
                if (cnicTextAll.trim().replaceAll("-", "").length() != 13 || cnicTextAll.replaceAll("0", "").length() <= 0) {
                    ((UpdateProfileActivity) viewModel.value).setStatusMessage("Please enter valid cnic");
                    break;
                }

                if (((InputBindingBase) viewModel.target).secondInput.getText().toString().trim().isEmpty()) {
                    ((UpdateProfileActivity) viewModel.value).setStatusMessage("Please enter contact number");
                    break;
                }

                String contactText = ((InputBindingBase) viewModel.target).secondInput.getText().toString().trim();
                // A contact number passes if it starts with "03" and is either 12 characters long,
                // e.g. "0300-1234567", or 11 characters with no dash, e.g. "03001234567".
                if ((contactText.length() != 12 || !contactText.startsWith("03"))
                        && (contactText.length() != 11 || contactText.contains("-") || !contactText.startsWith("03"))) {
                    ((UpdateProfileActivity) viewModel.value).setStatusMessage("Please enter valid contact number");
                    ((InputBindingBase) viewModel.target).secondInput.setEnabled(true);
                    break;
                }

                // The flag is set before the request starts, which makes repeated clicks return at
                // the guard above.
                viewModel.initialized = true;
                String name = ((InputBindingBase) viewModel.target).thirdInput.getText().toString().trim();
                String cnic = ((InputBindingBase) viewModel.target).firstInput.getText().toString().trim();
                String contactNumber = ((InputBindingBase) viewModel.target).secondInput.getText().toString().trim();
                UpdateProfileActivity activity = (UpdateProfileActivity) viewModel.source;
                HashMap params = CommonUtils.getDeviceInfoParams(activity);

                params.put("name", name.trim());
                // Dashes are removed from the CNIC and contact number before sending.
                params.put("cnic", cnic.replaceAll("-", "").trim());
                params.put("contact_no", contactNumber.replaceAll("-", "").trim());
                CommonUtils.mapToJson(params).toString();
                AppUtils.showLoadingDialog();

                ApiServiceProvider apiService = new ApiServiceProvider(activity);
                // The profile update uses the JSON auth headers, and ResponseCallback code 10000
                // routes the result back to the view model.
                HashMap authHeaders = CommonUtils.getJsonAuthHeaders(activity);

                apiService.apiService.updateProfile(authHeaders, params)
                        .enqueue(new ResponseCallback(10000, viewModel));

                ((InputBindingBase) viewModel.target).secondInput.setOnFocusChangeListener(new KeyboardHideFocusListener(2, viewModel));
                break;
            case 10: {
                // An empty activity id puts an error on the input field itself. Otherwise the id
                // replaces any earlier "id" query value and the case list reloads.
                LarvaeCaseListingActivity larvaeActivity = (LarvaeCaseListingActivity) this.target;
                String idText = larvaeActivity.binding.idInput.getText().toString().trim();
                if (idText.isEmpty()) {
                    larvaeActivity.binding.idInput.setError("Please enter activity id");
                } else {
                    larvaeActivity.queryParams.put("id", idText);
                    larvaeActivity.loadCases();
                }
                break;
            }
            default:
                ((ChangeTownFragment) this.target).activity.flag = ((ChangeTownFragment) this.target).binding.checkBox.isChecked();
                break;
        }
    }
}
