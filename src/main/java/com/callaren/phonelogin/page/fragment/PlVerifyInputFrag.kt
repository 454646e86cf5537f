/*
 * Runs the SMS code form. The phone number is checked, a code is requested from the backend, and a
 * one-minute countdown, a coroutine tied to the view lifecycle, holds the send button. Login sends
 * the number and code, then finishes the activity on success. The privacy state lives in both
 * tvPrivacy.isSelected and PhoneLoginHelper.smsPrivacyState, and setPrivacyState keeps the two in
 * step. Every outcome goes to the host through getPlCallback with the SMS_LOGIN source, and the
 * coroutines stop with the view, so no late result touches destroyed views.
 */
package com.callaren.phonelogin.page.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.login.CountdownResetAction
import app.login.CountdownTickAction
import app.login.LinkClickSpan
import app.login.LoginWarnDialog
import app.login.callLogin
import com.callaren.phonelogin.PhoneLoginHelper
import com.callaren.phonelogin.R
import com.callaren.phonelogin.data.Bean
import com.callaren.phonelogin.data.OneKeyLoginRequestBean
import com.callaren.phonelogin.web.PhoneLoginWebClientActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 短信验证码登录: phone number, code sent by SMS (then a countdown before it may be sent again),
 * the privacy box, and the Huawei/Honor buttons that setBottomBtnShow allows on this page.
 */
class PlVerifyInputFrag : Fragment(), Bean {
    /** Label of the send button when it may be used again, and while counting (one %s: seconds). */
    var resetTextRes: Int? = null
    var countTimeTextRes: Int? = null
    /**
     * Seconds left, counted down from COUNT_SECONDS to 0 and read by the tick action on each step.
     */
    var countTime = 0
    /**
     * Kept so that a new countdown can cancel one that is still running.
     */
    private var countJob: Job? = null

    /**
     * Bound in onViewCreated; using them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var etPhone: EditText
    private lateinit var etCode: EditText
    private lateinit var tvGetCode: AppCompatTextView
    private lateinit var tvPrivacy: AppCompatTextView

    /**
     * Cloning the inflater with a themed wrapper applies the host's verify style to this form
     * only, not to the activity.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.cloneInContext(ContextThemeWrapper(requireContext(), PhoneLoginHelper.mVerifyStyleRes))
            .inflate(R.layout.pl_frag_verify_input, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        etPhone = view.findViewById<EditText>(R.id.etPhone)!!
        etCode = view.findViewById<EditText>(R.id.etCode)!!
        tvGetCode = view.findViewById<AppCompatTextView>(R.id.tvGetCode)!!
        tvPrivacy = view.findViewById<AppCompatTextView>(R.id.tvPrivacy)!!
        // Every new view starts unagreed, which also resets the shared flag.
        setPrivacyState(false)
        showAgreement()
        // The host is told the user closed the page before the activity finishes.
        view.findViewById<View>(R.id.back)!!.setOnClickListener {
            PhoneLoginHelper.getPlCallback()?.onUserClose(SMS_LOGIN)
            requireActivity().finish()
        }
        tvPrivacy.setOnClickListener { setPrivacyState(!tvPrivacy.isSelected) }
        tvGetCode.setOnClickListener { sendCode() }
        view.findViewById<View>(R.id.tvLogin)!!.setOnClickListener { login() }
        view.findViewById<View>(R.id.ivHuawei)!!.apply {
            // The second value of each pair decides whether the button shows on this page.
            visibility = if (PhoneLoginHelper.mHuaweiBtnPair.second) View.VISIBLE else View.GONE
            setOnClickListener { PhoneLoginHelper.getPlCallback()?.onLoginHuaweiLogin(SMS_LOGIN) }
        }
        view.findViewById<View>(R.id.ivHonor)!!.apply {
            visibility = if (PhoneLoginHelper.mHonorBtnPair.second) View.VISIBLE else View.GONE
            setOnClickListener { PhoneLoginHelper.getPlCallback()?.onLoginHonorLogin(SMS_LOGIN) }
        }
        // Reported after the view is fully wired, so the host sees a ready form.
        PhoneLoginHelper.getPlCallback()?.onInputPhoneShow(SMS_LOGIN)
    }

    private fun setPrivacyState(agreed: Boolean) {
        tvPrivacy.isSelected = agreed
        PhoneLoginHelper.smsPrivacyState = agreed
    }

    private fun showAgreement() {
        // The brackets are part of the link text, so indexOf finds each name in the formatted
        // string. Both names must appear in it, or indexOf gives -1 and setSpan throws.
        val privacy = "《${getString(R.string.str_pl_privacy_policy)}》"
        val protocol = "《${getString(R.string.str_pl_str_protocol)}》"
        val text = getString(R.string.str_pl_code_verify_user_info, privacy, protocol)
        val color = ContextCompat.getColor(requireContext(), R.color.color_009EFF)
        val spannable = SpannableString(text)
        listOf(privacy to PhoneLoginHelper.mProtocolParams.privacyProtocolUrl, protocol to PhoneLoginHelper.mProtocolParams.userProtocolUrl)
            .forEach { (name, url) ->
                val start = text.indexOf(name)
                // A click opens the web page with that url, using the name without its brackets as
                // the title.
                spannable.setSpan(object : LinkClickSpan(color) {
                    override fun onClick(widget: View) {
                        startActivity(Intent(requireContext(), PhoneLoginWebClientActivity::class.java)
                            .putExtra("url", url).putExtra("title", name.trim('《', '》')))
                    }
                }, start, start + name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        tvPrivacy.text = spannable
        // LinkMovementMethod makes the spans respond to taps, and the transparent highlight hides
        // the colour on press.
        tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
        tvPrivacy.highlightColor = Color.TRANSPARENT
    }

    /** The phone number, or null (and a toast) when none is entered. */
    private fun phone(): String? = etPhone.text.toString().trim().ifEmpty {
        toast(R.string.str_pl_phone_empty)
        null
    }

    private fun sendCode() {
        val phone = phone() ?: return
        // Disabled before the request, so repeated taps send one request. Only a failure enables
        // it again; on success the countdown takes over the button.
        tvGetCode.isEnabled = false
        viewLifecycleOwner.lifecycleScope.launch {
            val answer = callLogin {
                // Sends the package, tk, the platform "android" and type 6 with the number.
                getVerify(PhoneLoginHelper.params.pkg, PhoneLoginHelper.params.tk, "android", SMS_LOGIN_TYPE, OneKeyLoginRequestBean(phone = phone))
            }
            if (answer.isSuccess()) {
                PhoneLoginHelper.getPlCallback()?.onGetMsgAuthCodeSuc()
                PhoneLoginHelper.getPlCallback()?.onInputMsgAuthCodeShow()
                // Moves focus to the code field so the user can type the code at once.
                etCode.requestFocus()
                startCountdown()
            } else {
                tvGetCode.isEnabled = true
                PhoneLoginHelper.getPlCallback()?.onGetMsgAuthCodeFail(answer.code.toString(), answer.reason ?: "", answer.msg ?: "")
            }
        }
    }

    private fun startCountdown() {
        // A second successful send restarts the count from 60 instead of running two timers.
        countJob?.cancel()
        val tick = CountdownTickAction(tvGetCode, this)
        val reset = CountdownResetAction(tvGetCode, this)
        // Example: the tick action runs at 60, 59, and on down to 1, about one second apart, which
        // is 60 ticks; about 60 seconds after the start, reset runs.
        countJob = viewLifecycleOwner.lifecycleScope.launch {
            countTime = COUNT_SECONDS
            while (countTime > 0) {
                // The tick action receives the coroutine scope.
                tick(this)
                delay(1000)
                countTime--
            }
            reset()
        }
    }

    private fun login() {
        val phone = phone() ?: return
        // ifEmpty leaves login itself, returning the Unit of the toast.
        val code = etCode.text.toString().trim().ifEmpty { return toast(R.string.str_pl_code_empty) }
        // Without agreement, the warning dialog's confirm ticks the box and calls login again,
        // which then passes this check.
        if (!tvPrivacy.isSelected) {
            LoginWarnDialog(requireContext()).apply {
                confirmCallback = {
                    setPrivacyState(true)
                    login()
                }
            }.show()
            return
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Same type 6 as the code request, now carrying both the number and the code.
            val answer = callLogin {
                oneKeyLogin(PhoneLoginHelper.params.pkg, PhoneLoginHelper.params.tk, "android", SMS_LOGIN_TYPE, OneKeyLoginRequestBean(phone = phone, code = code))
            }
            if (answer.isSuccess()) {
                PhoneLoginHelper.getPlCallback()?.onLoginSuccess(SMS_LOGIN)
                // Only success closes the page; a failure leaves the form filled for another try.
                requireActivity().finish()
            } else {
                PhoneLoginHelper.getPlCallback()?.onLoginFail(SMS_LOGIN, answer.code.toString(), answer.reason ?: "", answer.msg ?: "")
            }
        }
    }

    private fun toast(text: Int) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * The source tag passed to every host callback from this page.
         */
        const val SMS_LOGIN = "sms_login"

        /** Login type of the backend for a phone number with an SMS code (7 is one-key). */
        const val SMS_LOGIN_TYPE = 6
        /**
         * Length of the resend countdown in seconds.
         */
        const val COUNT_SECONDS = 60
    }
}
