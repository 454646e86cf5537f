/*
 * Shows the keyboard settings screen, whose rows open the sex and birthday pickers (each flagged
 * with isSet = true) and the key effect screen. Nothing is observed here. Instead, onResume asks
 * the view model to reload the locally stored keyboard settings, so values changed in those
 * pickers are read again whenever this screen returns to the foreground.
 */
package com.telvotor.smartkeyboard.ui.activity.setting

import android.content.Intent
import android.os.Bundle
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.ui.activity.home.SelectSexActivity
import com.telvotor.smartkeyboard.ui.activity.home.SelectTimeActivity
import com.telvotor.smartkeyboard.ui.viewmodel.KeyboardSettingViewModel
import com.tools.base.BaseActivity
import com.tools.base.ext.putExtras
import com.telvotor.smartkeyboard.databinding.ActivityKeyboardSettingBinding

class KeyboardSettingActivity : BaseActivity<ActivityKeyboardSettingBinding, KeyboardSettingViewModel>() {

    override fun layoutId() = R.layout.activity_keyboard_setting

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setTitle(resources.getString(R.string.setting_keyboard_setting))
        binding.llSex.setOnClickListener {
            val intent = Intent(this, SelectSexActivity::class.java)
            intent.putExtras("isSet" to true)
            startActivity(intent)
        }

        binding.llBirthday.setOnClickListener {
            val intent = Intent(this, SelectTimeActivity::class.java)
            intent.putExtras("isSet" to true)
            startActivity(intent)
        }

        binding.llKeyboard.setOnClickListener {
            startActivity(Intent(this, KeyEffectActivity::class.java))
        }
    }

    override fun initData() {}

    override fun onResume() {
        super.onResume()
        // This runs on every resume rather than once in initData, so the reload also follows each
        // return from the launched screens.
        viewModel.loadLocalKeyBoardSetting()
    }

    override fun createObserver() {}

    override fun viewModelId(): Int? = 3
}
