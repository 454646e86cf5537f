/*
 * Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 +
 * 0.5, so 28.
 */
package com.telvotor.smartkeyboard.utils

import android.content.res.Resources

/** dp and sp to pixels at the screen's density. */
object DevicesUtils {
    fun dip2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    fun sp2px(sp: Int): Int = (sp * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()
}
