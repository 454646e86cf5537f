/*
 * Reads the weight once, at construction, and derives a new typeface from the current one; later
 * typeface changes do not reapply it.
 */
package com.telvotor.smartkeyboard.ui.view

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.telvotor.smartkeyboard.R

/**
 * A TextView drawn at the font weight given by `textFontWeight` (100..900), also below API 28,
 * where weights from 600 up are shown bold.
 */
class FontWeightTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.FontWeightTextView, defStyleAttr, 0)
        // The app attribute textFontWeight wins over android:textFontWeight; with neither set the
        // weight is 0.
        val weight = a.getInt(
            R.styleable.FontWeightTextView_textFontWeight,
            a.getInt(R.styleable.FontWeightTextView_android_textFontWeight, 0)
        )
        a.recycle()
        // A weight of 0 or less leaves the typeface untouched.
        if (weight > 0) {
            // On API 28 and up the exact weight is used. Below that a weight of 500 gives NORMAL
            // and 600 gives BOLD.
            typeface = if (Build.VERSION.SDK_INT >= 28) Typeface.create(typeface, weight, false)
            else Typeface.create(typeface, if (weight >= 600) Typeface.BOLD else Typeface.NORMAL)
        }
    }
}
