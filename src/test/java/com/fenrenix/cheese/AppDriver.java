package com.fenrenix.cheese;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.db.Db4o;
import com.fenrenix.cheese.db.KvDbUtil;
import com.fenrenix.stub.server.StubServer;
import com.koushikdutta.ion.Ion;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/**
 * Drives the app as a user does, against a fresh stub server: start it from its launcher, follow
 * the screens it opens, wait for replies, read what the screen shows.
 */
public class AppDriver {

    public final StubServer server;

    /** The screens started so far, by class name: the last one of each. */
    private final Map<String, ActivityController<? extends Activity>> started = new HashMap<>();

    /** A fresh server, and the app's singletons pointed at it (they outlive one test). */
    public AppDriver() throws Exception {
        server = new StubServer();
        server.start(0);
        System.setProperty("cheese.base.url", server.baseUrl());
        System.setProperty("push.base.url", server.baseUrl());
        ReflectionHelpers.setStaticField(ApiClient.class, "instance", null);
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        // The store is static too: a test that left it open would lend its own to this one.
        Db4o.close();
        Db4o.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Ends the test: the app's requests on their way come first (a cancelled one would answer the
     * screens with a failure that no user sees), then what is left is ended.
     */
    public void close() {
        long end = System.currentTimeMillis() + 5000;
        while (pendingRequests() > 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        endBackgroundWork();
        Db4o.close();
        server.stop();
    }

    /** The launcher activity, started from the package's launch intent. */
    public Activity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            started.put(intent.getComponent().getClassName(), controller);
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The screen that from started last, started as the system would: an intent without a screen
     * goes to the one that takes it, and a single-task screen that is running takes it itself.
     */
    public Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no screen was started from " + from.getClass().getSimpleName(), intent != null);
        if (intent.getComponent() == null) {
            ResolveInfo target = from.getPackageManager().resolveActivity(intent, 0);
            assertTrue("no screen takes " + intent, target != null);
            intent.setClassName(target.activityInfo.packageName, target.activityInfo.name);
        }
        ActivityController<? extends Activity> running = started.get(intent.getComponent().getClassName());
        try {
            if (running != null && !running.get().isDestroyed() && RuntimeEnvironment.getApplication().getPackageManager()
                    .getActivityInfo(intent.getComponent(), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
                running.newIntent(intent);
                idle();
                return running.get();
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
        return start(intent);
    }

    /** The screen as the system rebuilds it after a rotation: its state saved, then made anew. */
    public Activity recreate(Activity screen) {
        for (ActivityController<? extends Activity> controller : started.values()) {
            if (controller.get() == screen) {
                controller.recreate();
                idle();
                return controller.get();
            }
        }
        throw new AssertionError(screen.getClass().getSimpleName() + " was not started here");
    }

    /** Lets the clock run for the given time, handing on what the app posts meanwhile. */
    public void pass(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /**
     * Ends what a test left on its way, so that nothing of it reaches the next test: cache reads
     * (AsyncTasks) would post their results there and send their requests from there, requests
     * would answer there. Their results and cancellations are handed on here.
     */
    public static void endBackgroundWork() {
        drainAsyncTasks();
        shadowOf(Looper.getMainLooper()).idle();
        Ion.getDefault(RuntimeEnvironment.getApplication()).cancelAll();
        drainAsyncTasks();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the AsyncTasks queued so far have run (they run one at a time, in order). */
    public static void drainAsyncTasks() {
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        try {
            assertTrue("AsyncTasks still running", done.await(10, TimeUnit.SECONDS));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until no AsyncTask and no request of the app is on its way. */
    public void settle() {
        waitFor("background work", () -> {
            drainAsyncTasks();
            idle();
            return pendingRequests() == 0;
        });
    }

    /**
     * The app's requests on their way, of every group of this test's app (Ion outlives a test: the
     * groups of an earlier test's app may keep cancelled requests counted).
     */
    public static int pendingRequests() {
        Ion ion = Ion.getDefault(RuntimeEnvironment.getApplication());
        Map<Object, ?> inFlight = ReflectionHelpers.getField(ion, "inFlight");
        int count = 0;
        for (Object group : new ArrayList<>(inFlight.keySet())) {
            boolean ours = group instanceof Context && ((Context) group).getApplicationContext() == RuntimeEnvironment.getApplication();
            count += ours ? ion.getPendingRequestCount(group) : 0;
        }
        return count;
    }

    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (with time moving) until done holds, for at most 10 s. */
    public void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts on screen, in view order. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** A later start: splash, then home after 2 s. */
    public Activity home() {
        KvDbUtil.save("act_launcher", false);
        Activity splash = launch();
        pass(Duration.ofSeconds(2));
        return next(splash);
    }

    /** Logs in as the user does, from the me tab's login button; answers the home opened after. */
    public Activity logIn(String mobile, String password) {
        Activity home = home();
        click(home, "我的");
        click(home, "登录");
        Activity login = next(home);
        type(login, "手机号", mobile);
        type(login, "密码", password);
        click(login, "登录");
        waitFor("login", login::isFinishing);
        return next(login);
    }

    /** Clicks the view that shows this text, or its nearest ancestor that takes clicks. */
    public void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    /** The same within a view, such as a dialog's window. */
    public void click(View root, String text) {
        View view = find(root, text);
        assertTrue("no view shows " + text, view != null);
        assertShown(view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** Taps the view as a finger does: only a view that is shown with a size takes it. */
    public void tap(View view) {
        assertShown(view);
        view.performClick();
        idle();
    }

    /** Fails unless the view and each view holding it are visible with a nonzero width and height. */
    public static void assertShown(View view) {
        // a label (android:labelFor) that has no id of its own is given a generated one
        String name = view.getId() == View.NO_ID || view.getId() >>> 24 == 0 ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is not shown", view.isShown());
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            assertTrue(name + " has no size (in " + v + ")", v.getWidth() > 0 && v.getHeight() > 0);
        }
    }

    /**
     * Draws the view (an activity's decor view, a dialog's window) to the PNG file; the picture shows
     * what a user sees only in a test run in Robolectric's native graphics mode.
     */
    public static File draw(View root, File png) {
        png.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return png;
    }

    /**
     * The visible view that shows this text (or a field whose hint it is), null if none. Views
     * that lie on the screen come first (a pager's other pages do not), and of those the first that
     * takes clicks itself.
     */
    public static View find(View root, String text) {
        List<View> found = new ArrayList<>();
        collectShowing(root, text, found);
        found.sort(Comparator.comparing((View view) -> !view.getGlobalVisibleRect(new Rect())).thenComparing(view -> !view.isClickable()));
        return found.isEmpty() ? null : found.get(0);
    }

    private static void collectShowing(View view, String text, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && (text.contentEquals(((TextView) view).getText())
                || view instanceof EditText && ((TextView) view).getHint() != null && text.contentEquals(((TextView) view).getHint()))) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectShowing(group.getChildAt(i), text, found);
            }
        }
    }

    /** Types into the field that shows this hint, as a user does. */
    public static void type(Activity activity, String hint, String text) {
        View field = find(activity.getWindow().getDecorView(), hint);
        assertTrue("no field " + hint + " on " + activity.getClass().getSimpleName(), field instanceof EditText);
        assertShown(field);
        ((EditText) field).setText(text);
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
