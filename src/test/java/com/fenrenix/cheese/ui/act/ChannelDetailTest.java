package com.fenrenix.cheese.ui.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J11: a channel's detail from the channel tab: its header, cards and members, follow, "+" to post. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class ChannelDetailTest {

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
    public void channelCardsMembersFollowAndPost() {
        Activity home = CardJobs.login(app, "13800000003");
        CardJobs.tab(app, home, 2);
        CardJobs.up(CardJobs.waitText(app, home.findViewById(R.id.base_fgm_expandable), "今天读什么"), R.id.adp_channel_classify_content_layout).performClick();
        Activity detail = app.next(home);
        assertEquals(ChannelDetailAct.class, detail.getClass());
        CardJobs.waitText(app, detail, "分享你正在读的书");
        assertTrue(CardJobs.text(detail, "频道主: 周读") != null);
        CardJobs.waitText(app, detail, "晨读");
        CardJobs.waitText(app, detail, "林小书");

        detail.findViewById(R.id.fgm_channel_detail_att_btn).performClick();
        app.waitFor("followed", () -> app.server.app().store().has("member", "u3", "c1"));
        CardJobs.waitText(app, detail, "已订阅");

        CardJobs.shown(detail, R.id.common_title_right_btn).performClick();
        android.content.Intent post = org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(CreateCardAct.class.getName(), post.getComponent().getClassName());
        assertEquals(1, post.getIntExtra("create_type", 0));
        assertEquals("c1", post.getStringExtra("channel_id"));
    }
}
