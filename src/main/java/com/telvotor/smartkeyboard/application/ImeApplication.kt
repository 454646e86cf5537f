/*
 * Keeps the application context and start time in statics for code that has no Context. For users
 * who have already accepted the privacy policy, it runs the consent-gated start-up at once;
 * otherwise initLazy waits for a caller.
 */
package com.telvotor.smartkeyboard.application

import android.annotation.SuppressLint
import android.content.Context
import com.telvotor.smartkeyboard.manager.ReportManager
import com.telvotor.smartkeyboard.utils.Data
import com.telvotor.smartkeyboard.utils.MMKvUtils
import com.telvotor.smartkeyboard.utils.UIHelper
import com.tools.base.BaseApplication
import com.tools.pay.PaySdk
import dgb.io.a

class ImeApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        // Must be set before anything reads ImeApplication.context. EnvironmentSingleton and
        // ImePrefs read it, and reading it before onCreate throws
        // UninitializedPropertyAccessException.
        mContext = applicationContext
        openTime = System.currentTimeMillis()
        // Returning users have consented already: ImeService and the screens may start without
        // the splash screen, so the set-up that waits for consent runs here.
        if (MMKvUtils.getBoolean("PrivacyAccepted")) {
            initLazy()
        }
    }

    /**
     * The start-up work that waits for the privacy consent.
     */
    fun initLazy() {
        // Report setup comes first in the start-up sequence, ahead of payment, data and login.
        ReportManager.initReport(this)
        PaySdk.init(this, a.getTK(this))
        Data.prepare()
        UIHelper.initLogin(this, false)
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private lateinit var mContext: Context

        @JvmStatic
        val context: Context
            get() = mContext

        /** When the app process started, in ms. */
        @JvmStatic
        var openTime: Long = 0L
    }
}
