package com.fenrenix.cheese.ui;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.db.Db4o;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Every activity of the manifest is created with an empty intent, without a missing view or resource. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreensCreateTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> activities() throws Exception {
        List<Object[]> names = new ArrayList<>();
        for (String line : new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("src/main/AndroidManifest.xml")), "UTF-8").split("\n")) {
            int at = line.indexOf("<activity android:name=\"");
            if (at >= 0) {
                String name = line.substring(at + 24, line.indexOf('"', at + 24));
                names.add(new Object[] {name.startsWith(".") ? "com.fenrenix.cheese" + name : name});
            }
        }
        return names;
    }

    private final String name;

    public ScreensCreateTest(String name) {
        this.name = name;
    }

    @After
    public void closeDb() {
        // Cache reads and requests still on their way would answer into the next test.
        AppDriver.endBackgroundWork();
        Db4o.close();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void createsWithAnEmptyIntent() throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
        // A screen that finishes in onCreate (a needed extra missing) goes no further, as on a device.
        if (!controller.get().isFinishing()) {
            controller.start().postCreate(null).resume().visible();
        }
        Activity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getWindow().getDecorView());
    }
}
