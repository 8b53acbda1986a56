/*
 * Wraps a login UMSocialService for authorization, profile fetch, friend lists and removeOauth on
 * one Activity. The service is a lazily created static shared by all instances, and the
 * constructor makes sure it exists, then sets up WeChat and QQ handlers from meta-data values. The
 * listeners AuthListener, UserDataListener and SignOutListener report back through the caller's
 * LoginCallback, and the static silent flag turns off their toasts.
 */
package com.fenrenix.cheese.init;

import android.app.Activity;

import com.fenrenix.cheese.util.MetaDataUtil;
import com.fenrenix.cheese.util.StringUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.sso.j;
import com.umeng.socialize.sso.l;
import com.umeng.socialize.utils.k;

import java.util.Map;

public class SocialLogin {

    private static final String TAG = SocialLogin.class.getSimpleName();
    // 为 true 时不弹出授权相关提示
    static boolean silent = false;
    /**
     * Static, so every SocialLogin shares it; the instance methods rely on the constructor having
     * created it.
     */
    private static UMSocialService socialService;
    private Activity activity;

    public static SocialLogin create(Activity activity) {
        return new SocialLogin(activity);
    }

    private SocialLogin(Activity activity) {
        this.activity = activity;
        // Creates the shared service before any instance method can use it.
        getSocialService();
        //注册授权
        String weixinId = MetaDataUtil.getMetaData(activity.getApplicationContext(), "UMENG_WXAPPID");
        String weixinSecret = MetaDataUtil.getMetaData(activity.getApplicationContext(), "UMENG_WXAPPSECRET");
        String qqId = MetaDataUtil.getMetaData(activity.getApplicationContext(), "UMENG_QQAPPID");
        String qqSecret = MetaDataUtil.getMetaData(activity.getApplicationContext(), "UMENG_QQAPPSKEY");

        // A platform's handler is set up only when both its id and secret are non-empty; otherwise
        // that platform is skipped without any log.
        if (!StringUtil.isEmpty(weixinId) && !StringUtil.isEmpty(weixinSecret)) {
            com.umeng.socialize.weixin.a.a wxHandler = new com.umeng.socialize.weixin.a.a(activity, weixinId, weixinSecret);
            wxHandler.e(false);
            wxHandler.i();
        }

        if (!StringUtil.isEmpty(qqId) && !StringUtil.isEmpty(qqSecret)) {
            l qqHandler = new l(activity, qqId, qqSecret);
            qqHandler.i();
        }
    }

    private static void initSocialService() {
        if (socialService == null) {
            // Uses the descriptor "com.umeng.login", which differs from the one ShareManager
            // passes.
            socialService = UMServiceFactory.getUMSocialService("com.umeng.login");
            socialService.c().a(new j());
        }
    }

    public static UMSocialService getSocialService() {
        if (socialService == null) {
            initSocialService();
        }
        return socialService;
    }

    public static void logout() {
        getSocialService();
        // silent is set to true and nothing in these classes sets it back, so toasts stay off
        // after a logout.
        silent = true;
        socialService.c().p();
    }

    public void authorize(SHARE_MEDIA platform, boolean accessUserData, LoginCallback callback) {
        AuthListener authListener = new AuthListener(this, callback, accessUserData);
        // The grant result arrives in AuthListener, which may chain into fetchPlatformData.
        socialService.a(activity, platform, authListener);
    }

    public void fetchPlatformData(SHARE_MEDIA platform, final LoginCallback callback, String qqId, String unionId) {
        // qqId carries the openid from the grant; UserDataListener stores it under both "qqid" and
        // "openid".
        socialService.a(activity, platform, new UserDataListener(this, callback, qqId, unionId, platform));
    }

    public void fetchFriends(SHARE_MEDIA share_media, SocializeListeners.FetchFriendsListener listener) {
        socialService.a(activity, listener, share_media);
    }

    public void removeOauth(SHARE_MEDIA platform, final LoginCallback callback) {
        socialService.a(activity, platform, new SignOutListener(this, callback));
    }

    public boolean isAuthorized(SHARE_MEDIA platform) {
        // Passes the application context and the platform to the utility k.
        return k.a(activity.getApplicationContext(), platform);
    }

    //--------------------------------------------------------------------------------------------------------------------------------

    public interface LoginCallback {
        /**
         * start is true when authorization begins, and false when a data fetch or a removeOauth
         * call begins.
         */
        public void onStateChanged(boolean start);

        /**
         * fail flags a failure; stCode is -1 or -2 from AuthListener and the status passed by the
         * service elsewhere, and info is null in those AuthListener and SignOutListener reports.
         */
        public void onResult(boolean fail, SHARE_MEDIA platform, int stCode, Map<String, Object> info);
    }
}
