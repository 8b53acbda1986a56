package com.fenrenix.cheese.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.activity.home.HomeFgmAct;
import com.fenrenix.cheese.ui.activity.launcher.LauncherActivity;
import com.fenrenix.cheese.ui.activity.splash.SplashActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J01: the first start goes splash, guide pages, home; later starts go splash, home. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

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
    public void firstStartShowsTheGuideThenHome() {
        Activity splash = app.launch();
        assertEquals(SplashActivity.class, splash.getClass());
        app.pass(Duration.ofSeconds(2));
        Activity guide = app.next(splash);
        assertEquals(LauncherActivity.class, guide.getClass());
        guide.findViewById(R.id.launcher_start).performClick();
        Activity home = app.next(guide);
        assertEquals(HomeFgmAct.class, home.getClass());
        System.out.println(AppDriver.texts(home));

        Activity again = app.launch();
        app.pass(Duration.ofSeconds(2));
        assertEquals(HomeFgmAct.class, app.next(again).getClass());
    }
}
