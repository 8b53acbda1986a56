package com.fenrenix.cheese.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.ui.Orphans;
import com.fenrenix.cheese.ui.Screens;
import com.fenrenix.cheese.ui.activity.detail.DetailAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** More of a home section: its books, or its columns (a home channel is reached from a column, ColumnTest). */
@RunWith(RobolectricTestRunner.class)
public class HomeMoreTest {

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
    public void sectionsShowTheirItems() {
        Activity books = app.start(Orphans.intent(HomeMoreAct.class).putExtra(HomeMoreAct.EXTRA_ID, "s2")
                .putExtra(HomeMoreAct.EXTRA_NAME, "编辑推荐").putExtra(HomeMoreAct.EXTRA_TYPE, 5));
        app.waitFor("books", () -> AppDriver.texts(books).contains("三体"));
        assertTrue(AppDriver.texts(books).contains("编辑推荐"));
        Screens.click(app, books, "三体");
        assertEquals(DetailAct.class, app.next(books).getClass());

        Activity columns = app.start(Orphans.intent(HomeMoreAct.class).putExtra(HomeMoreAct.EXTRA_ID, "s8")
                .putExtra(HomeMoreAct.EXTRA_NAME, "芝士书单").putExtra(HomeMoreAct.EXTRA_TYPE, 9));
        app.waitFor("columns", () -> AppDriver.texts(columns).contains("入门书单"));
    }
}
