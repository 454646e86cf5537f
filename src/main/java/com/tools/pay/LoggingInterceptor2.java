/*
 * Logs each call after it completes: the request is sent first, then its method, URL, round-trip
 * time, request body text and response body text are gathered into one message and written through
 * Logger. The response body is read in full and replaced with a copy holding the same bytes, so
 * callers further up the chain can still read it.
 */
package com.tools.pay;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tools.pay.utils.Logger;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public final class LoggingInterceptor2 implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        StringBuilder content = new StringBuilder();
        content.append("=====>\n");
        //请求信息
        content.append(request.method()).append(" ").append(request.url()).append(" (cost ").append(response.receivedResponseAtMillis() - response.sentRequestAtMillis()).append(")\n");
        RequestBody body = request.body();
        if (body != null) {
            try {
                // The request body is copied into an in-memory buffer and decoded as UTF-8 only
                // for display; an IOException here drops the body line but not the rest of the
                // message.
                Buffer buffer = new Buffer();
                MediaType mediaType = body.contentType();
                body.writeTo(buffer);
                String data = buffer.readUtf8();
                if (!TextUtils.isEmpty(data)) {
                    content.append("body : ").append(data).append("\n");
                    RequestBody requestBody = RequestBody.create(mediaType, data);
                    request.newBuilder()
                            .header("Content-Length", String.valueOf(requestBody.contentLength()))
                            .method(request.method(), requestBody).build();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Logging happens only inside this block: with no response body nothing is logged at all,
        // and on a read failure the text gathered so far is logged.
        try {
            //请求结果
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                MediaType mediaType = responseBody.contentType();
                // bytes() consumes the body, so the response is rebuilt from the same bytes, text or
                // not; otherwise later readers would find it already read.
                byte[] data = responseBody.bytes();
                content.append("response : ").append(new String(data, StandardCharsets.UTF_8)).append("\n");
                Logger.d(content.toString());
                response = response.newBuilder().body(ResponseBody.create(mediaType, data)).build();
            }
        } catch (IOException e) {
            Logger.d(content.toString());
            e.printStackTrace();
        }
        return response;
    }
}
