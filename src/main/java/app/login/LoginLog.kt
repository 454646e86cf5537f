/*
 * Sends module logging to Logcat at info and debug levels, silenced by a global flag; log and the
 * top-level log are shorthand for info.
 */
package app.login

import android.util.Log
import com.callaren.phonelogin.PhoneLoginHelper

/**
 * The module's log; prints only when PhoneLoginHelper.isLogPrint is on.
 */
object LoginLog {
    fun log(tag: String, msg: String) = info(tag, msg)

    fun info(tag: String, msg: String) {
        if (PhoneLoginHelper.isLogPrint) Log.i(tag, msg)
    }

    fun debug(tag: String, msg: String) {
        if (PhoneLoginHelper.isLogPrint) Log.d(tag, msg)
    }
}

internal fun log(tag: String, msg: String) = LoginLog.log(tag, msg)
