package com.fenrenix.cheese.ui.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.Screens;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Who has read a book, from the readers' avatars of its detail, and following one of them.
 * The detail shows as many avatars as fit in a row, the last one as 更多; on this small screen three.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w170dp-h1200dp")
public class ReadUserActTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    private static List<View> rows(Activity act) {
        ListView list = act.findViewById(R.id.fgm_cheese_listview);
        shadowOf(list).populateItems();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.adapter_friend_child_user_name) != null) {
                rows.add(list.getChildAt(i));
            }
        }
        return rows;
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.adapter_friend_child_user_name)).getText().toString();
    }

    @Test
    public void readersOfABookAndFollowingOne() {
        // me, 书架, 读过, the book, 更多
        Activity home = app.logIn("13800000001", "123456");
        Screens.click(app, home, "我的");
        Screens.click(app, home, "书架");
        Activity shelf = app.next(home);
        Screens.click(app, shelf, AppDriver.texts(shelf).stream().filter(t -> t.startsWith("读过")).findFirst().get());
        app.waitFor("the read books", () -> AppDriver.texts(shelf).contains("活着"));
        Screens.click(app, shelf, "活着");
        Activity detail = app.next(shelf);
        app.waitFor("the readers", () -> AppDriver.texts(detail).contains("更多"));
        Screens.click(app, detail, "更多");
        Activity read = app.next(detail);
        assertEquals(ReadUserAct.class, read.getClass());
        assertTrue(AppDriver.texts(read).contains("他们都读过"));
        app.waitFor("who has read it", () -> rows(read).size() == 2);
        assertEquals("林小书", name(rows(read).get(0)));
        assertEquals("周读", name(rows(read).get(1)));
        assertFalse("no follow button for oneself", rows(read).get(0).findViewById(R.id.adapter_friend_child_state).isShown());

        assertTrue(app.server.app().store().has("follow", "u1", "u2"));
        Screens.click(app, read, "互相关注");
        app.waitFor("the unfollow", () -> !app.server.app().store().has("follow", "u1", "u2"));
        app.waitFor("the unfollow shown", () -> "关注".equals(((TextView) rows(read).get(1).findViewById(R.id.adapter_friend_attention_name)).getText().toString()));
        Screens.click(app, read, "关注");
        app.waitFor("the follow", () -> app.server.app().store().has("follow", "u1", "u2"));
    }
}
