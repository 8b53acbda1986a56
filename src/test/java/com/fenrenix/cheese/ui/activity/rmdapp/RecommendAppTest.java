package com.fenrenix.cheese.ui.activity.rmdapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.Screens;
import com.fenrenix.cheese.ui.activity.home.MeTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The recommended apps from settings; a row or its 下载 opens the app's page in the browser. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class RecommendAppTest {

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
    public void recommendedAppsListedAndOpenedInTheBrowser() {
        Activity settings = MeTest.settings(app, MeTest.loggedInMe(app));
        Screens.click(app, settings, "推荐应用");
        Activity apps = app.next(settings);
        app.waitFor("apps", () -> AppDriver.find(apps.getWindow().getDecorView(), "天气晴") != null);
        assertTrue(AppDriver.texts(apps).contains("简单好用的记账工具"));

        Screens.click(app, apps, "天气晴");
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(app.server.baseUrl() + "/apps/ap2", browser.getDataString());

        Screens.clickIn(app, Screens.row(apps, "记账本", R.id.adapter_recommend_app_layout), "下载");
        browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(app.server.baseUrl() + "/apps/ap1", browser.getDataString());
    }
}
