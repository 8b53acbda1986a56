package com.fenrenix.cheese.ui.activity.user;

import static com.fenrenix.cheese.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.Screens;

import com.google.gson.JsonObject;

import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J27: the profile form and its one-field editor save each field, shown back on the me page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class EditUserInfoTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    JsonObject me() {
        return app.server.app().store().get("users", "u1");
    }

    /** Opens the one-field editor from row, types text and saves. */
    Activity editField(Activity form, int row, String text) {
        form.findViewById(row).performClick();
        Activity editor = app.next(form);
        assertEquals(com.fenrenix.cheese.ui.act.EditUserInfoAct.class, editor.getClass());
        ((EditText) editor.findViewById(R.id.fgm_edit_user_content)).setText(text);
        Screens.click(app, editor, "保存");
        return editor;
    }

    @Test
    public void everyFieldIsSavedAndShownOnTheMePage() throws Exception {
        Activity home = Screens.home(app);
        Screens.click(app, home, "我的");
        home.findViewById(R.id.fgm_me_login_btn).performClick();
        Activity me = Screens.logIn(app, app.next(home), "13800000001");
        Screens.click(app, me, "我的");
        app.waitFor("my profile", () -> texts(me).contains("林小书"));
        me.findViewById(R.id.fgm_me_edit_msg).performClick();
        Activity form = app.next(me);
        assertEquals(EditUserInfoAct.class, form.getClass());
        assertTrue(texts(form).containsAll(java.util.Arrays.asList("林小书", "女", "读书使人充实", "杭州", "天秤座", "散步,咖啡")));

        Activity empty = editField(form, R.id.act_edit_user_name_layout, "");
        assertEquals("输入的内容不能为空!!!", ShadowToast.getTextOfLatestToast());
        assertFalse(empty.isFinishing());
        empty.finish();

        Activity name = editField(form, R.id.act_edit_user_name_layout, "林大书");
        app.waitFor("name saved", () -> name.isFinishing());
        assertEquals("林大书", me().get("name").getAsString());
        assertTrue(texts(form).contains("林大书"));
        Activity sign = editField(form, R.id.act_edit_user_sign_layout, "书是最好的朋友");
        app.waitFor("signature saved", () -> sign.isFinishing());
        Activity hobby = editField(form, R.id.act_edit_user_like_layout, "爬山");
        app.waitFor("hobby saved", () -> hobby.isFinishing());
        assertEquals("爬山", me().get("hoby").getAsString());

        form.findViewById(R.id.act_edit_user_sex_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_choose_boy).performClick();
        app.waitFor("sex saved", () -> me().get("sex").getAsInt() == 1);
        form.findViewById(R.id.act_edit_user_from_layout).performClick();
        Screens.clickIn(app, ShadowDialog.getLatestDialog().getWindow().getDecorView(), "上海");
        app.waitFor("city saved", () -> "上海".equals(me().get("city").getAsString()));
        form.findViewById(R.id.act_edit_user_constellation_layout).performClick();
        Screens.clickIn(app, ShadowDialog.getLatestDialog().getWindow().getDecorView(), "金牛座");
        app.waitFor("constellation saved", () -> "金牛座".equals(me().get("constellation").getAsString()));

        form.findViewById(R.id.act_edit_user_icon_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_change_camera).performClick();
        Intent camera = shadowOf(form).getNextStartedActivity();
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(photo.getPath())) {
            Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK, null);
        app.waitFor("avatar saved", () -> me().get("icon").getAsString().contains("/up/"));

        form.findViewById(R.id.common_title_left_btn).performClick();
        app.waitFor("the me page shows the new profile", () -> texts(me).contains("林大书") && texts(me).contains("书是最好的朋友"));
    }
}
