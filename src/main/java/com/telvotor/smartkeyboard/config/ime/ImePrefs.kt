/*
 * Gives one shared holder of the keyboard's ManagedPreference entries, each bound to a key and a
 * default in ime_prefs. The instance is built when the companion first loads and reads
 * ImeApplication.context, so it must not be touched before the application's onCreate.
 */
package com.telvotor.smartkeyboard.config.ime

import android.content.Context
import com.telvotor.smartkeyboard.application.ImeApplication
import com.telvotor.smartkeyboard.ui.view.preference.ManagedPreference

/**
 * The keyboard's settings, kept in the "ime_prefs" shared preferences. Key sound and vibration
 * levels start at 2, as the key effect screen shows them when unset.
 */
class ImePrefs private constructor(context: Context) {
    /**
     * Separate Config objects see the same values, because getSharedPreferences returns one shared
     * object per file name.
     */
    class Config(context: Context) {
        private val sp = context.getSharedPreferences("ime_prefs", Context.MODE_PRIVATE)
        val clipboardUpdateContent = ManagedPreference(sp, "clipboard_update_content", "")
        val soundOnKeyPress = ManagedPreference(sp, "sound_on_key_press", 2)
        val vibrationAmplitude = ManagedPreference(sp, "vibration_amplitude", 2)
    }

    val config = Config(context)

    companion object {
        private val instance = ImePrefs(ImeApplication.context)

        fun getInstance() = instance
    }
}
