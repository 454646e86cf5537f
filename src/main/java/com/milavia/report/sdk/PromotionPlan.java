/*
 * Wraps the init reply's promotion_plan object for onPromotionPlanLoaded. No field is parsed or
 * checked.
 */
package com.milavia.report.sdk;

import org.json.JSONObject;

/**
 * The promotion plan the report server sends at init, as sent.
 */
public class PromotionPlan {
    public final JSONObject data;

    public PromotionPlan(JSONObject data) {
        this.data = data;
    }
}
