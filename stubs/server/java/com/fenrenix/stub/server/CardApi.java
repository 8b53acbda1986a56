// Part of the stand-in for the app's backend and its push server (StubServer): those servers can't be had.
package com.fenrenix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static com.fenrenix.stub.server.AppApi.body;
import static com.fenrenix.stub.server.AppApi.done;
import static com.fenrenix.stub.server.AppApi.fail;
import static com.fenrenix.stub.server.AppApi.page;
import static com.fenrenix.stub.server.AppApi.q;
import static com.fenrenix.stub.server.AppApi.qi;
import static com.fenrenix.stub.server.AppStore.i;
import static com.fenrenix.stub.server.AppStore.s;

/**
 * Cards and channels: the home feed with its banner, card detail, follow-up and related cards,
 * channel and book card lists, stored and own cards, praise, store, report, delete, create, card
 * comments; channel blocks, tags, search, detail, members, follow and create.
 */
class CardApi {

    private final AppApi api;
    private final AppStore store;

    CardApi(AppApi api) {
        this.api = api;
        this.store = api.store;
        api.route("GET", "/v2/pub/home/3", this::home);
        api.route("GET", "/v2/pub/card/{id}/detail", req -> api.data(store.card(api.row("cards", req.param("id")), api.viewer(req))));
        api.route("GET", "/v2/pub/card/{id}/card/list", this::followUps);
        api.route("GET", "/v2/pub/card/{id}/users", this::cardUsers);
        api.route("GET", "/v2/pub/card/{id}/cmt", req -> {
            api.row("cards", req.param("id"));
            JsonArray a = new JsonArray();
            page(req, store.where("cardCmts", "cardId", req.param("id"))).forEach(c -> a.add(store.withUser(c, api.viewer(req))));
            return api.data(a);
        });
        api.route("GET", "/v2/pub/channel/{id}/card/list/3", req -> {
            api.row("channels", req.param("id"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : top(store.where("cards", "channel", req.param("id")))) {
                if (qi(req, "tp", 0) != 1 || i(c, "essence") == 1) {
                    out.add(c);
                }
            }
            return api.data(store.cards(page(req, out), api.viewer(req)));
        });
        api.route("GET", "/v2/pub/book/{id}/card/3", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : store.t("cards")) {
                if (c.has("extra") && req.param("id").equals(s(c.getAsJsonObject("extra"), "bid"))) {
                    out.add(c);
                }
            }
            return api.data(store.cards(page(req, out), api.viewer(req)), "total", out.size());
        });
        api.route("GET", "/v2/me/card/store", req -> stored(req, api.uid(req)));
        api.route("GET", "/v2/me/user/{id}/card/store", req -> stored(req, s(api.row("users", req.param("id")), "id")));
        api.route("GET", "/v2/me/card/3", req -> api.data(store.cards(page(req, store.where("cards", "uid", api.uid(req))), api.viewer(req))));
        api.route("POST", "/v2/me/card/create", this::create);
        api.route("POST", "/v2/me/card/{id}/praise", req -> mark(req, "praise", true));
        api.route("DELETE", "/v2/me/card/{id}/praise", req -> mark(req, "praise", false));
        api.route("POST", "/v2/me/card/{id}/store", req -> mark(req, "store", true));
        api.route("DELETE", "/v2/me/card/{id}/store", req -> mark(req, "store", false));
        api.route("POST", "/v2/me/card/{id}/report", req -> {
            api.row("cards", req.param("id"));
            return api.report(req, "card");
        });
        api.route("POST", "/v2/me/card/{id}/cmt", this::comment);
        api.route("DELETE", "/v2/me/card/cmt/{id}", req -> {
            JsonObject c = api.row("cardCmts", req.param("id"));
            String me = api.uid(req);
            JsonObject card = store.get("cards", s(c, "cardId"));
            if (!me.equals(s(c, "uid")) && (card == null || !me.equals(s(card, "uid")))) {
                throw fail(403, "只能删除自己的评论");
            }
            store.t("cardCmts").remove(c);
            return done();
        });
        api.route("DELETE", "/v2/me/card/{id}", req -> {
            JsonObject c = api.row("cards", req.param("id"));
            if (!api.uid(req).equals(s(c, "uid"))) {
                throw fail(403, "只能删除自己的卡片");
            }
            store.t("cards").remove(c);
            store.t("cardCmts").removeAll(store.where("cardCmts", "cardId", s(c, "id")));
            return done();
        });

        api.route("GET", "/v2/pub/channel", req -> {
            JsonArray blocks = new JsonArray();
            for (JsonObject b : store.t("blocks")) {
                JsonObject o = b.deepCopy();
                o.remove("items");
                List<JsonObject> channels = channelRows(b);
                o.addProperty("num", channels.size());
                o.add("data", store.channels(channels.subList(0, Math.min(channels.size(), Math.max(1, i(b, "limit")))), api.viewer(req)));
                blocks.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("blocks", blocks);
            return api.ok(o);
        });
        api.route("GET", "/v2/pub/block/{id}", req -> api.data(store.channels(page(req, channelRows(api.row("blocks", req.param("id")))), api.viewer(req))));
        api.route("GET", "/v2/pub/channel/tags", req -> api.data(store.seed.get("channelTags")));
        api.route("GET", "/v2/pub/channel/search", this::searchChannels);
        api.route("GET", "/v2/pub/channel/list", req -> api.data(store.channels(page(req, store.t("channels")), api.viewer(req))));
        api.route("GET", "/v2/pub/channel/{id}/detail", req -> api.data(store.channel(api.row("channels", req.param("id")), api.viewer(req))));
        api.route("GET", "/v2/pub/channel/{id}/user", req -> {
            JsonObject ch = api.row("channels", req.param("id"));
            List<String> members = new ArrayList<>(store.to("member", s(ch, "id")));
            members.remove(s(ch, "uid"));
            JsonObject o = new JsonObject();
            o.add("owner", store.user(s(ch, "uid"), api.viewer(req)));
            o.add("data", store.users(page(req, members), api.viewer(req)));
            return api.ok(o);
        });
        api.route("GET", "/v2/me/channel/follow", req -> {
            String me = api.uid(req);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject ch : store.t("channels")) {
                boolean own = me.equals(s(ch, "uid"));
                if (qi(req, "tp", 1) == 2 ? own : store.has("member", me, s(ch, "id")) && !own) {
                    out.add(ch);
                }
            }
            return api.data(store.channels(page(req, out), me));
        });
        api.route("POST", "/v2/me/channel/{id}/follow", req -> follow(req, true));
        api.route("DELETE", "/v2/me/channel/{id}/follow", req -> follow(req, false));
        api.route("POST", "/v2/me/channel/create", this::createChannel);
    }

    /** Cards that start a thread (not follow-ups). */
    private static List<JsonObject> top(List<JsonObject> cards) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : cards) {
            if (s(c, "pid") == null) {
                out.add(c);
            }
        }
        return out;
    }

    /** The feed: tp 1 = cards of followed channels and users, else all; essence first on page 1. */
    private Response home(Request req) throws IOException {
        String me = api.viewer(req);
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject c : top(store.t("cards"))) {
            if (qi(req, "tp", 0) != 1 || me != null && (store.has("member", me, s(c, "channel")) || store.has("follow", me, s(c, "uid")))) {
                cards.add(c);
            }
        }
        cards.sort((a, b) -> i(b, "essence") - i(a, "essence"));
        JsonObject o = new JsonObject();
        o.addProperty("signed", me != null && PeopleApi.signedToday(store, me) ? 1 : 0);
        o.add("data", store.cards(page(req, cards), me));
        if (qi(req, "page", 1) == 1) {
            o.add("banner", store.seed.get("banner"));
        }
        return api.ok(o);
    }

    /** tp 0 = follow-ups of the card (sort 1 newest first), tp 1 = other cards of its channel. */
    private Response followUps(Request req) throws IOException {
        JsonObject card = api.row("cards", req.param("id"));
        List<JsonObject> out = new ArrayList<>();
        if (qi(req, "tp", 0) == 1) {
            for (JsonObject c : top(store.where("cards", "channel", s(card, "channel")))) {
                if (c != card) {
                    out.add(c);
                }
            }
        } else {
            out.addAll(store.where("cards", "pid", s(card, "id")));
            if (qi(req, "sort", 0) != 1) {
                Collections.reverse(out);
            }
        }
        return api.data(store.cards(page(req, out), api.viewer(req)));
    }

    /** The card's owner first, then who followed it up or commented (for @). */
    private Response cardUsers(Request req) throws IOException {
        JsonObject card = api.row("cards", req.param("id"));
        Set<String> ids = new LinkedHashSet<>();
        ids.add(s(card, "uid"));
        store.where("cards", "pid", s(card, "id")).forEach(c -> ids.add(s(c, "uid")));
        store.where("cardCmts", "cardId", s(card, "id")).forEach(c -> ids.add(s(c, "uid")));
        return api.data(store.users(page(req, new ArrayList<>(ids)), api.viewer(req)));
    }

    private Response stored(Request req, String uid) throws IOException {
        List<String> ids = store.from("store", uid);
        Collections.reverse(ids);
        List<JsonObject> cards = new ArrayList<>();
        for (String id : ids) {
            JsonObject c = store.get("cards", id);
            if (c != null) {
                cards.add(c);
            }
        }
        return api.data(store.cards(page(req, cards), api.viewer(req)));
    }

    private Response mark(Request req, String kind, boolean on) {
        store.link(kind, api.uid(req), s(api.row("cards", req.param("id")), "id"), on);
        return done();
    }

    /**
     * A new card in a channel (title) or a follow-up of card pid; by tp: 2 images, 3 book,
     * 4 video, 5 music (link, name, thumbnail...).
     */
    private Response create(Request req) throws IOException {
        String me = api.uid(req);
        JsonObject b = body(req);
        int tp = i(b, "tp");
        JsonObject card = new JsonObject();
        card.addProperty("uid", me);
        card.addProperty("tp", tp);
        card.addProperty("desc", s(b, "desc"));
        String pid = s(b, "pid");
        if (pid != null && !pid.isEmpty()) {
            JsonObject parent = api.row("cards", pid);
            card.addProperty("pid", pid);
            card.addProperty("channel", s(parent, "channel"));
        } else {
            api.row("channels", s(b, "channel"));
            card.addProperty("channel", s(b, "channel"));
            card.addProperty("title", s(b, "title"));
        }
        if ((s(b, "desc") == null || s(b, "desc").trim().isEmpty()) && tp == 1) {
            throw fail(400, "请输入内容");
        }
        JsonObject extra = new JsonObject();
        String thumb = s(b, "thumbnail");
        if (tp == 1) {
            // the detail page shows text cards as HTML
            extra.addProperty("html", "<p>" + s(b, "desc").replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                    .replace("\n", "</p><p>") + "</p>");
        } else if (tp == 2 && b.has("imgs")) {
            JsonArray album = new JsonArray();
            for (JsonElement e : b.getAsJsonArray("imgs")) {
                if (s(e.getAsJsonObject(), "id") == null) {
                    continue;
                }
                JsonObject img = new JsonObject();
                img.addProperty("url", AppStore.img(s(e.getAsJsonObject(), "id")));
                img.addProperty("width", i(e.getAsJsonObject(), "width"));
                img.addProperty("height", i(e.getAsJsonObject(), "height"));
                album.add(img);
            }
            if (album.size() > 0) {
                card.add("thumbnail", album.get(0));
                card.addProperty("img", s(album.get(0).getAsJsonObject(), "url"));
            }
        } else if (tp == 3) {
            JsonObject book = api.row("books", s(b, "bid"));
            extra.addProperty("bid", s(book, "id"));
            JsonObject cb = new JsonObject();
            for (String k : new String[] {"id", "img", "name", "author", "rating", "recommend"}) {
                if (book.has(k)) {
                    cb.add(k, book.get(k));
                }
            }
            extra.add("book", cb);
            thumb = thumb == null || thumb.isEmpty() ? s(book, "img") : thumb;
        } else if (tp == 4 || tp == 5) {
            for (String k : new String[] {"link", "name", "artists", "album"}) {
                if (b.has(k)) {
                    extra.add(k, b.get(k));
                }
            }
        }
        if (thumb != null && !thumb.isEmpty()) {
            JsonObject t = new JsonObject();
            t.addProperty("url", AppStore.img(thumb));
            t.addProperty("width", 160);
            t.addProperty("height", 160);
            card.add("thumbnail", t);
        }
        card.add("extra", extra);
        store.add("cards", card);
        PeopleApi.notifyAt(store, b, me, 13, s(card, "id"), s(b, "desc"));
        if (pid != null && !pid.isEmpty()) {
            PeopleApi.notify(store, s(store.get("cards", pid), "uid"), me, 14, pid, s(b, "desc"));
        }
        return api.data(store.card(card, me));
    }

    private Response comment(Request req) throws IOException {
        String me = api.uid(req);
        JsonObject card = api.row("cards", req.param("id"));
        JsonObject b = body(req);
        if (s(b, "content") == null || s(b, "content").trim().isEmpty()) {
            throw fail(400, "请输入评论内容");
        }
        JsonObject c = new JsonObject();
        c.addProperty("cardId", s(card, "id"));
        c.addProperty("uid", me);
        c.addProperty("content", s(b, "content"));
        store.add("cardCmts", c);
        PeopleApi.notifyAt(store, b, me, 15, s(card, "id"), s(b, "content"));
        PeopleApi.notify(store, s(card, "uid"), me, 16, s(card, "id"), s(b, "content"));
        return api.ok(store.withUser(c, api.viewer(req)));
    }

    private List<JsonObject> channelRows(JsonObject block) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : block.getAsJsonArray("items")) {
            JsonObject ch = store.get("channels", id.getAsString());
            if (ch != null) {
                out.add(ch);
            }
        }
        return out;
    }

    /** Channels whose title holds the name and that carry every tag of "tags=a,b,". */
    private Response searchChannels(Request req) throws IOException {
        String name = q(req, "name");
        String tags = q(req, "tags");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ch : store.t("channels")) {
            boolean ok = name == null || name.isEmpty() || s(ch, "title").contains(name);
            if (tags != null) {
                for (String tag : tags.split(",")) {
                    ok &= tag.isEmpty() || ch.has("tags") && ch.getAsJsonArray("tags").toString().contains("\"" + tag + "\"");
                }
            }
            if (ok) {
                out.add(ch);
            }
        }
        return api.data(store.channels(page(req, out), api.viewer(req)));
    }

    private Response follow(Request req, boolean on) {
        String me = api.uid(req);
        JsonObject ch = api.row("channels", req.param("id"));
        if (!on && me.equals(s(ch, "uid"))) {
            throw fail(400, "不能退出自己创建的频道");
        }
        store.link("member", me, s(ch, "id"), on);
        return done();
    }

    /** {title, desc, tags, img:{id,width,height}} -> the new channel's id as text. */
    private Response createChannel(Request req) throws IOException {
        String me = api.uid(req);
        JsonObject b = body(req);
        if (s(b, "title") == null || s(b, "title").trim().isEmpty()) {
            throw fail(400, "请输入频道名称");
        }
        for (JsonObject ch : store.t("channels")) {
            if (s(b, "title").trim().equals(s(ch, "title"))) {
                throw fail(400, "频道名称已存在");
            }
        }
        JsonObject ch = new JsonObject();
        ch.addProperty("uid", me);
        ch.addProperty("title", s(b, "title").trim());
        ch.addProperty("desc", s(b, "desc"));
        ch.add("tags", b.has("tags") && b.get("tags").isJsonArray() ? b.get("tags") : new JsonArray());
        JsonObject img = new JsonObject();
        JsonObject sent = b.has("img") && b.get("img").isJsonObject() ? b.getAsJsonObject("img") : new JsonObject();
        img.addProperty("url", AppStore.img(s(sent, "id")));
        img.addProperty("width", i(sent, "width"));
        img.addProperty("height", i(sent, "height"));
        ch.add("img", img);
        store.add("channels", ch);
        store.link("member", me, s(ch, "id"), true);
        return Response.text(200, s(ch, "id"));
    }
}
