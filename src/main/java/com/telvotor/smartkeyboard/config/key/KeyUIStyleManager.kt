/*
 * Holds the key colour set. getActiveKeyUIStyle always returns the same light style object, parsed
 * once when the object loads.
 */
package com.telvotor.smartkeyboard.config.key

import android.graphics.Color

/** Colours of the keys. One style is in use. */
object KeyUIStyleManager {
    class KeyUIStyle(
        val keyTextColor: Int,
        val keyBackgroundColor: Int,
        val functionKeyBackgroundColor: Int,
        val keyboardBackgroundColor: Int,
    )

    /**
     * parseColor takes #RRGGBB here, so every colour is fully opaque.
     */
    private val lightStyle = KeyUIStyle(
        keyTextColor = Color.parseColor("#292929"),
        keyBackgroundColor = Color.WHITE,
        functionKeyBackgroundColor = Color.parseColor("#C9CEDB"),
        keyboardBackgroundColor = Color.parseColor("#E6E9F0"),
    )

    fun getActiveKeyUIStyle() = lightStyle
}
