/*
 * Static state that the SDK's classes read instead of passing it around: the application,
 * lifecycle listener, config, oaid switch and marked event names. It also derives the request URLs
 * from the config, falling back to the manifest.
 */
package com.milavia.report.sdk;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * State shared across the SDK: set by FunReportLifecycleProvider at process start and by
 * FunReportSdk.init.
 */
public class SdkGlobals {
    public static Application application;
    public static ActivityLifecycleListener lifecycleListener;
    /**
     * Volatile because init writes it on the calling thread while the work thread reads it, for
     * example through LogUtil in request callbacks.
     */
    public static volatile FunReportConfig config;
    public static boolean oaidEnabled;

    /** The names of the events tracked in this process. */
    public static final Set<String> markedEvents = Collections.synchronizedSet(new HashSet<>());

    public static void markEvent(String event) {
        markedEvents.add(event);
    }

    /** The config's base URL, else the manifest meta-data app.report.base_url. */
    public static String baseUrl() {
        FunReportConfig c = config;
        if (c != null && !TextUtils.isEmpty(c.getBaseUrl())) {
            return c.getBaseUrl();
        }
        // Any failure, such as application still null or no meta-data block, gives an empty
        // string.
        try {
            ApplicationInfo ai = application.getPackageManager()
                .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            return ai.metaData.getString("app.report.base_url", "");
        } catch (Exception e) {
            return "";
        }
    }

    /** The config's report URL, else the base URL. */
    public static String reportUrl() {
        FunReportConfig c = config;
        // An empty report URL falls through as well. With the config's report URL empty and base
        // URL B, /init goes to B/init.
        return c != null && !TextUtils.isEmpty(c.getReportUrl()) ? c.getReportUrl() : baseUrl();
    }

    /**
     * Same answer as FunReportSdk.getPrivacyProvider: the config's provider, else the SDK default.
     */
    public static PrivacyProvider deviceInfo() {
        return FunReportSdk.getInstance().getPrivacyProvider();
    }
}
