/*
 * Adds fifteen fixed-name headers, each read from LoginUtils when the request is made, and then
 * passes the rebuilt request down the OkHttp chain.
 */
package app.login

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the app, device and locale facts of LoginUtils as headers of each login request.
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any header of the same name already on the request. Numeric facts are
        // sent as their decimal text through toString, so every value handed to header must be a
        // non-null string.
        val request = chain.request().newBuilder()
            .header("app", LoginUtils.appInfo)
            .header("device", LoginUtils.deviceInfo)
            .header("system", LoginUtils.systemInfo)
            .header("os", LoginUtils.osName)
            .header("sdk", LoginUtils.sdkVersion)
            .header("network", LoginUtils.networkInfo.toString())
            .header("sim", LoginUtils.simInfo.toString())
            .header("operator", LoginUtils.operatorInfo)
            .header("cache", LoginUtils.cacheInfo.toString())
            .header("timezone", LoginUtils.timeInfo)
            .header("screen", LoginUtils.screenInfo)
            .header("locale", LoginUtils.config)
            .header("ch", LoginUtils.ch)
            .header("lang", LoginUtils.getLanguageApiCode())
            .header("country", LoginUtils.getCountryCode())
            .build()
        return chain.proceed(request)
    }
}
