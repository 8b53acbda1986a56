package com.fenrenix.push;

import android.content.Context;

import com.fenrenix.push.net.HttpRequest;
import com.fenrenix.push.net.KeyValuePair;
import com.fenrenix.push.service.LocalPushManager;
import com.fenrenix.push.stats.DataUploader;
import com.fenrenix.push.util.CommonUtils;
import com.fenrenix.push.util.LocalPushStore;
import com.fenrenix.push.util.SharedStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry of the push SDK for the app: init once from the Application, then setAlias and authSms.
 */
public class PushManager {

    static Context context;

    /**
     * Opens the SDK's stores, collects device, app and location info off the main thread and
     * schedules the stored local pushes again.
     */
    public static void init(Context context) {
        PushManager.context = context.getApplicationContext();
        SharedStore.init(PushManager.context);
        LocalPushStore.init(PushManager.context);
        CommonUtils.startup(PushManager.context);
        LocalPushManager.getInstance(PushManager.context).rescheduleAll();
    }

    /**
     * Binds the account to this device on the push server; an empty alias unbinds it.
     */
    public static void setAlias(String alias) {
        List<KeyValuePair> data = new ArrayList<KeyValuePair>();
        data.add(new KeyValuePair("alias", alias));
        String url = DataUploader.buildUrl(context, String.format("/api/dv/%s/alias/%s",
                CommonUtils.getAppId(context), CommonUtils.getDeviceId(context)));
        new HttpRequest(url, data, new AliasCallback()).execute();
    }

    /**
     * Asks the push server to send an SMS code of type tp to mobile; the callback gets the code.
     */
    public static void authSms(String mobile, int tp, AuthSmsCallBack callBack) {
        List<KeyValuePair> data = new ArrayList<KeyValuePair>();
        data.add(new KeyValuePair("mobile", mobile));
        data.add(new KeyValuePair("tp", String.valueOf(tp)));
        String url = DataUploader.buildUrl(context,
                String.format("/api/sms/%s", CommonUtils.getAppId(context)));
        new HttpRequest(url, data, new SmsCodeCallback(callBack)).execute();
    }
}
