/*
 * Process-wide singleton that fetches a coarse location from the network provider. requestLocation
 * stores the callback and answers at once from the last known fix. Otherwise it posts
 * LocationRequestTask to the main thread to ask for one update, which LocationListenerImpl
 * delivers through the stored callback before unregistering. The callback field is shared, so a
 * second request before the first answer replaces the first callback.
 */
package com.fenrenix.push.util;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class LocationHelper {

    private static LocationHelper instance;
    static final String TAG = LocationHelper.class.getSimpleName();
    final Handler handler;
    final LocationManager locationManager;
    final LocationListenerImpl locationListener;
    /**
     * Set by each requestLocation call and read by LocationListenerImpl when an update arrives.
     */
    LocationCallback listener;

    private Context context;

    private LocationHelper(Context context) {
        handler = new Handler(Looper.getMainLooper());
        if (context == null) {
            throw new IllegalArgumentException("context required");
        }
        locationListener = new LocationListenerImpl(this);
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.context = context;
    }

    /**
     * Synchronized so concurrent first calls create a single instance; later calls ignore their
     * context argument and return the first instance.
     */
    public synchronized static LocationHelper getInstance(Context context) {
        if (instance == null) {
            instance = new LocationHelper(context);
        }
        return instance;
    }

    public void requestLocation(LocationCallback listener) {
        this.listener = listener;
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(false);
        criteria.setCostAllowed(true);
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        criteria.setSpeedRequired(false);
        // The provider is fixed to the network provider, both for the cached lookup and for the
        // update request.
        String currentProvider = LocationManager.NETWORK_PROVIDER;
        Logger.debug("Location", "currentProvider: " + currentProvider);
        // Needs location permission; a SecurityException thrown here reaches the caller, unlike in
        // LocationRequestTask, where it is caught and logged.
        Location location = locationManager.getLastKnownLocation(currentProvider);
        if (location == null) {
            // no cached location: request a single update on the main thread
            handler.post(new LocationRequestTask(this));
        } else {
            // With a cached fix the callback runs synchronously on the caller's thread; otherwise
            // it runs later on the main thread. Example: 31.23 and 121.47 become "31.23" and
            // "121.47".
            listener.onLocationResult(location.getLatitude() + "", location.getLongitude() + "");
        }
    }
}
