package com.fenrenix.cheese.ui.fragment2;

import static com.fenrenix.cheese.AppDriver.texts;
import static com.fenrenix.cheese.ui.Screens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ExpandableListView;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.entity.BookEntity;
import com.fenrenix.cheese.ui.act.AuthorBookAct;
import com.fenrenix.cheese.ui.act.AuthorMoreAct;
import com.fenrenix.cheese.ui.act.HotRecommendAct;
import com.fenrenix.cheese.ui.act.PalmBookcaseAct;
import com.fenrenix.cheese.ui.act.RankBookAct;
import com.fenrenix.cheese.ui.act.RankMoreAct;
import com.fenrenix.cheese.ui.act.TagAct;
import com.fenrenix.cheese.ui.Screens;
import com.fenrenix.cheese.ui.util.CoverFlow;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The found tab's recommendations, rankings and friends, and the screens they open. */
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

    /** Taps "更多" in the header of the group named name. */
    void more(Activity activity, String name) {
        Screens.clickIn(app, (View) view(activity, name).getParent(), "更多");
    }

    @Test
    public void recommendShowsSectionsAndOpensMoreAuthorsAndTags() {
        Activity home = found();
        // The sections and the rows they fill come in several replies, answering in any order.
        app.waitFor("sections", () -> texts(home).containsAll(Arrays.asList("热门作者", "编辑推荐", "热门标签", "排行榜", "刘慈欣", "科幻作家", "科幻")));
        // 编辑推荐 (show 2) lays its books out three to a row
        List<String> shown = texts(home);
        List<String> picks = shown.subList(shown.indexOf("编辑推荐"), shown.indexOf("热门作者"));
        assertEquals(3, picks.stream().filter(Arrays.asList("活着", "许三观卖血记", "三体", "球状闪电", "围城", "人类简史")::contains).count());

        more(home, "编辑推荐");
        Activity hot = app.next(home);
        assertEquals(HotRecommendAct.class, hot.getClass());
        app.waitFor("more books", () -> texts(hot).contains("球状闪电"));

        more(home, "热门作者");
        Activity authors = app.next(home);
        assertEquals(AuthorMoreAct.class, authors.getClass());
        app.waitFor("authors", () -> texts(authors).contains("钱锺书"));
        AppDriver.type(authors, "作者", "刘");
        Screens.click(app, authors, "搜索");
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
    public void randomBooksOpenTheirTagWhichIsStored() throws InterruptedException {
        Activity found = app.logIn("13800000001", "123456");
        Screens.click(app, found, "发现");
        app.waitFor("sections", () -> texts(found).contains("热门作者"));
        ((ExpandableListView) found.findViewById(R.id.fgm_find_recommend_expandable)).setSelectedGroup(4);
        app.idle();
        Screens.click(app, found, "乱翻书");
        Activity chaos = app.next(found);
        assertEquals(PalmBookcaseAct.class, chaos.getClass());
        // Robolectric's spinner shadow reports the cover flow's first selection at once, on its
        // empty adapter (a device does not): the books are awaited without moving the clock, so
        // that selection's 300 ms timer runs only once they are there; then it shows the book.
        CoverFlow covers = chaos.findViewById(R.id.fgm_chaos_book_coverflow);
        arrive("classifications and books", () -> texts(chaos).containsAll(Arrays.asList("文学", "科幻", "历史")) && covers.getCount() > 0);
        app.waitFor("a book", () -> texts(chaos).contains("活着"));
        Screens.click(app, chaos, "科幻");
        arrive("science fiction books", () -> "三体".equals(((BookEntity) covers.getItemAtPosition(0)).name));
        app.waitFor("a science fiction book", () -> texts(chaos).contains("三体"));
        Screens.click(app, chaos, "小说");
        Activity tag = app.next(chaos);
        assertEquals(com.fenrenix.cheese.ui.activity.tag.TagAct.class, tag.getClass());
        app.waitFor("the tag's books", () -> texts(tag).contains("围城"));
        assertFalse(texts(tag).contains("人类简史"));
        Screens.title(app, tag, "收藏");
        app.waitFor("stored", () -> app.server.app().store().has("tag", "u1", "小说"));
    }

    @Test
    public void ranksOpenTheirBooksAndMoreWithANameFilter() {
        Activity home = found();
        Screens.click(app, home, "排行");
        app.waitFor("ranks", () -> texts(home).contains("分类榜"));
        assertTrue(texts(home).containsAll(Arrays.asList("排行榜", "高分小说榜", "科幻热榜", "历史好书榜")));

        Screens.click(app, home, "评分最高的小说");
        Activity books = app.next(home);
        assertEquals(RankBookAct.class, books.getClass());
        app.waitFor("rank books", () -> texts(books).containsAll(Arrays.asList("活着", "围城", "许三观卖血记", "三体")));
        assertFalse(texts(books).contains("人类简史"));

        more(home, "分类榜");
        Activity more = app.next(home);
        assertEquals(RankMoreAct.class, more.getClass());
        app.waitFor("the section's ranks", () -> texts(more).contains("历史好书榜"));
        assertFalse(texts(more).contains("高分小说榜"));
        AppDriver.type(more, "输入关键字", "科幻");
        Screens.click(app, more, "搜索");
        app.waitFor("filtered", () -> !texts(more).contains("历史好书榜"));
        Screens.click(app, more, "科幻热榜");
        Activity sf = app.next(more);
        app.waitFor("its books", () -> texts(sf).contains("球状闪电"));
    }

    @Test
    public void offlineTheRanksStopLoadingAndSaySo() {
        app.server.stop();
        Activity home = found();
        Screens.click(app, home, "排行");
        FindRankFgm rank = rank(((FragmentActivity) home).getSupportFragmentManager());
        app.waitFor("the loading view gone", () -> rank.loadingLayout.getVisibility() == View.GONE);
        assertTrue(ShadowToast.showedToast("暂无数据！！！"));
        // a pull to refresh that fails stops its spinner
        rank.refreshWidget.setRefreshing(true);
        rank.onRefresh();
        app.waitFor("the spinner stopped", () -> !rank.refreshWidget.isRefreshing());
    }

    FindRankFgm rank(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            FindRankFgm found = f instanceof FindRankFgm ? (FindRankFgm) f : rank(f.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void friendsAreFoundAndFollowed() {
        Activity found = app.logIn("13800000001", "123456");
        Screens.click(app, found, "发现");
        Screens.click(app, found, "找朋友");
        app.waitFor("people", () -> texts(found).contains("关注"));
        View row = Screens.row(found, "苏晚", R.id.adapter_friend_child_layout);
        Screens.clickIn(app, row, "关注");
        app.waitFor("followed", () -> app.server.app().store().has("follow", "u1", "u4"));
        app.waitFor("shown followed", () -> texts(found).contains("已关注"));
    }

    /** Runs what the main looper has now, without moving its clock, until done holds (10 s at most). */
    void arrive(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            app.idle();
            Thread.sleep(5);
        }
    }
}
