/*
 * Function reference that LoginUtils.login calls lazily to get a nullable login SDK.
 */
package app.login

internal val loginSdkProvider: () -> LoginSdk? = SdkHelper::getLoginSdk
