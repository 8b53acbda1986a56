package com.fenrenix.cheese.ui.activity.phonecontacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.telephony.TelephonyManager;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.Screens;
import com.fenrenix.cheese.ui.activity.home.MeFragment;
import com.fenrenix.cheese.ui.activity.setting.SettingAct;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMSocialService;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A Weibo user binds a phone by SMS code, then finds and follows friends from the phone's contacts. */
@RunWith(RobolectricTestRunner.class)
public class FindFriendsTest {

    /** The phone's contacts: name and number of each, as the contacts provider answers them. */
    public static class Contacts extends ContentProvider {
        static final String[][] ROWS = {{"老周", "+86 138-0000-0002"}, {"阿墨", "13800000003"}, {"房东", "13700000000"}};

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            if (!uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI)) {
                return null;
            }
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < ROWS.length; i++) {
                cursor.addRow(new Object[] {ROWS[i][0], ROWS[i][1], i + 1});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
    }

    @After
    public void tearDown() {
        UMSocialService.setSignedInAccount(SHARE_MEDIA.SINA, null);
        app.close();
    }

    /** Signs in with Weibo (no phone bound), then opens settings' phone contacts entry. */
    private Activity bindFromSettings() {
        Map<String, Object> account = new HashMap<>();
        account.put("uid", "wb1004");
        account.put("screen_name", "苏晚");
        UMSocialService.setSignedInAccount(SHARE_MEDIA.SINA, account);
        Activity home = Screens.home(app);
        app.click(home, "我的");
        app.click(home, "登录");
        Activity login = app.next(home);
        app.click(login, "微博");
        app.waitFor("login", login::isFinishing);
        assertFalse(AppPrefs.isPhoneBound());

        // the me tab's settings icon (the title bar's right button), then settings' phone contacts entry
        for (Fragment fragment : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MeFragment) {
                Screens.title(app, fragment.getView(), "设置");
            }
        }
        SettingAct settings = (SettingAct) app.next(home);
        app.tap(settings.findViewById(R.id.act_setting_mail_friend));
        return app.next(settings);
    }

    @Test
    public void bindThePhoneThenFollowAContactWhoUsesTheApp() {
        Activity bind = bindFromSettings();
        assertEquals(BindAct.class, bind.getClass());
        app.click(bind, "绑定手机号");
        BindPhoneAct bindPhone = (BindPhoneAct) app.next(bind);

        AppDriver.type(bindPhone, "手机号", "13900000004");
        app.click(bindPhone, "获取验证码");
        app.waitFor("code", () -> bindPhone.pushCode != null);
        AppDriver.type(bindPhone, "验证码", app.server.push().smsCode("13900000004"));
        // the code holds for the number it was sent to only
        AppDriver.type(bindPhone, "手机号", "13900000009");
        app.click(bindPhone, "绑定");
        app.idle();
        assertFalse(bindPhone.isFinishing());
        AppDriver.type(bindPhone, "手机号", "13900000004");
        app.click(bindPhone, "绑定");
        app.waitFor("bound", bindPhone::isFinishing);
        assertEquals("13900000004", app.server.app().store().get("users", "u4").get("mobile").getAsString());
        assertTrue(AppPrefs.isPhoneBound());

        Activity contacts = app.next(bindPhone);
        app.waitFor("matches", () -> AppDriver.find(contacts.getWindow().getDecorView(), "陈墨(阿墨)") != null);
        assertTrue(AppDriver.texts(contacts).containsAll(java.util.Arrays.asList("周读(老周)", "房东", "邀请")));
        View row = AppDriver.find(contacts.getWindow().getDecorView(), "陈墨(阿墨)");
        while (AppDriver.find(row, "关注") == null) {
            row = (View) row.getParent();
        }
        Screens.clickIn(app, row, "关注");
        app.waitFor("follow", () -> app.server.app().store().has("follow", "u4", "u3"));
    }

    @Test
    public void theSimsOwnNumberIsBoundWithoutACode() {
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE))
                .setLine1Number("+8613900000005");
        Activity bind = bindFromSettings();
        app.click(bind, "绑定手机号");
        app.waitFor("bound", bind::isFinishing);
        assertEquals("13900000005", app.server.app().store().get("users", "u4").get("mobile").getAsString());
        assertEquals(PhoneContactsAct.class, app.next(bind).getClass());
    }
}
