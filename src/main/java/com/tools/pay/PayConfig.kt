/*
 * Process-wide values that PaySdk.init fills: the version name and the device token.
 */
package com.tools.pay

/**
 * Values every pay backend request carries (see HeaderInterceptor).
 */
object PayConfig {
    var versionName: String = ""

    /** The device token that the backend keys the account on */
    var token: String = ""
}
