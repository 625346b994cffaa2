/*
 * Offers a Hospital/Residence radio choice in the given container and forwards changes to a
 * RadioChangeListener of kind 7 built with this form; the constructor only stores its arguments,
 * so the views exist only after bindViews.
 */
package app.survey;

import android.app.Activity;

import app.submit.SubmitPresenter;
import dengue.tracking.system.R;

public final class SectionForm extends SubmissionStore {

    public final SubmitPresenter callback;
    public String answer;

    public SectionForm(Activity activity, int containerId, SubmitPresenter callback) {
        this.activity = activity;
        this.containerId = containerId;
        this.callback = callback;
    }

    public final void bindViews() {
        super.inflateLayout(this.activity, R.layout.form_section, this.containerId);
        this.radioGroup = this.view.findViewById(R.id.rg_section);
        String[] options = new String[]{"Hospital", "Residence"};
        addRadioOptions(this.radioGroup, options);
        this.radioGroup.setOnCheckedChangeListener(new RadioChangeListener(7, this));
    }

}
