package com.fenrenix.cheese.ui.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.Screens;
import com.fenrenix.cheese.ui.util.widget.Tabbar;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An author of the discover page lists the author's books, hot and new. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AuthorBookActTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** The book names the tab's list shows, in order. */
    private static List<String> names(Tabbar tabs, int index) {
        List<String> names = new ArrayList<>();
        if (tabs.getFragmentAt(index).getView() == null) {
            return names;
        }
        RecyclerView list = tabs.getFragmentAt(index).getView().findViewById(R.id.base_fgm_recyclerview);
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.adapter_rc_l_book_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void hotAndNewBooksOfTheAuthor() {
        Activity home = Screens.home(app);
        Screens.click(app, home, "发现");
        app.waitFor("the authors", () -> AppDriver.texts(home).contains("当代作家"));
        Screens.click(app, home, "当代作家");
        Activity books = app.next(home);
        assertEquals(AuthorBookAct.class, books.getClass());
        assertTrue(AppDriver.texts(books).contains("余华"));
        Tabbar tabs = books.findViewById(R.id.act_notice_tabbar);
        app.waitFor("the hot books", () -> names(tabs, 0).size() == 2);
        assertEquals(List.of("活着", "许三观卖血记"), names(tabs, 0));

        Screens.click(app, books, "最新");
        app.waitFor("the new books", () -> names(tabs, 1).size() == 2);
        assertEquals(List.of("许三观卖血记", "活着"), names(tabs, 1));
    }
}
