/*
 * Shows one Indoor/Outdoor radio choice inside the given container and hands its changes to a
 * RadioChangeListener of kind 1 built with this form; the constructor only stores its arguments,
 * so the group exists only after bindViews runs.
 */
package app.survey;

import android.app.Activity;

import app.submit.SubmitPresenter;
import dengue.tracking.system.R;

public final class IndoorOutdoorForm extends SubmissionStore {

    public final SubmitPresenter callback;
    public String selection;

    public IndoorOutdoorForm(Activity activity, int containerId, SubmitPresenter callback) {
        this.activity = activity;
        this.containerId = containerId;
        this.callback = callback;
    }

    public final void bindViews() {
        super.inflateLayout(this.activity, R.layout.form_indoor_outdoor, this.containerId);
        this.radioGroup = this.view.findViewById(R.id.rg_options);
        String[] options = new String[]{"Indoor", "Outdoor"};
        addRadioOptions(this.radioGroup, options);
        this.radioGroup.setOnCheckedChangeListener(new RadioChangeListener(1, this));
    }


}
