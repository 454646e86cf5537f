/*
 * The app implements this and passes it in the config. FunReportSdk.onInitResult calls these
 * methods on the main thread after a successful init reply, each one only when the reply holds its
 * part.
 */
package com.milavia.report.sdk;

import org.json.JSONObject;

/**
 * What the report server tells the app at init.
 */
public interface FunReportCallback {
    /** The server has identified this install as an ad-attributed (paid) user. */
    void onPaidUserIdentified();

    void onExtraConfigLoad(String extraJson);

    /** Returns true when the app shows the status itself; false lets the SDK show AppStatusActivity. */
    boolean handleAppStatus(JSONObject json);

    void onPromotionPlanLoaded(PromotionPlan plan);
}
