package com.fenrenix.cheese.ui.activity.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.activity.login.LoginAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J16: a book's detail, and want-to-read and grading changing the server and the screen. */
@RunWith(RobolectricTestRunner.class)
public class DetailActTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** The book's detail, opened as a book tile opens it. */
    public static DetailAct open(AppDriver app, String bookId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailAct.class);
        intent.putExtra("detail-intent-book-id", bookId);
        DetailAct detail = (DetailAct) app.start(intent);
        app.waitFor("the book", () -> detail.book != null);
        return detail;
    }

    @Test
    public void theBookShowsAndWantAndGradeReachTheServer() {
        DetailAct detail = open(app, "b1");
        assertTrue(AppDriver.texts(detail).containsAll(java.util.List.of("活着", "余华", "9.3", "一个人一生的故事。", "读完久久不能平静。")));
        app.waitFor("the related cards and recommendations", () -> detail.act_detail_card_layout.getChildCount() > 0
                && detail.act_detail_they_like_book_layout.findViewById(R.id.item_detail_they_like_image) != null);

        assertEquals(3, detail.act_detail_looked_user_icon_layout.getChildCount());
        detail.act_detail_they_like_book_layout.findViewById(R.id.item_detail_they_like_image).performClick();
        Intent rec = shadowOf(detail).getNextStartedActivity();
        assertEquals(DetailAct.class.getName(), rec.getComponent().getClassName());
        assertEquals("b2", rec.getStringExtra("detail-intent-book-id"));

        detail.act_detail_friend_want_btn.performClick();
        assertEquals(LoginAct.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        app.logIn("13800000004", "123456");
        detail.act_detail_friend_want_btn.performClick();
        app.waitFor("the want mark", () -> "\u221A 想读".equals(detail.act_detail_friend_want_btn.getText().toString()));
        assertTrue(app.server.app().store().has("want", "u4", "b1"));
        Dialog wanted = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) wanted.findViewById(R.id.dialog_want_read_user_num)).getText().toString().startsWith("2"));

        detail.act_detail_friend_looked_btn.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_score_2).performClick();
        app.waitFor("the grade", () -> detail.book.grade == 8);
        assertTrue(app.server.app().store().has("grade", "u4", "b1"));
        assertEquals(android.view.View.VISIBLE, detail.act_detail_start_layout.getVisibility());
    }

    @Test
    public void offlineTheDetailSaysSo() {
        app.server.stop();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailAct.class);
        intent.putExtra("detail-intent-book-id", "b1");
        DetailAct detail = (DetailAct) app.start(intent);
        app.waitFor("the toast", () -> ShadowToast.showedToast("网络好像不太给力哦"));
        detail.act_detail_friend_want_btn.performClick();
        assertNull(shadowOf(detail).getNextStartedActivity());
    }
}
