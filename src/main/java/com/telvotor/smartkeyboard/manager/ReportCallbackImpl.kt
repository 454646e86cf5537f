/*
 * Callback given to the report SDK whose only action is starting anti-fraud setup once a paid user
 * is identified; the other hooks do nothing and handleAppStatus always returns false.
 */
package com.telvotor.smartkeyboard.manager

import android.app.Application
import com.milavia.report.sdk.FunReportCallback
import com.milavia.report.sdk.PromotionPlan
import org.json.JSONObject

internal class ReportCallbackImpl(private val context: Application) : FunReportCallback {
    override fun onPaidUserIdentified() {
        ReportManager.initAntiFraud(context)
    }

    override fun onExtraConfigLoad(extraJson: String?) {
    }

    override fun handleAppStatus(json: JSONObject): Boolean = false

    override fun onPromotionPlanLoaded(plan: PromotionPlan) {

    }

}
