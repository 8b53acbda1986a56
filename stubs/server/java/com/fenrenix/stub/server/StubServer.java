// Stand-in for the app's backend and its push server (not to be had): a small HTTP server on the
// JDK's com.sun.net.httpserver, data in memory, seeded from stubs/server/data/seed.json.
// Parts add their endpoints with route("METHOD", "/path/{name}", endpoint).
package com.fenrenix.stub.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    /** Answers one request; path parameters are in req.param(name). */
    public interface Endpoint {
        Response handle(Request req) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Endpoint endpoint;

        Route(String method, String path, Endpoint endpoint) {
            this.method = method;
            this.endpoint = endpoint;
            Matcher m = Pattern.compile("\\{(\\w+)\\}").matcher(path);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(path.substring(last)));
            pattern = Pattern.compile(regex.toString());
        }
    }

    private final List<Route> routes = new ArrayList<>();
    final Map<String, Map<String, Object>> sessions = new ConcurrentHashMap<>();
    private final JsonObject seed;
    private final PushApi push;
    private final AppApi app;
    private HttpServer server;
    private RequestLineFront front;
    private ExecutorService executor;

    /** Seeds from the file named by -Dstub.data, else stubs/server/data/seed.json under the working folder. */
    public StubServer() throws IOException {
        this(new File(System.getProperty("stub.data", "stubs/server/data/seed.json")));
    }

    public StubServer(File seedFile) throws IOException {
        seed = new JsonParser().parse(new String(Files.readAllBytes(seedFile.toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject();
        push = new PushApi(this);
        app = new AppApi(this, new File(seedFile.getAbsoluteFile().getParentFile(), "app.json"));
    }

    public JsonObject seed() {
        return seed;
    }

    public PushApi push() {
        return push;
    }

    /** The app backend's part and its store (stubs/server/data/app.json beside the seed). */
    public AppApi app() {
        return app;
    }

    public synchronized void route(String method, String path, Endpoint endpoint) {
        routes.add(new Route(method, path, endpoint));
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::dispatch);
        server.start();
        front = new RequestLineFront(port, server.getAddress(), executor);
    }

    public void stop() {
        if (server != null) {
            front.close();
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + front.port();
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Response response;
        try {
            response = answer(exchange);
        } catch (Exception e) {
            response = Response.text(500, String.valueOf(e));
        }
        byte[] body = response.body;
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        exchange.sendResponseHeaders(response.status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Response answer(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        boolean pathKnown = false;
        List<Route> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<>(routes);
        }
        for (Route route : snapshot) {
            Matcher m = route.pattern.matcher(path);
            if (!m.matches()) {
                continue;
            }
            pathKnown = true;
            if (!route.method.equals(exchange.getRequestMethod())) {
                continue;
            }
            Request req = new Request(this, exchange);
            for (int i = 0; i < route.names.size(); i++) {
                req.params.put(route.names.get(i), m.group(i + 1));
            }
            return route.endpoint.handle(req);
        }
        return pathKnown ? Response.text(405, "method not allowed") : Response.text(404, "not found: " + path);
    }

    /** Starts on the port given (default 8080, 0 = any free one) until the process ends. */
    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer();
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server at " + server.baseUrl());
    }
}
