/*
 * Receives latitude and longitude as strings; both are empty when the provider is disabled.
 */
package com.fenrenix.push.util;

public interface LocationCallback {

    void onLocationResult(String latitude, String longitude);
}
