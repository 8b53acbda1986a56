// Stand-in for the Huawei push agent's base receiver (not served by any registry): it takes the
// broadcasts the Huawei push service sends, a token (action com.huawei.android.push.intent.REGISTRATION,
// extra "device_token") to onToken and an event (action com.huawei.intent.action.PUSH, extra
// "event" naming an Event) to onEvent, with the broadcast's extras.
package com.huawei.android.pushagent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public abstract class PushReceiver extends BroadcastReceiver {

    public static final String ACTION_REGISTRATION = "com.huawei.android.push.intent.REGISTRATION";
    public static final String ACTION_PUSH = "com.huawei.intent.action.PUSH";

    public enum Event {
        NOTIFICATION_OPENED, NOTIFICATION_CLICK_BTN, PLUGINRSP
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        if (ACTION_REGISTRATION.equals(intent.getAction())) {
            onToken(context, extras.getString("device_token"), extras);
        } else if (ACTION_PUSH.equals(intent.getAction()) && extras.getString("event") != null) {
            onEvent(context, Event.valueOf(extras.getString("event")), extras);
        }
    }

    public void onToken(Context context, String token, Bundle extras) {
    }

    public void onEvent(Context context, Event event, Bundle extras) {
    }
}
