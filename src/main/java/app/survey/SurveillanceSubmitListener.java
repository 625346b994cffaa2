/*
 * Handles clicks for the surveillance tag step of an indoor survey form, which it reaches through
 * holder.secondary. Kind 0 checks the values of each checked tag, appends the tags to the form's
 * lists, rebuilds the tag adapter, resizes its card and dismisses the location helper. Any other
 * kind only dismisses the helper. Validation stops at the first bad tag with a toast and leaves
 * the lists unchanged.
 */
package app.survey;

import android.view.View;

import com.google.android.gms.internal.measurement.i1_2;

import app.adapters.MultiTypeAdapter;
import observers.ComplaintObserver;
import app.dengue.helpers.CommonUtils;

import dengue.tracking.system.model.SurvillenceModel;

import java.util.ArrayList;

public final class SurveillanceSubmitListener implements View.OnClickListener {
    public final int kind;
    public final i1_2 holder;

    public SurveillanceSubmitListener(i1_2 holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                i1_2 holder = this.holder;
                IndoorSurveyForm form = (IndoorSurveyForm) holder.secondary;
                // collectCheckedModels is called again at each use, so the checks, the additions
                // and the adapter each read it anew. An empty result shows a toast and leaves the
                // helper open.
                if (!form.tagSource.collectCheckedModels().isEmpty()) {
                    // Every selected tag needs checked and positive values, positive not above checked
                    for (int i = 0; i < form.tagSource.collectCheckedModels().size(); i++) {
                        SurvillenceModel model = (SurvillenceModel) form.tagSource.collectCheckedModels().get(i);
                        // -1 marks a value that has not been entered. For example, checked 5 with
                        // positive 6 fails the third test, while 5 with 5 passes.
                        if (model.getChecked_val() == -1) {
                            CommonUtils.showCustomToast("Please enter checked value of " + model.getSurveillanceTagName() + " Tag");
                            return;
                        }
                        if (model.getPositive_val() == -1) {
                            CommonUtils.showCustomToast("Please enter positive value of " + model.getSurveillanceTagName() + " Tag");
                            return;
                        }
                        if (model.getPositive_val() > model.getChecked_val()) {
                            CommonUtils.showCustomToast(model.getSurveillanceTagName()
                                    + " Tag Positive value should be less than or equals to checked value.");
                            return;
                        }
                    }
                    // Tags go into both extraList and tagList. The new adapter shows tagList, so
                    // earlier rows stay listed.
                    form.extraList.addAll(form.tagSource.collectCheckedModels());
                    ArrayList list = form.tagList;
                    list.addAll(form.tagSource.collectCheckedModels());
                    form.refreshTagSection();
                    // A new MultiTypeAdapter replaces the old one on every submit, and its
                    // observer receives the same holder.
                    MultiTypeAdapter adapter = form.tagAdapter = new MultiTypeAdapter(list, form.addressInput.getContext(), new ComplaintObserver(3, holder), 0);
                    form.tagRecycler.setAdapter(adapter);
                    // Size the container to fit the whole list
                    form.tagRecycler.measure(0, 0);
                    int measuredHeight = form.tagRecycler.getMeasuredHeight();
                    form.tagCard.getLayoutParams().height = measuredHeight;
                    form.tagCard.requestLayout();
                    form.locationHelper.dismiss();
                    return;
                }
                CommonUtils.showToast(form.activity.getApplicationContext(), "Please select surveillance tag");
                return;
            }
            // Any kind other than 0 only dismisses the helper and does not read the tags.
            default:
                ((IndoorSurveyForm) this.holder.secondary).locationHelper.dismiss();
                return;
        }
    }
}
