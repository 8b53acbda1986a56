// Part of the stand-in for the app's backend and its push server (StubServer): those servers can't be had.
package com.fenrenix.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.fenrenix.stub.server.AppApi.body;
import static com.fenrenix.stub.server.AppApi.done;
import static com.fenrenix.stub.server.AppApi.fail;
import static com.fenrenix.stub.server.AppStore.s;

/**
 * Accounts: login, register, password, logout, third-party login, binding, friends from contacts
 * or Weibo, blacklist and reports, settings, message templates, uploads, feedback, recommended apps.
 */
class AccountApi {

    private final AppApi api;
    private final AppStore store;

    AccountApi(AppApi api) {
        this.api = api;
        this.store = api.store;
        api.route("POST", "/api/pub/login/1", this::login);
        api.route("POST", "/api/pub/reg/1", this::register);
        api.route("POST", "/api/pub/password", this::password);
        api.route("POST", "/api/pub/thirdParty/login/1", this::thirdParty);
        api.route("POST", "/api/pub/logout", req -> {
            if (req.session() != null) {
                req.session().remove("uid");
            }
            return done();
        });
        api.route("POST", "/api/me/bind", this::bind);
        api.route("POST", "/api/me/friends/contacts", req -> match(req, "mobile", "mobile"));
        api.route("POST", "/api/me/friends/thirdparty", req -> match(req, "ids", "thirdPartyId"));
        api.route("GET", "/api/me/black", req -> api.ok(store.users(AppApi.page(req, store.from("black", api.uid(req))), api.uid(req))));
        api.route("POST", "/api/me/user/{id}/black", req -> relation(req, "black", true));
        api.route("POST", "/api/me/user/{id}/recover", req -> relation(req, "black", false));
        api.route("POST", "/api/me/user/{id}/report", req -> api.report(req, "user"));
        api.route("GET", "/api/pub/setting", req -> api.ok(store.seed.get("settings")));
        api.route("GET", "/api/pub/msgTpl", req -> api.ok(store.seed.get("msgTpl")));
        api.route("GET", "/api/pub/recommend/app", req -> api.ok(AppStore.arr(AppApi.page(req, store.t("apps")))));
        api.route("POST", "/api/pub/feedback", req -> {
            JsonObject b = body(req);
            if (s(b, "content") == null || s(b, "content").trim().isEmpty()) {
                throw fail(400, "请输入反馈内容");
            }
            store.add("feedback", b);
            return done();
        });
        api.route("POST", "/api/pub/up", this::upload);
    }

    private JsonObject byMobile(String mobile) {
        List<JsonObject> rows = store.where("users", "mobile", mobile);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Starts a session for the user and answers the user as the app keeps it. */
    private Response signIn(Request req, JsonObject user) {
        req.newSession().put("uid", s(user, "id"));
        return api.ok(store.user(s(user, "id"), s(user, "id")));
    }

    private Response login(Request req) throws IOException {
        JsonObject b = body(req);
        JsonObject user = byMobile(s(b, "mobile"));
        if (user == null || !String.valueOf(s(b, "password")).equals(s(user, "password"))) {
            throw fail(400, "手机号或密码错误");
        }
        return signIn(req, user);
    }

    /** The SMS code must be the last one the push server sent to the number. */
    private void checkCode(JsonObject b) {
        String sent = api.server.push().smsCode(s(b, "mobile"));
        if (sent == null || !sent.equals(s(b, "code"))) {
            throw fail(400, "验证码错误");
        }
    }

    private Response register(Request req) throws IOException {
        JsonObject b = body(req);
        String mobile = s(b, "mobile");
        if (mobile == null || !mobile.matches("\\d{11}")) {
            throw fail(400, "手机号码不正确");
        }
        if (s(b, "password") == null || s(b, "password").isEmpty()) {
            throw fail(400, "请输入密码");
        }
        checkCode(b);
        if (byMobile(mobile) != null) {
            throw fail(400, "该手机号已注册");
        }
        JsonObject user = new JsonObject();
        user.addProperty("mobile", mobile);
        user.addProperty("password", s(b, "password"));
        user.addProperty("name", s(b, "name") == null ? mobile : s(b, "name"));
        user.addProperty("icon", AppStore.img(s(b, "icon")));
        user.addProperty("bindMobile", 1);
        return signIn(req, store.add("users", user));
    }

    private Response password(Request req) throws IOException {
        JsonObject b = body(req);
        JsonObject user = byMobile(s(b, "mobile"));
        if (user == null) {
            throw fail(404, "该手机号未注册");
        }
        if (s(b, "password") == null || s(b, "password").isEmpty()) {
            throw fail(400, "请输入密码");
        }
        checkCode(b);
        user.addProperty("password", s(b, "password"));
        return done();
    }

    private Response thirdParty(Request req) throws IOException {
        JsonObject b = body(req);
        String id = s(b, "id") != null ? s(b, "id") : s(b, "unionId");
        if (id == null) {
            throw fail(400, "授权失败");
        }
        for (JsonObject user : store.where("users", "thirdPartyId", id)) {
            if (s(b, "source").equals(s(user, "source"))) {
                return signIn(req, user);
            }
        }
        JsonObject user = new JsonObject();
        user.addProperty("thirdPartyId", id);
        user.addProperty("source", AppStore.i(b, "source"));
        user.addProperty("name", s(b, "name") == null ? "读者" + id : s(b, "name"));
        user.addProperty("signature", s(b, "signature"));
        user.addProperty("icon", s(b, "img"));
        user.addProperty("sex", AppStore.i(b, "sex"));
        return signIn(req, store.add("users", user));
    }

    /** source 0 binds a phone number, any other source a third-party account id. */
    private Response bind(Request req) throws IOException {
        JsonObject user = store.get("users", api.uid(req));
        JsonObject b = body(req);
        String value = s(b, "value");
        if (value == null || value.isEmpty()) {
            throw fail(400, "绑定失败");
        }
        if (AppStore.i(b, "source") == 0) {
            JsonObject other = byMobile(value);
            if (other != null && other != user) {
                throw fail(400, "该手机号已绑定其他账号");
            }
            user.addProperty("mobile", value);
            user.addProperty("bindMobile", 1);
        } else {
            user.addProperty("thirdPartyId", value);
            user.addProperty("source", AppStore.i(b, "source"));
        }
        return done();
    }

    /** The other users whose field is one of the body's list of values. */
    private Response match(Request req, String list, String field) throws IOException {
        String me = api.uid(req);
        JsonElement values = body(req).get(list);
        Set<String> wanted = new HashSet<>();
        if (values != null && values.isJsonArray()) {
            values.getAsJsonArray().forEach(v -> wanted.add(v.getAsString().replaceAll("[\\s-]", "").replaceFirst("^\\+86", "")));
        }
        List<String> ids = new ArrayList<>();
        for (JsonObject user : store.t("users")) {
            if (wanted.contains(s(user, field)) && !s(user, "id").equals(me)) {
                ids.add(s(user, "id"));
            }
        }
        return api.ok(store.users(ids, me));
    }

    private Response relation(Request req, String kind, boolean on) {
        String me = api.uid(req);
        api.row("users", req.param("id"));
        store.link(kind, me, req.param("id"), on);
        if (on && kind.equals("black")) {
            store.link("follow", me, req.param("id"), false);
            store.link("follow", req.param("id"), me, false);
        }
        return done();
    }

    /** multipart/form-data with a file part "bin": keeps the bytes and answers their new key. */
    private Response upload(Request req) throws IOException {
        String type = req.exchange.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            throw fail(400, "上传失败");
        }
        String boundary = "--" + type.substring(at + 9).replace("\"", "").split(";")[0].trim();
        byte[] body = req.body();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int pos = 0;
        while ((pos = text.indexOf(boundary, pos)) >= 0) {
            int headEnd = text.indexOf("\r\n\r\n", pos);
            int next = headEnd < 0 ? -1 : text.indexOf("\r\n" + boundary, headEnd);
            if (next < 0) {
                break;
            }
            String head = text.substring(pos, headEnd);
            if (head.contains("name=\"bin\"")) {
                String key = "up" + store.newId();
                store.uploads.put(key, Arrays.copyOfRange(body, headEnd + 4, next));
                return Response.text(200, key);
            }
            pos = next + 2;
        }
        throw fail(400, "上传失败");
    }
}
