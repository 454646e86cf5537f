/*
 * Shows short toasts from any thread by posting to the main handler with PaySdk.context, so init
 * must run first.
 */
package com.tools.pay.utils

import android.widget.Toast
import androidx.annotation.StringRes
import com.tools.pay.MainExecutor
import com.tools.pay.PaySdk

object ToastUtils {
    fun showToast(message: String) {
        MainExecutor.mainHandler.post { Toast.makeText(PaySdk.context, message, Toast.LENGTH_SHORT).show() }
    }

    fun showToast(@StringRes id: Int) = showToast(PaySdk.context.getString(id))
}
