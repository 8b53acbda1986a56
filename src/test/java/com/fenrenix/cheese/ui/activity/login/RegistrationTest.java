package com.fenrenix.cheese.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.fenrenix.cheese.ui.activity.home.HomeFgmAct;
import com.fenrenix.cheese.ui.activity.phonecontacts.BindAct;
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

/** J23 register with an SMS code and an avatar; J24 reset a forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    private AppDriver app;
    private Activity login;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    private Activity fromLogin(int button) {
        Activity home = app.home();
        app.click(home, "我的");
        home.findViewById(R.id.fgm_me_login_btn).performClick();
        login = app.next(home);
        login.findViewById(button).performClick();
        return app.next(login);
    }

    /** Asks for the code and answers the one the push server sent to the phone. */
    private String smsCode(Activity screen, int phone, String mobile, int button) {
        AppDriver.type(screen, phone, mobile);
        screen.findViewById(button).performClick();
        app.waitFor("code", () -> !screen.findViewById(button).isEnabled());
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
    public void registerWithCodeAndAvatarThenBindThePhone() throws Exception {
        RegistrationAct reg = (RegistrationAct) fromLogin(R.id.act_login_registration);
        reg.findViewById(R.id.act_registration_user_icon).performClick();
        Dialog source = ShadowDialog.getLatestDialog();
        source.findViewById(R.id.dialog_change_album).performClick();
        Intent pick = shadowOf(reg).getNextStartedActivityForResult().intent;
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "mine.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(reg).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        app.waitFor("upload", () -> !reg.avatarUrl.isEmpty());

        String code = smsCode(reg, R.id.act_registration_phone, "13900000009", R.id.act_registration_get_code);
        AppDriver.type(reg, R.id.act_registration_nick, "新读者");
        AppDriver.type(reg, R.id.act_registration_pwd, "abc123");
        AppDriver.type(reg, R.id.act_registration_code, code);
        reg.findViewById(R.id.act_registration_ok).performClick();
        app.waitFor("registration", reg::isFinishing);

        JsonObject user = userByMobile("13900000009");
        assertEquals("新读者", user.get("name").getAsString());
        assertTrue(user.get("icon").getAsString().endsWith("/up/" + reg.avatarUrl));
        assertEquals(user.get("id").getAsString(), AppPrefs.getAuthToken());
        assertEquals(BindAct.class, app.next(reg).getClass());
        assertTrue(login.isFinishing());

        Activity home = app.logIn("13900000009", "abc123");
        assertEquals(HomeFgmAct.class, home.getClass());
        assertEquals(user.get("id").getAsString(), AppPrefs.getAuthToken());
    }

    @Test
    public void aCodeOtherThanTheOneSentOrExpiredIsRefused() {
        RegistrationAct reg = (RegistrationAct) fromLogin(R.id.act_login_registration);
        String code = smsCode(reg, R.id.act_registration_phone, "13900000008", R.id.act_registration_get_code);
        AppDriver.type(reg, R.id.act_registration_nick, "新读者");
        AppDriver.type(reg, R.id.act_registration_pwd, "abc123");
        AppDriver.type(reg, R.id.act_registration_code, code.equals("000000") ? "000001" : "000000");
        reg.findViewById(R.id.act_registration_ok).performClick();
        app.idle();
        assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast());

        app.pass(Duration.ofSeconds(181));
        AppDriver.type(reg, R.id.act_registration_code, code);
        ShadowToast.reset();
        reg.findViewById(R.id.act_registration_ok).performClick();
        app.idle();
        assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast());
        assertTrue(reg.findViewById(R.id.act_registration_get_code).isEnabled());
        assertFalse(reg.isFinishing());
        assertEquals(null, userByMobile("13900000008"));
    }

    @Test
    public void forgottenPasswordIsReplacedByTheNewOne() {
        Activity forget = fromLogin(R.id.act_login_forget);
        assertEquals(ForgetAct.class, forget.getClass());
        String code = smsCode(forget, R.id.act_forget_phone, "13800000002", R.id.act_forget_get_code);
        AppDriver.type(forget, R.id.act_forget_code, code);
        AppDriver.type(forget, R.id.act_forget_pwd, "newpass");
        forget.findViewById(R.id.act_forget_ok).performClick();
        app.waitFor("reset", forget::isFinishing);
        assertEquals("重置密码成功", ShadowToast.getTextOfLatestToast());

        Activity home = app.home();
        app.click(home, "我的");
        home.findViewById(R.id.fgm_me_login_btn).performClick();
        login = app.next(home);
        AppDriver.type(login, R.id.act_login_phone, "13800000002");
        AppDriver.type(login, R.id.act_login_pwd, "123456");
        login.findViewById(R.id.act_login_ok).performClick();
        app.waitFor("refusal", () -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        AppDriver.type(login, R.id.act_login_pwd, "newpass");
        login.findViewById(R.id.act_login_ok).performClick();
        app.waitFor("login", login::isFinishing);
        assertEquals("u2", AppPrefs.getAuthToken());
    }
}
