package com.fenrenix.cheese.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.db.KvDbUtil;
import com.fenrenix.cheese.ui.activity.home.HomeFgmAct;
import com.fenrenix.cheese.ui.activity.login.LoginAct;

import java.time.Duration;

/** Steps of the discover, search and people tests: reach home, find and tap texts, log in. */
public final class Screens {

    private Screens() {
    }

    /** Home, reached by a later start: splash, then home after 2 s. */
    public static Activity home(AppDriver app) {
        KvDbUtil.save("act_launcher", false);
        Activity splash = app.launch();
        app.pass(Duration.ofSeconds(2));
        Activity home = app.next(splash);
        assertEquals(HomeFgmAct.class, home.getClass());
        return home;
    }

    /** Logs in on the login screen as the seed user with the given phone; returns the home it opens. */
    public static Activity logIn(AppDriver app, Activity login, String mobile) {
        assertEquals(LoginAct.class, login.getClass());
        AppDriver.type(login, "手机号", mobile);
        AppDriver.type(login, "密码", "123456");
        click(app, login, "登录");
        app.waitFor("login", () -> login.isFinishing());
        return app.next(login);
    }

    /** Taps the nearest clickable view holding the visible text, as a finger on it would. */
    public static void click(AppDriver app, Activity activity, String text) {
        View view = view(activity, text);
        AppDriver.assertShown(view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        app.tap(view);
    }

    /** Taps the nearest clickable view under root (a dialog's, say) holding the visible text. */
    public static void clickIn(AppDriver app, View root, String text) {
        View view = find(root, text);
        assertTrue("no \"" + text + "\" in " + AppDriver.texts(root), view != null);
        AppDriver.assertShown(view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        app.tap(view);
    }

    /** Taps the word of an icon (or the text) in the first title bar under root: a screen's, or a page's own. */
    public static void title(AppDriver app, View root, String word) {
        View title = shownTitle(root);
        assertTrue("no title bar shown", title != null);
        clickIn(app, title, word);
    }

    private static View shownTitle(View view) {
        if (view.getId() == R.id.common_title_layout && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View title = shownTitle(((ViewGroup) view).getChildAt(i));
            if (title != null) {
                return title;
            }
        }
        return null;
    }

    public static void title(AppDriver app, Activity activity, String word) {
        title(app, activity.getWindow().getDecorView(), word);
    }

    /** The visible text view showing text. */
    public static View view(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertTrue("no \"" + text + "\" on " + activity.getClass().getSimpleName() + ": " + AppDriver.texts(activity), view != null);
        return view;
    }

    /** The row (the view with id rowId) that shows the visible text. */
    public static View row(Activity activity, String text, int rowId) {
        View row = findRow(activity.getWindow().getDecorView(), text, rowId);
        assertTrue("no row with \"" + text + "\" on " + activity.getClass().getSimpleName() + ": " + AppDriver.texts(activity), row != null);
        return row;
    }

    private static View findRow(View view, String text, int rowId) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == rowId && find(view, text) != null) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findRow(group.getChildAt(i), text, rowId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        return AppDriver.find(view, text);
    }
}
