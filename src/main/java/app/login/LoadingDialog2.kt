/*
 * Wraps one lazily built, non-cancelable loading dialog for an activity, shown only while that
 * activity is alive.
 */
package app.login

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.callaren.phonelogin.R
import com.telvotor.smartkeyboard.databinding.PlLoadingDialogLayoutBinding

/**
 * The default loading dialog shown while the one-key login page is requested.
 */
class LoadingDialog2(private val activity: Activity?) {
    /**
     * Built on first use, so a null activity gives a null dialog and both calls then do nothing.
     * The transparent window background lets the layout's own shape show.
     */
    private val dialog: Dialog? by lazy {
        activity?.let {
            Dialog(it, R.style.pl_customDialog).apply {
                setContentView(PlLoadingDialogLayoutBinding.inflate(layoutInflater).root)
                setCancelable(false)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    fun show() {
        // Showing a dialog over a finishing or destroyed activity fails with a window token error.
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        dialog?.show()
    }

    fun dismiss() {
        // Reading dialog here builds it, even if show was never called.
        if (dialog?.isShowing == true) dialog?.dismiss()
    }
}
