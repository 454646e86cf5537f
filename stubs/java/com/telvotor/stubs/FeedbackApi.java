package com.telvotor.stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

/**
 * Stand-in for the app API's feedback endpoint (POST api/feedback, used by feedback and report):
 * keeps what it receives, each one in its own folder under {@link #dir}: the request as
 * feedback.json and every attachment, decoded from its data URI, as image-N.jpg. A request
 * without content text is refused.
 */
public class FeedbackApi implements HttpHandler {

    /** Where received feedback is kept (system property stubs.feedback). */
    public static final File dir = new File(System.getProperty("stubs.feedback", "target/stub-feedback"));

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        JsonObject body = StubServer.GSON.fromJson(StubServer.body(exchange), JsonObject.class);
        JsonObject content = body == null || !body.has("content") ? null : body.getAsJsonObject("content");
        if (content == null || !content.has("content") || content.get("content").getAsString().trim().isEmpty()) {
            StubServer.reply(exchange, 200, "{\"code\":400,\"msg\":\"content is empty\",\"data\":null}");
            return;
        }
        dir.mkdirs();
        String[] kept = dir.list();
        File folder = new File(dir, String.valueOf(kept == null ? 1 : kept.length + 1));
        folder.mkdirs();
        Files.write(new File(folder, "feedback.json").toPath(), body.toString().getBytes(StandardCharsets.UTF_8));
        int images = 0;
        if (content.has("attachments") && content.get("attachments").isJsonArray()) {
            for (JsonElement attachment : content.getAsJsonArray("attachments")) {
                String uri = attachment.getAsString();
                byte[] bytes = Base64.getMimeDecoder().decode(uri.substring(uri.indexOf(',') + 1));
                Files.write(new File(folder, "image-" + (++images) + ".jpg").toPath(), bytes);
            }
        }
        StubServer.log("feedback " + folder + ": " + content.get("title") + " with " + images + " image(s)");
        StubServer.reply(exchange, 200, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"id\":\"" + folder.getName() + "\"}}");
    }
}
