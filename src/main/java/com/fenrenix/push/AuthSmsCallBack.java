package com.fenrenix.push;

/**
 * Result of PushManager.authSms: ex is null and result holds the SMS code on success; on failure
 * ex tells why and result is null.
 */
public interface AuthSmsCallBack {

    void callBack(Exception ex, String result);
}
