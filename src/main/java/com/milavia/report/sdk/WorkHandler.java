/*
 * Starts one HandlerThread named fun-report-work when constructed. FeatureSwitch builds the only
 * instance shown, so every task posted to its handler runs on that thread in order.
 */
package com.milavia.report.sdk;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * The SDK's background thread: requests, their callbacks and the retries run on it in order.
 */
public class WorkHandler {
    public final Handler handler;

    public WorkHandler() {
        HandlerThread thread = new HandlerThread("fun-report-work");
        thread.start();
        handler = new Handler(thread.getLooper());
    }
}
