/*
 * A settings screen that wires each row to a report event, a screen, a dialog or a view-model
 * call, and mirrors the current user's VIP and login state into the view model's observable
 * fields. createObserver collects Data.userFlow while the screen is started and calls refresh on
 * each value. The header icon shares handler and clickCount across taps: every tap posts a delayed
 * check, and the first check to fire decides between a single tap and a burst of taps.
 */
package com.telvotor.smartkeyboard.ui.activity.setting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.databinding.ActivitySettingBinding
import com.telvotor.smartkeyboard.manager.ReportManager
import com.telvotor.smartkeyboard.ui.activity.home.SelectSexActivity
import com.telvotor.smartkeyboard.ui.activity.home.SubscribeActivity
import com.telvotor.smartkeyboard.ui.dialog.DeregisterDialog
import com.telvotor.smartkeyboard.ui.dialog.ScoreDialog
import com.telvotor.smartkeyboard.ui.viewmodel.SettingViewModel
import com.telvotor.smartkeyboard.utils.Data
import com.telvotor.smartkeyboard.utils.UIHelper
import com.tools.base.BaseActivity
import com.tools.base.ext.putExtras
import com.tools.pay.PaySdk
import kotlinx.coroutines.launch

/**
 * 设置
 *
 */
class SettingActivity : BaseActivity<ActivitySettingBinding, SettingViewModel>() {

    /**
     * Runs on the main looper, so the delayed header checks and clickCount changes all happen on
     * the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Taps on the header since the current burst began; reset to 0 by the first delayed check that
     * runs.
     */
    private var clickCount = 0

    override fun viewModelId(): Int = 3

    override fun layoutId(): Int = R.layout.activity_setting

    override fun initView(savedInstanceState: Bundle?) {

        binding.toolbar.setTitle(getString(R.string.settings))

        binding.llKeyboardSetting.setOnClickListener {
            ReportManager.report("setting_age_gender")
            // 键盘设置
            startActivity(Intent(this, KeyboardSettingActivity::class.java))
        }
        binding.llFeedback.setOnClickListener {
            // 意见反馈
            startActivity(Intent(this, FeedbackActivity::class.java))
        }
        binding.llCallMe.setOnClickListener {
            // 联系我们
            ReportManager.report("setting_contact")
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed.
            val uri = Uri.parse("tel:" + getString(R.string.call_email))
            startActivity(Intent(Intent.ACTION_DIAL, uri))
        }
        binding.llAbout.setOnClickListener {
            ReportManager.report("setting_about")
            // 关于我们
            startActivity(Intent(this, AboutActivity::class.java))
        }
        binding.llEvaluate.setOnClickListener {
            // 给个评价
            ScoreDialog(this).show()
        }
        binding.llDeregister.setOnClickListener {
            ReportManager.report("setting_cancellation")
            // 注销账户
            DeregisterDialog(this) { deregister ->
                // 确认注销
                viewModel.deregisterUser()
            }.show()
        }

        // Each tap posts its own check 1000 ms later, so the burst is measured from the first tap.
        // Example: five taps within a second leave clickCount at 5 when the first check fires,
        // which opens the subscribe screen; three taps do nothing; one tap runs the single-tap
        // branch.
        binding.ivHeader.setOnClickListener {
            clickCount++
            handler.postDelayed({
                when (clickCount) {
                    1 -> {
                        ReportManager.report("setting_icon")
                        //单击
                        if (Data.isVip()) {
                            UIHelper.openSubscribeInfoPage(this)
                        } else if (!PaySdk.isLogin()) {
                            UIHelper.showLogin(this)
                        }
                    }

                    else -> {
                        // 多击
                        if (clickCount >= 5) {
                            SubscribeActivity.startActivity(
                                this, "user"
                            )
                        }
                    }
                }
                // Drops the checks posted by the later taps of this burst, so they cannot fire
                // afterwards against a count that was just reset.
                handler.removeCallbacksAndMessages(null)
                clickCount = 0
            }, 1000)
        }
        // Chosen once when the view is built: true from getSex shows the male icon, false the
        // female one.
        binding.ivHeader.setImageResource(
            if (viewModel.getSex()) {
                R.mipmap.icon_male
            } else {
                R.mipmap.icon_female
            }
        )
        binding.tvLogout.setOnClickListener {
            ReportManager.report("setting_logout")
            // 退出登录
            viewModel.isLogin.set(false)
            viewModel.logout()
        }
        binding.ivVip.setOnClickListener {
            ReportManager.report("setting_subscription")
            // vip 标记
            if (Data.isVip()) {
                UIHelper.openSubscribeInfoPage(this)
            } else {
                SubscribeActivity.startActivity(this, "bannerS")
            }
        }

        binding.ll110.setOnClickListener {
            startActivity(Intent(this, ReportActivity::class.java))
        }
        binding.ivEdit.setOnClickListener {
            startActivity(Intent(this, SelectSexActivity::class.java).apply { putExtras("isSet" to true) })
        }
    }

    /** While the screen is started, each account the pay SDK reads (log-in, log-out) refreshes it. */
    override fun createObserver() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                Data.userFlow.collect { refresh() }
            }
        }
    }

    override fun initData() {

    }

    fun refresh() {
        viewModel.isVip.set(Data.isVip())
        viewModel.isLogin.set(PaySdk.isLogin())
        // Falls back to the account id when bizId is empty. Example: bizId "" and id "42" give
        // "ID：42".
        viewModel.userId.set("ID：${Data.userFlow.value.bizId.ifEmpty { Data.userFlow.value.id }}")
        // Permanent VIP gets vip_type_1, other VIP gets vip_type_2 filled with expireTime, and
        // everyone else gets vip_type_3.
        viewModel.vipText.set(
            if (Data.isVip()) {
                val user = Data.userFlow.value
                if (user.isForeverVip) getString(R.string.vip_type_1)
                else String.format(getString(R.string.vip_type_2), user.expireTime.toString())
            } else
                getString(R.string.vip_type_3)
        )
    }

}
