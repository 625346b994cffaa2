/*
 * Runs the upload of a saved offline complaint after the user confirms. It closes the dialog and
 * checks connectivity, then decodes the stored JSON request and sends it through the presenter's
 * repository. A DVR department-user complaint is marked with its two after-pictures, and any other
 * type is submitted with its before-image path. Results arrive on the presenter's LiveData fields,
 * and the presenter's complaintId and position are set so its success handler can remove the right
 * record.
 */
package app.callback;

import android.content.DialogInterface;

import app.complaint.ComplaintListHolder;

import app.dengue.helpers.CommonUtils;

import com.google.gson.Gson;

import dengue.tracking.system.api.request.dvr.DvrComplainRequest;
import dengue.tracking.system.api.request.dvr.DvrMarkComplaintRequest;
import dengue.tracking.system.model.SavedComplaintModel;

import java.util.Objects;

public final class ComplaintSubmitDialogListener implements DialogInterface.OnClickListener {

    public final OfflineComplaintPresenter presenter;
    public final SavedComplaintModel complaint;
    public final int position;
    public final String complaintType;

    public ComplaintSubmitDialogListener(OfflineComplaintPresenter holder, String type, SavedComplaintModel saved, int index) {
        this.presenter = holder;
        this.complaintType = type;
        this.complaint = saved;
        this.position = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        OfflineComplaintPresenter presenter = this.presenter;
        dialog.dismiss();
        if (CommonUtils.isNetworkConnected(presenter.activity)) {
            String type = this.complaintType;
            SavedComplaintModel saved = this.complaint;
            ComplaintListHolder repository = presenter.repository;

            // Objects.equals tolerates a null type, which falls through to the plain submit path.
            if (Objects.equals(type, "DVR(Department User)")) {
                DvrMarkComplaintRequest request = new Gson().fromJson(
                        saved.getDvrMarkComplaintRequest(), DvrMarkComplaintRequest.class);
                String afterImg = saved.getAfterPicture();
                String afterImg2 = saved.getAfterPicture2();

                presenter.showProgress("Marking Complaint...");
                repository.markComplaint(request, afterImg, afterImg2, presenter.markResult);
            } else {
                DvrComplainRequest requestBody = new Gson().fromJson(
                        saved.getDvrComplainRequest(), DvrComplainRequest.class);
                String imagePath = saved.getBeforeImagePath();

                presenter.showProgress("Submitting Complaint...");
                repository.submitComplaint(requestBody, imagePath, presenter.complainResult);
            }
            // These are written after the request is started; the presenter's onSuccess reads them
            // to delete the stored record and its list entry.
            presenter.complaintId = saved.getId();
            presenter.position = this.position;
        } else {
            CommonUtils.showToast(presenter.activity, "Please check your Internet Connection!");
        }
    }
}
