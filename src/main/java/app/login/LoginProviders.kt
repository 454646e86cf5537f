/*
 * Defines lambdas that each read one fact about the app, the device or its settings when invoked,
 * not when defined. app and telephony are looked up afresh on every use, and telephony is null
 * when the service is missing or is not a TelephonyManager. The host and signing providers return
 * values held by PhoneLoginHelper and the manifest. SdkHelper exposes the auth helper that
 * OneKeyLoginManager keeps.
 */
package app.login

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import com.callaren.phonelogin.OneKeyLoginManager
import com.callaren.phonelogin.PhoneLoginHelper
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import java.util.TimeZone

/**
 * What LoginUtils reads once about the app, the device and its settings; the login
 * HeaderInterceptor sends these with each request.
 */
private val app get() = PhoneLoginHelper.application
private val telephony get() = app.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

/**
 * Example: package a.b, versionName 1.2, versionCode 12 and channel store give a.b/1.2/12/store.
 */
internal val appInfoProvider = { PhoneLoginHelper.params.run { "$pkg/$versionName/$versionCode/$phoneChannel" } }
internal val DeviceInfoProvider = { "${Build.MANUFACTURER}/${Build.BRAND}/${Build.MODEL}" }
internal val SystemInfoProvider = { "${Build.VERSION.RELEASE}/${Build.VERSION.SDK_INT}" }
/**
 * Without a telephony service this falls back to 0, the same value the helper below returns when
 * the read is refused.
 */
internal val NetworkInfoProvider = { telephony?.dataNetworkTypeOrZero() ?: 0 }
/**
 * SIM_STATE_UNKNOWN stands in when there is no telephony service.
 */
internal val SimInfoProvider = { telephony?.simState ?: TelephonyManager.SIM_STATE_UNKNOWN }
internal val OperatorInfoProvider = { telephony?.networkOperator ?: "" }
/**
 * Bytes usable on the file system that holds the app's cache directory, a Long sent as text.
 */
internal val CacheInfoProvider = { app.cacheDir.usableSpace }
internal val TimeInfoProvider = { TimeZone.getDefault().id }
/**
 * Width by height, then density, for example 1080x2400/440.
 */
internal val ScreenInfoProvider = { app.resources.displayMetrics.run { "${widthPixels}x$heightPixels/$densityDpi" } }
/**
 * The first locale of the current configuration as a BCP 47 tag, such as zh-CN.
 */
internal val getConfigInfo = { app.resources.configuration.locales[0].toLanguageTag() }

/** The login backend's base URL: manifest meta-data app.login.base_url. */
internal val HostInfoProvider = {
    app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
        .metaData.getString("app.login.base_url")!!
}
internal val signInfoProvider = { PhoneLoginHelper.params.tk }
internal val KeyInfoProvider = { PhoneLoginHelper.mKeyParams.key }

/** Reading the data network type needs READ_PHONE_STATE, which the app does not ask for. */
private fun TelephonyManager.dataNetworkTypeOrZero(): Int = try {
    dataNetworkType
} catch (e: SecurityException) {
    // 0 equals NETWORK_TYPE_UNKNOWN, so a refused read looks the same as an unknown network.
    0
}

/** Languages the backend knows: display name, language, region. */
object LanguageTable {
    /**
     * An empty region, as in the English row, means the language has no country part.
     */
    val rows = listOf(
        arrayOf("简体中文", "zh", "CN"),
        arrayOf("繁體中文", "zh", "TW"),
        arrayOf("English", "en", ""),
    )
}

/** The number-auth SDK the module signs in with. */
typealias LoginSdk = PhoneNumberAuthHelper

object SdkHelper {
    /**
     * Null whenever OneKeyLoginManager holds no auth helper.
     */
    fun getLoginSdk(): LoginSdk? = OneKeyLoginManager.authHelper
}
