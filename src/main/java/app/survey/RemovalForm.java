/*
 * Collects the removal checklist: four check boxes mapped to Yes/No strings, and a Yes/No radio
 * group whose changes go to a RadioChangeListener of kind 0 built with this form. initViews
 * inflates the layout into the constructor's container, looks up the boxes, texts and group, then
 * registers the listeners. Before initViews runs, every view field is null. putValue is static and
 * needs no form instance.
 */
package app.survey;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import dengue.tracking.system.R;
import org.json.JSONException;

public final class RemovalForm extends SubmissionStore implements CompoundButton.OnCheckedChangeListener {
    public LinearLayout formLayout;
    public String sopsFollow;
    public RadioGroup yesNoGroup;
    public CheckBox checkBox1;
    public CheckBox checkBox2;
    public CheckBox checkBox3;
    public CheckBox checkBox4;

    public TextView messageView;
    public TextView questionView;

    /**
     * Writes into the static payload, so every form shares one map. A JSONException is only
     * printed, and the caller is not told.
     */
    public static void putValue(String key, String value) {
        try {
            // A null value removes the key instead of storing it, and a repeated key overwrites
            // the earlier value.
            SubmissionStore.payload.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every answer starts as "No", and only its check box changes it.
     */
    public String removalWaterStagnant = "No";
    public String removalGarbage = "No";
    public String removalRofTopCleaned = "No";
    public String oldRecordSorted = "No";

    public RemovalForm(Activity activity, int containerId) {
        this.activity = activity;
        this.containerId = containerId;
    }

    public final void initViews() {
        super.inflateLayout(this.activity, R.layout.form_removal, this.containerId);
        this.formLayout = this.view.findViewById(R.id.ll_details);
        this.checkBox1 = this.view.findViewById(R.id.cb_removal_one);
        this.checkBox4 = this.view.findViewById(R.id.cb_removal_four);
        this.checkBox2 = this.view.findViewById(R.id.cb_removal_two);
        this.checkBox3 = this.view.findViewById(R.id.cb_removal_three);
        this.yesNoGroup = this.view.findViewById(R.id.rg_removal);
        this.messageView = this.view.findViewById(R.id.tv_removal_message);
        TextView checkListTitle = this.view.findViewById(R.id.tv_removal_checklist);
        this.questionView = this.view.findViewById(R.id.tv_removal_question);
        TextView domainView = this.view.findViewById(R.id.tv_removal_domain);
        TextView categoryTitle = this.view.findViewById(R.id.tv_removal_category);
        // Listeners are attached after the lookups. Boxes that the layout already shows as checked
        // are not reported, so their strings stay "No" until they are toggled.
        this.checkBox3.setOnCheckedChangeListener(this);
        this.checkBox2.setOnCheckedChangeListener(this);
        this.checkBox4.setOnCheckedChangeListener(this);
        this.checkBox1.setOnCheckedChangeListener(this);
        String[] options = new String[]{"Yes", "No"};
        // Any check made while the options are added happens before the listener is attached, so
        // it is not reported.
        addRadioOptions(this.yesNoGroup, options);
        this.yesNoGroup.setOnCheckedChangeListener(new RadioChangeListener(0,this));
    }


    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Ids other than the four removal boxes change nothing.
        switch (compoundButton.getId()) {
            case R.id.cb_removal_one:
                // A check writes "Yes" and clearing the box writes "No".
                this.removalWaterStagnant = z ? "Yes" : "No";
                break;
            case R.id.cb_removal_two:
                this.removalGarbage = z ? "Yes" : "No";
                break;
            case R.id.cb_removal_three:
                this.removalRofTopCleaned = z ? "Yes" : "No";
                break;
            case R.id.cb_removal_four:
                this.oldRecordSorted = z ? "Yes" : "No";
                break;
        }
    }
}
