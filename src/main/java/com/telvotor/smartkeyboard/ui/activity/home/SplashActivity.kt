/*
 * Drives the app's first screen. It runs a ReportAssistant permission check with a callback that
 * creates a floating view from the application context, then asks the view model whether the
 * privacy dialog is needed. When showPrivacyDialog fires, a PrivacyDialog is shown: agreeing
 * stores PrivacyAccepted, calls initLazy and tells the view model, while refusing closes the
 * screen.
 */
package com.telvotor.smartkeyboard.ui.activity.home

import android.os.Bundle
import androidx.lifecycle.Observer
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.application.ImeApplication
import com.telvotor.smartkeyboard.databinding.ActivitySplashBinding
import com.telvotor.smartkeyboard.ui.dialog.PrivacyDialog
import com.telvotor.smartkeyboard.ui.viewmodel.SplashViewModel
import com.telvotor.smartkeyboard.utils.MMKvUtils
import com.tools.assistant.ReportAssistant
import com.tools.base.BaseActivity

class SplashActivity : BaseActivity<ActivitySplashBinding, SplashViewModel>() {

    override fun layoutId(): Int = R.layout.activity_splash

    override fun initView(savedInstanceState: Bundle?) {
        ReportAssistant.checkPermission(this) {
            ReportAssistant.createFloat(ImeApplication.context)
        }
    }

    override fun initData() {
        viewModel.checkPrivacy()
    }

    override fun createObserver() {
        viewModel.showPrivacyDialog.observeInActivity(this, Observer {
            PrivacyDialog(this) { agreed ->
                if (agreed) {
                    MMKvUtils.putBoolean("PrivacyAccepted", true)
                    (applicationContext as ImeApplication).initLazy()
                    viewModel.onPrivacyAccept()
                } else {
                    finish()
                }
            }.show()
        })
    }

    override fun finish() {
        super.finish()
        // Passing 0, 0 removes the transition animation, so the screen closes without one,
        // including when privacy is refused.
        overridePendingTransition(0, 0)
    }

    override fun viewModelId(): Int? = null
}
