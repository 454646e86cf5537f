/*
 * Clickable span in the login warning dialog that opens the privacy policy in
 * PhoneLoginWebClientActivity. The URL is read from PhoneLoginHelper.mProtocolParams at click
 * time, and title is the link text without brackets. The activity starts from the dialog's
 * context, and the dialog stays open.
 */
package app.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.callaren.phonelogin.PhoneLoginHelper
import com.callaren.phonelogin.web.PhoneLoginWebClientActivity

internal class PrivacyLinkSpan(linkTextColor: Int, private val dialog: LoginWarnDialog, private val title: String) : LinkClickSpan(linkTextColor) {
    override fun onClick(view: View) {
        val bundle = Bundle()
        bundle.putString("url", PhoneLoginHelper.mProtocolParams.privacyProtocolUrl)
        bundle.putString("title", title)
        val context = dialog.context
        val intent = Intent(context, PhoneLoginWebClientActivity::class.java)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }
}
