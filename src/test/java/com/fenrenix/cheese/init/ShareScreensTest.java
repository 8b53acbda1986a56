package com.fenrenix.cheese.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.Screens;
import com.fenrenix.cheese.ui.act.CardDetailAct;
import com.fenrenix.cheese.ui.activity.detail.DetailAct;
import com.fenrenix.cheese.ui.activity.setting.SettingAct;
import com.fenrenix.cheese.ui.activity.webview.WebViewAct;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.ShareContent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** A book, a card, a web page and the invite go through ShareManager with the link and text each screen builds. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ShareScreensTest {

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

    /** Picks the platform on the share panel that the screen opened. */
    private ShareContent sharedTo(SHARE_MEDIA platform) {
        AlertDialog panel = ShadowAlertDialog.getLatestAlertDialog();
        for (int i = 0; i < panel.getListView().getAdapter().getCount(); i++) {
            if (platform.label.equals(panel.getListView().getAdapter().getItem(i))) {
                shadowOf(panel).clickOnItem(i);
                return UMSocialService.getLastShared(platform);
            }
        }
        throw new AssertionError(platform + " is not on the panel");
    }

    @Test
    public void eachScreenSharesItsOwnLinkAndText() {
        app.logIn("13800000001", "123456");
        String base = app.server.baseUrl();

        Activity book = app.start(new Intent(context, DetailAct.class).putExtra("detail-intent-book-id", "b1"));
        app.waitFor("the book", () -> AppDriver.texts(book).contains("余华"));
        Screens.title(app, book, "分享");
        ShareContent wx = sharedTo(SHARE_MEDIA.WEIXIN);
        assertEquals("活着", wx.title);
        assertEquals("一个人一生的故事。", wx.text);
        assertEquals(base + "/img/b1.png", wx.image.url);
        assertEquals("http://api.bookapp.example/books/b1/share", wx.targetUrl);

        Activity card = app.start(new Intent(context, CardDetailAct.class).putExtra("card_id", "d1"));
        app.waitFor("the card", () -> org.robolectric.util.ReflectionHelpers.getField(card, "card") != null);
        Screens.title(app, card, "更多");
        Screens.click(app, card, "分享");
        ShareContent qzone = sharedTo(SHARE_MEDIA.QZONE);
        assertEquals("晨读", qzone.title);
        assertEquals("早起读书半小时，一天都很充实。", qzone.text);
        assertEquals("http://www.share.example/home/#/h5/card/d1", qzone.targetUrl);

        // a banner's web page, opened as the hot tab opens it
        Activity page = app.start(new Intent(context, WebViewAct.class).putExtra("web-url-intent", base + "/article/banner1.html")
                .putExtra("web-title-intent", "本周好书").putExtra("web_share_intent", true).putExtra("web-content-intent", "余华代表作"));
        Screens.title(app, page, "分享");
        ShareContent circle = sharedTo(SHARE_MEDIA.WEIXIN_CIRCLE);
        assertEquals("本周好书", circle.title);
        assertEquals("余华代表作", circle.text);
        assertEquals(base + "/article/banner1.html", circle.targetUrl);
        assertNull("the app's icon, not a web image", circle.image.url);

        // the invite to Weibo, which has no content of its own: the default text, without the link
        Activity settings = app.start(new Intent(context, SettingAct.class));
        // the settings layout belongs to the me screens: its entry is tapped by id
        app.tap(settings.findViewById(R.id.act_setting_recommend_friend));
        ShareContent weibo = sharedTo(SHARE_MEDIA.SINA);
        assertEquals("【书虫小站-阅读是种欲望，知识就是力量。】 \n 我在用芝士阅读读书，一起来吧：", weibo.text);
    }
}
