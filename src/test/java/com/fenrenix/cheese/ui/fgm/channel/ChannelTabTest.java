package com.fenrenix.cheese.ui.fgm.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.act.CardJobs;
import com.fenrenix.cheese.ui.act.ChannelDetailAct;
import com.fenrenix.cheese.ui.act.SearchChannelAct;
import com.fenrenix.cheese.ui.act.channel.ChannelClassifyAct;
import com.fenrenix.cheese.ui.act.channel.ChannelMoreAct;
import com.fenrenix.cheese.ui.act.channel.ChannelSearchAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J10: the channel tab's blocks and a block's "more", classify by tag with follow, search by name. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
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

    @Test
    public void blocksAndMore() {
        Activity home = CardJobs.home(app);
        CardJobs.tab(app, home, 2);
        View blocks = home.findViewById(R.id.base_fgm_expandable);
        CardJobs.waitText(app, blocks, "新鲜频道");
        assertTrue(CardJobs.text(blocks, "科幻迷") != null);

        ((View) CardJobs.text(home, "热门频道").getParent()).findViewById(R.id.adp_channel_group_more).performClick();
        Activity more = app.next(home);
        assertEquals(ChannelMoreAct.class, more.getClass());
        CardJobs.waitText(app, more, "耳朵里的诗");
        assertTrue(CardJobs.text(more, "今天读什么") != null);
    }

    /** Logged in, the first block ends with an entry to classify: pick a tag, follow a channel of it. */
    @Test
    public void classifyByTagAndFollow() {
        Activity home = CardJobs.login(app, "13800000002");
        CardJobs.tab(app, home, 2);
        CardJobs.waitText(app, home, "热门频道");
        CardJobs.shown(home, R.id.adp_channel_child_add_layout).performClick();
        Activity classify = app.next(home);
        assertEquals(ChannelClassifyAct.class, classify.getClass());
        CardJobs.waitText(app, classify, "分享你正在读的书");
        CardJobs.up(CardJobs.waitText(app, classify, "电影"), R.id.adp_channel_classify_layout).performClick();
        View row = CardJobs.up(CardJobs.waitText(app, classify, "观影笔记"), R.id.adp_channel_classify_content_layout);
        app.waitFor("only the tag's channels", () -> CardJobs.text(classify, "今天读什么") == null);
        View follow = ((View) row.getParent()).findViewById(R.id.adp_channel_classify_tool_layout);
        assertFalse(follow.isSelected());
        follow.performClick();
        app.waitFor("followed", () -> app.server.app().store().has("member", "u2", "c3"));
        app.waitFor("shown as followed", follow::isSelected);
        follow.performClick();
        app.waitFor("unfollowed", () -> !app.server.app().store().has("member", "u2", "c3"));

        classify.findViewById(R.id.common_search_up_layout).performClick();
        Activity search = app.next(classify);
        assertEquals(ChannelSearchAct.class, search.getClass());
        CardJobs.waitText(app, search, "观影笔记");
        ((EditText) search.findViewById(R.id.common_search_ed)).setText("科幻");
        search.findViewById(R.id.common_search_btn).performClick();
        CardJobs.waitText(app, search, "科幻迷");
        app.waitFor("only the match", () -> CardJobs.text(search, "观影笔记") == null);
    }

    @Test
    public void searchByName() {
        Activity home = CardJobs.home(app);
        CardJobs.tab(app, home, 2);
        home.findViewById(R.id.common_title_right_btn).performClick();
        Activity search = app.next(home);
        assertEquals(SearchChannelAct.class, search.getClass());
        CardJobs.waitText(app, search, "观影笔记");
        ((EditText) search.findViewById(R.id.fgm_search_channel_content)).setText("读");
        search.findViewById(R.id.fgm_search_channel_img).performClick();
        app.waitFor("only the match", () -> CardJobs.text(search, "观影笔记") == null);
        CardJobs.up(CardJobs.waitText(app, search, "今天读什么"), R.id.adapter_search_channel_layout).performClick();
        assertEquals(ChannelDetailAct.class, app.next(search).getClass());
    }
}
