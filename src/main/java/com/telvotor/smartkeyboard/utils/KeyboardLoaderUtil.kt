/*
 * Builds each keyboard layout as rows of SoftKey once and serves it from a per-layout cache
 * through the single shared instance. The T9 Chinese layout gets a four-by-four digit grid; every
 * other layout gets the QWERTY rows, with full-width comma and period unless it is the English
 * one. clearKeyboardMap drops the cache, so the next request rebuilds the rows and reads the
 * string resources again.
 */
package com.telvotor.smartkeyboard.utils

import android.view.KeyEvent
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.application.ImeApplication
import com.telvotor.smartkeyboard.entity.keyboard.SoftKey
import com.telvotor.smartkeyboard.manager.InputModeSwitcherManager

/**
 * Builds the key rows of each layout: 26 keys for Chinese and English, 9 keys for Chinese.
 * Built rows are kept until clearKeyboardMap.
 */
class KeyboardLoaderUtil private constructor() {
    private val keyboardMap = HashMap<Int, List<List<SoftKey>>>()

    /**
     * getOrPut builds a layout only on its first request; later calls return the same list
     * objects.
     */
    fun getSoftKeyboard(skbLayout: Int): List<List<SoftKey>> =
        keyboardMap.getOrPut(skbLayout) {
            if (skbLayout == InputModeSwitcherManager.LAYOUT_T9_CN) t9Rows() else qwertyRows(skbLayout)
        }

    fun clearKeyboardMap() = keyboardMap.clear()

    /**
     * Android's letter keycodes run in order, so 'q' gives KEYCODE_A + 16, which is KEYCODE_Q;
     * each letter takes the popup char at its own index, so popups must be at least as long as
     * row.
     */
    private fun letters(row: String, popups: String) = row.mapIndexed { i, c ->
        SoftKey(KeyEvent.KEYCODE_A + (c - 'a'), c.toString(), listOf(popups[i].toString()))
    }

    private fun qwertyRows(skbLayout: Int): List<List<SoftKey>> {
        val chinese = skbLayout != InputModeSwitcherManager.LAYOUT_QWERTY_EN
        return listOf(
            letters("qwertyuiop", "1234567890"),
            letters("asdfghjkl", "~!@#%'&*?"),
            listOf(SoftKey(-1, "大写", weight = 1.5f)) + letters("zxcvbnm", "(-_:;/)") + SoftKey(KeyEvent.KEYCODE_DEL, "删除", weight = 1.5f),
            listOf(
                SoftKey(-2, weight = 1.5f),
                SoftKey(-4, "表情"),
                SoftKey(0, if (chinese) "，" else ","),
                SoftKey(KeyEvent.KEYCODE_SPACE, weight = 3.5f),
                SoftKey(0, if (chinese) "。" else "."),
                SoftKey(KeyEvent.KEYCODE_ENTER, "换行", weight = 2f),
            )
        )
    }

    private fun t9Rows(): List<List<SoftKey>> {
        val labels = listOf("ABC", "DEF", "GHI", "JKL", "MNO", "PQRS", "TUV", "WXYZ")
        // labels starts at digit 2, so digit(9) takes labels[7], WXYZ, and key code KEYCODE_0 + 9;
        // the 1 key is built separately.
        val digit = { d: Int -> SoftKey(KeyEvent.KEYCODE_0 + d, labels[d - 2], listOf(d.toString())) }
        return listOf(
            listOf(SoftKey(-5, string(R.string.key_part), listOf("1")), digit(2), digit(3), SoftKey(KeyEvent.KEYCODE_DEL, "删除")),
            listOf(digit(4), digit(5), digit(6), SoftKey(-6, string(R.string.key_reenter))),
            listOf(digit(7), digit(8), digit(9), SoftKey(0, "0", listOf("0"))),
            listOf(SoftKey(-2), SoftKey(-4, "表情"), SoftKey(KeyEvent.KEYCODE_SPACE), SoftKey(KeyEvent.KEYCODE_ENTER, "换行")),
        )
    }

    private fun string(id: Int) = ImeApplication.context.getString(id)

    companion object {
        val instance by lazy { KeyboardLoaderUtil() }
    }
}
