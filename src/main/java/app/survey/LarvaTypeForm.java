/*
 * Asks for the dengue larva result with three radio options, Positive, Negative and Repeat, and
 * passes changes to a RadioChangeListener of kind 3 that receives this form. isSelected reports
 * whether the details layout is on screen.
 */
package app.survey;

import android.app.Activity;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.submit.SubmitPresenter;
import dengue.tracking.system.R;

public final class LarvaTypeForm extends SubmissionStore {
    public RelativeLayout detailsLayout;
    public final SubmitPresenter callback;
    public TextView questionView;
    public String answer;

    /**
     * Returns false before bindViews has found the details layout, and also when it is INVISIBLE
     * or GONE; only View.VISIBLE counts.
     */
    public final boolean isSelected() {
        RelativeLayout relativeLayout = this.detailsLayout;
        if (relativeLayout == null || relativeLayout.getVisibility() != View.VISIBLE) {
            return false;
        }
        return true;
    }

    public LarvaTypeForm(Activity activity, int containerId, SubmitPresenter callback) {
        this.activity = activity;
        this.containerId = containerId;
        this.callback = callback;
    }

    public final void bindViews() {
        super.inflateLayout(this.activity, R.layout.form_larva_type, this.containerId);
        this.questionView = (TextView) this.view.findViewById(R.id.tv_question);
        this.radioGroup = (RadioGroup) this.view.findViewById(R.id.rg_options);
        // detailsLayout stays null until this lookup runs, which is why isSelected checks for
        // null.
        this.detailsLayout = (RelativeLayout) this.view.findViewById(R.id.ll_details);
        this.questionView.setText("Dengue Larva");
        String[] options = new String[]{"Positive", "Negative", "Repeat"};
        addRadioOptions(this.radioGroup, options);
        this.radioGroup.setOnCheckedChangeListener(new RadioChangeListener(3, this));
    }
}
