package com.fenrenix.cheese.ui.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.R;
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

/** J12: create a channel from the channel tab's "+": tags, a cover from the gallery, name, create. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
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

    private Activity openForm() {
        Activity home = CardJobs.login(app, "13800000003");
        CardJobs.tab(app, home, 2);
        home.findViewById(R.id.common_title_left_btn).performClick();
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
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_change_album).performClick();
        Intent gallery = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        app.idle();
    }

    @Test
    public void createsAChannelAndOpensIt() throws Exception {
        Activity form = openForm();
        // the tag button does nothing until the tags have come
        app.waitFor("the tag dialog", () -> form.findViewById(R.id.fgm_create_card_tags).performClick()
                && ShadowDialog.getLatestDialog() != null
                && CardJobs.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "科幻") != null);
        CardJobs.up(CardJobs.dialogText(app, "科幻"), R.id.fgm_channel_tag_item_layout).performClick();
        CardJobs.up(CardJobs.dialogText(app, "电影"), R.id.fgm_channel_tag_item_layout).performClick();
        Dialog tags = ShadowDialog.getLatestDialog();
        tags.findViewById(R.id.dialog_btn_ok).performClick();
        assertTrue(CardJobs.text(form, "科幻, 电影") != null);

        form.findViewById(R.id.fgm_channel_edit_select_img).performClick();
        pickCover(app, form);
        ((EditText) form.findViewById(R.id.fgm_channel_edit_name)).setText("星际电影院");
        ((EditText) form.findViewById(R.id.fgm_channel_edit_illustrate)).setText("科幻电影的夜晚");
        form.findViewById(R.id.common_title_right_btn).performClick();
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
        ((EditText) form.findViewById(R.id.fgm_channel_edit_name)).setText("  ");
        ((EditText) form.findViewById(R.id.fgm_channel_edit_illustrate)).setText("说明");
        form.findViewById(R.id.common_title_right_btn).performClick();
        app.idle();
        assertEquals("请输入频道名称", ShadowToast.getTextOfLatestToast());
        assertTrue(!form.isFinishing());
    }
}
