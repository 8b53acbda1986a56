package com.fenrenix.cheese.ui.activity.rmdapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.activity.home.MeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J38: the recommended apps from settings; a click opens the app's page in the browser. */
@RunWith(RobolectricTestRunner.class)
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
        Activity home = app.logIn("13800000001", "123456");
        app.click(home, "我的");
        for (Fragment fragment : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MeFragment) {
                fragment.getView().findViewById(R.id.common_title_right_btn).performClick();
            }
        }
        Activity settings = app.next(home);
        settings.findViewById(R.id.act_setting_recommend_app).performClick();
        Activity apps = app.next(settings);
        app.waitFor("apps", () -> AppDriver.find(apps.getWindow().getDecorView(), "天气晴") != null);
        assertEquals(true, AppDriver.texts(apps).contains("简单好用的记账工具"));

        app.click(apps, "天气晴");
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(app.server.baseUrl() + "/apps/ap2", browser.getDataString());
    }
}
