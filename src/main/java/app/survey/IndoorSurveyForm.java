/*
 * Builds the indoor survey form inside a host activity's container and turns its inputs into one
 * submission. setupViews inflates the layout, looks up the views, starts two background tasks and
 * wires the town spinner, the submit button and the locality and address touch listeners. Added
 * tags live in tagList, and refreshTagSection redraws the tag card and its totals from that list.
 * buildPayload writes each value twice, into the inherited payload JSON and into the model from
 * getModel, so the two hold the same data.
 */
package app.survey;

import app.ui.binding.BaseListBinding;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;

import dengue.tracking.system.R;
import dengue.tracking.system.api.response.login.UcsData;
import dengue.tracking.system.api.response.login.User;
import dengue.tracking.system.api.response.login.UserTown;
import dengue.tracking.system.model.SavedModel;
import dengue.tracking.system.model.SurvillenceModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.adapters.ClickListener;
import app.adapters.MultiTypeAdapter;
import app.adapters.SurvillenceAdapter;
import app.dengue.helpers.CommonUtils;
import app.library.MultiHandler;
import app.tasks.BackgroundTask;
import location.LocationReceiver;
import com.orm.SugarRecord;

public final class IndoorSurveyForm extends SubmissionStore implements LocationReceiver {

    /**
     * Null until startVoiceInput first runs.
     */
    public EditText speechInput;
    public EditText localityInput;
    public AppCompatSpinner ucSpinner;
    public LinearLayout ucContainer;
    public LinearLayout townContainer;
    public AppCompatSpinner townSpinner;
    public EditText nameInput;
    public EditText shopOrHouseInput;
    public EditText addressInput;
    public MultiTypeAdapter tagAdapter;
    public SurvillenceAdapter tagSource;
    public TextView submitButton;
    public RecyclerView tagRecycler;
    public LinearLayout tagSection;
    public TextView checkedTotalView;
    public TextView positiveTotalView;
    public MaterialCardView tagCard;
    /**
     * buildPayload uses spinner positions as indexes into ucList and townList, so each list must
     * hold its spinner's items in the same order.
     */
    public final ArrayList<UcsData> ucList = new ArrayList<>();
    /**
     * Every total, the card height and the container_info array are computed from this list, and
     * an empty list hides the tag section.
     */
    public final ArrayList<SurvillenceModel> tagList = new ArrayList<>();
    public final ArrayList<UserTown> townList = new ArrayList<>();
    public final ArrayList<SurvillenceModel> extraList = new ArrayList<>();
    public BottomSheetDialog locationHelper;
    public BaseListBinding locationSource;
    public UserTown selectedTown;

    public IndoorSurveyForm(Activity activity, int layoutId) {
        this.activity = activity;
        this.containerId = layoutId;
    }


    /**
     * Returns true when there are no tags and the section is hidden, false after showing it.
     * measure(0, 0) passes UNSPECIFIED specs, so the recycler reports the full height of all its
     * rows. For example, three rows of 120 px give 360 px, and that height is copied onto the card
     * so no row is clipped.
     */
    public final boolean refreshTagSection() {
        if (tagList.size() == 0) {
            tagCard.setVisibility(View.GONE);
            tagSection.setVisibility(View.GONE);
            return true;
        } else {
            tagCard.setVisibility(View.VISIBLE);
            tagSection.setVisibility(View.VISIBLE);
            // getTotalPositive also updates CommonUtils.hasHotspotAccess, so each refresh of a
            // non-empty section refreshes that flag.
            positiveTotalView.setText(getTotalPositive() + "");
            checkedTotalView.setText(getTotalChecked() + "");
            tagRecycler.measure(0, 0);
            int measuredHeight = tagRecycler.getMeasuredHeight();
            ViewGroup.LayoutParams layoutParams = tagCard.getLayoutParams();
            layoutParams.height = measuredHeight;
            tagCard.requestLayout();
            return false;
        }
    }

    /**
     * A selected position outside the list, such as -1 with nothing selected, makes ucList.get or
     * townList.get throw IndexOutOfBoundsException. That exception is not a JSONException, so it
     * leaves this method.
     */
    public final JSONObject buildPayload(){
        SavedModel submission = getModel();
        try {
            payload.put("uc_id",ucList.get(ucSpinner.getSelectedItemPosition()).getUcId());
            submission.setUcId(ucList.get(ucSpinner.getSelectedItemPosition()).getUcId()+"");

            payload.put("uc_name",ucList.get(ucSpinner.getSelectedItemPosition()).getUcName());
            submission.setUcName(ucList.get(ucSpinner.getSelectedItemPosition()).getUcName()+"");

            payload.put("town_id",townList.get(townSpinner.getSelectedItemPosition()).getTownId());
            submission.setSpTownId(townList.get(townSpinner.getSelectedItemPosition()).getTownId()+"");

            payload.put("town_name",townList.get(townSpinner.getSelectedItemPosition()).getTown());
            submission.setTownName(townList.get(townSpinner.getSelectedItemPosition()).getTown()+"");

            payload.put("name",nameInput.getText().toString());
            submission.setName(nameInput.getText().toString());

            payload.put("shop_or_house",shopOrHouseInput.getText().toString().trim());
            submission.setShop_or_house(shopOrHouseInput.getText().toString().trim());

            payload.put("address",addressInput.getText().toString().trim());
            submission.setAddress(addressInput.getText().toString().trim());

            payload.put("activity_type","indoor");
            submission.setActivity_type("indoor");

            payload.put("locality",localityInput.getText().toString());
            submission.setLocality(localityInput.getText().toString());

            // The tag array has its own handler, so a failure here only leaves container_info and
            // the model's tag fields unset. The totals and department fields after it are still
            // written.
            try {
                JSONArray surveillanceInfo = new JSONArray();

                for (int i = 0; i < tagList.size(); i++) {
                    JSONObject surveillance = new JSONObject();
                    surveillance.put("surveillance_tag_id", tagList.get(i).getSurveillanceTagId());
                    // The name is cut at the first " -", so "Tyres - Outdoor" becomes "Tyres". A
                    // name without " -" makes indexOf return -1, and substring then throws
                    // StringIndexOutOfBoundsException.
                    surveillance.put("surveillance_tag_name", tagList.get(i).getSurveillanceTagName().substring(0, tagList.get(i).getSurveillanceTagName().indexOf(" -")));


                    surveillance.put("checked_val", tagList.get(i).getChecked_val());
                    surveillance.put("positive_val", tagList.get(i).getPositive_val());

                    surveillanceInfo.put(surveillance);
                }

                payload.put("container_info", surveillanceInfo);
                submission.setContainer_info(surveillanceInfo);
                // The model keeps the array in three forms: as a JSONArray, as its string form,
                // and as the source tag list.
                submission.setSurvillenceJsonArray(surveillanceInfo.toString());
                submission.setSurvillenceArray(tagList);

            } catch (JSONException e) {
                e.printStackTrace();
            }


            // The totals go out as strings, such as "7", while the per-tag counts above stay
            // numbers.
            payload.put("total_checked",getTotalChecked()+"");
            submission.setTotal_checked(getTotalChecked()+"");

            payload.put("total_positive",getTotalPositive()+"");
            submission.setTotal_positive(getTotalPositive()+"");
            // Department data comes from the last stored User row. Each key is added only when its
            // value is non-null, so a user without a department leaves both keys out.
            User userObject = SugarRecord.last(User.class);

            if(userObject.getDepartment()!=null){
                payload.put("department_name",userObject.getDepartment());
                submission.setDepartmentName(userObject.getDepartment());
            }
            if(userObject.getDepartmentId()!=null){
                payload.put("department_id",userObject.getDepartmentId());
                submission.setDepartmentId(userObject.getDepartmentId());
            }


        } catch (JSONException e) {
            // Reached when a put fails. Fields written before it stay in the payload and the
            // model, later fields are skipped, and the partly filled payload is still returned.
            e.printStackTrace();
        }
        return payload;
    }

    /**
     * Adds up checked_val over all tags, so checked values of 4 and 6 give 10; an empty list gives
     * 0.
     */
    public final int getTotalChecked() {
        int totalChecked = 0;
        if (tagList.size() > 0) {
            for (SurvillenceModel item : tagList) {
                totalChecked = totalChecked + item.getChecked_val();
            }
        }
        return totalChecked;
    }

    /**
     * Adds up positive_val the same way. Only when at least one tag exists does it set
     * CommonUtils.hasHotspotAccess to whether the sum is above zero; with an empty list the flag
     * keeps its previous value. For example, positives 0 and 2 give 2 and set the flag true.
     */
    public final int getTotalPositive() {
        int totalPositive = 0;
        if (tagList.size() > 0) {
            for (SurvillenceModel item : tagList) {
                totalPositive = totalPositive + item.getPositive_val();
            }
            CommonUtils.hasHotspotAccess = totalPositive > 0;
        }
        return totalPositive;
    }

    @Override
    public final void onLocationChanged(Location location) {

    }

    /**
     * Must run before the other methods, because refreshTagSection, buildPayload and
     * startVoiceInput all dereference views assigned here. inflateLayout fills the inherited view
     * field that the next line reads.
     */
    public final void setupViews() {
        inflateLayout(activity, R.layout.indoor_form, containerId);
        View rootView = view;
        //loading views
        localityInput = rootView.findViewById(R.id.localityInput);
        ucSpinner = rootView.findViewById(R.id.ucSpinner);
        ucContainer = rootView.findViewById(R.id.ucContainer);
        townContainer = rootView.findViewById(R.id.townContainer);
        townSpinner = rootView.findViewById(R.id.townSpinner);
        nameInput = rootView.findViewById(R.id.nameInput);
        shopOrHouseInput = rootView.findViewById(R.id.shopOrHouseInput);
        addressInput = rootView.findViewById(R.id.addressInput);
        submitButton = rootView.findViewById(R.id.submitButton);
        tagSection = rootView.findViewById(R.id.tagSection);
        checkedTotalView = rootView.findViewById(R.id.totalChecked);
        positiveTotalView = rootView.findViewById(R.id.totalPositive);
        tagRecycler = rootView.findViewById(R.id.tagRecycler);
        tagCard = rootView.findViewById(R.id.tagCard);
        //refreshing views
        tagRecycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        // The views must already be looked up, because this call touches tagCard and tagSection.
        // On a fresh form tagList is empty, so the call only hides them.
        refreshTagSection();

        //start background tasks
        new BackgroundTask(new MultiHandler(8, this)).execute(new Void[0]);


        // This form passes codes 8 and 13 to the two task handlers, where the outdoor form passes
        // 9 and 14.
        new BackgroundTask(new com.example.easywaylocation.b_2(13, this)).execute(new Void[0]);

        //town spinner item selected listener
        townSpinner.setOnItemSelectedListener(new SpinnerSelectionListener2(0, this));

        //submit button click listener
        submitButton.setOnClickListener(new ClickListener(1, this));

        //locality input touch listener
        localityInput.setOnTouchListener(new DrawableTouchListener(this, 0));

        // Locality and address share one touch listener class, told apart by the 0 or 1 passed
        // with the form.
        addressInput.setOnTouchListener(new DrawableTouchListener(this, 1));
    }

    /**
     * The recognised text is meant for speechInput, so it must be set before the recogniser is
     * launched; request code 100 identifies the result.
     */
    public final void startVoiceInput(EditText inputView) {
        // Any exception while launching is caught and reported with a toast instead of ending the
        // form. This includes ActivityNotFoundException when no speech recogniser can handle the
        // intent.
        try {
            Intent intent = new Intent(
                    RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                    "Start Speaking");
            speechInput = inputView;
            activity.startActivityForResult(intent, 100);
        } catch (Exception a) {
            CommonUtils.showToast(activity.getApplicationContext(),
                    "Google Speech to Text not Available!");
        }
    }
}
