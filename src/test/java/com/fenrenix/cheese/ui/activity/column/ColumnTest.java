package com.fenrenix.cheese.ui.activity.column;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.ColumnEntity;
import com.fenrenix.cheese.ui.Orphans;
import com.fenrenix.cheese.ui.Screens;
import com.fenrenix.cheese.ui.activity.channel.HomeChannelAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A column (book list) shows its books, is stored, and leads to the channel it came from. */
@RunWith(RobolectricTestRunner.class)
public class ColumnTest {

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
    public void aColumnShowsItsBooksAndIsStored() {
        Orphans.login(app, "13800000001");
        ColumnEntity column = new ColumnEntity();
        column.id = "col1";
        Activity screen = app.start(Orphans.intent(ColumnAct.class).putExtra(ColumnAct.EXTRA_COLUMN, column)
                .putExtra(ColumnAct.EXTRA_CHANNEL_ID, "s1").putExtra(ColumnAct.EXTRA_CHANNEL_NAME, "发现"));
        app.waitFor("column", () -> AppDriver.texts(screen).contains("入门书单"));
        assertTrue(AppDriver.texts(screen).contains("活着"));
        // the last book, scrolled to
        android.widget.ListView books = screen.findViewById(R.id.act_colunm_listview);
        books.setSelection(books.getCount() - 1);
        app.idle();
        assertTrue(AppDriver.texts(screen).contains("人类简史"));

        Screens.title(app, screen, "收藏");
        app.waitFor("stored", () -> screen.findViewById(R.id.common_title_right_btn_image_1).isSelected());
        assertTrue(app.server.app().store().has("column", "u1", "col1"));

        Screens.click(app, screen, "查看更多");
        Activity channel = app.next(screen);
        assertEquals(HomeChannelAct.class, channel.getClass());
        app.waitFor("the channel's books", () -> AppDriver.texts(channel).contains("围城"));
    }
}
