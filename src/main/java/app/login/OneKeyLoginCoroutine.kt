/*
 * Suspends on the one-key login API call, passing pkg and tk from PhoneLoginHelper.params,
 * android, 7 and the request, and returns the API's result.
 */
package app.login

import com.callaren.phonelogin.PhoneLoginHelper
import com.callaren.phonelogin.data.OneKeyLoginRequestBean
import com.callaren.phonelogin.data.OneKeyLoginResultBean
import com.callaren.phonelogin.data.api

suspend fun oneKeyLoginCoroutine(api: api, data: OneKeyLoginRequestBean): OneKeyLoginResultBean = api.oneKeyLogin(PhoneLoginHelper.params.pkg, PhoneLoginHelper.params.tk, "android", 7, data)
