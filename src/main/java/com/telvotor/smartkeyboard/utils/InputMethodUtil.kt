/*
 * Reports whether this keyboard is enabled and is the default, opens the system picker, and holds
 * the current InputView and the last cursor x stored by other code. The default-method setting
 * holds a "package/service" id, so isSelected appends a slash to keep a package whose name only
 * begins with ours from matching, and an unset setting reads as false.
 */
package com.telvotor.smartkeyboard.utils

import android.content.Context
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import com.telvotor.smartkeyboard.application.ImeApplication
import com.telvotor.smartkeyboard.ui.keyboard.InputView

object InputMethodUtil {
    var inputView: InputView? = null

    /** The horizontal position of the editor's cursor, from the last cursor update. */
    var cursorPosition = 0f
        private set

    fun setCursorPosition(x: Float) {
        cursorPosition = x
    }

    private val imm get() = ImeApplication.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    /** True when this keyboard is in the system's list of enabled input methods. */
    val isEnabled: Boolean
        get() = imm.enabledInputMethodList.any { it.packageName == ImeApplication.context.packageName }

    /** True when this keyboard is the default input method. */
    val isSelected: Boolean
        get() = Settings.Secure.getString(
            ImeApplication.context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD
        )?.startsWith(ImeApplication.context.packageName + "/") == true

    fun showPicker() = imm.showInputMethodPicker()
}
