/*
 * sendCode keeps one random six-digit code per phone in ISSUED, replacing any earlier one. login
 * refuses type 7 first, then needs tk, phone and the matching code. ISSUED.remove(phone, code)
 * uses the code up, so a second login with it fails before PayApi.login marks tk.
 */
package com.telvotor.stubs;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Plain stand-in for the phone-login backend (a sign-in service): it sends no SMS but logs the
 * code it issued for a phone number, accepts that code once, and ties the login to the device
 * token tk (PayApi.login), which the pay stand-in then reports as logged in (never VIP). The
 * carrier's one-key token (type 7) cannot be checked here and is refused.
 * Paths (query pkg, tk, os, type; JSON body {token, phone, code}):
 * POST /api/v1/user/send/login/sms, POST /api/v1/user/login. Answers {code: 0 ok, reason, msg}.
 */
public class LoginApi {
    static final int ONE_KEY_TYPE = 7;
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, String> ISSUED = new ConcurrentHashMap<>();

    static void register(StubServer stub) {
        stub.register("/api/v1/user/send/login/sms", LoginApi::sendCode);
        stub.register("/api/v1/user/login", LoginApi::login);
    }

    private static JsonObject request(HttpExchange exchange) throws IOException {
        String body = StubServer.body(exchange);
        return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
    }

    private static String field(JsonObject json, String name) {
        return json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString().trim() : "";
    }

    private static void answer(HttpExchange exchange, int code, String reason, String msg) throws IOException {
        JsonObject out = new JsonObject();
        out.addProperty("code", code);
        out.addProperty("reason", reason);
        out.addProperty("msg", msg);
        StubServer.reply(exchange, 200, out.toString());
    }

    private static void sendCode(HttpExchange exchange) throws IOException {
        String phone = field(request(exchange), "phone");
        if (phone.isEmpty()) {
            answer(exchange, 400, "phone", "phone number required");
            return;
        }
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        ISSUED.put(phone, code);
        StubServer.log("login: SMS code for " + phone + " is " + code);
        answer(exchange, 0, "", "ok");
    }

    private static void login(HttpExchange exchange) throws IOException {
        JsonObject body = request(exchange);
        Map<String, String> query = StubServer.params(exchange, "");
        String tk = query.getOrDefault("tk", "");
        if (String.valueOf(ONE_KEY_TYPE).equals(query.get("type"))) {
            answer(exchange, 401, "token", "number-auth token not accepted");
            return;
        }
        String phone = field(body, "phone");
        String code = field(body, "code");
        if (tk.isEmpty() || phone.isEmpty() || code.isEmpty() || !ISSUED.remove(phone, code)) {
            answer(exchange, 401, "code", "wrong or expired code");
            return;
        }
        PayApi.login(tk);
        StubServer.log("login: " + phone + " logged in on tk " + tk);
        answer(exchange, 0, "", "ok");
    }
}
