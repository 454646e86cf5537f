/*
 * Builds the terms prompt from one inflated binding. The text is assembled with SpanUtils as plain
 * strings interleaved with two click spans that open the terms and subscription pages, and the pay
 * button is the only path to onAgree.
 */
package com.telvotor.smartkeyboard.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.SpanUtils
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.databinding.DialogAgreeBinding
import com.telvotor.smartkeyboard.utils.Data
import com.tools.base.BaseDialog

/**
 * Asks to accept the VIP terms before paying; [onAgree] pays.
 */
class AgreeDialog(context: Context, private val onAgree: () -> Unit) : BaseDialog(context) {
    private val binding = DialogAgreeBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        window?.setLayout(defaultWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        val linkColor = context.getColor(R.color.FF478A)
        // Both links share linkColor and are drawn without underline; create() writes the finished
        // text into agreeText.
        SpanUtils.with(binding.agreeText)
            .append(context.getString(R.string.agree_read))
            .append(context.getString(R.string.vip_terms)).setClickSpan(linkColor, false) { Data.openVipTermsUrl(context) }
            .append(context.getString(R.string.and))
            .append(context.getString(R.string.vip_subscribe)).setClickSpan(linkColor, false) { Data.openVipSubscribeUrl(context) }
            .create()
        binding.payBtn.setOnClickListener {
            // The prompt is dismissed before onAgree runs, so the payment flow starts with it
            // closed.
            dismiss()
            onAgree()
        }
    }
}
