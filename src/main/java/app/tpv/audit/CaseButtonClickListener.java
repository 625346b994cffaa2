/*
 * Handles the buttons of the larvae case form, and kind picks the action. Kind 0 opens map
 * directions from the activity's current position to the case's stored coordinates. Kinds 1 and 2
 * copy the form inputs into the activity's shared request and ask for confirmation before saving
 * or submitting. Kind 3 launches the camera for the after photo, and any other kind launches it
 * for the before photo. The confirmation dialogs hand control to CaseDialogClickListener and
 * CaseDialogDismissListener, which re-enable the buttons disabled here.
 */
package app.tpv.audit;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

import dengue.tracking.system.activity.LarvaeCaseSubmissionActivity;
import dengue.tracking.system.api.request.LarvaeCaseRequest;
import dengue.tracking.system.api.request.RemovelType;

import app.dengue.helpers.AppUtils;
import app.dengue.helpers.CommonUtils;

import pub.devrel.easypermissions.EasyPermissions;

public final class CaseButtonClickListener implements View.OnClickListener {
  /**
   * Chosen at construction: 0 directions, 1 save, 2 submit, 3 after photo, anything else before
   * photo.
   */
  private final int kind;
  private final LarvaeCaseSubmissionActivity activity;

  public CaseButtonClickListener(LarvaeCaseSubmissionActivity larvaeCaseSubmissionActivity, int i) {
    this.kind = i;
    this.activity = larvaeCaseSubmissionActivity;
  }

  public final void onClick(View view) {
    LarvaeCaseSubmissionActivity submissionActivity=this.activity;
    switch (this.kind) {
      case 0:
        int i = LarvaeCaseSubmissionActivity.REQUEST_CODE;
        submissionActivity.getClass();
        try {
          // Both LatLngs are built inside the try, so a null or non-numeric stored latitude or
          // longitude makes parseDouble throw and the click silently does nothing.
          CommonUtils.openMapsDirections(submissionActivity, new LatLng(submissionActivity.latitude, submissionActivity.longitude), new LatLng(Double.parseDouble(submissionActivity.larvaeCase.getLatitude()), Double.parseDouble(submissionActivity.larvaeCase.getLongitude())), submissionActivity.larvaeCase.getAddress());
        } catch (Exception e) {
          // unparsable coordinates are ignored
        }
        return;
      case 1:
        // Clears the previous error message before validateForm runs again.
        submissionActivity.binding.errorText.setText("");
        if(submissionActivity.validateForm()){
          // The save button stays disabled while the confirmation is open;
          // CaseDialogDismissListener kind 0 turns it back on.
          submissionActivity.binding.saveButton.setEnabled(false);
          String s=submissionActivity.binding.commentsInput.getText().toString().trim();
          // Values go into the activity's request object, so the dialog action that runs later
          // reads exactly what was captured at this click.
          LarvaeCaseRequest larvaeCaseRequest1=submissionActivity.request;
          larvaeCaseRequest1.setComments(s);
          larvaeCaseRequest1.setInsecticideTanks(submissionActivity.binding.insecticideTanksInput.getText().toString().trim());
          larvaeCaseRequest1.setPositiveCount(submissionActivity.binding.positiveCountInput.getText().toString().trim());
          larvaeCaseRequest1.setNegativeCount(submissionActivity.binding.negativeCountInput.getText().toString().trim());
          // Spinner position 0 counts as no selection and is stored as an empty string. Any other
          // position indexes removalList directly, so that list must line up with the spinner
          // entries, including slot 0.
          if(submissionActivity.binding.removalTypeSpinner.getSelectedItemPosition()==0){
            larvaeCaseRequest1.setTypeOfRemoval("");
          }
          else{
            larvaeCaseRequest1.setTypeOfRemoval(((RemovelType) submissionActivity.removalList.get(submissionActivity.binding.removalTypeSpinner.getSelectedItemPosition())).getTypeId().trim());
          }
          // Concatenating with an empty string turns the numeric coordinates into their text form.
          larvaeCaseRequest1.setLatitude(submissionActivity.latitude + "");
          larvaeCaseRequest1.setLongitude(submissionActivity.longitude + "");
          if(submissionActivity.binding.larvaReasonSpinner.getSelectedItemPosition()==0){
            larvaeCaseRequest1.setLarvaReason("");
          }
          else{
            // Uses the same position-0 rule as the removal type; the stored reason is the trimmed
            // toString of the reasonList entry.
            larvaeCaseRequest1.setLarvaReason(submissionActivity.reasonList.get(submissionActivity.binding.larvaReasonSpinner.getSelectedItemPosition()).toString().trim());
          }
          // Confirming runs CaseDialogClickListener kind 1, which starts a background task; the
          // other button runs CaseDialogDismissListener kind 0.
          AppUtils.showConfirmDialog(submissionActivity.activity, "Saved", "Are you sure you want to save data?", new CaseDialogClickListener(submissionActivity, 1), new CaseDialogDismissListener(0, submissionActivity));
        }
        return;
      case 2:
        submissionActivity.binding.errorText.setText("");
        // Copies the same fields as the save path. The two paths differ only in which button is
        // disabled, when it is disabled, and which listeners the dialog receives.
        if(submissionActivity.validateForm()){
          String s2=submissionActivity.binding.commentsInput.getText().toString().trim();
          LarvaeCaseRequest larvaeCaseRequest2=submissionActivity.request;
          larvaeCaseRequest2.setComments(s2);
          larvaeCaseRequest2.setInsecticideTanks(submissionActivity.binding.insecticideTanksInput.getText().toString().trim());
          larvaeCaseRequest2.setPositiveCount(submissionActivity.binding.positiveCountInput.getText().toString().trim());
          larvaeCaseRequest2.setNegativeCount(submissionActivity.binding.negativeCountInput.getText().toString().trim());
          if(submissionActivity.binding.removalTypeSpinner.getSelectedItemPosition()==0){
            larvaeCaseRequest2.setTypeOfRemoval("");
          }
          else {
            larvaeCaseRequest2.setTypeOfRemoval(((RemovelType) submissionActivity.removalList.get(submissionActivity.binding.removalTypeSpinner.getSelectedItemPosition())).getTypeId().trim());
          }
          larvaeCaseRequest2.setLatitude(submissionActivity.latitude + "");
          larvaeCaseRequest2.setLongitude(submissionActivity.longitude + "");
          if(submissionActivity.binding.larvaReasonSpinner.getSelectedItemPosition()==0){
            larvaeCaseRequest2.setLarvaReason("");
          }
          else {
            larvaeCaseRequest2.setLarvaReason(submissionActivity.reasonList.get(submissionActivity.binding.larvaReasonSpinner.getSelectedItemPosition()).toString().trim());
          }
          // Unlike save, the button is disabled only after the request is filled;
          // CaseDialogDismissListener kind 1 re-enables it.
          submissionActivity.binding.submitButton.setEnabled(false);
          // Confirming runs CaseDialogClickListener kind 0, which starts the upload task with the
          // request and both photo paths.
          AppUtils.showConfirmDialog(submissionActivity.activity, "Submit", "Are you sure you want to submit?", new CaseDialogClickListener(submissionActivity, 0), new CaseDialogDismissListener(1, submissionActivity));
        }
        return;
      case 3:
        // The after photo requires a before photo; without one the user only sees a toast.
        if(!submissionActivity.hasBeforeImage){
          CommonUtils.showToast(submissionActivity.activity, "Please capture before image first");
        }else if(!submissionActivity.afterImageSet&&EasyPermissions.hasPermissions(submissionActivity.activity.getApplicationContext(), submissionActivity.permissions)){
          Intent intent=new Intent("android.media.action.IMAGE_CAPTURE");
          intent.putExtra("return-data", true);
          // No output location is passed, so the camera result comes back through the result
          // intent rather than a file.
          intent.putExtra("output", (Parcelable) null);
          // Both capture branches use request code 2, so the request code alone does not tell
          // which photo was taken.
          submissionActivity.startActivityForResult(intent, 2);
        }
        return;
      default:
        // Before-photo capture; it checks permissions against the activity itself, while kind 3
        // checks against the application context.
        if(!submissionActivity.beforeImageSet&&EasyPermissions.hasPermissions(submissionActivity.activity, submissionActivity.permissions)){
          Intent intent2=new Intent("android.media.action.IMAGE_CAPTURE");
          intent2.putExtra("return-data", true);
          intent2.putExtra("output", (Parcelable) null);
          submissionActivity.startActivityForResult(intent2, 2);
        }
        return;
    }
  }
}
