/*
 * Shows the rating prompt with two choices. Either choice closes the dialog before starting its
 * activity from the given context.
 */
package com.telvotor.smartkeyboard.ui.dialog

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.databinding.DialogScoreBinding
import com.telvotor.smartkeyboard.ui.activity.setting.FeedbackActivity
import com.tools.base.BaseDialog

/**
 * 给个评价: "like" opens the app's page in the phone's app store, "don't like" opens feedback.
 */
class ScoreDialog(context: Context) : BaseDialog(context) {

    init {
        val binding = DataBindingUtil.inflate<DialogScoreBinding>(LayoutInflater.from(context), R.layout.dialog_score, null, false)
        setContentView(binding.root)

        window?.apply {
            // The width is 75% of the screen, e.g. 810 px on a screen 1080 px wide, and the height
            // follows the content.
            setLayout((context.resources.displayMetrics.widthPixels * 0.75).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            // A ColorDrawable with no color is transparent, so only the layout's own background
            // shows.
            setBackgroundDrawable(ColorDrawable())
        }

        binding.like.setOnClickListener {
            dismiss()
            // The market scheme is left to whatever app store is installed, keyed by this app's
            // package name.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
            runCatching { context.startActivity(intent) } // no app store on the phone: nothing to open
        }
        binding.dontlike.setOnClickListener {
            dismiss()
            context.startActivity(Intent(context, FeedbackActivity::class.java))
        }
    }
}
