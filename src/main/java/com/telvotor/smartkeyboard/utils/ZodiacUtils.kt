/*
 * Builds an "<age><years-old suffix> <sign>" string from a birth year, month (1–12) and day.
 * getZodiacSign picks one of twelve localized sign names from fixed month/day ranges and prefixes
 * the age that calculateAge computes against the current date.
 */
package com.telvotor.smartkeyboard.utils

import com.telvotor.smartkeyboard.R
import java.util.Calendar

object ZodiacUtils {
    fun getZodiacSign(year: Int, month: Int, day: Int): String {
        val age = calculateAge(year, month, day)
        val constellation = when {
            // Each branch covers the end of one month and the start of the next; the ranges do not
            // overlap, so branch order does not matter. For example, month 12 day 25 matches the
            // constellation_10 branch, which wraps across the year end.
            month == 3 && day >= 21 || month == 4 && day <= 19 -> R.string.constellation_1.getString()
            month == 4 && day >= 20 || month == 5 && day <= 20 -> R.string.constellation_2.getString()
            month == 5 && day >= 21 || month == 6 && day <= 20 -> R.string.constellation_3.getString()
            month == 6 && day >= 21 || month == 7 && day <= 22 -> R.string.constellation_4.getString()
            month == 7 && day >= 23 || month == 8 && day <= 22 -> R.string.constellation_5.getString()
            month == 8 && day >= 23 || month == 9 && day <= 22 -> R.string.constellation_6.getString()
            month == 9 && day >= 23 || month == 10 && day <= 22 -> R.string.constellation_7.getString()
            month == 10 && day >= 23 || month == 11 && day <= 21 -> R.string.constellation_8.getString()
            month == 11 && day >= 22 || month == 12 && day <= 21 -> R.string.constellation_9.getString()
            month == 12 && day >= 22 || month == 1 && day <= 19 -> R.string.constellation_10.getString()
            month == 1 && day >= 20 || month == 2 && day <= 18 -> R.string.constellation_11.getString()
            month == 2 && day >= 19 || month == 3 && day <= 20 -> R.string.constellation_12.getString()
            else -> ""
        }
        // A month outside 1–12 matches no branch, so the sign is empty and the result ends with a
        // trailing space.
        return age.toString() + R.string.years_old.getString() + " " + constellation
    }

    private fun calculateAge(birthYear: Int, birthMonth: Int, birthDay: Int): Int {
        val today = Calendar.getInstance()
        val birthday = Calendar.getInstance()
        // Calendar months are zero-based, hence birthMonth - 1; a lenient Calendar rolls an
        // overflowing day such as month 2 day 30 into the next month, and the comparison below
        // uses that rolled date.
        birthday.set(birthYear, birthMonth - 1, birthDay)
        val year = today[Calendar.YEAR]
        val month = today[Calendar.MONTH]
        val day = today[Calendar.DAY_OF_MONTH]
        // The year difference alone counts a birthday that has not yet come this year; the check
        // below corrects it.
        val age = year - birthYear
        // 如果今年的生日还没过，年龄减一
        if (month < birthday[Calendar.MONTH] || month == birthday[Calendar.MONTH] && day < birthday[Calendar.DAY_OF_MONTH]) {
            // For example, with birth month 8 day 15 and today in month 6, the index 5 is less
            // than 7, so one year is subtracted; on the birthday itself nothing is subtracted.
            return age - 1
        }
        return age
    }
}
