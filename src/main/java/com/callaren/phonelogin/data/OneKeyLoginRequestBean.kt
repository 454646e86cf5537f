package com.callaren.phonelogin.data

/**
 * Body of the login calls: the carrier token for one-key login, or the phone number (and for
 * login, the SMS code) for SMS login.
 */
data class OneKeyLoginRequestBean(
    val token: String? = null,
    val phone: String? = null,
    val code: String? = null,
) : Bean
