package com.fenrenix.cheese.ui.activity.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.Screens;
import com.fenrenix.cheese.db.Db4o;
import com.fenrenix.cheese.entity.ChatEntity;
import com.fenrenix.cheese.ui.activity.user.OtherUserAct;

import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Private chat, opened from the inbox, another user's page and the new-chat screen. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private AppDriver app;

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** The other side, a seed user on its own session, writes to the user. */
    private void otherSideWrites(String mobile, String to, String text) throws Exception {
        HttpClient http = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
        String base = app.server.baseUrl();
        http.send(HttpRequest.newBuilder(URI.create(base + "/api/pub/login/1"))
                .POST(HttpRequest.BodyPublishers.ofString("{\"mobile\":\"" + mobile + "\",\"password\":\"123456\"}")).build(),
                HttpResponse.BodyHandlers.ofString());
        HttpResponse<String> sent = http.send(HttpRequest.newBuilder(URI.create(base + "/api/me/user/" + to + "/send"))
                .POST(HttpRequest.BodyPublishers.ofString("{\"text\":\"" + text + "\"}")).build(),
                HttpResponse.BodyHandlers.ofString());
        assertEquals(200, sent.statusCode());
    }

    /** The push part's broadcast of a chat message from the user, with the screen in front. */
    private void chatPushArrives(String from, Class<? extends Activity> inFront) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(context, inFront);
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        HashMap<String, String> ex = new HashMap<>();
        ex.put("msgType", "6");
        ex.put("nid", from);
        context.sendBroadcast(new Intent("android.mpushservice.action.media.SILENT")
                .putExtra("title", "私信").putExtra("content", "新消息").putExtra("ex", ex));
        app.idle();
    }

    /** The inbox, from the me tab's 消息. */
    private Activity inbox(Activity home) {
        app.click(home, "我的");
        app.click(home, "消息");
        Activity inbox = app.next(home);
        assertEquals(NoticeListAct.class, inbox.getClass());
        return inbox;
    }

    @Test
    public void aConversationFromTheInboxShowsSendsAndReceivesMessages() throws Exception {
        Activity inbox = inbox(app.logIn("13800000001", "123456"));
        app.click(inbox, "私信");
        app.waitFor("the conversations", () -> AppDriver.texts(inbox).contains("好啊，周末见。"));
        app.click(inbox, "好啊，周末见。");
        Activity chat = app.next(inbox);
        assertEquals(ChatAct.class, chat.getClass());
        List<String> thread = Arrays.asList("最近在读什么？", "一起去书店吗？", "好啊，周末见。");
        app.waitFor("the messages", () -> AppDriver.texts(chat).containsAll(thread));
        List<String> shown = AppDriver.texts(chat);
        assertTrue(shown.toString(), shown.indexOf("最近在读什么？") < shown.indexOf("一起去书店吗？") && shown.indexOf("一起去书店吗？") < shown.indexOf("好啊，周末见。"));
        assertEquals(3, Db4o.fetchAllRows(ChatEntity.class).size());

        AppDriver.type(chat, "请输入内容", "周六十点，书店门口");
        app.click(chat, "发送");
        EditText input = (EditText) chat.findViewById(R.id.act_chat_edit);
        app.waitFor("the sent message", () -> AppDriver.texts(chat.findViewById(R.id.act_chat_lv)).contains("周六十点，书店门口"));
        assertEquals("", input.getText().toString());
        assertEquals("周六十点，书店门口", app.server.app().store().t("chats").get(0).get("content").getAsString());

        otherSideWrites("13800000002", "u1", "好的，不见不散");
        chatPushArrives("u2", ChatAct.class);
        app.waitFor("the other side's message", () -> AppDriver.texts(chat).contains("好的，不见不散"));
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNull("no notification for the chat on screen", shadowOf(notifications).getNotification(0));
        assertEquals(5, Db4o.fetchAllRows(ChatEntity.class).size());
    }

    @Test
    public void aChatOpensFromAnotherUsersPageAndFromTheNewChatScreen() {
        Activity inbox = inbox(app.logIn("13800000001", "123456"));
        // the user's page, as his notice in the inbox opens it
        app.waitFor("the notices", () -> AppDriver.texts(inbox).contains("周读关注了你"));
        app.click(inbox, "周读关注了你");
        Activity page = app.next(inbox);
        assertEquals(OtherUserAct.class, page.getClass());
        app.waitFor("the user's page", () -> AppDriver.texts(page).contains("一天一本书"));
        app.click(page, "私信");
        Activity chat = app.next(page);
        assertEquals(ChatAct.class, chat.getClass());
        app.waitFor("the messages", () -> AppDriver.texts(chat).contains("好啊，周末见。"));

        // the title's 写私信 starts a new chat
        Screens.title(app, inbox, "写私信");
        Activity launch = app.next(inbox);
        assertEquals(LaunchChatAct.class, launch.getClass());
        app.waitFor("the contacts", () -> AppDriver.texts(launch).contains("陈墨"));
        app.click(launch, "陈墨");
        Activity newChat = app.next(launch);
        assertEquals(ChatAct.class, newChat.getClass());
        assertEquals("陈墨", ((android.widget.TextView) newChat.findViewById(R.id.common_title_text)).getText().toString());
    }

    @Test
    public void olderMessagesArePagedFromTheKeptOnes() throws Exception {
        for (int n = 1; n <= 25; n++) {
            otherSideWrites("13800000002", "u1", "第" + n + "条");
            Thread.sleep(2);
        }
        Activity inbox = inbox(app.logIn("13800000001", "123456"));
        app.click(inbox, "私信");
        app.waitFor("the conversation", () -> AppDriver.texts(inbox).contains("第25条"));
        app.click(inbox, "第25条");
        Activity chat = app.next(inbox);
        ListView list = (ListView) chat.findViewById(R.id.act_chat_lv);
        app.waitFor("the newest page", () -> list.getAdapter().getCount() == 20);
        assertEquals("第25条", ((ChatEntity) list.getAdapter().getItem(19)).content);

        // scrolled up to the first message shown
        list.setSelection(0);
        app.pass(java.time.Duration.ofMillis(100));
        android.widget.AbsListView.OnScrollListener scroll = org.robolectric.util.ReflectionHelpers.getField(list, "mOnScrollListener");
        scroll.onScrollStateChanged(list, android.widget.AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        app.waitFor("the older page", () -> list.getAdapter().getCount() == 28);
        assertEquals("最近在读什么？", ((ChatEntity) list.getAdapter().getItem(0)).content);
        assertEquals("第25条", ((ChatEntity) list.getAdapter().getItem(27)).content);
    }
}
