/*
 * Manage Hotspot screen. On creation it shows a loading dialog and sends the device info to
 * updateUserInfo. The response goes to an i1_2 presenter, built with code 19, through a
 * ResponseCallback tagged 10000. Two header texts get HotspotButtonClickListener in modes 0 and 1.
 * The activity registers itself as the location callback but ignores every location update.
 */
package dengue.tracking.system.activity;

import dengue.tracking.system.R;
import location.LocationReceiver;

import app.ui.binding.ToolbarBindingBase;

import app.dengue.helpers.AppUtils;
import app.dengue.helpers.CommonUtils;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.internal.measurement.i1_2;

import dengue.tracking.system.api.response.ServerResponse;
import dengue.tracking.system.base.BaseActivity;

import java.util.HashMap;

import app.tpv.audit.HotspotButtonClickListener;
import app.callback.DismissListener;
import app.network.ApiServiceProvider;
import app.dialog.ResponseCallback;

public class ManageHotspotActivity extends BaseActivity implements LocationReceiver {

    /**
     * Mode passed to the subtitle's click listener; the title uses mode 1.
     */
    public static final int DEFAULT_VALUE = 0;

    public ToolbarBindingBase binding;
    public i1_2 presenter;


    /**
     * Shows the server message in an alert with a single "Ok" button and an empty second label.
     */
    public final void showServerMessage(ServerResponse response) {
        AppUtils.showAlertDialog(2, this, "Alert", response.getMessage(), new DismissListener(15), "Ok", "");
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setupEdgeToEdge(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_manage_hotspot, null, false);
        setContentView((binding).getRoot());
        // The presenter is built with this activity and also given it as secondary, so the
        // response callback can reach the screen.
        this.presenter = new i1_2(this, 19);
        presenter.secondary = this;
        // Fields inherited from BaseActivity; both point at this activity.
        locationCallback = this;
        hostActivity = this;
        // This result is discarded; the map is built again below for the request.
        CommonUtils.getDeviceInfoParams(this);
        setupToolbar(binding.toolbar, "Manage Hotspot");
        i1_2 hotspotPresenter = presenter;
        HashMap deviceInfoParams = CommonUtils.getDeviceInfoParams(this);
        // Its result is not checked, so the request below is enqueued whatever it returns.
        CommonUtils.isNetworkConnected(this);
        AppUtils.showLoadingDialog();
        new ApiServiceProvider(this).apiService.updateUserInfo(CommonUtils.getAuthHeaders(this), deviceInfoParams)
                .enqueue(new ResponseCallback(10000, hotspotPresenter));

        // Mode 0 (DEFAULT_VALUE) for the subtitle and mode 1 for the title select what
        // HotspotButtonClickListener does for each view.
        binding.subtitleText.setOnClickListener(new HotspotButtonClickListener(this,DEFAULT_VALUE));
        binding.titleText.setOnClickListener(new HotspotButtonClickListener(this, 1));
    }


    /**
     * Required by LocationReceiver; updates are received but not used.
     */
    @Override
    public final void onLocationChanged(Location location) {

    }
}
