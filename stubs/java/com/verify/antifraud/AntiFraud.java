/*
 * init ignores context and androidId.
 */
package com.verify.antifraud;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the anti-fraud SDK (a private SDK, not served): init only records that it ran.
 */
public class AntiFraud {

    private static final AntiFraud INSTANCE = new AntiFraud();

    public boolean initialized;

    public static AntiFraud get_instance() {
        return INSTANCE;
    }

    public void init(Context context, String androidId, String token) {
        initialized = true;
        Log.i("AntiFraud", "init token=" + token);
    }
}
