/*
 * Shared base for app screens: it sets up the toolbar and title, picks the storage and camera
 * permissions by API level, and on API 35 and newer turns on edge-to-edge layout with an insets
 * listener. It also keeps one location helper per activity. onResume creates that helper lazily
 * once location permission is granted and calls b() on it, and onPause calls c(). g stores each
 * delivered Location in lastLocation, which getLatLng reads, and passes it on to locationListener
 * when one is set. onActivityResult sends request code 5 results back to the helper.
 */
package dengue.tracking.system.base;

import C.i_2;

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

import com.example.easywaylocation.c;
import com.example.easywaylocation.d_2;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;

import dengue.tracking.system.R;

import java.util.ArrayList;
import java.util.List;

import location.LocationReceiver;

import observers.ComplaintObserver;

public class BaseActivity extends AppCompatActivity implements d_2 {
    // Configuration
    public static final int DEFAULT_FLAG = 0;

    /**
     * Default list for older devices; onCreate replaces it with the media permissions from API 33
     * (TIRAMISU) onward, so read it only after onCreate has run.
     */
    public String[] permissions = new String[]{
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
    };

    // Variables
    public BaseActivity activity;
    public List<String> data = new ArrayList<String>();
    public List<Integer> images = new ArrayList<Integer>();

    // View
    public Toolbar toolbar;
    public TextView titleView;

    // Location
    public Location lastLocation = null;
    /**
     * Optional receiver set by callers; g forwards each location to it only when it is non-null.
     */
    public LocationReceiver locationListener;
    /**
     * Created on the first onResume that finds location permission, then reused for the life of
     * the activity.
     */
    public c easyWayLocation = null;

    public BaseActivity(){}

    /**
     * Falls back to 0.0, 0.0 until g has stored a location, so callers always get a LatLng, never
     * null, but can't tell a missing fix from that coordinate.
     */
    public LatLng getLatLng(){
        if (lastLocation != null) {
            return new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
        }
        return new LatLng(0.0, 0.0);
    }

    //Requests ToolBar and inItializes it as our ToolBar for the Application
    public final void setupToolbar(Toolbar toolbar, String title) {
        activity = this;
        this.toolbar = toolbar;
        // setSupportActionBar must come before the getSupportActionBar calls, which return null
        // until an action bar is set; the title view is looked up in the current layout, so
        // setContentView must already have run.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().F();

        // Title
        titleView = (TextView) activity.findViewById(R.id.txt_view_title);
        // titleView is assigned first because updateTitle does nothing while it is null, for
        // example when the layout has no txt_view_title.
        updateTitle(title);
    }

    /**
     * Performs the same steps as onCreate, starting with AppCompatActivity.onCreate, then the
     * permission swap and, on API 35 and newer, edge-to-edge drawing.
     */
    public final void setupEdgeToEdge(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Request permissions for Android 13 or greater
            permissions = new String[]{
                    Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO
            };
        }

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Edge to Edge
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

            // Apply insets
            final View viewById = findViewById(android.R.id.content);
            // The null check skips the listener when no content view is found; with decor fitting
            // turned off, the listener registered here is what receives the system bar insets.
            if (viewById != null) {
                ViewCompat.setOnApplyWindowInsetsListener(viewById, new ComplaintObserver(2, this));
            }
        }
    }

    public void updateTitle(String title){
        if(titleView != null){
            // Shows the toolbar again each time a title is set, but only when setupToolbar found a
            // title view; otherwise the call is ignored.
            getSupportActionBar().H();
            toolbar.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Up/home finishes BaseApplication.instance.currentActivity, the activity the application
        // tracks, rather than this; every item still falls through to super, whose result is
        // returned.
        if (itemId == android.R.id.home) {
            BaseApplication.instance.currentActivity.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Request permissions for Android 13 or greater
            permissions = new String[]{
                    Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO
            };
        }

        // From API 35 (VANILLA_ICE_CREAM) apps are drawn edge to edge, so the insets go to a
        // listener instead of being fitted by the decor.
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

    @Override
    public void f() {
    }

    @Override
    public void e() {
        Toast.makeText(this, "Location Cancelled", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void g(Location location) {
        // getLatLng reads this field, so the newest location wins; the listener gets the same
        // object.
        lastLocation = location;

        // Location Listener
        if (locationListener != null) {
            locationListener.onLocationReceived(location);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Location settings request
        if (requestCode == 5) {
            // Only request code 5 is handled; when there is no helper yet, or the result is
            // neither OK nor CANCELED, nothing happens. On OK, f is called on the helper's d
            // before a() is called on the helper.
            if (easyWayLocation != null) {
                if (resultCode == Activity.RESULT_OK) {
                    (easyWayLocation.d).f();
                    easyWayLocation.a();
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    (easyWayLocation.d).e();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The first branch is taken only when both checks fail: for example, coarse granted and
        // fine denied still takes the else branch and starts the helper.
        if (i_2.a(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && i_2.a(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if(easyWayLocation != null) {
                easyWayLocation.c();
            }
        } else {
            if(easyWayLocation == null){
                // The request built here, with its 10000 ms interval and priority 102, is fixed
                // when the helper is first created, and later resumes reuse it.
                LocationRequest mLocationRequest = new LocationRequest();
                mLocationRequest.b(10000);//10 sec
                mLocationRequest.j = 102; //PRIORITY_BALANCED_POWER_ACCURACY
                easyWayLocation = new c(this, mLocationRequest, this);
            }
            if(easyWayLocation != null) {
                easyWayLocation.b();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // c() runs on every pause when a helper exists, pairing with the b() call in onResume.
        if(easyWayLocation != null) {
            easyWayLocation.c();
        }
    }
}
