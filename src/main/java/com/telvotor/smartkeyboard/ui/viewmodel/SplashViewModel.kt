/*
 * Decides where the splash screen goes at startup. If the stored "PrivacyAccepted" flag is not
 * set, it fires a one-shot event asking the view to show the privacy dialog. Otherwise it goes
 * straight to onPrivacyAccept, which the view can also call once the user accepts. That method
 * starts the guide video request, waits, then emits a navigation event to MainActivity and
 * finishes the screen.
 */
package com.telvotor.smartkeyboard.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.AppUtils
import com.telvotor.smartkeyboard.ui.activity.home.MainActivity
import com.telvotor.smartkeyboard.utils.Data
import com.telvotor.smartkeyboard.utils.MMKvUtils
import com.tools.base.BaseViewModel
import com.tools.base.event.EventLiveData
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashViewModel : BaseViewModel() {
    val showPrivacyDialog = EventLiveData<Boolean>()

    fun checkPrivacy() {
        if (!MMKvUtils.getBoolean("PrivacyAccepted")) {
            showPrivacyDialog()
        } else
            onPrivacyAccept()
    }

    private fun showPrivacyDialog() {
        showPrivacyDialog.value = true
    }

    fun onPrivacyAccept() {
        Data.requestGuideVideo()
        // First installs and "isVip" users wait 1000 ms, and all others wait 2000 ms. Every branch
        // then ends in the same navigation and finish.
        if (AppUtils.isFirstTimeInstalled()) {
            // Running in viewModelScope means the pending delay and navigation are cancelled if
            // the view model is cleared first.
            viewModelScope.launch {
                delay(1000)
                startActivityEvent.value = MainActivity::class.java
                finish()
            }
        } else {
            if (MMKvUtils.getBoolean("isVip")) {
                viewModelScope.launch {
                    delay(1000)
                    startActivityEvent.value = MainActivity::class.java
                    finish()
                }
            } else {
                viewModelScope.launch {
                    delay(2000)
                    startActivityEvent.value = MainActivity::class.java
                    finish()
                }
            }

        }
    }
}
