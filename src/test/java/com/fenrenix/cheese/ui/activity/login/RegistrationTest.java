package com.fenrenix.cheese.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.Screens;
import com.fenrenix.cheese.ui.activity.home.MeTest;
import com.fenrenix.cheese.ui.activity.phonecontacts.BindAct;
import com.fenrenix.cheese.ui.activity.phonecontacts.PhoneContactsAct;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Register with an SMS code and an avatar; reset a forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    private AppDriver app;
    private Activity home;
    private Activity login;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** Home, me, log in, then the login screen's button with this word. */
    private Activity fromLogin(String button) {
        home = Screens.home(app);
        return fromMe(button);
    }

    /** The running home's me tab, its 登录, then the login screen's button with this word. */
    private Activity fromMe(String button) {
        MeTest.meTab(app, home);
        app.click(home, "登录");
        login = app.next(home);
        app.click(login, button);
        return app.next(login);
    }

    /** Fills the registration form with a code sent to the phone and sends it. */
    private void register(RegistrationAct reg, String mobile, String name) {
        String code = smsCode(reg, mobile);
        AppDriver.type(reg, "昵称", name);
        AppDriver.type(reg, "密码", "abc123");
        AppDriver.type(reg, "验证码", code);
        app.click(reg, "注册");
        app.waitFor("registration", reg::isFinishing);
    }

    /** Asks for the code and answers the one the push server sent to the phone. */
    private String smsCode(Activity screen, String mobile) {
        AppDriver.type(screen, "手机号", mobile);
        app.click(screen, "获取验证码");
        app.waitFor("code", () -> AppDriver.find(screen.getWindow().getDecorView(), "获取验证码") == null);
        return app.server.push().smsCode(mobile);
    }

    private JsonObject userByMobile(String mobile) {
        for (JsonObject user : app.server.app().store().t("users")) {
            if (user.has("mobile") && mobile.equals(user.get("mobile").getAsString())) {
                return user;
            }
        }
        return null;
    }

    @Test
    public void registerWithCodeAndAvatarThenFindFriendsFromContacts() throws Exception {
        RegistrationAct reg = (RegistrationAct) fromLogin("注册");
        app.click(reg, "头像");
        Dialog source = ShadowDialog.getLatestDialog();
        app.tap(source.findViewById(R.id.dialog_change_album));
        Intent pick = shadowOf(reg).getNextStartedActivityForResult().intent;
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "mine.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(reg).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        app.waitFor("upload", () -> !reg.avatarUrl.isEmpty());

        register(reg, "13900000009", "新读者");

        JsonObject user = userByMobile("13900000009");
        assertEquals("新读者", user.get("name").getAsString());
        assertEquals("abc123", user.get("password").getAsString());
        assertTrue(user.get("icon").getAsString().endsWith("/up/" + reg.avatarUrl));
        assertEquals(user.get("id").getAsString(), AppPrefs.getAuthToken());
        assertTrue(login.isFinishing());

        // After a first registration: the phone is bound, so its contacts are looked up at once
        Activity bind = app.next(reg);
        assertEquals(BindAct.class, bind.getClass());
        app.click(bind, "绑定手机号");
        assertEquals(PhoneContactsAct.class, app.next(bind).getClass());
    }

    @Test
    public void theRunningHomeShowsEachNewUserOnItsMeTab() {
        RegistrationAct reg = (RegistrationAct) fromLogin("注册");
        register(reg, "13900000007", "新读者");
        Activity bind = app.next(reg);
        assertEquals(BindAct.class, bind.getClass());
        app.click(bind, "跳过");
        assertTrue(bind.isFinishing());
        MeTest.assertShowsUser(app, home, "新读者");

        Activity settings = MeTest.settings(app, home);
        Screens.click(app, settings, "退出登录");
        Screens.clickIn(app, ShadowDialog.getLatestDialog().getWindow().getDecorView(), "退出登录");
        app.waitFor("logged out", settings::isFinishing);
        assertSame(home, app.next(settings));
        reg = (RegistrationAct) fromMe("注册");
        register(reg, "13900000006", "又一位读者");
        assertSame(home, app.next(reg));
        MeTest.assertShowsUser(app, home, "又一位读者");
    }

    @Test
    public void aCodeOtherThanTheOneSentOrExpiredIsRefused() {
        RegistrationAct reg = (RegistrationAct) fromLogin("注册");
        String code = smsCode(reg, "13900000008");
        AppDriver.type(reg, "昵称", "新读者");
        AppDriver.type(reg, "密码", "abc123");
        AppDriver.type(reg, "验证码", code.equals("000000") ? "000001" : "000000");
        app.click(reg, "注册");
        assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast());

        app.pass(Duration.ofSeconds(181));
        AppDriver.type(reg, "验证码", code);
        ShadowToast.reset();
        app.click(reg, "注册");
        assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast());
        assertTrue(reg.findViewById(R.id.act_registration_get_code).isEnabled());
        AppDriver.assertShown(AppDriver.find(reg.getWindow().getDecorView(), "获取验证码"));
        assertFalse(reg.isFinishing());
        assertEquals(null, userByMobile("13900000008"));
    }

    @Test
    public void forgottenPasswordIsReplacedByTheNewOne() {
        Activity forget = fromLogin("忘记密码");
        assertEquals(ForgetAct.class, forget.getClass());
        String code = smsCode(forget, "13800000002");
        AppDriver.type(forget, "验证码", code);
        AppDriver.type(forget, "新密码", "newpass");
        app.click(forget, "重置密码");
        app.waitFor("reset", forget::isFinishing);
        assertEquals("重置密码成功", ShadowToast.getTextOfLatestToast());

        AppDriver.type(login, "手机号", "13800000002");
        AppDriver.type(login, "密码", "123456");
        app.click(login, "登录");
        app.waitFor("refusal", () -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        AppDriver.type(login, "密码", "newpass");
        app.click(login, "登录");
        app.waitFor("login", login::isFinishing);
        assertEquals("u2", AppPrefs.getAuthToken());
    }
}
