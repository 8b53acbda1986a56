/*
 * Builds a usage report from stored counters and uploads it. run() reads the open count and the
 * stored duration array, nests them under the device id, and posts the JSON as one "data" field to
 * a path keyed by app id; UsageCallback clears the counters only after a successful answer.
 */
package com.fenrenix.push.stats;

import android.content.Context;

import com.fenrenix.push.net.HttpRequest;
import com.fenrenix.push.net.KeyValuePair;
import com.fenrenix.push.util.CommonUtils;
import com.fenrenix.push.util.SharedStore;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * app usage data upload
 */
final class UsageUploader implements Runnable {

    final Context context;
    /**
     * Not sent in the request; UsageCallback stores it as the new global start after a successful
     * upload.
     */
    final long startTime;

    UsageUploader(Context context, long startTime) {
        this.context = context;
        this.startTime = startTime;
    }

    @Override
    public void run() {
        JSONObject usageModel = new JSONObject();
        try {
            JSONObject dataModel = new JSONObject();
            dataModel.put("optimes",
                    SharedStore.get("mpush_usage_times", 0));
            // The stored duration must be a JSON array string. An empty or bad value throws and
            // nothing is uploaded, so the stored counters are kept.
            dataModel.put("staytimes",
                    new JSONArray((String) SharedStore.get("mpush_usage_duration", "")));
            // Example: device id D with 3 opens and durations [10,20] gives
            // {"D":{"optimes":3,"staytimes":[10,20]}}.
            usageModel.put(CommonUtils.getDeviceId(context), dataModel);
        } catch (Exception e) {
            e.printStackTrace();
            // Returning here skips the request entirely; catching Exception also covers a failed
            // cast when the stored duration is not a String.
            return;
        }

        List<KeyValuePair> list = new ArrayList<KeyValuePair>();
        list.add(new KeyValuePair("data", usageModel.toString()));

        // Path has the form /api/statis/app/<appId>; the device id travels only inside the JSON
        // body.
        String url = DataUploader.buildUrl(context,
                String.format("/api/statis/app/%s", CommonUtils.getAppId(context)));

        HttpRequest httpRequest = new HttpRequest(url, list, new UsageCallback(this));
        httpRequest.execute();
    }
}
