/*
 * Keeps two Yes/No answers for the elimination checklist in step with two check boxes. bindViews
 * inflates the form into the constructor's container, finds both boxes and makes this form their
 * listener. After that, each toggle rewrites the matching string.
 */
package app.survey;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import dengue.tracking.system.R;

public final class EliminationForm extends SubmissionStore implements CompoundButton.OnCheckedChangeListener {

    public CheckBox checkBox1;
    public CheckBox checkBox2;
    /**
     * Both answers default to "No". A box that the layout already shows as checked does not change
     * them until it is toggled, because registering the listener does not report the current
     * state.
     */
    public String awareness = "No";
    public String eliminationBleedingSpot = "No";


    public EliminationForm(Activity activity, int containerId) {
        this.activity = activity;
        this.containerId = containerId;
    }

    public final void bindViews() {
        super.inflateLayout(this.activity, R.layout.form_elimination, this.containerId);
        this.checkBox1 = (CheckBox) this.view.findViewById(R.id.cb_one);
        this.checkBox2 = (CheckBox) this.view.findViewById(R.id.cb_two);
        TextView checkList_title = (TextView) this.view.findViewById(R.id.tv_checklist_title);
        TextView category_title = (TextView) this.view.findViewById(R.id.tv_category_title);
        this.checkBox1.setOnCheckedChangeListener(this);
        this.checkBox2.setOnCheckedChangeListener(this);
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // A check writes "Yes". Unchecking writes "No".
        switch (compoundButton.getId()) {
            case R.id.cb_one:
                this.awareness = z ? "Yes" : "No";
                break;
            case R.id.cb_two:
                this.eliminationBleedingSpot = z ? "Yes" : "No";
                break;

        }
    }
}
