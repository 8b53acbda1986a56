package com.fenrenix.cheese.ui.act;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.activity.user.CollectionAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J31: what I posted and stored shows in my cards, my collection and my posts (Me tab). */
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
        Activity home = CardJobs.login(app, "13800000001");
        // post a card as the channel's "+" opens the form
        Intent post = new Intent(RuntimeEnvironment.getApplication(), CreateCardAct.class);
        post.putExtra("create_type", 1);
        post.putExtra("channel_id", "c2");
        post.putExtra("pid", "");
        Activity form = app.start(post);
        ((EditText) form.findViewById(R.id.fgm_card_edit_title)).setText("黑暗森林");
        ((EditText) form.findViewById(R.id.fgm_card_edit_text)).setText("宇宙就是一座黑暗森林。");
        form.findViewById(R.id.common_title_right_btn).performClick();
        app.waitFor("posted", form::isFinishing);
        // store a card of the feed
        Activity detail = CardDetailTest.openFromFeed(app, home, "三体读后感");
        CardJobs.waitText(app, detail, "给岁月以文明，而不是给文明以岁月。");
        detail.findViewById(R.id.common_title_right_btn_image_2).performClick();
        detail.findViewById(R.id.act_card_store).performClick();
        app.waitFor("stored", () -> app.server.app().store().has("store", "u1", "d2"));

        Activity cards = CardCommentTest.fromMe(app, home, R.id.fgm_me_card);
        assertEquals(MyCardAct.class, cards.getClass());
        CardJobs.waitText(app, cards, "黑暗森林");

        Activity stored = CardCommentTest.fromMe(app, home, R.id.fgm_me_collection);
        assertEquals(CollectionAct.class, stored.getClass());
        CardJobs.waitContains(app, stored, "三体读后感");
        CardJobs.waitContains(app, stored, "推荐一本书");

        Activity posts = CardCommentTest.fromMe(app, home, R.id.fgm_me_tl_btn);
        assertEquals(TimelineAct.class, posts.getClass());
        CardJobs.waitText(app, posts, "宇宙就是一座黑暗森林。");
    }
}
