// Part of the stand-in for the app's backend and its push server (StubServer): those servers can't be had.
package com.fenrenix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The push server's paths (com.fenrenix.push): SMS codes, device records (token, alias, ignore
 * flag, notification state, screens, app list, usage) and message show states. Only the apps of
 * the seed's "pushApps" are known.
 */
public class PushApi {

    private final Set<String> apps = new HashSet<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> devices = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> shows = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    PushApi(StubServer server) {
        for (JsonElement app : server.seed().getAsJsonArray("pushApps")) {
            apps.add(app.getAsString());
        }
        server.route("POST", "/api/sms/{app}", this::sms);
        server.route("POST", "/api/dv/{app}/{device}/ignore", req -> device(req, "ignore"));
        server.route("POST", "/api/dv/{app}/state/{device}", req -> device(req, "state"));
        server.route("POST", "/api/dv/{app}/screen/{device}", req -> device(req, "screen"));
        server.route("POST", "/api/dv/{app}/token/{device}", req -> device(req, null));
        server.route("POST", "/api/dv/{app}/alias/{device}", req -> device(req, "alias"));
        server.route("POST", "/api/dv/{app}/applist/{device}", req -> device(req, "apps"));
        server.route("POST", "/api/s/show/{app}/{msg}", this::show);
        server.route("POST", "/api/statis/app/{app}", this::usage);
    }

    /** The last SMS code made for the number, or null. */
    public String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** What the device has sent, field by field (screen as an array, usage as sent), or null. */
    public JsonObject device(String app, String device) {
        JsonObject record = devices.get(app + "/" + device);
        return record == null ? null : record.deepCopy();
    }

    /** The last show report of a message: msgid and state, or null. */
    public JsonObject show(String app, String msg) {
        JsonObject record = shows.get(app + "/" + msg);
        return record == null ? null : record.deepCopy();
    }

    private Response sms(Request req) throws Exception {
        if (!apps.contains(req.param("app"))) {
            return Response.text(404, "unknown app");
        }
        String mobile = req.field("mobile");
        if (mobile == null || !mobile.matches("\\d{11}")) {
            return Response.text(400, "手机号码不正确");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        return Response.text(200, code);
    }

    /**
     * Copies the form into the device record: only the named field, or every field when null; a
     * "screen" field keeps all its values.
     */
    private Response device(Request req, String name) throws Exception {
        if (!apps.contains(req.param("app"))) {
            return Response.text(404, "unknown app");
        }
        JsonObject record = devices.computeIfAbsent(req.param("app") + "/" + req.param("device"), k -> new JsonObject());
        synchronized (record) {
            for (Map.Entry<String, List<String>> field : req.fields().entrySet()) {
                if (name != null && !name.equals(field.getKey())) {
                    continue;
                }
                if ("screen".equals(field.getKey())) {
                    JsonArray screens = new JsonArray();
                    field.getValue().forEach(screens::add);
                    record.add("screen", screens);
                } else {
                    record.addProperty(field.getKey(), field.getValue().get(0));
                }
            }
            return Response.json(200, record);
        }
    }

    private Response show(Request req) throws Exception {
        if (!apps.contains(req.param("app"))) {
            return Response.text(404, "unknown app");
        }
        JsonObject record = new JsonObject();
        record.addProperty("msgid", req.field("msgid"));
        record.addProperty("state", req.field("state"));
        shows.put(req.param("app") + "/" + req.param("msg"), record);
        return Response.json(200, record);
    }

    /** data = {"<device id>": {"optimes": n, "staytimes": [...]}}: kept as "usage" of each device. */
    private Response usage(Request req) throws Exception {
        if (!apps.contains(req.param("app"))) {
            return Response.text(404, "unknown app");
        }
        JsonObject data = new JsonParser().parse(req.field("data")).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
            JsonObject record = devices.computeIfAbsent(req.param("app") + "/" + entry.getKey(), k -> new JsonObject());
            synchronized (record) {
                record.add("usage", entry.getValue());
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("devices", data.size());
        return Response.json(200, reply);
    }
}
