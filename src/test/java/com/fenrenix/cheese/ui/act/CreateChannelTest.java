package com.fenrenix.cheese.ui.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.Screens;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Create a channel from the channel tab's "+": tags, a cover from the gallery, name, create. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CreateChannelTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** Home → 频道, then the title bar's 新建, logged in. */
    private Activity openForm() {
        Activity home = app.logIn("13800000003", "123456");
        Screens.click(app, home, "频道");
        Screens.title(app, home, "新建");
        Activity form = app.next(home);
        assertEquals(CreateChannelAct.class, form.getClass());
        return form;
    }

    /** Picks a cover as the gallery would answer: a picture file's Uri. */
    static void pickCover(AppDriver app, Activity form) throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // the picture-source dialog belongs to the common dialogs: its album entry is tapped by id
        app.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_change_album));
        Intent gallery = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        app.idle();
    }

    @Test
    public void createsAChannelAndOpensIt() throws Exception {
        Activity form = openForm();
        // the tag entry does nothing until the tags have come
        app.waitFor("the tag dialog", () -> {
            Screens.click(app, form, "频道分类");
            return ShadowDialog.getLatestDialog() != null
                    && CardJobs.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "科幻") != null;
        });
        CardJobs.clickInDialog(app, "科幻");
        CardJobs.clickInDialog(app, "电影");
        CardJobs.clickInDialog(app, "确定");
        assertTrue(CardJobs.text(form, "科幻, 电影") != null);

        Screens.click(app, form, "频道背景图");
        pickCover(app, form);
        AppDriver.type(form, "频道名称", "星际电影院");
        AppDriver.type(form, "频道说明", "科幻电影的夜晚");
        Screens.click(app, form, "创建");
        app.waitFor("created", form::isFinishing);

        JsonObject channel = app.server.app().store().t("channels").get(0);
        assertEquals("星际电影院", channel.get("title").getAsString());
        assertEquals("[\"科幻\",\"电影\"]", channel.get("tags").toString());
        assertTrue(channel.getAsJsonObject("img").get("url").getAsString().contains("/up/"));
        Activity detail = app.next(form);
        assertEquals(ChannelDetailAct.class, detail.getClass());
        CardJobs.waitText(app, detail, "星际电影院");
        CardJobs.dialogText(app, "频道创建成功");
    }

    @Test
    public void anEmptyNameIsRefused() throws Exception {
        Activity form = openForm();
        AppDriver.type(form, "频道名称", "  ");
        AppDriver.type(form, "频道说明", "说明");
        Screens.click(app, form, "创建");
        assertEquals("请输入频道名称", ShadowToast.getTextOfLatestToast());
        assertTrue(!form.isFinishing());
    }
}
