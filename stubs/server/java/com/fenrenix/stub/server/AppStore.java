// Part of the stand-in for the app's backend and its push server (StubServer): those servers can't be had.
package com.fenrenix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The app backend's data: tables of JSON rows seeded from stubs/server/data/app.json, links between
 * rows ("kind:from:to", e.g. "follow:u1:u2" = u1 follows u2) and the views the app reads (rows
 * joined with their users, counts and the viewer's own marks). Image URLs are stored with a
 * "{base}" placeholder that the reply replaces with the server's base URL.
 */
public class AppStore {

    final JsonObject seed;
    final Map<String, List<JsonObject>> tables = new HashMap<>();
    final Set<String> links = new LinkedHashSet<>();
    final Map<String, Integer> grades = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    private int nextId = 1000;

    AppStore(File file) throws IOException {
        seed = new JsonParser().parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getKey().equals("links")) {
                e.getValue().getAsJsonArray().forEach(l -> links.add(l.getAsString()));
            } else if (e.getValue().isJsonArray() && (e.getValue().getAsJsonArray().size() == 0
                    || e.getValue().getAsJsonArray().get(0).isJsonObject())) {
                List<JsonObject> rows = new ArrayList<>();
                e.getValue().getAsJsonArray().forEach(r -> rows.add(r.getAsJsonObject()));
                tables.put(e.getKey(), rows);
            }
        }
    }

    /** The rows of a table (users, books, cards, cardCmts, bookCmts, reviews, channels, notices, chats, points, reports, feedback...). */
    public List<JsonObject> t(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    public JsonObject get(String table, String id) {
        if (id == null) {
            return null;
        }
        for (JsonObject row : t(table)) {
            if (id.equals(s(row, "id"))) {
                return row;
            }
        }
        return null;
    }

    /** Adds a row with a new id and the current time as ct, newest first. */
    JsonObject add(String table, JsonObject row) {
        row.addProperty("id", newId());
        row.addProperty("ct", System.currentTimeMillis());
        t(table).add(0, row);
        return row;
    }

    String newId() {
        return String.valueOf(++nextId);
    }

    /** Whether the link holds, e.g. has("follow", "u1", "u2"), has("member", uid, channel), has("want", uid, book). */
    public boolean has(String kind, String from, String to) {
        return links.contains(kind + ":" + from + ":" + to);
    }

    /** Sets or drops a link; tests use it to set up what a user did before. */
    public void link(String kind, String from, String to, boolean on) {
        if (on) {
            links.add(kind + ":" + from + ":" + to);
        } else {
            links.remove(kind + ":" + from + ":" + to);
        }
    }

    /** The "to" ids linked from the given id (newest link last). */
    List<String> from(String kind, String from) {
        List<String> out = new ArrayList<>();
        String prefix = kind + ":" + from + ":";
        for (String l : links) {
            if (l.startsWith(prefix)) {
                out.add(l.substring(prefix.length()));
            }
        }
        return out;
    }

    /** The "from" ids linking to the given id. */
    List<String> to(String kind, String to) {
        List<String> out = new ArrayList<>();
        String suffix = ":" + to;
        for (String l : links) {
            if (l.startsWith(kind + ":") && l.endsWith(suffix)) {
                out.add(l.substring(kind.length() + 1, l.length() - suffix.length()));
            }
        }
        return out;
    }

    /** An image key from an upload (or a full URL) as the URL the app loads. */
    static String img(String key) {
        if (key == null || key.isEmpty() || key.contains("://") || key.startsWith("{base}")) {
            return key;
        }
        return "{base}/up/" + key;
    }

    static String s(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int i(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static JsonArray arr(Iterable<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    // ---- views ----

    /** A user as others see it: no password, with counts and the viewer's relation. */
    JsonObject user(String id, String viewer) {
        JsonObject row = get("users", id);
        if (row == null) {
            return null;
        }
        JsonObject u = row.deepCopy();
        u.remove("password");
        int fans = to("follow", id).size();
        int attention = from("follow", id).size();
        marks(u, id, viewer);
        int wants = from("want", id).size();
        int reads = from("grade", id).size();
        u.addProperty("read", reads);
        JsonObject friends = new JsonObject();
        friends.addProperty("fans", fans);
        friends.addProperty("attention", attention);
        friends.addProperty("read", reads);
        friends.addProperty("num", fans + attention);
        u.add("friends", friends);
        JsonObject relation = new JsonObject();
        relation.addProperty("reading", wants);
        relation.addProperty("read", reads);
        relation.addProperty("favour", from("store", id).size());
        int common = 0;
        if (viewer != null) {
            for (String b : from("grade", id)) {
                if (has("grade", viewer, b)) {
                    common++;
                }
            }
        }
        relation.addProperty("commonReadCount", common);
        relation.addProperty("diffReadCount", reads - common);
        u.add("relation", relation);
        u.addProperty("black", viewer != null && has("black", viewer, id) ? 1 : 0);
        JsonArray visits = new JsonArray();
        for (String v : to("visit", id)) {
            JsonObject b = brief(v, viewer);
            if (b != null) {
                visits.add(b);
            }
        }
        u.add("recentVisit", visits);
        return u;
    }

    /**
     * attention = 1 when the viewer follows the user, fans = 1 when the user follows the viewer
     * (the counts are in friends).
     */
    private void marks(JsonObject u, String id, String viewer) {
        u.addProperty("attention", viewer != null && has("follow", viewer, id) ? 1 : 0);
        u.addProperty("fans", viewer != null && has("follow", id, viewer) ? 1 : 0);
    }

    /** The short user object embedded in cards, comments and lists. */
    JsonObject brief(String id, String viewer) {
        JsonObject row = get("users", id);
        if (row == null) {
            return null;
        }
        JsonObject u = new JsonObject();
        for (String k : new String[] {"id", "name", "icon", "signature", "sex", "cover"}) {
            if (row.has(k)) {
                u.add(k, row.get(k));
            }
        }
        marks(u, id, viewer);
        return u;
    }

    JsonArray users(List<String> ids, String viewer) {
        JsonArray a = new JsonArray();
        for (String id : ids) {
            JsonObject u = user(id, viewer);
            if (u != null) {
                a.add(u);
            }
        }
        return a;
    }

    /**
     * A book with its counts and the viewer's marks (read = wants to read, grade = own score); the
     * full view adds readers, two reviews and the three newest short comments.
     */
    JsonObject book(JsonObject row, String viewer, boolean full) {
        JsonObject b = row.deepCopy();
        String id = s(row, "id");
        b.addProperty("read", viewer != null && has("want", viewer, id) ? 1 : 0);
        Integer g = viewer == null ? null : grade(viewer, id);
        b.addProperty("grade", g == null ? 0 : g);
        b.addProperty("cmts", count("bookCmts", "bookid", id));
        b.addProperty("reviewsNum", count("reviews", "bookid", id));
        b.addProperty("begNum", to("beg", id).size());
        b.addProperty("hadBeg", viewer != null && has("beg", viewer, id) ? 1 : 0);
        b.addProperty("freadings", to("want", id).size());
        b.addProperty("freads", to("grade", id).size());
        if (full) {
            b.add("whoRead", users(to("grade", id), viewer));
            JsonArray reviews = new JsonArray();
            for (JsonObject r : where("reviews", "bookid", id)) {
                if (reviews.size() < 2) {
                    reviews.add(review(r, viewer));
                }
            }
            b.add("reviews", reviews);
            // the readers' avatars: who wants to read it, then who has read it
            Set<String> readers = new LinkedHashSet<>(to("want", id));
            readers.addAll(to("grade", id));
            b.add("friends", users(new ArrayList<>(readers), viewer));
            JsonArray recent = new JsonArray();
            for (JsonObject c : where("bookCmts", "bookid", id)) {
                if (recent.size() < 3) {
                    recent.add(bookCmt(c, viewer));
                }
            }
            b.add("recentCmt", recent);
        }
        return b;
    }

    JsonArray books(List<JsonObject> rows, String viewer) {
        JsonArray a = new JsonArray();
        rows.forEach(r -> a.add(book(r, viewer, false)));
        return a;
    }

    /** The score (2..10) the user gave the book, or null when not read; seeded reads count 8. */
    Integer grade(String uid, String bid) {
        return has("grade", uid, bid) ? grades.getOrDefault(uid + ":" + bid, 8) : null;
    }

    List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : t(table)) {
            if (value != null && value.equals(s(row, field))) {
                out.add(row);
            }
        }
        return out;
    }

    int count(String table, String field, String value) {
        return where(table, field, value).size();
    }

    /** A row with its "uid" swapped for the user object. */
    JsonObject withUser(JsonObject row, String viewer) {
        JsonObject o = row.deepCopy();
        o.add("user", brief(s(row, "uid"), viewer));
        o.remove("uid");
        return o;
    }

    JsonObject review(JsonObject row, String viewer) {
        JsonObject r = withUser(row, viewer);
        String id = s(row, "id");
        r.addProperty("praise", to("rpraise", id).size());
        r.addProperty("hadPraise", viewer != null && has("rpraise", viewer, id) ? 1 : 0);
        return r;
    }

    JsonObject bookCmt(JsonObject row, String viewer) {
        JsonObject c = withUser(row, viewer);
        String id = s(row, "id");
        c.addProperty("praise", to("bpraise", id).size());
        c.addProperty("hasPraise", viewer != null && has("bpraise", viewer, id) ? 1 : 0);
        return c;
    }

    /** A card with its user, channel name, counts and the viewer's praise and store marks. */
    JsonObject card(JsonObject row, String viewer) {
        JsonObject c = withUser(row, viewer);
        String id = s(row, "id");
        JsonObject channel = get("channels", s(row, "channel"));
        if (channel != null) {
            c.addProperty("channelName", s(channel, "title"));
        }
        c.addProperty("praise", to("praise", id).size());
        c.addProperty("hasPraise", viewer != null && has("praise", viewer, id) ? 1 : 0);
        c.addProperty("hasStore", viewer != null && has("store", viewer, id) ? 1 : 0);
        c.addProperty("cmt", count("cardCmts", "cardId", id) + count("cards", "pid", id));
        c.addProperty("grade", s(row, "pid") == null ? 0 : 1);
        return c;
    }

    JsonArray cards(List<JsonObject> rows, String viewer) {
        JsonArray a = new JsonArray();
        rows.forEach(r -> a.add(card(r, viewer)));
        return a;
    }

    /** A channel with its owner, card count and whether the viewer follows it. */
    JsonObject channel(JsonObject row, String viewer) {
        JsonObject c = withUser(row, viewer);
        String id = s(row, "id");
        c.addProperty("card", count("cards", "channel", id));
        c.addProperty("pv", to("member", id).size());
        c.addProperty("follow", viewer != null && has("member", viewer, id) ? 1 : 0);
        return c;
    }

    JsonArray channels(List<JsonObject> rows, String viewer) {
        JsonArray a = new JsonArray();
        rows.forEach(r -> a.add(channel(r, viewer)));
        return a;
    }
}
