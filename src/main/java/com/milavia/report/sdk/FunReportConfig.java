/*
 * SDK settings that can only be made through Builder, since the constructor is private. build
 * copies every builder field and refuses a null or empty token; no other field is checked, so
 * baseUrl or reportUrl may stay null. appLogEnabled defaults to true in both classes, and the
 * other booleans default to false. The config keeps the builder's own list of status classes, so
 * classes added to the builder after build() also show up in the config.
 */
package com.milavia.report.sdk;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * funreport sdk初始化配置
 */
public class FunReportConfig {

    private List<Class<?>> appStatusShowClasses = null;
    private boolean logEnabled;
    private boolean ibuEnabled;
    private String token;
    private String mainProcessName;
    private String baseUrl;
    private String reportUrl;
    private String appLogChannel;
    private boolean needClearEvents;
    private FunReportCallback reportCallback;
    private PrivacyProvider privacyProvider;
    private AppLogPrivacyController appLogPrivacyController = null;
    private boolean appLogEnabled = true;

    private FunReportConfig() {
    }

    public String getAppLogChannel() {
        return appLogChannel;
    }

    public AppLogPrivacyController getAppLogPrivacyController() {
        return appLogPrivacyController;
    }

    /**
     * Returns a fresh empty list when the field is null, so callers can iterate without a null
     * check.
     */
    public List<Class<?>> getAppStatusShowClasses() {
        return appStatusShowClasses == null ? new ArrayList<Class<?>>() : appStatusShowClasses;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getMainProcessName() {
        return mainProcessName;
    }

    public PrivacyProvider getPrivacyProvider() {
        return privacyProvider;
    }

    public FunReportCallback getReportCallback() {
        return reportCallback;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public String getToken() {
        return token;
    }

    public boolean isAppLogEnabled() {
        return appLogEnabled;
    }

    public boolean isIbuEnabled() {
        return ibuEnabled;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public boolean isNeedClearEvents() {
        return needClearEvents;
    }

    public static class Builder {
        private String appLogChannel;
        private AppLogPrivacyController appLogPrivacyController;
        private String baseUrl;
        private boolean ibuEnabled;
        private boolean logEnabled;
        private String mainProcessName;
        private boolean needClearEvents;
        private PrivacyProvider privacyProvider;
        private FunReportCallback reportCallback;
        private String reportUrl;
        private String token;
        private List<Class<?>> appStatusShowClasses = new ArrayList<>();
        private boolean appLogEnabled = true;

        /**
         * A null or empty token throws RuntimeException here, and no config is made.
         */
        public FunReportConfig build() {
            if (TextUtils.isEmpty(token)) {
                throw new RuntimeException("token 不能为空");
            }
            FunReportConfig config = new FunReportConfig();
            config.token = this.token;
            config.mainProcessName = this.mainProcessName;
            config.reportCallback = this.reportCallback;
            // The list reference is shared with the builder, not copied.
            config.appStatusShowClasses = this.appStatusShowClasses;
            config.logEnabled = this.logEnabled;
            config.ibuEnabled = this.ibuEnabled;
            config.needClearEvents = this.needClearEvents;
            config.baseUrl = this.baseUrl;
            config.reportUrl = this.reportUrl;
            config.privacyProvider = this.privacyProvider;
            config.appLogPrivacyController = this.appLogPrivacyController;
            config.appLogChannel = this.appLogChannel;
            config.appLogEnabled = this.appLogEnabled;
            return config;
        }

        public Builder setAppLogChannel(String appLogChannel) {
            this.appLogChannel = appLogChannel;
            return this;
        }

        public Builder setAppLogEnabled(boolean appLogEnabled) {
            this.appLogEnabled = appLogEnabled;
            return this;
        }

        public Builder setAppLogPrivacyController(AppLogPrivacyController appLogPrivacyController) {
            this.appLogPrivacyController = appLogPrivacyController;
            return this;
        }

        /**
         * Adds to the classes already set instead of replacing them: setAppStatusShowClasses(A)
         * then setAppStatusShowClasses(B, C) gives [A, B, C].
         */
        public Builder setAppStatusShowClasses(Class<?>... classes) {
            this.appStatusShowClasses.addAll(Arrays.asList(classes));
            return this;
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setIbuEnabled(boolean ibuEnabled) {
            this.ibuEnabled = ibuEnabled;
            return this;
        }

        public Builder setLogEnabled(boolean logEnabled) {
            this.logEnabled = logEnabled;
            return this;
        }

        public Builder setMainProcessName(String mainProcessName) {
            this.mainProcessName = mainProcessName;
            return this;
        }

        public Builder setNeedClearEvents(boolean needClearEvents) {
            this.needClearEvents = needClearEvents;
            return this;
        }

        public Builder setPrivacyProvider(PrivacyProvider privacyProvider) {
            this.privacyProvider = privacyProvider;
            return this;
        }

        public Builder setReportCallback(FunReportCallback reportCallback) {
            this.reportCallback = reportCallback;
            return this;
        }

        public Builder setReportUrl(String reportUrl) {
            this.reportUrl = reportUrl;
            return this;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }
    }
}
