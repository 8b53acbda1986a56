package com.fenrenix.cheese.ui.activity.author;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.activity.detail.DetailAct;
import com.fenrenix.cheese.ui.activity.detail.DetailActTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J21 (a): the book detail's author name lists the author's books by name. */
@RunWith(RobolectricTestRunner.class)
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

    @Test
    public void theAuthorsBooksAreListedAndOpen() {
        Activity detail = DetailActTest.open(app, "b1");
        detail.findViewById(R.id.act_detail_title_book_author_layout).performClick();
        Activity books = app.next(detail);
        assertEquals(AuthorBookAct.class, books.getClass());
        ListView list = books.findViewById(R.id.fgm_cheese_listview);
        app.waitFor("the books", () -> list.getAdapter() != null && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 2);
        shadowOf(list).populateItems();
        assertTrue(AppDriver.texts(books).toString(), AppDriver.texts(books).containsAll(java.util.List.of("余华", "活着", "许三观卖血记")));
        books.findViewById(R.id.common_book_item_lay).performClick();
        Activity opened = app.next(books);
        assertEquals(DetailAct.class, opened.getClass());
        app.waitFor("the book", () -> AppDriver.texts(opened).contains("活着"));
    }
}
