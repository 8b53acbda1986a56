package com.fenrenix.cheese.ui.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.activity.home.HomeFgmAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The points screen from the me tab: score and tasks, a task's page, the records, the mall. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {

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
    public void pointsShowTheCheckInInTasksAndRecordsAndOpenTheMall() throws Exception {
        HomeFgmAct home = (HomeFgmAct) app.logIn("13800000001", "123456");
        View icon = home.findViewById(R.id.home_sign_icon);
        app.waitFor("the sign icon", () -> icon.getVisibility() == View.VISIBLE);
        app.tap(icon);
        app.waitFor("the sign dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sign_img) != null);
        ShadowDialog.getLatestDialog().dismiss();

        app.click(home, "我的");
        app.click(home, "积分");
        Activity points = app.next(home);
        assertEquals(IntegrateSystemAct.class, points.getClass());
        TextView score = (TextView) points.findViewById(R.id.fgm_integrate_score_num);
        // 20 + 20 seeded, 5 for the check-in
        app.waitFor("the score", () -> "45".contentEquals(score.getText()));
        assertTrue(AppDriver.texts(points).contains("卡片被加精"));
        assertFalse("a finished profile task is not offered", AppDriver.texts(points).contains("完善资料"));

        app.click(points, "每日签到");
        Activity task = app.next(points);
        assertEquals(IntegrateTaskAct.class, task.getClass());
        assertTrue(AppDriver.texts(task).toString(), AppDriver.texts(task).contains("已连续签到1天"));

        app.click(points, "积分明细");
        Activity records = app.next(points);
        assertEquals(IntegrateRecordAct.class, records.getClass());
        app.waitFor("the check-in record", () -> AppDriver.texts(records).contains("每日签到"));

        app.click(points, "积分商城");
        app.waitFor("the mall", () -> shadowOf(points).peekNextStartedActivity() != null);
        Activity mall = app.next(points);
        assertEquals(CreditActivity.class, mall.getClass());
        WebView page = (WebView) mall.findViewById(R.id.act_credit_webview);
        assertEquals(app.server.baseUrl() + "/shop?uid=u1&credits=45", shadowOf(page).getLastLoadedUrl());

        // the page hands its share parts over from its own thread, and the share button shows
        CreditJsBridge bridge = (CreditJsBridge) shadowOf(page).getJavascriptInterface("credit");
        Throwable[] failure = new Throwable[1];
        Thread js = new Thread(() -> bridge.updateCreditInfo("积分商城|好书换不停|http://mall/1|http://mall/1.png"));
        js.setUncaughtExceptionHandler((thread, e) -> failure[0] = e);
        js.start();
        js.join();
        app.idle();
        assertNull(failure[0]);
        assertEquals(View.VISIBLE, mall.findViewById(R.id.common_title_right_btn).getVisibility());
    }

    @Test
    public void signingOnTheTasksPageMarksItAndRefreshesThePoints() throws Exception {
        HomeFgmAct home = (HomeFgmAct) app.logIn("13800000001", "123456");
        app.click(home, "我的");
        app.click(home, "积分");
        Activity points = app.next(home);
        TextView score = (TextView) points.findViewById(R.id.fgm_integrate_score_num);
        app.waitFor("the score", () -> "40".contentEquals(score.getText()));

        app.click(points, "每日签到");
        Activity task = app.next(points);
        Thread.sleep(200); // the user reads the task: the list's cache (100 ms, wall clock) is stale when it reloads
        app.click(task, "签到");
        app.waitFor("the streak", () -> AppDriver.texts(task).contains("已连续签到1天"));
        assertFalse(task.findViewById(R.id.fgm_integrate_task_btn_layout).isEnabled());
        app.waitFor("the new score", () -> "45".contentEquals(score.getText()));
        assertEquals(View.GONE, home.findViewById(R.id.home_sign_icon).getVisibility());
    }
}
