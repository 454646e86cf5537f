/*
 * Holds process-wide state for the one-key phone login flow and the look of its login page. The
 * nullable fields are public vars with no setup logic here, so whatever code assigns them decides
 * what other readers see. uiConfig starts from built-in colours, resource names and localized
 * strings. applyThemeAttributes then overwrites single entries from the style resource named by
 * uiParam.themeId. So uiParam must be assigned before applyThemeAttributes runs, and because
 * uiConfig is one shared instance, its overrides stay in place for every later use.
 */
package com.callaren.phonelogin

import android.content.Context
import android.content.res.TypedArray
import app.login.LoadingDialog2
import app.login.LoginController
import app.login.ResourceStrings
import app.login.TokenListener
import app.login.UiConfig
import com.callaren.phonelogin.data.OneKeyLoginUIParam
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper

/**
 * As a Kotlin object it has one instance per process, and its properties, including the
 * ResourceStrings lookups in uiConfig, are first initialized when the object is first accessed.
 */
object OneKeyLoginManager {
    /**
     * Null until assigned from outside; nothing in this object creates these three.
     */
    var loginController: LoginController? = null
    var phoneLoginListener: TokenListener? = null
    var authHelper: PhoneNumberAuthHelper? = null


    /**
     * Stays null unless set elsewhere; this object never shows or dismisses it.
     */
    var loadingDialog: LoadingDialog2? = null
    /**
     * Starts false, and nothing here changes it.
     */
    var loginPageShown: Boolean = false
    /**
     * A themeId of -1 is the sentinel that makes applyThemeAttributes return without reading any
     * style.
     */
    var uiParam: OneKeyLoginUIParam = OneKeyLoginUIParam(themeId = -1)
    var lastPhoneNumber: String? = null

    /**
     * Colours are "#RRGGBB" strings and the FilePath entries are resource names held as plain
     * strings. Only smsIcon and secondDialogBtnCancelBackground are Drawable objects, resolved
     * here. The reference is val, but applyThemeAttributes reassigns its properties, so every
     * reader sees the themed values once that has run.
     */
    val uiConfig = UiConfig(
        phoneNumberColor = "#303233",
        phoneAuthColor = "#808080",
        protocolSelectedIconFilePath = "ic_one_key_login_selected",
        protocolUnselectIconFilePath = "ic_one_key_login_unselect",
        userProtocolName = ResourceStrings.getString(R.string.str_pl_str_protocol),
        privacyProtocolName = ResourceStrings.getString(R.string.str_pl_privacy_policy),
        protocolContentColor = "#808080",
        protocolColor = "#2782FF",
        loginBtnBackgroundFilePath = "shape_one_key_login_btn_normal",
        loginBtnText = ResourceStrings.getString(R.string.str_pl_phone_one_key_login),
        loginBtnTextColor = "#FFFFFF",
        smsLoginContentText = ResourceStrings.getString(R.string.str_pl_code_login_title),
        smsLoginContentColor = "#808080",
        smsIcon = ResourceStrings.getDrawable(R.drawable.ic_pl_sms_login),
        secondDialogTitleText = ResourceStrings.getString(R.string.str_pl_verify_dialog_title),
        secondDialogTitleColor = "#000000",
        secondDialogContentColor = "#000000",
        secondDialogBtnDoneText = ResourceStrings.getString(R.string.str_pl_one_key_login_agree),
        secondDialogBtnDoneTextColor = "#FFFFFF",
        secondDialogBtnDoneBackgroundFilePath = "shape_second_dialog_done_btn",
        secondDialogBtnCancelBackground = ResourceStrings.getDrawable(R.drawable.pl_shape_second_dialog_cancel_bg),
        secondDialogBtnCancelText = ResourceStrings.getString(R.string.str_pl_one_key_login_cancel),
        secondDialogBtnCancelTextColor = "#999999",
    )


    /**
     * Only overwrites, never resets: after a call with a theme that sets only loginBtnText, a
     * second call with another theme keeps that text unless the new theme also sets it. A call
     * with themeId -1 leaves earlier overrides as they are.
     */
    fun applyThemeAttributes(context: Context) {
        // 验证主题是否有效
        if (uiParam.themeId == -1) return
        // Reads the pl_oneKey_login_attr attributes out of the style resource themeId. A null
        // theme leaves typedArray null, and every later step is then skipped.
        val typedArray: TypedArray? = context.theme?.obtainStyledAttributes(
            uiParam.themeId,
            R.styleable.pl_oneKey_login_attr
        )
        // getString and getDrawable return null for an attribute the style does not define, and
        // each ?.let then keeps the current value. The array is recycled only after the last read
        // below, since it must not be read after recycling.
        typedArray?.let {
            // 使用属性
            it.getString(R.styleable.pl_oneKey_login_attr_pl_oneKey_phone_number_color)
                ?.let { color ->
                    uiConfig.phoneNumberColor = color
                }
            it.getString(R.styleable.pl_oneKey_login_attr_pl_oneKey_phone_auth_color)
                ?.let { color ->
                    uiConfig.phoneAuthColor = color
                }
            it.getString(R.styleable.pl_oneKey_login_attr_pl_oneKey_protocol_selected_icon_file_path)
                ?.let { path ->
                    uiConfig.protocolSelectedIconFilePath = path
                }
            it.getString(R.styleable.pl_oneKey_login_attr_pl_oneKey_protocol_unselect_icon_file_path)
                ?.let { path ->
                    uiConfig.protocolUnselectIconFilePath = path
                }
            it.getString(R.styleable.pl_oneKey_login_attr_pl_user_protocol_name)
                ?.let { name ->
                    uiConfig.userProtocolName = name
                }
            it.getString(R.styleable.pl_oneKey_login_attr_pl_privacy_protocol_name)
                ?.let { name ->
                    uiConfig.privacyProtocolName = name
                }
            it.getString(R.styleable.pl_oneKey_login_attr_pl_oneKey_protocol_content_color)
                ?.let { color ->
                    uiConfig.protocolContentColor = color
                }
            it.getString(R.styleable.pl_oneKey_login_attr_pl_protocol_color)
                ?.let { color ->
                    uiConfig.protocolColor = color
                }
            it.getString(R.styleable.pl_oneKey_login_attr_pl_oneKey_login_btn_background_file_path)
                ?.let { path ->
                    uiConfig.loginBtnBackgroundFilePath = path
                }
            it.getString(R.styleable.pl_oneKey_login_attr_pl_oneKey_login_btn_text)
                ?.let { text ->
                    uiConfig.loginBtnText = text
                }
            it.getString(R.styleable.pl_oneKey_login_attr_pl_oneKey_login_btn_text_color)
                ?.let { color ->
                    uiConfig.loginBtnTextColor = color
                }
            it.getString(R.styleable.pl_oneKey_login_attr_pl_oneKey_sms_login_content_text)
                ?.let { text ->
                    uiConfig.smsLoginContentText = text
                }
            it.getString(R.styleable.pl_oneKey_login_attr_pl_oneKey_sms_login_content_color)
                ?.let { color ->
                    uiConfig.smsLoginContentColor = color
                }
            it.getDrawable(R.styleable.pl_oneKey_login_attr_pl_oneKey_sms_icon)
                ?.let { drawable ->
                    uiConfig.smsIcon = drawable
                }
            it.getString(R.styleable.pl_oneKey_login_attr_pl_oneKey_second_dialog_title_text)
                ?.let { text ->
                    uiConfig.secondDialogTitleText = text
                }
            it.getString(R.styleable.pl_oneKey_login_attr_pl_oneKey_second_dialog_title_color)
                ?.let { color ->
                    uiConfig.secondDialogTitleColor = color
                }
            it.getString(R.styleable.pl_oneKey_login_attr_pl_oneKey_second_dialog_content_color)
                ?.let { color ->
                    uiConfig.secondDialogContentColor = color
                }
            it.getString(R.styleable.pl_oneKey_login_attr_pl_oneKey_second_dialog_btn_done_text)
                ?.let { text ->
                    uiConfig.secondDialogBtnDoneText = text
                }
            it.getString(R.styleable.pl_oneKey_login_attr_pl_oneKey_second_dialog_btn_done_text_color)
                ?.let { color ->
                    uiConfig.secondDialogBtnDoneTextColor = color
                }
            it.getString(R.styleable.pl_oneKey_login_attr_pl_oneKey_second_dialog_btn_done_background_file_path)
                ?.let { path ->
                    uiConfig.secondDialogBtnDoneBackgroundFilePath = path
                }
            // Read as a Drawable, like smsIcon, to match its Drawable default.
            it.getDrawable(R.styleable.pl_oneKey_login_attr_pl_oneKey_second_dialog_btn_cancel_background)
                ?.let { drawable ->
                    uiConfig.secondDialogBtnCancelBackground = drawable
                }
            it.getString(R.styleable.pl_oneKey_login_attr_pl_oneKey_second_dialog_btn_cancel_text)
                ?.let { text ->
                    uiConfig.secondDialogBtnCancelText = text
                }
            it.getString(R.styleable.pl_oneKey_login_attr_pl_oneKey_second_dialog_btn_cancel_text_color)
                ?.let { color ->
                    uiConfig.secondDialogBtnCancelTextColor = color
                }
        }

        // 释放 TypedArray
        typedArray?.recycle()
    }
}
