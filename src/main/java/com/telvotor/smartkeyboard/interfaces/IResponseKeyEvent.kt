/*
 * Receives soft-key input: short presses pass the SoftKey, long presses pass a popup menu mode
 * paired with a string.
 */
package com.telvotor.smartkeyboard.interfaces

import com.telvotor.smartkeyboard.entity.keyboard.SoftKey
import com.telvotor.smartkeyboard.prefs.behavior.PopupMenuMode

interface IResponseKeyEvent {
    /**
     * 短按键盘行为接口
     */
    fun responseKeyEvent(sKey: SoftKey)

    /**
     * 长按键盘行为接口
     */
    fun responseLongKeyEvent(result: Pair<PopupMenuMode, String>)
}
