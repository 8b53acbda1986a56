package com.fenrenix.cheese.ui.fgm.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.Screens;
import com.fenrenix.cheese.ui.act.CardJobs;
import com.fenrenix.cheese.ui.act.ChannelDetailAct;
import com.fenrenix.cheese.ui.act.SearchChannelAct;
import com.fenrenix.cheese.ui.act.channel.ChannelClassifyAct;
import com.fenrenix.cheese.ui.act.channel.ChannelMoreAct;
import com.fenrenix.cheese.ui.act.channel.ChannelSearchAct;
import com.fenrenix.cheese.ui.base.BaseRecyclerAdapter;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The channel tab's blocks and a block's "more", classify by tag with follow, search by name. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ChannelTabTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** Home → 频道: the blocks; a block's 更多 lists all its channels. */
    @Test
    public void blocksAndMore() {
        Activity home = Screens.home(app);
        Screens.click(app, home, "频道");
        View blocks = home.findViewById(R.id.base_fgm_expandable);
        CardJobs.waitText(app, blocks, "新鲜频道");
        assertTrue(CardJobs.text(blocks, "科幻迷") != null);

        Screens.clickIn(app, (View) CardJobs.text(blocks, "热门频道").getParent(), "更多");
        Activity more = app.next(home);
        assertEquals(ChannelMoreAct.class, more.getClass());
        CardJobs.waitText(app, more, "耳朵里的诗");
        assertTrue(CardJobs.text(more, "今天读什么") != null);
    }

    /** Logged in, the first block ends with 频道分类: pick a tag, follow a channel of it, search by name. */
    @Test
    public void classifyByTagAndFollow() {
        Activity home = app.logIn("13800000002", "123456");
        Screens.click(app, home, "频道");
        CardJobs.waitText(app, home.findViewById(R.id.base_fgm_expandable), "热门频道");
        Screens.click(app, home, "频道分类");
        Activity classify = app.next(home);
        assertEquals(ChannelClassifyAct.class, classify.getClass());
        CardJobs.waitText(app, classify, "分享你正在读的书");
        Screens.click(app, classify, "电影");
        app.waitFor("only the tag's channels", () -> CardJobs.text(classify, "今天读什么") == null);
        View row = (View) CardJobs.up(CardJobs.waitText(app, classify, "观影笔记"), R.id.adp_channel_classify_content_layout).getParent();
        View follow = row.findViewById(R.id.adp_channel_classify_tool_layout);
        assertFalse(follow.isSelected());
        Screens.clickIn(app, row, "订阅");
        app.waitFor("followed", () -> app.server.app().store().has("member", "u2", "c3"));
        app.waitFor("shown as followed", follow::isSelected);
        Screens.clickIn(app, row, "订阅");
        app.waitFor("unfollowed", () -> !app.server.app().store().has("member", "u2", "c3"));

        Screens.click(app, classify, "频道名称");
        Activity search = app.next(classify);
        assertEquals(ChannelSearchAct.class, search.getClass());
        CardJobs.waitText(app, search, "观影笔记");
        AppDriver.type(search, "频道名称", "科幻");
        Screens.click(app, search, "搜索");
        CardJobs.waitText(app, search, "科幻迷");
        app.waitFor("only the match", () -> CardJobs.text(search, "观影笔记") == null);
    }

    /** The channel tab's title search: by name, then a result opens its channel. */
    @Test
    public void searchByName() {
        Activity home = Screens.home(app);
        Screens.click(app, home, "频道");
        Screens.title(app, home, "搜索");
        Activity search = app.next(home);
        assertEquals(SearchChannelAct.class, search.getClass());
        CardJobs.waitText(app, search, "观影笔记");
        AppDriver.type(search, "频道名称", "读");
        Screens.click(app, search, "搜索");
        app.waitFor("only the match", () -> CardJobs.text(search, "观影笔记") == null);
        CardJobs.waitText(app, search, "今天读什么");
        Screens.click(app, search, "今天读什么");
        assertEquals(ChannelDetailAct.class, app.next(search).getClass());
    }

    /** Past 20 channels of a tag, the next page comes under the first when the list stops at its end. */
    @Test
    public void aTagsNextPageComesUnderTheFirst() {
        for (int i = 1; i <= 20; i++) {
            JsonObject channel = app.server.app().store().get("channels", "c3").deepCopy();
            channel.addProperty("id", "m" + i);
            channel.addProperty("title", "影迷" + i);
            app.server.app().store().t("channels").add(channel);
        }
        Activity home = app.logIn("13800000002", "123456");
        Screens.click(app, home, "频道");
        CardJobs.waitText(app, home.findViewById(R.id.base_fgm_expandable), "热门频道");
        Screens.click(app, home, "频道分类");
        Activity classify = app.next(home);
        CardJobs.waitText(app, classify, "分享你正在读的书");
        Screens.click(app, classify, "电影");
        RecyclerView list = classify.findViewById(R.id.act_channel_content_list);
        BaseRecyclerAdapter<?> channels = (BaseRecyclerAdapter<?>) list.getAdapter();
        app.waitFor("the first page", () -> channels.getData().size() == 20);
        list.smoothScrollToPosition(channels.getItemCount() - 1);
        app.waitFor("the next page under it", () -> channels.getData().size() == 21);
    }
}
