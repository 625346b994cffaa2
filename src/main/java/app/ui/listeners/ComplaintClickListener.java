/*
 * Click handler for the add-complaint screen, where one class serves several buttons chosen by the
 * action code given at construction. Action 0 closes the activity. Actions 1 and 2 validate the
 * form, copy the spinner selections, both text inputs and the coordinates into the activity's
 * shared complainRequest, then ask for confirmation through a ComplaintDialogClickListener (1 for
 * save, 0 for submit). Any other action checks camera and media permissions and starts image
 * capture with request code 2. The activity's lists, binding and request are read and written
 * directly, so the listener depends on that state being set up before any click.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;
import android.view.View;

import app.dengue.helpers.AppUtils;
import pub.devrel.easypermissions.EasyPermissions;
import ui.viewholder.DialogOkListener;

import dengue.tracking.system.activity.dvr.addnewcomplaint.DVRAddNewComplaintActivity;
import dengue.tracking.system.api.response.dvr.sync.DepartmentListItem;
import dengue.tracking.system.api.response.dvr.sync.DistrictsItem;
import dengue.tracking.system.api.response.dvr.sync.DvrCategoriesItem;
import dengue.tracking.system.api.response.dvr.sync.TownsItem;

public final class ComplaintClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0, 1 and 2 are distinct, while 3 and every other value start
     * the camera.
     */
    public final int action;
    public final DVRAddNewComplaintActivity activity;

    public ComplaintClickListener(DVRAddNewComplaintActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        DVRAddNewComplaintActivity activity = this.activity;
        switch (this.action) {
            case 0:
                activity.finish();
                return;
            case 1:
                // When validateForm returns false, nothing is written to the request and no dialog
                // appears.
                if (activity.validateForm()) {
                    // Each spinner's selected position indexes its matching list, so list order
                    // must match the spinner's items; numeric ids become strings by concatenating
                    // them with an empty string.
                    activity.complainRequest.setDistrictId("" + ((DistrictsItem) activity.districts.get(activity.binding.dropdownSpinner.getSelectedItemPosition())).getDistrictId());
                    activity.complainRequest.setDistrictName(((DistrictsItem) activity.districts.get(activity.binding.dropdownSpinner.getSelectedItemPosition())).getDistrict());
                    // The town selection fills the tehsil id together with the town name.
                    activity.complainRequest.setTehsilId("" + ((TownsItem) activity.towns.get(activity.binding.spinnerExtra.getSelectedItemPosition())).getTownId());
                    activity.complainRequest.setTownName(((TownsItem) activity.towns.get(activity.binding.spinnerExtra.getSelectedItemPosition())).getTown());
                    activity.complainRequest.setDepartmentId("" + ((DepartmentListItem) activity.departments.get(activity.binding.spinnerSecond.getSelectedItemPosition())).getId());
                    activity.complainRequest.setDepartmentName(((DepartmentListItem) activity.departments.get(activity.binding.spinnerSecond.getSelectedItemPosition())).getDepartmentName());
                    activity.complainRequest.setDvrCategoryId("" + ((DvrCategoriesItem) activity.categories.get(activity.binding.spinnerFirst.getSelectedItemPosition())).getId());
                    activity.complainRequest.setComplaintName(((DvrCategoriesItem) activity.categories.get(activity.binding.spinnerFirst.getSelectedItemPosition())).getName());
                    // Both text inputs are trimmed before being stored, so leading and trailing
                    // spaces are dropped.
                    activity.complainRequest.setDescription(activity.binding.inputSecond.getText().toString().trim());
                    // Location is stored as "latitude, longitude" text; for example 31.5 and 74.3
                    // give "31.5, 74.3".
                    activity.complainRequest.setBeforeLocation(activity.latitude + ", " + activity.longitude);
                    activity.complainRequest.setAddress(activity.binding.inputFirst.getText().toString().trim());
                    // Confirming runs ComplaintDialogClickListener action 1, which hands off to a
                    // background task; the other button gets a DialogOkListener with code 3.
                    AppUtils.showConfirmDialog(activity, "Saved", "Are you sure you want to save data?", new ComplaintDialogClickListener(activity, 1), new DialogOkListener(3));
                }
                return;
            case 2:
                if (activity.validateForm()) {
                    // Same field copy as the save branch; only the dialog title, message and
                    // listener codes differ.
                    activity.complainRequest.setDistrictId("" + ((DistrictsItem) activity.districts.get(activity.binding.dropdownSpinner.getSelectedItemPosition())).getDistrictId());
                    activity.complainRequest.setDistrictName(((DistrictsItem) activity.districts.get(activity.binding.dropdownSpinner.getSelectedItemPosition())).getDistrict());
                    activity.complainRequest.setTehsilId("" + ((TownsItem) activity.towns.get(activity.binding.spinnerExtra.getSelectedItemPosition())).getTownId());
                    activity.complainRequest.setTownName(((TownsItem) activity.towns.get(activity.binding.spinnerExtra.getSelectedItemPosition())).getTown());
                    activity.complainRequest.setDepartmentId("" + ((DepartmentListItem) activity.departments.get(activity.binding.spinnerSecond.getSelectedItemPosition())).getId());
                    activity.complainRequest.setDepartmentName(((DepartmentListItem) activity.departments.get(activity.binding.spinnerSecond.getSelectedItemPosition())).getDepartmentName());
                    activity.complainRequest.setDvrCategoryId("" + ((DvrCategoriesItem) activity.categories.get(activity.binding.spinnerFirst.getSelectedItemPosition())).getId());
                    activity.complainRequest.setComplaintName(((DvrCategoriesItem) activity.categories.get(activity.binding.spinnerFirst.getSelectedItemPosition())).getName());
                    activity.complainRequest.setDescription(activity.binding.inputSecond.getText().toString().trim());
                    activity.complainRequest.setAddress(activity.binding.inputFirst.getText().toString().trim());
                    activity.complainRequest.setBeforeLocation(activity.latitude + ", " + activity.longitude);
                    // Confirming runs ComplaintDialogClickListener action 0, which checks the
                    // network and submits the request.
                    AppUtils.showConfirmDialog(activity, "Submit", "Are you sure you want to submit?", new ComplaintDialogClickListener(activity, 0), new DialogOkListener(4));
                }
                return;
            case 3: {
                String[] permissions;
                // Android 13+ uses the granular media permissions
                if (Build.VERSION.SDK_INT >= 33) {
                    permissions = new String[]{"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
                } else {
                    // Below API 33, the permission set held on the activity is used instead.
                    permissions = activity.permissions;
                }

                // If any permission is missing, the click does nothing; this branch does not
                // request permissions.
                if (EasyPermissions.hasPermissions(activity, permissions)) {
                    Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                    cameraIntent.putExtra("return-data", true);
                    // The output extra is explicitly null and return-data is set; the capture
                    // result comes back to the activity's onActivityResult under request code 2.
                    cameraIntent.putExtra("output", (Parcelable) null);
                    activity.startActivityForResult(cameraIntent, 2);
                }
                return;
            }
            // Every action other than 0 to 3 repeats the camera branch exactly.
            default: {
                String[] permissions;
                if (Build.VERSION.SDK_INT >= 33) {
                    permissions = new String[]{"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
                } else {
                    permissions = activity.permissions;
                }

                if (EasyPermissions.hasPermissions(activity, permissions)) {
                    Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                    cameraIntent.putExtra("return-data", true);
                    cameraIntent.putExtra("output", (Parcelable) null);
                    activity.startActivityForResult(cameraIntent, 2);
                }
                return;
            }
        }

    }
}
