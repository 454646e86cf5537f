/*
 * Returns a secure setting's value as a string, or null when the setting is absent.
 */
package com.telvotor.smartkeyboard.utils

import android.provider.Settings
import com.telvotor.smartkeyboard.application.ImeApplication

/**
 * Reads the platform's settings for Hook, which takes the place of Settings.Secure.getString.
 */
object SystemSettings {
    fun getSecureSettings(name: String): String? =
        Settings.Secure.getString(ImeApplication.context.contentResolver, name)
}
