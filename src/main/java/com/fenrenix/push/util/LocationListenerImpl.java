/*
 * Receives updates for LocationHelper and forwards them to the helper's current callback. A new
 * fix or a disabled provider delivers one result and then unregisters this listener, so one
 * request gets at most one answer from here; enable and status changes are only logged.
 */
package com.fenrenix.push.util;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

class LocationListenerImpl implements LocationListener {

    final LocationHelper owner;

    LocationListenerImpl(LocationHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onLocationChanged(Location location) {
        Logger.debug("Location", "onLocationChanged");
        Logger.debug("Location", "onLocationChanged Latitude" + location.getLatitude());
        Logger.debug("Location", "onLocationChanged location" + location.getLongitude());
        // Assumes owner.listener is set, which requestLocation does before posting the request.
        owner.listener.onLocationResult(location.getLatitude() + "", location.getLongitude() + "");
        owner.locationManager.removeUpdates(owner.locationListener);

    }

    @Override
    public void onProviderDisabled(String s) {
        Logger.debug("Location", "onProviderDisabled");
        // Empty strings signal that no location is available, and removing the listener ends the
        // pending single request.
        owner.listener.onLocationResult("", "");
        owner.locationManager.removeUpdates(owner.locationListener);
    }

    @Override
    public void onProviderEnabled(String s) {
        Logger.debug("Location", "onProviderEnabled");
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {
        Logger.debug("Location", "onStatusChanged");
    }
}
