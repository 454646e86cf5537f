/*
 * handle strips the /pay/ prefix, merges query and form fields, rereads pay.json on every request
 * and then dispatches on the rest of the path. LOGGED_IN and VIP are static, so every PayApi
 * instance and LoginApi share them. orders belongs to one instance and only ever holds false.
 * Every reply, including fail, is sent with HTTP status 200, and the outcome is carried in the
 * JSON code.
 */
package com.telvotor.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the pay (billing) backend under /pay: products and package config from
 * stubs/data/pay.json, the account of each device token (tk), orders for WeChat and Alipay.
 * Billing is not rebuilt: no account is ever VIP and every order stays unpaid. Only a test's own
 * call of {@link #setVip} makes an account VIP; the login stand-in marks a token logged in with
 * {@link #login}.
 */
public class PayApi implements HttpHandler {
    private static final Set<String> LOGGED_IN = ConcurrentHashMap.newKeySet();
    private static final Set<String> VIP = ConcurrentHashMap.newKeySet();

    private final StubServer server;
    private final Map<String, Boolean> orders = new ConcurrentHashMap<>();
    private final AtomicLong orderCount = new AtomicLong();

    public PayApi(StubServer server) {
        this.server = server;
    }

    /** The login backend ties a login to the device token. */
    public static void login(String tk) {
        LOGGED_IN.add(tk);
    }

    /** For a test's own call only: makes the account of [tkOrAccount] VIP or not. */
    public static void setVip(String tkOrAccount, boolean vip) {
        if (vip) VIP.add(tkOrAccount); else VIP.remove(tkOrAccount);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/pay/", "");
        Map<String, String> params = StubServer.params(exchange, StubServer.body(exchange));
        String tk = params.getOrDefault("tk", "");
        JsonObject data = server.readData("pay.json").getAsJsonObject();
        switch (path) {
            case "sku/list":
                JsonElement skus = data.getAsJsonObject("skus").get(params.getOrDefault("page", "default"));
                ok(exchange, skus == null ? new JsonArray() : skus);
                break;
            case "pkg/config":
                ok(exchange, data.get("pkgConfig"));
                break;
            case "user/info":
                ok(exchange, user(tk));
                break;
            case "user/account":
                JsonObject account = new JsonObject();
                account.addProperty("vip", VIP.contains(params.getOrDefault("account", "")));
                ok(exchange, account);
                break;
            case "order/create":
                createOrder(exchange, data, params);
                break;
            case "order/query":
                String orderId = params.getOrDefault("orderId", "");
                if (!orders.containsKey(orderId)) {
                    fail(exchange, 404, "no order " + orderId);
                    return;
                }
                JsonObject order = new JsonObject();
                order.addProperty("orderId", orderId);
                order.addProperty("paid", orders.get(orderId));
                ok(exchange, order);
                break;
            case "user/logout":
                ok(exchange, new com.google.gson.JsonPrimitive(LOGGED_IN.remove(tk)));
                break;
            case "user/unregister":
                LOGGED_IN.remove(tk);
                VIP.remove(tk);
                ok(exchange, new com.google.gson.JsonPrimitive(true));
                break;
            default:
                fail(exchange, 404, "no pay path " + path);
        }
    }

    private JsonObject user(String tk) {
        boolean login = LOGGED_IN.contains(tk);
        // The id is the first 12 hex digits of the MD5 of tk, so it is the same for every call
        // with that tk. An empty tk still gets an id.
        String id = md5(tk).substring(0, 12);
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("bizId", login ? "U" + id.substring(0, 8).toUpperCase() : "");
        user.addProperty("name", login ? "用户" + id.substring(0, 4) : "游客");
        user.addProperty("login", login);
        user.addProperty("vip", VIP.contains(tk));
        user.addProperty("isForeverVip", false);
        user.addProperty("expireTime", "");
        return user;
    }

    private void createOrder(HttpExchange exchange, JsonObject data, Map<String, String> params) throws IOException {
        String skuId = params.getOrDefault("skuId", "");
        JsonObject sku = null;
        for (Map.Entry<String, JsonElement> page : data.getAsJsonObject("skus").entrySet()) {
            for (JsonElement each : page.getValue().getAsJsonArray()) {
                if (each.getAsJsonObject().get("id").getAsString().equals(skuId)) sku = each.getAsJsonObject();
            }
        }
        String channel = params.getOrDefault("payChannel", "");
        if (sku == null || !channel.equals(sku.get("payChannel").getAsString())) {
            fail(exchange, 404, "no sku " + skuId + " on channel " + channel);
            return;
        }
        String orderId = "P" + System.currentTimeMillis() + orderCount.incrementAndGet();
        orders.put(orderId, false);
        // The price moves two places left, so a price of 1990 gives "19.90".
        String amount = new BigDecimal(sku.get("price").getAsLong()).movePointLeft(2).toPlainString();
        String nonce = UUID.randomUUID().toString().replace("-", "");
        JsonObject order = new JsonObject();
        order.addProperty("orderId", orderId);
        if (channel.equals("0")) {
            JsonObject pay = new JsonObject();
            pay.addProperty("appId", data.get("wxAppId").getAsString());
            pay.addProperty("partnerId", data.get("wxPartnerId").getAsString());
            pay.addProperty("prepayId", "wx" + orderId);
            pay.addProperty("packageValue", "Sign=WXPay");
            pay.addProperty("nonceStr", nonce);
            pay.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            pay.addProperty("sign", md5(pay.toString()).toUpperCase());
            order.add("payInfo", pay);
        } else {
            String info = "out_trade_no=" + orderId + "&total_amount=" + amount + "&subject=" + sku.get("detail").getAsString()
                + "&nonce=" + nonce;
            order.addProperty("payInfo", info + "&sign=" + md5(info));
        }
        StubServer.log("pay order " + orderId + " sku " + skuId + " channel " + channel + " amount " + amount + " (stays unpaid)");
        ok(exchange, order);
    }

    private static void ok(HttpExchange exchange, JsonElement data) throws IOException {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("msg", "ok");
        reply.add("data", data);
        StubServer.reply(exchange, 200, reply.toString());
    }

    private static void fail(HttpExchange exchange, int code, String msg) throws IOException {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        StubServer.reply(exchange, 200, reply.toString());
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
