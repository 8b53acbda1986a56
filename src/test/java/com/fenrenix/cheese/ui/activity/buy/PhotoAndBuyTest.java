package com.fenrenix.cheese.ui.activity.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.ImageView;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.BookWeb;
import com.fenrenix.cheese.ui.Orphans;
import com.fenrenix.cheese.ui.activity.user.PhotoAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A photo shown full screen; a book's shop page opened in the buy web view. */
@RunWith(RobolectricTestRunner.class)
public class PhotoAndBuyTest {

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
    public void aPhotoIsShown() {
        Activity photo = app.start(Orphans.intent(PhotoAct.class).putExtra(PhotoAct.PHOTO_URL_KEY, app.server.baseUrl() + "/img/tl1.png"));
        ImageView view = (ImageView) photo.findViewById(R.id.act_photo_photoview);
        app.waitFor("photo", () -> view.getDrawable() != null && view.getDrawable().getClass().getSimpleName().equals("PicassoDrawable"));
    }

    @Test
    public void theShopPageOpens() {
        BookWeb shop = new BookWeb();
        shop.url = app.server.baseUrl() + "/shop/book/b1";
        Activity buy = app.start(Orphans.intent(BuyWebViewAct.class).putExtra(BuyWebViewAct.BUY_WEB_INTENT_EXTRA, shop));
        WebView web = (WebView) buy.findViewById(R.id.act_buy_webview);
        assertEquals(shop.url, shadowOf(web).getLastLoadedUrl());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(web).getWebViewClient().onPageFinished(web, shop.url);
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }
}
