/*
 * Builds the outdoor survey form in a host activity's container and packs its inputs into one
 * submission. setupViews inflates the layout, finds the views, starts two background tasks and
 * attaches the town spinner, submit and speech-icon listeners. TagAddClickListener appends
 * validated tags to tagList and extraList, and refreshTagSection redraws the card and totals from
 * tagList. buildPayload copies each value into both the inherited payload JSON and the model from
 * getModel, and marks the record with activity type "outdoor".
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

public final class OutdoorSurveyForm extends SubmissionStore implements LocationReceiver {

    /**
     * Target of the next recognised speech result. SpeechIconTouchListener sets it, through
     * startVoiceInput, to localityInput or addressInput.
     */
    public EditText speechInput;
    public EditText localityInput;
    public AppCompatSpinner ucSpinner;
    public LinearLayout ucContainer;
    public LinearLayout townContainer;
    public AppCompatSpinner townSpinner;
    public EditText nameInput;
    public EditText addressInput;
    /**
     * TagAddClickListener builds a new adapter over the whole tagList each time tags are added.
     */
    public MultiTypeAdapter tagAdapter;
    /**
     * Source of the tags ticked in the selection sheet; TagAddClickListener reads
     * collectCheckedModels from it.
     */
    public SurvillenceAdapter tagSource;
    public TextView submitButton;
    public RecyclerView tagRecycler;
    public LinearLayout tagSection;
    public TextView checkedTotalView;
    public TextView positiveTotalView;
    public MaterialCardView tagCard;
    /**
     * buildPayload reads this list by ucSpinner position, so its order must match the spinner; the
     * same holds for townList and townSpinner.
     */
    public final ArrayList<UcsData> ucList = new ArrayList<>();
    /**
     * Tags added to the form; the totals, the card height and container_info all derive from this
     * list.
     */
    public final ArrayList<SurvillenceModel> tagList = new ArrayList<>();
    public final ArrayList<UserTown> townList = new ArrayList<>();
    /**
     * Receives the same checked tags as tagList on every successful add.
     */
    public final ArrayList<SurvillenceModel> extraList = new ArrayList<>();
    /**
     * TagAddClickListener dismisses this sheet after a successful add or from its other button.
     */
    public BottomSheetDialog locationHelper;
    public BaseListBinding locationSource;
    public UserTown selectedTown;

    public OutdoorSurveyForm(Activity activity, int layoutId) {
        this.activity = activity;
        this.containerId = layoutId;
    }

    /**
     * Hides the card and section and returns true for an empty tagList. Otherwise it shows both,
     * writes the totals and returns false. measure(0, 0) uses UNSPECIFIED specs, so the recycler
     * reports the height of all its rows. For example, two rows of 150 px give 300 px, which
     * becomes the card's height.
     */
    public final boolean refreshTagSection() {
        if (tagList.size() == 0) {
            tagCard.setVisibility(View.GONE);
            tagSection.setVisibility(View.GONE);
            return true;
        } else {
            tagCard.setVisibility(View.VISIBLE);
            tagSection.setVisibility(View.VISIBLE);
            // This call also refreshes CommonUtils.hasHotspotAccess whenever tags exist.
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
     * Returns 0 when there are no tags; checked values of 3, 5 and 2 give 10. TagAddClickListener
     * rejects counts of -1 before tags reach this list.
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
     * Same summation over positive_val. With at least one tag, it also sets
     * CommonUtils.hasHotspotAccess to whether the sum exceeds zero, so positives 0 and 0 clear the
     * flag and 0 and 1 set it.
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

    /**
     * The UC and town values are looked up by the spinners' selected positions, so the lists must
     * match the spinners and a position of -1 throws IndexOutOfBoundsException. Unlike the indoor
     * form, there is no shop_or_house field.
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

            payload.put("address",addressInput.getText().toString().trim());
            submission.setAddress(addressInput.getText().toString().trim());

            payload.put("activity_type","outdoor");
            submission.setActivity_type("outdoor");

            payload.put("locality",localityInput.getText().toString());
            submission.setLocality(localityInput.getText().toString());

            payload.put("name",nameInput.getText().toString());
            submission.setName(nameInput.getText().toString());

            // Kept in its own handler, so a JSON failure while building the tags skips only
            // container_info and the model's tag fields.
            try {
                JSONArray surveillanceInfo = new JSONArray();

                for (int i = 0; i < tagList.size(); i++) {
                    JSONObject surveillance = new JSONObject();
                    surveillance.put("surveillance_tag_id", tagList.get(i).getSurveillanceTagId());
                    // Keeps the text before the first " -", so "Drums - Open" becomes "Drums".
                    // Without " -", indexOf gives -1 and substring throws
                    // StringIndexOutOfBoundsException.
                    surveillance.put("surveillance_tag_name", tagList.get(i).getSurveillanceTagName().substring(0, tagList.get(i).getSurveillanceTagName().indexOf(" -")));


                    surveillance.put("checked_val", tagList.get(i).getChecked_val());
                    surveillance.put("positive_val", tagList.get(i).getPositive_val());

                    surveillanceInfo.put(surveillance);
                }

                payload.put("container_info", surveillanceInfo);
                submission.setContainer_info(surveillanceInfo);
                submission.setSurvillenceJsonArray(surveillanceInfo.toString());
                submission.setSurvillenceArray(tagList);

            } catch (JSONException e) {
                e.printStackTrace();
            }


            // Each total is recomputed for the payload and again for the model, and sent as a
            // string.
            payload.put("total_checked",getTotalChecked()+"");
            submission.setTotal_checked(getTotalChecked()+"");

            payload.put("total_positive",getTotalPositive()+"");
            submission.setTotal_positive(getTotalPositive()+"");
            // Department name and id come from the most recent stored User, and each is copied
            // only when it is non-null.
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
            // Any earlier JSONException skips the remaining fields, but whatever was already
            // written is returned.
            e.printStackTrace();
        }
        return payload;
    }

    /**
     * Call this first; every other method here relies on the views it assigns, and inflateLayout
     * sets the inherited view field read next.
     */
    public final void setupViews() {
        inflateLayout(activity, R.layout.outdoor_form, containerId);
        View rootView = view;
        //loading views
        localityInput = rootView.findViewById(R.id.localityInput);
        ucSpinner = rootView.findViewById(R.id.ucSpinner);
        ucContainer = rootView.findViewById(R.id.ucContainer);
        townContainer = rootView.findViewById(R.id.townContainer);
        townSpinner = rootView.findViewById(R.id.townSpinner);
        nameInput = rootView.findViewById(R.id.nameInput);
        addressInput = rootView.findViewById(R.id.addressInput);
        submitButton = rootView.findViewById(R.id.submitButton);
        tagSection = rootView.findViewById(R.id.tagSection);
        checkedTotalView = rootView.findViewById(R.id.totalChecked);
        positiveTotalView = rootView.findViewById(R.id.totalPositive);
        tagRecycler = rootView.findViewById(R.id.tagRecycler);
        tagCard = rootView.findViewById(R.id.tagCard);
        //refreshing views
        tagRecycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        // Hides the empty tag section until TagAddClickListener adds tags.
        refreshTagSection();

        //start background tasks
        new BackgroundTask(new MultiHandler(9, this)).execute(new Void[0]);


        // The handler codes 9 and 14 set this form's tasks apart from the indoor form's 8 and 13.
        new BackgroundTask(new com.example.easywaylocation.b_2(14, this)).execute(new Void[0]);

        //town spinner item selected listener
        townSpinner.setOnItemSelectedListener(new SpinnerSelectionListener2(1, this));

        //submit button click listener
        submitButton.setOnClickListener(new ClickListener(2, this));

        //locality input touch listener
        localityInput.setOnTouchListener(new SpeechIconTouchListener(this, 0));

        // Taps on the right-hand icon of either field start voice input for that field, as handled
        // by SpeechIconTouchListener.
        addressInput.setOnTouchListener(new SpeechIconTouchListener(this, 1));

    }

    public final void startVoiceInput(EditText inputView) {
        // Failure to start the recogniser, for example with no activity able to handle the intent,
        // shows a toast instead of propagating.
        try {
            Intent intent = new Intent(
                    RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                    "Start Speaking");
            // speechInput must be set before launching the recogniser, because the result for
            // request code 100 is written into it.
            speechInput = inputView;
            activity.startActivityForResult(intent, 100);
        } catch (Exception a) {
            CommonUtils.showToast(activity.getApplicationContext(),
                    "Google Speech to Text not Available!");
        }
    }

    @Override
    public final void onLocationChanged(Location location) {

    }
}
