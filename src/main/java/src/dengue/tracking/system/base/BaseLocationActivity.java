/*
 * Location-aware screen base that runs a second location helper alongside the one in BaseActivity,
 * with a 5000 ms interval, and keeps its own currentLocation. onResume and getLatLng both call
 * startLocationUpdates, which creates the helper once permission is granted; onPause, and the path
 * where permission is denied, call c() on it. checkLocationPermission and the rationale dialog in
 * m share request code 10. Because g is overridden here without calling super, BaseActivity's
 * lastLocation and locationListener are not updated by it.
 */
package dengue.tracking.system.base;

import A4.a_2;
import A4.d_2;

import C.i_2;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.example.easywaylocation.c;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;

import dengue.tracking.system.R;

import java.util.ArrayList;
import java.util.List;

public class BaseLocationActivity extends BaseActivity implements View.OnClickListener, d_2 {
    /**
     * Set in onCreate and passed on by checkLocationPermission, so it is null if that method runs
     * any earlier.
     */
    public BaseLocationActivity activity5;
    // Location
    public Location currentLocation = null;
    /**
     * Separate from BaseActivity's easyWayLocation; both are created with this activity as their
     * third argument.
     */
    public c easyWayLocation2 = null;

    public BaseLocationActivity(){}

    @Override
    public final LatLng getLatLng() {
        startLocationUpdates();
        if (currentLocation != null) {
            return new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
        }
        return new LatLng(0.0, 0.0);
    }

    @Override
    public final void updateTitle(String titleInt){}

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // BaseActivity.onCreate does the permission swap and the edge-to-edge setup first.
        super.onCreate(savedInstanceState);

        activity5 = BaseLocationActivity.this;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            BaseApplication.instance.currentActivity.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public void onClick(View view) {

    }

    // Request permission for location
    public final String[] locationPermissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
    };

    public final void startLocationUpdates() {
        // Same permission rule as BaseActivity.onResume: the helper is set up unless both fine and
        // coarse are denied, in which case an existing helper gets c().
        if (i_2.a(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && i_2.a(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if(easyWayLocation2 != null) {
                easyWayLocation2.c();
            }
        } else {
            if(easyWayLocation2 == null){
                // A shorter 5000 ms interval than BaseActivity's 10000 ms, fixed at first creation
                // and reused on later calls.
                LocationRequest mLocationRequest = new LocationRequest();
                mLocationRequest.b(5000);//5 sec
                mLocationRequest.j = 102; //PRIORITY_BALANCED_POWER_ACCURACY
                easyWayLocation2 = new c(this, mLocationRequest, this);
            }
            if(easyWayLocation2 != null) {
                easyWayLocation2.b();
            }
        }
    }

    /**
     * The 10 here matches the request code passed to the rationale dialog in m.
     */
    @a_2(10)
    public void checkLocationPermission() {
        // Relies on activity5, so onCreate must have run before this is called.
        if (android.support.v4.media.session.a_2.q(activity5, locationPermissions)) {
            // Have permission, do the thing!
            startLocationUpdates();
        } else {
            // Ask for location permissions
            android.support.v4.media.session.a_2.z(activity5, locationPermissions);
        }
    }

    @Override
    public final void f() {
        Toast.makeText(this, "Location On", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void e() {
        Toast.makeText(this, "Location Cancelled", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void g(Location location) {
        // Only currentLocation changes; BaseActivity's lastLocation and locationListener are
        // bypassed because super.g is not called.
        currentLocation = location;
    }

    @Override
    public final void l(ArrayList<String> perms) {

        for (int i = 0; i < perms.size(); i++) {
            String permission = perms.get(i);
        }

        // perms must be non-null because size() is called on it without a check; updates start
        // whatever the list holds.
        startLocationUpdates();
    }

    @Override
    public final void m(List<String> perms) {
        if(perms != null){
            String permission = "";
            String perm = "";
            for (int i = 0; i < perms.size(); i++) {
                permission += perms.get(i);
                perm += perms.get(i) + "\n";
            }
        }

        // title and positiveButton already come from resources, so their empty checks below only
        // matter if those strings are blank.
        String title = getString(R.string.loc_perm_rationale);
        String positiveButton = getString(R.string.perm_req);
        String negativeButton = getString(R.string.ok);
        String cust_rationale = "";
        // cust_rationale is always empty at this point, so it always becomes
        // R.string.perm_rationale.
        cust_rationale = TextUtils.isEmpty(cust_rationale) ? getString(R.string.perm_rationale) : cust_rationale;
        title = TextUtils.isEmpty(title) ? getString(R.string.loc_perm_rationale) : title;
        positiveButton = TextUtils.isEmpty(positiveButton) ? getString(android.R.string.ok) : positiveButton;
        negativeButton = TextUtils.isEmpty(negativeButton) ? getString(android.R.string.cancel) : negativeButton;

        // The final 10 ties the dialog to the same code as the @a_2(10) on
        // checkLocationPermission.
        new A4.c(this, cust_rationale, title, positiveButton, negativeButton, 10).a();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Passes the framework's code and arrays unchanged to a_2.t, with this activity as the
        // last argument.
        android.support.v4.media.session.a_2.t(requestCode, permissions, grantResults, this);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super first handles BaseActivity's helper for request code 5, so one result reaches both
        // helpers.
        super.onActivityResult(requestCode, resultCode, data);
        // Location settings request
        if (requestCode == 5) {
            if (easyWayLocation2 != null) {
                if (resultCode == Activity.RESULT_OK) {
                    (easyWayLocation2.d).f();
                    easyWayLocation2.a();
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    (easyWayLocation2.d).e();
                }
            }
        }
    }

    @Override
    public final void onResume() {
        // super.onResume manages BaseActivity's 10000 ms helper, and this line then starts the
        // 5000 ms one, so both run while the activity is resumed.
        super.onResume();

        startLocationUpdates();
    }

    @Override
    public final void onPause() {
        // super.onPause calls c() on the first helper, then this calls it on the second.
        super.onPause();

        if(easyWayLocation2 != null) {
            easyWayLocation2.c();
        }
    }
}
