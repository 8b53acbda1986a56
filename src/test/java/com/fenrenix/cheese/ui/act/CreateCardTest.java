package com.fenrenix.cheese.ui.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** J14: post cards: text with an image in a channel, book, music and video cards, a follow-up with @. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class CreateCardTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    private JsonObject newest() {
        return app.server.app().store().t("cards").get(0);
    }

    @Test
    public void textWithAnImageShowsInItsChannel() throws Exception {
        Activity home = CardJobs.login(app, "13800000001");
        CardJobs.tab(app, home, 2);
        CardJobs.up(CardJobs.waitText(app, home.findViewById(R.id.base_fgm_expandable), "今天读什么"), R.id.adp_channel_classify_content_layout).performClick();
        Activity channel = app.next(home);
        CardJobs.waitText(app, channel, "晨读");
        CardJobs.waitText(app, channel, "分享你正在读的书");
        CardJobs.shown(channel, R.id.common_title_right_btn).performClick();
        Activity form = app.next(channel);
        assertEquals(CreateCardAct.class, form.getClass());

        ((EditText) form.findViewById(R.id.fgm_card_edit_title)).setText("书店一角");
        ((EditText) form.findViewById(R.id.fgm_card_edit_text)).setText("周末去了一家小书店。");
        form.findViewById(R.id.fgm_card_edit_select_img).performClick();
        CreateChannelTest.pickCover(app, form);
        form.findViewById(R.id.common_title_right_btn).performClick();
        app.waitFor("posted", form::isFinishing);

        JsonObject card = newest();
        assertEquals("书店一角", card.get("title").getAsString());
        assertEquals("c1", card.get("channel").getAsString());
        assertEquals(2, card.get("tp").getAsInt());
        assertTrue(card.getAsJsonObject("thumbnail").get("url").getAsString().contains("/up/"));
        CardJobs.waitText(app, channel, "书店一角");
    }

    /** Opens the form as the channel's "+" does. */
    private Activity form(String channelId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateCardAct.class);
        intent.putExtra("create_type", 1);
        intent.putExtra("channel_id", channelId);
        intent.putExtra("pid", "");
        return app.start(intent);
    }

    /** Picks the first result of a media search for the keyword. */
    private void pick(Activity form, int button, String keyword, String result, int row) {
        form.findViewById(button).performClick();
        Activity search = app.next(form);
        assertEquals(SearchMediaAct.class, search.getClass());
        ((EditText) search.findViewById(R.id.act_video_search_content)).setText(keyword);
        search.findViewById(R.id.act_video_search).performClick();
        CardJobs.up(CardJobs.waitText(app, search, result), row).performClick();
        app.idle();
    }

    private void post(Activity form, String title, String text) {
        ((EditText) form.findViewById(R.id.fgm_card_edit_title)).setText(title);
        ((EditText) form.findViewById(R.id.fgm_card_edit_text)).setText(text);
        form.findViewById(R.id.common_title_right_btn).performClick();
        app.waitFor("posted", form::isFinishing);
    }

    @Test
    public void bookMusicAndVideoCards() {
        CardJobs.login(app, "13800000001");
        Activity form = form("c1");
        pick(form, R.id.fgm_card_edit_select_book, "三", "三体", R.id.adapter_timeline_card_book_layout);
        assertTrue(CardJobs.text(form, "三体") != null);
        post(form, "重读三体", "第三遍了");
        assertEquals(3, newest().get("tp").getAsInt());
        assertEquals("b3", newest().getAsJsonObject("extra").get("bid").getAsString());

        form = form("c4");
        pick(form, R.id.fgm_card_edit_select_music, "平凡", "平凡之路", R.id.adapter_media_layout);
        post(form, "今日单曲", "朴树的歌");
        assertEquals(5, newest().get("tp").getAsInt());
        assertEquals("朴树", newest().getAsJsonObject("extra").get("artists").getAsString());

        form = form("c3");
        pick(form, R.id.fgm_card_edit_select_video, "流浪", "流浪地球", R.id.adapter_media_layout);
        post(form, "再看一遍", "特效真好");
        assertEquals(4, newest().get("tp").getAsInt());
        assertEquals("流浪地球", newest().getAsJsonObject("extra").get("name").getAsString());
    }

    @Test
    public void followUpWithAMentionShowsUnderItsParent() {
        Activity home = CardJobs.login(app, "13800000001");
        Activity detail = CardDetailTest.openFromFeed(app, home, "三体读后感");
        CardJobs.waitText(app, detail, "同意，面壁者那段最精彩。");
        app.waitFor("follow-up entry", () -> detail.findViewById(R.id.fellow_card).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.fellow_card).performClick();
        Activity form = app.next(detail);
        assertEquals(CreateCardAct.class, form.getClass());
        assertEquals(View.GONE, form.findViewById(R.id.fgm_card_title).getVisibility());

        form.findViewById(R.id.fgm_card_edit_at_btn).performClick();
        Intent atIntent = shadowOf(form).getNextStartedActivityForResult().intent;
        Activity at = app.start(atIntent);
        assertEquals(FellowCardAtFriendListAct.class, at.getClass());
        CardJobs.up(CardJobs.waitText(app, at, "陈墨"), R.id.adapter_friend_child_layout).performClick();
        assertTrue(at.isFinishing());
        shadowOf(form).receiveResult(atIntent, Activity.RESULT_OK, shadowOf(at).getResultIntent());
        app.idle();
        EditText text = (EditText) form.findViewById(R.id.fgm_card_edit_text);
        assertTrue(text.getText().toString(), text.getText().toString().contains("@陈墨"));
        text.getText().append("一起读第二部");
        form.findViewById(R.id.common_title_right_btn).performClick();
        app.waitFor("posted", form::isFinishing);

        JsonObject card = newest();
        assertEquals("d2", card.get("pid").getAsString());
        assertEquals("c2", card.get("channel").getAsString());
        assertEquals("[\"u3\"]", "[\"" + app.server.app().store().t("notices").stream()
                .filter(n -> n.get("tp").getAsInt() == 13).map(n -> n.get("uidTo").getAsString()).reduce((a, b) -> a + "\",\"" + b).orElse("") + "\"]");
        app.waitFor("shown under its parent", () -> AppDriver.texts(detail).stream().anyMatch(t -> t.contains("一起读第二部")));
    }

    /** A card in a channel needs a title, any card a text; neither is sent without. */
    @Test
    public void titleAndTextAreRequired() {
        CardJobs.login(app, "13800000001");
        int before = app.server.app().store().t("cards").size();
        Activity form = form("c1");
        ((EditText) form.findViewById(R.id.fgm_card_edit_text)).setText("没有标题");
        form.findViewById(R.id.common_title_right_btn).performClick();
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.fgm_card_edit_title)).setText("有标题");
        ((EditText) form.findViewById(R.id.fgm_card_edit_text)).setText("");
        form.findViewById(R.id.common_title_right_btn).performClick();
        assertEquals("请输入帖子内容", ShadowToast.getTextOfLatestToast());
        app.pass(java.time.Duration.ofMillis(500));
        assertEquals(before, app.server.app().store().t("cards").size());
        assertTrue(!form.isFinishing());
    }
}
