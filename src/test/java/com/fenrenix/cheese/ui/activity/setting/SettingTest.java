package com.fenrenix.cheese.ui.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.activity.home.HomeFgmAct;
import com.fenrenix.cheese.ui.activity.home.MeFragment;
import com.fenrenix.push.util.CommonUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.ShareContent;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** J36: settings from the me tab: notification toggles, clear cache, about, invite, log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** The me tab's settings button, in the me page's own title bar. */
    static View settingsButton(Activity home) {
        for (Fragment fragment : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MeFragment) {
                return fragment.getView().findViewById(R.id.common_title_right_btn);
            }
        }
        throw new AssertionError("no me tab");
    }

    @Test
    public void settingsKeepTogglesClearCacheShowAboutInviteAndLogOut() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pics/a.jpg");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        Activity home = app.logIn("13800000001", "123456");
        app.click(home, "我的");
        settingsButton(home).performClick();
        SettingAct settings = (SettingAct) app.next(home);

        boolean chat = AppPrefs.isShowCharNotification();
        settings.findViewById(R.id.act_setting_notification_chat_btn).performClick();
        assertEquals(!chat, AppPrefs.isShowCharNotification());
        assertEquals(!chat, settings.findViewById(R.id.act_setting_notification_chat_btn).isSelected());

        TextView size = (TextView) settings.findViewById(R.id.act_setting_data_num);
        String before = size.getText().toString();
        settings.findViewById(R.id.act_setting_clean_data).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_show_cancel_btn).performClick();
        app.waitFor("cleared", () -> !before.equals(size.getText().toString()));
        assertNotEquals("0K", before);
        assertEquals("0K", size.getText().toString());

        settings.findViewById(R.id.act_setting_about).performClick();
        Activity about = app.next(settings);
        assertEquals(RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), 0).versionName,
                ((TextView) about.findViewById(R.id.act_about_version)).getText().toString());

        settings.findViewById(R.id.act_setting_recommend_friend).performClick();
        AlertDialog panel = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(panel).clickOnItem(0);
        ShareContent shared = UMSocialService.getLastShared(SHARE_MEDIA.WEIXIN);
        assertEquals("我在用芝士阅读读书，一起来吧：", shared.text);
        assertEquals(app.server.baseUrl() + "/download", shared.targetUrl);

        settings.findViewById(R.id.act_setting_logout).performClick();
        app.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "退出登录");
        app.waitFor("logged out", settings::isFinishing);
        assertEquals("", AppPrefs.getAuthToken());
        String appId = CommonUtils.getAppId(settings), device = CommonUtils.getDeviceId(settings);
        app.waitFor("alias", () -> "".equals(app.server.push().device(appId, device).get("alias").getAsString()));
        Activity after = app.next(settings);
        assertEquals(HomeFgmAct.class, after.getClass());
        app.click(after, "我的");
        assertEquals(View.VISIBLE, after.findViewById(R.id.fgm_me_login_btn).getVisibility());
    }
}
