/*
 * PaySdk extensions that gate Huawei pay on PayUtils.isSupportHuaweiPay, which needs a Huawei
 * build channel and a registered platform 5. checkHMSCore only logs when that check fails.
 * checkHuaweiEnv answers through its callback and may also show a toast.
 */
package com.tools.pay.platform

import android.app.Activity
import com.tools.pay.PaySdk
import com.tools.pay.utils.Logger
import com.tools.pay.utils.PayUtils
import com.tools.pay.utils.ToastUtils

private const val HUAWEI_UNAVAILABLE = "华为支付不可用"

/**
 * Checks that the HMS Core that Huawei pay runs on is usable.
 */
fun PaySdk.checkHMSCore(activity: Activity) {
    if (!PayUtils.isSupportHuaweiPay()) Logger.d("HMS Core: $HUAWEI_UNAVAILABLE (${activity.localClassName})")
}

/**
 * Checks that Huawei pay can run; [callback] gets a success or the reason it cannot.
 */
fun PaySdk.checkHuaweiEnv(activity: Activity, shouldShowDialog: Boolean, callback: (Result<Unit>) -> Unit) {
    if (PayUtils.isSupportHuaweiPay()) {
        callback(Result.success(Unit))
        return
    }
    // No toast is shown when the caller asked for none or when the activity is finishing.
    if (shouldShowDialog && !activity.isFinishing) ToastUtils.showToast(HUAWEI_UNAVAILABLE)
    callback(Result.failure(IllegalStateException(HUAWEI_UNAVAILABLE)))
}
