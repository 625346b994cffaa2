/*
 * Asks whether mosquitoes were found with a Yes/No radio group in the given container; selection
 * changes go to a RadioChangeListener of kind 4 built with this form.
 */
package app.survey;

import android.app.Activity;
import android.widget.TextView;

import app.submit.SubmitPresenter;
import dengue.tracking.system.R;

public final class MosquitoFoundForm extends SubmissionStore {
    public TextView questionView;
    public final SubmitPresenter callback;
    public String answer;

    public MosquitoFoundForm(Activity activity, int containerId, SubmitPresenter callback) {
        this.activity = activity;
        this.containerId = containerId;
        this.callback = callback;
    }

    public final void bindViews() {
        super.inflateLayout(this.activity, R.layout.form_mosquito_found, this.containerId);
        this.questionView = this.view.findViewById(R.id.tv_question);
        this.radioGroup = this.view.findViewById(R.id.rg_found);
        // The label is set in code rather than taken from the layout. bindViews must run before
        // radioGroup or questionView is read.
        this.questionView.setText("Mosquito Found");
        String[] options = new String[]{"Yes", "No"};
        addRadioOptions(this.radioGroup, options);
        this.radioGroup.setOnCheckedChangeListener(new RadioChangeListener(4, this));
    }

}
