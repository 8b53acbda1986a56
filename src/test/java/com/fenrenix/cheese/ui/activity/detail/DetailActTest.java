package com.fenrenix.cheese.ui.activity.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.Screens;
import com.fenrenix.cheese.ui.activity.login.LoginAct;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A book's detail, reached from home by a ranking, and want-to-read and grading changing the server and the screen. */
@RunWith(RobolectricTestRunner.class)
public class DetailActTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** The detail of a novel, reached from home as a user does: 发现, the ranking 高分小说榜, the book's row. */
    public static DetailAct reach(AppDriver app, Activity home, String bookName) {
        Screens.click(app, home, "发现");
        app.settle();
        Screens.click(app, home, "高分小说榜");
        Activity rank = app.next(home);
        app.settle();
        Screens.click(app, rank, bookName);
        DetailAct detail = (DetailAct) app.next(rank);
        app.waitFor("the book", () -> detail.book != null);
        app.settle();
        return detail;
    }

    @Test
    public void theBookShowsAndWantAndGradeReachTheServer() {
        DetailAct detail = reach(app, app.logIn("13800000004", "123456"), "活着");
        assertTrue(AppDriver.texts(detail).containsAll(List.of("活着", "余华", "9.3", "一个人一生的故事。", "读完久久不能平静。", "写短评", "阅读", "购买")));
        assertEquals(3, detail.act_detail_looked_user_icon_layout.getChildCount());

        Screens.click(app, detail, "想读");
        app.waitFor("the want mark", () -> AppDriver.texts(detail).contains("\u221A 想读"));
        assertTrue(app.server.app().store().has("want", "u4", "b1"));
        assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("2人想读"));
        Screens.clickIn(app, ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");

        Screens.click(app, detail, "我读过");
        app.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_score_2));
        app.waitFor("the grade", () -> detail.book.grade == 8);
        assertTrue(app.server.app().store().has("grade", "u4", "b1"));
        assertTrue(AppDriver.texts(detail).contains("我的评分"));

        app.tap(detail.findViewById(R.id.item_detail_they_like_image)); // the first cover of 也喜欢的书
        Activity liked = app.next(detail);
        assertEquals(DetailAct.class, liked.getClass());
        app.waitFor("the liked book", () -> AppDriver.texts(liked).contains("许三观卖血记"));
    }

    @Test
    public void aLoggedOutUserIsAskedToLogInToWantABook() {
        DetailAct detail = reach(app, Screens.home(app), "活着");
        Screens.click(app, detail, "想读");
        assertEquals(LoginAct.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineTheDetailSaysSo() {
        app.server.stop();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailAct.class);
        intent.putExtra("detail-intent-book-id", "b1");
        DetailAct detail = (DetailAct) app.start(intent);
        app.waitFor("the toast", () -> ShadowToast.showedToast("网络好像不太给力哦"));
        app.tap(detail.act_detail_friend_want_btn);
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.common_loading_text).getVisibility());
    }
}
