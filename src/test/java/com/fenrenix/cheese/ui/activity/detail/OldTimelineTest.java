package com.fenrenix.cheese.ui.activity.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.TimelineNewEntity;
import com.fenrenix.cheese.ui.Orphans;
import com.fenrenix.cheese.ui.Screens;
import com.fenrenix.cheese.ui.activity.login.LoginAct;
import com.fenrenix.cheese.ui.activity.user.TimelineAct;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The old timeline: a post with a photo, my posts, a post's comments, a new comment and
 * praise, its praisers; the editor asks a logged-out user to log in.
 */
@RunWith(RobolectricTestRunner.class)
public class OldTimelineTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void aPostWithAPhotoIsSentAndListed() throws Exception {
        Orphans.login(app, "13800000001");
        TimelineEditAct edit = (TimelineEditAct) app.start(Orphans.intent(TimelineEditAct.class));
        Screens.click(app, edit, "添加图片");
        Dialog choose = ShadowDialog.getLatestDialog();
        app.tap(choose.findViewById(R.id.dialog_change_camera));
        Intent camera = shadowOf(edit).getNextStartedActivityForResult().intent;
        File photo = new File(AppPrefs.PICTURE_CACHE_DIR, edit.imageName);
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(edit).receiveResult(camera, Activity.RESULT_OK, new Intent());
        AppDriver.type(edit, "说点什么吧", "窗外下雨，读书正好");
        app.waitFor("upload", () -> edit.images.get(0).id != null);
        Screens.click(app, edit, "发送");
        app.waitFor("sent", edit::isFinishing);

        JsonObject post = app.server.app().store().t("timelines").get(0);
        assertEquals("窗外下雨，读书正好", post.get("txt").getAsString());
        assertEquals(1, post.getAsJsonArray("imgs").size());

        Activity mine = app.start(Orphans.intent(TimelineAct.class));
        app.waitFor("my posts", () -> AppDriver.texts(mine).toString().contains("窗外下雨，读书正好"));
    }

    @Test
    public void aPostIsCommentedAndPraised() {
        Orphans.login(app, "13800000001");
        TimelineNewEntity post = new TimelineNewEntity();
        post.id = "tl1";
        Activity detail = app.start(Orphans.intent(TimelineDetailAct.class).putExtra(TimelineDetailAct.TIMELINE_DETAIL_TIMELINE, post));
        app.waitFor("comments", () -> AppDriver.texts(detail).toString().contains("好书！"));
        Screens.clickIn(app, detail.findViewById(R.id.act_timeline_detail_like_layout), "赞");
        app.waitFor("praise", () -> app.server.app().store().has("tpraise", "u1", "tl1"));

        Screens.clickIn(app, detail.findViewById(R.id.act_timeline_detail_cmt_layout), "评论");
        Activity comment = app.next(detail);
        AppDriver.type(comment, "评论内容", "我也在读");
        Screens.click(app, comment, "发送");
        app.waitFor("comment sent", comment::isFinishing);
        assertEquals("我也在读", app.server.app().store().t("timelineCmts").get(0).get("content").getAsString());

        Activity praisers = app.start(Orphans.intent(TimelineLikeListAct.class).putExtra(TimelineLikeListAct.LIKE_TID_EXTRA, "tl1"));
        app.waitFor("praisers", () -> AppDriver.texts(praisers).contains("林小书"));
    }

    @Test
    public void theEditorSendsALoggedOutUserToLogin() {
        Activity edit = app.start(Orphans.intent(TimelineEditAct.class));
        assertTrue(edit.isFinishing());
        assertEquals(LoginAct.class, app.next(edit).getClass());
    }
}
