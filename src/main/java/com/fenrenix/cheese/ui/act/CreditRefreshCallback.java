/*
 * ValueCallback that casts each value it receives to String, which fails on a non-String value. It
 * then logs a points-refresh message at error level under the tag "credits".
 */
package com.fenrenix.cheese.ui.act;

import android.util.Log;
import android.webkit.ValueCallback;

class CreditRefreshCallback implements ValueCallback {
    final CreditActivity activity;

    CreditRefreshCallback(CreditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveValue(Object value) {
        refreshPoints((String) value);
    }

    public void refreshPoints(String value) {
        Log.e("credits", "刷新积分");
    }
}
