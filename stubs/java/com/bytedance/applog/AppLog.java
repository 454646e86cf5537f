package com.bytedance.applog;

import android.util.Log;

import org.json.JSONObject;

/**
 * Stand-in for ByteDance AppLog (served only from its maker's own repository): events and the
 * user id are written to the log.
 */
public class AppLog {

    private static String userUniqueId;

    public static void onEventV3(String event, JSONObject params, int eventType) {
        Log.i("AppLog", "onEventV3 " + event + " " + params + " type=" + eventType + " uid=" + userUniqueId);
    }

    public static void setUserUniqueID(String id) {
        userUniqueId = id;
    }
}
