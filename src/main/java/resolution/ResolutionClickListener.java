package resolution;

import android.content.DialogInterface;
import android.os.Build;
import android.view.View;

import app.callback.ConfirmDialogListener;
import app.callback.DismissListener;
import app.dengue.helpers.AppUtils;
import app.dengue.helpers.CommonUtils;

import dengue.tracking.system.activity.dvr.complaintResolution.PendingComplaintResolutionActivity;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * The buttons of the complaint resolution screen; action 0 closes the screen, 1 takes the first
 * picture, 2 the second, 3 saves the resolution and 4 submits it. The submit confirmation comes
 * back to onClick(DialogInterface, int) of the same object.
 */
public final class ResolutionClickListener implements View.OnClickListener, DialogInterface.OnClickListener {

    public final PendingComplaintResolutionActivity activity;
    public final int action;

    public ResolutionClickListener(PendingComplaintResolutionActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        PendingComplaintResolutionActivity activity = this.activity;
        switch (this.action) {
            case 0:
                activity.finish();
                return;
            case 1:
                // The picture goes to the first slot.
                activity.pictureType = 1;
                openCamera(activity);
                return;
            case 2:
                activity.pictureType = 2;
                openCamera(activity);
                return;
            case 3:
                // The request is completed by validateInputs before the record is stored.
                if (activity.validateInputs()) {
                    AppUtils.showConfirmDialog(activity, "Save", "Are you sure you want to save data?", new ConfirmDialogListener(11, activity), new DismissListener(19));
                }
                return;
            default:
                if (activity.validateInputs()) {
                    AppUtils.showConfirmDialog(activity, "Submit", "Are you sure you want to submit?", this, new DismissListener(19));
                }
                return;
        }
    }

    /**
     * "Yes" on the submit confirmation: the resolution and its pictures are sent, and the result
     * arrives in the view model's responseLiveData.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PendingComplaintResolutionActivity activity = this.activity;
        CommonUtils.toggleKeyboard(activity);
        dialog.dismiss();
        if (CommonUtils.isNetworkConnected(activity)) {
            AppUtils.showLoadingDialog();
            activity.viewModel.markComplaint(activity.request, activity.beforePicturePath, activity.afterPicturePath);
        } else {
            CommonUtils.showToast(activity, "Please check your Internet Connection!");
        }
    }

    private static void openCamera(PendingComplaintResolutionActivity activity) {
        String[] permissions;
        // Android 13+ uses the granular media permissions
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
        } else {
            permissions = activity.permissions;
        }
        if (EasyPermissions.hasPermissions(activity, permissions)) {
            activity.attachmentHandler.captureImage();
        }
    }
}
