/*
 * Holds one patient row. A tap on the container either shows a toast, when the patient's tagged
 * count has reached the limit for its provisional diagnosis, or opens SubmitActivity with the
 * row's tag and patient. Views are looked up and the click is registered in findViews during
 * BaseItemHolder construction, so setListeners has nothing left to do.
 */
package ui.viewholder;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import dengue.tracking.system.R;
import dengue.tracking.system.activity.PatientActivity;
import dengue.tracking.system.activity.SubmitActivity;
import dengue.tracking.system.api.response.patient.Patient;
import dengue.tracking.system.api.response.tag.Tag;

import app.dengue.helpers.AppUtils;
import app.dengue.helpers.CommonUtils;

public final class PatientViewHolder extends BaseItemHolder {

    public Patient patient;
    public final PatientActivity activity;
    public LinearLayout container;
    public TextView nameView;
    public TextView dateView;
    public TextView statusView;
    public TextView diagnosisView;
    public TextView genderView;
    public TextView addressView;
    public TextView countView;
    public TextView ageView;
    public TextView idView;
    public Tag tag;

    public PatientViewHolder(PatientActivity activity, View view) {
        super(activity, view);
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {

            case R.id.ll_container: {
                Bundle args;
                // Limits per diagnosis, compared ignoring case, are Confirmed 49, Probable 29 and
                // Suspected 17. A Probable patient with 30 tags gets the toast, and a Suspected
                // one with 16 goes on. Because of &&, the diagnosis is read only once a count
                // passes, and any other diagnosis always goes on.
                if (patient.getIrsTaggedCount() >= 49 && patient.getProvisionalDiagnosis().equalsIgnoreCase("Confirmed"))
                    CommonUtils.showToast(activity, "Case Response activity count is completed.");
                else if (patient.getIrsTaggedCount() >= 29 && patient.getProvisionalDiagnosis().equalsIgnoreCase("Probable"))
                    CommonUtils.showToast(activity, "Case Response activity count is completed.");
                else if (patient.getIrsTaggedCount() >= 17 && patient.getProvisionalDiagnosis().equalsIgnoreCase("Suspected"))
                    CommonUtils.showToast(activity, "Case Response activity count is completed.");
                else {
                    args = new Bundle();
                    args.putSerializable("tag", tag);
                    args.putSerializable("patient", patient);
                    // Tag and patient are passed under the keys "tag" and "patient", together with
                    // 99, to AppUtils.startActivityForResultWithExtras.
                    AppUtils.startActivityForResultWithExtras(activity, SubmitActivity.class, args, 99);
                }
                break;
            }
        }
    }

    @Override
    public final void setListeners() {
    }

    @Override
    public final void findViews(View view) {
        // Runs before the activity field is assigned. patient and tag are not set here and must be
        // filled in before a tap.
        container = view.findViewById(R.id.ll_container);
        nameView = view.findViewById(R.id.tv_row_name);
        idView = view.findViewById(R.id.tv_uc_label);
        ageView = view.findViewById(R.id.tv_item_title);
        genderView = view.findViewById(R.id.tv_row_status);
        statusView = view.findViewById(R.id.tv_row_extra);
        addressView = view.findViewById(R.id.tv_row_district);
        diagnosisView = view.findViewById(R.id.tv_diagnosis_label);
        statusView = view.findViewById(R.id.tv_row_extra);
        dateView = view.findViewById(R.id.tv_row_address);
        countView = view.findViewById(R.id.tv_row_count);

        container.setOnClickListener(this);
    }

    /**
     * labelText is placed into the markup unescaped. trim() serves only the emptiness test, so the
     * shown value keeps its outer spaces.
     */
    public final void setLabeledText(TextView label, String labelText, String text) {
        if (text != null && !text.trim().equalsIgnoreCase("")) {
            label.setText(Html.fromHtml("<b>" + labelText + ": " + "</b>" + TextUtils.htmlEncode(text)));
        } else {
            label.setText(Html.fromHtml("<b>" + labelText + ": " + "</b>" + "Not Available"));
        }
    }
}
