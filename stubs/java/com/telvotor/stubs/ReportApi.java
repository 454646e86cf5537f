package com.telvotor.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the report (analytics) backend under /report: /jevent acknowledges each event
 * and echoes it back as accepted; /init answers that no ad attribution is known here (no ad
 * service), with an app-status notice only when a test has set one.
 */
public class ReportApi implements HttpHandler {

    /** Notice text that /init sends as app_status; only a test's own call sets it. */
    public static volatile String appStatus;

    private final Gson gson = new Gson();

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonObject body;
        try (InputStreamReader in = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            body = gson.fromJson(in, JsonObject.class);
        }
        JsonObject data = new JsonObject();
        if (path.endsWith("/jevent") && body != null && body.has("key")) {
            System.out.println("[report] event " + body.get("key").getAsString() + " "
                + body.get("value") + " " + exchange.getRequestURI().getQuery());
            JsonObject event = new JsonObject();
            event.add("key", body.get("key"));
            event.add("value", body.has("value") ? body.get("value") : new JsonObject());
            data.addProperty("status", 1);
            data.add("data", event);
        } else if (path.endsWith("/init")) {
            System.out.println("[report] init " + exchange.getRequestURI().getQuery());
            data.addProperty("paid_user", false);
            data.addProperty("extra_config", "{}");
            if (appStatus != null) {
                JsonObject status = new JsonObject();
                status.addProperty("content", appStatus);
                data.add("app_status", status);
            }
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("ret", 200);
        reply.add("data", data);
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
