/*
 * Sets up the report SDK, Firebase Analytics and Crashlytics, then sends each named event to all
 * three reporting paths. initReport builds the SDK config with a ReportCallbackImpl and a
 * PrivacyProviderImpl, and report depends on the FunReportSdk instance that initReport
 * initialises. Each event becomes a zero-amount CNY payment event in the report SDK, a Firebase
 * event whose parameters are converted to a Bundle, and an entry in ReportAssistant. initAntiFraud
 * runs when the SDK callback reports a paid user.
 */
package com.telvotor.smartkeyboard.manager

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.telephony.TelephonyManager
import com.milavia.openid.sdk.FunOpenIDSdk
import com.milavia.report.sdk.FunReportConfig
import com.milavia.report.sdk.FunReportSdk
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.telvotor.smartkeyboard.application.ImeApplication
import com.telvotor.smartkeyboard.utils.isPaidUser
import com.tools.assistant.ReportAssistant
import com.verify.antifraud.AntiFraud
import dgb.io.a

object ReportManager {

    /**
     * Assigned in the init block below, so it is set before any method of the object can use it.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    private var opcode: String = ""
    private var oaid: String = ""

    init {
        firebaseAnalytics = Firebase.analytics
    }

    fun initReport(context: Application) {
        FunOpenIDSdk.getOaid(context) {
            oaid = it ?: ""
        }
        // Any Throwable while reading the network operator leaves opcode empty instead of aborting
        // the rest of initialisation.
        try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            opcode = tm?.networkOperator ?: ""
        } catch (_: Throwable) {
        }
        val androidId: String? = FunOpenIDSdk.getAndroidId(context)
        val needClearEvents = a.detectTokenReset(context) != null
        val tk = a.getTK(context)
        val config = FunReportConfig.Builder()
            .setToken(tk)
            .setIbuEnabled(true)
            .setNeedClearEvents(needClearEvents)
            .setReportCallback(ReportCallbackImpl(context))
            .setPrivacyProvider(PrivacyProviderImpl(androidId, context))
            .setLogEnabled(false)
            .build()
        FunReportSdk.getInstance().init(context, config)
        // Firebase collection is switched on only after the report SDK has been initialised.
        Firebase.analytics.setAnalyticsCollectionEnabled(true)
        Firebase.crashlytics.setCrashlyticsCollectionEnabled(true)
    }

    fun report(key: String, value: Map<String, Any?>? = null) {
        // Null and empty maps both take the else branch, so report("x", emptyMap()) sends null
        // parameters to both SDKs rather than an empty Bundle.
        if (!value.isNullOrEmpty()) {
            FunReportSdk.getInstance()
                .onPaymentEvent(key, 0.0, FunReportSdk.PaymentCurrency.CNY, value)
            val bundle = value.mapToBundle()
            firebaseAnalytics.logEvent(key, bundle)
        } else {
            FunReportSdk.getInstance().onPaymentEvent(key, 0.0, FunReportSdk.PaymentCurrency.CNY, null)
            firebaseAnalytics.logEvent(key, null)
        }
        // Runs for every call, whichever branch was taken, using the application-wide context.
        ReportAssistant.addReport(key, ImeApplication.context)
    }

    /**
     * Null values and values of any type not listed are dropped silently. String is matched
     * before CharSequence, so strings use putString. Nested maps become nested bundles, and
     * their keys are cast to String unchecked.
     */
    private fun Map<String, Any?>.mapToBundle(): Bundle {
        val bundle = Bundle()
        for ((key, value) in this) {
            when (value) {
                is String -> bundle.putString(key, value)
                is Int -> bundle.putInt(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                is Double -> bundle.putDouble(key, value)
                is Long -> bundle.putLong(key, value)
                is Float -> bundle.putFloat(key, value)
                is Char -> bundle.putChar(key, value)
                is CharSequence -> bundle.putCharSequence(key, value)
                is Map<*, *> -> bundle.putBundle(key, (value as Map<String, Any?>).mapToBundle())
            }
        }
        return bundle
    }

    /**
     * Called from ReportCallbackImpl.onPaidUserIdentified; the isPaidUser check means nothing
     * happens for users who are not paid.
     */
    internal fun initAntiFraud(context: Context) {
        if (isPaidUser()) {
            AntiFraud.get_instance().init(context, FunOpenIDSdk.getAndroidId(context), a.getTK(context))
        }
    }
}
