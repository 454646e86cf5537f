/*
 * Groups app package, version, channel and tk/ch values for login requests.
 */
package com.callaren.phonelogin.data

data class PhoneLoginParams(
    val pkg: String,
    val versionCode: Int,
    val versionName: String,
    val phoneChannel: String,
    val tk: String,
    val ch: String,
)
