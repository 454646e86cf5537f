/*
 * Receives the result of the init environment check. On success it asks the SDK to pre-fetch the
 * login page; on failure it only logs.
 */
package app.login

import com.callaren.phonelogin.OneKeyLoginManager
import com.google.gson.Gson
import com.mobile.auth.gatewayauth.TokenResultListener

/**
 * Result of the environment check at init: when the carrier allows one-key login the number is
 * pre-fetched, so the login page comes up faster.
 */
class TokenListener : TokenResultListener {
    override fun onTokenSuccess(ret: String) {
        log("PhoneLoginHelper", "checkEnvAvailable: $ret")
        // 5000 is the pre-fetch timeout in milliseconds, and PreLoginCallback receives its
        // outcome.
        OneKeyLoginManager.authHelper?.accelerateLoginPage(5000, PreLoginCallback())
    }

    override fun onTokenFailed(ret: String) {
        log("PhoneLoginHelper", "checkEnvAvailable failed: $ret")
    }
}

/** An SDK result string: {"code","msg"}, and "token" once the user has confirmed the number. */
internal data class TokenRet(val code: String? = null, val msg: String? = null, val token: String? = null) {
    companion object {
        /**
         * Gson returns null for empty input and throws on malformed JSON. Both cases keep the raw
         * text as msg, so logs still show it.
         */
        fun of(ret: String): TokenRet = try {
            Gson().fromJson(ret, TokenRet::class.java) ?: TokenRet(msg = ret)
        } catch (e: Exception) {
            TokenRet(msg = ret)
        }
    }
}
