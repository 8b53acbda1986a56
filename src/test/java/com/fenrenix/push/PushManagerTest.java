package com.fenrenix.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.fenrenix.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The SMS code of register, forgot password and bind phone. */
@RunWith(RobolectricTestRunner.class)
public class PushManagerTest {

    private StubServer server;
    private final Object[] got = new Object[3];

    @Before
    public void setUp() throws Exception {
        server = PushTestEnv.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void authSms(String mobile) throws Exception {
        PushManager.authSms(mobile, 3, (ex, result) -> {
            got[0] = true;
            got[1] = ex;
            got[2] = result;
        });
        PushTestEnv.waitFor(() -> got[0] != null);
    }

    @Test
    public void authSmsDeliversTheCodeTheServerMadeForTheNumber() throws Exception {
        authSms("13800000001");

        assertNull(got[1]);
        assertNotNull(server.push().smsCode("13800000001"));
        assertEquals(server.push().smsCode("13800000001"), got[2]);
    }

    @Test
    public void authSmsReportsTheServersRefusalAsAnError() throws Exception {
        authSms("1380000");

        assertNotNull(got[1]);
        assertNull(got[2]);
    }
}
