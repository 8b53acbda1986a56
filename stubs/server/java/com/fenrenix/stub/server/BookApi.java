// Part of the stand-in for the app's backend and its push server (StubServer): those servers can't be had.
package com.fenrenix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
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
 * Books: detail, recommendations, search (name, author, tag, ISBN, classification), shelves and
 * readers, grades, begging, short comments, long reviews, tags; discovery sections, ranks, authors,
 * keywords and the media search of the card editor.
 */
class BookApi {

    private final AppApi api;
    private final AppStore store;

    BookApi(AppApi api) {
        this.api = api;
        this.store = api.store;
        api.route("GET", "/v2/pub/book/search", req -> api.data(books(req, page(req, search(q(req, "name"))))));
        api.route("GET", "/v2/pub/book/search/tag", req -> api.data(books(req, page(req, tagged(q(req, "tag"))))));
        api.route("GET", "/v2/pub/book/{id}", req -> api.data(store.book(api.row("books", req.param("id")), api.viewer(req), true)));
        api.route("GET", "/api/pub/book/search", req -> {
            JsonObject o = new JsonObject();
            o.add("books", books(req, page(req, search(q(req, "name")))));
            o.add("columns", new JsonArray());
            return api.ok(o);
        });
        api.route("GET", "/api/pub/book/search/author", req -> api.ok(books(req, page(req, match("author", q(req, "name"))))));
        api.route("GET", "/api/pub/book/search/tag", this::tagBooks);
        api.route("GET", "/api/pub/book/isbn/{isbn}", req -> {
            List<JsonObject> found = store.where("books", "ISBN", req.param("isbn"));
            if (found.isEmpty()) {
                throw fail(404, "没有找到这本书");
            }
            return api.ok(store.book(found.get(0), api.viewer(req), true));
        });
        api.route("GET", "/api/pub/book/{id}/rec", this::recommend);
        api.route("POST", "/api/pub/book/more", req -> api.ok(books(req, match("classification", s(body(req), "classification")))));
        api.route("GET", "/api/pub/classification/{cid}/books", req -> api.ok(books(req, page(req, match("classification", req.param("cid"))))));
        api.route("GET", "/api/pub/classification", req -> api.ok(AppStore.arr(store.t("classifications"))));
        api.route("GET", "/api/me/book/{id}/read/user", this::readers);
        api.route("GET", "/v2/me/book/reads", req -> shelf(req, api.uid(req)));
        api.route("GET", "/v2/me/user/{id}/books", req -> otherShelf(req, api.row("users", req.param("id")).get("id").getAsString()));
        api.route("POST", "/api/me/book/{id}/read", this::want);
        api.route("POST", "/api/me/book/{id}/grade", this::grade);
        api.route("POST", "/api/me/book/{id}/beg", req -> {
            store.link("beg", api.uid(req), api.row("books", req.param("id")).get("id").getAsString(), true);
            return done();
        });
        api.route("GET", "/api/pub/book/{id}/cmt", req -> {
            JsonArray a = new JsonArray();
            page(req, store.where("bookCmts", "bookid", req.param("id"))).forEach(c -> a.add(store.bookCmt(c, api.viewer(req))));
            return api.ok(a);
        });
        api.route("POST", "/api/me/book/{id}/cmt", this::comment);
        api.route("POST", "/api/me/bookcmt/{id}/praise", req -> praise(req, "bookCmts", "bpraise", true));
        api.route("DELETE", "/api/me/bookcmt/{id}/praise", req -> praise(req, "bookCmts", "bpraise", false));
        api.route("GET", "/api/pub/book/{id}/reviews", req -> {
            JsonArray a = new JsonArray();
            page(req, store.where("reviews", "bookid", req.param("id"))).forEach(r -> a.add(store.review(r, api.viewer(req))));
            return api.ok(a);
        });
        api.route("GET", "/api/pub/review/{id}", req -> api.ok(store.review(api.row("reviews", req.param("id")), api.viewer(req))));
        api.route("POST", "/api/me/review/{id}/praise", req -> praise(req, "reviews", "rpraise", true));
        api.route("DELETE", "/api/me/review/{id}/praise", req -> praise(req, "reviews", "rpraise", false));
        api.route("POST", "/api/me/review/{id}/report", req -> {
            api.row("reviews", req.param("id"));
            return api.report(req, "review");
        });
        api.route("POST", "/api/me/book/{id}/review/create", this::review);
        api.route("GET", "/api/pub/tags", req -> api.ok(AppApi.strings(page(req, strings("tags")))));
        api.route("POST", "/api/me/store/tag", req -> {
            JsonObject b = body(req);
            store.link("tag", api.uid(req), s(b, "tag"), i(b, "delete") == 0);
            return done();
        });
        api.route("GET", "/v2/pub/keyword", req -> api.data(AppApi.strings(strings("keywords"))));
        api.route("GET", "/v2/pub/discovery/recommend", req -> api.ok(section(req, store.seed.getAsJsonObject("discovery").get("recommend").getAsString())));
        api.route("GET", "/v2/pub/discovery/rank", req -> api.ok(section(req, store.seed.getAsJsonObject("discovery").get("rank").getAsString())));
        api.route("GET", "/v2/pub/section/{sid}", this::sectionItems);
        api.route("GET", "/api/pub/section/{sid}", req -> api.ok(section(req, req.param("sid"))));
        api.route("GET", "/api/pub/home/{hid}", req -> {
            JsonObject home = section(req, req.param("hid"));
            home.add("sections", home.getAsJsonObject("data").get("sections"));
            home.remove("data");
            return api.ok(home);
        });
        api.route("GET", "/v2/pub/rank/{id}/books", req -> {
            List<JsonObject> books = rows("books", api.row("ranks", req.param("id")).getAsJsonArray("books"));
            return api.data(books(req, page(req, sort(books, qi(req, "sort", 1)))));
        });
        api.route("GET", "/v2/pub/author/{id}/books", req -> {
            api.row("authors", req.param("id"));
            return api.data(books(req, page(req, sort(match("authorId", req.param("id")), qi(req, "sort", 1)))));
        });
        api.route("GET", "/v2/me/search/book", req -> {
            JsonObject o = new JsonObject();
            o.add("books", books(req, page(req, search(q(req, "keyword")))));
            return api.ok(o);
        });
        api.route("GET", "/v2/me/search/music", req -> media(req, "musics"));
        api.route("GET", "/v2/me/search/movie", req -> media(req, "videos"));
    }

    private JsonArray books(Request req, List<JsonObject> rows) {
        return store.books(rows, api.viewer(req));
    }

    private List<String> strings(String name) {
        List<String> out = new ArrayList<>();
        store.seed.getAsJsonArray(name).forEach(e -> out.add(e.getAsString()));
        return out;
    }

    private List<JsonObject> rows(String table, JsonArray ids) {
        List<JsonObject> out = new ArrayList<>();
        if (ids != null) {
            for (JsonElement id : ids) {
                JsonObject row = store.get(table, id.getAsString());
                if (row != null) {
                    out.add(row);
                }
            }
        }
        return out;
    }

    /** Books whose name or author holds the text (all books for no text). */
    private List<JsonObject> search(String text) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : store.t("books")) {
            if (text == null || text.trim().isEmpty() || s(b, "name").contains(text.trim())
                    || String.valueOf(s(b, "author")).contains(text.trim())) {
                out.add(b);
            }
        }
        return out;
    }

    /** Books whose field holds the text. */
    private List<JsonObject> match(String field, String text) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : store.t("books")) {
            if (text != null && s(b, field) != null && s(b, field).contains(text)) {
                out.add(b);
            }
        }
        return out;
    }

    private List<JsonObject> tagged(String tag) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : store.t("books")) {
            if (tag != null && b.has("tags") && b.getAsJsonArray("tags").toString().contains("\"" + tag + "\"")) {
                out.add(b);
            }
        }
        return out;
    }

    /** sort 1 = best rated first, 2 = newest first. */
    private static List<JsonObject> sort(List<JsonObject> books, int sort) {
        List<JsonObject> out = new ArrayList<>(books);
        out.sort(Comparator.comparingDouble((JsonObject b) -> sort == 2 ? b.get("pubDate").getAsDouble() : b.get("rating").getAsDouble()).reversed());
        return out;
    }

    private Response tagBooks(Request req) throws IOException {
        String tag = q(req, "name");
        String me = api.viewer(req);
        JsonObject o = new JsonObject();
        o.addProperty("stored", me != null && store.has("tag", me, tag) ? 1 : 0);
        o.add("books", books(req, page(req, tagged(tag))));
        return api.ok(o);
    }

    /** Other books that share the book's author or a tag. */
    private Response recommend(Request req) {
        JsonObject book = api.row("books", req.param("id"));
        Set<JsonObject> rec = new LinkedHashSet<>();
        for (JsonObject b : store.t("books")) {
            if (b == book) {
                continue;
            }
            boolean shared = s(b, "author") != null && s(b, "author").equals(s(book, "author"));
            if (book.has("tags") && b.has("tags")) {
                for (JsonElement t : book.getAsJsonArray("tags")) {
                    shared |= b.getAsJsonArray("tags").contains(t);
                }
            }
            if (shared) {
                rec.add(b);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", s(book, "id"));
        o.add("data", books(req, new ArrayList<>(rec)));
        return api.ok(o);
    }

    /** tp 1 = who wants to read it, 2 = who has read it, other = both. */
    private Response readers(Request req) throws IOException {
        String id = api.row("books", req.param("id")).get("id").getAsString();
        int tp = qi(req, "tp", 0);
        Set<String> ids = new LinkedHashSet<>();
        if (tp != 2) {
            ids.addAll(store.to("want", id));
        }
        if (tp != 1) {
            ids.addAll(store.to("grade", id));
        }
        return api.ok(store.users(page(req, new ArrayList<>(ids)), api.viewer(req)));
    }

    /** My shelf: tp 0 = wants to read, 1 = has read, none = both; {total, data}. */
    private Response shelf(Request req, String uid) throws IOException {
        int tp = qi(req, "tp", -1);
        Set<String> ids = new LinkedHashSet<>();
        if (tp != 1) {
            ids.addAll(store.from("want", uid));
        }
        if (tp != 0) {
            ids.addAll(store.from("grade", uid));
        }
        return shelfPage(req, new ArrayList<>(ids));
    }

    /** Another user's reads: tp 0 = those I have read too, 1 = those I have not; {total, data}. */
    private Response otherShelf(Request req, String uid) throws IOException {
        String me = api.viewer(req);
        List<String> ids = new ArrayList<>();
        for (String b : store.from("grade", uid)) {
            if ((me != null && store.has("grade", me, b)) == (qi(req, "tp", 0) == 0)) {
                ids.add(b);
            }
        }
        return shelfPage(req, ids);
    }

    /** The page of books, newest mark first, with the total of all. */
    private Response shelfPage(Request req, List<String> list) throws IOException {
        Collections.reverse(list);
        List<JsonObject> rows = new ArrayList<>();
        for (String id : page(req, list)) {
            JsonObject b = store.get("books", id);
            if (b != null) {
                rows.add(b);
            }
        }
        return api.data(books(req, rows), "total", list.size());
    }

    /** tp 1 adds the book to the want-to-read shelf, 0 takes it off; answers who else wants it. */
    private Response want(Request req) throws IOException {
        String me = api.uid(req);
        String id = api.row("books", req.param("id")).get("id").getAsString();
        store.link("want", me, id, i(body(req), "tp") == 1);
        List<String> users = store.to("want", id);
        JsonObject o = new JsonObject();
        o.add("users", store.users(users, me));
        o.addProperty("total", users.size());
        o.addProperty("begNum", store.to("beg", id).size());
        o.addProperty("hadBeg", store.has("beg", me, id) ? 1 : 0);
        o.addProperty("hasSummary", 0);
        o.addProperty("hold", 0);
        return api.ok(o);
    }

    /** Marks the book read with a score of 2..10 (0 takes the mark off). */
    private Response grade(Request req) throws IOException {
        String me = api.uid(req);
        String id = api.row("books", req.param("id")).get("id").getAsString();
        int grade = i(body(req), "grade");
        if (grade != 0 && (grade < 2 || grade > 10)) {
            throw fail(400, "评分不正确");
        }
        store.link("grade", me, id, grade != 0);
        store.grades.put(me + ":" + id, grade);
        if (grade != 0) {
            store.link("want", me, id, false);
        }
        return done();
    }

    private Response comment(Request req) throws IOException {
        String me = api.uid(req);
        String id = api.row("books", req.param("id")).get("id").getAsString();
        JsonObject b = body(req);
        String content = s(b, "content");
        if (content == null || content.trim().isEmpty()) {
            throw fail(400, "请输入评论内容");
        }
        JsonObject c = new JsonObject();
        c.addProperty("bookid", id);
        c.addProperty("uid", me);
        c.addProperty("content", content);
        store.add("bookCmts", c);
        PeopleApi.notifyAt(store, b, me, 8, id, content);
        return api.ok(store.bookCmt(c, me));
    }

    private Response praise(Request req, String table, String kind, boolean on) {
        store.link(kind, api.uid(req), api.row(table, req.param("id")).get("id").getAsString(), on);
        return done();
    }

    /** tp 1 carries the text, other types a link. */
    private Response review(Request req) throws IOException {
        String me = api.uid(req);
        String id = api.row("books", req.param("id")).get("id").getAsString();
        JsonObject b = body(req);
        String title = s(b, "title");
        String text = i(b, "tp") == 1 ? s(b, "content") : s(b, "link");
        if (title == null || title.trim().isEmpty() || text == null || text.trim().isEmpty()) {
            throw fail(400, "请填写标题和内容");
        }
        JsonObject r = new JsonObject();
        r.addProperty("bookid", id);
        r.addProperty("uid", me);
        r.addProperty("title", title);
        r.addProperty("tp", i(b, "tp"));
        r.add("tags", b.has("tags") ? b.get("tags") : new JsonArray());
        r.addProperty(i(b, "tp") == 1 ? "content" : "link", text);
        store.add("reviews", r);
        return api.ok(store.review(r, me));
    }

    /**
     * A section with its items in data: books (tp 5), sections (11), authors (12), tags (13),
     * ranks (14); "rand" turns the book list round for a new batch.
     */
    private JsonObject section(Request req, String sid) throws IOException {
        JsonObject row = api.row("sections", sid);
        JsonObject o = row.deepCopy();
        o.remove("items");
        JsonObject data = new JsonObject();
        JsonArray items = row.getAsJsonArray("items");
        switch (i(row, "tp")) {
            case 5:
                List<JsonObject> books = rows("books", items);
                if (!books.isEmpty()) {
                    Collections.rotate(books, -(qi(req, "rand", 0) % books.size()));
                }
                data.add("books", books(req, books.subList(0, Math.min(books.size(), Math.max(1, i(row, "num"))))));
                break;
            case 11:
                JsonArray sections = new JsonArray();
                for (JsonElement id : items) {
                    sections.add(section(req, id.getAsString()));
                }
                data.add("sections", sections);
                break;
            case 12:
                data.add("authors", AppStore.arr(rows("authors", items)));
                break;
            case 13:
                data.add("tags", items);
                break;
            case 14:
                data.add("ranks", AppStore.arr(rows("ranks", items)));
                break;
            case 9:
            case 10:
                data.add("columns", AppStore.arr(rows("columns", items)));
                break;
            default:
        }
        o.add("data", data);
        return o;
    }

    /** The section's items as {data:[...]}, paged, filtered by "name" and without "book". */
    private Response sectionItems(Request req) throws IOException {
        JsonObject row = api.row("sections", req.param("sid"));
        String table = i(row, "tp") == 12 ? "authors" : i(row, "tp") == 14 ? "ranks" : "books";
        String name = q(req, "name");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : rows(table, row.getAsJsonArray("items"))) {
            if ((name == null || name.isEmpty() || s(item, "name").contains(name)) && !s(item, "id").equals(req.field("book"))) {
                out.add(item);
            }
        }
        if (table.equals("books") && !out.isEmpty()) {
            Collections.rotate(out, -(qi(req, "rand", 0) % out.size()));
        }
        return api.data(table.equals("books") ? books(req, page(req, out)) : AppStore.arr(page(req, out)));
    }

    /** Music or videos whose title holds the keyword: {musics:[...]} / {videos:[...]}. */
    private Response media(Request req, String table) throws IOException {
        String kw = q(req, "keyword");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : store.t(table)) {
            if (kw == null || s(m, "title").contains(kw) || String.valueOf(s(m, "artists")).contains(kw)) {
                out.add(m);
            }
        }
        JsonObject o = new JsonObject();
        o.add(table, AppStore.arr(page(req, out)));
        return api.ok(o);
    }
}
