package com.fenrenix.cheese.ui.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.Screens;
import com.fenrenix.cheese.ui.act.CardJobs;
import com.fenrenix.cheese.ui.act.ChannelDetailAct;
import com.fenrenix.cheese.ui.util.widget.Tabbar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A channel followed on the channel tab shows under my followed channels; my own under created. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class MyChannelTest {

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
    public void followedAndCreatedChannels() {
        Activity home = app.logIn("13800000002", "123456");
        Screens.click(app, home, "频道");
        CardJobs.waitText(app, home, "热门频道");
        app.tap(CardJobs.shown(home, R.id.adp_channel_child_add_layout));
        Activity classify = app.next(home);
        CardJobs.waitText(app, classify, "分享你正在读的书");
        Screens.click(app, classify, "电影");
        View row = CardJobs.up(CardJobs.waitText(app, classify, "观影笔记"), R.id.adp_channel_classify_content_layout);
        app.tap(((View) row.getParent()).findViewById(R.id.adp_channel_classify_tool_layout));
        app.waitFor("followed", () -> app.server.app().store().has("member", "u2", "c3"));

        Screens.click(app, home, "我的");
        Screens.click(app, home, "我的频道");
        Activity mine = app.next(home);
        assertEquals(MyChannelAct.class, mine.getClass());
        Tabbar tabs = (Tabbar) mine.findViewById(R.id.act_collection_tabbar);
        CardJobs.waitText(app, tabs.getFragmentAt(0).getView(), "观影笔记");
        View followed = CardJobs.waitText(app, tabs.getFragmentAt(0).getView(), "科幻迷");
        assertTrue(CardJobs.text(tabs.getFragmentAt(0).getView(), "今天读什么") == null);
        Screens.click(app, mine, "创建的频道");
        CardJobs.waitText(app, tabs.getFragmentAt(1).getView(), "今天读什么");

        Screens.click(app, mine, "关注的频道");
        app.tap(CardJobs.near(followed, R.id.channel_detail1));
        Activity detail = app.next(mine);
        assertEquals(ChannelDetailAct.class, detail.getClass());
        CardJobs.waitText(app, detail, "科幻迷");

        // turned, the created tab still lists the channel made here
        Activity turned = app.recreate(mine);
        CardJobs.waitText(app, turned, "今天读什么");
    }
}
