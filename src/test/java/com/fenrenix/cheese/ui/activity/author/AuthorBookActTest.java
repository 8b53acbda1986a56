package com.fenrenix.cheese.ui.activity.author;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.activity.detail.DetailAct;
import com.fenrenix.cheese.ui.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The book detail's author name lists the author's books by name. */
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

    @Test
    public void theAuthorsBooksAreListedAndOpen() {
        Activity home = Screens.home(app);
        Screens.click(app, home, "发现");
        app.waitFor("the sections", () -> AppDriver.texts(home).contains("编辑推荐"));
        Screens.clickIn(app, (View) Screens.view(home, "编辑推荐").getParent(), "更多");
        Activity hot = app.next(home);
        app.waitFor("the books", () -> AppDriver.texts(hot).contains("讲述了人如何去承受巨大的苦难"));
        Screens.click(app, hot, "讲述了人如何去承受巨大的苦难");
        Activity detail = app.next(hot);
        assertEquals(DetailAct.class, detail.getClass());
        app.waitFor("the book", () -> AppDriver.texts(detail).contains("余华"));
        app.tap(detail.findViewById(R.id.act_detail_title_book_author_layout));
        Activity books = app.next(detail);
        assertEquals(AuthorBookAct.class, books.getClass());
        ListView list = books.findViewById(R.id.fgm_cheese_listview);
        app.waitFor("the books", () -> list.getAdapter() != null && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 2);
        shadowOf(list).populateItems();
        assertTrue(AppDriver.texts(books).toString(), AppDriver.texts(books).containsAll(java.util.List.of("余华", "活着", "许三观卖血记")));
        Screens.click(app, books, "活着");
        Activity opened = app.next(books);
        assertEquals(DetailAct.class, opened.getClass());
        app.waitFor("the book", () -> AppDriver.texts(opened).contains("活着"));
    }
}
