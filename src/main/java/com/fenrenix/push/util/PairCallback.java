/*
 * Stores a location result in CommonUtils.location as longitude, then latitude, separated by a
 * comma.
 */
package com.fenrenix.push.util;

final class PairCallback implements LocationCallback {
  public void onLocationResult(String latitude, String longitude) {
    CommonUtils.location = longitude + "," + latitude;
  }
}
