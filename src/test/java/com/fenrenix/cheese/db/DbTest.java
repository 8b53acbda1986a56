package com.fenrenix.cheese.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenrenix.cheese.entity.ChatEntity;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DbTest {

    /** Cheese.onCreate opens the store in each test's files dir; close it so the next test reopens. */
    @After
    public void closeDb() {
        Db4o.close();
    }

    @Test
    public void kvDbUtilReadsBackByTheDefaultsTypeAcrossAReopen() {
        assertEquals(Integer.valueOf(7), KvDbUtil.read("theme_type", 7));
        KvDbUtil.save("theme_type", 1);
        KvDbUtil.save("act_launcher", false);
        KvDbUtil.save("since", 1500000000000L);
        Db4o.close();
        Db4o.init(RuntimeEnvironment.getApplication());
        assertEquals(Integer.valueOf(1), KvDbUtil.read("theme_type", 0));
        assertEquals(Boolean.FALSE, KvDbUtil.read("act_launcher", true));
        assertEquals(Long.valueOf(1500000000000L), KvDbUtil.read("since", 0L));
        KvDbUtil.save("cheese-chat-uid", "");
        assertEquals("u9", KvDbUtil.read("cheese-chat-uid", "u9"));
    }

    @Test
    public void queryChatInfoPagesOlderMessagesOfOneDirectionNewestFirst() {
        for (int i = 0; i < 25; i++) {
            Db4o.save(chat("a", "b", 100 + i));
        }
        Db4o.save(chat("b", "a", 110), chat("a", "b", 300));
        ChatEntity key = chat("a", "b", 0);

        ArrayList<ChatEntity> first = Db4o.queryChatInfo(key, 300, 0, 10);
        assertEquals(10, first.size());
        assertEquals(124, first.get(0).ct);
        assertEquals(115, first.get(9).ct);
        ArrayList<ChatEntity> last = Db4o.queryChatInfo(key, 300, 2, 10);
        assertEquals(5, last.size());
        assertEquals(100, last.get(4).ct);
        assertTrue(Db4o.queryChatInfo(key, 300, 3, 10).isEmpty());
    }

    private static ChatEntity chat(String from, String to, long ct) {
        ChatEntity chat = new ChatEntity();
        chat.uidFrom = from;
        chat.uidTo = to;
        chat.ct = ct;
        return chat;
    }
}
