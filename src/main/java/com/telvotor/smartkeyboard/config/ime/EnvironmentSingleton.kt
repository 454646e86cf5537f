/*
 * Computes screen and keyboard sizes in pixels from the display metrics. The values stay fixed
 * once computed, so initData must run again after a rotation or a change to keyboardModeFloat. The
 * instance is created lazily on first use.
 */
package com.telvotor.smartkeyboard.config.ime

import android.content.res.Configuration
import com.telvotor.smartkeyboard.application.ImeApplication

/**
 * Screen and keyboard sizes for the current orientation and mode. A floating keyboard is narrower
 * and lower than a docked one.
 */
class EnvironmentSingleton private constructor() {
    var keyboardModeFloat = false
    var mScreenWidth = 0
    var mScreenHeight = 0
    var skbWidth = 0
    var skbHeight = 0
    var heightForCandidates = 0

    init {
        initData()
    }

    fun initData() {
        val resources = ImeApplication.context.resources
        val metrics = resources.displayMetrics
        mScreenWidth = metrics.widthPixels
        mScreenHeight = metrics.heightPixels
        val landscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val shortSide = minOf(mScreenWidth, mScreenHeight)
        // On a 1080 x 2340 portrait screen, docked gives width 1080 and height 702 (2340 x 0.3).
        // Floating gives width 972 and height 540, and landscape docked gives height 540.
        skbWidth = if (keyboardModeFloat) shortSide * 9 / 10 else mScreenWidth
        skbHeight = (if (landscape || keyboardModeFloat) shortSide * 0.5f else mScreenHeight * 0.3f).toInt()
        // The candidate bar is 44 dp; at density 2.75 that is 121 px.
        heightForCandidates = (44 * metrics.density).toInt()
    }

    companion object {
        val instance by lazy { EnvironmentSingleton() }
    }
}
