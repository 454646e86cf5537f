/*
 * Pays an order through the Alipay SDK, and opens the Alipay app where the user manages
 * auto-renewal. pay reads the order string from payInfo and runs the blocking payV2 on a new
 * thread. It maps resultStatus to an IPlatform code and posts the callback to the main handler, so
 * callers always get it on the main thread.
 */
package com.tools.pay

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.google.gson.JsonObject
import com.tools.pay.platform.IPlatform
import com.tools.pay.utils.ToastUtils

/**
 * Alipay (channel 1). The order's payInfo is the order string the backend signed; Alipay's pay
 * call blocks, so it runs off the main thread.
 */
object AlipayPlatform : IPlatform {
    private const val ALIPAY_PACKAGE = "com.eg.android.AlipayGphone"

    override fun pay(activity: Activity, order: JsonObject, onResult: (code: Int, message: String) -> Unit) {
        val orderInfo = order.get("payInfo").asString
        Thread {
            val result = PayTask(activity).payV2(orderInfo, true)
            // "9000" becomes PAID and "6001" becomes CANCELLED; any other status, or a missing
            // one, becomes FAILED.
            val (code, message) = when (result["resultStatus"]) {
                "9000" -> IPlatform.PAID to "支付成功"
                "6001" -> IPlatform.CANCELLED to "支付已取消"
                else -> IPlatform.FAILED to "支付失败，请稍后重试"
            }
            MainExecutor.mainHandler.post { onResult(code, message) }
        }.start()
    }

    override fun openSubscribeInfoPage(activity: Activity) {
        val intent = activity.packageManager.getLaunchIntentForPackage(ALIPAY_PACKAGE)
            ?: return ToastUtils.showToast("未安装支付宝，请在支付宝中管理自动续费")
        activity.startActivity(intent)
    }
}
