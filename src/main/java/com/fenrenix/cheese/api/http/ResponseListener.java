/*
 * Callback for request outcomes: onFailure must be implemented, while onHeaders may be overridden
 * and does nothing by default.
 */
package com.fenrenix.cheese.api.http;

import java.util.List;
import java.util.Map;

public abstract class ResponseListener {

    public void onHeaders(Map<String, List<String>> headers) {

    }

    public abstract void onFailure(Exception e, int code, String message);

}
