/*
 * start binds the loopback port and registers every backend before it starts the server. register
 * wraps each handler so that a RuntimeException becomes a logged 500 reply. params merges the raw
 * query with a form-encoded body, and a body field replaces a query key of the same name. body
 * drains the request stream, so each handler reads it once and passes it on.
 */
package com.telvotor.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the app's backends (app API, pay, login, report): one small HTTP server on the
 * loopback address that the manifest's base URLs point at. Each backend is a handler class beside
 * this one, registered in {@link #start}; their data files are JSON under stubs/data.
 */
public class StubServer {
    public static final int PORT = 18631;
    public static final Gson GSON = new Gson();

    private final HttpServer server;
    private final File dataDir;

    private StubServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    }

    public static StubServer start() throws IOException {
        return start(PORT, new File(System.getProperty("stubs.data", "stubs/data")));
    }

    public static StubServer start(int port, File dataDir) throws IOException {
        StubServer stub = new StubServer(port, dataDir);
        // One line per backend: each handler class registers its paths.
        stub.register("/pay/", new PayApi(stub));
        AppApi.register(stub);
        stub.register("/report", new ReportApi());
        LoginApi.register(stub);
        stub.register("/api/feedback", new FeedbackApi());
        ChatApi.register(stub);
        stub.server.start();
        log("stub backend on http://127.0.0.1:" + port + "/");
        return stub;
    }

    public void stop() {
        server.stop(0);
    }

    /** Serves requests under the path prefix [path] with [handler]. */
    public void register(String path, HttpHandler handler) {
        server.createContext(path, exchange -> {
            try {
                handler.handle(exchange);
            } catch (RuntimeException e) {
                log(exchange.getRequestURI() + " failed: " + e);
                reply(exchange, 500, "{\"code\":500,\"msg\":\"" + e.getMessage() + "\"}");
            }
        });
    }

    public File dataFile(String name) {
        return new File(dataDir, name);
    }

    public JsonElement readData(String name) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(dataFile(name).toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("stub data " + name + " unreadable", e);
        }
    }

    public static String body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The query parameters, and the form fields of a form-encoded body. */
    public static Map<String, String> params(HttpExchange exchange, String body) {
        Map<String, String> out = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), out);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(body, out);
        }
        return out;
    }

    private static void parseForm(String form, Map<String, String> out) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    public static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The app API's answer {code: 0, msg: "ok", data}, with the request logged. */
    public static void ok(HttpExchange exchange, JsonElement data) throws IOException {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("msg", "ok");
        reply.add("data", data);
        log(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
        reply(exchange, 200, GSON.toJson(reply));
    }

    public static void log(String line) {
        System.out.println("[stub] " + line);
    }

    /** Runs the backends until the process is stopped (the README's start command). */
    public static void main(String[] args) throws Exception {
        start();
        Thread.currentThread().join();
    }
}
