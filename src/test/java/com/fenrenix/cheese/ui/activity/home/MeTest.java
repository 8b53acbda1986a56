package com.fenrenix.cheese.ui.activity.home;

import static com.fenrenix.cheese.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.db.KvDbUtil;
import com.fenrenix.cheese.ui.Screens;
import com.fenrenix.cheese.ui.activity.user.FriendAct;

import java.io.FileOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The me tab logged out and in (in one running home), its entries, the cover, day and night. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MeTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    /**
     * Taps the tab 我的 in home's tab bar (the me page's own title also shows 我的 once logged in,
     * so the word is looked for in the tab bar alone).
     */
    public static void meTab(AppDriver app, Activity home) {
        ViewGroup tabs = (ViewGroup) home.findViewById(R.id.act_home_tabbar);
        Screens.clickIn(app, tabs.getChildAt(tabs.getChildCount() - 1), "我的");
    }

    /** From the start: home, 我的, 登录, the login form, then the new home's me tab with the profile. */
    public static Activity loggedInMe(AppDriver app) {
        Activity home = Screens.home(app);
        meTab(app, home);
        Screens.click(app, home, "登录");
        Activity me = Screens.logIn(app, app.next(home), "13800000001");
        assertSame("login goes back to the running home", home, me);
        assertShowsUser(app, me, "林小书");
        return me;
    }

    /** Opens the me tab of the running home, which shows this user's name and no 登录. */
    public static void assertShowsUser(AppDriver app, Activity home, String name) {
        meTab(app, home);
        app.waitFor(name, () -> name.contentEquals(((TextView) home.findViewById(R.id.fgm_me_user_name)).getText()));
        assertNotEquals(View.VISIBLE, home.findViewById(R.id.fgm_me_login_btn).getVisibility());
    }

    /** 设置 in the me page's own title bar: SettingAct. */
    public static Activity settings(AppDriver app, Activity me) {
        Screens.title(app, meFragment(me).getView(), "设置");
        return app.next(me);
    }

    static MeFragment meFragment(Activity home) {
        for (Fragment fragment : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MeFragment) {
                return (MeFragment) fragment;
            }
        }
        throw new AssertionError("no me tab");
    }

    @Test
    public void meShowsTheProfileOpensEachEntryAndChangesTheCover() throws Exception {
        Activity me = loggedInMe(app);
        assertTrue(texts(me).contains("读书使人充实"));
        assertEquals(View.INVISIBLE, me.findViewById(R.id.fgm_me_login_btn).getVisibility());

        Map<String, String> entries = new LinkedHashMap<>();
        entries.put("编辑资料", "ui.activity.user.EditUserInfoAct");
        entries.put("我的动态", "ui.act.TimelineAct");
        entries.put("消息", "ui.activity.notice.NoticeListAct");
        entries.put("书架", "ui.activity.user.BookshelfAct");
        entries.put("积分", "IntegrateSystemAct");
        entries.put("我的频道", "ui.activity.user.MyChannelAct");
        entries.put("收藏", "CollectionAct");
        entries.put("我的帖子", "MyCardAct");
        for (Map.Entry<String, String> entry : entries.entrySet()) {
            Screens.click(app, me, entry.getKey());
            Intent next = shadowOf(me).getNextStartedActivity();
            assertTrue(entry.getValue() + " from " + entry.getKey(),
                    next != null && next.getComponent().getClassName().endsWith(entry.getValue()));
        }
        // the avatar and the cover are pictures, which a user taps where they see them
        app.tap(me.findViewById(R.id.fgm_me_user_icon));
        assertTrue(shadowOf(me).getNextStartedActivity().getComponent().getClassName().endsWith("ImageActivity"));
        assertTrue(settings(app, me).getClass().getName().endsWith("SettingAct"));
        Screens.click(app, me, "好友");
        Activity friends = app.next(me);
        assertEquals(FriendAct.class, friends.getClass());
        assertTrue(texts(friends).contains("关注(2)"));
        assertTrue(texts(friends).contains("粉丝(2)"));

        app.tap(me.findViewById(R.id.fgm_me_title_layout));
        Screens.clickIn(app, ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相机");
        Intent camera = shadowOf(me).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(photo.getPath())) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(me).receiveResult(camera, Activity.RESULT_OK, null);
        app.waitFor("the cover uploaded", () -> String.valueOf(app.server.app().store().get("users", "u1").get("cover")).contains("/up/"));

        app.tap(me.findViewById(R.id.fgm_me_title_layout));
        Screens.clickIn(app, ShadowDialog.getLatestDialog().getWindow().getDecorView(), "默认");
        app.waitFor("the default cover", () -> !app.server.app().store().get("users", "u1").has("cover"));
    }

    /** The me tab reloads each time it is opened: a follow made in 发现 shows in its friends. */
    @Test
    public void theMeTabReloadsWhenItIsOpened() throws Exception {
        Activity me = loggedInMe(app);
        Screens.click(app, me, "发现");
        Screens.click(app, me, "找朋友");
        app.waitFor("people", () -> texts(me).contains("苏晚"));
        Screens.clickIn(app, Screens.row(me, "苏晚", R.id.adapter_friend_child_layout), "关注");
        app.waitFor("followed", () -> app.server.app().store().has("follow", "u1", "u4"));
        // a user takes longer than the profile's 100 ms cache to turn to 我的
        app.settle();
        Thread.sleep(200);
        meTab(app, me);
        app.waitFor("the profile loaded again", () -> meFragment(me).user.getAttention() == 3);
        Screens.click(app, me, "好友");
        assertTrue(texts(app.next(me)).contains("关注(3)"));
    }

    @Test
    public void nightModeIsStoredAndRecreatesHomeInNightColours() {
        Activity home = Screens.home(app);
        meTab(app, home);
        assertTrue(texts(home).contains("夜间模式"));
        int day = background(home);
        Screens.click(app, home, "切换");
        assertEquals(1, (int) KvDbUtil.read("theme_type", 0));
        assertTrue(home.isDestroyed());
        Activity night = resumedHome();
        assertNotEquals(day, background(night));
        meTab(app, night);
        assertTrue(night.findViewById(R.id.fgm_night_type_btn).isSelected());

        Screens.click(app, night, "切换");
        assertEquals(0, (int) KvDbUtil.read("theme_type", 1));
        assertTrue(night.isDestroyed());
        assertEquals(day, background(resumedHome()));
    }

    /** The home screen now resumed (after a recreate, the new instance). */
    static Activity resumedHome() {
        for (Activity activity : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            if (activity instanceof HomeFgmAct) {
                return activity;
            }
        }
        throw new AssertionError("no home resumed");
    }

    static int background(Activity activity) {
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(android.R.attr.windowBackground, value, true);
        return value.data;
    }
}
