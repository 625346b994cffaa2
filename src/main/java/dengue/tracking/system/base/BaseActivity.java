/*
 * Shared base activity for screens that need a toolbar, a camera and media permission list chosen
 * by API level, and location tracking. Subclasses call performCreate or setupEdgeToEdge in place
 * of onCreate, since each runs AppCompatActivity.onCreate itself, and then setupToolbar to install
 * the toolbar and its title view. Tracking follows the activity lifecycle. On onResume, if
 * location permission is granted, an EasyWayLocation tracker is created once with 10-second
 * balanced-power requests and started; onPause ends it. Each fix reaches currentLocation, which
 * stores it for getCurrentLatLng and passes it to locationCallback when one is set.
 */
package dengue.tracking.system.base;

import app.dengue.helpers.AppUtils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import com.example.easywaylocation.EasyWayLocation;
import com.example.easywaylocation.Listener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;

import dengue.tracking.system.R;

import java.util.ArrayList;

import location.LocationReceiver;

import observers.ComplaintObserver;

@SuppressWarnings("deprecation")
public class BaseActivity extends AppCompatActivity implements Listener {
    public BaseActivity baseActivity;
    public LocationReceiver locationCallback;
    /**
     * Runtime permission list for camera and storage below API 33; performCreate and
     * setupEdgeToEdge swap it for CAMERA plus the media-read permissions on API 33 and above, so
     * read it only after one of them has run.
     */
    public String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Most recent fix, written by currentLocation; null until the first fix arrives.
     */
    public Location location = null;
    /**
     * Created on the first onResume that finds a location permission and reused afterwards; the
     * request code 5 branch of onActivityResult acts only once it exists.
     */
    public EasyWayLocation easyWayLocation = null;
    public Toolbar toolbar;
    /**
     * Set only by performCreate; until then the Up arrow finishes this activity.
     */
    public Activity hostActivity;
    public TextView toolbarTitle;

    public BaseActivity() {
        new ArrayList<>();
        new ArrayList<>();
    }

    /**
     * Builds the point from the last stored fix and falls back to (0, 0) while location is still
     * null.
     */
    public LatLng getCurrentLatLng() {
        if (location != null) {
            return new LatLng(location.getLatitude(), location.getLongitude());
        }
        return new LatLng(0, 0);
    }

    /**
     * Call after the layout is set: toolbar_title is looked up among the activity's views, and if
     * it is missing toolbarTitle stays null and every later setToolbarTitle call does nothing.
     */
    public final void setupToolbar(Toolbar mTopToolbar, String header) {
        baseActivity = this;
        this.toolbar = mTopToolbar;
        setSupportActionBar(mTopToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarTitle = baseActivity.findViewById(R.id.toolbar_title);
        setToolbarTitle(header);
    }

    /**
     * Records the activity the Up arrow should finish, after running AppCompatActivity.onCreate
     * exactly once.
     */
    public final void performCreate(Activity activity, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostActivity = activity;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
            };
        }
    }

    /**
     * Runs AppCompatActivity.onCreate itself, like performCreate. A subclass should call either
     * this or onCreate, not both, or the super setup runs twice.
     */
    public final void setupEdgeToEdge(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Request permissions for Android 13 or greater
            permissions = new String[]{
                    Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO
            };
        }

        // Edge-to-edge drawing is switched on only from API 35, and the insets listener is
        // attached only if the content root can be found at this point.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Edge to Edge
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

            // Apply insets
            final View viewById = findViewById(android.R.id.content);
            if (viewById != null) {
                ViewCompat.setOnApplyWindowInsetsListener(viewById, new ComplaintObserver(2, this));
            }
        }
    }

    /**
     * Besides setting the text, shows the action bar and makes the toolbar visible again, in case
     * either was hidden.
     */
    public void setToolbarTitle(String headerName) {
        if (toolbarTitle != null) {
            getSupportActionBar().show();
            toolbar.setVisibility(View.VISIBLE);
            toolbarTitle.setText(headerName);
        }
    }

    // Location settings were switched on.
    @Override
    public void locationOn() {
    }

    // Location settings request was cancelled.
    @Override
    public void locationCancelled() {
        Toast.makeText(this, "Location Cancelled", Toast.LENGTH_SHORT).show();
    }

    // New location received.
    @Override
    public void currentLocation(Location location) {
        // The fix is stored before locationCallback runs, so a callback that calls
        // getCurrentLatLng already sees the new point.
        this.location = location;
        if (locationCallback != null) {
            locationCallback.onLocationChanged(location);
        }
    }

    @Override
    public void onActivityResult(int requestCode,
                                 int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 5: // location settings request
                if (easyWayLocation != null) {
                    // The result goes to the listener stored in easyWayLocation.listener, not
                    // directly to this activity's locationOn or locationCancelled; result codes
                    // other than OK and CANCELED are ignored.
                    Listener listener = easyWayLocation.listener;
                    switch (resultCode) {
                        case Activity.RESULT_OK:
                            listener.locationOn();
                            easyWayLocation.onSettingsSatisfied();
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
    public void onResume() {
        super.onResume();
        // Either fine or coarse permission is enough to start tracking.
        int info = AppUtils.checkPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        int info1 = AppUtils.checkPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (info == PackageManager.PERMISSION_GRANTED || info1 == PackageManager.PERMISSION_GRANTED) {
            if (easyWayLocation == null) {
                LocationRequest locationRequest = new LocationRequest();
                // 10 * 1000 ms requests an update every 10 seconds.
                locationRequest.setInterval(10 * 1000);
                locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
                // Created once per activity instance; later resumes restart this same tracker.
                easyWayLocation = new EasyWayLocation(this, locationRequest, this);
            }
            if (easyWayLocation != null) {
                easyWayLocation.startLocation();
            }
        } else {
            // Without permission, endUpdates() is still called on an instance created earlier.
            if (easyWayLocation != null) {
                easyWayLocation.endUpdates();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The Up arrow finishes hostActivity once performCreate has set it, otherwise this activity.
        if (id == android.R.id.home) {
            (hostActivity != null ? hostActivity : this).finish();
        }

        // The super result is returned for every item, including the Up arrow after finish has
        // been called.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Updates stop on every pause and restart in onResume, so tracking runs only while the
        // activity is in the foreground.
        if (easyWayLocation != null) {
            easyWayLocation.endUpdates();
        }
    }
}
