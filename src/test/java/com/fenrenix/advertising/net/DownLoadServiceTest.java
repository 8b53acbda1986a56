package com.fenrenix.advertising.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.fenrenix.advertising.net.download.DownloadManager;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** DownLoadService started by its own intents downloads from a local server, pauses and resumes. */
@RunWith(RobolectricTestRunner.class)
public class DownLoadServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final byte[] apk = new byte[60000];
    private final CountDownLatch released = new CountDownLatch(1);
    private final CountDownLatch firstSlowDone = new CountDownLatch(1);
    private volatile String rangeAsked;
    private HttpServer server;
    private ServiceController<DownLoadService> controller;

    @Before
    public void startServer() throws Exception {
        // The manager is a process-wide singleton; each test has a new application and files dir.
        Field instance = DownloadManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) (i * 31);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/broken.apk", ex -> send(ex, 200, 0, apk.length / 2, apk.length));
        server.createContext("/slow.apk", this::slow);
        server.start();
    }

    @After
    public void stopServer() {
        released.countDown();
        server.stop(0);
    }

    @Test
    public void downloadsTheWholeFileWithOngoingThenFinishedNotification() throws Exception {
        String url = url("/slow.apk");
        start(10, url);
        assertEquals("正在下载", text(url));
        assertTrue(ongoing(url));

        released.countDown();
        waitFor(() -> "下载完成".equals(text(url)));
        assertFalse(ongoing(url));
        assertArrayEquals(apk, Files.readAllBytes(new File(filePath(url)).toPath()));
    }

    @Test
    public void aBrokenDownloadFailsAndLeavesNoFile() {
        String url = url("/broken.apk");
        start(10, url);

        waitFor(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(notification(url));
        File dir = new File(app.getFilesDir(), "download");
        assertFalse(new File(dir, "broken.apk").exists());
        assertFalse(new File(dir, "broken.apk.tmp").exists());
        assertFalse(DownLoadService.tasks.containsKey(url));
    }

    @Test
    public void pauseThenResumeFinishesFromThePart() throws Exception {
        String url = url("/slow.apk");
        start(10, url);
        waitFor(() -> DownLoadService.tasks.containsKey(url) && DownLoadService.tasks.get(url) > 0);

        start(11, url);
        assertEquals("暂停下载", text(url));
        released.countDown();
        assertTrue(firstSlowDone.await(5, TimeUnit.SECONDS));

        start(12, url);
        assertEquals("正在下载", text(url));
        waitFor(() -> "下载完成".equals(text(url)));
        assertTrue(rangeAsked.startsWith("bytes="));
        assertArrayEquals(apk, Files.readAllBytes(new File(filePath(url)).toPath()));
    }

    private void slow(HttpExchange ex) throws IOException {
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null) {
            rangeAsked = range;
            int from = Integer.parseInt(range.substring(6, range.length() - 1));
            send(ex, 206, from, apk.length, apk.length - from);
            return;
        }
        try {
            ex.sendResponseHeaders(200, apk.length);
            OutputStream out = ex.getResponseBody();
            out.write(apk, 0, apk.length / 2);
            out.flush();
            released.await(5, TimeUnit.SECONDS);
            out.write(apk, apk.length / 2, apk.length - apk.length / 2);
            out.close();
        } catch (IOException | InterruptedException e) {
            ex.close();
        } finally {
            firstSlowDone.countDown();
        }
    }

    /** Sends apk[from, to) announcing length bytes; fewer bytes than announced is a cut connection. */
    private void send(HttpExchange ex, int code, int from, int to, long length) throws IOException {
        ex.sendResponseHeaders(code, length);
        OutputStream out = ex.getResponseBody();
        out.write(apk, from, to - from);
        out.flush();
        if (to - from < length) {
            throw new IOException("cut"); // the server then drops the connection
        }
        out.close();
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private void start(int tp, String url) {
        Intent intent = new Intent(app, DownLoadService.class).putExtra("url", url).putExtra("tp", tp);
        if (controller == null) {
            controller = Robolectric.buildService(DownLoadService.class, intent).create();
        }
        controller.withIntent(intent).startCommand(0, 1);
    }

    private void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private Notification notification(String url) {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(nm).getNotification(url.hashCode());
    }

    private String text(String url) {
        Notification n = notification(url);
        return n == null ? null : String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    private boolean ongoing(String url) {
        return (notification(url).flags & Notification.FLAG_ONGOING_EVENT) != 0;
    }

    private String filePath(String url) {
        return shadowOf(notification(url).contentIntent).getSavedIntent().getStringExtra("filePath");
    }
}
