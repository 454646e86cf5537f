/*
 * Holds the user agreement and privacy policy URLs shown on the login page.
 */
package com.callaren.phonelogin.data

data class ProtocolParams(
    val userProtocolUrl: String,
    val privacyProtocolUrl: String,
)
