package com.fenrenix.cheese.recevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.Toast;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.ui.act.CardDetailAct;
import com.fenrenix.cheese.ui.activity.detail.CmtListAct;
import com.fenrenix.cheese.ui.activity.home.HomeFgmAct;
import com.fenrenix.cheese.ui.activity.notice.ChatAct;
import com.fenrenix.cheese.ui.activity.user.OtherUserAct;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The app's side of push: the push part's broadcasts count, notify, open and cancel. */
@RunWith(RobolectricTestRunner.class)
public class MPushReceiverTest {

    private AppDriver app;

    private final Context context = RuntimeEnvironment.getApplication();

    private NotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** The task the system reports in front: one of the app's screens, or another app's. */
    private void inFront(ComponentName top) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = top;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }

    private void broadcast(String action, String... ex) {
        HashMap<String, String> map = new HashMap<>();
        for (int n = 0; n + 1 < ex.length; n += 2) {
            map.put(ex[n], ex[n + 1]);
        }
        context.sendBroadcast(new Intent(action).putExtra("title", "芝士").putExtra("content", "你有新消息").putExtra("ex", map));
        app.idle();
    }

    private void silent(String... ex) {
        broadcast("android.mpushservice.action.media.SILENT", ex);
    }

    /** The screens the notification's tap starts, the last one on top. */
    private List<Intent> tapTargets() {
        Notification notification = shadowOf(notifications).getNotification(0);
        assertNotNull("no notification", notification);
        return shadowOf(notification.contentIntent).getSavedIntents() == null
                ? Collections.singletonList(shadowOf(notification.contentIntent).getSavedIntent())
                : java.util.Arrays.asList(shadowOf(notification.contentIntent).getSavedIntents());
    }

    private static Intent last(List<Intent> intents) {
        return intents.get(intents.size() - 1);
    }

    @Test
    public void aNoticeCountsAndNotifiesWithTheUsersPageUnlessNoticesAreTurnedOff() {
        app.logIn("13800000001", "123456");
        inFront(new ComponentName(context, HomeFgmAct.class));
        int before = AppPrefs.getUnreadTotal();
        silent("msgType", "3", "nid", "u2");
        assertEquals(before + 1, AppPrefs.getUnreadTotal());
        Intent target = last(tapTargets());
        assertEquals(OtherUserAct.class.getName(), target.getComponent().getClassName());
        Activity page = app.start(target);
        app.waitFor("the user's page", () -> AppDriver.texts(page).contains("一天一本书"));

        // the settings' notice switch off: counted, not shown; chats still are
        notifications.cancelAll();
        AppPrefs.setShowNoticeNotification(false);
        silent("msgType", "4", "nid", "u3");
        assertEquals(before + 2, AppPrefs.getUnreadTotal());
        assertNull(shadowOf(notifications).getNotification(0));
        silent("msgType", "6", "nid", "u3");
        assertNotNull(shadowOf(notifications).getNotification(0));
    }

    @Test
    public void aChatMessageOpensTheChatAndACommentTheCommentsWithHomeBelowWhenTheAppIsAway() {
        inFront(new ComponentName("com.other.app", "com.other.app.Main"));
        silent("msgType", "6", "nid", "u2");
        assertEquals(1, AppPrefs.getUnreadTotal());
        List<Intent> chat = tapTargets();
        assertEquals(HomeFgmAct.class.getName(), chat.get(0).getComponent().getClassName());
        assertEquals(ChatAct.class.getName(), last(chat).getComponent().getClassName());
        assertEquals("u2", ((HashMap<?, ?>) last(chat).getSerializableExtra("ex")).get(MPushReceiver.MSG_UID_OTHER_KEY));

        inFront(new ComponentName(context, HomeFgmAct.class));
        silent("msgType", "8", "nid", "b1");
        List<Intent> cmts = tapTargets();
        assertEquals(1, cmts.size());
        assertEquals(CmtListAct.class.getName(), cmts.get(0).getComponent().getClassName());
        assertEquals("b1", ((HashMap<?, ?>) cmts.get(0).getSerializableExtra("ex")).get("cmtlist-intent"));

        // a chat with the sender open on screen: nothing counted, nothing shown
        notifications.cancelAll();
        com.fenrenix.cheese.db.KvDbUtil.save("cheese-chat-uid", "u2");
        inFront(new ComponentName(context, ChatAct.class));
        int before = AppPrefs.getUnreadTotal();
        silent("msgType", "6", "nid", "u2");
        assertEquals(before, AppPrefs.getUnreadTotal());
        assertNull(shadowOf(notifications).getNotification(0));
    }

    @Test
    public void aClickOpensTheCardCloseCancelsAndGoingOfflineTellsTheUser() {
        inFront(new ComponentName(context, HomeFgmAct.class));
        broadcast("android.mpushservice.action.media.CLICK", "msgType", "2", "cid", "d1");
        Intent card = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CardDetailAct.class.getName(), card.getComponent().getClassName());
        assertEquals("d1", card.getStringExtra("card_id"));

        silent("msgType", "3", "nid", "u2");
        assertNotNull(shadowOf(notifications).getNotification(0));
        broadcast(MPushReceiver.ACTION_MEDIA_CLOSE);
        assertNull(shadowOf(notifications).getNotification(0));

        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        app.idle();
        assertNull("online: no toast", ShadowToast.getLatestToast());
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        app.idle();
        assertNotNull(ShadowToast.getLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }
}
