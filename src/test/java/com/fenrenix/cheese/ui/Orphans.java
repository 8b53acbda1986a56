package com.fenrenix.cheese.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.activity.login.LoginAct;
import com.fenrenix.cheese.util.StringUtil;

import org.robolectric.RuntimeEnvironment;

/** Helpers for the screens that nothing in the app opens: they are started by their intents. */
public final class Orphans {

    private Orphans() {
    }

    /** Logs in on the login screen as a user does. */
    public static void login(AppDriver app, String mobile) {
        Activity login = app.start(new Intent(RuntimeEnvironment.getApplication(), LoginAct.class));
        AppDriver.type(login, "手机号", mobile);
        AppDriver.type(login, "密码", "123456");
        app.click(login, "登录");
        app.waitFor("login", () -> !StringUtil.isEmpty(AppPrefs.getAuthToken()));
    }

    /** The intent of the screen last started through the application context (as adapters do). */
    public static Intent startedFromApp() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("no screen was started", intent != null);
        return intent;
    }

    /** Whether the view, or a visible view inside it, shows the text. */
    public static boolean shows(View root, String text) {
        return root != null && find(root, text) != null;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }
}
