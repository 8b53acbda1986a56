package com.fenrenix.cheese.ui.activity.booktype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.ui.Orphans;
import com.fenrenix.cheese.ui.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Book categories (classes, sub-classes, their books). */
@RunWith(RobolectricTestRunner.class)
public class BookCategoriesTest {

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
    public void classesLeadToTheBooksOfASubClass() {
        Activity classify = app.start(Orphans.intent(ClassifyAct.class));
        app.waitFor("classes", () -> AppDriver.texts(classify).contains("科幻"));
        Screens.click(app, classify, "文学");
        Activity type = app.start(Orphans.startedFromApp());
        assertEquals(BookTypeAct.class, type.getClass());
        Screens.click(app, type, "小说（3）");
        Activity books = app.start(Orphans.startedFromApp());
        assertEquals(BooksAct.class, books.getClass());
        app.waitFor("books", () -> AppDriver.texts(books).contains("围城"));
        assertTrue(AppDriver.texts(books).contains("活着"));
        assertTrue(!AppDriver.texts(books).contains("三体"));
    }
}
