// Part of the stand-in for the app's backend and its push server (StubServer): those servers can't be had.
package com.fenrenix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static com.fenrenix.stub.server.AppApi.body;
import static com.fenrenix.stub.server.AppApi.done;
import static com.fenrenix.stub.server.AppApi.fail;
import static com.fenrenix.stub.server.AppApi.page;
import static com.fenrenix.stub.server.AppApi.until;
import static com.fenrenix.stub.server.AppStore.s;

/**
 * The older paths that only the app's older screens call: book excerpts (summaries), book lists
 * (columns) and the old timeline (posts with images, comments and praise).
 */
class LegacyApi {

    private final AppApi api;
    private final AppStore store;

    LegacyApi(AppApi api) {
        this.api = api;
        this.store = api.store;
        api.route("GET", "/api/pub/summary/{id}/1", req -> api.ok(summary(api.row("summaries", req.param("id")), api.viewer(req))));
        api.route("GET", "/api/pub/user/{id}/summary", req -> summaries(req, "uid", req.param("id")));
        api.route("GET", "/api/pub/book/{id}/summary", req -> summaries(req, "bookid", req.param("id")));
        api.route("GET", "/api/foo/summary", req -> summaries(req, null, null));
        api.route("POST", "/api/me/summary/{id}/praise", req -> mark(req, "summaries", "spraise", true));
        api.route("DELETE", "/api/me/summary/{id}/praise", req -> mark(req, "summaries", "spraise", false));
        api.route("POST", "/api/me/summary/{id}/store", req -> mark(req, "summaries", "summary", true));
        api.route("DELETE", "/api/me/summary/{id}/store", req -> mark(req, "summaries", "summary", false));
        api.route("POST", "/api/me/column/{id}/store", req -> mark(req, "columns", "column", true));
        api.route("DELETE", "/api/me/column/{id}/store", req -> mark(req, "columns", "column", false));
        api.route("GET", "/api/pub/column/{id}", req -> {
            JsonObject c = api.row("columns", req.param("id")).deepCopy();
            List<JsonObject> books = new ArrayList<>();
            for (JsonElement id : c.getAsJsonArray("books")) {
                JsonObject b = store.get("books", id.getAsString());
                if (b != null) {
                    books.add(b);
                }
            }
            c.add("book", store.books(books, api.viewer(req)));
            c.remove("books");
            c.addProperty("booksCount", books.size());
            c.addProperty("hasStored", api.viewer(req) != null && store.has("column", api.viewer(req), req.param("id")) ? 1 : 0);
            return api.ok(c);
        });
        api.route("GET", "/api/me/timeline/my/self", req -> {
            String me = api.uid(req);
            List<JsonObject> mine = store.where("timelines", "uid", me);
            JsonArray a = new JsonArray();
            List<JsonObject> rows = until(req, mine);
            rows.forEach(t -> a.add(timeline(t, me)));
            JsonObject o = new JsonObject();
            o.addProperty("news", 0);
            o.addProperty("end", rows.size() < AppApi.qi(req, "count", 20) ? 1 : 0);
            o.addProperty("total", mine.size());
            o.add("data", a);
            return api.ok(o);
        });
        api.route("POST", "/api/me/timeline", this::post);
        api.route("GET", "/api/me/timeline/{id}", req -> {
            JsonObject t = api.row("timelines", req.param("id"));
            JsonArray cmts = new JsonArray();
            page(req, store.where("timelineCmts", "tid", s(t, "id"))).forEach(c -> cmts.add(store.bookCmt(c, api.viewer(req))));
            JsonObject o = new JsonObject();
            o.add("post", timeline(t, api.viewer(req)));
            o.add("cmts", cmts);
            return api.ok(o);
        });
        api.route("DELETE", "/api/me/timeline/{id}", req -> {
            JsonObject t = api.row("timelines", req.param("id"));
            if (!api.uid(req).equals(s(t, "uid"))) {
                throw fail(403, "只能删除自己的动态");
            }
            store.t("timelines").remove(t);
            return done();
        });
        api.route("POST", "/api/me/timeline/{id}/cmt", req -> {
            String me = api.uid(req);
            JsonObject t = api.row("timelines", req.param("id"));
            JsonObject b = body(req);
            if (s(b, "content") == null || s(b, "content").trim().isEmpty()) {
                throw fail(400, "请输入评论内容");
            }
            JsonObject c = new JsonObject();
            c.addProperty("tid", s(t, "id"));
            c.addProperty("uid", me);
            c.addProperty("content", s(b, "content"));
            store.add("timelineCmts", c);
            return api.ok(store.bookCmt(c, me));
        });
        api.route("GET", "/api/me/timeline/{id}/praise", req ->
                api.ok(store.users(page(req, store.to("tpraise", s(api.row("timelines", req.param("id")), "id"))), api.viewer(req))));
        api.route("POST", "/api/me/timeline/{id}/praise", req -> mark(req, "timelines", "tpraise", true));
        api.route("DELETE", "/api/me/timeline/{id}/praise", req -> mark(req, "timelines", "tpraise", false));
        api.route("POST", "/api/me/postcmt/{id}/praise", req -> mark(req, "timelineCmts", "bpraise", true));
        api.route("DELETE", "/api/me/postcmt/{id}/praise", req -> mark(req, "timelineCmts", "bpraise", false));
    }

    private Response mark(Request req, String table, String kind, boolean on) {
        store.link(kind, api.uid(req), s(api.row(table, req.param("id")), "id"), on);
        return done();
    }

    private JsonObject summary(JsonObject row, String viewer) {
        JsonObject o = store.withUser(row, viewer);
        String id = s(row, "id");
        o.addProperty("praise", store.to("spraise", id).size());
        o.addProperty("hasPraise", viewer != null && store.has("spraise", viewer, id) ? 1 : 0);
        o.addProperty("store", viewer != null && store.has("summary", viewer, id) ? 1 : 0);
        JsonObject book = store.get("books", s(row, "bookid"));
        if (book != null) {
            o.add("book", store.book(book, viewer, false));
        }
        return o;
    }

    /** The summaries whose field is the value (all for no field), as a bare list. */
    private Response summaries(Request req, String field, String value) throws IOException {
        JsonArray a = new JsonArray();
        page(req, field == null ? store.t("summaries") : store.where("summaries", field, value)).forEach(r -> a.add(summary(r, api.viewer(req))));
        return api.ok(a);
    }

    /** An old timeline post: user, book, images in meta, praise and comment counts. */
    private JsonObject timeline(JsonObject row, String viewer) {
        JsonObject o = store.withUser(row, viewer);
        String id = s(row, "id");
        JsonObject meta = new JsonObject();
        meta.add("imgs", row.has("imgs") ? row.get("imgs") : new JsonArray());
        o.add("meta", meta);
        o.remove("imgs");
        JsonObject book = store.get("books", s(row, "bookid"));
        if (book != null) {
            o.add("book", store.book(book, viewer, false));
        }
        List<String> praisers = store.to("tpraise", id);
        o.add("praiseUsers", store.users(praisers, viewer));
        o.addProperty("praiseNum", praisers.size());
        o.addProperty("hasPraise", viewer != null && praisers.contains(viewer) ? 1 : 0);
        o.addProperty("cmtNum", store.count("timelineCmts", "tid", id));
        return o;
    }

    /** {at, imgs:[{id,width,height}], content} -> a text-and-image post (tp 6). */
    private Response post(Request req) throws IOException {
        String me = api.uid(req);
        JsonObject b = body(req);
        if (s(b, "content") == null || s(b, "content").trim().isEmpty()) {
            throw fail(400, "请输入内容");
        }
        JsonArray imgs = new JsonArray();
        if (b.has("imgs") && b.get("imgs").isJsonArray()) {
            for (JsonElement e : b.getAsJsonArray("imgs")) {
                JsonObject img = new JsonObject();
                img.addProperty("url", AppStore.img(s(e.getAsJsonObject(), "id")));
                img.add("width", e.getAsJsonObject().get("width"));
                img.add("height", e.getAsJsonObject().get("height"));
                imgs.add(img);
            }
        }
        JsonObject t = new JsonObject();
        t.addProperty("uid", me);
        t.addProperty("tp", 6);
        t.addProperty("txt", s(b, "content"));
        t.add("imgs", imgs);
        store.add("timelines", t);
        return api.ok(timeline(t, me));
    }
}
