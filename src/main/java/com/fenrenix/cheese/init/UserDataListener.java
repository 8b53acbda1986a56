/*
 * Receives the profile data requested by SocialLogin.fetchPlatformData and passes it to
 * LoginCallback, adding the ids taken from the authorization step.
 */
package com.fenrenix.cheese.init;

import com.fenrenix.cheese.util.DebugToast;
import com.fenrenix.cheese.util.StringUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;

import java.util.HashMap;
import java.util.Map;

class UserDataListener implements SocializeListeners.UMDataListener {
    final SocialLogin.LoginCallback callback;
    final SocialLogin owner;
    final String openId, unionId;
    final SHARE_MEDIA share_media;

    UserDataListener(SocialLogin owner, final SocialLogin.LoginCallback callback, String openId, String unionId, SHARE_MEDIA share_media) {
        this.owner = owner;
        this.callback = callback;
        this.openId = openId;
        this.unionId = unionId;
        this.share_media = share_media;
    }

    @Override
    public void a() {
        // The start of the fetch is signalled with onStateChanged(false).
        if (callback != null) {
            callback.onStateChanged(false);
        }
        if (!SocialLogin.silent) {
            DebugToast.showToast("获取平台数据开始...");
        }
    }

    @Override
    public void a(int status, Map<String, Object> info) {
        // Success needs a callback and non-empty info; the data is copied so the ids can be added
        // without changing the map the service passed in.
        if (callback != null && !StringUtil.isEmpty(info)) {
            Map<String, Object> result = new HashMap<>(info);
            // The same openId goes under both "qqid" and "openid", and "unionid" is added only
            // when present.
            result.put("qqid", openId);
            result.put("openid", openId);
            if (!StringUtil.isEmpty(unionId)) {
                result.put("unionid", unionId);
            }
            callback.onResult(false, share_media, status, result);
        } else if (callback != null) {
            // Empty or missing info is reported as a failure with the status and the original
            // info.
            callback.onResult(true, share_media, status, info);
        }
    }
}
