/*
 * Stand-in for EasyWayLocation (com.example.easywaylocation, by prabhat1707). The library is
 * published only on JitPack, which this build cannot reach, so this small class takes its place.
 * It is written from the app's callers (dengue.tracking.system.base.BaseActivity and
 * BaseLocationActivity, which start it in onResume and end it in onPause) and has only what they
 * use. Fixes come from android.location.LocationManager (GPS and network providers); when both
 * are switched off, Play services is asked to offer the switch through the tree's
 * ResolvableApiCallbacks.
 */
package com.example.easywaylocation;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;

/**
 * Delivers location fixes to a {@link Listener} at the interval of the given LocationRequest.
 */
public class EasyWayLocation implements LocationListener {
    public static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    /**
     * The settings resolution dialog is started from here, so its result (request code 5) comes
     * back to this activity's onActivityResult.
     */
    public final Activity activity;
    public final LocationRequest locationRequest;
    public final Listener listener;
    public final LocationManager locationManager;

    public EasyWayLocation(Activity activity, LocationRequest locationRequest, Listener listener) {
        this.activity = activity;
        this.locationRequest = locationRequest;
        this.listener = listener;
        this.locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Starts updates when a provider is on. Otherwise Play services is asked to switch location
     * on; ResolvableApiCallbacks either starts updates or shows the resolution dialog, whose
     * result the activity hands back through {@link Listener#locationOn()} and
     * {@link #onSettingsSatisfied()}. Calling it again while running only renews the request.
     */
    public void startLocation() {
        for (String provider : PROVIDERS) {
            if (locationManager.isProviderEnabled(provider)) {
                onSettingsSatisfied();
                return;
            }
        }
        LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build();
        ResolvableApiCallbacks callbacks = new ResolvableApiCallbacks(this);
        LocationServices.getSettingsClient(activity).checkLocationSettings(settingsRequest)
                .addOnSuccessListener(callbacks)
                .addOnFailureListener(callbacks);
    }

    /**
     * Requests updates from every enabled provider on the main looper, then reports the newest
     * last known fix, if any, so the caller has a location before the first update arrives.
     */
    public void onSettingsSatisfied() {
        Location lastKnown = null;
        for (String provider : PROVIDERS) {
            if (!locationManager.isProviderEnabled(provider)) {
                continue;
            }
            locationManager.requestLocationUpdates(provider, locationRequest.getInterval(), locationRequest.getSmallestDisplacement(), this, Looper.getMainLooper());
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (lastKnown == null || location.getTime() > lastKnown.getTime())) {
                lastKnown = location;
            }
        }
        if (lastKnown != null) {
            listener.currentLocation(lastKnown);
        }
    }

    /**
     * Stops all updates started by this instance; startLocation may be called again later.
     */
    public void endUpdates() {
        locationManager.removeUpdates(this);
    }

    @Override
    public void onLocationChanged(Location location) {
        listener.currentLocation(location);
    }

    // The three callbacks below are abstract before API 30, so they are implemented (empty).
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
