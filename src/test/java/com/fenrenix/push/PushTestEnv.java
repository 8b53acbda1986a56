package com.fenrenix.push;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import com.fenrenix.push.service.LocalPushManager;
import com.fenrenix.push.stats.TaskExecutor;
import com.fenrenix.stub.server.StubServer;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Starts the stub server, points the push SDK at it and inits the SDK for this test's app. */
public final class PushTestEnv {

    public static StubServer start() throws Exception {
        StubServer server = new StubServer();
        server.start(0);
        System.setProperty("push.base.url", server.baseUrl());
        // the singleton keeps the first test's application
        ReflectionHelpers.setStaticField(LocalPushManager.class, "instance", null);
        PushManager.init(RuntimeEnvironment.getApplication());
        settle();
        return server;
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** Lets the main looper and the SDK's thread finish what they were given, and what that queued. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 3; i++) {
            shadowOf(getMainLooper()).idle();
            CountDownLatch done = new CountDownLatch(1);
            TaskExecutor.execute(done::countDown);
            done.await(10, TimeUnit.SECONDS);
        }
        shadowOf(getMainLooper()).idle();
    }
}
