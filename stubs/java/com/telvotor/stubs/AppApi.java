package com.telvotor.stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;

/**
 * Stand-in for the app API (net.apiService): config, models, bullets, suggestions and profiles,
 * each read from its JSON file in stubs/data on every request and wrapped as
 * {"code":0,"msg":"ok","data":...}.
 */
public class AppApi {
    private final StubServer stub;

    private AppApi(StubServer stub) {
        this.stub = stub;
    }

    public static void register(StubServer stub) {
        AppApi api = new AppApi(stub);
        stub.register("/api/config", e -> StubServer.ok(e, stub.readData("config.json")));
        stub.register("/api/models", e -> StubServer.ok(e, stub.readData("models.json")));
        stub.register("/api/bullets", e -> StubServer.ok(e, stub.readData("bullets.json")));
        stub.register("/api/suggestions", api::suggestions);
        stub.register("/api/profiles", api::profiles);
    }

    /** suggestions.json holds one suggestion set per schemas_version. */
    private void suggestions(HttpExchange exchange) throws IOException {
        Map<String, String> params = StubServer.params(exchange, StubServer.body(exchange));
        JsonElement set = stub.readData("suggestions.json").getAsJsonObject().get(params.getOrDefault("schemas_version", ""));
        if (set == null) {
            StubServer.reply(exchange, 400, "{\"code\":400,\"msg\":\"unknown schemas_version\"}");
        } else {
            StubServer.ok(exchange, set);
        }
    }

    /** profiles.json maps a user id to that user's profile list; "default" is the list of a user without one. */
    private void profiles(HttpExchange exchange) throws IOException {
        Map<String, String> params = StubServer.params(exchange, StubServer.body(exchange));
        JsonObject lists = stub.readData("profiles.json").getAsJsonObject();
        JsonElement items = lists.get(params.getOrDefault("user_id", ""));
        JsonObject data = new JsonObject();
        data.add("items", items == null ? lists.get("default") : items);
        StubServer.ok(exchange, data);
    }
}
