package com.fenrenix.cheese.ui.act;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.db.KvDbUtil;
import com.fenrenix.cheese.ui.Screens;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Steps the card and channel jobs share: log in from the start, reach home and its tabs, find views, tap in dialogs. */
public final class CardJobs {

    private CardJobs() {
    }

    /** Logs in from the start as a user does (home → 我的 → 登录) with a seed user's phone (password 123456); returns home. */
    public static Activity login(AppDriver app, String phone) {
        Activity home = app.logIn(phone, "123456");
        assertTrue(AppPrefs.isLoggedIn());
        return home;
    }

    /** Home after the splash (later starts), not logged in. */
    public static Activity home(AppDriver app) {
        KvDbUtil.save("act_launcher", false);
        Activity splash = app.launch();
        app.pass(Duration.ofSeconds(2));
        return app.next(splash);
    }

    public static void tab(AppDriver app, Activity home, int index) {
        app.tap(home.findViewById(R.id.act_home_tabbar).findViewWithTag(String.valueOf(index)));
    }

    /** The view showing exactly this text (visible), or null. */
    public static TextView text(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    public static TextView text(View root, String text) {
        return find(root, text);
    }

    /** Waits until the text shows inside the view, then returns its view. */
    public static TextView waitText(AppDriver app, View root, String text) {
        app.waitFor("\"" + text + "\"", () -> find(root, text) != null);
        return find(root, text);
    }

    /** Waits until a shown text holds the part. */
    public static void waitContains(AppDriver app, Activity activity, String part) {
        app.waitFor("a text with \"" + part + "\" on " + activity.getClass().getSimpleName(),
                () -> AppDriver.texts(activity).stream().anyMatch(t -> t.contains(part)));
    }

    /** Waits until the text shows, then returns its view. */
    public static TextView waitText(AppDriver app, Activity activity, String text) {
        app.waitFor("\"" + text + "\" on " + activity.getClass().getSimpleName() + " " + AppDriver.texts(activity),
                () -> text(activity, text) != null);
        return text(activity, text);
    }

    /** The text's view in the dialog shown last, once that dialog shows it. */
    public static TextView dialogText(AppDriver app, String text) {
        app.waitFor("dialog with \"" + text + "\"", () -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** Clicks the text in the dialog shown last (a confirm button, a menu item). */
    public static void clickInDialog(AppDriver app, String text) {
        dialogText(app, text);
        Screens.clickIn(app, ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** The nearest ancestor of the view (or itself) with the id. */
    public static View up(View view, int id) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getId() == id) {
                return v;
            }
        }
        return null;
    }

    /** The view with the id nearest to the view: in it, or in its closest ancestor that holds one (the same list row). */
    public static View near(View view, int id) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            View found = v.findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first shown view with the id (rows of a list carry the same ids). */
    public static View shown(Activity activity, int id) {
        return shown(activity.getWindow().getDecorView(), id);
    }

    public static View shown(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shown(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
