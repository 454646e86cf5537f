package com.telvotor.smartkeyboard.entity

import androidx.annotation.DrawableRes
import com.telvotor.smartkeyboard.prefs.behavior.SkbMenuMode

class SkbFunItem(
    val funName: String,
    @JvmField @DrawableRes val funImgRecource: Int,
    val skbMenuMode: SkbMenuMode,
) {

    // Items are considered equal when they open the same menu mode
    override fun equals(other: Any?): Boolean {
        if (other !is SkbFunItem) return false
        if (this === other) return true
        // funName and funImgRecource are ignored, so items differing only in label or icon compare
        // equal.
        return skbMenuMode == other.skbMenuMode
    }

    override fun hashCode(): Int = skbMenuMode.hashCode()
}
