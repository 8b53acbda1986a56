package com.fenrenix.cheese.ui.activity.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.Screens;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A book's long reviews: list, read, praise, report, write with a tag, add a link to a book that has none. */
@RunWith(RobolectricTestRunner.class)
public class LongCmtTest {

    private AppDriver app;

    private Activity home;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        home = app.logIn("13800000004", "123456");
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** The review list, opened from the book detail's "all reviews" row. */
    private LongCmtListAct openList() {
        DetailAct detail = DetailActTest.reach(app, home, "活着");
        Screens.click(app, detail, "所有书评1条");
        LongCmtListAct list = (LongCmtListAct) app.next(detail);
        app.waitFor("the reviews", () -> list.getAdapter().getCount() == 1);
        return list;
    }

    /** The editor that a write button opens with the option picked. */
    private LongCmtEditAct write(Activity from, String option) {
        Screens.click(app, from, "写书评");
        Screens.clickIn(app, ShadowDialog.getLatestDialog().getWindow().getDecorView(), option);
        return (LongCmtEditAct) app.next(from);
    }

    private JsonObject newest() {
        return app.server.app().store().t("reviews").get(0);
    }

    @Test
    public void aReviewIsReadPraisedAndReported() {
        LongCmtListAct list = openList();
        View row = Screens.row(list, "活着，为了活着本身", R.id.item_long_cmt_layout);
        Screens.clickIn(app, row.findViewById(R.id.item_long_cmt_like_layout), "赞");
        app.waitFor("the praise", () -> app.server.app().store().has("rpraise", "u4", "r1"));

        Screens.click(app, list, "活着，为了活着本身");
        LongCmtDetailAct detail = (LongCmtDetailAct) app.next(list);
        app.waitFor("the review", () -> AppDriver.texts(detail).contains("这本书讲的是一个人和他命运之间的友情……"));
        assertTrue(AppDriver.texts(detail).contains("2个人赞"));
        Screens.click(app, detail, "赞");
        app.waitFor("the praise taken back", () -> AppDriver.texts(detail).contains("1个人赞"));
        assertFalse(app.server.app().store().has("rpraise", "u4", "r1"));

        Screens.title(app, detail, "更多");
        Screens.clickIn(app, ShadowDialog.getLatestDialog().getWindow().getDecorView(), "举报");
        app.waitFor("the report", () -> ShadowToast.showedToast("举报成功"));
    }

    @Test
    public void aReviewIsWrittenWithATag() {
        LongCmtListAct list = openList();
        LongCmtEditAct edit = write(list, "写书评");
        AppDriver.type(edit, "标题", "苦难与坚韧");
        AppDriver.type(edit, "输入内容（20-10000个字）", "太短了");
        Screens.click(app, edit, "发布");
        assertEquals("内容不少于20个字", ShadowToast.getTextOfLatestToast());
        AppDriver.type(edit, "输入内容（20-10000个字）", "福贵失去了所有亲人，却仍然和老牛一起活下去，这就是活着。");

        Screens.click(app, edit, "添加标签");
        Intent asked = shadowOf(edit).peekNextStartedActivityForResult().intent;
        LongCmtTagAct tags = (LongCmtTagAct) app.next(edit);
        app.waitFor("the tags", () -> AppDriver.texts(tags).contains("人生"));
        Screens.click(app, tags, "人生");
        shadowOf(edit).receiveResult(asked, shadowOf(tags).getResultCode(), shadowOf(tags).getResultIntent());
        assertTrue(AppDriver.texts(edit).contains("人生"));

        Screens.click(app, edit, "发布");
        app.waitFor("the post", edit::isFinishing);
        assertEquals("苦难与坚韧", newest().get("title").getAsString());
        assertEquals("[\"人生\"]", newest().get("tags").toString());
        app.waitFor("the list reloaded", () -> list.getAdapter().getCount() == 2);
        assertTrue(AppDriver.texts(list).contains("苦难与坚韧"));
    }

    @Test
    public void aBookWithoutReviewsTakesALinkThatMustWork() {
        DetailAct detail = DetailActTest.reach(app, home, "许三观卖血记");
        LongCmtEditAct edit = write(detail, "添加书评链接");
        AppDriver.type(edit, "标题", "一篇好书评");
        String hint = "http://www.example.com\n书评链接地址";
        AppDriver.type(edit, hint, "不是链接");
        Screens.click(app, edit, "发布");
        app.waitFor("the refusal", () -> ShadowToast.showedToast("请输入合法的链接地址"));
        assertEquals("r1", newest().get("id").getAsString());

        AppDriver.type(edit, hint, app.server.baseUrl() + "/img/review.png");
        Screens.click(app, edit, "发布");
        app.waitFor("the post", edit::isFinishing);
        assertEquals(app.server.baseUrl() + "/img/review.png", newest().get("link").getAsString());
        assertEquals("b2", newest().get("bookid").getAsString());
        assertEquals(2, newest().get("tp").getAsInt());
    }
}
