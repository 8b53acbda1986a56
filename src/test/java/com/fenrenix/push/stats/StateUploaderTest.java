package com.fenrenix.push.stats;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.fenrenix.push.PushTestEnv;
import com.fenrenix.push.util.CommonUtils;
import com.fenrenix.push.util.SharedStore;
import com.fenrenix.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The notification state upload: the state is kept only once the server has it. */
@RunWith(RobolectricTestRunner.class)
public class StateUploaderTest {

    private final Context context = RuntimeEnvironment.getApplication();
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
    public void stateReachesTheServerAndIsKept() throws Exception {
        new StateUploader("1", context).run();

        PushTestEnv.waitFor(() -> "1".equals(SharedStore.get("mpush_notification_state", "")));
        assertEquals("1", server.push().device(CommonUtils.getAppId(context), CommonUtils.getDeviceId(context))
                .get("state").getAsString());
    }

    @Test
    public void stateIsNotKeptWhenTheServerCannotBeReached() throws Exception {
        server.stop();

        new StateUploader("1", context).run();
        PushTestEnv.settle();

        assertEquals("", SharedStore.get("mpush_notification_state", ""));
    }
}
