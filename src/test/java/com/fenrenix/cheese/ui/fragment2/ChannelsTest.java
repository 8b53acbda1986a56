package com.fenrenix.cheese.ui.fragment2;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.ui.Orphans;
import com.fenrenix.cheese.ui.Screens;
import com.fenrenix.cheese.ui.act.MyChannelAct;
import com.fenrenix.cheese.ui.activity.BaseFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * My channels; the fragments no screen hosts (channel list, channel detail with its follow
 * button, hot cards), each in a bare host screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class ChannelsTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    private Activity host(BaseFragment fragment) {
        FragmentHost.fragment = fragment;
        return app.start(Orphans.intent(FragmentHost.class));
    }

    @Test
    public void channelsAreListedAndFollowed() {
        app.logIn("13800000001", "123456");
        Activity mine = app.start(Orphans.intent(MyChannelAct.class));
        app.waitFor("my channels", () -> AppDriver.texts(mine).contains("科幻迷"));
        assertTrue(!AppDriver.texts(mine).contains("观影笔记"));

        Activity all = host(ChannelFgm.newInstance());

        app.waitFor("all channels", () -> AppDriver.texts(all).contains("观影笔记"));

        Activity detail = host(ChannelDetailFgm.newInstance("c3"));
        app.waitFor("channel", () -> AppDriver.texts(detail).contains("观影笔记") && AppDriver.texts(detail).contains("订阅"));
        app.waitFor("its cards", () -> AppDriver.texts(detail).toString().contains("周末看的电影"));
        Screens.click(app, detail, "订阅");
        app.waitFor("followed", () -> AppDriver.texts(detail).contains("已订阅"));
        assertTrue(app.server.app().store().has("member", "u1", "c3"));

        Activity hot = host(CheeseFgm.newInstance());
        app.waitFor("hot cards", () -> AppDriver.texts(hot).toString().contains("推荐一本书"));
    }
}
