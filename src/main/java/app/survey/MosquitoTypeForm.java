/*
 * Asks for the dengue mosquito result with Positive, Negative and Repeat radio options inside the
 * given container, and routes changes to a RadioChangeListener of kind 5 built with this form.
 */
package app.survey;

import android.app.Activity;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.submit.SubmitPresenter;
import dengue.tracking.system.R;

public final class MosquitoTypeForm extends SubmissionStore {
    public RelativeLayout detailsLayout;
    public final SubmitPresenter callback;
    public TextView questionView;
    public String answer;

    public MosquitoTypeForm(Activity activity, int containerId, SubmitPresenter callback) {
        this.activity = activity;
        this.containerId = containerId;
        this.callback = callback;
    }

    public final void bindViews() {
        super.inflateLayout(this.activity, R.layout.form_larva_type, this.containerId);
        this.questionView = (TextView) this.view.findViewById(R.id.tv_question);
        this.radioGroup = (RadioGroup) this.view.findViewById(R.id.rg_options);
        // detailsLayout stays null until this lookup runs, so any code that reads it has to wait
        // for bindViews.
        this.detailsLayout = (RelativeLayout) this.view.findViewById(R.id.ll_details);
        // The question is set in code and replaces the layout's text.
        this.questionView.setText("Dengue Mosquito");
        String[] options = new String[]{"Positive", "Negative", "Repeat"};
        addRadioOptions(this.radioGroup, options);
        this.radioGroup.setOnCheckedChangeListener(new RadioChangeListener(5, this));
    }


}
