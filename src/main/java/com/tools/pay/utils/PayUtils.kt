/*
 * Tells whether Huawei (5) or Honor (7) pay is usable: the build channel must match and
 * PlatformRegistry must hold the platform. Both read PaySdk.context, so init must run first.
 */
package com.tools.pay.utils

import com.tools.pay.PaySdk
import com.tools.pay.PayUtils2
import com.tools.pay.PlatformRegistry

object PayUtils {
    /** Huawei pay (channel 5): a Huawei build with a Huawei pay platform registered. */
    fun isSupportHuaweiPay(): Boolean =
        PayUtils2.getChannel(PaySdk.context) == "huawei" && PlatformRegistry.platforms.containsKey(5)

    /** Honor pay (channel 7): an Honor build with an Honor pay platform registered. */
    fun isSupportHonorPay(): Boolean =
        PayUtils2.getChannel(PaySdk.context) == "honor" && PlatformRegistry.platforms.containsKey(7)
}
