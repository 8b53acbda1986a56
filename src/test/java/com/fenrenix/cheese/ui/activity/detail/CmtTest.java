package com.fenrenix.cheese.ui.activity.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.R;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J17: a book's short comments: the list, writing one with an @-mention, praising one. */
@RunWith(RobolectricTestRunner.class)
public class CmtTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        app.logIn("13800000001", "123456");
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** The comment list as the book detail's "all comments" row opens it. */
    private CmtListAct openList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CmtListAct.class);
        intent.putExtra("cmtlist-intent", "b1");
        intent.putExtra("cmtlist-bookname-intent", "活着");
        CmtListAct list = (CmtListAct) app.start(intent);
        app.waitFor("the comments", () -> list.adapter.getCount() == 2);
        return list;
    }

    /** The like button of the comment at the position (after the list's pull header). */
    private static View like(Activity list, int position) {
        ListView view = list.findViewById(R.id.act_cmt_edit_listview);
        shadowOf(view).populateItems();
        return view.getChildAt(view.getHeaderViewsCount() + position).findViewById(R.id.item_detail_cmt_like_layout);
    }

    @Test
    public void aCommentWithAMentionIsPostedAndListed() {
        CmtListAct list = openList();
        list.findViewById(R.id.act_cmt_add_edit_btn_layout).performClick();
        CmtEditAct edit = (CmtEditAct) app.next(list);
        edit.inputEdit.setText("推荐给你");
        edit.inputEdit.setSelection(4);

        edit.findViewById(R.id.act_cmt_at_btn).performClick();
        Intent asked = shadowOf(edit).peekNextStartedActivityForResult().intent;
        Activity pick = app.next(edit);
        RecyclerView users = pick.findViewById(R.id.base_fgm_recyclerview);
        app.waitFor("the contacts", () -> users.getAdapter() != null && users.getAdapter().getItemCount() > 0 && users.getChildCount() > 0);
        users.getChildAt(0).findViewById(R.id.adapter_friend_child_layout).performClick();
        assertTrue(pick.isFinishing());
        shadowOf(edit).receiveResult(asked, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        String typed = edit.inputEdit.getText().toString();
        assertTrue(typed, typed.startsWith("推荐给你") && typed.contains("@陈墨"));

        edit.findViewById(R.id.common_title_right_btn).performClick();
        app.waitFor("the post", edit::isFinishing);
        List<JsonObject> cmts = app.server.app().store().t("bookCmts");
        String posted = cmts.get(0).get("content").getAsString();
        assertTrue(posted, posted.startsWith("推荐给你") && posted.contains("cheeseuser://"));
        assertEquals(3, list.adapter.getCount());
        assertTrue(AppDriver.texts(list).toString(), AppDriver.texts(list).stream().anyMatch(t -> t.startsWith("推荐给你") && t.contains("@陈墨")));
    }

    @Test
    public void anEmptyCommentIsRefused() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CmtEditAct.class);
        intent.putExtra("cmtedit-bookid", "b1");
        CmtEditAct edit = (CmtEditAct) app.start(intent);
        edit.findViewById(R.id.common_title_right_btn).performClick();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        assertEquals(3, app.server.app().store().t("bookCmts").size());
    }

    @Test
    public void aCommentIsPraisedAndTakenBack() {
        CmtListAct list = openList();
        // u1 already praises bc2 (the newest, first); bc1 is not praised yet.
        assertTrue(like(list, 0).isSelected());
        assertFalse(like(list, 1).isSelected());
        like(list, 1).performClick();
        app.waitFor("the praise", () -> app.server.app().store().has("bpraise", "u1", "bc1"));
        app.waitFor("the praise shown", () -> like(list, 1).isSelected());
        like(list, 1).performClick();
        app.waitFor("the praise taken back", () -> !app.server.app().store().has("bpraise", "u1", "bc1"));
        app.waitFor("the praise gone", () -> !like(list, 1).isSelected());
    }
}
