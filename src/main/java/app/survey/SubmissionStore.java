/*
 * Supplies the shared plumbing of the survey form sections. It inflates a section layout into a
 * container, adds equally weighted radio buttons, and creates the shared SavedModel on first use.
 * Subclasses set activity and containerId, then call inflateLayout, which sets view for their
 * later findViewById lookups.
 */
package app.survey;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import androidx.core.content.ContextCompat;
import dengue.tracking.system.R;
import dengue.tracking.system.model.SavedModel;

import org.json.JSONObject;

/**
 * Base for form sections: holds activity, container and inflated view. payload and model are
 * static, so every section shares them.
 */
public abstract class SubmissionStore {

    /**
     * Created once when the class loads; nothing here replaces or empties it, so values written by
     * one section are seen by all others.
     */
    public static JSONObject payload = new JSONObject();
    public static SavedModel model;

    public Activity activity;
    public int containerId;
    public View view;
    public RadioGroup radioGroup;

    public final void addRadioOptions(RadioGroup radioGroup, String[] radioOptions) {

        radioGroup.setOrientation(LinearLayout.HORIZONTAL);
        // All buttons share this one params object. Equal weight 1 in a horizontal group splits
        // the width evenly, so three options each take a third.
        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        params.setMargins(0, 0, 0, 0);

        for (String radioOption : radioOptions) {
            RadioButton radioButton = new RadioButton(this.activity);
            radioButton.setText(radioOption);
            radioButton.setTextColor(ContextCompat.getColor(this.activity, R.color.colorBlackCustom));
            // A plain float size is read in scaled pixels (sp), so the labels follow the user's
            // font scale.
            radioButton.setTextSize(12);
            radioButton.setLayoutParams(params);
            radioGroup.addView(radioButton);
        }
    }

    /**
     * Creates the model on first call and returns the same instance after that, until something
     * assigns model directly.
     */
    public static SavedModel getModel() {
        if (model == null) {
            model = new SavedModel();
        }
        return model;
    }

    public void inflateLayout(Activity activity, @LayoutRes int layoutResId, @IdRes int containerId) {
        // containerId must name a ViewGroup in the activity's current layout.
        ViewGroup container = activity.findViewById(containerId);
        // attachToRoot is false so the container only supplies layout params. addView then appends
        // the view, so calling this twice adds a second copy and view points to the newer one.
        this.view = LayoutInflater.from(activity).inflate(layoutResId, container, false);
        container.addView(this.view);
    }
}
