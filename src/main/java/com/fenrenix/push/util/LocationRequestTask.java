/*
 * Runnable posted by LocationHelper to the main thread that requests one network location update
 * for the shared listener.
 */
package com.fenrenix.push.util;

import android.location.LocationManager;

class LocationRequestTask implements Runnable {

    final LocationHelper owner;

    LocationRequestTask(LocationHelper owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            // A null looper makes the update arrive on this thread's looper, which is the main one
            // here.
            owner.locationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER,
                    owner.locationListener, null);
        } catch (Throwable t) {
            // Failures such as missing permission are only logged, and the callback is then never
            // called.
            Logger.debugError(LocationHelper.TAG, "request location update", t);
        }
    }
}
