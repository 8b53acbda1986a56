// Part of the stand-in for the app's backend and its push server (StubServer): those servers can't be had.
package com.fenrenix.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** One request to the stub server: path parameters, query and form fields, JSON body, session. */
public class Request {

    static final String SESSION_COOKIE = "STUBSESSION";

    final StubServer server;
    final HttpExchange exchange;
    final Map<String, String> params = new HashMap<>();
    private byte[] body;
    private Map<String, List<String>> fields;

    Request(StubServer server, HttpExchange exchange) {
        this.server = server;
        this.exchange = exchange;
    }

    public String method() {
        return exchange.getRequestMethod();
    }

    /** A path parameter, URL-decoded. */
    public String param(String name) {
        String value = params.get(name);
        return value == null ? null : URLDecoder.decode(value, StandardCharsets.UTF_8);
    }

    public byte[] body() throws IOException {
        if (body == null) {
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
        }
        return body;
    }

    public JsonElement json() throws IOException {
        return new JsonParser().parse(new String(body(), StandardCharsets.UTF_8));
    }

    /** Query fields plus, for a form body, its fields; a repeated name keeps every value. */
    public Map<String, List<String>> fields() throws IOException {
        if (fields == null) {
            fields = new LinkedHashMap<>();
            parse(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(body(), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    /** The first value of a query or form field, or null. */
    public String field(String name) throws IOException {
        List<String> values = fields().get(name);
        return values == null ? null : values.get(0);
    }

    private void parse(String encoded) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            fields.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
    }

    /** The session of the request's cookie, or null. */
    public Map<String, Object> session() {
        String cookies = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookies != null) {
            for (String cookie : cookies.split(";\\s*")) {
                if (cookie.startsWith(SESSION_COOKIE + "=")) {
                    return server.sessions.get(cookie.substring(SESSION_COOKIE.length() + 1));
                }
            }
        }
        return null;
    }

    /** Starts a new session and sets its cookie on the reply. */
    public Map<String, Object> newSession() {
        String id = UUID.randomUUID().toString();
        Map<String, Object> session = new ConcurrentHashMap<>();
        server.sessions.put(id, session);
        exchange.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + id + "; Path=/");
        return session;
    }
}
