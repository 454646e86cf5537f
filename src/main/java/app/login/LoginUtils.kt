/*
 * Holds login environment values for the process and derives language and country codes for API
 * calls. Most values are lazy, so each provider runs on the first read of its value. sdkVersion,
 * osName and ch are set when the object is first touched, so PhoneLoginHelper.params must be ready
 * before any use of LoginUtils. Both functions match the current language string against
 * LanguageTable rows.
 */
package app.login

import android.os.Build
import android.text.TextUtils
import com.callaren.phonelogin.PhoneLoginHelper
import com.callaren.phonelogin.R
import java.util.Locale

object LoginUtils {
    val appInfo by lazy(appInfoProvider)
    val login by lazy(loginSdkProvider)
    val deviceInfo by lazy(DeviceInfoProvider)
    val systemInfo by lazy(SystemInfoProvider)
    val networkInfo by lazy(NetworkInfoProvider)
    val simInfo by lazy(SimInfoProvider)
    val operatorInfo by lazy(OperatorInfoProvider)
    val cacheInfo by lazy(CacheInfoProvider)
    val timeInfo by lazy(TimeInfoProvider)

    val sdkVersion = Build.VERSION.SDK_INT.toString()

    val screenInfo by lazy(ScreenInfoProvider)
    val config by lazy(getConfigInfo)

    val osName = "android"
    val hostInfo by lazy(HostInfoProvider)

    val signInfo by lazy(signInfoProvider)
    val keyInfo by lazy(KeyInfoProvider)

    val ch = PhoneLoginHelper.params.ch

    /**
     * 当前手机的语言环境
     */
    fun getLanguageApiCode(): String {
        // This is returned when no table row matches the current language string.
        var apiLanguageCode = "English"
        val currentLanguage = ResourceStrings.get(R.string.pl_current_language)
        for (languageInfo in LanguageTable.rows) {
            // A row matches when its second and third fields, joined with no separator, equal the
            // current language. For example, a row with zh and Hant matches zhHant and yields
            // zh-Hant, while an empty third field yields only the second field.
            if (TextUtils.equals(languageInfo[1] + languageInfo[2], currentLanguage)) {
                // zh-CN-Hant  zh-Hant
                apiLanguageCode = if (TextUtils.isEmpty(languageInfo[2])) {
                    languageInfo[1]
                } else {
                    languageInfo[1] + "-" + languageInfo[2]
                }
                break
            }
        }
        return apiLanguageCode
    }

    fun getCountryCode(): String {
        return try {
            PhoneLoginHelper.application.resources.configuration.locales[0].country
        } catch (e: Exception) {
            // If reading the first locale throws, the table is used instead. A matched row whose
            // first field is 简体中文 picks Locale.CHINA (country CN); any other row, or no match,
            // picks Locale.ENGLISH.
            val currentLanguage = ResourceStrings.get(R.string.pl_current_language)
            var languageName = "English"
            for (languageInfo in LanguageTable.rows) {
                if (TextUtils.equals(languageInfo[1] + languageInfo[2], currentLanguage)) {
                    languageName = languageInfo[0]
                    break
                }
            }
            if (TextUtils.equals(languageName, "简体中文")) {
                Locale.CHINA
            } else {
                Locale.ENGLISH
            }.country
        }
    }
}
