/*
 * Writes SDK debug lines by joining the parts with single spaces. Lines are dropped silently
 * before init or while logEnabled is off.
 */
package com.milavia.report.sdk;

import android.util.Log;

/**
 * Logs the parts joined by spaces, only when the config's logEnabled is set.
 */
public class LogUtil {
    public static void log(String tag, Object... parts) {
        FunReportConfig config = SdkGlobals.config;
        if (config == null || !config.isLogEnabled()) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            // append(Object) writes null as "null". For example, the parts "init fail,
            // errorCode=", -1 and null give "init fail, errorCode= -1 null".
            sb.append(part);
        }
        Log.d(tag, sb.toString());
    }
}
