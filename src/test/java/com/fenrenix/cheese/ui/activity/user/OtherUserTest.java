package com.fenrenix.cheese.ui.activity.user;

import static com.fenrenix.cheese.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.ui.Screens;
import com.fenrenix.cheese.ui.activity.login.LoginAct;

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

/** J28, J29: another user's page, follow, report, block, their shelf and friends; friends lists. */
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

    /** Home after logging in as the first seed user from the me tab. */
    Activity loggedIn() {
        Activity home = Screens.home(app);
        Screens.click(app, home, "我的");
        home.findViewById(R.id.fgm_me_login_btn).performClick();
        return Screens.logIn(app, app.next(home), "13800000001");
    }

    /** The intent the app's user lists build for a user. */
    static Intent userPage(String id) {
        UserEntity user = new UserEntity();
        user.id = id;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherUserAct.class);
        intent.putExtra("other-intent", user);
        return intent;
    }

    /** The more button on the page's own title bar (the screen's title bar is hidden). */
    static View more(Activity other) {
        Fragment page = ((FragmentActivity) other).getSupportFragmentManager().getFragments().get(0);
        return page.getView().findViewById(R.id.common_title_right_btn_image_1);
    }

    @Test
    public void anotherUsersPageFollowsReportsBlocksAndOpensShelfAndFriends() {
        Activity home = loggedIn();
        Screens.click(app, home, "发现");
        Screens.click(app, home, "找朋友");
        app.waitFor("people", () -> texts(home).contains("诗与远方"));
        Screens.row(home, "苏晚", R.id.adapter_friend_child_layout).performClick();
        Activity other = app.next(home);
        assertEquals(OtherUserAct.class, other.getClass());
        app.waitFor("her page and posts", () -> texts(other).containsAll(Arrays.asList("苏晚", "诗与远方", "成都", "一首歌", "循环了一整天")));

        other.findViewById(R.id.fgm_other_user_attention_layout).performClick();
        app.waitFor("followed", () -> app.server.app().store().has("follow", "u1", "u4"));

        other.findViewById(R.id.fgm_other_friends_btn).performClick();
        Activity friends = app.next(other);
        assertEquals(FriendAct.class, friends.getClass());
        Screens.click(app, friends, "关注(1)");
        app.waitFor("whom she follows", () -> texts(friends).contains("周读"));

        other.findViewById(R.id.fgm_other_bookshelf_btn).performClick();
        Intent shelf = shadowOf(other).getNextStartedActivity();
        assertEquals(BookshelfAct.class.getName(), shelf.getComponent().getClassName());
        assertEquals("u4", shelf.getStringExtra("bookshelf-otherid"));

        more(other).performClick();
        Screens.clickIn(app, ShadowDialog.getLatestDialog().getWindow().getDecorView(), "举报");
        Screens.clickIn(app, ShadowDialog.getLatestDialog().getWindow().getDecorView(), "广告骚扰");
        app.waitFor("reported", () -> !app.server.app().store().t("reports").isEmpty());
        JsonObject report = app.server.app().store().t("reports").get(0);
        assertEquals("u4", report.get("target").getAsString());
        assertEquals(2, report.get("tp").getAsInt());

        more(other).performClick();
        Screens.clickIn(app, ShadowDialog.getLatestDialog().getWindow().getDecorView(), "加入黑名单");
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_show_yes_btn).performClick();
        app.waitFor("blocked", () -> app.server.app().store().has("black", "u1", "u4"));
        app.waitFor("told", () -> "拉黑成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(app.server.app().store().has("follow", "u1", "u4"));
        other.findViewById(R.id.fgm_other_user_msg_layout).performClick();
        assertEquals("你已将TA拉入黑名单，不能私信", ShadowToast.getTextOfLatestToast());
        other.findViewById(R.id.fgm_other_user_attention_layout).performClick();
        app.waitFor("unblocked", () -> !app.server.app().store().has("black", "u1", "u4"));
        assertFalse(app.server.app().store().has("follow", "u1", "u4"));
    }

    @Test
    public void ownPageIsTheMePageAndLoggedOutOpensLogin() {
        Activity out = app.start(userPage("u4"));
        assertTrue(out.isFinishing());
        assertEquals(LoginAct.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());

        loggedIn();
        Activity own = app.start(userPage("u1"));
        app.waitFor("my page", () -> texts(own).contains("林小书"));
        assertTrue(texts(own).contains("个人信息"));
    }

    @Test
    public void friendsListShowsWhomIFollowAndSearchFindsPeople() {
        Activity home = loggedIn();
        Screens.click(app, home, "发现");
        Screens.click(app, home, "找朋友");
        app.waitFor("people", () -> texts(home).contains("诗与远方"));
        Screens.row(home, "苏晚", R.id.adapter_friend_child_layout).findViewById(R.id.adapter_friend_child_state).performClick();
        app.waitFor("followed", () -> app.server.app().store().has("follow", "u1", "u4"));

        Screens.click(app, home, "我的");
        app.waitFor("my profile", () -> texts(home).contains("林小书"));
        home.findViewById(R.id.fgm_me_friends_btn).performClick();
        Activity friends = app.next(home);
        Screens.click(app, friends, texts(friends).stream().filter(t -> t.startsWith("关注")).findFirst().get());
        app.waitFor("whom I follow", () -> texts(friends).contains("苏晚"));
        assertTrue(texts(friends).contains("关注(3)"));

        friends.findViewById(R.id.common_title_right_btn).performClick();
        Activity search = app.next(friends);
        assertEquals(com.fenrenix.cheese.ui.activity.search.SearchUserAct.class, search.getClass());
        ((android.widget.EditText) search.findViewById(R.id.common_search_ed)).setText("周");
        search.findViewById(R.id.common_search_btn).performClick();
        app.waitFor("found", () -> texts(search).contains("周读"));
        assertFalse(texts(search).contains("陈墨"));
        Screens.click(app, search, "周读");
        assertEquals(OtherUserAct.class, app.next(search).getClass());
    }
}
