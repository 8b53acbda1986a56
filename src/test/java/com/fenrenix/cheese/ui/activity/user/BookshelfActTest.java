package com.fenrenix.cheese.ui.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.activity.detail.DetailAct;
import com.fenrenix.cheese.ui.activity.detail.DetailActTest;
import com.fenrenix.cheese.ui.activity.search.SearchAct;
import com.fenrenix.cheese.ui.util.widget.Tabbar;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J30: my bookshelf and another user's, by tab, and the search it opens. */
@RunWith(RobolectricTestRunner.class)
public class BookshelfActTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        app.logIn("13800000001", "123456");
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** The shelf as the Me page (no other id) or another user's page (bookshelf-otherid) opens it. */
    private Activity open(String otherId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookshelfAct.class);
        if (otherId != null) {
            intent.putExtra("bookshelf-otherid", otherId);
        }
        return app.start(intent);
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

    @Test
    public void aBookWantedInItsDetailShowsOnMyShelf() {
        DetailAct detail = DetailActTest.open(app, "b6");
        detail.findViewById(R.id.act_detail_friend_want_btn).performClick();
        app.waitFor("the want", () -> app.server.app().store().has("want", "u1", "b6"));

        Activity shelf = open(null);
        app.waitFor("the wanted books", () -> tab(shelf, 0).size() == 2);
        assertEquals(List.of("人类简史", "三体"), tab(shelf, 0));
        assertEquals("想读(2)", label(shelf, 0));
        View wanted = ((Tabbar) shelf.findViewById(R.id.act_bookshelf_tabbar)).getFragmentAt(0).getView();
        wanted.findViewById(R.id.adapter_my_look_layout_1).performClick();
        assertEquals("b6", shadowOf(shelf).getNextStartedActivity().getStringExtra("detail-intent-book-id"));
        ((Tabbar) shelf.findViewById(R.id.act_bookshelf_tabbar)).getTabView(1).performClick();
        app.waitFor("the read books", () -> tab(shelf, 1).size() == 2);
        assertEquals(List.of("围城", "活着"), tab(shelf, 1));
        assertEquals("读过(2)", label(shelf, 1));
    }

    @Test
    public void anotherUsersShelfSplitsWhatWeBothRead() {
        Activity shelf = open("u2");
        app.waitFor("the books read by both", () -> tab(shelf, 0).size() == 1);
        assertEquals(List.of("活着"), tab(shelf, 0));
        assertEquals("共同读过(1)", label(shelf, 0));
        app.waitFor("the books only u2 read", () -> tab(shelf, 1).size() == 1);
        assertEquals(List.of("三体"), tab(shelf, 1));
    }

    @Test
    public void theShelfSearchFindsBooksAndOpensThem() {
        Activity shelf = open(null);
        shelf.findViewById(R.id.common_title_right_btn).performClick();
        Activity search = app.next(shelf);
        assertEquals(SearchAct.class, search.getClass());
        search.findViewById(R.id.common_search_btn).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        ((EditText) search.findViewById(R.id.common_search_ed)).setText("余华");
        search.findViewById(R.id.common_search_btn).performClick();
        View root = search.getWindow().getDecorView();
        app.waitFor("the results", () -> books(root).size() == 2);
        assertEquals(List.of("活着", "许三观卖血记"), books(root));
        search.findViewById(R.id.common_book_item_lay).performClick();
        Activity detail = app.next(search);
        assertEquals(DetailAct.class, detail.getClass());
        app.waitFor("the book", () -> AppDriver.texts(detail).contains("活着"));
    }
}
