/*
 * Offers two contact options in a dialog 75% of the screen wide: a phone dial intent and a WeChat
 * customer-service chat. One shared listener closes the dialog first, reports which option was
 * tapped, then starts the matching action. The chat URL is Data.wxUrl, falling back to a string
 * resource, with getParam's Base64 payload appended.
 */
package com.telvotor.smartkeyboard.ui.dialog

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.EncodeUtils
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.application.ImeApplication
import com.telvotor.smartkeyboard.databinding.DialogCallBinding
import com.telvotor.smartkeyboard.manager.ReportManager
import com.telvotor.smartkeyboard.utils.Data
import com.telvotor.smartkeyboard.utils.getString
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tools.base.BaseDialog
import dgb.io.a
import org.json.JSONObject

class CallDialog(context: Context) : BaseDialog(context) {

    init {
        // 设置对话框的内容视图
        val binding = DataBindingUtil.inflate<DialogCallBinding>(LayoutInflater.from(context), R.layout.dialog_call, null, false)
        setContentView(binding.root)

        window?.apply {
            // Example: a 1080-pixel-wide screen gives a 810-pixel dialog.
            val width = (context.resources.displayMetrics.widthPixels * 0.75).toInt()
            val  height = ViewGroup.LayoutParams.WRAP_CONTENT
            setLayout(width, height)
            setBackgroundDrawable(ColorDrawable())
        }

        // Dismissing before acting means the dialog is closed even if the chosen action does
        // nothing, as when the chat is unsupported.
        val onClickListener = View.OnClickListener {
            dismiss()
            if (it == binding.phoneView) {
                ReportManager.report("setting_contact_call")
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${getString(R.string.call_email)}"))
                context.startActivity(intent)
            } else if (it == binding.wxView) {
                ReportManager.report("setting_contact_qw")
                val api = WXAPIFactory.createWXAPI(context, getString(R.string.wx_id))
                // 微信版本需支持打开企业微信客服会话
                if (api.wxAppSupportAPI >= Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT) {
                    val req = WXOpenCustomerServiceChat.Req().apply {
                        this.corpId = getString(R.string.wx_enterprise_id)
                        // The URL is filled from resources only while Data.wxUrl is empty, and the
                        // result is kept in Data for later taps.
                        if (Data.wxUrl.isEmpty()) {
                            Data.wxUrl = getString(R.string.wx_url)
                        }
                        // The encoded payload is concatenated directly onto the URL with no
                        // separator, so any query syntax must already end the base URL.
                        this.url = Data.wxUrl + getParam()
                    }
                    api.sendReq(req)
                } else {
                    Toast.makeText(context, getString(R.string.call_fail_tips), Toast.LENGTH_SHORT).show()
                }
            }
        }

        binding.phoneView.setOnClickListener(onClickListener)
        binding.wxView.setOnClickListener(onClickListener)
    }

    /**
     * Builds a JSON object with a token and a fixed "dev" value of "aos", then Base64-encodes its
     * UTF-8 bytes into a string.
     */
    private fun getParam() : String {
        val jsonObject = JSONObject()
        jsonObject.put("token", a.getTK(ImeApplication.context))
        jsonObject.put("dev", "aos")
        return EncodeUtils.base64Encode2String(jsonObject.toString().toByteArray())
    }
}
