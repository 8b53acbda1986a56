package com.fenrenix.cheese.ui.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A channel's detail from the channel tab: its header, cards and members, follow, "+" to post. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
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

    /** Opens a channel from home's 频道 tab by its name. */
    static Activity openChannel(AppDriver app, Activity home, String name) {
        Screens.click(app, home, "频道");
        View blocks = home.findViewById(R.id.base_fgm_expandable);
        CardJobs.waitText(app, blocks, name);
        Screens.clickIn(app, blocks, name);
        Activity detail = app.next(home);
        assertEquals(ChannelDetailAct.class, detail.getClass());
        return detail;
    }

    @Test
    public void channelCardsMembersFollowAndPost() {
        Activity home = app.logIn("13800000003", "123456");
        Activity detail = openChannel(app, home, "今天读什么");
        CardJobs.waitText(app, detail, "分享你正在读的书");
        assertTrue(CardJobs.text(detail, "频道主: 周读") != null);
        CardJobs.waitText(app, detail, "晨读");
        Screens.click(app, detail, "成员");
        CardJobs.waitText(app, detail, "林小书");

        Screens.click(app, detail, "订阅");
        app.waitFor("followed", () -> app.server.app().store().has("member", "u3", "c1"));
        CardJobs.waitText(app, detail, "已订阅");

        Screens.title(app, detail, "发帖");
        android.content.Intent post = org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(CreateCardAct.class.getName(), post.getComponent().getClassName());
        assertEquals(1, post.getIntExtra("create_type", 0));
        assertEquals("c1", post.getStringExtra("channel_id"));
    }
}
