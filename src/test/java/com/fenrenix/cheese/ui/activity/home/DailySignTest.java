package com.fenrenix.cheese.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.Screens;
import com.google.gson.JsonObject;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMSocialService;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The sign icon of home signs in for the day and shows the day's sign card, which shares. */
@RunWith(RobolectricTestRunner.class)
public class DailySignTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    private long signs(String uid) {
        return app.server.app().store().t("points").stream()
                .filter(p -> uid.equals(p.get("uid").getAsString()) && p.get("tp").getAsInt() == 2).count();
    }

    @Test
    public void theSignIconSignsOnceAndShowsTheDaysCard() {
        HomeFgmAct home = (HomeFgmAct) app.logIn("13800000001", "123456");
        app.settle(); // the feed, whose reply says whether the user has signed today, has come
        app.waitFor("the sign icon", () -> AppDriver.find(home.getWindow().getDecorView(), "签到") != null);

        app.click(home, "签到");
        app.waitFor("the sign dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sign_img) != null);
        Dialog sign = ShadowDialog.getLatestDialog();
        assertNull(AppDriver.find(home.getWindow().getDecorView(), "签到"));
        assertEquals(1, signs("u1"));
        app.settle();
        // the day's book, music or film, as the server's card of the day names it
        JsonObject today = app.server.app().store().t("signs").get((int) (LocalDate.now().toEpochDay() % app.server.app().store().t("signs").size()));
        String name = today.has("book") ? today.getAsJsonObject("book").get("name").getAsString()
                : today.has("music") ? today.getAsJsonObject("music").get("title").getAsString()
                : today.getAsJsonObject("movie").get("title").getAsString();
        AppDriver.assertShown(AppDriver.find(sign.getWindow().getDecorView(), name));

        Screens.clickIn(app, sign.getWindow().getDecorView(), "分享");
        AlertDialog panel = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("微信", panel.getListView().getAdapter().getItem(0));
        shadowOf(panel).clickOnItem(0);
        assertEquals(today.get("words").getAsString(), UMSocialService.getLastShared(SHARE_MEDIA.WEIXIN).title);

        Screens.clickIn(app, sign.getWindow().getDecorView(), "关闭");
        assertFalse(sign.isShowing());

        // The same request again, as a second tap on a stale icon sends it: no second check-in.
        home.doSign();
        Dialog progress = ShadowDialog.getLatestDialog();
        app.waitFor("the reply", () -> !progress.isShowing());
        assertEquals("今天已经签到过了", ShadowToast.getTextOfLatestToast());
        assertEquals(1, signs("u1"));
    }
}
