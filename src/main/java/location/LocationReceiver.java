package location;

import android.location.Location;

/**
 * A screen that wants BaseActivity's location fixes sets itself as BaseActivity.locationCallback.
 */
public interface LocationReceiver {
    void onLocationChanged(Location location);
}
