/*
 * Shows a retention offer for a subscription SKU in a dialog 90% of the screen wide. When a SKU is
 * given, its texts are filled in and a countdown is shown in hours, minutes and seconds with
 * tenths. Both close controls report "retention_forgo" and invoke the callback. The pay button
 * reports a checkout, runs PaySdk.pay and, on success, reports the purchase and passes the
 * callback to UIHelper.showLogin.
 */
package com.telvotor.smartkeyboard.ui.dialog

import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.databinding.DataBindingUtil
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.databinding.DialogRetentionBinding
import com.telvotor.smartkeyboard.manager.ReportManager
import com.telvotor.smartkeyboard.utils.UIHelper
import com.telvotor.smartkeyboard.utils.btnText
import com.telvotor.smartkeyboard.utils.countdown
import com.telvotor.smartkeyboard.utils.discountInfoA
import com.telvotor.smartkeyboard.utils.discountInfoB
import com.telvotor.smartkeyboard.utils.discountText
import com.telvotor.smartkeyboard.utils.onTrialTitle
import com.tools.base.BaseDialog
import com.tools.pay.PaySdk
import com.tools.pay.entity.Sku

class RetentionDialog(context: ComponentActivity, retentionSku: Sku?, callback: () -> Unit) : BaseDialog(context) {

    init {
        // 设置对话框的内容视图
        val binding = DataBindingUtil.inflate<DialogRetentionBinding>(LayoutInflater.from(context), R.layout.dialog_retention, null, false)
        setContentView(binding.root)

        window?.apply {
            val width = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
            val  height = ViewGroup.LayoutParams.WRAP_CONTENT
            setLayout(width, height)
            setBackgroundDrawable(ColorDrawable())
        }

        // With a null SKU the texts and countdown are left as laid out and no timer runs.
        retentionSku?.let {
            binding.textView21.paintFlags = binding.textView21.paintFlags.or(Paint.STRIKE_THRU_TEXT_FLAG)
            binding.textView16.text = btnText(it)
            binding.textView18.text = onTrialTitle(it)
            binding.textView21.text = discountText(it)
            binding.textView19.text = discountInfoA(it)
            binding.tvDiscount.text = discountInfoB(it)
            // countdown(it) is taken as seconds and turned into milliseconds; the timer ticks
            // every 100 ms, enough to refresh the tenths digit.
            val timer = object : CountDownTimer(countdown(it) * 1000.toLong(), 100) {
                override fun onTick(millisUntilFinished: Long) {
                    // Example: 3,725,450 ms left gives hours 1, min 2, sec 5 and mil 4, shown as
                    // "01", "02" and "05.4".
                    val hours = millisUntilFinished / (3600 * 1000  )
                    val min = (millisUntilFinished % (3600 * 1000 )) / (60 * 1000)
                    val sec = (millisUntilFinished % (60 * 1000 )) / 1000
                    val mil =  (millisUntilFinished % 1000) / 100

                    binding.hour.text = "%02d".format(hours)
                    binding.min.text = "%02d".format(min)
                    // sec and tenths share one view, so the seconds field reads as "ss.t".
                    binding.millisecond.text = "%02d.%d".format(sec, mil)
                }
                override fun onFinish() {
                }
            }.start()
            // Stops with the dialog, however it is closed.
            setOnDismissListener { timer.cancel() }
        }


        binding.tvClose.setOnClickListener {
            dismiss()
            ReportManager.report("retention_forgo")
            callback()
        }

        binding.ivClose.setOnClickListener {
            dismiss()
            ReportManager.report("retention_forgo")
            callback()
        }

        // The dialog stays open while paying. With a null SKU this tap only sends the
        // begin_checkout report.
        binding.ivPay.setOnClickListener {
            ReportManager.report("begin_checkout", LinkedHashMap<String, Any>().apply { put("list_name", "retention") })
            retentionSku?.let {
                PaySdk.pay(context, it, onSuccess = {
                    ReportManager.report("purchase", LinkedHashMap<String, Any>().apply { put("list_name", "retention") })
                    UIHelper.showLogin(context) {
                        callback()
                    }
                })
            }
        }
    }
}
