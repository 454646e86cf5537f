/*
 * Draws the whole ring in onDraw: a full background circle, then an arc whose sweep is
 * proportional to progress. Setting progress clamps it and requests a redraw, so the next frame
 * shows the new value.
 */
package com.telvotor.smartkeyboard.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A ring that fills clockwise from the top with [progress] (0 to 100), for the update download. */
class CircularProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 6 * resources.displayMetrics.density
        strokeCap = Paint.Cap.ROUND
    }
    private val oval = RectF()

    var progress = 0
        set(value) {
            // Out-of-range values are clamped, so 150 becomes 100 and -5 becomes 0.
            field = value.coerceIn(0, 100)
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        // Insetting the oval by half the stroke width keeps the stroke from being clipped at the
        // view's edges.
        val inset = paint.strokeWidth / 2
        oval.set(inset, inset, width - inset, height - inset)
        paint.color = Color.parseColor("#E0E4FF")
        canvas.drawArc(oval, 0f, 360f, false, paint)
        paint.color = Color.parseColor("#5E75F9")
        // The arc starts at -90°, the top, and sweeps clockwise; a progress of 25 sweeps 90°.
        canvas.drawArc(oval, -90f, 360f * progress / 100, false, paint)
    }
}
