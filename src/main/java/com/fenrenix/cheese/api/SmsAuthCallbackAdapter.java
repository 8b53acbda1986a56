/*
 * Adapts an SMS auth callback to RequestCallback: a null exception maps to code 200 and any
 * exception to -1, the success flag is always false, and the result passes through unchanged.
 */
package com.fenrenix.cheese.api;

import com.fenrenix.push.AuthSmsCallBack;

class SmsAuthCallbackAdapter implements AuthSmsCallBack
{
    final ApiClient cacheManager;
    final RequestManager.RequestCallback callback;

    SmsAuthCallbackAdapter(ApiClient cacheManager, RequestManager.RequestCallback callback) {
        this.cacheManager = cacheManager;
        this.callback = callback;
    }

    @Override
    public void callBack(Exception ex, String result) {
        int code = ex == null ? 200 : -1;
        callback.requestCallBack(false, code, result);
    }
}
