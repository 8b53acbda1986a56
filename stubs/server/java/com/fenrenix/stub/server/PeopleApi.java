// Part of the stand-in for the app's backend and its push server (StubServer): those servers can't be had.
package com.fenrenix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.fenrenix.stub.server.AppApi.body;
import static com.fenrenix.stub.server.AppApi.done;
import static com.fenrenix.stub.server.AppApi.fail;
import static com.fenrenix.stub.server.AppApi.page;
import static com.fenrenix.stub.server.AppApi.q;
import static com.fenrenix.stub.server.AppApi.qi;
import static com.fenrenix.stub.server.AppApi.ql;
import static com.fenrenix.stub.server.AppApi.until;
import static com.fenrenix.stub.server.AppStore.i;
import static com.fenrenix.stub.server.AppStore.s;

/**
 * People: my profile and its edits, other users, follow, fans and followings, search, contacts,
 * strangers, posts, friend discovery; notices, unread counts, private messages; daily sign,
 * tasks, point records and the points-mall login.
 */
class PeopleApi {

    private static final List<String> PROFILE = Arrays.asList("icon", "sex", "city", "constellation", "name", "signature", "hoby", "desc");

    private final AppApi api;
    private final AppStore store;

    PeopleApi(AppApi api) {
        this.api = api;
        this.store = api.store;
        api.route("GET", "/v2/me", req -> api.ok(store.user(api.uid(req), api.uid(req))));
        api.route("GET", "/v2/me/user/search", this::search);
        api.route("GET", "/v2/me/user/{id}", req -> {
            String id = s(api.row("users", req.param("id")), "id");
            String me = api.viewer(req);
            if (me != null && !me.equals(id)) {
                store.link("visit", me, id, false);
                store.link("visit", me, id, true);
            }
            return api.ok(store.user(id, me));
        });
        api.route("GET", "/v2/me/user/{id}/attentions", req -> people(req, store.from("follow", s(api.row("users", req.param("id")), "id"))));
        api.route("GET", "/v2/me/user/{id}/fans", req -> people(req, store.to("follow", s(api.row("users", req.param("id")), "id"))));
        api.route("POST", "/api/me/user/addattentionfans", req -> follow(req, true));
        api.route("POST", "/api/me/user/delattentionfans", req -> follow(req, false));
        api.route("POST", "/v2/me/update", this::update);
        api.route("POST", "/api/me/cover", req -> {
            String cover = s(body(req), "cover");
            if (cover == null || cover.isEmpty()) {
                store.get("users", api.uid(req)).remove("cover");
            } else {
                store.get("users", api.uid(req)).addProperty("cover", AppStore.img(cover));
            }
            return done();
        });
        api.route("GET", "/v2/me/post", req -> posts(req, api.uid(req)));
        api.route("GET", "/v2/me/user/{id}/post", req -> posts(req, s(api.row("users", req.param("id")), "id")));
        api.route("GET", "/v2/pub/discovery/friend", this::discoverFriends);
        api.route("GET", "/api/me/user/{id}/contacts", this::contacts);
        api.route("GET", "/api/me/user/{id}/friends", req -> {
            String me = api.uid(req);
            List<String> mutual = new ArrayList<>();
            for (String id : store.from("follow", me)) {
                if (store.has("follow", id, me)) {
                    mutual.add(id);
                }
            }
            return api.ok(store.users(mutual, me));
        });
        api.route("GET", "/api/me/user/{id}/strangers", req -> {
            String me = api.uid(req);
            List<String> ids = new ArrayList<>();
            for (JsonObject u : store.t("users")) {
                if (!s(u, "id").equals(me) && !store.has("follow", me, s(u, "id")) && !store.has("black", me, s(u, "id"))) {
                    ids.add(s(u, "id"));
                }
            }
            // offset is the app's random seed for one paging run: it turns the order, it skips none.
            if (!ids.isEmpty()) {
                Collections.rotate(ids, -(Math.max(0, qi(req, "offset", 0)) % ids.size()));
            }
            return api.ok(store.users(page(req, ids), me));
        });

        api.route("GET", "/api/me/notification/list", req -> {
            String me = api.uid(req);
            JsonArray a = new JsonArray();
            // the reply shows which were new; once listed they count as read
            for (JsonObject n : until(req, store.where("notices", "uidTo", me))) {
                a.add(notice(n));
                n.addProperty("hasRead", 1);
            }
            return api.ok(a);
        });
        api.route("POST", "/api/me/notification", this::actOnNotices);
        api.route("GET", "/api/me/notification/unread", this::unread);
        api.route("GET", "/api/me/msg", this::conversations);
        api.route("GET", "/api/me/user/{id}/receive", this::messages);
        api.route("POST", "/api/me/user/{id}/send", this::send);
        api.route("POST", "/api/me/msg/clear", this::clear);

        api.route("POST", "/v2/me/sign", this::sign);
        api.route("GET", "/v2/me/sign/daily", this::daily);
        api.route("GET", "/v2/me/task/list", this::tasks);
        api.route("GET", "/v2/me/point/record", req -> {
            JsonArray a = new JsonArray();
            for (JsonObject p : page(req, store.where("points", "uid", api.uid(req)))) {
                JsonObject o = p.deepCopy();
                o.remove("uid");
                a.add(o);
            }
            return api.data(a);
        });
        api.route("GET", "/v2/me/shop/login", req -> {
            String me = api.uid(req);
            return Response.text(200, api.server.baseUrl() + "/shop?uid=" + me + "&credits=" + points(me));
        });
        api.route("GET", "/shop", req -> {
            String me = req.field("uid");
            JsonObject user = api.row("users", me);
            String html = "<html><head><meta charset=\"utf-8\"><title>积分商城</title></head><body><h1>积分商城</h1><p>"
                    + s(user, "name") + "：" + points(me) + " 积分</p></body></html>";
            return new Response(200, "text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
    }

    static boolean today(long ct) {
        return Instant.ofEpochMilli(ct).atZone(ZoneId.systemDefault()).toLocalDate().equals(LocalDate.now());
    }

    /** Adds a notice of type tp for the user from the actor about the target (nid). */
    static void notify(AppStore store, String to, String from, int tp, String nid, String content) {
        if (to == null || to.equals(from)) {
            return;
        }
        JsonObject n = new JsonObject();
        n.addProperty("tp", tp);
        n.addProperty("uidTo", to);
        n.addProperty("uidFrom", from);
        n.addProperty("nid", nid);
        n.addProperty("content", content);
        n.addProperty("hasRead", 0);
        if (tp == 8) {
            JsonObject book = store.get("books", nid);
            n.addProperty("bookId", nid);
            n.addProperty("bookName", s(book, "name"));
            n.addProperty("icon", s(book, "img"));
        }
        store.add("notices", n);
    }

    /** A notice for every user named in the body's "at" list. */
    static void notifyAt(AppStore store, JsonObject body, String from, int tp, String nid, String content) {
        if (body.has("at") && body.get("at").isJsonArray()) {
            for (JsonElement id : body.getAsJsonArray("at")) {
                notify(store, id.getAsString(), from, tp, nid, content);
            }
        }
    }

    private JsonObject notice(JsonObject n) {
        JsonObject o = n.deepCopy();
        o.add("user", store.brief(s(n, "uidFrom"), s(n, "uidTo")));
        o.addProperty("uid", s(n, "uidFrom"));
        // the row shows the sender's name and avatar unless the notice has its own
        JsonObject from = store.get("users", s(n, "uidFrom"));
        if (!o.has("title")) {
            o.addProperty("title", s(from, "name"));
        }
        if (!o.has("icon")) {
            o.addProperty("icon", s(from, "icon"));
        }
        return o;
    }

    /** {total, data:[User]} of the ids, newest first. */
    private Response people(Request req, List<String> ids) throws IOException {
        List<String> list = new ArrayList<>(ids);
        Collections.reverse(list);
        return api.data(store.users(page(req, list), api.viewer(req)), "total", list.size());
    }

    /** Users whose name holds the text: tp 1 among whom I follow, 2 among my fans, else all. */
    private Response search(Request req) throws IOException {
        String name = q(req, "name");
        String me = api.viewer(req);
        int tp = qi(req, "tp", 0);
        List<String> ids = new ArrayList<>();
        for (JsonObject u : store.t("users")) {
            String id = s(u, "id");
            boolean inList = tp == 1 ? me != null && store.has("follow", me, id)
                    : tp != 2 || me != null && store.has("follow", id, me);
            if (inList && !id.equals(me) && (name == null || String.valueOf(s(u, "name")).contains(name))) {
                ids.add(id);
            }
        }
        return api.ok(store.users(page(req, ids), me));
    }

    private Response follow(Request req, boolean on) throws IOException {
        String me = api.uid(req);
        String id = s(api.row("users", s(body(req), "userId")), "id");
        if (id.equals(me)) {
            throw fail(400, "不能关注自己");
        }
        if (on && store.has("black", id, me)) {
            throw fail(403, "对方已将你拉黑");
        }
        boolean was = store.has("follow", me, id);
        store.link("follow", me, id, on);
        if (on && !was) {
            notify(store, id, me, 3, me, null);
        }
        return done();
    }

    /** Sets the sent profile fields; icon is an uploaded key, sex a number, name not empty. */
    private Response update(Request req) throws IOException {
        JsonObject user = store.get("users", api.uid(req));
        JsonObject b = body(req);
        if (b.size() == 0) {
            throw fail(400, "没有要修改的资料");
        }
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            if (!PROFILE.contains(e.getKey())) {
                throw fail(400, "不能修改" + e.getKey());
            }
            String v = e.getValue().isJsonNull() ? "" : e.getValue().getAsString();
            if (e.getKey().equals("name") && v.trim().isEmpty()) {
                throw fail(400, "昵称不能为空");
            }
            if (e.getKey().equals("sex")) {
                user.addProperty("sex", e.getValue().getAsInt());
            } else {
                user.addProperty(e.getKey(), e.getKey().equals("icon") ? AppStore.img(v) : v);
            }
        }
        if (PeopleApi.profileDone(user) && store.where("points", "uid", s(user, "id")).stream().noneMatch(p -> i(p, "tp") == 1)) {
            addPoints(s(user, "id"), 1, "完善资料");
        }
        return done();
    }

    static boolean profileDone(JsonObject user) {
        return s(user, "icon") != null && s(user, "signature") != null && !s(user, "signature").isEmpty();
    }

    /** The user's cards as posts: {id, user, txt, ct, tp (1 with image), card}. */
    private Response posts(Request req, String uid) throws IOException {
        JsonArray a = new JsonArray();
        for (JsonObject c : until(req, store.where("cards", "uid", uid))) {
            JsonObject p = new JsonObject();
            p.addProperty("id", s(c, "id"));
            p.add("user", store.brief(uid, api.viewer(req)));
            p.addProperty("txt", s(c, "desc"));
            p.add("ct", c.get("ct"));
            p.addProperty("tp", c.has("thumbnail") ? 1 : 0);
            p.add("card", store.card(c, api.viewer(req)));
            a.add(p);
        }
        return api.data(a);
    }

    /** Other users (not followed yet, none blocked) with their latest cards; rand turns the list. */
    private Response discoverFriends(Request req) throws IOException {
        String me = api.viewer(req);
        List<JsonObject> users = new ArrayList<>();
        for (JsonObject u : store.t("users")) {
            String id = s(u, "id");
            if (!id.equals(me) && (me == null || !store.has("follow", me, id) && !store.has("black", me, id))) {
                users.add(u);
            }
        }
        if (!users.isEmpty()) {
            Collections.rotate(users, -(qi(req, "rand", 0) % users.size()));
        }
        JsonArray a = new JsonArray();
        for (JsonObject u : page(req, users)) {
            JsonObject f = new JsonObject();
            f.add("user", store.brief(s(u, "id"), me));
            List<JsonObject> cards = store.where("cards", "uid", s(u, "id"));
            f.add("cards", store.cards(cards.subList(0, Math.min(3, cards.size())), me));
            a.add(f);
        }
        return api.data(a);
    }

    /** {users: whom I follow and my fans, recentUsers: whom I wrote to lately}. */
    private Response contacts(Request req) {
        String me = api.uid(req);
        Set<String> all = new LinkedHashSet<>(store.from("follow", me));
        all.addAll(store.to("follow", me));
        Set<String> recent = new LinkedHashSet<>();
        for (JsonObject m : store.t("chats")) {
            if (me.equals(s(m, "from")) && recent.size() < 5) {
                recent.add(s(m, "to"));
            }
        }
        JsonObject o = new JsonObject();
        o.add("users", store.users(new ArrayList<>(all), me));
        o.add("recentUsers", store.users(new ArrayList<>(recent), me));
        return api.ok(o);
    }

    /** act 2 deletes the notices, any other act marks them read. */
    private Response actOnNotices(Request req) throws IOException {
        String me = api.uid(req);
        JsonObject b = body(req);
        Set<String> ids = new LinkedHashSet<>();
        if (b.has("id") && b.get("id").isJsonArray()) {
            b.getAsJsonArray("id").forEach(e -> ids.add(e.getAsString()));
        }
        List<JsonObject> mine = store.where("notices", "uidTo", me);
        for (JsonObject n : mine) {
            if (ids.contains(s(n, "id"))) {
                if (i(b, "act") == 2) {
                    store.t("notices").remove(n);
                } else {
                    n.addProperty("hasRead", 1);
                }
            }
        }
        return done();
    }

    /** {count: unread notices, timelineCount: cards of followed users since, msgCount: unread messages}. */
    private Response unread(Request req) throws IOException {
        String me = api.uid(req);
        int count = 0;
        for (JsonObject n : store.where("notices", "uidTo", me)) {
            count += i(n, "hasRead") == 0 ? 1 : 0;
        }
        int msgs = 0;
        for (JsonObject m : store.where("chats", "to", me)) {
            msgs += i(m, "read") == 0 && !store.has("hide", me, s(m, "id")) ? 1 : 0;
        }
        long since = ql(req, "since");
        int cards = 0;
        for (JsonObject c : store.t("cards")) {
            cards += since > 0 && c.get("ct").getAsLong() > since && store.has("follow", me, s(c, "uid")) ? 1 : 0;
        }
        JsonObject o = new JsonObject();
        o.addProperty("count", count);
        o.addProperty("timelineCount", cards);
        o.addProperty("msgCount", msgs);
        return api.ok(o);
    }

    /** A message as the viewer keeps it: uidTo = viewer, uidFrom = the other side, kind 0 = own. */
    private JsonObject chat(JsonObject m, String me) {
        boolean own = me.equals(s(m, "from"));
        String other = own ? s(m, "to") : s(m, "from");
        JsonObject u = store.get("users", other);
        JsonObject o = new JsonObject();
        o.add("id", m.get("id"));
        o.add("ct", m.get("ct"));
        o.addProperty("uidFrom", other);
        o.addProperty("uidTo", me);
        o.addProperty("title", s(u, "name"));
        o.addProperty("icon", s(u, "icon"));
        o.add("content", m.get("content"));
        o.addProperty("kind", own ? 0 : 1);
        o.addProperty("send", own);
        return o;
    }

    private List<JsonObject> between(String me, String other) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : store.t("chats")) {
            boolean mine = me.equals(s(m, "from")) && other.equals(s(m, "to")) || other.equals(s(m, "from")) && me.equals(s(m, "to"));
            if (mine && !store.has("hide", me, s(m, "id"))) {
                out.add(m);
            }
        }
        return out;
    }

    /** One entry per person I exchanged messages with: the latest message and the unread count. */
    private Response conversations(Request req) {
        String me = api.uid(req);
        Map<String, JsonObject> latest = new LinkedHashMap<>();
        Map<String, Integer> unread = new LinkedHashMap<>();
        for (JsonObject m : store.t("chats")) {
            if (store.has("hide", me, s(m, "id")) || !me.equals(s(m, "from")) && !me.equals(s(m, "to"))) {
                continue;
            }
            JsonObject c = chat(m, me);
            String other = s(c, "uidFrom");
            latest.putIfAbsent(other, c);
            unread.merge(other, me.equals(s(m, "to")) && i(m, "read") == 0 ? 1 : 0, Integer::sum);
        }
        JsonArray a = new JsonArray();
        for (JsonObject c : latest.values()) {
            c.addProperty("num", unread.get(s(c, "uidFrom")));
            c.remove("kind");
            c.remove("send");
            a.add(c);
        }
        return api.ok(a);
    }

    /** Messages with the user: older than until (count), or newer than since; marks them read. */
    private Response messages(Request req) throws IOException {
        String me = api.uid(req);
        String other = s(api.row("users", req.param("id")), "id");
        JsonArray a = new JsonArray();
        for (JsonObject m : until(req, between(me, other))) {
            if (me.equals(s(m, "to"))) {
                m.addProperty("read", 1);
            }
            a.add(chat(m, me));
        }
        return api.ok(a);
    }

    private Response send(Request req) throws IOException {
        String me = api.uid(req);
        String other = s(api.row("users", req.param("id")), "id");
        String text = s(body(req), "text");
        if (text == null || text.trim().isEmpty()) {
            throw fail(400, "请输入内容");
        }
        if (store.has("black", other, me)) {
            throw fail(403, "对方已将你拉黑");
        }
        JsonObject m = new JsonObject();
        m.addProperty("from", me);
        m.addProperty("to", other);
        m.addProperty("content", text);
        m.addProperty("read", 0);
        store.add("chats", m);
        return api.ok(chat(m, me));
    }

    /** tp 1 hides the messages of the ids, tp 2 whole conversations with the users of the ids. */
    private Response clear(Request req) throws IOException {
        String me = api.uid(req);
        JsonObject b = body(req);
        if (!b.has("ids") || !b.get("ids").isJsonArray()) {
            throw fail(400, "没有选择消息");
        }
        for (JsonElement e : b.getAsJsonArray("ids")) {
            if (i(b, "tp") == 2) {
                between(me, e.getAsString()).forEach(m -> store.link("hide", me, s(m, "id"), true));
            } else {
                JsonObject m = store.get("chats", e.getAsString());
                if (m != null && (me.equals(s(m, "from")) || me.equals(s(m, "to")))) {
                    store.link("hide", me, s(m, "id"), true);
                }
            }
        }
        return done();
    }

    int points(String uid) {
        int sum = 0;
        for (JsonObject p : store.where("points", "uid", uid)) {
            sum += i(p, "point");
        }
        return sum;
    }

    private void addPoints(String uid, int tp, String op) {
        JsonObject task = null;
        for (JsonObject t : store.t("tasks")) {
            if (i(t, "tp") == tp) {
                task = t;
            }
        }
        JsonObject p = new JsonObject();
        p.addProperty("uid", uid);
        p.addProperty("tp", tp);
        p.addProperty("op", op);
        p.addProperty("point", task == null ? 1 : i(task, "point"));
        store.add("points", p);
    }

    /** Days signed in a row up to today (or yesterday). */
    private int signDays(String uid) {
        Set<LocalDate> days = new LinkedHashSet<>();
        for (JsonObject p : store.where("points", "uid", uid)) {
            if (i(p, "tp") == 2) {
                days.add(Instant.ofEpochMilli(p.get("ct").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate());
            }
        }
        LocalDate d = days.contains(LocalDate.now()) ? LocalDate.now() : LocalDate.now().minusDays(1);
        int n = 0;
        while (days.contains(d)) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }

    static boolean signedToday(AppStore store, String uid) {
        for (JsonObject p : store.where("points", "uid", uid)) {
            if (i(p, "tp") == 2 && today(p.get("ct").getAsLong())) {
                return true;
            }
        }
        return false;
    }

    private Response sign(Request req) {
        String me = api.uid(req);
        if (signedToday(store, me)) {
            throw fail(400, "今天已经签到过了");
        }
        addPoints(me, 2, "每日签到");
        return done();
    }

    /** Today's sign card (the seed's signs in turn by day) with the points it gave: {data, words}. */
    private Response daily(Request req) {
        String me = api.uid(req);
        List<JsonObject> signs = store.t("signs");
        JsonObject sign = signs.get((int) (LocalDate.now().toEpochDay() % signs.size())).deepCopy();
        sign.addProperty("ct", System.currentTimeMillis());
        int point = 0;
        for (JsonObject p : store.where("points", "uid", me)) {
            if (i(p, "tp") == 2 && today(p.get("ct").getAsLong())) {
                point = i(p, "point");
            }
        }
        sign.addProperty("point", point);
        JsonObject o = new JsonObject();
        o.add("data", sign);
        o.add("words", sign.remove("words"));
        return api.ok(o);
    }

    /** The tasks with finish marks for today (info: once; sign: today) and the point total. */
    private Response tasks(Request req) {
        String me = api.uid(req);
        JsonArray a = new JsonArray();
        for (JsonObject t : store.t("tasks")) {
            JsonObject o = t.deepCopy();
            int tp = i(t, "tp");
            boolean finished = false;
            for (JsonObject p : store.where("points", "uid", me)) {
                finished |= i(p, "tp") == tp && (tp == 1 || today(p.get("ct").getAsLong()));
            }
            o.addProperty("finish", finished ? 1 : 0);
            if (tp == 2) {
                o.addProperty("signDays", signDays(me));
            }
            a.add(o);
        }
        return api.data(a, "point", points(me));
    }
}
