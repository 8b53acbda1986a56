package com.fenrenix.cheese.ui.activity.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.NoticeListEntity;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.ui.act.CardDetailAct;
import com.fenrenix.cheese.ui.act.ChannelDetailAct;
import com.fenrenix.cheese.ui.activity.detail.CmtListAct;
import com.fenrenix.cheese.ui.activity.home.HomeFgmAct;
import com.fenrenix.cheese.ui.activity.user.OtherUserAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The inbox from the me tab: notices open their screens and are deleted, conversations are cleared, the badge clears. */
@RunWith(RobolectricTestRunner.class)
public class NoticeListTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** Scrolls the notice list to the row of the notice with the content, as a user does. */
    private void scrollTo(Activity inbox, String content) {
        ListView list = (ListView) inbox.findViewById(R.id.fgm_cheese_listview);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof NoticeListEntity && content.equals(((NoticeListEntity) item).content)) {
                list.setSelection(i);
                app.idle();
                list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
                return;
            }
        }
    }

    private Intent opened(Activity from, String rowText) {
        scrollTo(from, rowText);
        app.click(from, rowText);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("nothing opened from " + rowText, intent != null);
        return intent;
    }

    @Test
    public void theInboxOpensEachNoticeDeletesNoticesAndClearsConversations() {
        HomeFgmAct home = (HomeFgmAct) app.logIn("13800000001", "123456");
        TextView badge = badge(home);
        app.pass(Duration.ofSeconds(30)); // the running home's next unread poll
        app.waitFor("the unread badge", () -> badge.getVisibility() == View.VISIBLE && "1".contentEquals(badge.getText()));

        app.click(home, "我的");
        app.click(home, "消息");
        Activity inbox = app.next(home);
        assertEquals(NoticeListAct.class, inbox.getClass());
        app.waitFor("the notices", () -> AppDriver.texts(inbox).contains("周读关注了你"));
        // opening clears the count; the next poll of home finds nothing unread either
        assertEquals(0, AppPrefs.getUnreadTotal());
        app.pass(Duration.ofSeconds(30));
        app.waitFor("the badge to clear", () -> badge.getVisibility() == View.GONE);

        Intent user = opened(inbox, "周读关注了你");
        assertEquals(OtherUserAct.class.getName(), user.getComponent().getClassName());
        assertEquals("u2", ((UserEntity) user.getSerializableExtra("other-intent")).id);
        Intent cmts = opened(inbox, "@林小书 你也读读");
        assertEquals(CmtListAct.class.getName(), cmts.getComponent().getClassName());
        assertEquals("b1", cmts.getStringExtra("cmtlist-intent"));
        Intent card = opened(inbox, "说得对，那段我也最喜欢。");
        assertEquals(CardDetailAct.class.getName(), card.getComponent().getClassName());
        assertEquals("d6", card.getStringExtra("card_id"));
        Intent channel = opened(inbox, "加入了你的频道");
        assertEquals(ChannelDetailAct.class.getName(), channel.getComponent().getClassName());
        assertEquals("c4", channel.getStringExtra("channel_id"));

        // long press, "删除该通知", confirm
        scrollTo(inbox, "加入了你的频道");
        View row = (View) find(inbox, "加入了你的频道").getParent();
        while (!row.isLongClickable()) {
            row = (View) row.getParent();
        }
        AppDriver.assertShown(row);
        row.performLongClick();
        app.idle();
        app.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除该通知");
        app.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        app.waitFor("the delete", () -> app.server.app().store().get("notices", "n5") == null);
        assertFalse(AppDriver.texts(inbox).contains("加入了你的频道"));

        app.click(inbox, "私信");
        app.waitFor("the conversations", () -> AppDriver.texts(inbox).contains("好啊，周末见。"));
        View chat = find(inbox, "好啊，周末见。");
        while (!chat.isLongClickable()) {
            chat = (View) chat.getParent();
        }
        AppDriver.assertShown(chat);
        chat.performLongClick();
        app.idle();
        app.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除该聊天");
        app.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        app.waitFor("the clear", () -> app.server.app().store().has("hide", "u1", "m3"));
        assertFalse(AppDriver.texts(inbox).contains("好啊，周末见。"));
    }

    /** The unread number on the me tab of home. */
    static TextView badge(Activity home) {
        android.view.ViewGroup tabs = (android.view.ViewGroup) ((View) home.findViewById(R.id.act_home_tab_text).getParent().getParent()).getParent();
        return (TextView) tabs.getChildAt(tabs.getChildCount() - 1).findViewById(R.id.act_home_notice_num);
    }

    private static View find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
