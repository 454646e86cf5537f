/*
 * Sends one JSON body by POST and hands the parsed JSON reply to a callback. send only queues
 * execute on the SDK's work thread. Requests therefore run one at a time in queue order, the
 * callback runs on that thread, and a slow server delays everything queued behind it by up to both
 * 10-second timeouts. A non-2xx status or any exception ends in onFailure; only a 2xx body that
 * parses as a JSON object reaches onSuccess.
 */
package com.milavia.report.sdk;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * A JSON POST, sent on the SDK's work thread; the callback runs there too.
 */
public class HttpRequest {

    public interface HttpCallback {
        void onSuccess(JSONObject object);

        /** errorCode is the HTTP status, or -1 when no answer came. */
        void onFailure(int errorCode, String errorMessage);
    }

    private final String url;
    private final JSONObject body;
    private final HttpCallback callback;

    public HttpRequest(String url, JSONObject body, HttpCallback callback) {
        this.url = url;
        this.body = body;
        this.callback = callback;
    }

    public void send() {
        FeatureSwitch.workHandler.handler.post(this::execute);
    }

    private void execute() {
        JSONObject result;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            // Integer division keeps the hundreds digit: 204 gives 2 and passes, while 404 gives 4
            // and reports the status with its message.
            if (code / 100 != 2) {
                callback.onFailure(code, connection.getResponseMessage());
                return;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                // Stops when read returns -1 at the end of the stream.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
            }
            // An empty or non-object body throws here and is reported as onFailure with -1.
            result = new JSONObject(bytes.toString("UTF-8"));
        } catch (Exception e) {
            // -1 covers timeouts, a malformed URL, I/O errors and an unparsable reply alike.
            // errorMessage is the exception's toString.
            callback.onFailure(-1, String.valueOf(e));
            return;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        // Called after finally, so the connection is already closed when the callback runs.
        callback.onSuccess(result);
    }
}
