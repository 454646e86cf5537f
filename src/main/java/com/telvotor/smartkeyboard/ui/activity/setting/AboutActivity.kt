/*
 * Sets up the about screen: the toolbar title, two rows that open the terms and privacy pages
 * through Data, and a hidden tap counter on the logo image. On the fifth tap it builds a
 * VipAccountDialog whose callback reports whether the looked-up account is VIP. A hit stores a
 * flag and closes the screen, and a miss only shows a toast.
 */
package com.telvotor.smartkeyboard.ui.activity.setting

import android.os.Bundle
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.databinding.ActivityAboutBinding
import com.telvotor.smartkeyboard.ui.viewmodel.AboutViewModel
import com.telvotor.smartkeyboard.utils.Data
import com.telvotor.smartkeyboard.utils.MMKvUtils
import com.tools.base.BaseActivity
import com.tools.pay.ui.VipAccountDialog

class AboutActivity : BaseActivity<ActivityAboutBinding, AboutViewModel>() {

    /**
     * Counts logo taps since the dialog was last dismissed. Only the exact value 5 opens the
     * dialog, so more taps while it is open do nothing.
     */
    private var clickCount = 0

    override fun layoutId() = R.layout.activity_about

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.title = resources.getString(R.string.setting_keyboard_about)
        binding.llUser.setOnClickListener {
            Data.openTermsUrl(this)
        }
        binding.llPrivacy.setOnClickListener {
            Data.openPrivacyUrl(this)
        }
        // Tapping the logo five times opens the VIP account dialog
        binding.imageView12.setOnClickListener {
            clickCount++
            if (clickCount == 5) {
                val dialog = VipAccountDialog(this) { isVip ->
                    if (isVip) {
                        MMKvUtils.putBoolean("testLogin", true)
                        ToastUtils.showShort(R.string.pay_sdk_welcome_vip)
                        finish()
                    } else {
                        ToastUtils.showShort(R.string.pay_sdk_failed_to_find_account)
                    }
                }
                // Resetting the count on dismiss means five more taps are needed to open the
                // dialog again.
                dialog.setOnDismissListener {
                    clickCount = 0
                }
                dialog.findViewById<TextView>(R.id.ok)
                    .setBackgroundResource(R.drawable.bg_primary_btn)
                dialog.show()
            }
        }
    }

    override fun initData() {

    }

    override fun createObserver() {
    }

    override fun viewModelId(): Int? {
        return 3
    }
}
