/*
 * Shows the one-key account login prompt over the given activity. A span text links the terms and
 * privacy pages, and a custom checkbox records agreement. The login button hands the channel and
 * onSuccess to UIHelper.thirdLogin, while cancel only closes the dialog.
 */
package com.telvotor.smartkeyboard.ui.dialog

import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.utils.Data
import com.telvotor.smartkeyboard.utils.UIHelper
import com.tools.base.BaseDialog

/**
 * Login with the Huawei (5) or Honor (7) account when phone login is not set up; the terms must be
 * accepted first.
 */
class AuthDialog(private val activity: ComponentActivity, private val channel: Int, private val onSuccess: (() -> Unit)?) :
    BaseDialog(activity) {

    init {
        setContentView(R.layout.dialog_auth)
        window?.setLayout(defaultWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        val checkbox = findViewById<TextView>(R.id.checkbox)
        val linkColor = activity.getColor(R.color.F0975F4)
        SpanUtils.with(findViewById<TextView>(R.id.agree_text))
            .append(activity.getString(R.string.agree_read))
            .append(activity.getString(R.string.vip_terms)).setClickSpan(linkColor, false) { Data.openVipTermsUrl(activity) }
            .append(activity.getString(R.string.and))
            .append(activity.getString(R.string.privacy_policy)).setClickSpan(linkColor, false) { Data.openPrivacyUrl(activity) }
            .create()
        // The checkbox's selected state is the record of agreement, and each tap flips it.
        checkbox.setOnClickListener { checkbox.isSelected = !checkbox.isSelected }
        // Only channel 7 picks the first label; every other value, 5 included, gets the second.
        findViewById<TextView>(R.id.tv_login).text =
            activity.getString(if (channel == 7) R.string.honor_one_key_login else R.string.huawei_one_key_login)
        findViewById<TextView>(R.id.tv_login).setOnClickListener {
            // Without agreement the login is refused with a toast and the dialog stays open.
            if (!checkbox.isSelected) {
                ToastUtils.showShort(R.string.pay_sdk_plz_agree_privacy)
                return@setOnClickListener
            }
            // The dialog closes before the login starts; onSuccess may be null and is passed on as
            // it is.
            dismiss()
            UIHelper.thirdLogin(activity, channel, onSuccess)
        }
        findViewById<TextView>(R.id.cancel).setOnClickListener { dismiss() }
    }
}
