/*
 * Asks whether larva was found, as a Yes/No radio group inside the given container, and routes
 * selection changes to a RadioChangeListener of kind 2 built with this form.
 */
package app.survey;

import android.app.Activity;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.submit.SubmitPresenter;
import dengue.tracking.system.R;

public final class LarvaFoundForm extends SubmissionStore {
    public TextView questionView;
    public final SubmitPresenter callback;
    public String answer;

    public LarvaFoundForm(Activity activity, int containerId, SubmitPresenter callback) {
        this.activity = activity;
        this.containerId = containerId;
        this.callback = callback;
    }

    public final void bindViews() {
        super.inflateLayout(this.activity, R.layout.form_larva_found, this.containerId);
        this.questionView = (TextView) this.view.findViewById(R.id.tv_question);
        this.radioGroup = (RadioGroup) this.view.findViewById(R.id.rg_found);
        // The question text is set in code and replaces whatever the layout holds. The options are
        // added in the order Yes, then No.
        this.questionView.setText("Larva Found");
        String[] options = new String[]{"Yes", "No"};
        addRadioOptions(this.radioGroup, options);
        this.radioGroup.setOnCheckedChangeListener(new RadioChangeListener(2, this));
    }

}
