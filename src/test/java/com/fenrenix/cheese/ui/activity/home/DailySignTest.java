package com.fenrenix.cheese.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J04: the sign icon of home signs in for the day and shows the day's sign card. */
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
        View icon = home.findViewById(R.id.home_sign_icon);
        app.waitFor("the sign icon", () -> icon.getVisibility() == View.VISIBLE);

        icon.performClick();
        app.waitFor("the sign dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sign_img) != null);
        assertEquals(View.GONE, icon.getVisibility());
        assertEquals(1, signs("u1"));
        ShadowDialog.getLatestDialog().findViewById(R.id.act_sign_dialog_cancel_layout).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Signing again the same day gives no second check-in.
        home.doSign();
        Dialog progress = ShadowDialog.getLatestDialog();
        app.waitFor("the reply", () -> !progress.isShowing());
        assertEquals("今天已经签到过了", ShadowToast.getTextOfLatestToast());
        assertEquals(1, signs("u1"));
    }
}
