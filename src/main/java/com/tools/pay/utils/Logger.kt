/*
 * Debug logging for the pay code, all under the one tag PaySdk.
 */
package com.tools.pay.utils

import android.util.Log

object Logger {
    @JvmStatic
    fun d(message: String) {
        Log.d("PaySdk", message)
    }
}
