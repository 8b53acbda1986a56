package com.fenrenix.cheese.ui.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.Screens;
import com.fenrenix.cheese.ui.activity.home.HomeFgmAct;
import com.fenrenix.cheese.ui.activity.home.MeTest;
import com.fenrenix.push.util.CommonUtils;
import com.umeng.fb.ConversationActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.ShareContent;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings from the me tab: notification toggles, clear cache, about, invite, log out, feedback. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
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

    @Test
    public void settingsKeepTogglesClearCacheShowAboutInviteAndLogOut() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pics/a.jpg");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        SettingAct settings = (SettingAct) MeTest.settings(app, MeTest.loggedInMe(app));

        boolean chat = AppPrefs.isShowCharNotification();
        Screens.click(app, settings, "私信通知");
        assertEquals(!chat, AppPrefs.isShowCharNotification());
        assertEquals(!chat, settings.findViewById(R.id.act_setting_notification_chat_btn).isSelected());

        TextView size = (TextView) settings.findViewById(R.id.act_setting_data_num);
        String before = size.getText().toString();
        Screens.click(app, settings, "清除缓存");
        Screens.clickIn(app, ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是");
        app.waitFor("cleared", () -> !before.equals(size.getText().toString()));
        assertNotEquals("0K", before);
        assertEquals("0K", size.getText().toString());

        Screens.click(app, settings, "关于");
        Activity about = app.next(settings);
        assertEquals(RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), 0).versionName,
                ((TextView) about.findViewById(R.id.act_about_version)).getText().toString());

        Screens.click(app, settings, "推荐给好友");
        AlertDialog panel = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(panel).clickOnItem(0);
        ShareContent shared = UMSocialService.getLastShared(SHARE_MEDIA.WEIXIN);
        assertEquals("我在用芝士阅读读书，一起来吧：", shared.text);
        assertEquals(app.server.baseUrl() + "/download", shared.targetUrl);

        Screens.click(app, settings, "退出登录");
        Screens.clickIn(app, ShadowDialog.getLatestDialog().getWindow().getDecorView(), "退出登录");
        app.waitFor("logged out", settings::isFinishing);
        assertEquals("", AppPrefs.getAuthToken());
        String appId = CommonUtils.getAppId(settings), device = CommonUtils.getDeviceId(settings);
        app.waitFor("alias", () -> "".equals(app.server.push().device(appId, device).get("alias").getAsString()));
        Activity after = app.next(settings);
        assertEquals(HomeFgmAct.class, after.getClass());
        MeTest.meTab(app, after);
        assertEquals(View.VISIBLE, after.findViewById(R.id.fgm_me_login_btn).getVisibility());
        assertTrue(AppDriver.texts(after).contains("登录"));
    }

    @Test
    public void feedbackIsWrittenSentAndShownAsTheConversation() {
        SettingAct settings = (SettingAct) MeTest.settings(app, MeTest.loggedInMe(app));
        Screens.click(app, settings, "反馈");
        Activity feedback = app.next(settings);
        assertEquals(ConversationActivity.class, feedback.getClass());
        Screens.click(app, feedback, "发送");
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("意见反馈", "发送"), AppDriver.texts(feedback));

        AppDriver.type(feedback, "请输入反馈内容", "希望能按作者找书");
        Screens.click(app, feedback, "发送");
        assertTrue(AppDriver.texts(feedback).contains("希望能按作者找书"));
        feedback.finish();
        Screens.click(app, settings, "反馈");
        assertTrue(AppDriver.texts(app.next(settings)).contains("希望能按作者找书"));
    }
}
