package com.fenrenix.cheese.ui.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.Screens;
import com.fenrenix.cheese.ui.activity.detail.DetailAct;
import com.fenrenix.cheese.ui.activity.search.SearchAct;
import com.fenrenix.cheese.ui.util.widget.Tabbar;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** My bookshelf and another user's, by tab, and the search it opens. */
@RunWith(RobolectricTestRunner.class)
public class BookshelfActTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** My shelf, from the me tab's 书架. */
    private Activity myShelf(Activity home) {
        Screens.click(app, home, "我的");
        Screens.click(app, home, "书架");
        Activity shelf = app.next(home);
        assertEquals(BookshelfAct.class, shelf.getClass());
        return shelf;
    }

    /** The book names a list shows. */
    private static List<String> books(View root) {
        List<String> names = new ArrayList<>();
        ListView list = root.findViewById(R.id.fgm_cheese_listview);
        if (list == null) {
            list = root.findViewById(R.id.act_search_listview);
        }
        shadowOf(list).populateItems();
        collect(list, names);
        return names;
    }

    private static void collect(View view, List<String> names) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && (view.getId() == R.id.adapter_my_look_name_1 || view.getId() == R.id.adapter_my_look_name_2
                || view.getId() == R.id.adapter_my_look_name_3 || view.getId() == R.id.common_book_name)) {
            names.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), names);
            }
        }
    }

    private static List<String> tab(Activity shelf, int index) {
        View page = ((Tabbar) shelf.findViewById(R.id.act_bookshelf_tabbar)).getFragmentAt(index).getView();
        return page == null ? new ArrayList<>() : books(page);
    }

    private static String label(Activity shelf, int index) {
        View tab = ((Tabbar) shelf.findViewById(R.id.act_bookshelf_tabbar)).getTabView(index);
        return ((TextView) tab.findViewById(R.id.act_notice_navigation_btn)).getText().toString();
    }

    /** Taps the shelf's tab that shows the word (and its count). */
    private void tab(Activity shelf, String word) {
        Screens.click(app, shelf, AppDriver.texts(shelf).stream().filter(t -> t.startsWith(word)).findFirst().get());
    }

    @Test
    public void theShelfSearchFindsABookWhoseWantShowsOnMyShelf() {
        Activity home = app.logIn("13800000001", "123456");
        Activity shelf = myShelf(home);
        Screens.title(app, shelf, "搜索");
        Activity search = app.next(shelf);
        assertEquals(SearchAct.class, search.getClass());
        Screens.click(app, search, "搜索");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        AppDriver.type(search, "输入关键字", "余华");
        Screens.click(app, search, "搜索");
        View root = search.getWindow().getDecorView();
        app.waitFor("the results", () -> books(root).size() == 2);
        assertEquals(List.of("活着", "许三观卖血记"), books(root));

        AppDriver.type(search, "输入关键字", "人类");
        Screens.click(app, search, "搜索");
        app.waitFor("the book", () -> books(root).equals(List.of("人类简史")));
        app.tap(search.findViewById(R.id.common_book_item_lay));
        Activity detail = app.next(search);
        assertEquals(DetailAct.class, detail.getClass());
        app.waitFor("its detail", () -> AppDriver.texts(detail).contains("人类简史"));
        app.tap(detail.findViewById(R.id.act_detail_friend_want_btn));
        app.waitFor("the want", () -> app.server.app().store().has("want", "u1", "b6"));

        Activity again = myShelf(home);
        app.waitFor("the wanted books", () -> tab(again, 0).size() == 2);
        assertEquals(List.of("人类简史", "三体"), tab(again, 0));
        assertEquals("想读(2)", label(again, 0));
        Screens.click(app, again, "人类简史");
        assertEquals("b6", shadowOf(again).getNextStartedActivity().getStringExtra("detail-intent-book-id"));
        tab(again, "读过");
        app.waitFor("the read books", () -> tab(again, 1).size() == 2);
        assertEquals(List.of("围城", "活着"), tab(again, 1));
        assertEquals("读过(2)", label(again, 1));
    }

    @Test
    public void anotherUsersShelfSplitsWhatWeBothRead() {
        Activity home = app.logIn("13800000001", "123456");
        Screens.click(app, home, "我的");
        Screens.click(app, home, "好友");
        Activity friends = app.next(home);
        app.waitFor("my fans", () -> AppDriver.texts(friends).contains("周读"));
        Screens.click(app, friends, "周读");
        Activity zhou = app.next(friends);
        app.waitFor("his page", () -> AppDriver.texts(zhou).contains("一天一本书"));
        Screens.click(app, zhou, "书架");
        Activity shelf = app.next(zhou);
        app.waitFor("the books read by both", () -> tab(shelf, 0).size() == 1);
        assertEquals(List.of("活着"), tab(shelf, 0));
        assertEquals("共同读过(1)", label(shelf, 0));
        tab(shelf, "不同读过");
        app.waitFor("the books only u2 read", () -> tab(shelf, 1).size() == 1);
        assertEquals(List.of("三体"), tab(shelf, 1));

        // turned, the shelf is still his, not mine
        Activity turned = app.recreate(shelf);
        List<String> shown = new ArrayList<>();
        app.waitFor("his shelf after a turn", () -> {
            shown.clear();
            collect(turned.getWindow().getDecorView(), shown);
            return shown.containsAll(List.of("活着", "三体"));
        });
        assertFalse(shown.contains("围城"));
    }
}
