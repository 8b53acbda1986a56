package com.fenrenix.cheese.ui.act;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;

import com.google.gson.JsonObject;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMSocialService;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.Screens;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** A card's detail from the hot feed: the card, its follow-ups, praise, store, share, report, delete. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class CardDetailTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** Opens a card of the hot feed (home tab 热门) by its title. */
    public static Activity openFromFeed(AppDriver app, Activity home, String title) {
        Screens.click(app, home, "热门");
        CardJobs.waitText(app, home, title);
        Screens.click(app, home, title);
        Activity detail = app.next(home);
        assertEquals(CardDetailAct.class, detail.getClass());
        return detail;
    }

    /** The title bar's 更多, then an entry of its panel. */
    private void more(Activity detail, String entry) {
        Screens.title(app, detail, "更多");
        Screens.click(app, detail, entry);
    }

    @Test
    public void readPraiseStoreShareAndDeleteOwnCard() {
        Activity home = app.logIn("13800000003", "123456");
        Activity detail = openFromFeed(app, home, "三体读后感");
        CardJobs.waitText(app, detail, "给岁月以文明，而不是给文明以岁月。");
        CardJobs.waitText(app, detail, "同意，面壁者那段最精彩。");

        Screens.clickIn(app, detail.findViewById(R.id.card_detail_praise), "赞");
        app.waitFor("praised", () -> app.server.app().store().has("praise", "u3", "d2"));

        more(detail, "收藏");
        app.waitFor("stored", () -> app.server.app().store().has("store", "u3", "d2"));
        app.waitFor("the stored toast", () -> "收藏成功！".equals(ShadowToast.getTextOfLatestToast()));

        more(detail, "分享");
        AlertDialog panel = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(panel).clickOnItem(0);
        assertEquals("http://www.share.example/home/#/h5/card/d2", UMSocialService.getLastShared(SHARE_MEDIA.WEIXIN).targetUrl);

        more(detail, "删除");
        CardJobs.clickInDialog(app, "确定");
        app.waitFor("deleted", () -> app.server.app().store().get("cards", "d2") == null);
        app.waitFor("closed", detail::isFinishing);
    }

    @Test
    public void reportAnothersCardWithAStoredReason() {
        Activity home = app.logIn("13800000003", "123456");
        Activity detail = openFromFeed(app, home, "推荐一本书");
        CardJobs.waitText(app, detail, "活着");
        more(detail, "举报");
        CardJobs.clickInDialog(app, "广告骚扰");
        app.waitFor("reported", () -> !app.server.app().store().t("reports").isEmpty());
        JsonObject report = app.server.app().store().t("reports").get(0);
        assertEquals("d3", report.get("target").getAsString());
        assertEquals(2, report.get("tp").getAsInt());
        assertEquals("u3", report.get("uid").getAsString());
    }
}
