/*
 * A dialog built in code with one account field and a confirm button. Tapping the button looks up
 * the trimmed account through PaySdk.queryVipAccount. When the answer arrives, the dialog closes
 * and reports the result.
 */
package com.tools.pay.ui

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.telvotor.smartkeyboard.R
import com.tools.pay.PaySdk
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Looks up an account on the pay backend; [onResult] gets whether it is a VIP account.
 */
class VipAccountDialog(context: Context, private val onResult: (Boolean) -> Unit) : Dialog(context) {
    private val account = EditText(context).apply { hint = "账号" }

    init {
        // 16dp in pixels, for example 32 px at density 2.0; the button uses half of it vertically.
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        val ok = TextView(context).apply {
            id = R.id.ok
            text = context.getString(R.string.ok)
            gravity = Gravity.CENTER
            setPadding(pad, pad / 2, pad, pad / 2)
            setOnClickListener { lookUp() }
        }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            addView(account)
            addView(ok)
        })
    }

    private fun lookUp() {
        // A failed lookup comes back as false, so onResult cannot tell it apart from a non-VIP
        // account.
        MainScope().launch {
            val isVip = PaySdk.queryVipAccount(account.text.toString().trim())
            dismiss()
            onResult(isVip)
        }
    }
}
