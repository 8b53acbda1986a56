package com.fenrenix.cheese.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.activity.home.HomeFgmAct;
import com.fenrenix.cheese.ui.activity.launcher.LauncherActivity;
import com.fenrenix.cheese.ui.activity.splash.SplashActivity;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The first start goes splash, guide pages, home; later starts go splash, home. */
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
        assertEquals(Arrays.asList("芝士"), AppDriver.texts(splash));
        app.pass(Duration.ofSeconds(2));
        Activity guide = app.next(splash);
        assertEquals(LauncherActivity.class, guide.getClass());
        // "start" shows on the last guide page only: the user swipes there
        assertNull(AppDriver.find(guide.getWindow().getDecorView(), "开始"));
        ViewPager pages = (ViewPager) guide.findViewById(R.id.viewpager);
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        app.click(guide, "开始");
        Activity home = app.next(guide);
        assertEquals(HomeFgmAct.class, home.getClass());
        assertTrue(AppDriver.texts(home).containsAll(Arrays.asList("芝士", "热门", "发现", "频道", "我的")));

        Activity again = app.launch();
        app.pass(Duration.ofSeconds(2));
        assertEquals(HomeFgmAct.class, app.next(again).getClass());
    }

    @Test
    public void aSplashLeftBeforeItsTimeOpensNothingUntilItIsBack() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, intent).setup();
        splash.pause().stop();
        app.pass(Duration.ofSeconds(3));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        splash.restart().resume();
        app.pass(Duration.ofSeconds(2));
        assertEquals(LauncherActivity.class.getName(), shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
