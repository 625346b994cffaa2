/*
 * Offers a Private/Public radio choice in the given container and sends changes to a
 * RadioChangeListener of kind 6 built with this form; the constructor only stores its arguments,
 * so no view exists until bindViews runs.
 */
package app.survey;

import android.app.Activity;

import app.submit.SubmitPresenter;
import dengue.tracking.system.R;

public final class PublicPrivateForm extends SubmissionStore {

    public final SubmitPresenter callback;
    public String selection;

    public PublicPrivateForm(Activity activity, int containerId, SubmitPresenter callback) {
        this.activity = activity;
        this.containerId = containerId;
        this.callback = callback;
    }

    public final void bindViews() {
        super.inflateLayout(this.activity, R.layout.form_public_private, this.containerId);
        this.radioGroup = this.view.findViewById(R.id.rg_type);
        String[] options = new String[]{"Private", "Public"};
        addRadioOptions(this.radioGroup, options);
        this.radioGroup.setOnCheckedChangeListener(new RadioChangeListener(6, this));
    }

}
