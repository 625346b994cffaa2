/*
 * Creates or updates a hotspot. onCreate fills requestParams with device info and the district,
 * starts three background tasks, wires click and spinner listeners and, when the intent carries
 * isUpdateHotspot, pre-fills the form from the hotspot JSON extra. onLocationChanged adds lat and
 * long to the same map and records whether fixes are mocked, which validateInput checks after the
 * spinners and hotspot name. showServerMessage shows a response message and clears the busy and
 * submitting flags. The listeners and HotspotSubmitHandler all receive this activity, so its
 * public fields are the state they share.
 */
package dengue.tracking.system.activity;

import app.tasks.BackgroundTask;

import dengue.tracking.system.R;
import location.LocationReceiver;

import app.ui.binding.AbstractFormBinding;

import app.dengue.helpers.AppUtils;
import app.dengue.helpers.CommonUtils;

import app.submit.HotspotSubmitHandler;

import app.tpv.audit.HotspotSpinnerListener;
import app.tpv.audit.SubmitHotspotClickListener;
import app.tpv.audit.SubmitHotspotDialogListener;

import app.util.MultiCallback;

import android.graphics.Typeface;
import android.location.Location;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;

import dengue.tracking.system.api.response.ServerResponse;
import dengue.tracking.system.api.response.hotspot.HotspotUpdateItem;
import dengue.tracking.system.api.response.login.UcsData;
import dengue.tracking.system.api.response.login.User;
import dengue.tracking.system.api.response.login.UserTown;
import dengue.tracking.system.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.orm.SugarRecord;

public class SubmitHotspotActivity extends BaseActivity implements LocationReceiver {
    public final ArrayList townItems = new ArrayList();
    public UserTown userTown;
    public List<UserTown> listItems = new ArrayList();
    public final ArrayList<UcsData> ucItems = new ArrayList();
    /**
     * Spinner position 0 counts as no selection in validateInput.
     */
    public static final int defaultStatus = 0;
    public AbstractFormBinding binding;
    /**
     * Starts as the device info map from CommonUtils and then collects district, hotspot_name, lat
     * and long during the activity's life.
     */
    public HashMap requestParams = null;
    public boolean isSubmitting = false;
    public HotspotSubmitHandler submitHandler;
    public boolean isBusy = false;
    public HotspotUpdateItem hotspotToUpdate;
    public boolean isUpdateMode = false;
    public boolean mockLocationDetected = false;
    public boolean initialLocationDone = false;
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        setupEdgeToEdge(savedInstanceState);


        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_submit_hotspot, null, false);
        setContentView(binding.getRoot());
        submitHandler = new HotspotSubmitHandler(this);
        // Dismissed by onLocationChanged when the first fix arrives.
        AppUtils.showLoadingDialog();
        submitHandler.activity = this;
        locationCallback = this;
        hostActivity = this;
        requestParams = CommonUtils.getDeviceInfoParams(this);
        // The first stored User row supplies the default district; in update mode both its id and
        // label are replaced by the hotspot's own.
        User userTable = SugarRecord.first(User.class);
        String districtName = userTable.getDistrict();
        requestParams.put("district", userTable.getDistrictId());
        setDistrictLabel(districtName != null ? districtName : "N/A");
        // Three background jobs are started without waiting for them; onCreate goes straight on to
        // wiring the listeners.
        new BackgroundTask(new HotspotSubmitHandler(this, 1)).execute();
        new BackgroundTask(new HotspotSubmitHandler(this, 2)).execute();
        new BackgroundTask(new MultiCallback(21, this)).execute();
        binding.hintText.setOnClickListener(new SubmitHotspotClickListener(this, 0));
        binding.subtitleText.setOnClickListener(new SubmitHotspotClickListener(this, 1));
        binding.secondSpinner.setOnItemSelectedListener(new HotspotSpinnerListener(this, 0));
        binding.thirdSpinner.setOnItemSelectedListener(new HotspotSpinnerListener(this, 1));
        if (getIntent() != null) {
            String json = getIntent().getStringExtra("hotspot");
            // The hotspot extra is parsed even in create mode; Gson returns null for a null
            // string, and hotspotToUpdate is read only when isUpdateMode is true.
            hotspotToUpdate = new Gson().fromJson(json, HotspotUpdateItem.class);
            isUpdateMode = getIntent().getBooleanExtra("isUpdateHotspot", false);
            if (isUpdateMode) {
                // Appending an empty string turns the district id and hotspot name into strings
                // before they go into requestParams.
                requestParams.put("district", hotspotToUpdate.getDistrictId() + "");
                setDistrictLabel(hotspotToUpdate.getDistrict() != null ? hotspotToUpdate.getDistrict() : "N/A");
                binding.firstInput.setText(hotspotToUpdate.getDescription());
                binding.thirdInput.setText(hotspotToUpdate.getAddress());
                binding.secondInput.setText(hotspotToUpdate.getHotspotName());
                requestParams.put("hotspot_name", hotspotToUpdate.getHotspotName() + "");
                // The hotspot's active flag chooses which of the two options starts checked.
                if (hotspotToUpdate.isIsActive()) {
                    binding.firstOption.setChecked(true);
                } else {
                    binding.secondOption.setChecked(true);
                }
                setupToolbar(binding.toolbar, "Update Hotspot");
                binding.hintText.setText("Update");
            } else {
                setupToolbar(binding.toolbar, "Create Hotspot");
                binding.hintText.setText("Create");
                binding.secondInput.setText("");
            }
        }
    }
    
    /**
     * Checks run in the order town, UC, hotspot name, tag; the first failure shows a toast and
     * returns false, e.g. a chosen town with the UC spinner still at position 0 reports "Please
     * select uc" and checks nothing further. If all pass, a mock location still blocks with an
     * alert and a false result.
     */
    public final boolean validateInput() {
        if (binding.secondSpinner.getSelectedItemPosition() == defaultStatus) {
            CommonUtils.showToast(this, "Please select town");
            return false;
        }
        if (binding.thirdSpinner.getSelectedItemPosition() == defaultStatus) {
            CommonUtils.showToast(this, "Please select uc");
            return false;
        }
        if (binding.secondInput.getText().toString().trim().isEmpty()) {
            CommonUtils.showToast(this, "Please enter hotspot");
            return false;
        }
        if (binding.firstSpinner.getSelectedItemPosition() == defaultStatus) {
            CommonUtils.showToast(this, "Please select Tag");
            return false;
        }
        if (mockLocationDetected) {
            AppUtils.showAlertDialog(2, this, "Alert", "Please turn off mock location provider.", new SubmitHotspotDialogListener(this, 3), "Ok", "");
        }
        return !mockLocationDetected;
    }
    
    
    public final void setDistrictLabel(String districtName) {
        if (districtName != null) {
            SpannableString spannable = new SpannableString("District: " + districtName);
            // The bold span covers indices 0 to 10, the ten characters of "District: ", so only
            // the prefix is bold. A null name leaves the title unchanged, though both callers pass
            // "N/A" instead of null.
            spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.titleText.setText(spannable);
        }
    }
    
    @Override
    public final void onLocationChanged(Location location) {
        try {
            // Only real fixes under 700 metres accuracy update lat and long; any real fix,
            // accurate or not, clears the mock flag, while a mock fix sets it and leaves the
            // coordinates as they were. An exception in this block is discarded and the dismissal
            // below still runs.
            if (!location.isFromMockProvider()) {
                if (location.getAccuracy() < 700) {
                    requestParams.put("lat", location.getLatitude() + "");
                    requestParams.put("long", location.getLongitude() + "");
                }
                mockLocationDetected = false;
            } else {
                mockLocationDetected = true;
            }
        } catch (Exception e) {
        }
        // The loading dialog from onCreate is dismissed once, on the first fix.
        if (!initialLocationDone) {
            AppUtils.dismissLoadingDialog();
            initialLocationDone = true;
        }
    }
    
    public final void showServerMessage(ServerResponse result) {
        // Both busy flags are cleared after the message is shown, whatever the response contains.
        AppUtils.showAlertDialog(2, this, "Alert", result.getMessage(), new SubmitHotspotDialogListener(this, 0), "Ok", "");
        isBusy = false;
        isSubmitting = false;
    }
}
