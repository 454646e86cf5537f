/*
 * Decides which login entry points to offer and drives the login flow through PhoneLoginHelper and
 * PaySdk. initLogin configures PhoneLoginHelper once with app parameters and page styles.
 * showLogin either opens an AuthDialog directly when no phone-login secret is set, or registers a
 * PlSimpleCallback and starts one-key login. Huawei and Honor button taps from that page go
 * through ensureThirdLogin, which requires privacy agreement before thirdLogin hands off to
 * PaySdk.login. Success paths toast and then invoke the optional onSuccess callback.
 */
package com.telvotor.smartkeyboard.utils

import android.app.Activity
import android.app.Application
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.application.ImeApplication
import com.telvotor.smartkeyboard.manager.ReportManager
import com.telvotor.smartkeyboard.ui.dialog.AuthDialog
import com.telvotor.smartkeyboard.ui.dialog.TipDialog
import com.callaren.phonelogin.PhoneLoginHelper
import com.callaren.phonelogin.data.KeyParams
import com.callaren.phonelogin.data.PhoneLoginParams
import com.callaren.phonelogin.data.PlSimpleCallback
import com.callaren.phonelogin.data.ProtocolParams
import com.tools.base.BaseActivity
import com.tools.pay.LoginListener
import com.tools.pay.PaySdk
import com.tools.pay.entity.User
import com.tools.pay.platform.LoginRequest
import com.tools.pay.utils.PayUtils
import dgb.io.a
import kotlinx.coroutines.launch

object UIHelper {

    /**
     * 是否显示华为登录按钮
     */
    fun showHuaweiLogin(): Boolean {
        // Unlike showHonorLogin, this also hides the button once the user is a paid user.
        return isHuaweiChannel() && PayUtils.isSupportHuaweiPay() && !isPaidUser()
    }

    /**
     * 是否显示荣耀登录按钮
     */
    fun showHonorLogin(): Boolean {
        return isHonorChannel() && PayUtils.isSupportHonorPay()
    }

    /**
     * 是否已配置手机号登录
     */
    fun isPhoneLoginEnable(): Boolean {
        // Both initLogin and showLogin gate on this check, so the two always agree on whether
        // PhoneLoginHelper is used.
        return R.string.phone_login_secret.getString().isNotEmpty()
    }

    fun initLogin(app: Application, isSandBox: Boolean) {
        // When phone login is not configured, PhoneLoginHelper is never initialised; showLogin
        // then takes its AuthDialog branch and never touches it.
        if (!isPhoneLoginEnable()) return
        PhoneLoginHelper.init(
            app, PhoneLoginParams(
                "com.telvotor.keyboard", 110, "1.1.0",
                "huawei", a.getTK(app), "cn"
            ), false, KeyParams(
                app.getString(R.string.phone_login_secret),
                isSandBox
            ), ProtocolParams(
                app.getString(R.string.vip_ser_url),
                app.getString(R.string.privacy_url)
            )
        )
        // The page styles are applied only after init, inside the same guarded path.
        PhoneLoginHelper.setOneKeyUiLayout(R.style.OneKeyLogin)
        PhoneLoginHelper.setSmsUiStyle(
            R.style.CustomPhonePageStyle, R.style.CustomPnDialogStyle,
            R.style.CustomVerifyPageStyle
        )
    }

    fun showLogin(activity: ComponentActivity, onSuccess: (() -> Unit)? = null) {
        // Honor support is checked first, so a device reporting both gets channel 7; if neither is
        // supported nothing is shown and onSuccess is never called.
        if (!isPhoneLoginEnable()) {
            // 未配置手机号登录功能，直接弹出三方授权登录
            if (PayUtils.isSupportHonorPay()) {
                AuthDialog(activity, 7, onSuccess).show()
            } else if (PayUtils.isSupportHuaweiPay()) {
                AuthDialog(activity, 5, onSuccess).show()
            }
            return
        }
        // The map is captured by the callback and reused, so each close overwrites the same
        // "value" entry.
        val keys = LinkedHashMap<String, Any>()
        // The callback is set again on every showLogin call, so only the latest activity and
        // onSuccess receive events.
        PhoneLoginHelper.setLoginCallBack(object : PlSimpleCallback() {
            override fun onLoginHuaweiLogin(type: String) {
                super.onLoginHuaweiLogin(type)
                ensureThirdLogin(activity, type, 5, onSuccess)
            }

            override fun onLoginHonorLogin(type: String) {
                super.onLoginHonorLogin(type)
                ensureThirdLogin(activity, type, 7, onSuccess)
            }

            //拉起登录页错误
            override fun onOneKeyLoginPageFail(aliCode: String, aliMsg: String) {
                super.onOneKeyLoginPageFail(aliCode, aliMsg)
                LogUtils.i("PhoneLoginHelper onOneKeyLoginPageFail $aliCode $aliMsg")
            }

            //登录页已拉起
            override fun onOneKeyLoginPageShow() {
                super.onOneKeyLoginPageShow()
                ReportManager.report("vip_oneClick_show")
            }

            //获取验证码失败
            override fun onGetMsgAuthCodeFail(code: String, reason: String, msg: String) {
                super.onGetMsgAuthCodeFail(code, reason, msg)
                ToastUtils.showShort(R.string.failed_to_get_sms_code)
            }

            //获取短信验证码成功
            override fun onGetMsgAuthCodeSuc() {
                super.onGetMsgAuthCodeSuc()
                ReportManager.report("vip_verificationCode")
            }

            //登录失败
            override fun onLoginFail(type: String, code: String, reason: String, msg: String) {
                super.onLoginFail(type, code, reason, msg)
                ReportManager.report("vip_oneClick_failure")
                // The "H3017" reason gets its own toast; other failures toast only for sms_login,
                // while one-key failures are only reported.
                if ("H3017" == reason) {
                    ToastUtils.showShort(R.string.pay_sdk_login_both_vip)
                } else if ("sms_login" == type) {
                    ToastUtils.showShort(R.string.failed_to_verify_sms_code)
                }
            }

            override fun onLoginSuccess(type: String) {
                LogUtils.i("PhoneLoginHelper onLoginSuccess type=$type")
                if ("one_key_login".equals(type)) {
                    ReportManager.report("vip_oneClick_login")
                }
                // queryUser runs in the activity's lifecycleScope and is cancelled with it; the
                // toast and onSuccess below do not wait for it.
                activity.lifecycleScope.launch {
                    PaySdk.queryUser()
                }
                // 登录成功
                ToastUtils.showShort(R.string.login_success)
                onSuccess?.invoke()
            }

            override fun onUserClose(type: String) {
                LogUtils.i("PhoneLoginHelper onUserClose $type")
                //当登录类型为一键登录时，关闭表示用户关闭了一键登录页面
                if ("one_key_login".equals(type)) {
                    ReportManager.report("vip_oneClick_close")
                } else {
                    // Closing any page other than one-key login is reported as home_login with
                    // value "return".
                    keys["value"] = "return"
                    ReportManager.report("home_login", keys)
                }
            }
        })
        // Both elements of each pair receive the same visibility result.
        PhoneLoginHelper.setBottomBtnShow(Pair(showHuaweiLogin(), showHuaweiLogin()),
            honorBtnPair = Pair(showHonorLogin(), showHonorLogin()))
        // The callback and bottom buttons are set before this call, so the page that opens already
        // uses them.
        PhoneLoginHelper.startOneKeyLogin(activity)
    }

    private fun ensureThirdLogin(activity: Activity, type: String, channel: Int, onSuccess: (() -> Unit)? = null) {
        // The privacy checkbox state is read from the page the tap came from: sms_login uses the
        // SMS page state, every other type uses the one-key page state.
        val privacyState = if (type == "sms_login") PhoneLoginHelper.smsPrivacyState else PhoneLoginHelper.oneKeyPrivacyState
        if (privacyState) {
            thirdLogin(activity, channel, onSuccess)
        } else {
            // The login page is closed in this branch, so the only way to continue is the dialog's
            // agree button, which calls thirdLogin.
            PhoneLoginHelper.closeLoginPage()
            val dialog = TipDialog(activity)
                .setContentSpan(SpanUtils()
                    .append(R.string.login_plz_read_and_agree.getString())
                    .append("\n").append(R.string.vip_terms.getString())
                    .setClickSpan(R.color.F0975F4.toColor(), false) {
                        // Both links open with the application context rather than the passed
                        // activity.
                        Data.openVipTermsUrl(ImeApplication.context)
                    }
                    .append(R.string.and.getString())
                    .append(R.string.privacy_policy.getString())
                    .setClickSpan(R.color.F0975F4.toColor(), false) {
                        Data.openPrivacyUrl(ImeApplication.context)
                    }
                    .create())
                .setRightButton(R.string.agree_and_continue.getString()) {
                    thirdLogin(activity, channel, onSuccess)
                }
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
    }

    fun thirdLogin(activity: Activity, channel: Int, onSuccess: (() -> Unit)? = null) {
        // The loading overlay appears only when the activity is a BaseActivity; other activities
        // get only the toasts.
        PaySdk.login(
            LoginRequest(activity), channel,
            object : LoginListener {
                override fun onStart() {
                    (activity as? BaseActivity<*, *>)?.showLoading(R.string.login_loading.getString())
                }

                override fun onError(code: Int, messageInfo: String, message: String) {
                    (activity as? BaseActivity<*, *>)?.hideLoading()
                    // The toast shows message, not messageInfo.
                    com.tools.pay.utils.ToastUtils.showToast(message)
                }

                override fun onSuccess(user: User?) {
                    (activity as? BaseActivity<*, *>)?.hideLoading()
                    com.tools.pay.utils.ToastUtils.showToast(R.string.login_success)
                    // onSuccess runs only after PaySdk reports success; the returned user is not
                    // used here.
                    onSuccess?.invoke()
                }

            })
    }

    fun openSubscribeInfoPage(activity: Activity) {
        // Channels keep a fixed order: 5 and 7 when supported, then 1 always last, e.g. a device
        // with only Honor support yields [7, 1].
        val channels = ArrayList<Int>()
        if (PayUtils.isSupportHuaweiPay()) channels.add(5)
        if (PayUtils.isSupportHonorPay()) channels.add(7)
        channels.add(1)
        PaySdk.openSubscribeInfoPage(activity, channels.toIntArray())
    }

    fun showContact(activity: Activity, payChannel: Int? = null) {
    }
}
