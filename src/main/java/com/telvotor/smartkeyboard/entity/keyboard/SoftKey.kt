/*
 * Describes one key's fixed code, label, popup choices and width, together with the state and
 * bounds kept with it.
 */
package com.telvotor.smartkeyboard.entity.keyboard

import android.graphics.RectF
import android.view.KeyEvent

/**
 * One key. code is an Android key code (letters, 62 space, 66 enter, 67 delete, 8..16 for the
 * digits 1..9 of the 9-key layout) or a function code: -1 shift, -2 cn/en, -4 emoji, -5 split ("分词"),
 * -6 reenter ("重输"); 0 commits the label. state picks the icon (see keyIconRecords), popup
 * holds the long-press choices and weight the width share in its row.
 */
class SoftKey(
    val code: Int,
    val label: String = "",
    val popup: List<String> = emptyList(),
    val weight: Float = 1f,
) {
    var state = 0
    val rect = RectF()

    /**
     * True for every negative code and for space, enter and delete; code 0 and the letter or digit
     * codes are not functions.
     */
    val isFunction get() = code < 0 || code == KeyEvent.KEYCODE_SPACE || code == KeyEvent.KEYCODE_ENTER || code == KeyEvent.KEYCODE_DEL
}
