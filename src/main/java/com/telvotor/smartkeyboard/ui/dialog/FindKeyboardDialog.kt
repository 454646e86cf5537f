/*
 * Shows a bottom sheet with help text for finding the keyboard, rendered from an HTML string
 * resource, plus a close button that dismisses the fragment. If the fragment has no activity, it
 * falls back to the default dialog.
 */
package com.telvotor.smartkeyboard.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telvotor.smartkeyboard.R

class FindKeyboardDialog : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A BottomSheetDialog needs an activity context; when activity is null the superclass
        // builds the dialog instead.
        activity?.let {
            val bottomSheetDialog = BottomSheetDialog(it)
            bottomSheetDialog.setContentView(R.layout.dialog_find_keyboard)
            bottomSheetDialog.findViewById<TextView>(R.id.tvContent)?.let {
                // The help string is parsed as HTML, so its markup shows as styled text rather
                // than literal tags.
                it.text = Html.fromHtml(context?.getString(R.string.help_content))
            }
            bottomSheetDialog.findViewById<View>(R.id.close)?.setOnClickListener {
                dismiss()
            }
            return bottomSheetDialog
        } ?: run {
            return super.onCreateDialog(savedInstanceState)
        }
    }
}
