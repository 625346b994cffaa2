/*
 * Holds the spray checklist as three Yes/No strings, one for each check box. bindViews inflates
 * the layout into the container given to the constructor, finds the boxes and registers this form
 * as their listener. After that, onCheckedChanged keeps each string in step with its box.
 * bindViews must run before the strings can follow the boxes.
 */
package app.survey;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import dengue.tracking.system.R;

public final class AwarenessSprayForm extends SubmissionStore implements CompoundButton.OnCheckedChangeListener {
    public CheckBox checkBox1;
    public CheckBox checkBox2;
    public CheckBox checkBox3;

    /**
     * Each answer stays "No" until its box changes. A box that the layout already shows as checked
     * is not reported, because the listener is attached after inflation and fires only on a
     * change.
     */
    public String awareness = "No";
    public String removalBleedingSpot = "No";
    public String patientSpray = "No";

    public AwarenessSprayForm(Activity activity, int containerId) {
        this.activity = activity;
        this.containerId = containerId;
    }

    public final void bindViews() {
        super.inflateLayout(this.activity, R.layout.form_awareness_spray, this.containerId);
        this.checkBox1 = (CheckBox) this.view.findViewById(R.id.cb_one);
        this.checkBox2 = (CheckBox) this.view.findViewById(R.id.cb_two);
        this.checkBox3 = (CheckBox) this.view.findViewById(R.id.cb_three);
        TextView checkList_title = (TextView) this.view.findViewById(R.id.tv_checklist_title);
        TextView domain_title = (TextView) this.view.findViewById(R.id.tv_domain_title);
        TextView category_title = (TextView) this.view.findViewById(R.id.tv_spray_category_title);
        this.checkBox1.setOnCheckedChangeListener(this);
        this.checkBox3.setOnCheckedChangeListener(this);
        this.checkBox2.setOnCheckedChangeListener(this);
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Ids other than the three boxes fall through the switch and change nothing.
        switch (compoundButton.getId()) {
            case R.id.cb_one:
                // Checking writes "Yes" and unchecking writes "No".
                this.awareness = z ? "Yes" : "No";
                break;
            case R.id.cb_two:
                this.removalBleedingSpot = z ? "Yes" : "No";
                break;
            case R.id.cb_three:
                this.patientSpray = z ? "Yes" : "No";
                break;
        }
    }
}
