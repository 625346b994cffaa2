package app.survey;

import android.app.Activity;

import app.submit.SubmitPresenter;

/**
 * Single-choice form offering "Indoor" or "Outdoor". Changes go to a RadioChangeListener of kind
 * 1.
 */
public final class IndoorOutdoorForm extends SubmissionStore {

    public final SubmitPresenter callback;
    public String selection;

    public IndoorOutdoorForm(Activity activity, int containerId, SubmitPresenter callback) {
        this.activity = activity;
        this.containerId = containerId;
        this.callback = callback;
    }

    public final void bindViews() {
        super.inflateLayout(this.activity, 2131492922, this.containerId);
        this.radioGroup = this.view.findViewById(2131296946);
        String[] options = new String[]{"Indoor", "Outdoor"};
        addRadioOptions(this.radioGroup, options);
        this.radioGroup.setOnCheckedChangeListener(new RadioChangeListener(1, this));
    }


}
