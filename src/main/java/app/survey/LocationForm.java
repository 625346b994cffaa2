/*
 * Builds the location section of a submission: a district label, town and UC spinners, a hotspot
 * picker and patient rows, each shown or hidden by the tag's category name. inflateAndBind must be
 * called first. It reads the district from the first stored User, switches to patient mode for
 * "Patient", and otherwise starts a MultiHandler background task with kind 10 on this form. The
 * spinner listeners update the parent SubmitPresenter and reload hotspots through loadHotspots,
 * which runs a HotspotLoadTask on a BackgroundTask. selectedTown, selectedHotspot and hotspots are
 * shared with those listeners.
 */
package app.survey;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.appcompat.widget.AppCompatSpinner;

import com.orm.SugarRecord;
import dengue.tracking.system.R;
import dengue.tracking.system.api.response.hotspot.HotspotList;
import dengue.tracking.system.api.response.login.User;
import dengue.tracking.system.api.response.tag.Tag;
import app.library.MultiHandler;
import loaders.HotspotLoadTask;
import app.submit.SubmitPresenter;
import app.tasks.BackgroundTask;

import java.util.ArrayList;
import java.util.List;

public final class LocationForm extends SubmissionStore {
    public final SubmitPresenter parentForm;
    public final Tag tag;
    public final String categoryName;
    public final ArrayList pendingHotspots = new ArrayList();
    public TextView districtLabel;
    public AppCompatSpinner townSpinner;
    public AppCompatSpinner ucSpinner;
    public LinearLayout ucContainer;
    public final ArrayList ucList = new ArrayList();
    public LinearLayout hotspotLayout;
    public TextView hotspotPrompt;
    public LinearLayout patientLayout;
    public TextView patientInfoOne;
    public TextView patientInfoTwo;
    public LinearLayout optionsLayout;
    /**
     * Holds the town spinner's selected item, or null while the prompt at position 0 is picked.
     */
    public Object selectedTown;
    public HotspotList selectedHotspot;
    public EditText remarksInput;
    public TextView hintView;
    /**
     * Starts null and is assigned only by the UC spinner listener; inflateAndBind passes its
     * current value to loadHotspots as it is.
     */
    public List hotspots;
    public List towns;
    public LocationForm(Activity activity, @IdRes int container, SubmitPresenter form, Tag tag) {
        this.activity = activity;
        this.containerId = container;
        this.parentForm = form;
        this.tag = tag;
        // The category is read once, at construction; every later check compares it ignoring case.
        categoryName = tag.getCategoryName();
    }
    
    /**
     * Called first on every town or UC selection, so option views from an earlier choice never
     * stay visible.
     */
    public final void hideOptionViews() {
        this.optionsLayout.setVisibility(View.GONE);
        this.hintView.setVisibility(View.GONE);
    }
    
    /**
     * flag is passed through to HotspotLoadTask unchanged. inflateAndBind passes false; the UC
     * spinner listener passes true.
     */
    public final void loadHotspots(List hotspots, boolean flag) {
        new BackgroundTask(
                new HotspotLoadTask(this, flag, hotspots)
        ).execute(new Void[0]);
    }
    
    public final void inflateAndBind() {
        super.inflateLayout(this.activity, R.layout.layout_location, containerId);
        this.townSpinner = this.view.findViewById(R.id.sp_towns);
        this.hotspotPrompt = this.view.findViewById(R.id.id_select_hotspot_hint);
        this.ucSpinner = this.view.findViewById(R.id.sp_ucs);
        this.ucContainer = this.view.findViewById(R.id.ll_ucs);
        this.districtLabel = this.view.findViewById(R.id.tv_district);
        this.patientInfoOne = this.view.findViewById(R.id.tv_patient_info_one);
        this.patientInfoTwo = this.view.findViewById(R.id.tv_patient_info_two);
        this.hotspotLayout = this.view.findViewById(R.id.id_hotspot_layout);
        this.patientLayout = this.view.findViewById(R.id.id_patient_row);
        this.optionsLayout = this.view.findViewById(R.id.id_hotspot_options_layout);
        this.remarksInput = this.view.findViewById(R.id.et_remarks);
        this.hintView = this.view.findViewById(R.id.tv_no_options_title);
        // Uses the first stored User row; a null district is shown as "N/A".
        User user = SugarRecord.first(User.class);
        String district = user.getDistrict();
        if ((district == null)) {
            district = "N/A";
        }
        SpannableString spannableTitle = new SpannableString("District: " + district);
        // Bolds characters 0 to 10, exactly the ten characters of "District: ", leaving the
        // district name in normal weight.
        spannableTitle.setSpan(new StyleSpan(Typeface.BOLD), 0, 10, 33);
        this.districtLabel.setText(spannableTitle);
        String categoryName = this.categoryName;
        // The Patient check and the Hotspots check are separate, so a Hotspots tag runs both the
        // non-patient branch with its MultiHandler task and the hotspot load below.
        if ("Patient".equalsIgnoreCase(categoryName)) {
            this.setPatientMode(true);
        } else {
            this.setPatientMode(false);
            new BackgroundTask(
                    new MultiHandler(10,
                            this)
            ).execute(new Void[0]);
        }
        if ("Hotspots".equalsIgnoreCase(categoryName)) {
            this.hotspotLayout.setVisibility(View.VISIBLE);
            this.loadHotspots(this.hotspots, false);
        }
        // Kind 0 handles the town spinner and kind 1 the UC spinner. Tapping the hotspot prompt
        // opens LocationDialogClickListener with kind 0.
        this.townSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, 0));
        this.ucSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, 1));
        this.hotspotPrompt.setOnClickListener(new LocationDialogClickListener(this, 0));
    }
    
    /**
     * The false branch hides the two patient info rows but leaves patientLayout's visibility as it
     * was.
     */
    public final void setPatientMode(boolean isPatient) {
        if (isPatient) {
            this.patientLayout.setVisibility(View.VISIBLE);
            this.patientInfoOne.setVisibility(View.VISIBLE);
            this.patientInfoTwo.setVisibility(View.VISIBLE);
            this.townSpinner.setVisibility(View.GONE);
            this.ucSpinner.setVisibility(View.GONE);
        } else {
            this.patientInfoOne.setVisibility(View.GONE);
            this.patientInfoTwo.setVisibility(View.GONE);
            this.townSpinner.setVisibility(View.VISIBLE);
            this.ucSpinner.setVisibility(View.VISIBLE);
        }
        
    }
    
}
