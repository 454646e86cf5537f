/*
 * Shows a tips panel as a full-width sheet pinned to the bottom of the screen, with a white
 * navigation bar and a slide-style window animation. Tapping outside it, pressing back or pressing
 * its ok button all close it.
 */
package com.telvotor.smartkeyboard.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.databinding.DialogTipsBinding
import com.tools.base.BaseDialog

class BottomTipsDialog (context: Context) : BaseDialog(context) {

    private val binding: DialogTipsBinding = DialogTipsBinding.inflate(LayoutInflater.from(context))

    init {
        // 设置对话框的内容视图
        setContentView(binding.root)

        // 设置对话框可通过外部触摸或返回键关闭
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        // window is nullable, so every window setting is skipped if the dialog has none.
        window?.apply {
            // navigationBarColor is only honoured while the window draws the system bar
            // backgrounds itself.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            navigationBarColor = Color.WHITE
            setWindowAnimations(R.style.BottomDialogAnimation)
            // A ColorDrawable with no color is transparent, so only the layout's own background
            // shows.
            setBackgroundDrawable(ColorDrawable())
            // The attributes are edited and then assigned back, because the window applies new
            // layout params only on that assignment.
            val lp = attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.BOTTOM
            attributes = lp
        }

        offsetNavigateBar(binding.root)

        binding.ok.setOnClickListener { dismiss() }
    }

}
