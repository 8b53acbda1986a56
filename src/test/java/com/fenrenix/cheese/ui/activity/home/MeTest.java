package com.fenrenix.cheese.ui.activity.home;

import static com.fenrenix.cheese.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.View;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.db.KvDbUtil;
import com.fenrenix.cheese.ui.Screens;
import com.fenrenix.cheese.ui.activity.login.LoginAct;
import com.fenrenix.cheese.ui.activity.user.FriendAct;

import java.io.FileOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** J25, J26: the me tab logged out and in, its entries, the cover, day and night. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class MeTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    Activity loggedIn() {
        Activity home = Screens.home(app);
        Screens.click(app, home, "我的");
        View login = home.findViewById(R.id.fgm_me_login_btn);
        assertEquals(View.VISIBLE, login.getVisibility());
        login.performClick();
        Activity loginAct = app.next(home);
        assertEquals(LoginAct.class, loginAct.getClass());
        Activity me = Screens.logIn(app, loginAct, "13800000001");
        Screens.click(app, me, "我的");
        app.waitFor("my profile", () -> texts(me).contains("林小书"));
        return me;
    }

    @Test
    public void meShowsTheProfileOpensEachEntryAndChangesTheCover() throws Exception {
        Activity me = loggedIn();
        assertTrue(texts(me).contains("读书使人充实"));
        assertEquals(View.INVISIBLE, me.findViewById(R.id.fgm_me_login_btn).getVisibility());

        Map<Integer, String> entries = new LinkedHashMap<>();
        entries.put(R.id.fgm_me_edit_msg, "ui.activity.user.EditUserInfoAct");
        entries.put(R.id.fgm_me_tl_btn, "ui.act.TimelineAct");
        entries.put(R.id.fgm_me_msg_btn, "ui.activity.notice.NoticeListAct");
        entries.put(R.id.fgm_me_bookshelf_more_btn, "ui.activity.user.BookshelfAct");
        entries.put(R.id.fgm_me_integrate, "IntegrateSystemAct");
        entries.put(R.id.fgm_me_channels, "ui.activity.user.MyChannelAct");
        entries.put(R.id.fgm_me_collection, "CollectionAct");
        entries.put(R.id.fgm_me_card, "MyCardAct");
        entries.put(R.id.fgm_me_user_icon, "ImageActivity");
        entries.put(R.id.common_title_right_btn, "SettingAct");
        for (Map.Entry<Integer, String> entry : entries.entrySet()) {
            View button = ((View) me.findViewById(R.id.fgm_me_user_name).getParent()).findViewById(entry.getKey());
            button.performClick();
            Intent next = shadowOf(me).getNextStartedActivity();
            assertTrue(entry.getValue() + " from " + me.getResources().getResourceEntryName(entry.getKey()),
                    next != null && next.getComponent().getClassName().endsWith(entry.getValue()));
        }
        me.findViewById(R.id.fgm_me_friends_btn).performClick();
        Activity friends = app.next(me);
        assertEquals(FriendAct.class, friends.getClass());
        assertTrue(texts(friends).contains("关注(2)"));
        assertTrue(texts(friends).contains("粉丝(2)"));

        me.findViewById(R.id.fgm_me_title_layout).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        Screens.clickIn(app, picker.getWindow().getDecorView(), "相机");
        Intent camera = shadowOf(me).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(photo.getPath())) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(me).receiveResult(camera, Activity.RESULT_OK, null);
        app.waitFor("the cover uploaded", () -> String.valueOf(app.server.app().store().get("users", "u1").get("cover")).contains("/up/"));

        me.findViewById(R.id.fgm_me_title_layout).performClick();
        Screens.clickIn(app, ShadowDialog.getLatestDialog().getWindow().getDecorView(), "默认");
        app.waitFor("the default cover", () -> !app.server.app().store().get("users", "u1").has("cover"));
    }

    @Test
    public void nightModeIsStoredAndRecreatesHomeInNightColours() {
        Activity home = Screens.home(app);
        Screens.click(app, home, "我的");
        int day = background(home);
        home.findViewById(R.id.fgm_night_type_btn).performClick();
        app.idle();
        assertEquals(1, (int) KvDbUtil.read("theme_type", 0));
        assertTrue(home.isDestroyed());
        Activity night = resumedHome();
        assertNotEquals(day, background(night));
        Screens.click(app, night, "我的");
        assertTrue(night.findViewById(R.id.fgm_night_type_btn).isSelected());

        night.findViewById(R.id.fgm_night_type_btn).performClick();
        app.idle();
        assertEquals(0, (int) KvDbUtil.read("theme_type", 1));
        assertTrue(night.isDestroyed());
        assertEquals(day, background(resumedHome()));
    }

    /** The home screen now resumed (after a recreate, the new instance). */
    static Activity resumedHome() {
        for (Activity activity : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            if (activity instanceof HomeFgmAct) {
                return activity;
            }
        }
        throw new AssertionError("no home resumed");
    }

    static int background(Activity activity) {
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(android.R.attr.windowBackground, value, true);
        return value.data;
    }
}
