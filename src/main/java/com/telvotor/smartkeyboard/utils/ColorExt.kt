package com.telvotor.smartkeyboard.utils

import androidx.core.content.ContextCompat
import com.telvotor.smartkeyboard.application.ImeApplication

/** The colour of a colour resource id. */
fun Int.toColor(): Int = ContextCompat.getColor(ImeApplication.context, this)
