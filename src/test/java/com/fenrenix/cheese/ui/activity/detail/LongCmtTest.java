package com.fenrenix.cheese.ui.activity.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J18: a book's long reviews: list, read, praise, report, write with a tag, add a link. */
@RunWith(RobolectricTestRunner.class)
public class LongCmtTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        app.logIn("13800000004", "123456");
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** The list row at the position (after the list's pull header). */
    static View row(Activity list, int position) {
        ListView view = list.findViewById(R.id.base_cheese_listview);
        shadowOf(view).populateItems();
        return view.getChildAt(view.getHeaderViewsCount() + position);
    }

    /** The review list, opened from the book detail's "all reviews" row. */
    private LongCmtListAct openList() {
        DetailAct detail = DetailActTest.open(app, "b1");
        detail.act_detail_long_cmt_mroe.performClick();
        LongCmtListAct list = (LongCmtListAct) app.next(detail);
        app.waitFor("the reviews", () -> list.getAdapter().getCount() == 1);
        return list;
    }

    /** The editor the list's write button opens with the option picked. */
    private LongCmtEditAct write(LongCmtListAct list, String option) {
        list.findViewById(R.id.common_title_right_btn).performClick();
        app.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), option);
        return (LongCmtEditAct) app.next(list);
    }

    private JsonObject newest() {
        return app.server.app().store().t("reviews").get(0);
    }

    @Test
    public void aReviewIsReadPraisedAndReported() {
        LongCmtListAct list = openList();
        assertTrue(AppDriver.texts(list).contains("活着，为了活着本身"));
        row(list, 0).findViewById(R.id.item_long_cmt_like_layout).performClick();
        app.waitFor("the praise", () -> app.server.app().store().has("rpraise", "u4", "r1"));

        row(list, 0).findViewById(R.id.item_long_cmt_layout).performClick();
        LongCmtDetailAct detail = (LongCmtDetailAct) app.next(list);
        app.waitFor("the review", () -> AppDriver.texts(detail).contains("这本书讲的是一个人和他命运之间的友情……"));
        assertTrue(AppDriver.texts(detail).contains("2个人赞"));
        detail.findViewById(R.id.act_long_cmt_detail_like_btn).performClick();
        app.waitFor("the praise taken back", () -> AppDriver.texts(detail).contains("1个人赞"));
        assertFalse(app.server.app().store().has("rpraise", "u4", "r1"));

        detail.findViewById(R.id.common_title_right_btn).performClick();
        app.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "举报");
        app.waitFor("the report", () -> ShadowToast.showedToast("举报成功"));
    }

    @Test
    public void aReviewIsWrittenWithATag() {
        LongCmtListAct list = openList();
        LongCmtEditAct edit = write(list, "写书评");
        edit.titleEdit.setText("苦难与坚韧");
        EditText content = edit.findViewById(R.id.act_long_cmt_edit_text);
        content.setText("太短了");
        edit.findViewById(R.id.common_title_right_btn).performClick();
        assertEquals("内容不少于20个字", ShadowToast.getTextOfLatestToast());
        content.setText("福贵失去了所有亲人，却仍然和老牛一起活下去，这就是活着。");

        edit.findViewById(R.id.act_long_cmt_edit_layout).performClick();
        Intent asked = shadowOf(edit).peekNextStartedActivityForResult().intent;
        LongCmtTagAct tags = (LongCmtTagAct) app.next(edit);
        app.waitFor("the tags", () -> tags.getAdapter().getCount() > 0);
        row(tags, 0).findViewById(R.id.adapter_long_cmt_tag_layout).performClick();
        shadowOf(edit).receiveResult(asked, shadowOf(tags).getResultCode(), shadowOf(tags).getResultIntent());
        assertTrue(AppDriver.texts(edit).contains("人生"));

        edit.findViewById(R.id.common_title_right_btn).performClick();
        app.waitFor("the post", edit::isFinishing);
        assertEquals("苦难与坚韧", newest().get("title").getAsString());
        assertEquals("[\"人生\"]", newest().get("tags").toString());
        app.waitFor("the list reloaded", () -> list.getAdapter().getCount() == 2);
        assertTrue(AppDriver.texts(list).contains("苦难与坚韧"));
    }

    @Test
    public void aReviewLinkMustBeAWorkingLink() {
        LongCmtEditAct edit = write(openList(), "添加书评链接");
        edit.titleEdit.setText("一篇好书评");
        EditText link = edit.findViewById(R.id.act_long_cmt_edit_text);
        link.setText("不是链接");
        edit.findViewById(R.id.common_title_right_btn).performClick();
        app.waitFor("the refusal", () -> ShadowToast.showedToast("请输入合法的链接地址"));
        assertEquals("r1", newest().get("id").getAsString());

        link.setText(app.server.baseUrl() + "/img/review.png");
        edit.findViewById(R.id.common_title_right_btn).performClick();
        app.waitFor("the post", edit::isFinishing);
        assertEquals(link.getText().toString(), newest().get("link").getAsString());
        assertEquals(2, newest().get("tp").getAsInt());
    }
}
