package com.telvotor.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the app API's AI chat and pick calls. The AI model is not served anywhere, so the
 * answers are put together from the request itself: its text (or, for a screenshot, the image's
 * size), its action (reply or polish) and its scene from suggestions.json. Each answer gets a new
 * request id; picks are kept in memory and logged.
 */
public class ChatApi {
    private final StubServer stub;
    /** The picks received, as sent: {request_id, pick, content}. */
    public static final List<JsonObject> PICKS = new ArrayList<>();

    private ChatApi(StubServer stub) {
        this.stub = stub;
    }

    public static void register(StubServer stub) {
        ChatApi api = new ChatApi(stub);
        stub.register("/api/chat/completions", api::completions);
        stub.register("/api/chat/pick", api::pick);
    }

    private void completions(HttpExchange exchange) throws IOException {
        JsonObject request = JsonParser.parseString(StubServer.body(exchange)).getAsJsonObject();
        JsonObject message = request.getAsJsonArray("messages").get(0).getAsJsonObject();
        String text = "image".equals(message.get("type").getAsString())
                ? "截图（" + Base64.getDecoder().decode(message.get("content").getAsString().replaceFirst("^[^,]*,", "")).length + " 字节）"
                : message.get("content").getAsString();
        JsonObject scene = scene(request.get("sug_id").getAsString());
        String name = scene == null ? "日常" : scene.get("name").getAsString();
        String emoji = scene == null ? "" : scene.get("emoji").getAsString();
        String accept = scene == null ? "好的，我明白你的意思了。" : scene.get("accept").getAsString();
        String[] answers = "polish".equals(request.get("action").getAsString())
                ? new String[]{text + emoji, "其实我想说：" + text, "【" + name + "】" + text + "，你觉得呢？"}
                : new String[]{accept, "关于「" + text + "」，" + accept, "【" + name + "】收到～" + accept};
        JsonArray items = new JsonArray();
        for (String answer : answers) {
            JsonObject reply = new JsonObject();
            reply.addProperty("content", answer);
            reply.addProperty("role", "assistant");
            reply.addProperty("type", "text");
            JsonObject item = new JsonObject();
            item.add("message", reply);
            items.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("items", items);
        data.addProperty("request_id", UUID.randomUUID().toString());
        StubServer.ok(exchange, data);
    }

    /** The scene of this id in the current suggestion set, or null. */
    private JsonObject scene(String id) {
        for (JsonElement group : stub.readData("suggestions.json").getAsJsonObject()
                .getAsJsonObject("v2").getAsJsonArray("items")) {
            for (JsonElement scene : group.getAsJsonObject().getAsJsonArray("items")) {
                if (scene.getAsJsonObject().get("id").getAsString().equals(id)) return scene.getAsJsonObject();
            }
        }
        return null;
    }

    private void pick(HttpExchange exchange) throws IOException {
        JsonObject pick = JsonParser.parseString(StubServer.body(exchange)).getAsJsonObject();
        synchronized (PICKS) {
            PICKS.add(pick);
        }
        StubServer.log("pick " + pick);
        StubServer.ok(exchange, new JsonObject());
    }
}
