/*
 * Sets up a share service and fills it with share content for several platforms before handing it
 * an Activity. A static block creates one UMSocialService for the whole class and configures its
 * controller with platform constants. init builds a new instance on every call, which creates
 * WeChat and QQ handlers and calls i() on each. shareDetailed fills WeChat, WeChat Moments, QQ and
 * QZone content objects plus a general text and image on that shared service, then calls
 * a(activity, false) last.
 */
package com.fenrenix.cheese.init;

import android.app.Activity;

import com.fenrenix.cheese.util.StringUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMediaObject;
import com.umeng.socialize.sso.j;
import com.umeng.socialize.sso.l;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

public class ShareManager {

    /**
     * Most recent instance made by init; null until init is first called.
     */
    private static ShareManager instance;
    /**
     * One service shared by all instances, created in the static block.
     */
    protected static UMSocialService socialService;
    private Activity activity;

    static {
        // The field has no initializer, so it is still null when the static block runs and this
        // branch always executes.
        if (socialService == null) {
            socialService = UMServiceFactory.getUMSocialService("com.umeng.share");
            socialService.c().b(
                    new SHARE_MEDIA[]{SHARE_MEDIA.TENCENT});
            socialService.c().c(SHARE_MEDIA.WEIXIN,
                    SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ,
                    SHARE_MEDIA.QZONE,
                    SHARE_MEDIA.SINA
            );
        }
    }

    /**
     * Each construction repeats the handler setup and the controller calls on the shared service,
     * so calling init several times repeats them too.
     */
    private ShareManager(Activity activity) {
        this.activity = activity;
        com.umeng.socialize.weixin.a.a aa = new com.umeng.socialize.weixin.a.a(activity, "YOUR_WEIXIN_APP_ID",
                "YOUR_WEIXIN_APP_SECRET");
        aa.i();

        com.umeng.socialize.weixin.a.a waA = new com.umeng.socialize.weixin.a.a(activity, "YOUR_WEIXIN_APP_ID",
                "YOUR_WEIXIN_APP_SECRET");
        // Of the two WeChat handlers, only the second gets d(true) before i().
        waA.d(true);
        waA.i();
        new l(
                activity, "YOUR_QQ_APP_ID",
                "YOUR_QQ_APP_KEY").i();
        com.umeng.socialize.sso.c aC = new com.umeng.socialize.sso.c(
                activity, "YOUR_QQ_APP_ID",
                "YOUR_QQ_APP_KEY");
        aC.i();
        socialService.c().a(
                new j());
        socialService.c().c(false);
    }

    public static synchronized ShareManager init(Activity activity) {
        // Each call replaces the previous instance; getInstance returns null until the first call.
        instance = new ShareManager(activity);
        instance.activity = activity;
        return instance;
    }

    public static ShareManager getInstance() {
        return instance;
    }

    public static UMSocialService getSocialService() {
        return socialService;
    }

    public void share(String title, String content, String imageUrl,
                      String url) {
        // textId is -1 here and is used only when imageUrl is empty.
        shareDetailed(title, content, -1, imageUrl, url, true);
    }

    public void shareWithImageResource(String title, String content, int textId,
                                       String url) {
        // imageUrl is null, so every image below is built from textId, and isMessage false takes
        // the text branch without the URL.
        shareDetailed(title, content, textId, null, url, false);
    }

    public void shareDetailed(String title, String content, int textId,
                              String imageUrl, String url, boolean isMessage) {
        // 微信分享
        WeiXinShareContent wxContent = new WeiXinShareContent();
        wxContent.a(title);
        wxContent.d(content);
        // Each platform uses imageUrl when it is non-empty and otherwise falls back to the
        // resource id textId.
        if (!StringUtil.isEmpty(imageUrl)) {
            wxContent.a(new UMImage(activity
                    .getApplicationContext(), imageUrl));
        } else {
            wxContent.a(new UMImage(
                    activity.getApplicationContext(), textId));
        }

        wxContent.b(url);
        socialService.a(wxContent);
        // 微信朋友圈分享
        CircleShareContent cycleContent = new CircleShareContent();
        cycleContent.a(title);
        cycleContent.d(content);
        if (!StringUtil.isEmpty(imageUrl)) {
            cycleContent.a(new UMImage(activity
                    .getApplicationContext(), imageUrl));
        } else {
            cycleContent.a(new UMImage(
                    activity.getApplicationContext(), textId));
        }

        cycleContent.b(url);
        socialService.a(cycleContent);
        // QQ分享
        QQShareContent qq = new QQShareContent();
        qq.a(title);
        // QQ and QZone put a fixed slogan in place of empty content, while the two WeChat objects
        // take content as given, null included.
        qq.d(StringUtil.isEmpty(content) ? "阅读是种欲望,芝士就是力量" : content);
        if (!StringUtil.isEmpty(imageUrl)) {
            qq.a(new UMImage(activity
                    .getApplicationContext(), imageUrl));
        } else {
            qq.a(new UMImage(
                    activity.getApplicationContext(), textId));
        }
        qq.b(url);
        socialService.a(qq);
        // QQ空间分享
        QZoneShareContent qzone = new QZoneShareContent();
        qzone.a(title);
        qzone.d(StringUtil.isEmpty(content) ? "阅读是种欲望,芝士就是力量" : content);
        if (!StringUtil.isEmpty(imageUrl)) {
            qzone.a(new UMImage(
                    activity.getApplicationContext(), imageUrl));
        } else {
            qzone.a(new UMImage(activity
                    .getApplicationContext(), textId));
        }

        qzone.b(url);
        socialService.a(qzone);
        String content_app;
        // content may be null here. Text over 70 chars is cut to 70 plus "...", so 100 chars
        // become 73, and the url goes on a third line.
        if (isMessage) {
            if (content != null && content.length() > 70) {
                content_app = content.substring(0, 70) + "...";
            } else {
                content_app = content;
            }
            socialService.a("【" + title + "】 \n " + content_app + " \n "
                    + url);
        } else {
            // Without isMessage the URL is left out of this text and the content is not shortened.
            socialService.a("【" + title + "】 \n " + content);
        }
        // The same image rule is applied to the service itself; the cast selects the UMediaObject
        // overload of a.
        if (!StringUtil.isEmpty(imageUrl)) {
            socialService.a((UMediaObject) new UMImage(
                    activity.getApplicationContext(), imageUrl));
        } else {
            socialService.a((UMediaObject) new UMImage(
                    activity.getApplicationContext(), textId));
        }

        // Runs only after all content objects, the text and the image have been set on the shared
        // service.
        socialService.a(activity, false);
    }
}
