/*
 * FunReportSdk.requestInit puts the four answers into its init body as android_id, imei, mac and
 * installer.
 */
package com.milavia.report.sdk;

/**
 * Supplies the device ids the SDK may send; the app decides what each answers.
 */
public interface PrivacyProvider {
    String getAndroidId();

    String getImei();

    String getMac();

    String getInstallerPackageName();
}
