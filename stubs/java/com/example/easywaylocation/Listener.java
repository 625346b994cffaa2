/*
 * Stand-in for the listener interface of EasyWayLocation (com.example.easywaylocation, by
 * prabhat1707). The library is published only on JitPack, which this build cannot reach, so this
 * small interface takes its place. It is written from the app's callers
 * (dengue.tracking.system.base.BaseActivity and BaseLocationActivity implement it) and has only
 * what they use.
 */
package com.example.easywaylocation;

import android.location.Location;

/**
 * Receives what an {@link EasyWayLocation} finds out.
 */
public interface Listener {

    /**
     * Location settings were switched on by the user (the activity calls this itself on a
     * RESULT_OK for request code 5).
     */
    void locationOn();

    /**
     * A new fix, or the last known one when updates start.
     */
    void currentLocation(Location location);

    /**
     * The user declined to switch location settings on (RESULT_CANCELED for request code 5).
     */
    void locationCancelled();
}
