package com.fenrenix.cheese.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.as;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.ShareContent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** Share and third-party sign-in, through ShareManager, ShareHelper and SocialLogin. */
@RunWith(RobolectricTestRunner.class)
public class ShareAndSocialLoginTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @After
    public void signOut() {
        UMSocialService.setSignedInAccount(SHARE_MEDIA.SINA, null);
    }

    @Test
    public void cardSharedFromThePanelReachesWeChatWithItsTitleTextImageAndLink() {
        ShareManager.init(activity).share("好书一张", "卡片正文", "http://img.example/c1.png", "http://card.example/1");

        AlertDialog panel = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("微信", panel.getListView().getAdapter().getItem(0));
        shadowOf(panel).clickOnItem(0);

        ShareContent wx = UMSocialService.getLastShared(SHARE_MEDIA.WEIXIN);
        assertEquals("好书一张", wx.title);
        assertEquals("卡片正文", wx.text);
        assertEquals("http://img.example/c1.png", wx.image.url);
        assertEquals("http://card.example/1", wx.targetUrl);
    }

    @Test
    public void directShareReportsTheResultToTheAppsListener() {
        final Object[] result = new Object[2];
        ShareHelper.with(activity).setTitle("邀请").setText("来读书").setImageUrl("http://img.example/i.png")
                .setTargetUrl("http://app.example/d").share(SHARE_MEDIA.QQ, new ShareHelper.ShareListener() {
                    public void onStart() {
                    }

                    public void onResult(SHARE_MEDIA shareMedia, int code, as entity) {
                        result[0] = shareMedia;
                        result[1] = code;
                    }
                });

        assertEquals(SHARE_MEDIA.QQ, result[0]);
        assertEquals(200, result[1]);
        assertEquals("分享成功.", ShadowToast.getTextOfLatestToast());
        assertEquals("来读书", UMSocialService.getLastShared(SHARE_MEDIA.QQ).text);
    }

    @Test
    public void signInWithNoAccountTakesTheFailurePath() {
        Result r = new Result();
        SocialLogin.create(activity).authorize(SHARE_MEDIA.SINA, true, r);

        assertTrue(r.fail);
        assertEquals(-1, r.code);
        assertNull(r.info);
        assertTrue(!SocialLogin.create(activity).isAuthorized(SHARE_MEDIA.SINA));
    }

    @Test
    public void signInWithAnAccountHandsItsIdNameAndIconToTheApp() {
        Map<String, Object> account = new HashMap<>();
        account.put("uid", "5001");
        account.put("screen_name", "书虫");
        account.put("profile_image_url", "http://img.example/u.png");
        UMSocialService.setSignedInAccount(SHARE_MEDIA.SINA, account);

        Result r = new Result();
        SocialLogin.create(activity).authorize(SHARE_MEDIA.SINA, true, r);

        assertTrue(!r.fail);
        assertEquals(200, r.code);
        assertEquals("5001", r.info.get("uid"));
        assertEquals("书虫", r.info.get("screen_name"));
        assertEquals("http://img.example/u.png", r.info.get("profile_image_url"));
        assertTrue(SocialLogin.create(activity).isAuthorized(SHARE_MEDIA.SINA));
    }

    static class Result implements SocialLogin.LoginCallback {
        boolean fail;
        int code;
        Map<String, Object> info;

        public void onStateChanged(boolean start) {
        }

        public void onResult(boolean fail, SHARE_MEDIA platform, int stCode, Map<String, Object> info) {
            this.fail = fail;
            this.code = stCode;
            this.info = info;
        }
    }
}
