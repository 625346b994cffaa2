/*
 * Handles the two buttons of the outdoor form's tag selection sheet. Mode 0 validates every ticked
 * tag, appends the tags to the form's tagList and extraList, rebuilds and resizes the tag list,
 * then closes the sheet. Any other mode only closes the sheet. The form is reached through the
 * owner's secondary field, cast to OutdoorSurveyForm.
 */
package app.survey;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.measurement.i1_2;

import dengue.tracking.system.model.SurvillenceModel;

import app.adapters.MultiTypeAdapter;
import app.dengue.helpers.CommonUtils;
import observers.ComplaintObserver;

public final class TagAddClickListener implements View.OnClickListener {
    public final int mode;
    public final i1_2 owner;
    public TagAddClickListener(i1_2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
    @Override
    public final void onClick(View view) {
        switch (mode){
            case 0: {
                i1_2 holder = owner;
                OutdoorSurveyForm activity = (OutdoorSurveyForm) holder.secondary;
                // If nothing is ticked, a toast is shown and the sheet stays open.
                if (!activity.tagSource.collectCheckedModels().isEmpty()) {
                    for (int j = 0; j < activity.tagSource.collectCheckedModels().size(); j++) {
                        SurvillenceModel tag = (SurvillenceModel) activity.tagSource.collectCheckedModels().get(j);
                        // A count of -1 means it was not entered. Validation stops with a toast at
                        // the first bad tag, so nothing is added unless every tag passes. For
                        // example, checked 5 with positive 5 passes, while positive 7 fails.
                        if (tag.getChecked_val() == -1) {
                            CommonUtils.showCustomToast("Please enter checked value of " + tag.getSurveillanceTagName() + " Tag");
                            return;
                        } else if (tag.getPositive_val() == -1) {
                            CommonUtils.showCustomToast("Please enter positive value of " + tag.getSurveillanceTagName() + " Tag");
                            return;
                        }
                        else if(tag.getPositive_val()>tag.getChecked_val()){
                            CommonUtils.showCustomToast(""+tag.getSurveillanceTagName()+" Tag Positive value should be less than or equals to checked value.");
                            return;
                        }
                    }
                    // Ticked tags are not compared with tagList, so adding the same tag again
                    // appends a second copy to both lists.
                    activity.extraList.addAll(activity.tagSource.collectCheckedModels());
                    activity.tagList.addAll(activity.tagSource.collectCheckedModels());
                    activity.refreshTagSection();
                    // refreshTagSection measured the recycler while it still had the old adapter.
                    // After the new adapter is set, the card height is measured again below so it
                    // fits the new rows.
                    activity.tagAdapter = new MultiTypeAdapter(activity.tagList, activity.addressInput.getContext(), new ComplaintObserver(4, holder), 0);
                    activity.tagRecycler.setAdapter(activity.tagAdapter);

                    activity.tagRecycler.measure(0, 0);
                    int height = activity.tagRecycler.getMeasuredHeight();
                    ViewGroup.LayoutParams params = activity.tagCard.getLayoutParams();
                    params.height = height;
                    activity.tagCard.requestLayout();
                    activity.locationHelper.dismiss();
                } else {
                    CommonUtils.showToast(activity.activity.getApplicationContext(), "Please select surveillance tag");
                }
                return;
            }
            default: 
                ((OutdoorSurveyForm) owner.secondary).locationHelper.dismiss();
                return;
        }
    }
}
