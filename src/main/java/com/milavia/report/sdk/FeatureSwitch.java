/*
 * Holds the single work thread that every SDK request and retry shares, and answers switch queries
 * from the current config.
 */
package com.milavia.report.sdk;

/**
 * The SDK's switches. The only ones named are the forwardings to AppLog, which follow the
 * config's appLogEnabled.
 */
public class FeatureSwitch {
    public static final WorkHandler workHandler = new WorkHandler();

    public static boolean isEnabled(String name) {
        FunReportConfig config = SdkGlobals.config;
        // False before init, because config stays null until FunReportSdk.init sets it. The name
        // test is a prefix match.
        return config != null && config.isAppLogEnabled() && name.startsWith("AppLogReporter.");
    }
}
