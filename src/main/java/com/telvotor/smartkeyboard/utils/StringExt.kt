/*
 * Reads string and colour resources through the application context; the Int extension gets a
 * JvmName because it would compile to the same static getString(int).
 */
package com.telvotor.smartkeyboard.utils

import androidx.core.content.ContextCompat
import com.telvotor.smartkeyboard.application.ImeApplication

/** The app's string resource [id]. */
fun getString(id: Int): String = ImeApplication.context.getString(id)

@JvmName("stringOf")
fun Int.getString(): String = getString(this)

/** The colour of the app's colour resource [this]. */
fun Int.toColor(): Int = ContextCompat.getColor(ImeApplication.context, this)
