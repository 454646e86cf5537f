package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Alipay's client SDK pay call (billing is not rebuilt here). There is no Alipay on
 * this machine, so every pay ends as cancelled by the user (resultStatus 6001), never paid.
 */
public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Ignores both arguments and returns at once, where Alipay's call blocks.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "no Alipay app for " + activity.getPackageName() + ", order not paid");
        result.put("result", "");
        return result;
    }
}
