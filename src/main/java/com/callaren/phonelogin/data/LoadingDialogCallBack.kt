/*
 * Callback pair letting callers show and dismiss a loading dialog.
 */
package com.callaren.phonelogin.data

import android.content.Context

interface LoadingDialogCallBack {
    fun showLoadDialog(context: Context)
    fun dismissLoadDialog()
}
