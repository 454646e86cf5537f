/*
 * A general message dialog whose setters each return the dialog through apply, so a caller can
 * chain them and then show it. Every button and the close icon dismiss by default. Giving the left
 * or right button an action replaces that default with a dismiss followed by the action.
 */
package com.telvotor.smartkeyboard.ui.dialog

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telvotor.smartkeyboard.databinding.DialogTipBinding
import com.tools.base.BaseDialog

/**
 * A message with a cancel and a confirm button, or a single button.
 */
class TipDialog(context: Context) : BaseDialog(context) {
    private val binding = DialogTipBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        window?.setLayout(defaultWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.close.setOnClickListener { dismiss() }
        binding.tvDialogBtnLeft.setOnClickListener { dismiss() }
        binding.tvDialogBtnRight.setOnClickListener { dismiss() }
        // The single button only ever dismisses; setOnlyOneButton changes its text, not its
        // action.
        binding.tvDialogBtnOne.setOnClickListener { dismiss() }
    }

    fun setTitle(title: String) = apply { binding.tvTitle.text = title }

    fun setContent(content: String) = apply { binding.tvContent.text = content }

    /** A text with clickable links. */
    fun setContentSpan(content: CharSequence) = apply {
        binding.tvContent.text = content
        // Without LinkMovementMethod, the ClickableSpans in the text would not react to taps.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setOnlyOneButton(text: String) = apply {
        binding.tvDialogBtnOne.text = text
        binding.tvDialogBtnOne.visibility = View.VISIBLE
        // Hides the pair so the single button stands alone.
        binding.tvDialogBtnLeft.visibility = View.GONE
        binding.tvDialogBtnRight.visibility = View.GONE
    }

    fun setLeftButton(text: String, onClick: () -> Unit) = apply {
        binding.tvDialogBtnLeft.text = text
        binding.tvDialogBtnLeft.setOnClickListener {
            // The dialog is dismissed before onClick, so the action runs with it already closed.
            dismiss()
            onClick()
        }
    }

    fun setCloseVisible(visible: Boolean) = apply {
        binding.close.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setRightButton(text: String, onClick: () -> Unit) = apply {
        binding.tvDialogBtnRight.text = text
        binding.tvDialogBtnRight.setOnClickListener {
            dismiss()
            onClick()
        }
    }
}
