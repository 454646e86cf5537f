/*
 * Fills a triangle whose top edge spans the view's full width and whose tip sits at the bottom
 * centre, in the default track colour set once at construction.
 */
package com.telvotor.smartkeyboard.ui.view.seekbar.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.telvotor.smartkeyboard.R

/** The small downward arrow under the slider's value tip, in the tip's colour. */
class ArrowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.default_track_color)
    }
    private val path = Path()

    /**
     * Rebuilt from the current size on each draw, so resizing needs no extra step: a 20 by 10 view
     * gives the points (0,0), (20,0) and (10,10).
     */
    override fun onDraw(canvas: Canvas) {
        path.reset()
        path.moveTo(0f, 0f)
        path.lineTo(width.toFloat(), 0f)
        path.lineTo(width / 2f, height.toFloat())
        path.close()
        canvas.drawPath(path, paint)
    }
}
