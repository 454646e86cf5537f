/*
 * Looks up strings and drawables through the application context kept by PhoneLoginHelper. get is
 * another name for getString, and getDrawable is nullable as ContextCompat's is.
 */
package app.login

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.callaren.phonelogin.PhoneLoginHelper

/**
 * Resources read through the application given to PhoneLoginHelper.init.
 */
object ResourceStrings {
    fun getString(@StringRes id: Int): String = PhoneLoginHelper.application.getString(id)

    fun get(@StringRes id: Int): String = getString(id)

    fun getDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(PhoneLoginHelper.application, id)
}
