/*
 * Wraps one private preferences file, mmkv, with typed get and put calls that fall back to a
 * default for absent keys.
 */
package com.telvotor.smartkeyboard.utils

import android.content.Context
import android.content.SharedPreferences
import com.telvotor.smartkeyboard.application.ImeApplication

/**
 * The app's key-value storage. MMKV's native library does not load on the JVM, so the values are
 * kept in SharedPreferences under the same keys.
 */
object MMKvUtils {

    private val prefs: SharedPreferences
        get() = ImeApplication.context.getSharedPreferences("mmkv", Context.MODE_PRIVATE)

    /**
     * apply updates the in-memory values at once and writes to disk later, so a get right after a
     * put sees the new value.
     */
    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun getBoolean(key: String, default: Boolean = false): Boolean = prefs.getBoolean(key, default)

    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun getInt(key: String, default: Int = 0): Int = prefs.getInt(key, default)

    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    fun getLong(key: String, default: Long = 0L): Long = prefs.getLong(key, default)

    fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()

    /**
     * Like the other getters, this throws ClassCastException if the key holds another type; the
     * elvis keeps the result non-null.
     */
    fun getString(key: String, default: String = ""): String = prefs.getString(key, default) ?: default

    fun clear() = prefs.edit().clear().apply()
}
