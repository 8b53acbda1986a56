/*
 * Sends analytics events to MobclickAgent and logs each call first. The key-value variants build a
 * map from alternating key and value strings through toKeyValueMap; when that list is malformed
 * they send a plain event, or pass a null map. reportUserProfile matches a media name to a
 * UMPlatformData.UMedia constant and reports a social profile for it.
 */
package com.fenrenix.cheese.init;

import android.content.Context;

import com.fenrenix.cheese.util.LogUtil;
import com.fenrenix.cheese.util.StringUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.social.UMPlatformData;

import java.util.HashMap;
import java.util.Map;

/**
 * umeng 统计
 */
public class EventTracker {

    private static final String TAG = EventTracker.class.getSimpleName();

    public static void trackEvent(Context context, String eventId) {
        LogUtil.debug(TAG, "event eventId: " + eventId);
        MobclickAgent.onEvent(context, eventId);
    }

    public static void trackEventWithParams(Context context, String eventId, Map<String, String> map) {
        LogUtil.debug(TAG, "event map eventId: " + eventId + " map: " + map);
        MobclickAgent.onEvent(context, eventId, map);
    }

    /**
     * Example: (ctx, "buy", "item", "42", "from", "home") sends {item=42, from=home}; an odd count
     * logs an error and sends the event without params.
     */
    public static void trackEventKeyValues(Context context, String eventId, String... kv) {
        HashMap<String, String> map = toKeyValueMap(kv);
        if (map == null) {
            trackEvent(context, eventId);
        } else {
            trackEventWithParams(context, eventId, map);
        }
    }

    public static void trackEventValue(Context context, String eventId, int duration, HashMap<String, String> map) {
        if (map != null) {
            LogUtil.debug(TAG, "event value eventId: " + eventId + " map: " + map + " du: " + duration);
        } else {
            LogUtil.debug(TAG, "event value eventId: " + eventId + " du: " + duration);
        }
        // map may be null here, for instance when trackEventValueKeyValues got an odd number of
        // strings.
        MobclickAgent.onEventValue(context, eventId, map, duration);
    }

    public static void trackEventValueKeyValues(Context context, String eventId, int duration, String... kv) {
        HashMap<String, String> map = toKeyValueMap(kv);
        trackEventValue(context, eventId, duration, map);
    }

    public static void reportUserProfile(Context context, String mediaName, String uid, UMPlatformData.GENDER gender, String name, String icon) {
        UMPlatformData.UMedia medie = null;
        // Matches on each constant's toString, so mediaName must equal it exactly; the loop does
        // not stop early, so the last match wins.
        for (UMPlatformData.UMedia media : UMPlatformData.UMedia.values()) {
            if (media.toString().equals(mediaName)) {
                medie = media;
            }
        }

        // Nothing is reported for an unknown media name or an empty uid.
        if (medie != null && !StringUtil.isEmpty(uid)) {
            UMPlatformData data = new UMPlatformData(medie, uid);
            if (gender != null) {
                data.setGender(gender);
            }
            if (!StringUtil.isEmpty(name)) {
                data.setName(name);
            }
            if (!StringUtil.isEmpty(icon)) {
                // The icon value is stored through setWeiboId.
                data.setWeiboId(icon);
            }
            MobclickAgent.onSocialEvent(context.getApplicationContext(), data);
        }
    }

    private static HashMap<String, String> toKeyValueMap(String... kv) {
        HashMap<String, String> map = null;
        // Null or odd-length input yields null and an error log; an empty array passes the check
        // and yields an empty map.
        if (kv != null && kv.length % 2 != 1) { //只检查是否为偶数
            map = new HashMap<>();
            for (int i = 0; i < kv.length; i += 2) {
                // A repeated key keeps its last value.
                map.put(kv[i], kv[i + 1]);
            }
        } else {
            LogUtil.error(TAG, "kv length is error", new RuntimeException("kv length is error"));
        }
        return map;
    }
}
