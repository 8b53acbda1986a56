package com.fenrenix.cheese;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrenix.cheese.db.Db4o;
import com.fenrenix.cheese.ui.activity.home.HomeFgmAct;
import com.fenrenix.cheese.ui.activity.launcher.LauncherActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (kept out of the normal test run): starts the stub server, runs the app from
 * its launch intent, follows every screen it opens (clicking "start" on the last guide page),
 * prints each resumed screen and its texts, and saves target/start.png. The app's stored data
 * (Db4o file) is kept in target/start-data between runs; -Dfresh=true starts afresh.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartRun {

    @Test
    public void run() throws Exception {
        File keep = new File("target/start-data");
        if (Boolean.getBoolean("fresh") && keep.exists()) {
            for (File f : keep.listFiles()) {
                f.delete();
            }
        }
        keep.mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        File db = new File(app.getFilesDir(), "cheese.db4o");
        File kept = new File(keep, "cheese.db4o");
        AppDriver driver = new AppDriver();
        System.out.println("stub server: " + driver.server.baseUrl());
        if (kept.exists()) {
            Db4o.close();
            Files.copy(kept.toPath(), db.toPath(), StandardCopyOption.REPLACE_EXISTING);
            Db4o.init(app);
            System.out.println("stored data: " + kept);
        } else {
            System.out.println("stored data: none (first run)");
        }

        Activity screen = driver.launch();
        show(screen);
        while (true) {
            driver.pass(Duration.ofSeconds(2));
            if (screen instanceof LauncherActivity) {
                ViewPager pages = (ViewPager) screen.findViewById(R.id.viewpager);
                for (int i = 1; i < pages.getAdapter().getCount(); i++) {
                    pages.setCurrentItem(i);
                    driver.pass(Duration.ofMillis(500));
                    System.out.println("guide page " + (i + 1) + ": " + screenTexts(screen));
                }
                System.out.println("click: 开始");
                driver.click(screen, "开始");
            }
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) {
                break;
            }
            screen = driver.start(next);
            if (screen instanceof HomeFgmAct) {
                final Activity home = screen;
                driver.waitFor("the hot-card feed", () -> home.findViewById(R.id.common_loading_layout).getVisibility() != View.VISIBLE);
                for (int i = 0; i < 20; i++) {
                    driver.pass(Duration.ofMillis(100));
                    Thread.sleep(20);
                }
            }
            show(screen);
        }

        View decor = screen.getWindow().getDecorView();
        File png = AppDriver.draw(decor, new File("target/start.png"));
        System.out.println("screen saved: " + png.getAbsolutePath() + " (" + decor.getWidth() + "x" + decor.getHeight() + ")");

        driver.close();
        Files.copy(db.toPath(), kept.toPath(), StandardCopyOption.REPLACE_EXISTING);
        System.out.println("stored data kept in " + kept + " (run with -Dfresh=true to start afresh)");
    }

    private static void show(Activity screen) {
        System.out.println("resumed: " + screen.getClass().getName());
        System.out.println("on screen: " + screenTexts(screen));
    }

    /** The visible texts that lie on the screen, in view order. */
    private static List<String> screenTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
