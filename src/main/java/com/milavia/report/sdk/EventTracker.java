/*
 * Writes each tracked event, with its time and properties, only to logcat through LogUtil, so
 * nothing is recorded before init or while logEnabled is off.
 */
package com.milavia.report.sdk;

import java.util.Map;

/**
 * Local record of events: each tracked event goes to the SDK log with its time and properties.
 */
public class EventTracker {
    public static void track(String event, long time, Map<String, Object> properties) {
        LogUtil.log("EventTracker", event, time, properties);
    }
}
