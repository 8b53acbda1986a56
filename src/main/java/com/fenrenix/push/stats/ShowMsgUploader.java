/*
 * Reports a message's show state: run() posts the message id and state as form fields to a path
 * keyed by app id and message id, and ShowMsgCallback logs the result.
 */
package com.fenrenix.push.stats;

import android.content.Context;

import com.fenrenix.push.net.HttpRequest;
import com.fenrenix.push.net.KeyValuePair;
import com.fenrenix.push.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Uploads the show state of a message.
 */
final class ShowMsgUploader implements Runnable {

    final String msgId;
    final String state;
    final Context context;

    ShowMsgUploader(String msgId, String state, Context context) {
        this.msgId = msgId;
        this.state = state;
        this.context = context;
    }

    @Override
    public void run() {
        List<KeyValuePair> data = new ArrayList<KeyValuePair>();
        // The same id also appears in the path below; state is sent as given, with no check on its
        // value.
        data.add(new KeyValuePair("msgid", msgId));
        data.add(new KeyValuePair("state", state));

        // Path has the form /api/s/show/<appId>/<msgId>; unlike the device uploads, it carries no
        // device id.
        String url = DataUploader.buildUrl(context,
                String.format("/api/s/show/%s/%s",
                        CommonUtils.getAppId(context), msgId));
        HttpRequest httpRequest = new HttpRequest(url, data, new ShowMsgCallback(this));
        httpRequest.execute();
    }
}
