/*
 * Shows a guide animation loaded from assets, a tips row that opens BottomTipsDialog, and a button
 * that launches another app by its package name. The screen uses no observers, loads no data and
 * returns no view model id.
 */
package com.telvotor.smartkeyboard.ui.activity.setting

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.databinding.ActivityScreenHelpBinding
import com.telvotor.smartkeyboard.manager.ReportManager
import com.telvotor.smartkeyboard.ui.dialog.BottomTipsDialog
import com.telvotor.smartkeyboard.ui.viewmodel.MainViewModel
import com.tools.base.BaseActivity

class ScreenHelpActivity :  BaseActivity<ActivityScreenHelpBinding, MainViewModel>(){

    override fun layoutId() = R.layout.activity_screen_help

    override fun initView(savedInstanceState: Bundle?) {

        binding.openWechat.setOnClickListener {
            val map = LinkedHashMap<String, Int>()
            // A null launch intent means no launchable app with that package was found. The
            // home_wxtry event records this as Install 1 or 0 before the code either starts the
            // app or shows a toast.
            val wxIntent = packageManager.getLaunchIntentForPackage("com.tencent.mm")
            if(wxIntent != null){
                map["Install"] = 1
                ReportManager.report("home_wxtry", map)
                startActivity(wxIntent)
            } else {
                map["Install"] = 0
                ReportManager.report("home_wxtry", map)
                ToastUtils.showShort(getString(R.string.wx_not_install))
            }
        }

        // Sets the assets folder where the image files referenced by the animation JSON are looked
        // up.
        binding.lottieGuide.imageAssetsFolder = "guide_screen/images"
        binding.lottieGuide.setAnimation("guide_screen/data.json")

        binding.tvTips.setOnClickListener {
            BottomTipsDialog(this).show()
        }

    }

    override fun createObserver() {
    }

    override fun initData() {
    }

    override fun viewModelId(): Int? = null
}
