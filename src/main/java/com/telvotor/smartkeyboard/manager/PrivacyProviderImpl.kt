/*
 * Supplies device identifiers to the report SDK: IMEI and MAC are always empty, the Android ID is
 * whatever was passed in, and the installer package is looked up only for paid users.
 */
package com.telvotor.smartkeyboard.manager

import android.app.Application
import com.milavia.openid.sdk.FunOpenIDSdk
import com.milavia.report.sdk.PrivacyProvider
import com.telvotor.smartkeyboard.utils.isPaidUser

internal class PrivacyProviderImpl(
    private val androidId: String?,
    private val context: Application,
) :
    PrivacyProvider {
    override fun getImei(): String = ""

    override fun getAndroidId(): String? = androidId

    override fun getMac(): String = ""

    override fun getInstallerPackageName(): String? = if (isPaidUser()) FunOpenIDSdk.getInstaller(context) else ""

}
