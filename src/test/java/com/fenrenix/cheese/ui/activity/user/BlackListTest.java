package com.fenrenix.cheese.ui.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.activity.home.MeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J39: the users one has blocked, from settings; restoring one takes them off the list and the server's blacklist. */
@RunWith(RobolectricTestRunner.class)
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
        Activity home = app.logIn("13800000001", "123456");
        app.click(home, "我的");
        for (Fragment fragment : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MeFragment) {
                fragment.getView().findViewById(R.id.common_title_right_btn).performClick();
            }
        }
        Activity settings = app.next(home);
        settings.findViewById(R.id.act_setting_black_list).performClick();
        Activity list = app.next(settings);
        app.waitFor("list", () -> AppDriver.find(list.getWindow().getDecorView(), "陈墨") != null);
        assertTrue(AppDriver.texts(list).contains("苏晚"));

        View row = AppDriver.find(list.getWindow().getDecorView(), "陈墨");
        while (row.findViewById(R.id.adapter_blacklist_child_state) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.adapter_blacklist_child_state).performClick();
        app.waitFor("restored", () -> AppDriver.find(list.getWindow().getDecorView(), "陈墨") == null);
        assertFalse(app.server.app().store().has("black", "u1", "u3"));
        assertTrue(app.server.app().store().has("black", "u1", "u4"));
        assertTrue(AppDriver.texts(list).contains("苏晚"));
    }
}
