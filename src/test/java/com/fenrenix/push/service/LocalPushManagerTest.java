package com.fenrenix.push.service;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.fenrenix.push.PushTestEnv;
import com.fenrenix.push.entity.LocalPushAction;
import com.fenrenix.push.util.LocalPushStore;
import com.fenrenix.stub.server.StubServer;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Local pushes: stored, broadcast when due as the action's tp says, unless removed. */
@RunWith(RobolectricTestRunner.class)
public class LocalPushManagerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = PushTestEnv.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void duePushesAreBroadcastAndARemovedOneIsNot() throws Exception {
        LocalPushManager manager = LocalPushManager.getInstance(app);
        long time = System.currentTimeMillis() + 60000;
        String message = manager.addLocalPush("书单更新", "新书上架", new LocalPushAction(0), null, time);
        String notice = manager.addLocalPush("签到提醒", "今天还没签到", new LocalPushAction(2), null, time);
        String removed = manager.addLocalPush("已取消", "不该出现", new LocalPushAction(0), null, time);
        PushTestEnv.settle();
        assertEquals(1, LocalPushStore.getPushes(message).size());

        manager.removeLocalPush(removed);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(31));

        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(2, sent.size());
        Intent first = sent.get(0).getAction().endsWith("MESSAGE") ? sent.get(0) : sent.get(1);
        Intent second = first == sent.get(0) ? sent.get(1) : sent.get(0);
        assertEquals("android.mpushservice.action.media.MESSAGE", first.getAction());
        assertTrue(first.getStringExtra("mpush_message").contains("书单更新"));
        assertEquals("android.mpushservice.action.notification.SHOW", second.getAction());
        assertTrue(second.getStringExtra("push_show_msg").contains("签到提醒"));
        assertTrue(LocalPushStore.getPushes(message).isEmpty());
        assertTrue(LocalPushStore.getPushes(notice).isEmpty());
    }
}
