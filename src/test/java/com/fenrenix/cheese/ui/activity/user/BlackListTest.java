package com.fenrenix.cheese.ui.activity.user;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.Screens;
import com.fenrenix.cheese.ui.activity.home.MeTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The users one has blocked, from settings; restoring one takes them off the list and the server's blacklist. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class BlackListTest {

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
    public void blockedUsersListedAndOneRestored() {
        app.server.app().store().link("black", "u1", "u3", true);
        app.server.app().store().link("black", "u1", "u4", true);
        Activity settings = MeTest.settings(app, MeTest.loggedInMe(app));
        Screens.click(app, settings, "黑名单");
        Activity list = app.next(settings);
        app.waitFor("list", () -> AppDriver.find(list.getWindow().getDecorView(), "陈墨") != null);
        assertTrue(AppDriver.texts(list).contains("苏晚"));

        // The row's restore button (adapter_friend_child, the friends lists' row) is tapped by id.
        View row = AppDriver.find(list.getWindow().getDecorView(), "陈墨");
        while (row.findViewById(R.id.adapter_blacklist_child_state) == null) {
            row = (View) row.getParent();
        }
        app.tap(row.findViewById(R.id.adapter_blacklist_child_state));
        app.waitFor("restored", () -> AppDriver.find(list.getWindow().getDecorView(), "陈墨") == null);
        assertFalse(app.server.app().store().has("black", "u1", "u3"));
        assertTrue(app.server.app().store().has("black", "u1", "u4"));
        assertTrue(AppDriver.texts(list).contains("苏晚"));
    }
}
