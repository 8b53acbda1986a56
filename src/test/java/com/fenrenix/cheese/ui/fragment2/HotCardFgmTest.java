package com.fenrenix.cheese.ui.fragment2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.AppPrefs;
import com.fenrenix.cheese.R;
import com.fenrenix.cheese.ui.Screens;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The hot-card feed on home tab 0, as a later start reaches it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class HotCardFgmTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    private Activity home() {
        return Screens.home(app);
    }

    private static HotCardFgm feed(Activity home) {
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof HotCardFgm) {
                return (HotCardFgm) f;
            }
        }
        throw new AssertionError("no hot-card tab");
    }

    /** The card rows on screen (the banner header and the footer left out). */
    private List<View> rows(HotCardFgm feed) {
        app.pass(Duration.ofMillis(100));
        RecyclerView list = feed.getRecyclerView();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.findViewById(R.id.card_title) != null) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private JsonArray serverFeed() throws Exception {
        URL url = new URL(app.server.baseUrl() + "/v2/pub/home/3?page=1&size=20&tp=0");
        try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject().getAsJsonArray("data");
        }
    }

    @Test
    public void showsTheServersCardsInItsOrderWithTheirTexts() throws Exception {
        Activity home = home();
        HotCardFgm feed = feed(home);
        app.waitFor("the cards", () -> !rows(feed).isEmpty());
        JsonArray cards = serverFeed();
        List<View> rows = rows(feed);
        assertEquals(cards.size(), rows.size());
        for (int i = 0; i < rows.size(); i++) {
            JsonObject card = cards.get(i).getAsJsonObject();
            assertEquals(card.get("title").getAsString(), text(rows.get(i), R.id.card_title));
            assertEquals(card.get("desc").getAsString(), text(rows.get(i), R.id.card_content));
            assertEquals(card.getAsJsonObject("user").get("name").getAsString(), text(rows.get(i), R.id.adapter_channel_detail_card_user_name));
            assertEquals(card.get("channelName").getAsString(), text(rows.get(i), R.id.adapter_channel_detail_card_channel_name));
        }
        // tab 0's title bar: scan on the left, search on the right
        assertEquals(Arrays.asList("扫一扫", "芝士", "搜索"), AppDriver.texts(home.findViewById(R.id.common_title_layout)));

        // the banner above the cards goes away by its close button
        View list = feed.getRecyclerView();
        AppDriver.assertShown(list.findViewById(R.id.fgm_hot_card_header_banner));
        Screens.clickIn(app, list, "关闭横幅");
        app.waitFor("the banner gone", () -> list.findViewById(R.id.fgm_hot_card_header_banner) == null || !list.findViewById(R.id.fgm_hot_card_header_banner).isShown());
    }

    @Test
    public void praiseAsksForLoginThenCountsOnScreenAndOnTheServerAndTogglesBack() {
        HotCardFgm feed = feed(home());
        app.waitFor("the cards", () -> !rows(feed).isEmpty());
        Screens.clickIn(app, rows(feed).get(0), "赞");
        Activity login = app.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        HotCardFgm again = feed(Screens.logIn(app, login, "13800000002"));
        String me = AppPrefs.getAuthToken();

        app.waitFor("the cards", () -> !rows(again).isEmpty());
        View row = rows(again).get(0);
        String id = serverCard0("id");
        int before = Integer.parseInt(serverCard0("praise"));
        assertFalse(app.server.app().store().has("praise", me, id));
        assertEquals(before > 0 ? before + "" : "", text(row, R.id.card_praise_show));

        Screens.clickIn(app, row, "赞");
        app.waitFor("praise", () -> text(row, R.id.card_praise_show).equals((before + 1) + ""));
        assertTrue(app.server.app().store().has("praise", me, id));
        assertTrue(row.findViewById(R.id.card_praise_show).isSelected());
        assertEquals((before + 1) + "", serverCard0("praise"));

        assertEquals("已赞", text(row, R.id.card_praise_word));
        Screens.clickIn(app, row, "已赞");
        app.waitFor("praise taken back", () -> text(row, R.id.card_praise_show).equals(before > 0 ? before + "" : ""));
        assertFalse(app.server.app().store().has("praise", me, id));
        assertEquals(before + "", serverCard0("praise"));
    }

    private String serverCard0(String field) {
        try {
            return serverFeed().get(0).getAsJsonObject().get(field).getAsString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void offlineTheFeedShowsItsRetryStateInsteadOfCards() {
        app.server.stop();
        Activity home = home();
        HotCardFgm feed = feed(home);
        View retry = feed.getView().findViewById(R.id.common_loading_text);
        app.waitFor("the retry state", () -> retry.isShown());
        assertEquals("加载失败，点击重试", ((TextView) retry).getText().toString());
        assertTrue(rows(feed).isEmpty());
    }
}
