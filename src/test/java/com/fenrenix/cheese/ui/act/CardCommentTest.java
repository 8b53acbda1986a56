package com.fenrenix.cheese.ui.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.Screens;
import com.fenrenix.cheese.ui.activity.detail.CardCmtEditAct;
import com.fenrenix.cheese.ui.activity.detail.CmtUserListAct;
import com.fenrenix.cheese.ui.activity.home.MeTest;
import com.fenrenix.cheese.ui.activity.user.OtherUserAct;
import com.fenrenix.cheese.entity.Card;
import com.google.gson.JsonObject;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A follow-up card's comments: write one with @ (shown as a link to the user), delete it, report the card. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class CardCommentTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** Home → 我的, then one of its entries by its word. */
    static Activity fromMe(AppDriver app, Activity home, String entry) {
        MeTest.meTab(app, home);
        Screens.click(app, home, entry);
        return app.next(home);
    }

    @Test
    public void writeWithAMentionThenDeleteOwnComment() throws Exception {
        Activity home = app.logIn("13800000001", "123456");
        Activity mine = fromMe(app, home, "我的帖子");
        assertEquals(MyCardAct.class, mine.getClass());
        CardJobs.waitText(app, mine, "同意，面壁者那段最精彩。");
        // a follow-up card: a tap on the card (not on its text, which opens only a first card) opens its comments
        app.tap(Screens.row(mine, "同意，面壁者那段最精彩。", R.id.adapter_channel_detail_card_layout));
        Activity comments = app.next(mine);
        assertEquals(FellowCardCommentAct.class, comments.getClass());
        CardJobs.waitText(app, comments, "同意，面壁者那段最精彩。");
        // The user writes once the comment list (first page, cached 100 ms) has come.
        app.settle();

        Screens.click(app, comments, "写评论");
        Activity edit = app.next(comments);
        assertEquals(CardCmtEditAct.class, edit.getClass());
        Screens.click(app, edit, "@好友");
        Intent atIntent = shadowOf(edit).getNextStartedActivityForResult().intent;
        Activity people = app.start(atIntent);
        assertEquals(CmtUserListAct.class, people.getClass());
        CardJobs.waitText(app, people, "陈墨");
        Screens.click(app, people, "陈墨");
        assertTrue(people.isFinishing());
        shadowOf(edit).receiveResult(atIntent, Activity.RESULT_OK, shadowOf(people).getResultIntent());
        app.idle();
        EditText text = (EditText) edit.findViewById(R.id.act_cmt_edit_edit);
        text.getText().append("你怎么看");
        // A user takes longer than the list's 100 ms cache (wall clock) to write a comment.
        Thread.sleep(200);
        Screens.title(app, edit, "发送");
        app.waitFor("sent", edit::isFinishing);

        JsonObject cmt = app.server.app().store().t("cardCmts").get(0);
        assertEquals("d6", cmt.get("cardId").getAsString());
        assertTrue(cmt.get("content").getAsString().contains("cheeseuser://u3"));
        assertTrue(app.server.app().store().t("notices").stream().anyMatch(n -> n.get("tp").getAsInt() == 15
                && n.get("uidTo").getAsString().equals("u3")));
        app.waitFor("the comment shown", () -> AppDriver.texts(comments).stream().anyMatch(t -> t.contains("你怎么看")));

        // the mention shows as its name, a link to that user's page
        TextView shown = CardJobs.text(comments, AppDriver.texts(comments).stream().filter(t -> t.contains("你怎么看")).findFirst().get());
        assertTrue(shown.getText().toString(), shown.getText().toString().contains("@陈墨") && !shown.getText().toString().contains("<a"));
        Spanned spanned = (Spanned) shown.getText();
        URLSpan mention = Arrays.stream(spanned.getSpans(0, spanned.length(), URLSpan.class))
                .filter(span -> spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString().contains("@陈墨"))
                .findFirst().get();
        mention.onClick(shown);
        Activity page = app.next(comments);
        assertEquals(OtherUserAct.class, page.getClass());
        app.waitFor("陈墨's page", () -> AppDriver.texts(page).contains("陈墨"));
        page.finish();

        app.tap(shown);
        CardJobs.clickInDialog(app, "删除");
        CardJobs.clickInDialog(app, "确定");
        app.waitFor("deleted", () -> app.server.app().store().get("cardCmts", cmt.get("id").getAsString()) == null);
        app.waitFor("gone from the list", () -> AppDriver.texts(comments).stream().noneMatch(t -> t.contains("你怎么看")));
    }

    /** Another's follow-up card, opened as a card list's comment click does: report it with a stored reason. */
    @Test
    public void theCommentsStayWhenTheScreenTurns() throws Exception {
        Activity home = app.logIn("13800000001", "123456");
        Activity mine = fromMe(app, home, "我的帖子");
        CardJobs.waitText(app, mine, "同意，面壁者那段最精彩。");
        app.tap(Screens.row(mine, "同意，面壁者那段最精彩。", R.id.adapter_channel_detail_card_layout));
        Activity turned = app.recreate(app.next(mine));
        CardJobs.waitText(app, turned, "同意，面壁者那段最精彩。");
    }

    @Test
    public void reportAnothersCard() throws Exception {
        app.logIn("13800000002", "123456");
        String json = new String(new java.net.URL(app.server.baseUrl() + "/v2/pub/card/d6/detail").openStream().readAllBytes(), "UTF-8");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), FellowCardCommentAct.class);
        intent.putExtra("cmt_card", Card.getCardByJson(new org.json.JSONObject(json).getString("data")));
        Activity comments = app.start(intent);
        CardJobs.waitText(app, comments, "同意，面壁者那段最精彩。");
        Screens.click(app, comments, "更多");
        CardJobs.clickInDialog(app, "人身攻击");
        app.waitFor("reported", () -> !app.server.app().store().t("reports").isEmpty());
        JsonObject report = app.server.app().store().t("reports").get(0);
        assertEquals("d6", report.get("target").getAsString());
        assertEquals(3, report.get("tp").getAsInt());
    }
}
