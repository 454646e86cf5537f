package com.telvotor.smartkeyboard.utils

import com.telvotor.smartkeyboard.application.ImeApplication

/** The app's string resource [id]. */
fun getString(id: Int): String = ImeApplication.context.getString(id)

@JvmName("stringOf")
fun Int.getString(): String = getString(this)
