package com.fenrenix.cheese.ui.activity.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.Screens;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A book's short comments: writing one with an @-mention, the list it joins, praising one. */
@RunWith(RobolectricTestRunner.class)
public class CmtTest {

    private AppDriver app;

    private DetailAct detail;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        detail = DetailActTest.reach(app, app.logIn("13800000001", "123456"), "活着");
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** The like of the comment that shows the text, on the detail's recent comments. */
    private View like(String text) {
        return Screens.row(detail, text, R.id.item_detail_cmt_layout).findViewById(R.id.item_detail_cmt_like_layout);
    }

    @Test
    public void aCommentWithAMentionIsPostedAndListed() {
        Screens.click(app, detail, "写短评");
        CmtEditAct edit = (CmtEditAct) app.next(detail);
        AppDriver.type(edit, "评论内容", "推荐给你");
        edit.inputEdit.setSelection(4);

        Screens.click(app, edit, "@好友");
        Intent asked = shadowOf(edit).peekNextStartedActivityForResult().intent;
        Activity pick = app.next(edit);
        RecyclerView users = pick.findViewById(R.id.base_fgm_recyclerview);
        app.waitFor("the contacts", () -> users.getAdapter() != null && users.getAdapter().getItemCount() > 0 && users.getChildCount() > 0);
        app.tap(users.getChildAt(0).findViewById(R.id.adapter_friend_child_layout));
        assertTrue(pick.isFinishing());
        shadowOf(edit).receiveResult(asked, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        String typed = edit.inputEdit.getText().toString();
        assertTrue(typed, typed.startsWith("推荐给你") && typed.contains("@陈墨"));

        Screens.click(app, edit, "发送");
        app.waitFor("the post", edit::isFinishing);
        List<JsonObject> cmts = app.server.app().store().t("bookCmts");
        String posted = cmts.get(0).get("content").getAsString();
        assertTrue(posted, posted.startsWith("推荐给你") && posted.contains("cheeseuser://"));

        // the detail reloads: with three comments it offers them all
        app.waitFor("all comments", () -> AppDriver.texts(detail).contains("所有评论3条"));
        Screens.click(app, detail, "所有评论3条");
        CmtListAct list = (CmtListAct) app.next(detail);
        app.waitFor("the comments", () -> list.adapter.getCount() == 3);
        assertTrue(AppDriver.texts(list).toString(), AppDriver.texts(list).stream().anyMatch(t -> t.startsWith("推荐给你") && t.contains("@陈墨")));
        Screens.click(app, list, "写短评");
        assertEquals(CmtEditAct.class, app.next(list).getClass());
    }

    @Test
    public void aLinkWithTheBookAloneListsItsComments() {
        Activity list = app.start(new Intent(Intent.ACTION_VIEW, Uri.parse("cheesecmt://b1")).setClass(detail, CmtListAct.class));
        app.waitFor("the comments", () -> AppDriver.texts(list).contains("福贵的一生让人唏嘘。"));
    }

    @Test
    public void anEmptyCommentIsRefused() {
        Screens.click(app, detail, "写短评");
        CmtEditAct edit = (CmtEditAct) app.next(detail);
        Screens.click(app, edit, "发送");
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        assertEquals(3, app.server.app().store().t("bookCmts").size());
    }

    @Test
    public void aCommentIsPraisedAndTakenBack() {
        // u1 already praises bc2 (the newest, first); bc1 is not praised yet.
        assertTrue(like("读完久久不能平静。").isSelected());
        assertFalse(like("福贵的一生让人唏嘘。").isSelected());
        Screens.clickIn(app, like("福贵的一生让人唏嘘。"), "赞");
        app.waitFor("the praise", () -> app.server.app().store().has("bpraise", "u1", "bc1"));
        app.waitFor("the praise shown", () -> like("福贵的一生让人唏嘘。").isSelected());
        Screens.clickIn(app, like("福贵的一生让人唏嘘。"), "赞");
        app.waitFor("the praise taken back", () -> !app.server.app().store().has("bpraise", "u1", "bc1"));
        app.waitFor("the praise gone", () -> !like("福贵的一生让人唏嘘。").isSelected());
    }
}
