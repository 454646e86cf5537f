/*
 * Keeps the shared state for a phone-number login flow in a single object, so later setters and
 * calls all see one set of values. init stores the application, parameters, keys and protocol
 * settings. It then builds an HTTP client with header and signing interceptors, creates a Retrofit
 * instance once, and creates the auth helper with a token listener. The setters only store styles,
 * button flags and callbacks. startOneKeyLogin reads the button flags, builds a LoginController,
 * requests a token and shows a loading dialog. closeLoginPage quits that controller's page and
 * notifies the registered page listeners. init must run before startOneKeyLogin, because the
 * lateinit fields throw if read unset.
 */
package com.callaren.phonelogin

import android.app.Activity
import android.app.Application

import androidx.annotation.StyleRes

import com.google.gson.Gson
import com.callaren.phonelogin.data.Bean
import com.callaren.phonelogin.data.KeyParams
import com.callaren.phonelogin.data.LoadingDialogCallBack
import com.callaren.phonelogin.data.OneKeyLoginUIParam
import com.callaren.phonelogin.data.PhoneLoginParams
import com.callaren.phonelogin.data.PlCallback
import com.callaren.phonelogin.data.ProtocolParams
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper

import java.util.concurrent.TimeUnit

import app.login.TokenListener
import app.login.HeaderInterceptor
import app.login.ProviderInterceptor
import app.login.RequestSigner
import app.login.PageListenerRegistry
import app.login.LoginController
import app.login.LoadingDialog2
import app.login.LoginLog
import app.login.LoginTokenListener
import app.login.LoginUtils

import kotlin.Pair

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * desc :   一键登录工具类
 */
object PhoneLoginHelper : Bean {

    /**
     * Used as the log tag in every LoginLog call here.
     */
    const val TAG = "PhoneLoginHelper"

    /**
     * Reading this before init has assigned it throws UninitializedPropertyAccessException.
     */
    internal lateinit var application: Application

    /**
     * 日志打印开关
     */
    internal var isLogPrint: Boolean = false

    /**
     * A new builder is made on every init call, but it only reaches Retrofit when mRetrofit is
     * still null.
     */
    private lateinit var myOkhttpBuilder: OkHttpClient.Builder
    /**
     * Stays null until the first init. Later init calls keep this instance, with its first base
     * URL and client, even if the key parameters changed.
     */
    internal var mRetrofit: Retrofit? = null

    /**
     * 开启拉起时加载弹窗的回调
     */
    internal var mLoadDialogCallback: LoadingDialogCallBack? = null

    /**
     * 登录回调
     */
    internal var mPlCallback: PlCallback? = null

    /**
     * 一键登录是否选中隐私协议
     */
    var oneKeyPrivacyState = false

    /**
     * 短信登录是否选中隐私协议
     */
    var smsPrivacyState = false
        /**
         * Code outside the module can read this but not write it, whereas oneKeyPrivacyState can
         * be written from anywhere.
         */
        internal set

    /**
     * SDK
     */
    internal lateinit var mKeyParams: KeyParams

    /**
     * 协议
     */
    internal lateinit var mProtocolParams: ProtocolParams

    /**
     * 登录参数
     */
    internal lateinit var params: PhoneLoginParams

    /**
     * 短信登录页的样式
     */
    @StyleRes
    internal var mPhoneStyleRes: Int = R.style.phonePageStyle

    /**
     * 短信登录页的确认弹窗的样式
     */
    @StyleRes
    internal var mConfirmDialogStyleRes = R.style.PnDialogStyle


    /**
     * 验证码输入页的样式
     */
    @StyleRes
    internal var mVerifyStyleRes = R.style.VerifyPageStyle


    /**
     * 本机号码一键登录页的样式
     */
    @StyleRes
    internal var mLoginPageRes = R.style.LoginPageStyle

    /**
     * 登录页的提示弹窗的样式
     */
    @StyleRes
    internal var mLoginWarnDialogRes = R.style.LoginWarnDialogStyle

    /**
     * 华为按钮是否显示
     */
    internal var mHuaweiBtnPair = Pair(false, false)

    /**
     * 支付宝是否显示
     */
    internal var mAliBtnPair = Pair(false, false)

    /**
     * 微信是否显示
     */
    internal var mWeiXinBtnPair = Pair(false, false)

    /**
     * 荣耀是否显示
     */
    internal var mHonorBtnPair = Pair(false, false)

    /**
     * 初始化的方法
     */
    fun init(
        app: Application,
        params: PhoneLoginParams,
        isLogPrint: Boolean,
        keyParams: KeyParams,
        protocolParams: ProtocolParams
    ) {
        // These are assigned first because the Retrofit base URL reads mKeyParams and the auth
        // helper is created from application.
        this.application = app
        this.params = params
        this.isLogPrint = isLogPrint
        this.mKeyParams = keyParams
        this.mProtocolParams = protocolParams

        // Each timeout is 30 seconds. OkHttp runs interceptors in the order they were added, so
        // HeaderInterceptor runs before the signing interceptor.
        myOkhttpBuilder = OkHttpClient.Builder()
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .addInterceptor(HeaderInterceptor())
        LoginLog.log(TAG, "addNetworkInterceptor")
        // Added after HeaderInterceptor, so the signer receives the request with those headers
        // already applied.
        myOkhttpBuilder.addInterceptor(ProviderInterceptor(RequestSigner()))

        if (mRetrofit == null) {
            // Uses the sandbox URL when useDebugBaseUrl is true and LoginUtils.hostInfo otherwise.
            mRetrofit = Retrofit.Builder()
                .baseUrl(if (mKeyParams.useDebugBaseUrl) "https://login-sandbox.example/" else LoginUtils.hostInfo)
                .client(myOkhttpBuilder.build())
                .addConverterFactory(GsonConverterFactory.create(Gson().newBuilder().create()))
                .build()
        }

        // Created first because it is passed to getInstance as the helper's listener.
        OneKeyLoginManager.phoneLoginListener = TokenListener()
        OneKeyLoginManager.authHelper = PhoneNumberAuthHelper.getInstance(application, OneKeyLoginManager.phoneLoginListener)
        // Safe calls mean nothing happens if getInstance returned null. SDK logging follows the
        // isLogPrint flag.
        OneKeyLoginManager.authHelper?.reporter?.setLoggerEnable(this.isLogPrint)
        // The SDK key is set before the environment check that follows.
        OneKeyLoginManager.authHelper?.setAuthSDKInfo(mKeyParams.key)
        OneKeyLoginManager.authHelper?.checkEnvAvailable(2)
    }

    /**
     * 关闭登录页面
     */
    fun closeLoginPage() {
        // This does nothing until startOneKeyLogin has set loginController. Registered page
        // listeners are notified either way.
        OneKeyLoginManager.loginController?.authHelper?.quitLoginPage()
        // Every registered listener runs on every call, whether or not a controller existed.
        PageListenerRegistry.listeners.forEach {
            it.onListener()
        }
    }

    /**
     * 获取登录回调
     */
    fun getPlCallback(): PlCallback? {
        // Stays null until setLoginCallBack is called.
        return mPlCallback
    }

    /**
     * 设置底部按钮是否显示
     */
    fun setBottomBtnShow(
        huaweiBtnShowPair: Pair<Boolean, Boolean>,
        aliBtnShowPair: Pair<Boolean, Boolean> = Pair(false, false),
        weixinBtnShowPair: Pair<Boolean, Boolean> = Pair(false, false),
        honorBtnPair: Pair<Boolean, Boolean> = Pair(false, false)
    ) {
        // startOneKeyLogin reads only the first element of each pair. Omitted arguments reset to
        // (false, false) rather than keeping earlier choices.
        this.mHuaweiBtnPair = huaweiBtnShowPair
        this.mAliBtnPair = aliBtnShowPair
        this.mWeiXinBtnPair = weixinBtnShowPair
        this.mHonorBtnPair = honorBtnPair
    }

    /**
     * 设置登录回调
     */
    fun setLoginCallBack(callback: PlCallback) {
        // Replaces any previously set callback.
        this.mPlCallback = callback
    }

    /**
     * 设置本机号码登录页和提示弹窗的样式
     */
    @JvmOverloads
    fun setLoginPageStyle(
        @StyleRes loginStyleRes: Int = R.style.LoginPageStyle,
        @StyleRes dialogStyleRes: Int = R.style.LoginWarnDialogStyle
    ) {
        // With @JvmOverloads, Java can pass zero, one or two styles. Omitted ones revert to the
        // defaults.
        this.mLoginPageRes = loginStyleRes
        this.mLoginWarnDialogRes = dialogStyleRes
    }

    /**
     * 设置一键登录的样式
     */
    fun setOneKeyUiLayout(oneKeyStyleId: Int) {
        // This replaces OneKeyLoginManager.uiParam for later logins.
        OneKeyLoginManager.uiParam = OneKeyLoginUIParam(oneKeyStyleId)
    }

    /**
     * 设置拉起时候的加载弹窗
     */
    fun setOwnLoadingDialog(callback: LoadingDialogCallBack) {
        // Once set, startOneKeyLogin calls this instead of creating LoadingDialog2.
        this.mLoadDialogCallback = callback
    }

    /**
     * 设置短信登录和一键登录的隐私协议
     */
    fun setProtocolParams(protocolParams: ProtocolParams) {
        // Overrides the value given to init. It is allowed before init, since assigning a lateinit
        // property needs no prior value.
        this.mProtocolParams = protocolParams
    }

    /**
     * 短信登录的样式
     */
    @JvmOverloads
    fun setSmsUiStyle(
        @StyleRes phoneStyleRes: Int = R.style.phonePageStyle,
        @StyleRes confirmDialogStyleRes: Int = R.style.PnDialogStyle,
        @StyleRes verifyStyleRes: Int = R.style.VerifyPageStyle
    ) {
        // Omitted arguments revert to the default styles, not to the styles currently stored.
        this.mPhoneStyleRes = phoneStyleRes
        this.mConfirmDialogStyleRes = confirmDialogStyleRes
        this.mVerifyStyleRes = verifyStyleRes
    }

    /**
     * 开始本机号码一键登录
     */
    fun startOneKeyLogin(activity: Activity?) {
        // Each call creates a new controller and replaces OneKeyLoginManager.loginController, so
        // closeLoginPage acts on the latest one.
        val loginController = LoginController(activity, OneKeyLoginManager.authHelper)
        // Stored before configure, so closeLoginPage can reach this controller as soon as it
        // exists.
        OneKeyLoginManager.loginController = loginController
        // All four flags are set before configure() runs.
        loginController.showHuaweiBtn = mHuaweiBtnPair.first
        loginController.showAliBtn = mAliBtnPair.first
        loginController.showWeixinBtn = mWeiXinBtnPair.first
        loginController.showHonorBtn = mHonorBtnPair.first
        loginController.configure()
        val phoneTokenListener =
            LoginTokenListener(activity)
        // Installs a listener tied to this activity in place of the one registered during init.
        OneKeyLoginManager.authHelper?.setAuthListener(phoneTokenListener)
        // Reset before each token request so every attempt starts with the page marked as not
        // shown.
        OneKeyLoginManager.loginPageShown = false
        LoginLog.log(TAG, "mPhoneNumberAuthHelper getLoginToken")
        // Requests the login token with a 5000 ms timeout.
        OneKeyLoginManager.authHelper?.getLoginToken(activity, 5000)
        LoginLog.log(TAG, "showLoadingDialog")
        // A caller-supplied loading dialog takes precedence. Otherwise a default dialog is
        // created for this activity, in place of an earlier call's.
        if (mLoadDialogCallback != null) {
            // With a null activity the custom callback is skipped, so no dialog appears.
            activity?.let { mLoadDialogCallback?.showLoadDialog(it) }
        } else {
            OneKeyLoginManager.loadingDialog?.dismiss()
            OneKeyLoginManager.loadingDialog = LoadingDialog2(activity)
            OneKeyLoginManager.loadingDialog?.show()
        }
    }
}
