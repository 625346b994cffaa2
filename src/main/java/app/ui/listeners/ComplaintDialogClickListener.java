/*
 * Handles a button in the save and submit confirmation dialogs, branching on the action code.
 * Action 0 hides the keyboard, dismisses the dialog and, when a network is connected, shows a
 * loading dialog and passes the activity's complainRequest and image path to the repository, which
 * reports back through viewModel.submitResult; without a network it shows a toast instead. Any
 * other action builds a Q3_2 with code 28, the activity and the dialog, and runs it on a
 * BackgroundTask. Both paths read the request that ComplaintClickListener filled just before
 * opening the dialog.
 */
package app.ui.listeners;

import app.dengue.helpers.AppUtils;
import app.dengue.helpers.CommonUtils;
import app.dialog.DvrAddComplaintViewModel;
import app.tasks.BackgroundTask;

import android.content.DialogInterface;


import com.google.android.gms.internal.measurement.Q3_2;

import dengue.tracking.system.activity.dvr.addnewcomplaint.DVRAddNewComplaintActivity;
import dengue.tracking.system.api.request.dvr.DvrComplainRequest;

public final class ComplaintDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final DVRAddNewComplaintActivity activity;

    public ComplaintDialogClickListener(DVRAddNewComplaintActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DVRAddNewComplaintActivity activity = this.activity;
        switch (this.action) {
            case 0:
                CommonUtils.toggleKeyboard(activity);
                dialog.dismiss();
                if (CommonUtils.isNetworkConnected(activity)) {
                    DvrAddComplaintViewModel viewModel = activity.viewModel;
                    String imagePath = activity.imagePath;
                    Object status = viewModel.status;
                    // The loading dialog opens before submitComplaint; the result is delivered through
                    // viewModel.submitResult.
                    AppUtils.showLoadingDialog();
                    DvrComplainRequest request = activity.complainRequest;
                    viewModel.repository.submitComplaint(request, imagePath, viewModel.submitResult);
                } else {
                    CommonUtils.showToast(activity, "Please check your Internet Connection!");
                }
                return;
            default:
                (new BackgroundTask(new Q3_2(28, activity, dialog, false))).execute(new Void[0]);
        }
    }
}
