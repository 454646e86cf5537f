/*
 * Measures and hides the soft keyboard of an activity's window.
 */
package app.login

import android.app.Activity
import android.graphics.Rect
import android.view.Window
import android.view.inputmethod.InputMethodManager

/**
 * Soft keyboard helpers.
 */
object KeyboardUtils {
    /** Height the soft keyboard covers at the bottom of the window, 0 when it is hidden. */
    fun inputHeight(window: Window): Int {
        val decor = window.decorView
        val visible = Rect()
        decor.getWindowVisibleDisplayFrame(visible)
        // The visible frame ends where the keyboard begins: a root height of 2400 and a visible
        // bottom of 1500 give 900. A negative difference becomes 0.
        return (decor.rootView.height - visible.bottom).coerceAtLeast(0)
    }

    fun hide(activity: Activity) {
        // With nothing focused, the decor view's token is used, which still identifies the window
        // that owns the keyboard.
        val view = activity.currentFocus ?: activity.window.decorView
        (activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }
}
