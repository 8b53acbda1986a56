package com.fenrenix.cheese.ui.act;

import static com.fenrenix.cheese.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.Screens;
import com.fenrenix.cheese.ui.activity.detail.DetailAct;
import com.fenrenix.cheese.ui.activity.user.OtherUserAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The home search button searches books (from typed words or keywords) and users. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class FindSearchTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** Types the words into the field that shows hint and taps 搜索. */
    void search(Activity search, String hint, String words) {
        AppDriver.type(search, hint, words);
        Screens.click(app, search, "搜索");
    }

    @Test
    public void keywordsBooksAndUsersAreFoundAndOpened() {
        Activity home = app.logIn("13800000001", "123456");
        Screens.click(app, home, "热门");
        Screens.title(app, home, "搜索");
        Activity search = app.next(home);
        assertEquals(FindSearchAct.class, search.getClass());
        app.waitFor("keywords and hot users", () -> texts(search).contains("围城") && texts(search).contains("周读"));
        assertFalse(texts(search).contains("暂无相关图书！！！"));

        search(search, "书名，作者", "");
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(search).contains("围城"));

        Screens.click(app, search, "围城");
        app.waitFor("the book found", () -> texts(search).contains("幽默的讽刺小说"));
        assertFalse(texts(search).contains("三体"));
        Screens.click(app, search, "幽默的讽刺小说");
        assertEquals(DetailAct.class, app.next(search).getClass());

        search(search, "书名，作者", "没有这本书");
        app.waitFor("no book", () -> texts(search).contains("暂无相关图书！！！"));

        Screens.click(app, search, "用户");
        search(search, "好友名称", "苏");
        app.waitFor("the user found", () -> !texts(search).contains("周读"));
        assertTrue(texts(search).contains("苏晚"));
        Screens.click(app, search, "苏晚");
        assertEquals(OtherUserAct.class, app.next(search).getClass());

        search(search, "好友名称", "没有这个人");
        app.waitFor("nobody", () -> texts(search).contains("暂无朋友！！！"));
    }
}
