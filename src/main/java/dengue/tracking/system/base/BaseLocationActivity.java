/*
 * Extends the base activity with a second, 5-second location tracker, its own fix field and
 * EasyPermissions-driven permission handling. onResume first lets BaseActivity start its tracker,
 * then startLocationUpdates starts the second one; onPause stops both. currentLocation is
 * overridden to write only location2, and getCurrentLatLng reads that field.
 * checkLocationPermission asks for coarse and fine location under request code 10. A grant leads
 * through onPermissionsGranted to startLocationUpdates, and a denial opens the app settings
 * dialog.
 */
package dengue.tracking.system.base;

import app.dengue.helpers.AppUtils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.example.easywaylocation.EasyWayLocation;
import com.example.easywaylocation.Listener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;

import dengue.tracking.system.R;

import pub.devrel.easypermissions.EasyPermissions;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;

public class BaseLocationActivity extends BaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    /**
     * Fix read by this class's getCurrentLatLng; only currentLocation below writes it.
     */
    public Location location2 = null;
    /**
     * Second tracker, separate from BaseActivity's easyWayLocation; created by
     * startLocationUpdates.
     */
    public EasyWayLocation easyWayLocation2 = null;
    public final String[] locationPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    /**
     * Set in onCreate and handed to EasyPermissions by checkLocationPermission, so that method
     * needs onCreate to have run first.
     */
    public BaseLocationActivity locationActivity;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // BaseActivity does not override onCreate, so this reaches AppCompatActivity.onCreate
        // directly; also calling performCreate or setupEdgeToEdge would run it a second time.
        super.onCreate(savedInstanceState);
        this.locationActivity = this;
    }

    @Override
    public final LatLng getCurrentLatLng() {
        // Each call re-checks permission and calls startLocation again on the existing tracker;
        // the result stays (0, 0) until a first fix is stored in location2.
        startLocationUpdates();
        if (location2 != null) {
            return new LatLng(location2.getLatitude(), location2.getLongitude());
        }
        return new LatLng(0, 0);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // BaseActivity finishes the screen on Up.
            return super.onOptionsItemSelected(item);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Empty and final, so the setToolbarTitle call inside setupToolbar sets no text and leaves the
     * toolbar's visibility unchanged.
     */
    @Override
    public final void setToolbarTitle(String headerName) {
    }

    @Override
    public final void onResume() {
        // super.onResume also starts BaseActivity's 10-second tracker, so both trackers run while
        // resumed.
        super.onResume();
        startLocationUpdates();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (easyWayLocation2 != null) {
            easyWayLocation2.endUpdates();
        }
    }

    /**
     * Same rule as the base: either permission is enough, the tracker is created once, and without
     * permission an existing one gets endUpdates().
     */
    public final void startLocationUpdates() {
        int info = AppUtils.checkPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        int info1 = AppUtils.checkPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (info == PackageManager.PERMISSION_GRANTED || info1 == PackageManager.PERMISSION_GRANTED) {
            if (easyWayLocation2 == null) {
                LocationRequest locationRequest = new LocationRequest();
                // 5 * 1000 ms requests an update every 5 seconds.
                locationRequest.setInterval(5 * 1000);
                locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
                easyWayLocation2 = new EasyWayLocation(this, locationRequest, this);
            }
            // The tracker is never null here, because it was just created if it was missing.
            easyWayLocation2.startLocation();
        } else {
            if (easyWayLocation2 != null) {
                easyWayLocation2.endUpdates();
            }
        }
    }

    // Location settings were switched on.
    @Override
    public final void locationOn() {
        Toast.makeText(this, "Location On", Toast.LENGTH_SHORT).show();
    }

    // Location settings request was cancelled.
    @Override
    public final void locationCancelled() {
        Toast.makeText(this, "Location Cancelled", Toast.LENGTH_SHORT).show();
    }

    // New location received.
    @Override
    public final void currentLocation(Location location) {
        // Only location2 is updated; BaseActivity's location and locationCallback are left
        // untouched by this override.
        this.location2 = location;
    }

    @Override
    public final void onPermissionsGranted(int requestCode, List permissions) {
        for (int i = 0; i < permissions.size(); i++) {
            String permission = (String) permissions.get(i);
        }
        // Once permissions are granted, tracking starts right away.
        startLocationUpdates();
    }

    @Override
    public final void onActivityResult(int requestCode,
                                       int resultCode, Intent data) {
        // BaseActivity's handler runs first for easyWayLocation, then this one for
        // easyWayLocation2, so when both trackers exist both listeners learn of a request code 5
        // result.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 5: // location settings request
                if (easyWayLocation2 != null) {
                    Listener listener = easyWayLocation2.listener;
                    switch (resultCode) {
                        case Activity.RESULT_OK:
                            listener.locationOn();
                            easyWayLocation2.onSettingsSatisfied();
                            break;
                        case Activity.RESULT_CANCELED:
                            listener.locationCancelled();
                            break;
                    }
                }
                break;
        }
    }

    @Override
    public final void onPermissionsDenied(int requestCode, List deniedPermissions) {
        if (deniedPermissions != null) {
            String denied = "";
            String error = "";
            for (int i = 0; i < deniedPermissions.size(); i++) {
                denied = denied + (String) deniedPermissions.get(i);
                error = error + (String) deniedPermissions.get(i) + "\n";
            }
        }
        // The dialog is shown even when deniedPermissions is null; request code 10 matches
        // @AfterPermissionGranted(10) below.
        AppSettingsDialog.Builder builder = new AppSettingsDialog.Builder(this);
        builder.setTitle(getString(R.string.title_settings_dialog));
        builder.setPositiveButton(getString(R.string.setting));
        builder.setNegativeButton(getString(R.string.cancel));
        builder.setRequestCode(10);
        builder.build().show();
    }

    /**
     * EasyPermissions calls this again once a code 10 request ends with every permission granted;
     * otherwise it asks again under the same code, showing the rationale string.
     */
    @AfterPermissionGranted(10)
    public void checkLocationPermission() {
        if (EasyPermissions.hasPermissions(locationActivity, locationPermissions)) {
            startLocationUpdates();
        } else {
            EasyPermissions.requestPermissions(locationActivity, getString(R.string.rationale), 10, locationPermissions);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The results are passed on to EasyPermissions with this activity as the callback target.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
