/*
 * Walks the user through enabling this keyboard and then choosing it as the input method. The
 * first page is picked from InputMethodUtil state when the view is built. The state is checked
 * again each time the window gets focus back, and onResume opens the system picker once the
 * keyboard is enabled but not yet chosen. Once the keyboard is chosen, every SetupActivity
 * instance finishes, and pressing back asks before finishing the whole app.
 */
package com.telvotor.smartkeyboard.ui.activity.setup

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.FragmentUtils
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.databinding.ActivitySetupBinding
import com.telvotor.smartkeyboard.ui.dialog.TipDialog
import com.telvotor.smartkeyboard.ui.viewmodel.SetupViewModel
import com.telvotor.smartkeyboard.utils.InputMethodUtil
import com.telvotor.smartkeyboard.utils.MMKvUtils
import com.tools.base.BaseActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Date

class SetupActivity : BaseActivity<ActivitySetupBinding, SetupViewModel>() {

    /**
     * Assigned anew on each back press; the cancel button dismisses whichever dialog this field
     * holds at that moment.
     */
    private lateinit var dialog: TipDialog

    override fun viewModelId(): Int? = null

    override fun layoutId(): Int = R.layout.activity_setup

    override fun initView(savedInstanceState: Bundle?) {
        // The callback is enabled from the start, so back never closes this screen directly; only
        // the dialog's confirm button finishes every activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                dialog = TipDialog(this@SetupActivity)
                    .setTitle(getString(R.string.setup_title))
                    .setContent(getString(R.string.setup_content))
                    .setLeftButton(getString(R.string.setup_sure)) {
                        ActivityUtils.finishAllActivities()
                    }.setRightButton(getString(R.string.cancel)) {
                        dialog.dismiss()
                    }.setCloseVisible(false)
                dialog.show()
            }
        })
        // Uses add here because the container is still empty; later changes in
        // onWindowFocusChanged replace the page. If the keyboard is already chosen, no page is
        // shown at all.
        if (InputMethodUtil.isSelected) {
            closeAllSetupActivity()
        } else if (InputMethodUtil.isEnabled) {
            FragmentUtils.add(
                supportFragmentManager, SetupFragment(SetupPage.Select), R.id.container
            )
        } else {
            FragmentUtils.add(
                supportFragmentManager, SetupFragment(SetupPage.Enable), R.id.container
            )
        }

    }

    /**
     * Enabling and picking the keyboard happen outside this window, so state is re-checked when
     * focus returns; losing it (picture-in-picture, the picker, a dialog) keeps the page as it is.
     * Replace keeps a single page in the container.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (!hasFocus) return
        if (InputMethodUtil.isSelected) {
            // Records the epoch time in milliseconds at which the keyboard was found to be chosen.
            MMKvUtils.putLong("keyBoardOpenTime", Date().time)
            closeAllSetupActivity()
        } else if (InputMethodUtil.isEnabled) {
            FragmentUtils.replace(
                supportFragmentManager, SetupFragment(SetupPage.Select), R.id.container
            )
        } else {
            FragmentUtils.replace(
                supportFragmentManager, SetupFragment(SetupPage.Enable), R.id.container
            )
        }
    }

    companion object {
        fun shouldShowUp(): Boolean {
            // Callers can use this to decide whether the setup flow needs starting at all.
            return SetupPage.hasUndonePage()
        }
    }

    override fun onResume() {
        super.onResume()
        // Launched again on every resume and tied to lifecycleScope, so it is cancelled if the
        // activity is destroyed during the wait.
        lifecycleScope.launch {
            // 稍等片刻再弹出输入法选择器
            delay(200)
            val localClassName = ActivityUtils.getTopActivity().localClassName
            // Re-checks after the delay: the picker opens only while a SetupActivity is still on
            // top and the keyboard is enabled but not yet chosen.
            if (localClassName.contains("SetupActivity") && InputMethodUtil.isEnabled && !InputMethodUtil.isSelected) {
                InputMethodUtil.showPicker()
            }
        }
    }

    fun closeAllSetupActivity() {
        // Matching on the class name finishes every SetupActivity in the stack, not only this one;
        // the clipboard is cleared once for each match.
        for (activity in ActivityUtils.getActivityList()) {
            if (activity.localClassName.contains("SetupActivity")) {
                ClipboardUtils.clear()
                activity.finish()
            }
        }
    }

    override fun initData() {

    }

    override fun createObserver() {

    }
}
