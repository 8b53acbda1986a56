package com.fenrenix.cheese;

import android.app.Activity;
import android.view.View;

import com.fenrenix.cheese.ui.Screens;
import com.fenrenix.cheese.ui.act.CardDetailTest;
import com.fenrenix.cheese.ui.activity.detail.DetailAct;
import com.fenrenix.cheese.ui.activity.detail.DetailActTest;
import com.fenrenix.cheese.ui.activity.home.MeTest;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Draws the screens that the jobs use, reached from the start by the words on screen, as StartRun
 * draws its screen: target/screens/*.png (kept out of the normal test run; run with -Dtest=ScreensRun).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScreensRun {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    private static void shot(Activity activity, String name) {
        View decor = activity.getWindow().getDecorView();
        System.out.println(name + ": " + AppDriver.draw(decor, new File("target/screens/" + name + ".png")) + " " + AppDriver.texts(activity));
    }

    @Test
    public void me() {
        Activity home = Screens.home(app);
        MeTest.meTab(app, home);
        app.settle();
        shot(home, "me-logged-out");
        Screens.click(app, home, "登录");
        Activity login = app.next(home);
        shot(login, "login");
        Screens.click(app, login, "注册");
        shot(app.next(login), "registration");
        Activity me = Screens.logIn(app, login, "13800000001");
        MeTest.meTab(app, me);
        app.settle();
        shot(me, "me-logged-in");
        shot(MeTest.settings(app, me), "settings");
    }

    @Test
    public void hotCardAndChannels() {
        Activity home = app.logIn("13800000003", "123456");
        app.settle();
        shot(home, "hot");
        Activity card = CardDetailTest.openFromFeed(app, home, "三体读后感");
        app.settle();
        shot(card, "card-detail");
        card.finish();
        Screens.click(app, home, "频道");
        app.settle();
        shot(home, "channels");
    }

    @Test
    public void discoverAndBook() {
        Activity home = app.logIn("13800000001", "123456");
        Screens.click(app, home, "发现");
        app.settle();
        shot(home, "discover");
        DetailAct detail = DetailActTest.reach(app, home, "活着");
        shot(detail, "book-detail");
        detail.finish();
        Screens.click(app, home, "找朋友");
        app.waitFor("people", () -> AppDriver.texts(home).contains("苏晚"));
        Screens.click(app, home, "苏晚");
        Activity other = app.next(home);
        app.settle();
        shot(other, "other-user");
    }
}
