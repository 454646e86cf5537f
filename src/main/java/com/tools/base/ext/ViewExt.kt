/*
 * Holds unrelated helpers: image loading through Coil, typed Intent extras, fen-to-yuan text, and
 * lookups of the hosting activity and the navigation bar's height. The yuan text relies on
 * toPlainString: 1000 gives 10.00, stripped to 1E+1, printed as "10".
 */
package com.tools.base.ext

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import coil3.load
import java.io.Serializable
import java.math.BigDecimal

fun ImageView.load(url: String?) {
    load(url) {}
}

fun Intent.putExtras(vararg params: Pair<String, Any?>): Intent {
    params.forEach { (key, value) ->
        when (value) {
            // Order matters: String before CharSequence, and Bundle before Parcelable before
            // Serializable, since later branches also match the earlier types; null becomes a null
            // String extra.
            null -> putExtra(key, null as String?)
            is Boolean -> putExtra(key, value)
            is Int -> putExtra(key, value)
            is Long -> putExtra(key, value)
            is Float -> putExtra(key, value)
            is Double -> putExtra(key, value)
            is String -> putExtra(key, value)
            is CharSequence -> putExtra(key, value)
            is Bundle -> putExtra(key, value)
            is Parcelable -> putExtra(key, value)
            is Serializable -> putExtra(key, value)
            else -> throw IllegalArgumentException("Extra \"$key\" has an unsupported type")
        }
    }
    return this
}

/** A price in fen as yuan, without trailing zeros: 990 gives "9.9", 1000 gives "10". */
fun getFenToYuan(fen: Long): String =
    BigDecimal(fen).movePointLeft(2).stripTrailingZeros().toPlainString()

@JvmName("fenToYuan")
fun Long.getFenToYuan(): String = getFenToYuan(this)

fun Context.getFragmentActivity(): FragmentActivity? {
    var context: Context? = this
    // Walks the wrapper chain; an application context or a plain Activity ends in a non-wrapper
    // base and gives null.
    while (context is ContextWrapper) {
        if (context is FragmentActivity) return context
        context = context.baseContext
    }
    return null
}

/**
 * Bottom inset only; 0 before the decor view is attached or when the bar sits at a side.
 */
fun FragmentActivity.getNavigationBarsHeight(): Int =
    ViewCompat.getRootWindowInsets(window.decorView)
        ?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
