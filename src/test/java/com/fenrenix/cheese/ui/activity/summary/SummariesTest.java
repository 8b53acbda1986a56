package com.fenrenix.cheese.ui.activity.summary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.BookEntity;
import com.fenrenix.cheese.entity.SummaryEntity;
import com.fenrenix.cheese.ui.Orphans;
import com.fenrenix.cheese.ui.Screens;
import com.fenrenix.cheese.ui.activity.detail.StoreDetailAct;
import com.fenrenix.cheese.ui.activity.user.MyWorkAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Book summaries: one read, praised and stored; the lists of all, of one writer, of one user's works. */
@RunWith(RobolectricTestRunner.class)
public class SummariesTest {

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
    public void aSummaryIsPraisedAndStored() {
        Orphans.login(app, "13800000001");
        // started, as its intent reads, with a book that holds the summary
        BookEntity book = new BookEntity();
        book.id = "b5";
        book.name = "围城";
        book.bookSummary = new SummaryEntity();
        book.bookSummary.id = "sm1";
        Activity detail = app.start(Orphans.intent(StoreDetailAct.class).putExtra(StoreDetailAct.EXTRA_BOOK, book));
        app.waitFor("summary", () -> AppDriver.texts(detail).contains("围城"));
        assertTrue(AppDriver.texts(detail).contains("0个人赞"));

        Screens.click(app, detail, "赞");
        app.waitFor("praise", () -> AppDriver.texts(detail).contains("1个人赞"));
        assertTrue(app.server.app().store().has("spraise", "u1", "sm1"));

        Screens.click(app, detail, "收藏");
        app.waitFor("store", () -> detail.findViewById(R.id.item_cmt_like_layout).isSelected());
        assertTrue(app.server.app().store().has("summary", "u1", "sm1"));

        // started with the summary's id alone
        Activity byId = app.start(Orphans.intent(StoreDetailAct.class).putExtra(StoreDetailAct.EXTRA_SUMMARY_ID, "sm1"));
        app.waitFor("summary by its id", () -> AppDriver.texts(byId).contains("1个人赞"));
    }

    @Test
    public void listsShowTheSummaries() {
        Activity all = app.start(Orphans.intent(CheeseSummary.class));
        app.waitFor("all summaries", () -> AppDriver.texts(all).contains("第一章"));

        Activity writer = app.start(Orphans.intent(SummaryListAct.class)
                .putExtra(SummaryListAct.EXTRA_SUMMARY_TYPE, SummaryListAct.TYPE_DEFAULT).putExtra(SummaryListAct.EXTRA_SUMMARY_ID, "u2"));
        app.waitFor("the writer's summaries", () -> AppDriver.texts(writer).contains("第一章"));
        assertTrue(AppDriver.texts(writer).contains("围城"));

        Activity works = app.start(Orphans.intent(MyWorkAct.class).putExtra(MyWorkAct.EXTRA_SUMMARY_ID, "u2"));
        app.waitFor("works", () -> AppDriver.texts(works).contains("第一章"));
        assertEquals("作品", ((android.widget.TextView) works.findViewById(R.id.common_title_text)).getText().toString());
    }
}
