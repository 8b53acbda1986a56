package com.fenrenix.cheese.ui.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMSocialService;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** J13: a card's detail from the hot feed: the card, its follow-ups, praise, store, share, report, delete. */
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

    /** Opens a card of the hot feed (home tab 0) by its title. */
    static Activity openFromFeed(AppDriver app, Activity home, String title) {
        CardJobs.near(CardJobs.waitText(app, home, title), R.id.adapter_channel_detail_card_layout).performClick();
        Activity detail = app.next(home);
        assertEquals(CardDetailAct.class, detail.getClass());
        return detail;
    }

    @Test
    public void readPraiseStoreShareAndDeleteOwnCard() {
        Activity home = CardJobs.login(app, "13800000003");
        Activity detail = openFromFeed(app, home, "三体读后感");
        CardJobs.waitText(app, detail, "给岁月以文明，而不是给文明以岁月。");
        CardJobs.waitText(app, detail, "同意，面壁者那段最精彩。");

        detail.findViewById(R.id.card_detail_praise).performClick();
        app.waitFor("praised", () -> app.server.app().store().has("praise", "u3", "d2"));

        detail.findViewById(R.id.common_title_right_btn_image_2).performClick();
        detail.findViewById(R.id.act_card_store).performClick();
        app.waitFor("stored", () -> app.server.app().store().has("store", "u3", "d2"));
        app.waitFor("the stored toast", () -> "收藏成功！".equals(ShadowToast.getTextOfLatestToast()));

        detail.findViewById(R.id.common_title_right_btn_image_2).performClick();
        detail.findViewById(R.id.act_card_share).performClick();
        AlertDialog panel = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(panel).clickOnItem(0);
        assertEquals("http://www.share.example/home/#/h5/card/d2", UMSocialService.getLastShared(SHARE_MEDIA.WEIXIN).targetUrl);

        detail.findViewById(R.id.common_title_right_btn_image_2).performClick();
        assertEquals("删除", ((TextView) detail.findViewById(R.id.act_card_report_txt)).getText().toString());
        detail.findViewById(R.id.act_card_report).performClick();
        CardJobs.clickInDialog(app, "确定");
        app.waitFor("deleted", () -> app.server.app().store().get("cards", "d2") == null);
        app.waitFor("closed", detail::isFinishing);
    }

    @Test
    public void reportAnothersCardWithAStoredReason() {
        Activity home = CardJobs.login(app, "13800000003");
        Activity detail = openFromFeed(app, home, "推荐一本书");
        CardJobs.waitText(app, detail, "活着");
        detail.findViewById(R.id.common_title_right_btn_image_2).performClick();
        assertEquals("举报", ((TextView) detail.findViewById(R.id.act_card_report_txt)).getText().toString());
        detail.findViewById(R.id.act_card_report).performClick();
        CardJobs.clickInDialog(app, "广告骚扰");
        app.waitFor("reported", () -> !app.server.app().store().t("reports").isEmpty());
        JsonObject report = app.server.app().store().t("reports").get(0);
        assertEquals("d3", report.get("target").getAsString());
        assertEquals(2, report.get("tp").getAsInt());
        assertEquals("u3", report.get("uid").getAsString());
    }
}
