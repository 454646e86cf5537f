/*
 * Sends game and commerce events to the SDK's own server at the "/jevent" path, and passes the key
 * and value the server returns to AppLog and to the local EventTracker. Each event helper builds a
 * value map, records it locally through trackEvent as "occur", then calls reportEvent, which turns
 * the map into JSON and posts it through postEvent. A failed post is saved in the "applog_event"
 * table, and rollbackRunnable is scheduled ten seconds later on FeatureSwitch.workHandler.
 * rollbackEvent then reposts up to five saved rows and deletes a row only from its success
 * callback. Server replies go through handleEventResult, which picks "success" or "fail" from
 * their status field.
 */
package com.milavia.report.sdk;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.text.TextUtils;

import com.bytedance.applog.AppLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AppLog event report
 */
public class AppLogReporter {

    /**
     * Game outcome passed to endPlay; gameResult is the string sent under "result" in the event
     * value.
     */
    public enum Result {
        UNCOMPLETED("uncompleted"),
        SUCCESS("success"),
        FAIL("fail");

        public final String gameResult;

        Result(String gameResult) {
            this.gameResult = gameResult;
        }
    }

    /**
     * Gives the "yes"/"no" strings that every is_success and is_virtual_currency field in the
     * event values uses.
     */
    public static String toYesNo(boolean flag) {
        return flag ? "yes" : "no";
    }

    /**
     * Records an event locally with the current time, after adding "jevent" to a copy of the
     * properties. jevent is "occur" when a helper fires and "success" or "fail" once the server
     * answers, so one event can be tracked twice. A null or empty event name is not tracked or
     * marked.
     */
    public static void trackEvent(String event, Map<String, Object> properties, String jevent) {
        // The copy keeps "jevent" out of the caller's map, so the same map can then go to
        // reportEvent without it; a null map throws NullPointerException here.
        Map<String, Object> map = new HashMap<>(properties);
        map.put("jevent", jevent);

        if (!TextUtils.isEmpty(event)) {
            EventTracker.track(event, System.currentTimeMillis(), map);
            SdkGlobals.markEvent(event);
        }
    }

    /**
     * One decoded retry row: rowId is the table's _id (-1 until read), key and value are what gets
     * reposted, and type is the AppLog event type.
     */
    public static class AppLogEvent {
        public long rowId = -1;
        public String key;
        public JSONObject value;
        public int type;

        @Override
        public String toString() {
            return "AppLogEvent{" +
                "rowId=" + rowId +
                ", key='" + key + '\'' +
                ", value=" + value +
                ", type=" + type +
                '}';
        }
    }

    /**
     * Reads up to five rows from applog_event and parses each row's event_extra_events JSON. That
     * JSON is the postData saved by reportEvent's failure callback: key, value and type. Each
     * parsed row is then reposted. A row whose JSON cannot be parsed is skipped and left in the
     * table. Any database error is swallowed, which leaves the list empty, so the method only logs
     * and returns.
     */
    public static void rollbackEvent() {
        EventDatabase database = EventDatabase.getInstance(SdkGlobals.application);
        List<AppLogEvent> events = new ArrayList<>();
        SQLiteDatabase db = database.openDatabase();
        if (db != null) {
            // The limit of "5" with no ordering means that with eight saved rows one run retries
            // five; the other three wait until rollbackRunnable runs again, which only a new
            // reportEvent failure schedules.
            try (Cursor cursor = db.query("applog_event", null, null, null, null, null, null, "5")) {
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        long id = cursor.getLong(cursor.getColumnIndex("_id"));
                        String json = cursor.getString(cursor.getColumnIndex("event_extra_events"));
                        AppLogEvent event = new AppLogEvent();
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            event.key = jsonObject.getString("key");
                            event.value = jsonObject.getJSONObject("value");
                            // Falls back to type 1, the same default that postEvent and
                            // handleEventResult use when type is null.
                            event.type = jsonObject.optInt("type", 1);
                            event.rowId = id;
                            events.add(event);
                        } catch (JSONException e) {
                            // ignore
                        }
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                // ignore
            }
        }

        if (events.isEmpty()) {
            LogUtil.log("AppLogReporter", "retry handle AppLog events, no events");
            return;
        }

        for (AppLogEvent event : events) {
            LogUtil.log("AppLogReporter", "retry send AppLog event,", event);
            // Each row is reposted on its own. A failed retry only logs, so its row stays as it
            // was, is not inserted again and schedules no new run.
            postEvent(event.key, event.value, event.type, new EventCallback() {
                @Override
                public void call(Object data) {
                    JSONObject response = (JSONObject) data;
                    // delete database row
                    EventDatabase database = EventDatabase.getInstance(SdkGlobals.application);
                    // The row is removed as soon as the server answered with ret 200, before
                    // handleEventResult, so a reply it cannot parse still does not cause a resend.
                    database.deleteRows("applog_event", Collections.singletonList(event.rowId));

                    handleEventResult(response, event.type);
                }
            }, new EventCallback() {
                @Override
                public void call(Object data) {
                    JSONObject response = (JSONObject) data;
                    LogUtil.log("AppLogReporter", "retry fail,", response);
                }
            });
        }
    }

    /**
     * One shared instance, so that reportEvent's removeCallbacks can cancel the pending run before
     * posting a new one, keeping at most one retry queued.
     */
    public static final Runnable rollbackRunnable = new Runnable() {
        @Override
        public void run() {
            rollbackEvent();
        }
    };

    /**
     * Posts {"key", "value"} to baseUrl + "/jevent". On a reply, successCallback gets the "data"
     * object only when "ret" is 200. Any other ret, a missing field, or an exception thrown by
     * successCallback itself is only logged, and neither callback runs. On a request failure,
     * "type" (1 when null) is added to the same postData, and that object goes to failCallback;
     * this is the shape rollbackEvent later parses.
     */
    public static void postEvent(String key, JSONObject value, final Integer type,
                                  final EventCallback<JSONObject> successCallback,
                                  final EventCallback<JSONObject> failCallback) {
        final JSONObject postData = new JSONObject();
        try {
            postData.put("key", key);
            postData.put("value", value);
        } catch (JSONException ignored) {
        }

        String url = UrlUtil.buildUrl(SdkGlobals.application,
            SdkGlobals.baseUrl() + "/jevent");
        new HttpRequest(url, postData, new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(JSONObject object) {
                try {
                    int ret = object.getInt("ret");
                    if (ret == 200) {
                        JSONObject data = object.getJSONObject("data");
                        successCallback.call(data);
                    }
                } catch (Exception e) {
                    LogUtil.log("AppLogReporter", "sendEvent success, but parse result fail");
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                LogUtil.log("AppLogReporter", "sendEvent fail, errorCode=", errorCode);
                try {
                    postData.put("type", type != null ? type : 1);
                } catch (JSONException ignored) {
                }
                failCallback.call(postData);
            }
        }).send();
    }

    /**
     * Logs and converts the value map to JSON entry by entry, then posts it. Success passes the
     * server's data to handleEventResult; failure saves the post and schedules a retry. A null map
     * throws at the log call before anything is sent.
     */
    public static void reportEvent(final String key, Map<String, Object> value, Integer type) {
        LogUtil.log("AppLogReporter", "handleEvent start eventKey=", key,
            "eventValue=", value.toString(), "eventType=", type);
        final JSONObject postData = new JSONObject();
        for (Map.Entry<String, Object> entry : value.entrySet()) {
            try {
                // An entry that JSONObject rejects, such as a non-finite double, is left out and
                // the rest are still sent.
                postData.put(entry.getKey(), entry.getValue());
            } catch (JSONException ignored) {
            }
        }
        postEvent(key, postData, type, new EventCallback() {
            @Override
            public void call(Object data) {
                handleEventResult((JSONObject) data, type);
            }
        }, new EventCallback() {
            @Override
            public void call(Object data) {
                JSONObject postData = (JSONObject) data;
                LogUtil.log("AppLogReporter", "handleEvent fail, eventKey=", key, ", retry after 10s");
                EventDatabase database = EventDatabase.getInstance(SdkGlobals.application);
                String json = postData.toString();
                SQLiteDatabase db = database.openDatabase();
                if (db != null) {
                    // The insert runs in a transaction. If it throws, setTransactionSuccessful is
                    // skipped and endTransaction rolls back, so nothing is stored, yet the retry
                    // below is still scheduled.
                    try {
                        db.beginTransaction();
                        ContentValues values = new ContentValues();
                        values.put("event_extra_events", json);
                        db.insert("applog_event", null, values);
                        db.setTransactionSuccessful();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    } finally {
                        try {
                            db.endTransaction();
                        } catch (Exception ignored) {
                        }
                    }
                }
                // Needs FeatureSwitch.workHandler and its handler to be set; otherwise this throws
                // inside the failure callback.
                WorkHandler workHandler = FeatureSwitch.workHandler;
                Handler handler = workHandler.handler;
                // Removing first makes failures close together share one run, and each failure
                // restarts the timer: failures at 0 s and 4 s give a single run at about 14 s.
                handler.removeCallbacks(rollbackRunnable);
                workHandler.handler.postDelayed(rollbackRunnable, 10000L);
            }
        });
    }

    /**
     * Expects {status, data:{key, value}}. When status is 1, it forwards to AppLog.onEventV3 if
     * the "AppLogReporter.parseResult#onEventV3" switch is on, with type 1 when null, and tracks
     * the event as "success". Any other status tracks it as "fail". The tracked key and value come
     * from the server's data, not from the original call. A missing field skips both steps.
     */
    public static void handleEventResult(JSONObject result, Integer type) {
        try {
            int status = result.getInt("status");
            JSONObject data = result.getJSONObject("data");
            final String key = data.getString("key");
            final JSONObject value = data.getJSONObject("value");
            final String state;
            Map<String, Object> map;
            if (status == 1) {
                LogUtil.log("AppLogReporter", "handleEvent success, status=1, call AppLog.onEventV3. eventKey=", key,
                    "resultValue=", value, "eventType=", type);

                if (FeatureSwitch.isEnabled("AppLogReporter.parseResult#onEventV3")) {
                    AppLog.onEventV3(key, value, type != null ? type : 1);
                }
                map = MapUtil.toMap(value);
                state = "success";
            } else {
                LogUtil.log("AppLogReporter", "handleEvent success, status=0, ignore");
                map = MapUtil.toMap(value);
                state = "fail";
            }
            trackEvent(key, map, state);
        } catch (JSONException e) {
            LogUtil.log("AppLogReporter", "handleEvent success, parse result fail, ignore");
        }
    }

    /**
     * Posts platform, package name and Android ID to the attribution endpoint and passes the raw
     * reply to the callback. On failure it passes an empty JSON object instead of an error. A null
     * callback is allowed. An exception while filling the fields leaves the later fields out but
     * still sends the request.
     */
    public static void queryAttribution(final EventCallback<JSONObject> attributionCallback) {
        JSONObject postData = new JSONObject();
        try {
            postData.put("platform", "android");
            postData.put("package_name", SdkGlobals.application.getPackageName());
            postData.put("android_id", SdkGlobals.deviceInfo().getAndroidId());
        } catch (Exception ignored) {
        }
        new HttpRequest("https://analytics.oceanengine.com/sdk/app/attribution", postData, new HttpRequest.HttpCallback() {
            @Override
            public void onFailure(int errorCode, String errorMessage) {
                if (attributionCallback != null) {
                    attributionCallback.call(new JSONObject());
                }
            }

            @Override
            public void onSuccess(JSONObject result) {
                if (attributionCallback != null) {
                    attributionCallback.call(result);
                }
            }
        }).send();
    }

    /**
     * 游戏初始上报
     *
     * @param lev       用户等级
     * @param coin_type 货币类型
     * @param coin_left 货币余额
     * @param extra     其他字段，Map
     */
    public static void gameInitInfo(int lev, String coin_type, int coin_left,
                                    HashMap<String, Object> extra) {
        // Like every helper below, this puts the fixed fields first and extra after them, so an
        // extra entry with the same name wins: lev 3 with extra {"lev": 9} sends lev 9. The event
        // is tracked locally as "occur" before the post. The null type becomes 1 in postEvent and
        // handleEventResult.
        HashMap<String, Object> value = new HashMap<>();
        value.put("lev", lev);
        value.put("coin_type", coin_type);
        value.put("coin_left", coin_left);
        if (extra != null) {
            value.putAll(extra);
        }
        trackEvent("gt_init_info", value, "occur");
        reportEvent("gt_init_info", value, null);
    }

    /**
     * 上报用户启动游戏行为
     *
     * @param ectype_name 游戏名称
     * @param extra       其他字段，Map
     */
    public static void startPlay(String ectype_name, HashMap<String, Object> extra) {
        HashMap<String, Object> value = new HashMap<>();
        value.put("ectype_name", ectype_name);
        if (extra != null) {
            value.putAll(extra);
        }
        trackEvent("gt_start_play", value, "occur");
        reportEvent("gt_start_play", value, null);
    }

    /**
     * 上报用户游戏结束行为
     *
     * @param ectype_name 游戏名称
     * @param result      结果
     * @param duration    时长
     * @param extra       其他字段，Map
     */
    public static void endPlay(String ectype_name, Result result, int duration,
                               HashMap<String, Object> extra) {
        HashMap<String, Object> value = new HashMap<>();
        value.put("ectype_name", ectype_name);
        // A null result throws NullPointerException here, before anything is tracked or sent.
        value.put("result", result.gameResult);
        value.put("duration", duration);
        if (extra != null) {
            value.putAll(extra);
        }
        trackEvent("gt_end_play", value, "occur");
        reportEvent("gt_end_play", value, null);
    }

    /**
     * 升级
     *
     * @param lev     原始等级
     * @param get_exp 当前获得的经验值
     * @param method  获得经验的方式
     * @param aflev   升级后的用户等级
     * @param extra   其他字段， Map
     */
    public static void levelUp(int lev, int get_exp, String method, int aflev,
                               HashMap<String, Object> extra) {
        HashMap<String, Object> value = new HashMap<>();
        value.put("lev", lev);
        value.put("get_exp", get_exp);
        value.put("method", method);
        value.put("aflev", aflev);
        if (extra != null) {
            value.putAll(extra);
        }
        trackEvent("gt_levelup", value, "occur");
        reportEvent("gt_levelup", value, null);
    }

    /**
     * 获得货币
     *
     * @param coin_type 货币类型
     * @param method    获得的方式
     * @param coin_num  获得的个数
     * @param extra     其他字段, Map
     */
    public static void getCoins(String coin_type, String method, int coin_num,
                                HashMap<String, Object> extra) {
        HashMap<String, Object> value = new HashMap<>();
        value.put("coin_type", coin_type);
        value.put("method", method);
        value.put("coin_num", coin_num);
        if (extra != null) {
            value.putAll(extra);
        }
        trackEvent("gt_get_coins", value, "occur");
        reportEvent("gt_get_coins", value, null);
    }

    /**
     * 消耗货币
     *
     * @param coin_type 货币类型
     * @param method    消耗的方式
     * @param coin_num  花费的个数
     * @param extra     其他字段, Map
     */
    public static void costCoins(String coin_type, String method, int coin_num,
                                 HashMap<String, Object> extra) {
        HashMap<String, Object> value = new HashMap<>();
        value.put("coin_type", coin_type);
        value.put("method", method);
        value.put("coin_num", coin_num);
        if (extra != null) {
            value.putAll(extra);
        }
        trackEvent("gt_cost_coins", value, "occur");
        reportEvent("gt_cost_coins", value, null);
    }

    /**
     * 广告展示
     *
     * @param ad_type          广告展示方式
     * @param ad_position_type 广告位类型
     * @param ad_position      广告位名称
     * @param extra            其他字段, Map
     */
    public static void adShow(String ad_type, String ad_position_type, String ad_position,
                              HashMap<String, Object> extra) {
        HashMap<String, Object> value = new HashMap<>();
        value.put("ad_type", ad_type);
        value.put("ad_position_type", ad_position_type);
        value.put("ad_position", ad_position);
        if (extra != null) {
            value.putAll(extra);
        }
        trackEvent("gt_ad_show", value, "occur");
        reportEvent("gt_ad_show", value, null);
    }

    /**
     * 广告看完
     *
     * @param ad_type          广告展示方式
     * @param ad_position_type 广告位类型
     * @param ad_position      广告位名称
     * @param result           结果
     * @param extra            其他字段, Map
     */
    public static void adShowEnd(String ad_type, String ad_position_type, String ad_position,
                                 String result, HashMap<String, Object> extra) {
        HashMap<String, Object> value = new HashMap<>();
        value.put("ad_type", ad_type);
        value.put("ad_position_type", ad_position_type);
        value.put("ad_position", ad_position);
        value.put("result", result);
        if (extra != null) {
            value.putAll(extra);
        }
        trackEvent("gt_ad_show_end", value, "occur");
        reportEvent("gt_ad_show_end", value, null);
    }

    /**
     * 广告点击
     *
     * @param ad_type          广告展示方式
     * @param ad_position_type 广告位类型
     * @param ad_position      广告位名称
     * @param extra            其他字段, Map
     */
    public static void adButtonClick(String ad_type, String ad_position_type, String ad_position,
                                     HashMap<String, Object> extra) {
        HashMap<String, Object> value = new HashMap<>();
        value.put("ad_type", ad_type);
        value.put("ad_position_type", ad_position_type);
        value.put("ad_position", ad_position);
        if (extra != null) {
            value.putAll(extra);
        }
        trackEvent("gt_ad_button_click", value, "occur");
        reportEvent("gt_ad_button_click", value, null);
    }

    /**
     * @param account_type 账号登录的方式，如facebook,twitter,手机号,游客,微信,Google等
     * @param is_success   是否成功
     */
    public static void onEventAccessAccount(String account_type, boolean is_success) {
        HashMap<String, Object> value = new HashMap<>();
        value.put("account_type", account_type);
        // Sent as "yes" or "no", not as a JSON boolean.
        value.put("is_success", toYesNo(is_success));
        trackEvent("access_account", value, "occur");
        reportEvent("access_account", value, null);
    }

    /**
     * @param payment_channel 支付方式，如支付宝、Google Play、信用卡等
     * @param is_success      是否成功
     */
    public static void onEventAccessPaymentChannel(String payment_channel, boolean is_success) {
        HashMap<String, Object> value = new HashMap<>();
        value.put("payment_channel", payment_channel);
        value.put("is_success", toYesNo(is_success));
        trackEvent("access_payment_channel", value, "occur");
        reportEvent("access_payment_channel", value, null);
    }

    /**
     * @param content_type 内容种类
     * @param content_name 内容名称
     * @param content_id   内容ID，例如：商品的ID或编号
     * @param content_num  添加的商品个数
     * @param is_success   是否成功，例如：yes,no
     */
    public static void onEventAddCart(String content_type, String content_name, String content_id,
                                      int content_num, boolean is_success) {
        HashMap<String, Object> value = new HashMap<>();
        value.put("content_type", content_type);
        value.put("content_name", content_name);
        value.put("content_id", content_id);
        value.put("content_num", content_num);
        value.put("is_success", toYesNo(is_success));
        trackEvent("add_cart", value, "occur");
        reportEvent("add_cart", value, null);
    }

    /**
     * @param content_type 内容种类
     * @param content_name 内容名称
     * @param content_id   内容ID，例如：商品的ID或编号
     * @param content_num  内容数量，例如:商品的个数
     * @param is_success   是否成功
     */
    public static void onEventAddToFavorite(String content_type, String content_name,
                                            String content_id, int content_num, boolean is_success) {
        HashMap<String, Object> value = new HashMap<>();
        value.put("content_type", content_type);
        value.put("content_name", content_name);
        value.put("content_id", content_id);
        value.put("content_num", content_num);
        value.put("is_success", toYesNo(is_success));
        trackEvent("add_to_favourite", value, "occur");
        reportEvent("add_to_favourite", value, null);
    }

    /**
     * @param content_type        内容种类
     * @param content_name        内容名称
     * @param content_id          内容ID，例如：商品的ID或编号
     * @param content_num         内容数量，例如:商品的个数
     * @param is_virtual_currency 是否是虚拟币
     * @param virtual_currency    虚拟币类型
     * @param currency            货币类型，例如：美元
     * @param is_success          是否成功
     * @param currency_amount     内购价格
     */
    public static void onEventCheckOut(String content_type, String content_name, String content_id,
                                       int content_num, boolean is_virtual_currency,
                                       String virtual_currency,
                                       String currency, boolean is_success, int currency_amount) {
        HashMap<String, Object> value = new HashMap<>();
        value.put("content_type", content_type);
        value.put("content_name", content_name);
        value.put("content_id", content_id);
        value.put("content_num", content_num);
        // Both flags in this event are sent as "yes"/"no" strings; currency_amount stays an int.
        value.put("is_virtual_currency", toYesNo(is_virtual_currency));
        value.put("virtual_currency", virtual_currency);
        value.put("currency", currency);
        value.put("is_success", toYesNo(is_success));
        value.put("currency_amount", currency_amount);
        trackEvent("check_out", value, "occur");
        reportEvent("check_out", value, null);
    }

    /**
     * @param gamerole_id Game character ID
     */
    public static void onEventCreateGameRole(String gamerole_id) {
        HashMap<String, Object> value = new HashMap<>();
        value.put("gamerole_id", gamerole_id);
        trackEvent("create_gamerole", value, "occur");
        reportEvent("create_gamerole", value, null);
    }

    /**
     * @param method     方式，如Facebook,Twitter,手机号,游客,微信,Google等
     * @param is_success 是否成功，例如:yes,no
     */
    public static void onEventLogin(String method, boolean is_success) {
        HashMap<String, Object> value = new HashMap<>();
        value.put("method", method);
        value.put("is_success", toYesNo(is_success));
        trackEvent("log_in", value, "occur");
        reportEvent("log_in", value, null);
    }

    /**
     * @param content_type    内容种类
     * @param content_name    内容名称
     * @param content_id      内容ID，例如：商品的ID或编号
     * @param content_num     内容数量，例如:商品的个数
     * @param payment_channel 支付方式，如支付宝、Google Play、信用卡等
     * @param currency        货币类型，例如：美元
     * @param is_success      是否成功，例如：yes,no
     * @param currency_amount 内购价格
     */
    public static void onEventPurchase(String content_type, String content_name, String content_id,
                                       int content_num,
                                       String payment_channel, String currency, boolean is_success,
                                       int currency_amount) {
        HashMap<String, Object> value = new HashMap<>();
        value.put("content_type", content_type);
        value.put("content_name", content_name);
        value.put("content_id", content_id);
        value.put("content_num", content_num);
        value.put("payment_channel", payment_channel);
        value.put("currency", currency);
        value.put("is_success", toYesNo(is_success));
        value.put("currency_amount", currency_amount);
        trackEvent("purchase", value, "occur");
        reportEvent("purchase", value, null);
    }

    /**
     * @param quest_id    任务或成就的ID
     * @param quest_type  主线或支线
     * @param quest_name  任务或成就的名称
     * @param quest_no    第几章
     * @param is_success  是否成功
     * @param description 详细描述
     */
    public static void onEventQuest(String quest_id, String quest_type, String quest_name,
                                    int quest_no, boolean is_success, String description) {
        HashMap<String, Object> value = new HashMap<>();
        value.put("quest_id", quest_id);
        value.put("quest_type", quest_type);
        value.put("quest_name", quest_name);
        value.put("quest_no", quest_no);
        value.put("is_success", toYesNo(is_success));
        value.put("description", description);
        trackEvent("quest", value, "occur");
        reportEvent("quest", value, null);
    }

    /**
     * @param method     注册方式，如Facebook,Twitter,手机号,游客,微信,Google等
     * @param is_success 是否成功，例如：yes,no
     */
    public static void onEventRegister(String method, boolean is_success) {
        HashMap<String, Object> value = new HashMap<>();
        value.put("method", method);
        value.put("is_success", toYesNo(is_success));
        trackEvent("register", value, "occur");
        reportEvent("register", value, null);
    }

    /**
     * @param level 等级
     */
    public static void onEventUpdateLevel(int level) {
        HashMap<String, Object> value = new HashMap<>();
        value.put("level", level);
        trackEvent("update_level", value, "occur");
        reportEvent("update_level", value, null);
    }

    public static void onGameAddiction(String origin_event) {
        HashMap<String, Object> value = new HashMap<>();
        value.put("origin_event", origin_event);
        trackEvent("game_addiction", value, "occur");
        // The only helper that passes an explicit type, 0, so a retry row stores 0 and
        // AppLog.onEventV3 receives 0 instead of the default 1.
        reportEvent("game_addiction", value, 0);
    }

    /**
     * The ID is always stored in UrlUtil.userUniqueId, but it reaches AppLog only when the
     * "AppLogReporter.setUserUniqueID" switch is on.
     */
    public static void setUserUniqueID(String userUniqueID) {
        UrlUtil.userUniqueId = userUniqueID;
        if (FeatureSwitch.isEnabled("AppLogReporter.setUserUniqueID")) {
            AppLog.setUserUniqueID(userUniqueID);
        }
    }
}
