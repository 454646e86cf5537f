/*
 * Holds per-attempt flags for which third-party buttons the one-key page shows, and applies the
 * activity's theme attributes to the shared page look.
 */
package app.login

import android.app.Activity
import com.callaren.phonelogin.OneKeyLoginManager
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper

/**
 * One login attempt's one-key page: its look (OneKeyLoginManager.uiConfig, from the theme set by
 * setOneKeyUiLayout) and which third-party buttons it shows.
 */
class LoginController(private val activity: Activity?, val authHelper: PhoneNumberAuthHelper?) {
    var showHuaweiBtn = false
    var showAliBtn = false
    var showWeixinBtn = false
    var showHonorBtn = false

    fun configure() {
        // With a null activity nothing is applied.
        activity?.let { OneKeyLoginManager.applyThemeAttributes(it) }
    }
}
