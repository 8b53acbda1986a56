package com.fenrenix.push.stats;

import android.content.Context;

import com.fenrenix.push.net.HttpRequest;
import com.fenrenix.push.net.KeyValuePair;
import com.fenrenix.push.util.CommonUtils;
import com.fenrenix.push.util.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the push server's urls and sends the device's registration and app list.
 */
public class DataUploader {

    public static final String TAG = DataUploader.class.getSimpleName();

    /**
     * Push server; the system property push.base.url points it elsewhere (e.g. a local server).
     */
    static final String HOST = "http://push.books.example";

    /**
     * The app list of the last upload, stored by AppListCallback once the server has it.
     */
    public static String appList;

    public static String buildUrl(Context context, String path) {
        return System.getProperty("push.base.url", HOST) + path;
    }

    /**
     * Registers the device with its vendor push token; flag is "1" once the vendor registered it.
     */
    public static void uploadA3Info(Context context, String flag, String rom, String token) {
        List<KeyValuePair> data = new ArrayList<KeyValuePair>();
        data.add(new KeyValuePair("a3flag", flag));
        data.add(new KeyValuePair("rom", rom));
        data.add(new KeyValuePair("token", token));
        data.add(new KeyValuePair("manufacturer", DeviceInfo.getManufacturer()));
        data.add(new KeyValuePair("brand", DeviceInfo.getBrand()));
        data.add(new KeyValuePair("model", DeviceInfo.getModel()));
        data.add(new KeyValuePair("version", DeviceInfo.getVersion()));
        data.add(new KeyValuePair("language", DeviceInfo.getLanguage(context)));
        data.add(new KeyValuePair("country", DeviceInfo.getCountry(context)));
        data.add(new KeyValuePair("pixels", DeviceInfo.getPixels(context)));
        data.add(new KeyValuePair("location", CommonUtils.location));
        String url = buildUrl(context, String.format("/api/dv/%s/token/%s",
                CommonUtils.getAppId(context), CommonUtils.getDeviceId(context)));
        new HttpRequest(url, data, new A3InfoCallback()).execute();
    }

    /**
     * Sends the names of the installed apps, comma separated.
     */
    public static void uploadAppList(Context context, String list) {
        appList = list;
        List<KeyValuePair> data = new ArrayList<KeyValuePair>();
        data.add(new KeyValuePair("apps", list));
        String url = buildUrl(context, String.format("/api/dv/%s/applist/%s",
                CommonUtils.getAppId(context), CommonUtils.getDeviceId(context)));
        new HttpRequest(url, data, new AppListCallback()).execute();
    }
}
