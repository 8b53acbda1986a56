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
import com.fenrenix.cheese.ui.Screens;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Post cards: text with an image in a channel, book, music and video cards, a follow-up with @. */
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

    /** Home → 频道 → a channel; its title bar's "+" (shown to those who may post) opens the form. */
    private Activity channel(Activity home, String name) {
        Activity channel = ChannelDetailTest.openChannel(app, home, name);
        CardJobs.waitText(app, channel, "分享你正在读的书");
        return channel;
    }

    private Activity form(Activity channel) {
        Screens.title(app, channel, "发帖");
        Activity form = app.next(channel);
        assertEquals(CreateCardAct.class, form.getClass());
        return form;
    }

    private void post(Activity form, String title, String text) {
        AppDriver.type(form, "标题", title);
        AppDriver.type(form, "帖子内容", text);
        Screens.click(app, form, "发布");
        app.waitFor("posted", form::isFinishing);
    }

    @Test
    public void textWithAnImageShowsInItsChannel() throws Exception {
        Activity home = app.logIn("13800000001", "123456");
        Activity channel = channel(home, "今天读什么");
        CardJobs.waitText(app, channel, "晨读");
        Activity form = form(channel);
        Screens.click(app, form, "图片");
        CreateChannelTest.pickCover(app, form);
        post(form, "书店一角", "周末去了一家小书店。");

        JsonObject card = newest();
        assertEquals("书店一角", card.get("title").getAsString());
        assertEquals("c1", card.get("channel").getAsString());
        assertEquals(2, card.get("tp").getAsInt());
        assertTrue(card.getAsJsonObject("thumbnail").get("url").getAsString().contains("/up/"));
        CardJobs.waitText(app, channel, "书店一角");
    }

    /** Picks a result of a media search (书籍, 音乐, 视频) for the keyword. */
    private void pick(Activity form, String media, String hint, String keyword, String result) {
        Screens.click(app, form, media);
        Activity search = app.next(form);
        assertEquals(SearchMediaAct.class, search.getClass());
        AppDriver.type(search, hint, keyword);
        Screens.click(app, search, "搜索");
        CardJobs.waitText(app, search, result);
        Screens.click(app, search, result);
    }

    @Test
    public void bookMusicAndVideoCards() {
        Activity home = app.logIn("13800000001", "123456");
        Activity channel = channel(home, "今天读什么");
        Activity form = form(channel);
        pick(form, "书籍", "输入图书关键字", "三", "三体");
        assertTrue(CardJobs.text(form, "三体") != null);
        post(form, "重读三体", "第三遍了");
        assertEquals(3, newest().get("tp").getAsInt());
        assertEquals("b3", newest().getAsJsonObject("extra").get("bid").getAsString());

        form = form(channel);
        pick(form, "音乐", "输入音乐关键字", "平凡", "平凡之路");
        post(form, "今日单曲", "朴树的歌");
        assertEquals(5, newest().get("tp").getAsInt());
        assertEquals("朴树", newest().getAsJsonObject("extra").get("artists").getAsString());

        form = form(channel);
        pick(form, "视频", "输入视频关键字", "流浪", "流浪地球");
        post(form, "再看一遍", "特效真好");
        assertEquals(4, newest().get("tp").getAsInt());
        assertEquals("流浪地球", newest().getAsJsonObject("extra").get("name").getAsString());
    }

    @Test
    public void followUpWithAMentionShowsUnderItsParent() {
        Activity home = app.logIn("13800000001", "123456");
        Activity detail = CardDetailTest.openFromFeed(app, home, "三体读后感");
        CardJobs.waitText(app, detail, "同意，面壁者那段最精彩。");
        app.waitFor("follow-up entry", () -> detail.findViewById(R.id.fellow_card).getVisibility() == View.VISIBLE);
        Screens.click(app, detail, "跟帖");
        Activity form = app.next(detail);
        assertEquals(CreateCardAct.class, form.getClass());
        assertEquals(View.GONE, form.findViewById(R.id.fgm_card_title).getVisibility());

        Screens.click(app, form, "@好友");
        Intent atIntent = shadowOf(form).getNextStartedActivityForResult().intent;
        Activity at = app.start(atIntent);
        assertEquals(FellowCardAtFriendListAct.class, at.getClass());
        CardJobs.waitText(app, at, "陈墨");
        Screens.click(app, at, "陈墨");
        assertTrue(at.isFinishing());
        shadowOf(form).receiveResult(atIntent, Activity.RESULT_OK, shadowOf(at).getResultIntent());
        app.idle();
        EditText text = (EditText) form.findViewById(R.id.fgm_card_edit_text);
        assertTrue(text.getText().toString(), text.getText().toString().contains("@陈墨"));
        text.getText().append("一起读第二部");
        Screens.click(app, form, "发布");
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
        Activity home = app.logIn("13800000001", "123456");
        int before = app.server.app().store().t("cards").size();
        Activity form = form(channel(home, "今天读什么"));
        AppDriver.type(form, "帖子内容", "没有标题");
        Screens.click(app, form, "发布");
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        AppDriver.type(form, "标题", "有标题");
        AppDriver.type(form, "帖子内容", "");
        Screens.click(app, form, "发布");
        assertEquals("请输入帖子内容", ShadowToast.getTextOfLatestToast());
        app.pass(java.time.Duration.ofMillis(500));
        assertEquals(before, app.server.app().store().t("cards").size());
        assertTrue(!form.isFinishing());
    }
}
