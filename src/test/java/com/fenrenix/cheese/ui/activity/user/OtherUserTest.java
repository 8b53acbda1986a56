package com.fenrenix.cheese.ui.activity.user;

import static com.fenrenix.cheese.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.Screens;
import com.fenrenix.cheese.ui.activity.login.LoginAct;
import com.fenrenix.cheese.ui.activity.search.SearchUserAct;

import com.google.gson.JsonObject;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Another user's page, follow, report, block, their shelf and friends; friends lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class OtherUserTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** 更多 on the page's own title bar (the screen's title bar is hidden). */
    private void more(Activity other) {
        Fragment page = ((FragmentActivity) other).getSupportFragmentManager().getFragments().get(0);
        Screens.title(app, page.getView(), "更多");
    }

    /** Home, logged in, on the people of discover (发现, 找朋友). */
    private Activity findFriends() {
        Activity home = app.logIn("13800000001", "123456");
        Screens.click(app, home, "发现");
        Screens.click(app, home, "找朋友");
        app.waitFor("people", () -> texts(home).contains("诗与远方"));
        return home;
    }

    /** The user's page opened from a list by the name it shows. */
    private Activity page(Activity list, String name) {
        Screens.click(app, list, name);
        Activity other = app.next(list);
        assertEquals(OtherUserAct.class, other.getClass());
        return other;
    }

    /** The friends screen's tab that starts with the word (its count follows). */
    private void tab(Activity friends, String word) {
        Screens.click(app, friends, texts(friends).stream().filter(t -> t.startsWith(word + "(")).findFirst().get());
    }

    @Test
    public void anotherUsersPageFollowsReportsBlocksAndOpensShelfAndFriends() {
        Activity other = page(findFriends(), "苏晚");
        app.waitFor("her page and posts", () -> texts(other).containsAll(Arrays.asList("苏晚", "诗与远方", "成都", "一首歌", "循环了一整天")));

        Screens.click(app, other, "关注");
        app.waitFor("followed", () -> app.server.app().store().has("follow", "u1", "u4"));
        app.settle();

        Screens.click(app, other, "好友");
        Activity friends = app.next(other);
        assertEquals(FriendAct.class, friends.getClass());
        Screens.click(app, friends, "关注(1)");
        app.waitFor("whom she follows", () -> texts(friends).contains("周读"));
        Activity turned = app.recreate(friends);
        app.waitFor("whom she follows, after a turn", () -> texts(turned).contains("周读"));

        Screens.click(app, other, "书架");
        Intent shelf = shadowOf(other).getNextStartedActivity();
        assertEquals(BookshelfAct.class.getName(), shelf.getComponent().getClassName());
        assertEquals("u4", shelf.getStringExtra("bookshelf-otherid"));

        more(other);
        Screens.clickIn(app, ShadowDialog.getLatestDialog().getWindow().getDecorView(), "举报");
        Screens.clickIn(app, ShadowDialog.getLatestDialog().getWindow().getDecorView(), "广告骚扰");
        app.waitFor("reported", () -> !app.server.app().store().t("reports").isEmpty());
        app.settle();
        JsonObject report = app.server.app().store().t("reports").get(0);
        assertEquals("u4", report.get("target").getAsString());
        assertEquals(2, report.get("tp").getAsInt());

        more(other);
        Screens.clickIn(app, ShadowDialog.getLatestDialog().getWindow().getDecorView(), "加入黑名单");
        app.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_show_yes_btn));
        app.waitFor("blocked", () -> app.server.app().store().has("black", "u1", "u4"));
        app.waitFor("told", () -> "拉黑成功".equals(ShadowToast.getTextOfLatestToast()));
        app.settle();
        assertFalse(app.server.app().store().has("follow", "u1", "u4"));
        Screens.click(app, other, "私信");
        assertEquals("你已将TA拉入黑名单，不能私信", ShadowToast.getTextOfLatestToast());
        Screens.click(app, other, "已拉黑");
        app.waitFor("unblocked", () -> !app.server.app().store().has("black", "u1", "u4"));
        assertFalse(app.server.app().store().has("follow", "u1", "u4"));
    }

    @Test
    public void ownPageIsTheMePageAndLoggedOutOpensLogin() {
        // a link to a user's page, opened from outside the app before logging in
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("cheeseuser://u4"))
                .setClass(RuntimeEnvironment.getApplication(), OtherUserAct.class);
        Activity out = app.start(link);
        assertTrue(out.isFinishing());
        assertEquals(LoginAct.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());

        // me, 好友, a fan's page, whom he follows: myself
        Activity home = app.logIn("13800000001", "123456");
        Screens.click(app, home, "我的");
        Screens.click(app, home, "好友");
        Activity friends = app.next(home);
        app.waitFor("my fans", () -> texts(friends).contains("周读"));
        Activity zhou = page(friends, "周读");
        app.waitFor("his page", () -> texts(zhou).contains("一天一本书"));
        Screens.click(app, zhou, "好友");
        Activity his = app.next(zhou);
        tab(his, "关注");
        app.waitFor("whom he follows", () -> texts(his).contains("林小书"));
        Activity own = page(his, "林小书");
        app.waitFor("my page", () -> texts(own).contains("读书使人充实"));
        assertTrue(texts(own).contains("个人信息"));
    }

    @Test
    public void friendsListShowsWhomIFollowAndSearchFindsPeople() {
        Activity home = findFriends();
        Activity su = page(home, "苏晚");
        app.waitFor("her page", () -> texts(su).contains("成都"));
        Screens.click(app, su, "关注");
        app.waitFor("followed", () -> app.server.app().store().has("follow", "u1", "u4"));

        Screens.click(app, home, "我的");
        app.waitFor("my profile", () -> texts(home).contains("林小书"));
        Screens.click(app, home, "好友");
        Activity friends = app.next(home);
        tab(friends, "关注");
        app.waitFor("whom I follow", () -> texts(friends).contains("苏晚"));
        assertTrue(texts(friends).contains("关注(3)"));

        Screens.title(app, friends, "搜索");
        Activity search = app.next(friends);
        assertEquals(SearchUserAct.class, search.getClass());
        AppDriver.type(search, "用户昵称", "周");
        Screens.click(app, search, "搜索");
        app.waitFor("found", () -> texts(search).contains("周读"));
        assertFalse(texts(search).contains("陈墨"));
        assertEquals(OtherUserAct.class, page(search, "周读").getClass());
    }
}
