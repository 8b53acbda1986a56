package com.fenrenix.cheese.ui.activity.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.activity.buy.BuyAct;
import com.fenrenix.cheese.ui.activity.detail.DetailActTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J19: a book's read and buy links open in the web view with their titles. */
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
        Activity detail = DetailActTest.open(app, "b1");
        detail.findViewById(R.id.item_cmt_share_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.book_read_item1).performClick();
        assertWebPage(detail, "读书", "/shop/ebook/b1");

        detail.findViewById(R.id.item_cmt_add_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.adapter_buy_child_layout).performClick();
        assertWebPage(detail, "买书", "/shop/book/b1");
    }

    @Test
    public void theWantDialogLeadsToTheShops() {
        app.logIn("13800000004", "123456");
        Activity detail = DetailActTest.open(app, "b1");
        detail.findViewById(R.id.act_detail_friend_want_btn).performClick();
        app.waitFor("the want dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_want_read_to_buy_btn) != null);
        Dialog wanted = ShadowDialog.getLatestDialog();
        wanted.findViewById(R.id.dialog_want_read_to_buy_btn).performClick();
        Activity buy = app.next(detail);
        assertEquals(BuyAct.class, buy.getClass());
        ExpandableListView shops = buy.findViewById(R.id.act_buy_expandable);
        shadowOf(shops).populateItems();
        assertTrue(AppDriver.texts(buy).toString(), AppDriver.texts(buy).containsAll(java.util.List.of("电子书店", "网上书店")));
        View sbook = null;
        for (int i = 0; i < shops.getChildCount(); i++) {
            View name = shops.getChildAt(i).findViewById(R.id.adapter_buy_child_name);
            if (name != null && "网上书店".equals(((android.widget.TextView) name).getText().toString())) {
                sbook = shops.getChildAt(i).findViewById(R.id.adapter_buy_child_layout);
            }
        }
        sbook.performClick();
        assertWebPage(buy, "买书", "/shop/book/b1");
    }
}
