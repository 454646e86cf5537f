/*
 * The runtime type of defaultValue decides how the value is read and written: Int and Boolean use
 * their own calls, and anything else is treated as a String.
 */
package com.telvotor.smartkeyboard.ui.view.preference

import android.content.SharedPreferences

/**
 * One stored setting. setValue writes it and tells each registered listener.
 */
class ManagedPreference<T : Any>(
    private val sharedPreferences: SharedPreferences,
    val key: String,
    val defaultValue: T,
) {
    fun interface OnChangeListener<T> {
        fun onChange(key: String, value: T)
    }

    /**
     * Held in a set, so registering the same listener twice still calls it once per change.
     */
    private val listeners = mutableSetOf<OnChangeListener<T>>()

    /**
     * A T other than Int, Boolean or String fails the String cast.
     */
    @Suppress("UNCHECKED_CAST")
    fun getValue(): T = when (defaultValue) {
        is Int -> sharedPreferences.getInt(key, defaultValue)
        is Boolean -> sharedPreferences.getBoolean(key, defaultValue)
        else -> sharedPreferences.getString(key, defaultValue as String)
    } as T

    fun setValue(value: T) {
        // apply() writes to disk asynchronously, but the in-memory value is updated before the
        // listeners run.
        sharedPreferences.edit().apply {
            when (value) {
                is Int -> putInt(key, value)
                is Boolean -> putBoolean(key, value)
                else -> putString(key, value as String)
            }
        }.apply()
        // Iterates over a copy, so a listener may unregister itself during the callback. Listeners
        // are told even when the new value equals the old one.
        listeners.toList().forEach { it.onChange(key, value) }
    }

    fun registerOnChangeListener(listener: OnChangeListener<T>) {
        listeners.add(listener)
    }

    fun unregisterOnChangeListener(listener: OnChangeListener<T>) {
        listeners.remove(listener)
    }
}
