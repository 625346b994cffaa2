/*
 * Click handler for the hotspot form. Kind 0 validates the form and copies the spinner selections
 * and text inputs into the activity's shared requestParams map. It then sends either an update or
 * a create call through ApiServiceProvider, with a ResponseCallback bound to the submit handler.
 * Any other kind fills a smaller set of keys, taking the town from userTown rather than a spinner,
 * and sets isBusy. Each kind has its own guard flag that stops repeated clicks.
 */
package app.tpv.audit;

import android.view.View;

import dengue.tracking.system.activity.SubmitHotspotActivity;
import dengue.tracking.system.api.response.tag.Tag;

import java.util.HashMap;

import app.network.ApiServiceProvider;
import app.submit.HotspotSubmitHandler;
import app.dialog.ResponseCallback;
import app.dengue.helpers.AppUtils;
import app.dengue.helpers.CommonUtils;

public final class SubmitHotspotClickListener implements View.OnClickListener {
  private final int kind;
  private final SubmitHotspotActivity activity;

  public SubmitHotspotClickListener(SubmitHotspotActivity submitHotspotActivity, int i) {
        this.kind = i;
        this.activity = submitHotspotActivity;
  }

  public final void onClick(View view) {
    SubmitHotspotActivity activity = this.activity;
    switch(this.kind){
      case 0:
        // Returns early while a request is in flight or when validation fails; validateInput is
        // not even called while isSubmitting is true.
        if(!(!activity.isSubmitting&&activity.validateInput())){
          return;
        }
        // Each spinner position indexes its backing list directly, so the lists and spinners must
        // stay in step; every id is stored as a string.
        activity.requestParams.put("tehsil", "" + activity.listItems.get(activity.binding.secondSpinner.getSelectedItemPosition()).getTownId());
        activity.requestParams.put("tag", "" + ((Tag) activity.townItems.get(activity.binding.firstSpinner.getSelectedItemPosition())).getTagId());
        activity.requestParams.put("uc", "" + activity.ucItems.get(activity.binding.thirdSpinner.getSelectedItemPosition()).getUcId());
        activity.requestParams.put("hotspot_name", activity.binding.secondInput.getText().toString().trim());
        activity.requestParams.put("address", activity.binding.thirdInput.getText().toString().trim());
        activity.requestParams.put("description", activity.binding.firstInput.getText().toString().trim());
        // When neither option is checked, this click writes no status into the map.
        if(activity.binding.firstOption.isChecked()){
          activity.requestParams.put("status", "Active");
        }
        else if(activity.binding.secondOption.isChecked()){
          activity.requestParams.put("status", "Inactive");
        }
        CommonUtils.mapToJson(activity.requestParams).toString();
        // Set before the call goes out so further taps return early; SubmitHotspotDialogListener's
        // default kind clears it again.
        activity.isSubmitting=true;
        if(activity.isUpdateMode){
          HotspotSubmitHandler hotspotSubmitHandler=activity.submitHandler;
          HashMap multipartRequestParams=activity.requestParams;
          // The hotspot id is converted to a string and passed alongside the params to
          // updateHotspot.
          String str2=""+activity.hotspotToUpdate.getId();
          hotspotSubmitHandler.getClass();
          CommonUtils.toggleKeyboard(activity);
          AppUtils.showLoadingDialog();
          // The update call's ResponseCallback gets 10009, the create call's gets 10008, and both
          // report to the same submit handler.
          new ApiServiceProvider(activity).apiService.updateHotspot(CommonUtils.getAuthHeaders(activity), multipartRequestParams, str2).enqueue(new ResponseCallback(10009, hotspotSubmitHandler));
        }
        else{
          HotspotSubmitHandler hotspotSubmitHandler2=activity.submitHandler;
          HashMap multipartRequestParams2=activity.requestParams;
          hotspotSubmitHandler2.getClass();
          CommonUtils.toggleKeyboard(activity);
          AppUtils.showLoadingDialog();
          new ApiServiceProvider(activity).apiService.createHotspot(CommonUtils.getAuthHeaders(activity), multipartRequestParams2).enqueue(new ResponseCallback(10008, hotspotSubmitHandler2));
        }
        return;
      default:
        if(!(!activity.isBusy&&activity.validateInput())){
          return;
        }
        // Takes the town from userTown instead of a spinner, and writes no tag or status.
        activity.requestParams.put("tehsil", "" + activity.userTown);
        activity.requestParams.put("uc", "" + activity.ucItems.get(activity.binding.thirdSpinner.getSelectedItemPosition()).getUcId());
        activity.requestParams.put("hotspot_name", activity.binding.secondInput.getText().toString().trim());
        activity.requestParams.put("address", activity.binding.thirdInput.getText().toString().trim());
        activity.requestParams.put("description", activity.binding.firstInput.getText().toString().trim());
        CommonUtils.mapToJson(activity.requestParams).toString();
        // This kind is guarded by isBusy rather than isSubmitting.
        activity.isBusy=true;
    }
  }
}
