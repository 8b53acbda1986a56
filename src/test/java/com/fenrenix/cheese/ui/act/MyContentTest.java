package com.fenrenix.cheese.ui.act;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.Screens;
import com.fenrenix.cheese.ui.activity.user.CollectionAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** What I posted and stored shows in my cards, my collection and my posts (Me tab). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class MyContentTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void postedAndStoredCardsShowUnderMe() {
        Activity home = app.logIn("13800000001", "123456");
        // post a card in a channel: 频道, the channel, its "+"
        Screens.click(app, home, "频道");
        app.tap(CardJobs.up(CardJobs.waitText(app, home.findViewById(R.id.base_fgm_expandable), "耳朵里的诗"), R.id.adp_channel_classify_content_layout));
        Activity channel = app.next(home);
        CardJobs.waitText(app, channel, "音乐与歌词");
        Screens.title(app, channel, "发帖");
        Activity form = app.next(channel);
        assertEquals(CreateCardAct.class, form.getClass());
        AppDriver.type(form, R.id.fgm_card_edit_title, "黑暗森林");
        AppDriver.type(form, R.id.fgm_card_edit_text, "宇宙就是一座黑暗森林。");
        Screens.title(app, form, "发布");
        app.waitFor("posted", form::isFinishing);
        // store a card of the hot feed
        Screens.click(app, home, "热门");
        app.tap(CardJobs.near(CardJobs.waitText(app, home, "三体读后感"), R.id.adapter_channel_detail_card_layout));
        Activity detail = app.next(home);
        CardJobs.waitText(app, detail, "给岁月以文明，而不是给文明以岁月。");
        Screens.title(app, detail, "更多");
        Screens.click(app, detail, "收藏");
        app.waitFor("stored", () -> app.server.app().store().has("store", "u1", "d2"));

        Activity cards = CardCommentTest.fromMe(app, home, "我的帖子");
        assertEquals(MyCardAct.class, cards.getClass());
        CardJobs.waitText(app, cards, "黑暗森林");

        Activity stored = CardCommentTest.fromMe(app, home, "收藏");
        assertEquals(CollectionAct.class, stored.getClass());
        CardJobs.waitContains(app, stored, "三体读后感");
        CardJobs.waitContains(app, stored, "推荐一本书");

        Activity posts = CardCommentTest.fromMe(app, home, "我的动态");
        assertEquals(TimelineAct.class, posts.getClass());
        CardJobs.waitText(app, posts, "宇宙就是一座黑暗森林。");
    }
}
