/*
 * Drives the set-up screen. Each entry pairs its guide and button string resources with an
 * animation's asset folder and JSON file, and the declared order is the page order. Whether a step
 * is done is asked of InputMethodUtil on every read, so the answer follows changes made in the
 * system settings.
 */
package com.telvotor.smartkeyboard.ui.activity.setup

import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.utils.InputMethodUtil

/**
 * The keyboard set-up pages in order: enable the keyboard in the system settings, then select it
 * as the input method.
 */
enum class SetupPage(
    private val guideText: Int,
    private val buttonText: Int,
    val assetsFolder: String,
    val lottieAnim: String
) {
    Enable(R.string.guide_open_keyboard, R.string.open_keyboard, "guide_enable/images", "guide_enable/data.json"),
    Select(R.string.guide_select_keyboard, R.string.select_keyboard, "guide_select/images", "guide_select/data.json");

    /**
     * Not cached: each read queries the current input method state again.
     */
    val isDone: Boolean
        get() = when (this) {
            Enable -> InputMethodUtil.isEnabled
            Select -> InputMethodUtil.isSelected
        }

    fun getGuideText(context: Context): String = context.getString(guideText)

    fun getButtonText(context: Context): String = context.getString(buttonText)

    /** Runs the page's step: the input method settings, or the input method picker. */
    fun runButtonAction(context: Context) {
        when (this) {
            Enable -> context.startActivity(Intent(Settings.ACTION_INPUT_METHOD_SETTINGS))
            Select -> InputMethodUtil.showPicker()
        }
    }

    companion object {
        fun hasUndonePage() = entries.any { !it.isDone }

        /**
         * True only for Select, the last declared entry.
         */
        fun isLastPage(page: SetupPage) = page == entries.last()
    }
}
