package com.fenrenix.cheese.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.Screens;
import com.fenrenix.cheese.ui.activity.detail.DetailAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The home scan button reads an ISBN, the book is looked up and its detail opens. */
@RunWith(RobolectricTestRunner.class)
public class ScanIsbnTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** Home, its scan button (the title bar's left icon), the ISBN typed into the scanner stand-in and sent back as a scan. */
    private Activity scan(String isbn) {
        HomeFgmAct home = (HomeFgmAct) Screens.home(app);
        Screens.title(app, home, "扫一扫");
        assertEquals(102, shadowOf(home).peekNextStartedActivityForResult().requestCode);
        Intent asked = shadowOf(home).peekNextStartedActivityForResult().intent;
        Activity scanner = app.next(home);
        assertEquals(IsbnScanAct.class, scanner.getClass());
        app.click(scanner, "确定");
        assertEquals("请输入ISBN", ShadowToast.getTextOfLatestToast());
        assertFalse(scanner.isFinishing());
        AppDriver.type(scanner, "ISBN", isbn);
        app.click(scanner, "确定");
        assertTrue(scanner.isFinishing());
        shadowOf(home).receiveResult(asked, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        return home;
    }

    @Test
    public void aScannedIsbnOpensItsBook() {
        Activity home = scan("9787506365437");
        app.waitFor("the book's detail", () -> shadowOf(home).peekNextStartedActivity() != null);
        Activity detail = app.next(home);
        assertEquals(DetailAct.class, detail.getClass());
        app.waitFor("the book's name", () -> AppDriver.texts(detail).contains("活着"));
    }

    @Test
    public void anUnknownIsbnOnlyTellsSo() {
        Activity home = scan("9780000000000");
        app.waitFor("the toast", () -> ShadowToast.showedToast("没有找到此书"));
        assertNull(shadowOf(home).peekNextStartedActivity());
    }
}
