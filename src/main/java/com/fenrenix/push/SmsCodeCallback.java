package com.fenrenix.push;

import com.fenrenix.push.net.HttpCallback;

/**
 * Passes the push server's answer to the caller of authSms: the body is the SMS code.
 */
class SmsCodeCallback implements HttpCallback {

    final AuthSmsCallBack callBack;

    SmsCodeCallback(AuthSmsCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void requestError(int code, Exception e) {
        callBack.callBack(e, null);
    }

    @Override
    public void requestSuccess(String data) {
        callBack.callBack(null, data);
    }
}
