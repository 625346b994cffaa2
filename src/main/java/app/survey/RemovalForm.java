package app.survey;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.json.JSONException;

/**
 * Removal checklist with four check boxes and a Yes/No group. Each answer is kept as the string
 * "Yes" or "No".
 */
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
        // Runs before the lookups below, which all read this.view.
        super.inflateLayout(this.activity, 2131492959, this.containerId);
        this.formLayout = this.view.findViewById(2131296813);
        this.checkBox1 = this.view.findViewById(2131296460);
        this.checkBox4 = this.view.findViewById(2131296454);
        this.checkBox2 = this.view.findViewById(2131296455);
        this.checkBox3 = this.view.findViewById(2131296456);
        this.yesNoGroup = this.view.findViewById(2131296948);
        this.messageView = this.view.findViewById(2131297251);
        TextView checkListTitle = this.view.findViewById(2131297247);
        this.questionView = this.view.findViewById(2131297246);
        TextView domainView = this.view.findViewById(2131297248);
        TextView categoryTitle = this.view.findViewById(2131297244);
        this.checkBox3.setOnCheckedChangeListener(this);
        this.checkBox2.setOnCheckedChangeListener(this);
        this.checkBox4.setOnCheckedChangeListener(this);
        this.checkBox1.setOnCheckedChangeListener(this);
        String[] options = new String[]{"Yes", "No"};
        addRadioOptions(this.yesNoGroup, options);
        this.yesNoGroup.setOnCheckedChangeListener(new RadioChangeListener(0,this));
    }


    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Case values must match the ids bound in initViews. A box with any other id changes
        // nothing.
        switch (compoundButton.getId()) {
            case 2131296460:
                // A check writes "Yes" and clearing the box writes "No".
                this.removalWaterStagnant = z ? "Yes" : "No";
                break;
            case 2131296455:
                this.removalGarbage = z ? "Yes" : "No";
                break;
            case 2131296456:
                this.removalRofTopCleaned = z ? "Yes" : "No";
                break;
            case 2131296454:
                this.oldRecordSorted = z ? "Yes" : "No";
                break;
        }
    }
}
