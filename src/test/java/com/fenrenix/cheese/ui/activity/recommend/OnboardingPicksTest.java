package com.fenrenix.cheese.ui.activity.recommend;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.ui.Orphans;
import com.fenrenix.cheese.ui.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Onboarding picks: the classes picked show their books. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingPicksTest {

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
    public void picksOfClassesShowTheirBooks() {
        Activity picks = app.start(Orphans.intent(RecommendationListAct.class));
        app.waitFor("classes", () -> AppDriver.texts(picks).contains("科幻"));
        Screens.click(app, picks, "科幻");
        Screens.click(app, picks, "完成");
        Activity chaos = app.next(picks);
        assertEquals(ChaosBookAct.class, chaos.getClass());
        app.waitFor("books", () -> AppDriver.texts(chaos).contains("三体"));
    }
}
