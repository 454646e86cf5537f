/*
 * Pre-login result listener from the gateway auth library that only logs success with the vendor,
 * and failure with the error.
 */
package app.login

import com.mobile.auth.gatewayauth.PreLoginResultListener

internal class PreLoginCallback : PreLoginResultListener {
    override fun onTokenSuccess(vendor: String) {
        log("PhoneLoginHelper", "预取号成功: $vendor")
    }

    override fun onTokenFailed(vendor: String, error: String) {
        log("PhoneLoginHelper", "预取号失败(不影响之后正确取号)：, $error")
    }
}
