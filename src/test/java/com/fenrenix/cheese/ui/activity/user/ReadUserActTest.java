package com.fenrenix.cheese.ui.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.activity.detail.DetailActTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J20: who wants to read and who has read a book, and following one of them. */
@RunWith(RobolectricTestRunner.class)
public class ReadUserActTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        app.logIn("13800000004", "123456");
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** The readers list as the book detail's "more" cell (type 2) or the want dialog (type 1) opens it. */
    private Activity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReadUserAct.class);
        intent.putExtra("read-user-bookid", "b1");
        intent.putExtra("read_user_type", type);
        return app.start(intent);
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
    public void readersByTypeAndFollowingOne() {
        Activity want = open(1);
        assertTrue(AppDriver.texts(want).contains("他们都想读"));
        app.waitFor("who wants it", () -> rows(want).size() == 1);
        assertEquals("陈墨", name(rows(want).get(0)));

        Activity read = open(2);
        assertTrue(AppDriver.texts(read).contains("他们都读过"));
        app.waitFor("who has read it", () -> rows(read).size() == 2);
        View lin = rows(read).get(0);
        assertEquals("林小书", name(lin));
        assertEquals("关注", ((TextView) lin.findViewById(R.id.adapter_friend_attention_name)).getText().toString());
        assertFalse(app.server.app().store().has("follow", "u4", "u1"));
        lin.findViewById(R.id.adapter_friend_child_state).performClick();
        app.waitFor("the follow", () -> app.server.app().store().has("follow", "u4", "u1"));
        app.waitFor("the follow shown", () -> "已关注".equals(((TextView) rows(read).get(0).findViewById(R.id.adapter_friend_attention_name)).getText().toString()));
    }
}
