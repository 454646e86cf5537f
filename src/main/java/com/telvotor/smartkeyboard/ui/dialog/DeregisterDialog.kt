/*
 * Asks the user to confirm deregistration in a dialog 75% of the screen wide. Both buttons close
 * it through one shared listener. Only the confirm button reaches the caller, which is invoked
 * with true.
 */
package com.telvotor.smartkeyboard.ui.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.databinding.DialogDeregisterBinding
import com.tools.base.BaseDialog

class DeregisterDialog(context: Context, callback: (Boolean) -> Unit) : BaseDialog(context) {

    init {
        // 设置对话框的内容视图
        val binding = DataBindingUtil.inflate<DialogDeregisterBinding>(LayoutInflater.from(context), R.layout.dialog_deregister, null, false)
        setContentView(binding.root)

        window?.apply {
            val width = (context.resources.displayMetrics.widthPixels * 0.75).toInt()
            val  height = ViewGroup.LayoutParams.WRAP_CONTENT
            setLayout(width, height)
            setBackgroundDrawable(ColorDrawable())
        }


        // Cancel only dismisses, so the callback is never invoked with false.
        val onClickListener = View.OnClickListener {
            dismiss()
            if (it == binding.sure) {
                callback(true)
            }
        }

        binding.sure.setOnClickListener(onClickListener)
        binding.cancel.setOnClickListener(onClickListener)
    }
}
