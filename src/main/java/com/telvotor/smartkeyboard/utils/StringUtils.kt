/*
 * Shifts each full-width char down by 0xFEE0, so U+FF21 becomes 'A' and U+FF0C a comma; every
 * other char passes through, keeping the length.
 */
package com.telvotor.smartkeyboard.utils

object StringUtils {
    /** Full-width (SBC) chars become half-width (DBC): U+FF01..U+FF5E and the ideographic space. */
    fun sbc2dbcCase(text: String): CharSequence = buildString(text.length) {
        for (c in text) {
            append(
                when (c) {
                    '\u3000' -> ' '
                    in '\uFF01'..'\uFF5E' -> c - 0xFEE0
                    else -> c
                }
            )
        }
    }
}
