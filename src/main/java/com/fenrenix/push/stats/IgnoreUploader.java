/*
 * Sends the device's ignore flag to the server as one form field, posting to a path keyed by app
 * id and device id, and hands the result to IgnoreCallback. The work happens in run(), so the
 * caller decides which thread performs the request.
 */
package com.fenrenix.push.stats;

import android.content.Context;

import com.fenrenix.push.net.HttpRequest;
import com.fenrenix.push.net.KeyValuePair;
import com.fenrenix.push.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Uploads the device's ignore flag.
 */
final class IgnoreUploader implements Runnable {

    final boolean ignore;
    final Context context;

    IgnoreUploader(boolean ignore, Context context) {
        this.ignore = ignore;
        this.context = context;
    }

    @Override
    public void run() {
        List<KeyValuePair> data = new ArrayList<KeyValuePair>();
        // The boolean travels as the string "1" for true and "0" for false.
        data.add(new KeyValuePair("ignore", ignore ? "1" : "0"));

        // Path has the form /api/dv/<appId>/<deviceId>/ignore and is passed to
        // DataUploader.buildUrl together with the context.
        String url = DataUploader.buildUrl(context,
                String.format("/api/dv/%s/%s/ignore", CommonUtils.getAppId(context), CommonUtils.getDeviceId(context)));
        HttpRequest httpRequest = new HttpRequest(url, data, new IgnoreCallback(this));
        httpRequest.execute();
    }
}
