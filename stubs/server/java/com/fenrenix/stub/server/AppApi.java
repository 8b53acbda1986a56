// Part of the stand-in for the app's backend and its push server (StubServer): those servers can't be had.
package com.fenrenix.stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The app backend's paths (com.fenrenix.cheese: /api/... and /v2/...), on the store seeded from
 * stubs/server/data/app.json. Helpers shared by the parts: the session's user,
 * paging, JSON bodies, replies with the server's base URL in image URLs, and the images themselves.
 */
public class AppApi {

    /** Ends an endpoint early with the given reply. */
    static final class Halt extends RuntimeException {
        final Response response;

        Halt(Response response) {
            super(null, null, false, false);
            this.response = response;
        }
    }

    private static final Gson GSON = new Gson();

    final StubServer server;
    final AppStore store;

    AppApi(StubServer server, File data) throws IOException {
        this.server = server;
        store = new AppStore(data);
        route("GET", "/img/{name}", this::image);
        route("GET", "/up/{key}", req -> {
            byte[] bytes = store.uploads.get(req.param("key"));
            return bytes == null ? Response.text(404, "没有这张图片") : new Response(200, "image/png", bytes);
        });
        new AccountApi(this);
        new BookApi(this);
        new CardApi(this);
        new PeopleApi(this);
        new LegacyApi(this);
    }

    public AppStore store() {
        return store;
    }

    /** Registers an endpoint that runs alone on the store; a Halt becomes its reply. */
    void route(String method, String path, StubServer.Endpoint endpoint) {
        server.route(method, path, req -> {
            synchronized (store) {
                try {
                    return endpoint.handle(req);
                } catch (Halt h) {
                    return h.response;
                }
            }
        });
    }

    /** The session's user id, or null. */
    String viewer(Request req) {
        Map<String, Object> session = req.session();
        return session == null ? null : (String) session.get("uid");
    }

    /** The session's user id; without one the request ends with 401. */
    String uid(Request req) {
        String uid = viewer(req);
        if (uid == null || store.get("users", uid) == null) {
            throw new Halt(Response.text(401, "请先登录"));
        }
        return uid;
    }

    static Halt fail(int status, String text) {
        return new Halt(Response.text(status, text));
    }

    /** A row of the table, or 404. */
    JsonObject row(String table, String id) {
        JsonObject row = store.get(table, id);
        if (row == null) {
            throw fail(404, "内容不存在");
        }
        return row;
    }

    /** A query field (the front door has encoded the raw UTF-8 the app sends), or null. */
    static String q(Request req, String name) throws IOException {
        return req.field(name);
    }

    static int qi(Request req, String name, int def) throws IOException {
        String v = req.field(name);
        try {
            return v == null || v.isEmpty() ? def : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static long ql(Request req, String name) throws IOException {
        String v = req.field(name);
        try {
            return v == null || v.isEmpty() ? 0 : Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The JSON body as an object; an empty body is an empty object. */
    static JsonObject body(Request req) throws IOException {
        JsonElement e = req.body().length == 0 ? null : req.json();
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** The page (1-based "page", "size", default 20) of the list. */
    static <T> List<T> page(Request req, List<T> list) throws IOException {
        int size = Math.max(1, qi(req, "size", 20));
        int from = (Math.max(1, qi(req, "page", 1)) - 1) * size;
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    /** Rows older than "until" (0 = newest), newest first, at most "count". */
    static List<JsonObject> until(Request req, List<JsonObject> list) throws IOException {
        long until = ql(req, "until");
        long since = ql(req, "since");
        int count = qi(req, "count", 20);
        List<JsonObject> sorted = new ArrayList<>(list);
        sorted.sort(Comparator.comparingLong((JsonObject o) -> o.get("ct").getAsLong()).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : sorted) {
            long ct = o.get("ct").getAsLong();
            if ((until <= 0 || ct < until) && ct > since && out.size() < count) {
                out.add(o);
            }
        }
        return out;
    }

    /** A JSON reply with "{base}" in image URLs replaced by the server's base URL. */
    Response ok(JsonElement value) {
        String json = GSON.toJson(value).replace("{base}", server.baseUrl());
        return new Response(200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    /** {"data": value} plus the extra name/value pairs. */
    Response data(JsonElement value, Object... extra) {
        JsonObject o = new JsonObject();
        o.add("data", value);
        for (int n = 0; n + 1 < extra.length; n += 2) {
            Object v = extra[n + 1];
            o.add((String) extra[n], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return ok(o);
    }

    /** Keeps a report of a user, card or review: who, what, the reason type. */
    Response report(Request req, String what) throws IOException {
        JsonObject r = new JsonObject();
        r.addProperty("uid", uid(req));
        r.addProperty("what", what);
        r.addProperty("target", req.param("id"));
        r.addProperty("tp", AppStore.i(body(req), "tp"));
        store.add("reports", r);
        return done();
    }

    static Response done() {
        return Response.text(200, "ok");
    }

    static JsonArray strings(Iterable<String> values) {
        JsonArray a = new JsonArray();
        values.forEach(a::add);
        return a;
    }

    /** A tiny one-colour PNG whose colour comes from the name. */
    private Response image(Request req) throws IOException {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((req.param("name").hashCode() & 0xff) / 255f, 0.4f, 0.85f);
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 16; y++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Response(200, "image/png", out.toByteArray());
    }
}
