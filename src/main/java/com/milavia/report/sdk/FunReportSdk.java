/*
 * Starts the reporting SDK and asks the report server once per init what it knows about this
 * install. init stores the application and config in SdkGlobals. It then queues an optional wipe
 * of stored events, the resend of leftover ones and the /init request, all on the same work
 * thread. The reply is handled on the main thread: a paid flag is saved to preferences for
 * isPaidUser, and the extra config, promotion plan and status notice go to the app's callback or,
 * for the status, to the lifecycle listener.
 */
package com.milavia.report.sdk;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The report SDK: init after privacy consent, then events go to the report server's /jevent
 * through AppLogReporter. At init the server also says whether this install is a paid
 * (ad-attributed) user, and may send extra config, a promotion plan and an app-status notice.
 */
public class FunReportSdk {

    public enum PaymentCurrency {
        CNY
    }

    /**
     * Built when the class loads. Every caller shares this one instance and its handlers.
     */
    private static final FunReportSdk INSTANCE = new FunReportSdk();
    private static final String PREFS = "fun_report_sdk";

    private final PrivacyProvider defaultPrivacyProvider = new DefaultPrivacyProvider();
    /**
     * Used only to move init results off the work thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static FunReportSdk getInstance() {
        return INSTANCE;
    }

    public void init(Application application, FunReportConfig config) {
        // FunReportLifecycleProvider has set it at process start, with the lifecycle listener.
        SdkGlobals.application = application;
        SdkGlobals.config = config;
        // The wipe, the resend and the init request that send() posts all land on this
        // single-thread handler. So the wipe always finishes before the resend and before the init
        // request.
        Handler work = FeatureSwitch.workHandler.handler;
        if (config.isNeedClearEvents()) {
            work.post(() -> {
                EventDatabase db = EventDatabase.getInstance(application);
                // When the database cannot be opened, nothing is deleted and the resend still
                // runs.
                if (db.openDatabase() != null) {
                    db.openDatabase().delete("applog_event", null, null);
                }
            });
        }
        // Events stored by an earlier run that ended before their retry are sent again now.
        work.post(AppLogReporter.rollbackRunnable);
        requestInit();
    }

    /** The app's provider from the config; before init, the SDK's default. */
    public PrivacyProvider getPrivacyProvider() {
        FunReportConfig config = SdkGlobals.config;
        if (config != null && config.getPrivacyProvider() != null) {
            return config.getPrivacyProvider();
        }
        return defaultPrivacyProvider;
    }

    /** Tracked and sent to the server with its amount and currency; dropped before init. */
    public void onPaymentEvent(String event, double amount, PaymentCurrency currency,
                               Map<String, Object> params) {
        if (SdkGlobals.config == null) {
            return;
        }
        // A copy, so adding amount and currency never changes the caller's map. Null params give a
        // map holding just those two keys.
        Map<String, Object> value = params == null ? new HashMap<>() : new HashMap<>(params);
        value.put("amount", amount);
        // Sent as the enum name, for example "CNY".
        value.put("currency", currency.name());
        AppLogReporter.trackEvent(event, value, "occur");
        AppLogReporter.reportEvent(event, value, null);
    }

    /** Whether the report server has identified this install as a paid (ad-attributed) user. */
    public boolean isPaidUser() {
        Application app = SdkGlobals.application;
        // False before init and until an init reply marks the install. Nothing in this class ever
        // clears the flag.
        return app != null && prefs(app).getBoolean("paid_user", false);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Builds the body from the privacy provider's four answers. org.json's put with a null value
     * removes the key, so an id the provider returns as null is left out.
     */
    private void requestInit() {
        PrivacyProvider ids = getPrivacyProvider();
        JSONObject body = new JSONObject();
        try {
            body.put("android_id", ids.getAndroidId());
            body.put("imei", ids.getImei());
            body.put("mac", ids.getMac());
            body.put("installer", ids.getInstallerPackageName());
        } catch (Exception ignored) {
        }
        // With report URL R, the request goes to R/init plus UrlUtil's pkg, token and, once known,
        // uid query parameters.
        String url = UrlUtil.buildUrl(SdkGlobals.application, SdkGlobals.reportUrl() + "/init");
        new HttpRequest(url, body, new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(JSONObject object) {
                JSONObject data = object.optJSONObject("data");
                // Only ret 200 together with a data object counts. Any other reply body is dropped
                // without a log, even though the HTTP status was 2xx.
                if (object.optInt("ret") == 200 && data != null) {
                    // onSuccess runs on the work thread. Posting moves the callbacks and
                    // showAppStatus onto the main thread.
                    mainHandler.post(() -> onInitResult(data));
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                LogUtil.log("FunReportSdk", "init fail, errorCode=", errorCode, errorMessage);
            }
        }).send();
    }

    /**
     * The flag is written before onPaidUserIdentified runs. apply updates the in-memory
     * preferences at once, so isPaidUser already returns true inside that callback.
     */
    private void onInitResult(JSONObject data) {
        FunReportCallback callback = SdkGlobals.config.getReportCallback();
        if (data.optBoolean("paid_user")) {
            prefs(SdkGlobals.application).edit().putBoolean("paid_user", true).apply();
            if (callback != null) {
                callback.onPaidUserIdentified();
            }
        }
        // Uses has rather than a content check, so an empty extra_config still reaches the
        // callback.
        if (callback != null && data.has("extra_config")) {
            callback.onExtraConfigLoad(data.optString("extra_config"));
        }
        JSONObject plan = data.optJSONObject("promotion_plan");
        if (callback != null && plan != null) {
            callback.onPromotionPlanLoaded(new PromotionPlan(plan));
        }
        JSONObject status = data.optJSONObject("app_status");
        // The SDK shows the status itself when there is no callback or the callback returns false,
        // and only while a lifecycle listener exists. A missing content field is shown as an empty
        // string.
        if (status != null && (callback == null || !callback.handleAppStatus(status))
            && SdkGlobals.lifecycleListener != null) {
            SdkGlobals.lifecycleListener.showAppStatus(status.optString("content"));
        }
    }
}
