/*
 * Runs one audit form for a dengue activity. onCreate shows the header from static TpvAuditState
 * fields, picks one of four form layouts by TpvAuditState.filterType, attaches numbered radio and
 * click listeners, and then asks for a location fix. Each fix that passes the mock and accuracy
 * checks stores the device position, its rounded distance to the activity's recorded point and
 * that point's geocoded address. A photo returned with request code 12 is saved as a JPEG and, if
 * small enough, recorded in TpvAuditState.imagePath. The four validate methods read that shared
 * static state and the bound widgets, while the three sum methods add up int counters that nothing
 * in this class writes.
 */
package dengue.tracking.system.activity;

import dengue.tracking.system.R;
import util.FileNameUtils;

import location.LocationReceiver;

import app.ui.binding.FormBindingBase;

import app.dengue.helpers.AppUtils;

import app.submit.TpvAuditState;

import observers.ComplaintObserver;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import dengue.tracking.system.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.tpv.audit.TpvAuditRadioListener;
import app.tpv.audit.SubmitClickListener;

public class TpvAuditSubmitActivity extends BaseActivity implements LocationReceiver {

    public static final int DEFAULT_CODE = 0;

    /**
     * Built in onCreate and null before it; every widget access in this class goes through it,
     * including from onLocationChanged and onActivityResult.
     */
    public FormBindingBase binding;
    /**
     * Created in onCreate. Most form state is read through static TpvAuditState fields, so this
     * instance is used here only for resultLiveData and resetFormState.
     */
    public TpvAuditState auditState;
    /**
     * Scratch Location reused on every fix. onLocationChanged overwrites its latitude and
     * longitude from the stored activity point before measuring distance, so between fixes it
     * holds the last parsed point.
     */
    public final Location activityLocation = new Location("activityLocation");
    /**
     * This screen, as the context of its toasts. It never calls setupToolbar, so BaseActivity's
     * baseActivity stays null here.
     */
    public final TpvAuditSubmitActivity activity = this;
    /**
     * The counters are plain ints that start at 0. This class never writes them, and only the
     * three sum methods read them, each over its own letter range.
     */
    public int containerCountZ;

    public int containerCountA;
    public int containerCountB;
    public int containerCountC;
    public int containerCountD;
    public int containerCountE;
    public int containerCountF;
    public int indoorCountH;
    public int indoorCountI;
    public int indoorCountJ;
    public int indoorCountK;
    public int indoorCountL;
    public int indoorCountM;
    public int indoorCountN;
    public int breedingCountO;
    public int breedingCountP;
    public int breedingCountQ;
    public int breedingCountR;
    public int positiveCountS;
    public int positiveCountT;
    public int positiveCountU;
    public int positiveCountV;
    public int positiveCountW;
    public int positiveCountX;
    public int positiveCountY;
    /**
     * Declared last, but it is summed with H to N in getCaseResponseScore, not in indoorTotal.
     */
    public int indoorCountG;

    /**
     * Sum of the eight counters O to V (larvae O to R, hotspot S to V), e.g. O=1, Q=2 and the rest
     * 0 gives 3. The case-response counters G to N are not included.
     */
    public final int indoorTotal() {
        return breedingCountP + breedingCountQ + breedingCountR + positiveCountS + positiveCountT + positiveCountU + positiveCountV + breedingCountO;
    }

    /**
     * Score of the indoor/outdoor survey form: the sum of its seven counters Z and A to F. The
     * other forms' counters are not included.
     */
    public final int getSurveyScore() {
        return containerCountZ + containerCountA + containerCountB + containerCountC + containerCountD + containerCountE + containerCountF;
    }

    /**
     * Score of the case-response form: the sum of its eight counters G to N. Each pair of a
     * question and its hidden follow-up counts once, so the total is at most 100.
     */
    public final int getCaseResponseScore() {
        return indoorCountG + indoorCountH + indoorCountI + indoorCountJ + indoorCountK + indoorCountL + indoorCountM + indoorCountN;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and then set as the content view, so binding.getRoot() fills
        // the whole screen.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_tpv_audit_submit, null, false);
        setContentView(binding.getRoot());


        auditState = new TpvAuditState(this);

        // Registered before getCurrentLatLng() so that fixes it produces reach onLocationChanged.
        locationCallback = this;
        // Observing with this activity as LifecycleOwner delivers results only while the screen is
        // started and drops the observer when it is destroyed; the observer is given code 27 and
        // this screen.
        auditState.resultLiveData.observe(TpvAuditSubmitActivity.this, new ComplaintObserver(27,TpvAuditSubmitActivity.this));

        // These five click listeners are attached for every filter type, and each
        // SubmitClickListener gets its own code from 2 to 6.
        binding.secondIconImage.setOnClickListener(new SubmitClickListener(TpvAuditSubmitActivity.this, 2));
        binding.thirdIconImage.setOnClickListener(new SubmitClickListener(TpvAuditSubmitActivity.this, 3));
        binding.iconImage.setOnClickListener(new SubmitClickListener(TpvAuditSubmitActivity.this, 4));
        binding.fourthTitleText.setOnClickListener(new SubmitClickListener(TpvAuditSubmitActivity.this, 5));
        binding.seventhTitleText.setOnClickListener(new SubmitClickListener(TpvAuditSubmitActivity.this, 6));


        // The header reads the static fields once, so they must be set before this screen starts;
        // later changes to them do not show.
        binding.firstTitleText.setText(TpvAuditState.tagName);
        binding.secondTitleText.setText(TpvAuditState.tehsilName);
        binding.sixthTitleText.setText(TpvAuditState.ucName);

        // Requested after the binding exists, because a fix that arrives writes the address into
        // binding.seventhEditText.
        getCurrentLatLng();

        // Exactly one branch runs and decides which layout is visible, which radio listeners are
        // attached and which submit code fifthTitleText gets. Objects.equals keeps a null
        // filterType from throwing, and a null or unknown value leaves the XML visibilities in
        // place with no submit listener on fifthTitleText.
        if (Objects.equals(TpvAuditState.filterType, "hotspot")) {
            binding.thirdTitleText.setText("Hotspot");
            binding.fourthLayout.setVisibility(View.GONE);
            binding.thirdLayout.setVisibility(View.GONE);
            binding.firstLayout.setVisibility(View.VISIBLE);
            binding.secondLayout.setVisibility(View.GONE);

            // Hotspot form: seven radio groups with listener codes 13 and 15 to 20, and submit
            // code 7.
            binding.thirteenthRadioGroup.setOnCheckedChangeListener(new TpvAuditRadioListener(TpvAuditSubmitActivity.this, 13));
            binding.twelfthRadioGroup.setOnCheckedChangeListener(new TpvAuditRadioListener(TpvAuditSubmitActivity.this, 15));
            binding.tenthRadioGroup.setOnCheckedChangeListener(new TpvAuditRadioListener(TpvAuditSubmitActivity.this, 16));
            binding.ninthRadioGroup.setOnCheckedChangeListener(new TpvAuditRadioListener(TpvAuditSubmitActivity.this, 17));
            binding.fourteenthRadioGroup.setOnCheckedChangeListener(new TpvAuditRadioListener(TpvAuditSubmitActivity.this, 18));
            binding.eighteenthRadioGroup.setOnCheckedChangeListener(new TpvAuditRadioListener(TpvAuditSubmitActivity.this, 19));
            binding.eleventhRadioGroup.setOnCheckedChangeListener(new TpvAuditRadioListener(TpvAuditSubmitActivity.this, 20));
            binding.fifthTitleText.setOnClickListener(new SubmitClickListener(TpvAuditSubmitActivity.this, 7));

        } else if (Objects.equals(TpvAuditState.filterType, "cr")) {
            binding.thirdTitleText.setText("Patient");
            binding.fourthLayout.setVisibility(View.GONE);
            binding.thirdLayout.setVisibility(View.VISIBLE);
            binding.firstLayout.setVisibility(View.GONE);
            binding.secondLayout.setVisibility(View.GONE);

            // Case-response form: eight radio groups with codes 4 to 8 and 10 to 12, and submit
            // code 1.
            binding.eighthRadioGroup.setOnCheckedChangeListener(new TpvAuditRadioListener(TpvAuditSubmitActivity.this, 4));
            binding.firstRadioGroup.setOnCheckedChangeListener(new TpvAuditRadioListener(TpvAuditSubmitActivity.this, 5));
            binding.thirdRadioGroup.setOnCheckedChangeListener(new TpvAuditRadioListener(TpvAuditSubmitActivity.this, 6));
            binding.secondRadioGroup.setOnCheckedChangeListener(new TpvAuditRadioListener(TpvAuditSubmitActivity.this, 7));
            binding.seventhRadioGroup.setOnCheckedChangeListener(new TpvAuditRadioListener(TpvAuditSubmitActivity.this, 8));
            binding.fifthRadioGroup.setOnCheckedChangeListener(new TpvAuditRadioListener(TpvAuditSubmitActivity.this, 10));
            binding.fourthRadioGroup.setOnCheckedChangeListener(new TpvAuditRadioListener(TpvAuditSubmitActivity.this, 11));
            binding.sixthRadioGroup.setOnCheckedChangeListener(new TpvAuditRadioListener(TpvAuditSubmitActivity.this, 12));
            binding.fifthTitleText.setOnClickListener(new SubmitClickListener(TpvAuditSubmitActivity.this, 1));


        } else if (Objects.equals(TpvAuditState.filterType, "indoor")) {
            // This and the three survey types below all show fourthLayout and call
            // setupIndoorListeners, and they differ only in the heading text.
            binding.thirdTitleText.setText("Anti-dengue indoor");
            binding.fourthLayout.setVisibility(View.VISIBLE);
            binding.thirdLayout.setVisibility(View.GONE);
            binding.firstLayout.setVisibility(View.GONE);
            binding.secondLayout.setVisibility(View.GONE);
            setupIndoorListeners();
        } else if (Objects.equals(TpvAuditState.filterType, "rest")) {
            binding.thirdTitleText.setText("Larvae");
            binding.fourthLayout.setVisibility(View.GONE);
            binding.thirdLayout.setVisibility(View.GONE);
            binding.firstLayout.setVisibility(View.GONE);
            binding.secondLayout.setVisibility(View.VISIBLE);

            // Larvae form: four radio groups with codes 9, 14, 21 and 22, and submit code 8.
            binding.nineteenthRadioGroup.setOnCheckedChangeListener(new TpvAuditRadioListener(TpvAuditSubmitActivity.this, 9));
            binding.seventeenthRadioGroup.setOnCheckedChangeListener(new TpvAuditRadioListener(TpvAuditSubmitActivity.this, 14));
            binding.sixteenthRadioGroup.setOnCheckedChangeListener(new TpvAuditRadioListener(TpvAuditSubmitActivity.this, 21));
            binding.fifteenthRadioGroup.setOnCheckedChangeListener(new TpvAuditRadioListener(TpvAuditSubmitActivity.this, 22));
            binding.fifthTitleText.setOnClickListener(new SubmitClickListener(TpvAuditSubmitActivity.this, 8));
        } else if (Objects.equals(TpvAuditState.filterType, "surv_indoor")) {
            binding.thirdTitleText.setText("Surveillance indoor");
            binding.fourthLayout.setVisibility(View.VISIBLE);
            binding.thirdLayout.setVisibility(View.GONE);
            binding.firstLayout.setVisibility(View.GONE);
            binding.secondLayout.setVisibility(View.GONE);
            setupIndoorListeners();
        } else if (Objects.equals(TpvAuditState.filterType, "outdoor")) {
            binding.thirdTitleText.setText("Anti-dengue outdoor");
            binding.fourthLayout.setVisibility(View.VISIBLE);
            binding.thirdLayout.setVisibility(View.GONE);
            binding.firstLayout.setVisibility(View.GONE);
            binding.secondLayout.setVisibility(View.GONE);
            setupIndoorListeners();
        } else if (Objects.equals(TpvAuditState.filterType, "surv_outdoor")) {
            binding.thirdTitleText.setText("Surveillance outdoor");
            binding.fourthLayout.setVisibility(View.VISIBLE);
            binding.thirdLayout.setVisibility(View.GONE);
            binding.firstLayout.setVisibility(View.GONE);
            binding.secondLayout.setVisibility(View.GONE);
            setupIndoorListeners();
        }
    }

    /**
     * Shared by the four survey filter types. It wires seven radio groups with codes 23 to 25 and
     * 0 to 3 and gives fifthTitleText submit code 0, so these listeners get the same codes
     * whichever of the four types is shown.
     */
    public final void setupIndoorListeners() {
        binding.twentySixthRadioGroup.setOnCheckedChangeListener(new TpvAuditRadioListener(TpvAuditSubmitActivity.this, 23));
        binding.twentyFirstRadioGroup.setOnCheckedChangeListener(new TpvAuditRadioListener(TpvAuditSubmitActivity.this, 24));
        binding.twentiethRadioGroup.setOnCheckedChangeListener(new TpvAuditRadioListener(TpvAuditSubmitActivity.this, 25));
        binding.twentyFifthRadioGroup.setOnCheckedChangeListener(new TpvAuditRadioListener(TpvAuditSubmitActivity.this, 0));
        binding.twentyThirdRadioGroup.setOnCheckedChangeListener(new TpvAuditRadioListener(TpvAuditSubmitActivity.this, 1));
        binding.twentySecondRadioGroup.setOnCheckedChangeListener(new TpvAuditRadioListener(TpvAuditSubmitActivity.this, 2));
        binding.twentyFourthRadioGroup.setOnCheckedChangeListener(new TpvAuditRadioListener(TpvAuditSubmitActivity.this, 3));
        binding.fifthTitleText.setOnClickListener(new SubmitClickListener(TpvAuditSubmitActivity.this, 0));
    }

    /**
     * Checks the hotspot form in a fixed order and stops at the first gap, showing one toast and
     * returning false, so the user sees one missing item at a time; the image is always checked
     * first.
     */
    public final boolean validateHotspot() {
        if (TpvAuditState.imagePath == null) {
            Toast.makeText(TpvAuditSubmitActivity.this, "Please Capture image!", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TpvAuditState.inspectionDone == null) {
            Toast.makeText(TpvAuditSubmitActivity.this, "Please Select 'Team visited for Hotspot!'", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TpvAuditState.dengueAwareness == null) {
            Toast.makeText(TpvAuditSubmitActivity.this, "Please select 'Awareness about Dengue provided!'", Toast.LENGTH_SHORT).show();
            return false;
        } else if (FileNameUtils.isEmpty(binding.etHotspotTotalContainers)) {
            Toast.makeText(TpvAuditSubmitActivity.this, "Please enter 'Total No. of containers!'", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TpvAuditState.checkedContainers == null) {
            Toast.makeText(TpvAuditSubmitActivity.this, "Please select 'Checked all Containers!'", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TpvAuditState.roofAvailable == null) {
            Toast.makeText(TpvAuditSubmitActivity.this, "Please select 'Roof top available!'", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!binding.sixthRadioButton.isChecked() && !binding.fifthRadioButton.isChecked() && TpvAuditState.roofAvailable) {
            Toast.makeText(TpvAuditSubmitActivity.this, "Please select 'If yes, Rooftop checked!'", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TpvAuditState.larvaeFound == null) {
            Toast.makeText(TpvAuditSubmitActivity.this, "Please select 'Larvae found earlier!'", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!binding.eighthRadioButton.isChecked() && !binding.seventhRadioButton.isChecked() && TpvAuditState.larvaeFound) {
            Toast.makeText(TpvAuditSubmitActivity.this, "Please select 'If yes, larviciding done as SOPs!'", Toast.LENGTH_SHORT).show();
            return false;
        } else
            return true;
    }

    /**
     * Same first-failure order as validateHotspot, but keyed on canceledFlag and case24Hrs, the
     * case-response container field, and the first to fourth radio buttons for the two conditional
     * follow-ups.
     */
    public final boolean validateCaseResponse() {
        if (TpvAuditState.imagePath == null) {
            Toast.makeText(TpvAuditSubmitActivity.this, "Please 'Capture image!'", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TpvAuditState.canceledFlag == null) {
            Toast.makeText(TpvAuditSubmitActivity.this, "Please Select 'Team visited for Case Response!'", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TpvAuditState.case24Hrs == null) {
            Toast.makeText(TpvAuditSubmitActivity.this, "Please select 'Case Response done within 24 hours!'", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TpvAuditState.dengueAwareness == null) {
            Toast.makeText(TpvAuditSubmitActivity.this, "Please select 'Awareness about Dengue provided!'", Toast.LENGTH_SHORT).show();
            return false;
        } else if (FileNameUtils.isEmpty(binding.etCaseResponseTotalContainers)) {
            Toast.makeText(TpvAuditSubmitActivity.this, "Please enter 'Total No. of containers!'", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TpvAuditState.checkedContainers == null) {
            Toast.makeText(TpvAuditSubmitActivity.this, "Please select 'Checked all Containers!'", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TpvAuditState.roofAvailable == null) {
            Toast.makeText(TpvAuditSubmitActivity.this, "Please select 'Roof top available!'", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!binding.secondRadioButton.isChecked() && !binding.firstRadioButton.isChecked() && TpvAuditState.roofAvailable) {
            Toast.makeText(TpvAuditSubmitActivity.this, "Please select 'If yes, checked!'", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TpvAuditState.larvaeFound == null) {
            Toast.makeText(TpvAuditSubmitActivity.this, "Please select 'Larvae found earlier!'", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!binding.fourthRadioButton.isChecked() && !binding.thirdRadioButton.isChecked() && TpvAuditState.larvaeFound) {
            Toast.makeText(TpvAuditSubmitActivity.this, "Please select 'If yes, larviciding done as SOPs!'", Toast.LENGTH_SHORT).show();
            return false;
        } else
            return true;
    }

    /**
     * Survey counterpart: surveyVisit replaces the visit flag, the survey container field is
     * checked, and the follow-ups use the ninth/tenth and eleventh/twelfth buttons.
     */
    public final boolean validateSurvey() {
        if (TpvAuditState.imagePath == null) {
            Toast.makeText(TpvAuditSubmitActivity.this, "Please 'Capture image!'", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TpvAuditState.surveyVisit == null) {
            Toast.makeText(TpvAuditSubmitActivity.this, "Please Select 'Team visited for Surveillance!'", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TpvAuditState.dengueAwareness == null) {
            Toast.makeText(TpvAuditSubmitActivity.this, "Please select 'Awareness about Dengue provided!'", Toast.LENGTH_SHORT).show();
            return false;
        } else if (FileNameUtils.isEmpty(binding.etSurveyTotalContainers)) {
            Toast.makeText(TpvAuditSubmitActivity.this, "Please enter 'Total No. of containers'", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TpvAuditState.checkedContainers == null) {
            Toast.makeText(TpvAuditSubmitActivity.this, "Please select 'Checked all Containers'", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TpvAuditState.roofAvailable == null) {
            Toast.makeText(TpvAuditSubmitActivity.this, "Please select 'Roof top available!'", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!binding.tenthRadioButton.isChecked() && !binding.ninthRadioButton.isChecked() && TpvAuditState.roofAvailable) {
            Toast.makeText(TpvAuditSubmitActivity.this, "Please select 'If yes, Rooftop checked!'", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TpvAuditState.larvaeFound == null) {
            Toast.makeText(TpvAuditSubmitActivity.this, "Please select 'Larvae found earlier!'", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!binding.twelfthRadioButton.isChecked() && !binding.eleventhRadioButton.isChecked() && TpvAuditState.larvaeFound) {
            Toast.makeText(TpvAuditSubmitActivity.this, "Please select 'If yes, larviciding done as SOPs!'", Toast.LENGTH_SHORT).show();
            return false;
        } else
            return true;
    }


    /**
     * Larvae form: only the image and four Boolean flags are required, with no container count and
     * no conditional follow-up.
     */
    public final boolean validateRest() {
        if (TpvAuditState.imagePath == null) {
            Toast.makeText(TpvAuditSubmitActivity.this, "Please 'Capture image'!", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TpvAuditState.hotspotVisited == null) {
            Toast.makeText(TpvAuditSubmitActivity.this, "Please Select 'Larvae identified at this place previously!'", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TpvAuditState.containerCheckedFlag == null) {
            Toast.makeText(TpvAuditSubmitActivity.this, "Please select 'Larvae response done as per SOPs!'", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TpvAuditState.sprayedFlag == null) {
            Toast.makeText(TpvAuditSubmitActivity.this, "Please select 'Larvae response was done within 24 hours!'", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TpvAuditState.wasteDisposed == null) {
            Toast.makeText(TpvAuditSubmitActivity.this, "Please select 'Awareness message was given!'", Toast.LENGTH_SHORT).show();
            return false;
        } else
            return true;
    }

    /**
     * Mock fixes are rejected with a toast, fixes with an accuracy of 700 m or worse are dropped
     * silently, and nothing happens while the stored activity point is null or empty. For example,
     * a real fix with accuracy 50 and a stored point goes on to update position, distance and
     * address.
     */
    @Override
    public final void onLocationChanged(Location location) {

        if (location.isFromMockProvider()) {
            Toast.makeText(TpvAuditSubmitActivity.this, "Fake location found", Toast.LENGTH_SHORT).show();
        } else {
            if (location.getAccuracy() < 700) {

                if ( TpvAuditState.activityLocation != null &&  !TpvAuditState.activityLocation.isEmpty()) {
                    // The device position is stored both as the Location and as "lat, lon" text.
                    TpvAuditState.currentLocation = location;
                    TpvAuditState.tpvLocation = location.getLatitude() + ", " + location.getLongitude();

                    // The stored point is text split on the comma with latitude first, so
                    // "10.5,20.25" gives 10.5 and 20.25. A value without a comma makes resultsA[1]
                    // throw.
                    String resultsA[] = TpvAuditState.activityLocation.split(",");
                    double activityLat = Double.parseDouble(resultsA[0]);
                    double activityLong = Double.parseDouble(resultsA[1]);

                    activityLocation.setLatitude(activityLat);
                    activityLocation.setLongitude(activityLong);


                    // distanceTo returns metres as a float, and Math.round turns, for example,
                    // 152.6 into 153.
                    TpvAuditState.tpvDistance = Math.round(location.distanceTo(activityLocation));
                    Log.wtf("location", String.valueOf(TpvAuditState.tpvDistance));

                    // The address looked up is that of the recorded activity point, not the device
                    // fix.
                    double lat = activityLocation.getLatitude();
                    double lon = activityLocation.getLongitude();

                    TextView addressView = binding.seventhEditText;

                    Geocoder geocoder = new Geocoder(TpvAuditSubmitActivity.this, Locale.getDefault());

                    try {
                        // The synchronous Geocoder lookup runs on this callback's thread and asks
                        // for at most one result.
                        List<Address> addressList = geocoder.getFromLocation(lat, lon, 1);

                        if (addressList != null && addressList.size() > 0) {
                            Address address = addressList.get(0);
                            StringBuilder sb = new StringBuilder();
                            int maxLines = address.getMaxAddressLineIndex();

                            for (int i = 0; i <= maxLines; i++) {
                                sb.append(address.getAddressLine(i));
                                if (i < maxLines) {
                                    sb.append(", ");
                                }
                            }
                            addressView.setText(sb.toString());
                        } else {
                            // An empty result and an IOException both show the same toast and
                            // leave the address field unchanged.
                            Toast.makeText(TpvAuditSubmitActivity.this, "Enable the location Services!", Toast.LENGTH_SHORT).show();

                        }
                    } catch (IOException e) {
                        Toast.makeText(TpvAuditSubmitActivity.this, "Enable the location Services!", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        // Only a successful result for request code 12 with a non-null intent is handled; anything
        // else is ignored after the super call.
        if (resultCode == RESULT_OK) {

            if (requestCode == 12) {
                if (imageReturnedIntent != null) {
                    try {
                        try {
                            // If the extras or the "data" bitmap are missing, a
                            // NullPointerException follows on this line or the next, and the inner
                            // catch turns it into a toast.
                            Bitmap thePic = (Bitmap) imageReturnedIntent.getExtras().get("data");
                            Bitmap theBitMapSized = thePic;
                            // Doubled in both dimensions with filtering, so 160x120 becomes
                            // 320x240; this scaled copy is what gets saved and previewed.
                            theBitMapSized = Bitmap.createScaledBitmap(thePic, thePic.getWidth() * 2, thePic.getHeight() * 2, true);

                            // The name comes from the current time with colons stripped, giving
                            // the form yyyy-MM-dd_HHmmss.jpg, so a second photo in the same second
                            // replaces the first file.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss");
                            String date = sdf.format(Calendar.getInstance().getTime());
                            date = date.replaceAll(" ", "_");
                            date = date.replaceAll(":", "");
                            date = date.replaceAll(",", "");

                            String fileName = date + ".jpg";
                            String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
                            File myDir = new File(root + "/dengue_images");

                            if (!myDir.exists() && !myDir.isDirectory()) {
                                myDir.mkdirs();
                            }

                            File inFile = new File(myDir, fileName);
                            if (inFile.exists()) inFile.delete();
                            try {
                                inFile.createNewFile();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // The stream is closed in finally, so it is released even if compress
                            // throws; quality 100 keeps the most detail and gives the largest
                            // file.
                            FileOutputStream out = new FileOutputStream(inFile);
                            try {
                                theBitMapSized.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            } finally {
                                out.close();
                            }

                            // The saved file's path is read back from a file Uri, and that path is
                            // what the size check and TpvAuditState.imagePath use.
                            Uri uri = Uri.fromFile(inFile);

                            String imagePath = uri.getPath();

                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inSampleSize = 2;
                            AppUtils.saveBitmapWithTimestamp(theBitMapSized, imagePath);

                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            String dateString = formatter.format(Long.valueOf(inFile.lastModified()));

                            if (imagePath != null) {
                                // Integer division floors to whole kilobytes: 307,200 and 308,223
                                // bytes both give 300 and pass, while 308,224 bytes gives 301 and
                                // is rejected.
                                long kb = new File(imagePath).length() / 1024;
                                if (kb <= 300) {
                                    // Only an accepted photo is recorded. A rejected one leaves
                                    // TpvAuditState.imagePath as it was, so the validators still
                                    // see the earlier value or null.
                                    TpvAuditState.imagePath = imagePath;
                                    binding.secondIconImage.setVisibility(View.GONE);
                                    binding.titleText.setVisibility(View.GONE);
                                    binding.thirdIconImage.requestFocus();
                                    binding.thirdIconImage.setTag(uri.getPath());
                                    // setImageBitmap runs after setImageURI, so the scaled
                                    // in-memory bitmap is what ends up displayed, while the tag
                                    // keeps the saved path.
                                    binding.thirdIconImage.setImageURI(uri);
                                    binding.thirdIconImage.setImageBitmap(theBitMapSized);
                                } else {
                                    Toast.makeText(activity, "Image Should be less then 300 Kb please change your camera settings.", Toast.LENGTH_LONG).show();
                                }
                            }
                        } catch (final Exception e) {
                            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                    } catch (OutOfMemoryError error) {
                        // OutOfMemoryError is an Error, not an Exception, so it passes the inner
                        // catch and lands here.
                        Toast.makeText(activity, "Memory Full. Please Delete Some Data to Continue", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        // reached only when reporting the first error fails
                        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // The TpvAuditState fields this screen reads and writes are static and outlive the
        // activity; in this class, only the back press calls resetFormState, after the default
        // back handling.
        super.onBackPressed();
        auditState.resetFormState();

    }


}
