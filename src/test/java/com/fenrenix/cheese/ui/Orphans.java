package com.fenrenix.cheese.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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

    /** Taps the row or button that shows the text, as a finger on it would: only one shown with a size. */
    public static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertTrue("no view shows " + text + " in " + AppDriver.texts(activity), view != null);
        AppDriver.assertShown(view);
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners()) {
                v.performClick();
                return;
            }
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        throw new AssertionError("nothing listens on " + text);
    }

    /** Taps the first view of the id (a row's image, a cell's button), shown with a size. */
    public static void tapImage(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue("no view " + id, view != null);
        AppDriver.assertShown(view);
        view.performClick();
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
