/*
 * The contract each pay channel implements, with the result codes PaySdk.pay branches on. A
 * channel without a renewal page inherits a default that only shows a toast.
 */
package com.tools.pay.platform

import android.app.Activity
import com.google.gson.JsonObject
import com.tools.pay.utils.ToastUtils

/**
 * A pay channel (PlatformRegistry: 0 WeChat, 1 Alipay).
 */
interface IPlatform {
    /**
     * Hands the backend's order to the channel's pay app. [onResult] gets [PAID], [CANCELLED] or
     * [FAILED] with a message for the user.
     */
    fun pay(activity: Activity, order: JsonObject, onResult: (code: Int, message: String) -> Unit)

    /** Opens the channel's page where the user manages the auto-renewal. */
    fun openSubscribeInfoPage(activity: Activity) = ToastUtils.showToast("当前支付方式不支持管理自动续费")

    /**
     * PAID is the only code that makes PaySdk ask the backend to confirm the order.
     */
    companion object {
        const val PAID = 0
        const val CANCELLED = 1
        const val FAILED = 2
    }
}
