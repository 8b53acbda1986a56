package com.fenrenix.cheese.ui.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.ui.Orphans;
import com.fenrenix.cheese.ui.Screens;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Feedback is sent with its contact; without one it is not sent. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class FeedbackTest {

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
    public void feedbackIsSent() {
        Orphans.login(app, "13800000002");
        FeedbackAct feedback = (FeedbackAct) app.start(Orphans.intent(FeedbackAct.class));
        AppDriver.type(feedback, "反馈内容", "希望能按作者找书");
        AppDriver.type(feedback, "联系方式", "reader@example.com");
        Screens.click(app, feedback, "发送");
        app.waitFor("sent", feedback::isFinishing);

        JsonObject row = app.server.app().store().t("feedback").get(0);
        assertEquals("希望能按作者找书", row.get("content").getAsString());
        assertEquals("reader@example.com", row.get("contact").getAsString());
        assertEquals("u2", row.get("user").getAsString());
        assertTrue(row.get("tp").getAsInt() == 1);
    }

    @Test
    public void feedbackWithoutContactIsNotSent() {
        FeedbackAct feedback = (FeedbackAct) app.start(Orphans.intent(FeedbackAct.class));
        AppDriver.type(feedback, "反馈内容", "希望能按作者找书");
        Screens.click(app, feedback, "发送");
        app.pass(Duration.ofSeconds(1));
        assertEquals("请填写所有信息", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        assertTrue(app.server.app().store().t("feedback").isEmpty());
    }
}
