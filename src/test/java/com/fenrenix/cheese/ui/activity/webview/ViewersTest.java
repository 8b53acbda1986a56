package com.fenrenix.cheese.ui.activity.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.Screens;
import com.fenrenix.cheese.ui.act.MediaPlayAct;
import com.fenrenix.cheese.ui.act.card.WebCardAct;
import com.fenrenix.cheese.ui.activity.detail.DetailAct;
import com.fenrenix.cheese.ui.activity.detail.ImageActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The web page, web card, media and image viewers, opened with the intents their callers build. */
@RunWith(RobolectricTestRunner.class)
public class ViewersTest {

    private AppDriver app;

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    private static String loaded(Activity activity, int webViewId) {
        return shadowOf((WebView) activity.findViewById(webViewId)).getLastLoadedUrl();
    }

    @Test
    public void theViewersShowTheirPageMediaAndImages() {
        String base = app.server.baseUrl();

        // a banner's page
        Activity page = app.start(new Intent(context, WebViewAct.class).putExtra("web-url-intent", base + "/article/banner1.html")
                .putExtra("web-title-intent", "本周好书"));
        assertTrue(AppDriver.texts(page).contains("本周好书"));
        assertEquals(base + "/article/banner1.html", shadowOf(findWebView(page)).getLastLoadedUrl());
        // Back while it loads leaves the page
        ShadowDialog.getLatestDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(page.isFinishing());

        // a web card that tells of a book, as the hot feed opens it; its book button opens the book
        Activity card = app.start(new Intent(context, WebCardAct.class).putExtra("web-title-intent", "好文分享")
                .putExtra("web-url-intent", base + "/article/1.html").putExtra("web-content-intent", "一篇关于阅读的文章")
                .putExtra("web_book_intent", "b1").putExtra("web_img_intent", ""));
        assertEquals(base + "/article/1.html", loaded(card, R.id.act_buy_webview));
        Screens.title(app, card, "书籍");
        Activity book = app.next(card);
        assertEquals(DetailAct.class, book.getClass());
        app.waitFor("the book", () -> AppDriver.texts(book).contains("余华"));

        // the music of the day's sign card
        Activity media = app.start(new Intent(context, MediaPlayAct.class).putExtra(MediaPlayAct.MEDIA_URL, base + "/media/m1"));
        assertEquals(base + "/media/m1", loaded(media, R.id.fgm_media_play_webView));

        // a card's two images, opened on the second, swiped back to the first, saved with a long press
        Activity images = app.start(new Intent(context, ImageActivity.class)
                .putExtra("image-list", new ArrayList<>(Arrays.asList(base + "/img/d2.png", base + "/img/b1.png"))).putExtra("image-index", 1));
        ViewPager pager = (ViewPager) images.findViewById(R.id.act_image_gallery);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        app.idle();
        // without a memory card nothing is saved
        longPress(page(pager, 0));
        app.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是");
        assertEquals("没找到SD卡", ShadowToast.getTextOfLatestToast());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        longPress(page(pager, 0));
        app.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是");
        File dir = new File(Environment.getExternalStorageDirectory(), "cheeseRead");
        app.waitFor("the saved image", () -> dir.listFiles() != null && dir.listFiles().length == 1 && dir.listFiles()[0].length() > 0);
        assertTrue(dir.listFiles()[0].getName().endsWith(".jpg"));
    }

    @Test
    public void eachPageOfLocalImagesShowsItsOwnImage() throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        for (int width : new int[] {40, 90}) {
            File file = new File(context.getCacheDir(), width + ".png");
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
                android.graphics.Bitmap.createBitmap(width, 30, android.graphics.Bitmap.Config.ARGB_8888)
                        .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
            paths.add(file.getPath());
        }
        // as the card editor previews the picked pictures
        Activity images = app.start(new Intent(context, ImageActivity.class).putExtra("local_image_list", paths).putExtra("image-index", 1));
        ViewPager pager = (ViewPager) images.findViewById(R.id.act_image_gallery);
        assertEquals(40, ((android.widget.ImageView) page(pager, 0)).getDrawable().getIntrinsicWidth());
        assertEquals(90, ((android.widget.ImageView) page(pager, 1)).getDrawable().getIntrinsicWidth());
    }

    /** The page of the pager that shows the position. */
    private static android.view.View page(ViewPager pager, int position) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            Object lp = pager.getChildAt(i).getLayoutParams();
            if ((int) org.robolectric.util.ReflectionHelpers.getField(lp, "position") == position) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page " + position);
    }

    /** A finger held on the view past the long-press time. */
    private void longPress(android.view.View view) {
        long now = android.os.SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        app.pass(java.time.Duration.ofSeconds(1));
        long later = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, later, android.view.MotionEvent.ACTION_UP, x, y, 0));
        app.idle();
    }

    private static WebView findWebView(Activity activity) {
        return find(activity.getWindow().getDecorView());
    }

    private static WebView find(android.view.View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
