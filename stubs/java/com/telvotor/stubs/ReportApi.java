/*
 * Every answer except the 404 has HTTP 200 and ret 200. A /jevent request whose body is empty or
 * lacks key also falls through to the 404. /init never reads the body.
 */
package com.telvotor.stubs;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;

/**
 * Stand-in for the report (analytics) backend under /report: /jevent acknowledges each event
 * and echoes it back as accepted; /init answers that no ad attribution is known here (no ad
 * service), with an app-status notice only when a test has set one.
 */
public class ReportApi implements HttpHandler {

    /** Notice text that /init sends as app_status; only a test's own call sets it. */
    public static volatile String appStatus;

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonObject body = StubServer.GSON.fromJson(StubServer.body(exchange), JsonObject.class);
        String query = exchange.getRequestURI().getQuery();
        JsonObject data = new JsonObject();
        if (path.endsWith("/jevent") && body != null && body.has("key")) {
            StubServer.log("report event " + body.get("key").getAsString() + " " + body.get("value") + " " + query);
            JsonObject event = new JsonObject();
            event.add("key", body.get("key"));
            event.add("value", body.has("value") ? body.get("value") : new JsonObject());
            data.addProperty("status", 1);
            data.add("data", event);
        } else if (path.endsWith("/init")) {
            StubServer.log("report init " + query);
            data.addProperty("paid_user", false);
            data.addProperty("extra_config", "{}");
            if (appStatus != null) {
                JsonObject status = new JsonObject();
                status.addProperty("content", appStatus);
                data.add("app_status", status);
            }
        } else {
            StubServer.reply(exchange, 404, "{\"ret\":404}");
            return;
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("ret", 200);
        reply.add("data", data);
        StubServer.reply(exchange, 200, reply.toString());
    }
}
