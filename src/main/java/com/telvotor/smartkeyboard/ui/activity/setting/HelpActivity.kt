/*
 * Shows a static help page: the toolbar title, an HTML string resource rendered into a TextView,
 * and a close button that finishes the activity.
 */
package com.telvotor.smartkeyboard.ui.activity.setting

import android.os.Bundle
import android.text.Html
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.databinding.ActivityHelpBinding
import com.telvotor.smartkeyboard.ui.viewmodel.MainViewModel
import com.tools.base.BaseActivity

class HelpActivity : BaseActivity<ActivityHelpBinding, MainViewModel>() {
    override fun layoutId() = R.layout.activity_help

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.title = resources.getString(R.string.find_keyboard)
        // The string resource holds HTML markup, which fromHtml converts to styled text before it
        // is set.
        binding.tvContent.text = Html.fromHtml(getString(R.string.help_content))
        binding.close.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
    }

    override fun createObserver() {

    }

    override fun viewModelId(): Int? {
        return null
    }
}
