/*
 * Routes a radio group's checked change to one form section, chosen by kind, and stores the
 * checked button's label on that section. Kinds 0 to 7 cast section to a specific form type and
 * find the checked button by getCheckedRadioButtonId in the section's activity. Any other kind
 * treats section as a LarvaeCaseSubmissionActivity and reacts to the checkedId argument. Some
 * kinds also toggle detail layouts on the parent SubmitPresenter or set the shared
 * CommonUtils.hasHotspotAccess flag. The kind must match section's runtime type, or the cast
 * throws ClassCastException.
 */
package app.survey;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import dengue.tracking.system.R;
import dengue.tracking.system.activity.LarvaeCaseSubmissionActivity;
import dengue.tracking.system.api.request.LarvaeCaseRequest;
import app.dengue.helpers.CommonUtils;
import app.submit.SubmitPresenter;

public final class RadioChangeListener implements RadioGroup.OnCheckedChangeListener {
    // selects which form or screen the section belongs to
    public final int kind;
    public final Object section;
    public RadioChangeListener(int kind, Object section) {
        this.kind = kind;
        this.section = section;
    }
    
    
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (kind) {
            case 0:
                RemovalForm form = (RemovalForm) this.section;
                // Looks the button up in the activity's whole view tree, not in the group. It
                // assumes a button is checked and its id is unique in that activity.
                RadioButton radioButton = form.activity.findViewById(group.getCheckedRadioButtonId());
                CharSequence text = radioButton.getText();
                // Stores the label as shown, with its case kept; the return here has the same
                // effect as the break in the other cases.
                form.sopsFollow = text.toString();
                return;
            case 1:
                IndoorOutdoorForm form2 = (IndoorOutdoorForm) this.section;
                RadioButton radioButton2 = form2.activity.findViewById(group.getCheckedRadioButtonId());
                text = radioButton2.getText();
                form2.selection = text.toString();
                break;
            case 2:{
                LarvaFoundForm section = (LarvaFoundForm) this.section;
                Activity activity = section.activity;
                int checkedRadioButtonId = group.getCheckedRadioButtonId();
                RadioButton childView = activity.findViewById(checkedRadioButtonId);
                // The label is stored in lower case. A label of "Yes", in any case, shows
                // larvaTypeForm's details and the presenter's divider; any other label hides both.
                String ans = childView.getText().toString().toLowerCase();
                section.answer = ans;
                final SubmitPresenter pref = section.callback;
                if (ans.equalsIgnoreCase("yes")) {
                    pref.larvaTypeForm.detailsLayout.setVisibility(View.VISIBLE);
                    pref.binding.divider.setVisibility(View.VISIBLE);
                } else {
                    pref.larvaTypeForm.detailsLayout.setVisibility(View.GONE);
                    pref.binding.divider.setVisibility(View.GONE);
                }
                break;
            }
            case 3:
                LarvaTypeForm form4 = (LarvaTypeForm) this.section;
                Activity activity4 = form4.activity;
                int checkedId4 = group.getCheckedRadioButtonId();
                RadioButton radio4 = activity4.findViewById(checkedId4);
                String str4 = radio4.getText()
                        .toString();
                form4.answer = str4;

                if (str4.equalsIgnoreCase("Positive")) {
                    // A static flag shared across the app: true only when the label is "Positive"
                    // in any case, and reset to false on any other choice.
                    CommonUtils.hasHotspotAccess = Boolean.valueOf(true);
                } else {
                    CommonUtils.hasHotspotAccess = Boolean.valueOf(false);
                }
                break;
            case 4:{
                MosquitoFoundForm section = (MosquitoFoundForm) this.section;
                Activity activity = section.activity;
                int checkedButtonId = group.getCheckedRadioButtonId();
                RadioButton chose = activity.findViewById(checkedButtonId);
                String checked = chose.getText().toString();
                // Unlike kind 2, the label keeps its case, but the "yes" test still ignores case
                // before toggling mosquitoTypeForm's details.
                section.answer = checked;
                SubmitPresenter pref = section.callback;
                if (checked.equalsIgnoreCase("yes")) {
                    pref.mosquitoTypeForm.detailsLayout.setVisibility(View.VISIBLE);
                    pref.binding.divider.setVisibility(View.VISIBLE);
                } else {
                    pref.mosquitoTypeForm.detailsLayout.setVisibility(View.GONE);
                    pref.binding.divider.setVisibility(View.GONE);
                }
                break;
            }
            case 5:
                MosquitoTypeForm form5 = (MosquitoTypeForm) this.section;
                Activity activity5 = form5.activity;
                int checkedId5 = group.getCheckedRadioButtonId();
                RadioButton radio5 = activity5.findViewById(checkedId5);
                CharSequence str5 = radio5.getText();
                form5.answer = str5.toString();
                break;
            case 6:
                PublicPrivateForm form6 = (PublicPrivateForm) this.section;
                Activity activity6 = form6.activity;
                int checkedId6 = group.getCheckedRadioButtonId();
                RadioButton radio6 = activity6.findViewById(checkedId6);
                CharSequence str6 = radio6.getText();
                form6.selection = str6.toString();
                break;
            case 7:
                SectionForm form7 = (SectionForm) this.section;
                Activity activity7 = form7.activity;
                int checkedId7 = group.getCheckedRadioButtonId();
                RadioButton radio7 = activity7.findViewById(checkedId7);
                CharSequence str7 = radio7.getText();
                // Lower-cased like kind 2, so readers of SectionForm.answer see "yes" rather than
                // "Yes".
                form7.answer = str7.toString().toLowerCase();
                break;
            default:
                LarvaeCaseSubmissionActivity section9 = (LarvaeCaseSubmissionActivity) this.section;
                LarvaeCaseRequest request9 = section9.request;
                // This branch compares the checkedId argument with the two fixed button ids; any
                // other id changes nothing.
                if (checkedId == R.id.rbtn_no) {
                    section9.binding.imagesLayout.imageContainer.setVisibility(View.VISIBLE);
                    section9.binding.larvaDetailsLayout.setVisibility(View.GONE);
                    // The No branch records "No" and resets the type and stage spinners to their
                    // first entries. It clears the count and relabels both image slots "Image".
                    // The after card becomes INVISIBLE, so its space in the layout is kept.
                    request9.setLarvaFound("No");
                    section9.binding.typeSpinner.setSelection(0);
                    section9.binding.stageSpinner.setSelection(0);
                    section9.binding.countInput.setText("");
                    section9.binding.imagesLayout.afterImageCard.setVisibility(View.INVISIBLE);
                    section9.binding.imagesLayout.beforeLabel.setText("Image");
                    section9.binding.imagesLayout.afterLabel.setText("Image");
                    section9.binding.larvaTypeLayout.setVisibility(View.GONE);
                    String caseType = section9.larvaeCase.getActivityType();
                    final String check = "SurveillanceActivity";
                    // noLarvaLayout is shown for No and hidden for Yes only when the case's
                    // activity type is not "SurveillanceActivity"; for surveillance cases it is
                    // left as it was.
                    if (!caseType.equalsIgnoreCase(check)) {
                        section9.binding.noLarvaLayout.setVisibility(View.VISIBLE);
                    }
                    return;
                }
                if (checkedId == R.id.rbtn_yes) {
                    section9.binding.imagesLayout.imageContainer.setVisibility(View.VISIBLE);
                    section9.binding.larvaDetailsLayout.setVisibility(View.VISIBLE);
                    section9.binding.imagesLayout.afterImageCard.setVisibility(View.VISIBLE);
                    // Yes resets only the stage spinner and count, not the type spinner, and
                    // restores the Before and After labels and the after card.
                    section9.binding.stageSpinner.setSelection(0);
                    section9.binding.countInput.setText("");
                    request9.setLarvaFound("Yes");
                    section9.binding.imagesLayout.beforeLabel.setText("Before");
                    section9.binding.imagesLayout.afterLabel.setText("After");
                    section9.binding.larvaTypeLayout.setVisibility(View.VISIBLE);
                    String caseType = section9.larvaeCase.getActivityType();
                    String checkField = "SurveillanceActivity";
                    if (!caseType.equalsIgnoreCase(checkField)) {
                        section9.binding.noLarvaLayout.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }
}
