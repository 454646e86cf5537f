/*
 * Handles the one-key SDK's token callbacks. A result without a token marks the page as shown and
 * notifies the host. A result with a token is exchanged at the backend in a main-thread coroutine.
 * A failure either reports a failed login or, if the page never came up, switches to SMS login.
 * callLogin wraps every backend call so that network errors come back as an answer, and
 * OneKeyLoginManager.loginPageShown is the shared state that tells the two failure paths apart.
 */
package app.login

import android.app.Activity
import com.callaren.phonelogin.OneKeyLoginManager
import com.callaren.phonelogin.PhoneLoginHelper
import com.callaren.phonelogin.data.OneKeyLoginRequestBean
import com.callaren.phonelogin.data.OneKeyLoginResultBean
import com.callaren.phonelogin.data.api
import com.callaren.phonelogin.page.PlNoteLoginActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal const val ONE_KEY_LOGIN = "one_key_login"

/** The login backend, on the Retrofit that PhoneLoginHelper.init built. */
internal val loginApi: api get() = PhoneLoginHelper.mRetrofit!!.create(api::class.java)

/** Runs a login backend call; a network failure becomes a failed answer. */
internal suspend fun callLogin(call: suspend api.() -> OneKeyLoginResultBean): OneKeyLoginResultBean = try {
    loginApi.call()
} catch (e: Exception) {
    // code keeps its default of -1, so isSuccess is false and callers take their failure branch,
    // carrying the exception message.
    OneKeyLoginResultBean(msg = e.message)
}

/**
 * Result of getLoginToken: the page coming up, the number's token (logged in at the backend), or
 * a failure. When the page cannot come up at all, SMS code login opens instead.
 */
class LoginTokenListener(private val activity: Activity?) : com.mobile.auth.gatewayauth.TokenResultListener {
    private fun dismissLoading() {
        // A loading callback supplied by the host takes priority; the module's own dialog is
        // dismissed only when no callback is set.
        PhoneLoginHelper.mLoadDialogCallback?.dismissLoadDialog() ?: OneKeyLoginManager.loadingDialog?.dismiss()
    }

    override fun onTokenSuccess(ret: String) {
        dismissLoading()
        val result = TokenRet.of(ret)
        val token = result.token
        // An empty token only signals that the page is up. Setting the flag makes a later
        // onTokenFailed report a failed login instead of opening SMS login.
        if (token.isNullOrEmpty()) {
            OneKeyLoginManager.loginPageShown = true
            PhoneLoginHelper.mPlCallback?.onOneKeyLoginPageShow()
            return
        }
        MainScope().launch {
            val answer = callLogin { oneKeyLoginCoroutine(this, OneKeyLoginRequestBean(token = token)) }
            // The page closes whatever the backend answered, before the host hears the result.
            OneKeyLoginManager.authHelper?.quitLoginPage()
            if (answer.isSuccess()) {
                PhoneLoginHelper.mPlCallback?.onLoginSuccess(ONE_KEY_LOGIN)
            } else {
                // code is the backend's number as text, -1 when the call itself failed.
                PhoneLoginHelper.mPlCallback?.onLoginFail(ONE_KEY_LOGIN, answer.code.toString(), answer.reason ?: "", answer.msg ?: "")
            }
        }
    }

    override fun onTokenFailed(ret: String) {
        dismissLoading()
        val result = TokenRet.of(ret)
        LoginLog.log(PhoneLoginHelper.TAG, "getLoginToken failed: $ret")
        // The page was already up, so this is a failed login, not a failure to show the page.
        if (OneKeyLoginManager.loginPageShown) {
            PhoneLoginHelper.mPlCallback?.onLoginFail(ONE_KEY_LOGIN, result.code ?: "", "", result.msg ?: "")
            return
        }
        PhoneLoginHelper.mPlCallback?.onOneKeyLoginPageFail(result.code ?: "", result.msg ?: "")
        // 一键登录页拉不起来时，改用短信验证码登录
        activity?.let { PlNoteLoginActivity.start(it) }
    }
}
