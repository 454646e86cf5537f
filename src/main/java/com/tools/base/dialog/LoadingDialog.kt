/*
 * Shows a modal spinner that back presses and outside touches cannot dismiss, so code must call
 * dismiss.
 */
package com.tools.base.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import com.tools.base.BaseDialog
import com.tools.base.databinding.DialogLoadingBinding

class LoadingDialog(context: Context) : BaseDialog(context) {

    private val binding = DialogLoadingBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    fun setLoadingText(text: String) {
        binding.loadingText.text = text
    }

    override fun show() {
        super.show()
        // A fresh endless turn about the icon's centre on each show, one turn per second at
        // constant speed.
        binding.loading.startAnimation(RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 1000
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        })
    }

    override fun dismiss() {
        // Stopped before dismissing so the endless animation does not keep running on a hidden
        // view.
        binding.loading.clearAnimation()
        super.dismiss()
    }
}
