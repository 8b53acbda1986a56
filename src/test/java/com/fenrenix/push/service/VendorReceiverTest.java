package com.fenrenix.push.service;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.os.SystemProperties;

import com.fenrenix.push.PushTestEnv;
import com.fenrenix.push.util.CommonUtils;
import com.fenrenix.push.util.SystemProperty;
import com.fenrenix.stub.server.StubServer;
import com.google.gson.JsonObject;
import com.huawei.android.pushagent.PushReceiver;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSystemProperties;

/** Vendor registration: the token goes to the push server only on the vendor's own ROM. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = VendorReceiverTest.ShadowGetprop.class)
public class VendorReceiverTest {

    /** The getprop command of a device: reads the system properties the test sets. */
    @Implements(SystemProperty.class)
    public static class ShadowGetprop {
        @Implementation
        protected static String getSystemProperty(String propName) {
            return SystemProperties.get(propName);
        }
    }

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

    private JsonObject device() {
        return server.push().device(CommonUtils.getAppId(app), CommonUtils.getDeviceId(app));
    }

    private void sendMiRegistration(String regId) throws Exception {
        app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE).putExtra(PushMessageReceiver.EXTRA_MESSAGE,
                new MiPushCommandMessage("register", Collections.singletonList(regId), 0)));
        PushTestEnv.settle();
    }

    private void sendHwToken(String token) throws Exception {
        app.sendBroadcast(new Intent(PushReceiver.ACTION_REGISTRATION).putExtra("device_token", token));
        PushTestEnv.settle();
    }

    @Test
    public void onMiuiTheXiaomiRegistrationIsUploadedAndTheHuaweiTokenIsNot() throws Exception {
        ShadowSystemProperties.override("ro.miui.ui.version.name", "V12");

        sendMiRegistration("mi-reg-1");
        sendHwToken("hw-token-1");

        JsonObject device = device();
        assertEquals("mi-reg-1", device.get("token").getAsString());
        assertEquals("xm", device.get("rom").getAsString());
        assertEquals("1", device.get("a3flag").getAsString());
    }

    @Test
    public void onEmuiTheHuaweiTokenIsUploadedAndTheXiaomiRegistrationIsNot() throws Exception {
        ShadowSystemProperties.override("ro.build.version.emui", "EmotionUI_5.0");

        sendHwToken("hw-token-1");
        sendMiRegistration("mi-reg-1");

        JsonObject device = device();
        assertEquals("hw-token-1", device.get("token").getAsString());
        assertEquals("hw", device.get("rom").getAsString());
    }
}
