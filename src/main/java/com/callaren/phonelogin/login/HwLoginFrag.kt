/*
 * Shows a login page fragment: it inflates frag_hw_login, binds its views by hand into
 * FragHwLoginBinding, restyles them from the HwLoginPage attributes of the style in
 * PhoneLoginHelper.mLoginPageRes, and wires clicks. The bottom agreement text acts as a checkbox
 * through its isSelected flag. Tapping the login row calls the callback's onLogin only once that
 * flag is set, and otherwise shows LoginWarnDialog first. Two clickable spans in that text open
 * PhoneLoginWebClientActivity with "url" and "title" extras. The calls run in this order:
 * onCreateView sets mBinding, onViewCreated calls pageShow, initView and initClick, and
 * onDestroyView clears the binding.
 */
package com.callaren.phonelogin.login

import android.content.Intent
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.login.DimensionUtils
import app.login.FragHwLoginBinding
import app.login.LoginWarnDialog
import com.callaren.phonelogin.PhoneLoginHelper
import com.callaren.phonelogin.R
import com.callaren.phonelogin.data.Bean
import com.callaren.phonelogin.data.PlHwLoginCallback
import com.callaren.phonelogin.web.PhoneLoginWebClientActivity

/**
 * 华为登录
 */
class HwLoginFrag : Fragment(), Bean {

    /**
     * Holds a value only between onCreateView and onDestroyView, so every helper reads it through
     * ?. or ?.let and does nothing while there is no view.
     */
    private var mBinding: FragHwLoginBinding? = null

    /**
     * Set only through newInstance or setLoginCallback and kept only in this field, not in the
     * fragment arguments; while it is null, every callback call below is skipped.
     */
    private var mCallback: PlHwLoginCallback? = null

    companion object {

        @JvmStatic
        @JvmOverloads
        fun newInstance(callback: PlHwLoginCallback? = null): HwLoginFrag {
            return HwLoginFrag().apply {
                setLoginCallback(callback)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.frag_hw_login, container, false)
        //逐个查找布局中的控件，缺失时抛出异常
        var id = R.id.LlHwLogin
        // Each lookup first assigns id, so the throw at the end names the view that was missing;
        // for example, if tvBtnName is absent, id is still R.id.tvBtnName.
        val llHwLogin = ViewBindings.findChildViewById<LinearLayout>(view, id)
        if (llHwLogin != null) {
            id = R.id.back
            val back = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
            if (back != null) {
                id = R.id.ivAppLaunch
                val ivAppLaunch = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                if (ivAppLaunch != null) {
                    id = R.id.ivLoginIcon
                    val ivLoginIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                    if (ivLoginIcon != null) {
                        id = R.id.toolbar
                        // The toolbar is only checked for presence and is not passed to the
                        // binding.
                        if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                            id = R.id.tvBtnName
                            val tvBtnName = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                            if (tvBtnName != null) {
                                id = R.id.tvLoginBottomInfo
                                val tvLoginBottomInfo = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                if (tvLoginBottomInfo != null) {
                                    id = R.id.tvPageName
                                    val tvPageName = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                    if (tvPageName != null) {
                                        // The root is cast to ConstraintLayout, so a layout with
                                        // another root type throws ClassCastException here.
                                        mBinding = FragHwLoginBinding(
                                            view as ConstraintLayout,
                                            llHwLogin,
                                            back,
                                            ivAppLaunch,
                                            ivLoginIcon,
                                            tvBtnName,
                                            tvLoginBottomInfo,
                                            tvPageName
                                        )
                                        return mBinding!!.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some findChildViewById returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        // Cleared so that later clicks or dialog callbacks see a null binding instead of views
        // that have been torn down.
        mBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // pageShow fires on every view creation, before the views are styled.
        mCallback?.pageShow()
        initView()
        initClick()
    }

    private fun initView() {
        mBinding?.let { bind ->
            var typeArray: TypedArray? = null
            // If obtainStyledAttributes throws, typeArray stays null, every read below yields
            // null, and the layout's own values remain.
            try {
                typeArray =
                    requireContext().obtainStyledAttributes(
                        PhoneLoginHelper.mLoginPageRes,
                        R.styleable.HwLoginPage
                    )
            } catch (e: Exception) {

            }
            val backIcon = typeArray?.getDrawable(R.styleable.HwLoginPage_pn_back_icon)
            backIcon?.let {
                bind.back.setImageDrawable(it)
            }
            val logo = typeArray?.getDrawable(R.styleable.HwLoginPage_pn_page_logo)
            logo?.let {
                bind.ivAppLaunch.setImageDrawable(it)
            }
            val titleName = typeArray?.getString(R.styleable.HwLoginPage_pn_title_name)
            // A missing or blank title keeps the layout's text; the same rule applies to the
            // button text below.
            if (!titleName.isNullOrBlank()) {
                bind.tvPageName.text = titleName
            }
            val titleColor = typeArray?.getColorStateList(R.styleable.HwLoginPage_pn_title_color)
            titleColor?.let {
                bind.tvPageName.setTextColor(it)
            }
            // Whenever typeArray exists, getDimension returns the attribute or the
            // DimensionUtils.toPx(20f) default, so the size is always reset in pixels; the button
            // and agreement sizes follow the same pattern.
            val titleSize = typeArray?.getDimension(R.styleable.HwLoginPage_pn_title_size, DimensionUtils.toPx(20f))
            titleSize?.let {
                bind.tvPageName.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
            }
            val btnText = typeArray?.getString(R.styleable.HwLoginPage_pn_button_text)
            if (!btnText.isNullOrBlank()) {
                bind.tvBtnName.text = btnText
            }
            val btnTextSize = typeArray?.getDimension(R.styleable.HwLoginPage_pn_button_text_size, DimensionUtils.toPx(16f))
            btnTextSize?.let {
                bind.tvBtnName.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
            }
            val btnTextColor = typeArray?.getColorStateList(R.styleable.HwLoginPage_pn_button_text_color)
            btnTextColor?.let {
                bind.tvBtnName.setTextColor(it)
            }
            val btnBg = typeArray?.getDrawable(R.styleable.HwLoginPage_pn_button_bg)
            btnBg?.let {
                bind.LlHwLogin.background = it
            }
            val btnLogo = typeArray?.getDrawable(R.styleable.HwLoginPage_pn_button_logo)
            btnLogo?.let {
                bind.ivLoginIcon.setImageDrawable(it)
            }
            // This drawable becomes the left compound drawable of the agreement text, whose
            // selected state follows the isSelected flag toggled in initClick and checked in
            // parseClickLogin.
            val compoundDrawable =
                typeArray?.getDrawable(R.styleable.HwLoginPage_pn_sel_img_state)
            compoundDrawable?.let {
                setCompoundDrawable(bind, it)
            }
            val dealTextSize =
                typeArray?.getDimension(R.styleable.HwLoginPage_pn_deal_text_size, DimensionUtils.toPx(12f))
            dealTextSize?.let {
                //本身单位px
                bind.tvLoginBottomInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
            }
            //协议文本的颜色设置
            val webTextColor = typeArray?.getColorStateList(R.styleable.HwLoginPage_pn_deal_text_custom_color)
            webTextColor?.let {
                bind.tvLoginBottomInfo.setTextColor(webTextColor)
            }
            //隐私政策和用户协议的处理
            try {
                // Any exception while building the spans is swallowed, and the agreement text
                // keeps whatever it had.
                parseUserAgree(bind, typeArray)
            } catch (e: Exception) {

            }
            // Recycled only after parseUserAgree, because that method still reads from the same
            // array.
            typeArray?.recycle()
        }
    }

    private fun initClick() {
        mBinding?.let { bind ->
            bind.back.setOnClickListener {
                try {
                    requireActivity().finish()
                } catch (e: Exception) {

                }
            }
            bind.LlHwLogin.setOnClickListener {
                parseClickLogin()
            }
            bind.tvLoginBottomInfo.setOnClickListener {
                // Each tap flips the selection, so the text doubles as the acceptance checkbox.
                mBinding?.tvLoginBottomInfo?.isSelected = !(mBinding?.tvLoginBottomInfo?.isSelected ?: false)
            }
        }
    }

    fun setLoginCallback(callback: PlHwLoginCallback?) {
        mCallback = callback
    }

    private fun parseClickLogin() {
        // If the binding is gone, dealSel is null, the warning is skipped and onLogin is called
        // directly.
        val dealSel = mBinding?.tvLoginBottomInfo?.isSelected
        if (dealSel != null && !dealSel) {
            try {
                LoginWarnDialog(requireContext()).apply {
                    // Confirming the dialog marks the agreement as accepted and then continues the
                    // login.
                    confirmCallback = {
                        mBinding?.tvLoginBottomInfo?.isSelected = true
                        mCallback?.onLogin()
                    }
                }.show()
            } catch (e: Exception) {

            }
            return
        }
        mCallback?.onLogin()
    }


    private fun parseUserAgree(bind: FragHwLoginBinding, ta: TypedArray?) {
        //隐私政策_名称
        val privateName =
            ta?.getString(R.styleable.HwLoginPage_pn_privacy_policy_text)
                ?: getString(R.string.str_pl_privacy_policy)//隐私政策
        val privateUrl =
            ta?.getString(R.styleable.HwLoginPage_pn_privacy_policy_url)
        // getString gives null for an unset attribute, which the elvis operator above handles;
        // this check also replaces a blank name with the default string.
        val privacyLinkName = if (privateName.isBlank()) {//隐私政策
            requireActivity().getString(R.string.str_pl_privacy_policy)
        } else {
            privateName
        }
        //用户协议名称
        val userAgreeName =
            ta?.getString(R.styleable.HwLoginPage_pn_user_agreement_text)
                ?: getString(R.string.str_pl_str_protocol)//用户协议
        val userAgreeUrl =
            ta?.getString(R.styleable.HwLoginPage_pn_user_agreement_url)
        val userAgreeLinkName = if (userAgreeName.isBlank()) {//用户协议
            requireActivity().getString(R.string.str_pl_str_protocol)
        } else {
            userAgreeName
        }
        //隐私政策和用户协议所在域名处的颜色
        val webUrlColor =
            ta?.getColor(
                R.styleable.HwLoginPage_pn_deal_text_url_area_color,
                ContextCompat.getColor(requireContext(), R.color.color_009EFF)
            )
                ?: ContextCompat.getColor(requireContext(), R.color.color_009EFF)
        //Span设置
        val privateSpanName = "《" + privacyLinkName + "》"
        val userAgreeSpanName = "《" + userAgreeLinkName + "》"
        // The two bracketed names are the format arguments, so each one appears in the formatted
        // text and can be found by indexOf.
        val format = requireActivity().getString(
            R.string.str_pl_code_verify_user_info,
            privateSpanName, userAgreeSpanName
        )
        val spannableString = SpannableString(format)
        // indexOf takes the first match; for example, if 《A》 starts at index 5, the span covers 5
        // to 8. A result of -1 makes setSpan throw, and initView catches that.
        val startIndex = format.indexOf(privateSpanName)
        val userStartIndex = format.indexOf(userAgreeSpanName)
        val privacySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                clickPrivacy(privacyLinkName, privateUrl)
            }

            // super is not called, so the span only sets the link color and does not underline the
            // text.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = webUrlColor
            }
        }
        val protocolSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                clickProtocol(userAgreeLinkName, userAgreeUrl)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = webUrlColor
            }
        }

        // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge does not join the span.
        spannableString.setSpan(
            privacySpan, startIndex, startIndex + privateSpanName.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            protocolSpan,
            userStartIndex, userStartIndex + userAgreeSpanName.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        bind.tvLoginBottomInfo.text = spannableString
        //需要设置movementMethod，否则textView设置spannableString后点击无效
        bind.tvLoginBottomInfo.movementMethod =
            LinkMovementMethod.getInstance()
        // Hides the background highlight drawn over a span while it is pressed.
        bind.tvLoginBottomInfo.highlightColor = Color.TRANSPARENT
    }

    private fun setCompoundDrawable(bind: FragHwLoginBinding, selStateDrawable: Drawable) {
        // setCompoundDrawables uses the drawable's current bounds, so without these it would be
        // drawn at zero size.
        selStateDrawable.setBounds(
            0,
            0,
            selStateDrawable.intrinsicWidth,
            selStateDrawable.intrinsicHeight
        )
        bind.tvLoginBottomInfo.setCompoundDrawables(selStateDrawable, null, null, null)
    }

    private fun startWebClientActivity(bundle: Bundle) {
        val activity = requireActivity()
        // The bundle's "url" and "title" extras are passed unchanged to the web activity.
        activity.startActivity(Intent(activity, PhoneLoginWebClientActivity::class.java).apply {
            putExtras(bundle)
        })
    }

    /**
     * 协议点击
     */
    fun clickPrivacy(text: String, privacyPolicyUrl: String?) {
        // A null URL from the style falls back to the privacy URL in
        // PhoneLoginHelper.mProtocolParams; clickProtocol does the same with userProtocolUrl.
        val bundle = Bundle().apply {
            putString(
                "url",
                privacyPolicyUrl ?: PhoneLoginHelper.mProtocolParams.privacyProtocolUrl
            )
            putString("title", text)
        }
        startWebClientActivity(bundle)
    }

    /**
     * Called from the user-agreement span with the shown link name and the URL from the style,
     * which may be null.
     */
    fun clickProtocol(text: String, userAgreeUrl: String?) {
        val bundle = Bundle().apply {
            putString(
                "url",
                userAgreeUrl ?: PhoneLoginHelper.mProtocolParams.userProtocolUrl
            )
            putString("title", text)
        }
        startWebClientActivity(bundle)
    }
}
