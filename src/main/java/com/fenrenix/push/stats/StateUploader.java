/*
 * Sends the device's notification state as a single "state" form field to a path keyed by app id
 * and device id. StateCallback receives the uploader itself, so on success it can store this same
 * state value.
 */
package com.fenrenix.push.stats;

import android.content.Context;

import com.fenrenix.push.net.HttpRequest;
import com.fenrenix.push.net.KeyValuePair;
import com.fenrenix.push.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Uploads the notification state of the device.
 */
final class StateUploader implements Runnable {

    final Context context;
    final String state;

    StateUploader(String state, Context context) {
        this.state = state;
        this.context = context;
    }

    @Override
    public void run() {
        List<KeyValuePair> data = new ArrayList<KeyValuePair>();
        data.add(new KeyValuePair("state", state));

        // Path has the form /api/dv/<appId>/state/<deviceId>.
        String url = DataUploader.buildUrl(context,
                String.format("/api/dv/%s/state/%s",
                        CommonUtils.getAppId(context), CommonUtils.getDeviceId(context)));
        HttpRequest httpRequest = new HttpRequest(url, data, new StateCallback(this));
        httpRequest.execute();
    }
}
