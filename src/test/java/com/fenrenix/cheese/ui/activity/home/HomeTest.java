package com.fenrenix.cheese.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.db.KvDbUtil;
import com.fenrenix.cheese.ui.Screens;
import com.fenrenix.cheese.ui.activity.detail.DetailAct;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

/** The home shell: a link from outside, the settings and badges after login, the tabs and the title bar. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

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
    public void bookLinkOpensTheBooksDetail() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("cheese://home?tp=1&id=b1"));
        ActivityInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo;
        link.setComponent(new ComponentName(target.packageName, target.name));
        Activity home = app.start(link);
        assertEquals(HomeFgmAct.class, home.getClass());
        Activity detail = app.next(home);
        assertEquals(DetailAct.class, detail.getClass());
        app.waitFor("the book", () -> AppDriver.texts(detail).contains("活着"));
        assertTrue(AppDriver.texts(detail).contains("余华"));
    }

    @Test
    public void homeShowsTheNightTipOnceAndAfterLoginStoresTheSettingsAndShowsTheUnreadNotices() {
        Activity first = Screens.home(app);
        app.click(first, "夜间模式提示");
        assertNull(AppDriver.find(first.getWindow().getDecorView(), "夜间模式提示"));
        Screens.click(app, first, "我的");
        Screens.click(app, first, "登录");
        Activity home = Screens.logIn(app, app.next(first), "13800000001");
        assertNull(AppDriver.find(home.getWindow().getDecorView(), "夜间模式提示"));

        // the running home asks for the unread count again at its next 30 s poll
        TextView badge = meBadge(home.getWindow().getDecorView());
        app.pass(Duration.ofSeconds(30));
        app.waitFor("the badge", () -> badge.getVisibility() == View.VISIBLE);
        assertEquals("1", badge.getText().toString());
        String base = app.server.baseUrl();
        // Two requests, answering in either order: the message templates and the settings.
        app.waitFor("the settings", () -> KvDbUtil.read("download_url", "").equals(base + "/download")
                && !KvDbUtil.read("appStore", "").isEmpty());
        assertEquals(base + "/apps", KvDbUtil.read("appStore", ""));
        assertEquals(base + "/article/about.html", KvDbUtil.read("cheeseUrl", ""));
        assertEquals("我在用芝士阅读读书，一起来吧：", KvDbUtil.read("msgTpl", ""));
        assertTrue(KvDbUtil.read("userReport", "").contains("广告骚扰"));
    }

    /** The notice count on the last tab ("me"): the last view with that id. */
    private static TextView meBadge(View view) {
        TextView found = view.getId() == R.id.act_home_notice_num ? (TextView) view : null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView t = meBadge(((ViewGroup) view).getChildAt(i));
                found = t != null ? t : found;
            }
        }
        return found;
    }

    /** Login's way home (CLEAR_TOP, change_tab) reaches the running home (singleTask) on its first tab. */
    @Test
    public void loginBringsTheRunningHomeBackToItsFirstTab() {
        ActivityController<HomeFgmAct> running = Robolectric.buildActivity(HomeFgmAct.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeFgmAct.class)).setup();
        HomeFgmAct home = running.get();
        app.idle();
        Screens.click(app, home, "频道");
        assertEquals("频道", ((TextView) home.findViewById(R.id.common_title_text)).getText().toString());
        Screens.click(app, home, "我的");
        Screens.click(app, home, "登录");
        Activity login = app.next(home);
        AppDriver.type(login, "手机号", "13800000001");
        AppDriver.type(login, "密码", "123456");
        Screens.click(app, login, "登录");
        app.waitFor("login", () -> login.isFinishing());
        running.newIntent(shadowOf(login).getNextStartedActivity());
        app.idle();

        assertEquals("芝士", ((TextView) home.findViewById(R.id.common_title_text)).getText().toString());
        ArrayList<View> tabs = new ArrayList<>();
        home.findViewById(R.id.act_home_tabbar).findViewsWithText(tabs, "热门", View.FIND_VIEWS_WITH_TEXT);
        tabs.removeIf(view -> view.getId() != R.id.act_home_tab_text);
        assertEquals(1, tabs.size());
        AppDriver.assertShown(tabs.get(0));
        running.pause().stop().destroy();
    }
}
