/*
 * Holds the share content for one Activity and sends it through a Umeng UMSocialService that is
 * created once and shared statically. Each helper reads the WeChat and QQ keys from manifest
 * metadata and sets up handlers only for platforms that have both an id and a secret. share copies
 * the title, text, image and url into four platform content objects plus a text summary on the
 * shared service, then hands a listener adapter to the service. The static setters change the
 * shared service for every helper, and dismissShareUi sets silenced, which ToastShareListener
 * checks before showing toasts.
 */
package com.fenrenix.cheese.init;

import android.app.Activity;

import com.fenrenix.cheese.util.MetaDataUtil;
import com.fenrenix.cheese.util.StringUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.as;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.a_2;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMediaObject;
import com.umeng.socialize.sso.j;
import com.umeng.socialize.sso.l;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

public class ShareHelper {

    private static UMSocialService shareService;

    private static final String TAG = ShareHelper.class.getSimpleName();

    /**
     * Set by dismissShareUi; while it is true, ToastShareListener shows no toasts.
     */
    static boolean silenced = false;

    public Activity activity;
    private String title;
    private String text;
    private String imageUrl;
    private String targetUrl;

    private ShareHelper(Activity activity) {
        this.activity = activity;
        // Runs first so shareService exists before anything below uses it.
        initUmeng();


        String wxAppId = MetaDataUtil.getMetaData(activity.getApplicationContext(), "UMENG_WXAPPID");
        String wxAppsecr = MetaDataUtil.getMetaData(activity.getApplicationContext(), "UMENG_WXAPPSECRET");

        String qqAppId = MetaDataUtil.getMetaData(activity.getApplicationContext(), "UMENG_QQAPPID");
        String qqAppsecr = MetaDataUtil.getMetaData(activity.getApplicationContext(), "UMENG_QQAPPSKEY");

        // WeChat handlers are created only when both the id and the secret are non-empty. The
        // second handler differs from the first only by the d(true) call.
        if (!StringUtil.isEmpty(wxAppId) && !StringUtil.isEmpty(wxAppsecr)) {
            com.umeng.socialize.weixin.a.a wxSendToFriend = new com.umeng.socialize.weixin.a.a(activity, wxAppId, wxAppsecr);
            wxSendToFriend.a(false);
            wxSendToFriend.i();

            com.umeng.socialize.weixin.a.a wxSendToCircle = new com.umeng.socialize.weixin.a.a(activity, wxAppId, wxAppsecr);
            wxSendToCircle.a(false);
            wxSendToCircle.d(true);
            wxSendToCircle.i();
        }
        // The same both-present rule applies to the QQ pair.
        if (!StringUtil.isEmpty(qqAppId) && !StringUtil.isEmpty(qqAppsecr)) {
            l qqSendToFriend = new l(activity, qqAppId, qqAppsecr);
            qqSendToFriend.i();

            com.umeng.socialize.sso.c qZoneSendToQZone = new com.umeng.socialize.sso.c(activity, qqAppId, qqAppsecr);
            qZoneSendToQZone.i();
        }

    }

    private static void initUmeng() {
        // Creates the service only once; the static methods call this too, so they work before any
        // helper has been built.
        if (shareService == null) {
            shareService = a_2.a("com.umeng.share");
            shareService.c().c(false);

            shareService.c().a(new j());
        }
    }

    public static ShareHelper with(Activity act) {
        // Each call runs the constructor again, repeating the handler setup.
        ShareHelper helper = new ShareHelper(act);
        return helper;
    }

    public ShareHelper setTitle(String title) {
        // Each setter returns this for chaining. Fields left unset stay null and are passed
        // through as they are.
        this.title = title;
        return this;
    }

    public ShareHelper setText(String text) {
        this.text = text;
        return this;
    }

    public ShareHelper setImageUrl(String url) {
        this.imageUrl = url;
        return this;
    }

    public ShareHelper setTargetUrl(String url) {
        this.targetUrl = url;
        return this;
    }

    public void share(final ShareListener listener) {
        // Content is set on the shared service before the share call. This share passes the
        // activity and a ShareCallbackAdapter, so it shows no toasts.
        postToAllPlatforms(title, text, imageUrl, targetUrl);

        shareService.a(activity, new ShareCallbackAdapter(this, listener));
    }

    public void share(SHARE_MEDIA shareMedia, final ShareListener listener) {
        postToAllPlatforms(title, text, imageUrl, targetUrl);
        // Passes the application context and the chosen platform, with ToastShareListener so
        // toasts follow unless silenced.
        shareService.a(activity.getApplicationContext(), shareMedia, new ToastShareListener(this, listener));
    }

    public static void setDisplayList(SHARE_MEDIA... shareMedia) {
        initUmeng();
        shareService.c().b(shareMedia);
    }

    public static void hideDisplayList(SHARE_MEDIA... shareMedia) {
        initUmeng();
        shareService.c().c(shareMedia);
    }

    public static void setPopupEnabled(boolean enabled) {
        initUmeng();
        shareService.c().c(enabled);
    }

    public static void dismissShareUi() {
        initUmeng();
        // The flag is set before the dismissal, so toasts from later results are suppressed.
        silenced = true;
        shareService.c().p();
    }

    private void postToAllPlatforms(String title, String text, String thumb, String url) {
        // The same title, text, image and url go to each of the four platform content objects.
        WeiXinShareContent wxFriend = new WeiXinShareContent();
        wxFriend.a(title);
        wxFriend.d(text);
        wxFriend.a(new UMImage(activity.getApplicationContext(), thumb));
        wxFriend.b(url);
        shareService.a(wxFriend);

        CircleShareContent circleMedia = new CircleShareContent();
        circleMedia.a(title);
        circleMedia.d(text);
        circleMedia.a(new UMImage(activity.getApplicationContext(), thumb));
        circleMedia.b(url);
        shareService.a(circleMedia);

        QQShareContent qqShareContent = new QQShareContent();
        qqShareContent.a(title);
        qqShareContent.d(text);
        qqShareContent.a(new UMImage(activity.getApplicationContext(), thumb));
        qqShareContent.b(url);
        shareService.a(qqShareContent);

        QZoneShareContent qzone = new QZoneShareContent();
        qzone.a(title);
        qzone.d(text);
        qzone.a(new UMImage(activity.getApplicationContext(), thumb));
        qzone.b(url);
        shareService.a(qzone);

        // A null text is treated as empty. A 100-character text becomes its first 70 characters plus
        // "...", 73 in all; 70 or fewer is kept unchanged.
        text = text == null ? "" : text.length() > 70 ? text.substring(0, 70) + "..." : text;
        // The parameter text shadows the field, so the shortening above does not change this.text
        // for later shares. With title "Hi", text "abc" and url "u", the summary is "Hi \n abc \n
        // u"; a null title or url appears as "null".
        String summary = title + " \n " + text + " \n " + url;
        shareService.a(summary);

        shareService.a((UMediaObject) new UMImage(activity.getApplicationContext(), thumb));


    }

    /**
     * Both the adapter classes forward into this interface; code carries the result status.
     */
    public interface ShareListener {
        void onStart();

        void onResult(SHARE_MEDIA shareMedia, int code, as eentity);
    }


}
