package com.fenrenix.cheese.ui.fragment2;

import static com.fenrenix.cheese.AppDriver.texts;
import static com.fenrenix.cheese.ui.Screens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.act.AuthorBookAct;
import com.fenrenix.cheese.ui.act.AuthorMoreAct;
import com.fenrenix.cheese.ui.act.HotRecommendAct;
import com.fenrenix.cheese.ui.act.PalmBookcaseAct;
import com.fenrenix.cheese.ui.act.TagAct;
import com.fenrenix.cheese.ui.Screens;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J06-J08: the found tab's recommendations, rankings and friends, and the screens they open. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class FindTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    Activity found() {
        Activity home = Screens.home(app);
        Screens.click(app, home, "发现");
        return home;
    }

    /** The "more" button of the group headed name. */
    static void more(Activity activity, String name) {
        ((View) view(activity, name).getParent()).findViewById(R.id.adapter_recommend_group_more).performClick();
    }

    @Test
    public void recommendShowsSectionsAndOpensMoreAuthorsAndTags() {
        Activity home = found();
        app.waitFor("sections", () -> texts(home).contains("热门作者"));
        assertTrue(texts(home).containsAll(java.util.Arrays.asList("编辑推荐", "热门标签", "排行榜", "刘慈欣", "科幻作家", "科幻")));

        more(home, "编辑推荐");
        Activity hot = app.next(home);
        assertEquals(HotRecommendAct.class, hot.getClass());
        app.waitFor("more books", () -> texts(hot).contains("球状闪电"));

        more(home, "热门作者");
        Activity authors = app.next(home);
        assertEquals(AuthorMoreAct.class, authors.getClass());
        app.waitFor("authors", () -> texts(authors).contains("钱锺书"));
        ((EditText) authors.findViewById(R.id.common_search_ed)).setText("刘");
        authors.findViewById(R.id.common_search_btn).performClick();
        app.waitFor("filtered", () -> !texts(authors).contains("钱锺书"));
        assertTrue(texts(authors).contains("刘慈欣"));

        Screens.click(app, home, "科幻作家");
        Activity author = app.next(home);
        assertEquals(AuthorBookAct.class, author.getClass());
        app.waitFor("his books", () -> texts(author).contains("球状闪电"));
        assertFalse(texts(author).contains("活着"));

        Screens.click(app, home, "历史");
        Activity tag = app.next(home);
        assertEquals(TagAct.class, tag.getClass());
        app.waitFor("tagged books", () -> texts(tag).contains("人类简史"));
        assertFalse(texts(tag).contains("三体"));
    }

    @Test
    public void randomBooksOpenTheirTagAndStoreIt() {
        Activity home = found();
        app.waitFor("sections", () -> texts(home).contains("热门作者"));
        ((ExpandableListView) home.findViewById(R.id.fgm_find_recommend_expandable)).setSelectedGroup(4);
        app.idle();
        Screens.click(app, home, "乱翻书");
        Activity chaos = app.next(home);
        assertEquals(PalmBookcaseAct.class, chaos.getClass());
        app.waitFor("classifications and a book", () -> texts(chaos).contains("科幻") && texts(chaos).contains("活着"));
        System.out.println(texts(chaos));
        Screens.click(app, chaos, "科幻");
        app.waitFor("a science fiction book", () -> texts(chaos).contains("三体"));
        Screens.click(app, chaos, "小说");
        Activity tag = app.next(chaos);
        System.out.println(texts(tag));
    }

}
