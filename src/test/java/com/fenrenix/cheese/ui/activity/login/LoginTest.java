package com.fenrenix.cheese.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.Screens;
import com.fenrenix.cheese.ui.activity.home.HomeFgmAct;
import com.fenrenix.cheese.ui.activity.home.MeTest;
import com.fenrenix.cheese.ui.activity.phonecontacts.PhoneContactsAct;
import com.fenrenix.cheese.ui.activity.user.BlackListAct;
import com.fenrenix.cheese.ui.activity.webview.WebViewAct;
import com.fenrenix.push.util.CommonUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMSocialService;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Log in with phone and password or a third-party account; the agreement; a 401 asks to log in again. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private AppDriver app;
    private Activity home;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        UMSocialService.setSignedInAccount(SHARE_MEDIA.SINA, null);
        UMSocialService.setSignedInAccount(SHARE_MEDIA.WEIXIN, null);
        app.close();
    }

    private Activity loginScreen() {
        home = Screens.home(app);
        app.click(home, "我的");
        app.click(home, "登录");
        Activity login = app.next(home);
        assertEquals(LoginAct.class, login.getClass());
        return login;
    }

    @Test
    public void phoneAndPasswordLogInAndOpenHome() {
        Activity login = loginScreen();
        app.click(login, "登录即表示同意我们的 用户协议");
        Activity agreement = app.next(login);
        assertEquals(WebViewAct.class, agreement.getClass());
        WebView web = (WebView) agreement.findViewById(R.id.act_buy_webview);
        assertEquals("http://api.app.example/protocol", shadowOf(web).getLastLoadedUrl());

        AppDriver.type(login, "手机号", "13800000001");
        AppDriver.type(login, "密码", "123456");
        app.click(login, "登录");
        app.waitFor("login", login::isFinishing);

        assertEquals("u1", AppPrefs.getAuthToken());
        Intent home = shadowOf(login).getNextStartedActivity();
        assertEquals(HomeFgmAct.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("change_tab", false));
        String app_ = CommonUtils.getAppId(login), device = CommonUtils.getDeviceId(login);
        app.waitFor("alias", () -> app.server.push().device(app_, device) != null && app.server.push().device(app_, device).has("alias"));
        assertEquals("13800000001", app.server.push().device(app_, device).get("alias").getAsString());
    }

    @Test
    public void emptyFieldOrWrongPasswordStaysOnTheScreen() {
        Activity login = loginScreen();
        AppDriver.type(login, "手机号", "13800000001");
        app.click(login, "登录");
        assertEquals("请输所有信息", ShadowToast.getTextOfLatestToast());

        AppDriver.type(login, "密码", "654321");
        app.click(login, "登录");
        app.waitFor("refusal", () -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertEquals("", AppPrefs.getAuthToken());
    }

    @Test
    public void weiboSignInLogsInThenOpensWeiboFriendsTheFirstTime() {
        Activity login = loginScreen();
        app.click(login, "微博");
        assertEquals("微博登录失败", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        Map<String, Object> account = new HashMap<>();
        account.put("uid", "wb1004");
        account.put("screen_name", "苏晚");
        account.put("profile_image_url", "http://img.example/wb.png");
        UMSocialService.setSignedInAccount(SHARE_MEDIA.SINA, account);
        app.click(login, "微博");
        app.waitFor("login", login::isFinishing);

        assertEquals("u4", AppPrefs.getAuthToken());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(PhoneContactsAct.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("phone-contact-type", 0));
        MeTest.assertShowsUser(app, home, "苏晚");
    }

    @Test
    public void weChatSignInOfANewAccountCreatesItAndGoesHome() {
        Map<String, Object> account = new HashMap<>();
        account.put("uid", "wx-u-77");
        account.put("openid", "wx-o-77");
        account.put("unionid", "wx-un-77");
        account.put("nickname", "微信读者");
        account.put("headimgurl", "http://img.example/wx.png");
        account.put("sex", 1);
        UMSocialService.setSignedInAccount(SHARE_MEDIA.WEIXIN, account);
        Activity login = loginScreen();
        app.click(login, "微信");
        app.waitFor("login", login::isFinishing);

        com.google.gson.JsonObject user = app.server.app().store().get("users", AppPrefs.getAuthToken());
        assertEquals("wx-o-77", user.get("thirdPartyId").getAsString());
        assertEquals("微信读者", user.get("name").getAsString());
        assertEquals(1, user.get("source").getAsInt());
        assertEquals(HomeFgmAct.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCallRefusedForNoSessionOpensLogin() {
        AppPrefs.saveAuthToken("u1");
        Activity blacklist = app.start(new Intent(RuntimeEnvironment.getApplication(), BlackListAct.class));
        app.waitFor("refusal", () -> "".equals(AppPrefs.getAuthToken()));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginAct.class.getName(), next.getComponent().getClassName());
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }
}
