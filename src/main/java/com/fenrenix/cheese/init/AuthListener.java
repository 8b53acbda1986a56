/*
 * Receives the outcome of an authorization started by SocialLogin.authorize and reports it through
 * LoginCallback, whose first onResult argument is a failure flag. When the grant carries a uid, it
 * reads openid and unionid from the bundle and, if user data was requested, starts
 * SocialLogin.fetchPlatformData, which reports later through UserDataListener. Toasts appear
 * unless SocialLogin.silent is set.
 */
package com.fenrenix.cheese.init;

import android.os.Bundle;

import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;

class AuthListener implements SocializeListeners.UMAuthListener {
    final SocialLogin owner;
    final SocialLogin.LoginCallback callback;
    final boolean accessUserData;

    AuthListener(SocialLogin owner, SocialLogin.LoginCallback callback, boolean accessUserData) {
        this.owner = owner;
        this.callback = callback;
        this.accessUserData = accessUserData;
    }

    @Override
    public void a(SocializeException e, SHARE_MEDIA platform) {
        if (callback != null) {
            callback.onResult(true, platform, -1, null);
        }
    }

    @Override
    public void a(Bundle value, SHARE_MEDIA platform) {
        // A grant without a uid counts as a failure and is reported with code -1.
        if (value == null || StringUtil.isEmpty(value.getString("uid"))) {
            // 失败
            if (callback != null) {
                callback.onResult(true, platform, -1, null);
            }
            if (!SocialLogin.silent) {
                DebugToast.showToast("授权失败");
            }
        } else {
            // Ids that are missing from the bundle stay empty strings rather than null.
            String openId = "";
            String unionId = "";
            if (!StringUtil.isEmpty(value) && value.get("openid") != null) {
                openId = value.get("openid").toString();
            }
            if (!StringUtil.isEmpty(value) && value.get("unionid") != null) {
                unionId = value.get("unionid").toString();
            }

            // When accessUserData is false, a successful grant sends no onResult at all, only the
            // toast.
            if (accessUserData) {
                owner.fetchPlatformData(platform, callback, openId, unionId);
            }

            if (!SocialLogin.silent) {
                DebugToast.showToast("授权成功");
            }

        }
    }

    @Override
    public void a(SHARE_MEDIA platform) {
        if (callback != null) {
            callback.onResult(true, platform, -2, null);
        }
    }

    @Override
    public void b(SHARE_MEDIA platform) {
        if (callback != null) {
            callback.onStateChanged(true);
        }
    }

}
