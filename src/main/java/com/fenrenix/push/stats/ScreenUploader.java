/*
 * Turns a map of screen names to classes into a map of names to class names, saves it locally as a
 * JSON string, and uploads each name as a repeated "screen" form field. The local copy is written
 * before the request, so it is kept even if the upload fails; ScreenCallback only logs the
 * outcome.
 */
package com.fenrenix.push.stats;

import android.content.Context;

import com.fenrenix.push.net.HttpRequest;
import com.fenrenix.push.net.KeyValuePair;
import com.fenrenix.push.util.CommonUtils;
import com.fenrenix.push.util.LocalPushStore;
import com.fenrenix.push.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * screen information upload
 */
final class ScreenUploader implements Runnable {

    /**
     * Raw map: each key must be a String and each value a Class, or the casts in run() throw
     * ClassCastException.
     */
    final Map screenMap;
    final Context context;

    ScreenUploader(Map screenMap, Context context) {
        this.screenMap = screenMap;
        this.context = context;
    }

    @Override
    public void run() {
        Map newScreenMap = new HashMap();
        Set caches = screenMap.keySet();
        String temp;
        for (Object c : caches) {
            temp = (String) c;
            // Example: key "home" with a Class value becomes "home" mapped to that class's fully
            // qualified name.
            newScreenMap.put(temp, ((Class) screenMap.get(c)).getName());
        }

        JSONObject jsonObject = new JSONObject(newScreenMap);
        String mapStr = jsonObject.toString();
        Logger.debug(DataUploader.TAG, "mapStr: " + mapStr);
        LocalPushStore.put("mpush_act", mapStr);

        List<KeyValuePair> list = new ArrayList<KeyValuePair>();

        Set caches1 = newScreenMap.keySet();
        for (Object c : caches1) {
            // One pair per screen name, all with the same key, so three screens give three
            // "screen" fields; HashMap iteration decides their order.
            list.add(new KeyValuePair("screen", (String) c));
        }

        // Path has the form /api/dv/<appId>/screen/<deviceId>.
        String url = DataUploader.buildUrl(context,
                String.format("/api/dv/%s/screen/%s",
                        CommonUtils.getAppId(context), CommonUtils.getDeviceId(context)));
        HttpRequest httpRequest = new HttpRequest(url, list, new ScreenCallback(this));
        httpRequest.execute();

    }
}
