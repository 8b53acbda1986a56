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

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.Screens;
import com.fenrenix.cheese.ui.activity.home.MeTest;

import com.google.gson.JsonObject;

import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The profile form and its one-field editor save each field, shown back on the me page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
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

    /** Opens the one-field editor from the row with this label, types text and saves. */
    Activity editField(Activity form, String label, String text) {
        Screens.click(app, form, label);
        Activity editor = app.next(form);
        assertEquals(com.fenrenix.cheese.ui.act.EditUserInfoAct.class, editor.getClass());
        assertTrue(texts(editor).contains(label));
        AppDriver.type(editor, "输入内容", text);
        Screens.click(app, editor, "保存");
        return editor;
    }

    View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void everyFieldIsSavedAndShownOnTheMePage() throws Exception {
        Activity me = MeTest.loggedInMe(app);
        Screens.click(app, me, "编辑资料");
        Activity form = app.next(me);
        assertEquals(EditUserInfoAct.class, form.getClass());
        assertTrue(texts(form).containsAll(Arrays.asList("修改个人资料", "林小书", "女", "读书使人充实", "杭州", "天秤座", "散步,咖啡")));

        Activity empty = editField(form, "昵称", "");
        assertEquals("输入的内容不能为空!!!", ShadowToast.getTextOfLatestToast());
        assertFalse(empty.isFinishing());
        empty.finish();

        Activity name = editField(form, "昵称", "林大书");
        app.waitFor("name saved", () -> name.isFinishing());
        assertEquals("林大书", me().get("name").getAsString());
        assertTrue(texts(form).contains("林大书"));
        Activity sign = editField(form, "签名", "书是最好的朋友");
        app.waitFor("signature saved", () -> sign.isFinishing());
        Activity hobby = editField(form, "爱好", "爬山");
        app.waitFor("hobby saved", () -> hobby.isFinishing());
        assertEquals("爬山", me().get("hoby").getAsString());

        Screens.click(app, form, "性别");
        Screens.clickIn(app, dialog(), "男");
        app.waitFor("sex saved", () -> me().get("sex").getAsInt() == 1);
        Screens.click(app, form, "城市");
        Screens.clickIn(app, dialog(), "上海");
        app.waitFor("city saved", () -> "上海".equals(me().get("city").getAsString()));
        Screens.click(app, form, "星座");
        Screens.clickIn(app, dialog(), "金牛座");
        app.waitFor("constellation saved", () -> "金牛座".equals(me().get("constellation").getAsString()));

        Screens.click(app, form, "头像");
        Screens.clickIn(app, dialog(), "相机");
        Intent camera = shadowOf(form).getNextStartedActivity();
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(photo.getPath())) {
            Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK, null);
        app.waitFor("avatar saved", () -> me().get("icon").getAsString().contains("/up/"));

        Screens.title(app, form, "返回");
        app.waitFor("the me page shows the new profile", () -> texts(me).contains("林大书") && texts(me).contains("书是最好的朋友"));
    }
}
