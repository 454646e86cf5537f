/*
 * Shows the privacy consent dialog, which cannot be dismissed by back or outside taps, so the user
 * must accept or reject. The caller's callback gets true for accept and false for reject, after
 * the dialog is already dismissed. Two bracketed titles inside the body text become tinted,
 * tappable links that open the terms or privacy pages through Data.
 */
package com.telvotor.smartkeyboard.ui.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.databinding.DialogPrivacyBinding
import com.telvotor.smartkeyboard.utils.Data
import com.telvotor.smartkeyboard.utils.getString
import com.tools.base.BaseDialog

class PrivacyDialog(context: Context, callback: (Boolean) -> Unit) : BaseDialog(context) {

    init {
        // 设置对话框的内容视图
        val binding = DataBindingUtil.inflate<DialogPrivacyBinding>(LayoutInflater.from(context), R.layout.dialog_privacy, null, false)
        setContentView(binding.root)

        setDialogWindow(context)

        // 设置对话框不可通过外部触摸或返回键关闭
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        val onClickListener = View.OnClickListener {
            dismiss()
            // Any tap other than accept, which here means reject, reports false.
            callback(it == binding.accept)
        }

        val text = context.resources.getString(R.string.privacy_text)
        val ss = SpannableString(text)
        // The bracketed title must appear in privacy_text verbatim for the link to land on it;
        // 0xFF5E75F9 is an opaque ARGB color.
        addClickableSpan(ss, text, "《${getString(R.string.user_text)}》", 0xFF5E75F9.toInt()) {
            Data.openTermsUrl(context)
        }
        addClickableSpan(ss, text, "《${getString(R.string.privacy)}》", 0xFF5E75F9.toInt()) {
            Data.openPrivacyUrl(context)
        }
        binding.content.text = ss
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpans.
        binding.content.movementMethod = LinkMovementMethod.getInstance()

        binding.accept.setOnClickListener(onClickListener)
        binding.reject.setOnClickListener(onClickListener)
    }

    private fun setDialogWindow(context: Context) {
        window?.apply {
            val width = (context.resources.displayMetrics.widthPixels * 0.75).toInt()
            val  height = ViewGroup.LayoutParams.WRAP_CONTENT
            setLayout(width, height)
            setBackgroundDrawable(ColorDrawable())
        }
    }

    /**
     * Styles the first occurrence of subText in text with a foreground color and a click action
     * over the same range. It expects subText to occur in text. Example: for text "Read 《Terms》"
     * and subText "《Terms》", startIndex 5 and endIndex 12.
     */
    private fun addClickableSpan(ss: SpannableString, text: String, subText: String, color: Int, onClickAction: () -> Unit) {
        val startIndex = text.indexOf(subText)
        val endIndex = startIndex + subText.length
        ss.setSpan(
            ForegroundColorSpan(color),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClickAction()
            }
            // Not calling super keeps the ForegroundColorSpan color instead of the default link
            // color, and this line removes the underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
