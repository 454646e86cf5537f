/*
 * Formats a date with the given pattern in the device's default locale and time zone, building a
 * new formatter on each call.
 */
package com.telvotor.smartkeyboard.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {
    fun formatDate(date: Date, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(date)
}
