/*
 * Forces its height to EnvironmentSingleton's skbHeight whatever its parent offers, and keeps
 * exactly one child, replaced by show.
 */
package com.telvotor.smartkeyboard.ui.keyboard.container

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.telvotor.smartkeyboard.config.ime.EnvironmentSingleton

/** Holds the keyboard view that KeyboardManager shows, at the keyboard height of the mode. */
class InputViewParent(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = EnvironmentSingleton.instance.skbHeight
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }

    fun show(keyboard: View) {
        // Detaches the shown view first. A cached view still held by another FrameLayout is also
        // detached, since addView rejects a view that already has a parent.
        removeAllViews()
        (keyboard.parent as? FrameLayout)?.removeView(keyboard)
        addView(keyboard, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
