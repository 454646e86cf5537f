/*
 * Holds the keyboard's mode in one shared object. The switch methods update skbLayout and
 * shiftState, setEditorInfo takes the enter action from the editor, and stateOf turns these values
 * into icon states.
 */
package com.telvotor.smartkeyboard.manager

import android.view.inputmethod.EditorInfo
import com.telvotor.smartkeyboard.config.ime.EnvironmentSingleton

/**
 * The current layout, language and shift state, and the key states the icons show.
 */
object InputModeSwitcherManager {
    const val LAYOUT_QWERTY_CN = 0
    const val LAYOUT_T9_CN = 1
    const val LAYOUT_QWERTY_EN = 2

    const val SHIFT_OFF = 0
    const val SHIFT_ON = 1
    const val SHIFT_LOCK = 2

    var skbLayout = LAYOUT_QWERTY_CN

    /** The Chinese layout to go back to from English. */
    var chineseLayout = LAYOUT_QWERTY_CN

    var shiftState = SHIFT_OFF

    /** The editor's enter action (EditorInfo.IME_ACTION_*), or IME_ACTION_NONE for a new line. */
    var enterAction = EditorInfo.IME_ACTION_NONE

    /**
     * Both Chinese layouts, QWERTY and 9-key, count as Chinese.
     */
    val isChinese get() = skbLayout != LAYOUT_QWERTY_EN

    /** Off goes to on (next letter only), on to locked, locked back to off. */
    fun nextShiftState() {
        // For example, SHIFT_LOCK (2) gives (2 + 1) % 3 = 0, which is SHIFT_OFF.
        shiftState = (shiftState + 1) % 3
    }

    /** After a letter a one-letter shift is used up; a lock stays. */
    fun afterLetter() {
        if (shiftState == SHIFT_ON) shiftState = SHIFT_OFF
    }

    fun switchLanguage(): Int {
        // Shift is reset on every switch, so a lock does not carry over into the other language.
        skbLayout = if (isChinese) LAYOUT_QWERTY_EN else chineseLayout
        shiftState = SHIFT_OFF
        return skbLayout
    }

    fun switchChineseLayout(): Int {
        chineseLayout = if (chineseLayout == LAYOUT_T9_CN) LAYOUT_QWERTY_CN else LAYOUT_T9_CN
        // This also leaves English, because skbLayout is set to the new Chinese layout.
        skbLayout = chineseLayout
        return skbLayout
    }

    fun setEditorInfo(info: EditorInfo) {
        // For example, imeOptions of IME_ACTION_SEARCH gives an enterAction of IME_ACTION_SEARCH,
        // unless IME_FLAG_NO_ENTER_ACTION is also set.
        enterAction = if (info.imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION != 0) {
            EditorInfo.IME_ACTION_NONE
        } else {
            info.imeOptions and EditorInfo.IME_MASK_ACTION
        }
    }

    /** The icon state of a key: shift 0..2 (+3 floating), cn/en 0 cn, 1 en (+2 floating). */
    fun stateOf(code: Int): Int {
        val float = EnvironmentSingleton.instance.keyboardModeFloat
        // For example, shift locked on the floating keyboard gives 2 + 3 = 5, and English on the
        // floating keyboard gives 1 + 2 = 3.
        return when (code) {
            -1 -> shiftState + if (float) 3 else 0
            -2 -> (if (isChinese) 0 else 1) + if (float) 2 else 0
            else -> 0
        }
    }
}
