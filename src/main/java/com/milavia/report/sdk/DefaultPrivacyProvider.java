/*
 * Answers each PrivacyProvider call by passing SdkGlobals.application to FunOpenIDSdk, so
 * SdkGlobals.application must already be set, which FunReportLifecycleProvider.onCreate does.
 */
package com.milavia.report.sdk;

import com.milavia.openid.sdk.FunOpenIDSdk;

public class DefaultPrivacyProvider implements PrivacyProvider {

    @Override
    public String getAndroidId() {
        return FunOpenIDSdk.getAndroidId(SdkGlobals.application);
    }

    @Override
    public String getImei() {
        return FunOpenIDSdk.getImei(SdkGlobals.application);
    }

    @Override
    public String getInstallerPackageName() {
        return FunOpenIDSdk.getInstaller(SdkGlobals.application);
    }

    @Override
    public String getMac() {
        return FunOpenIDSdk.getMAC(SdkGlobals.application);
    }
}
