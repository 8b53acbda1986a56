package com.fenrenix.cheese.ui.activity.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.Screens;
import com.fenrenix.cheese.ui.activity.buy.BuyAct;
import com.fenrenix.cheese.ui.activity.detail.DetailActTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A book's read and buy links open in the web view with their titles. */
@RunWith(RobolectricTestRunner.class)
public class ReadBuyLinksTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** The web view the activity started last: its title and the page it loads. */
    private void assertWebPage(Activity from, String title, String path) {
        Activity web = app.next(from);
        assertEquals(WebViewAct.class, web.getClass());
        assertTrue(AppDriver.texts(web).contains(title));
        assertEquals(app.server.baseUrl() + path, shadowOf((WebView) web.findViewById(R.id.act_buy_webview)).getLastLoadedUrl());
    }

    @Test
    public void readAndBuyLinksOpenTheirPages() {
        Activity detail = DetailActTest.reach(app, Screens.home(app), "活着");
        Screens.click(app, detail, "阅读");
        Screens.clickIn(app, ShadowDialog.getLatestDialog().getWindow().getDecorView(), "电子书店");
        assertWebPage(detail, "读书", "/shop/ebook/b1");

        Screens.click(app, detail, "购买");
        Screens.clickIn(app, ShadowDialog.getLatestDialog().getWindow().getDecorView(), "网上书店");
        assertWebPage(detail, "买书", "/shop/book/b1");
    }

    @Test
    public void aBookWithoutShopsOffersNone() {
        Activity detail = DetailActTest.reach(app, Screens.home(app), "许三观卖血记");
        assertFalse(detail.findViewById(R.id.item_cmt_share_layout).isEnabled());
        assertFalse(detail.findViewById(R.id.item_cmt_add_layout).isEnabled());
    }

    @Test
    public void theWantDialogLeadsToTheShops() {
        Activity detail = DetailActTest.reach(app, app.logIn("13800000004", "123456"), "活着");
        Screens.click(app, detail, "想读");
        app.waitFor("the want dialog", () -> ShadowDialog.getLatestDialog() != null
                && AppDriver.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去买书") != null);
        Screens.clickIn(app, ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去买书");
        Activity buy = app.next(detail);
        assertEquals(BuyAct.class, buy.getClass());
        assertTrue(AppDriver.texts(buy).toString(), AppDriver.texts(buy).containsAll(java.util.List.of("电子书店", "网上书店", "9.9元", "20.0元")));
        Screens.click(app, buy, "网上书店");
        assertWebPage(buy, "买书", "/shop/book/b1");
    }
}
