/*
 * Reads the two colours once. Each size change rebuilds the text paint's shader so the gradient
 * spans the view's current width.
 */
package com.telvotor.smartkeyboard.ui.view

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.telvotor.smartkeyboard.R

/**
 * A text view whose text runs in a left-to-right gradient from startColor to endColor.
 */
class GradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private val startColor: Int
    private val endColor: Int

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView)
        // Each colour falls back to the text colour, so with one attribute missing the gradient
        // runs from or to the plain text colour.
        startColor = array.getColor(R.styleable.GradientTextView_startColor, currentTextColor)
        endColor = array.getColor(R.styleable.GradientTextView_endColor, currentTextColor)
        array.recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The gradient runs from x = 0 to x = w; CLAMP keeps the end colours past those bounds.
        // Until the first size change no shader is set and the text uses its normal colour.
        paint.shader = LinearGradient(0f, 0f, w.toFloat(), 0f, startColor, endColor, Shader.TileMode.CLAMP)
    }
}
