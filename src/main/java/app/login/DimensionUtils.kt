/*
 * Converts dp to pixels by the application's display density, so 8dp gives 16px at density 2; dp
 * simply forwards to toPx.
 */
package app.login

import android.util.TypedValue
import com.callaren.phonelogin.PhoneLoginHelper

/**
 * dp to px through the application's display metrics.
 */
object DimensionUtils {
    fun toPx(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, PhoneLoginHelper.application.resources.displayMetrics)

    fun dp(value: Float): Float = toPx(value)
}
