/*
 * Keeps the value in current, always snapped to a whole step once it has been changed. update is
 * the single path for both setValue and touches: it redraws, moves a visible tip and notifies
 * listeners. Touch x is mapped linearly across the track, which is inset by the thumb radius at
 * each end. The tip popup is created on first use, shown on down and move, and dismissed on up,
 * cancel and detach.
 */
package com.telvotor.smartkeyboard.ui.view.seekbar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.databinding.LayoutDefaultTipViewBinding
import kotlin.math.roundToInt

/**
 * A horizontal slider over [valueFrom]..[valueTo] in steps of [stepSize] (android:valueFrom,
 * android:valueTo, android:stepSize, android:value). While it is dragged, a tip
 * (layout_default_tip_view) above the thumb shows the value. Listeners get the value as an Int and
 * whether the user moved it.
 */
class EffectSlider @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val valueFrom: Float
    private val valueTo: Float
    private val stepSize: Float
    /**
     * Starts at android:value as given, without snapping, until the first update.
     */
    private var current: Float
    private val listeners = mutableListOf<(EffectSlider, Int, Boolean) -> Unit>()
    private val density = resources.displayMetrics.density
    /**
     * The track is inset by this radius at both ends, so the thumb stays fully visible at the
     * minimum and the maximum.
     */
    private val thumbRadius = 10 * density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 4 * density; strokeCap = Paint.Cap.ROUND }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val trackColor: Int
    private val trackColorInactive: Int
    private val tip by lazy { LayoutDefaultTipViewBinding.inflate(LayoutInflater.from(context)) }
    private val tipWindow by lazy {
        PopupWindow(tip.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.EffectSlider)
        valueFrom = a.getFloat(R.styleable.EffectSlider_android_valueFrom, 0f)
        valueTo = a.getFloat(R.styleable.EffectSlider_android_valueTo, 100f)
        stepSize = a.getFloat(R.styleable.EffectSlider_android_stepSize, 1f)
        current = a.getFloat(R.styleable.EffectSlider_android_value, valueFrom)
        trackColor = a.getColor(R.styleable.EffectSlider_trackColor, ContextCompat.getColor(context, R.color.default_track_color))
        trackColorInactive = a.getColor(R.styleable.EffectSlider_trackColorInactive, ContextCompat.getColor(context, R.color.default_track_inactive_color))
        thumbPaint.color = a.getColor(R.styleable.EffectSlider_thumbColor, ContextCompat.getColor(context, R.color.default_thumb_color))
        a.recycle()
    }

    fun getValue(): Float = current

    /** Moves the thumb without a user touch: listeners are told with fromUser = false. */
    fun setValue(value: Float) = update(value, false)

    fun addOnIntValueChangeListener(listener: (slider: EffectSlider, value: Int, fromUser: Boolean) -> Unit) {
        listeners += listener
    }

    private fun update(value: Float, fromUser: Boolean) {
        // Clamps the value, then rounds to the nearest step. For example, with 0 to 100 and step
        // 5, 12 gives 2.4, which rounds to 2 steps, so 10; 13 gives 2.6, which rounds to 3 steps,
        // so 15.
        val steps = ((value.coerceIn(valueFrom, valueTo) - valueFrom) / stepSize).roundToInt()
        val snapped = valueFrom + steps * stepSize
        // An unchanged snapped value causes no redraw and no callback, so small drags within one
        // step stay silent.
        if (snapped == current) return
        current = snapped
        invalidate()
        if (tipWindow.isShowing) showTip()
        // Listeners receive the rounded Int; for example, a step of 2.5 at 12.5 is reported as 13.
        listeners.forEach { it(this, snapped.roundToInt(), fromUser) }
    }

    private fun trackStart() = paddingLeft + thumbRadius
    private fun trackEnd() = width - paddingRight - thumbRadius
    /**
     * Maps the value linearly onto the track. valueFrom puts the thumb at trackStart, and valueTo
     * puts it at trackEnd.
     */
    private fun thumbX() = trackStart() + (trackEnd() - trackStart()) * (current - valueFrom) / (valueTo - valueFrom)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height fits the thumb's diameter plus vertical padding; the width comes from the
        // parent's measure spec.
        val h = (thumbRadius * 2).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val y = height / 2f
        // Draws the inactive colour along the whole track, then the active colour from the start
        // up to the thumb, and the thumb last so it sits on top.
        trackPaint.color = trackColorInactive
        canvas.drawLine(trackStart(), y, trackEnd(), y, trackPaint)
        trackPaint.color = trackColor
        canvas.drawLine(trackStart(), y, thumbX(), y, trackPaint)
        canvas.drawCircle(thumbX(), y, thumbRadius, thumbPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        // The fraction can fall below 0 or above 1 when the finger is past the ends; update clamps
        // the resulting value.
        val fraction = (event.x - trackStart()) / (trackEnd() - trackStart())
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Stops a scrolling parent from taking over the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                update(valueFrom + fraction * (valueTo - valueFrom), true)
                showTip()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // The lift position is applied too, so the final value matches where the finger
                // left the track.
                update(valueFrom + fraction * (valueTo - valueFrom), true)
                tipWindow.dismiss()
            }
        }
        // Consumes every event while enabled so that move and up events keep arriving.
        return true
    }

    private fun showTip() {
        // Without a window token the popup cannot be shown, so the tip is skipped.
        if (windowToken == null) return
        tip.tipText.text = current.roundToInt().toString()
        tip.root.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        val x = (thumbX() - tip.root.measuredWidth / 2).toInt()
        // showAsDropDown places the popup below the view. Subtracting the view's height moves it
        // to the top edge, and subtracting the tip's height puts it just above the view.
        val y = -height - tip.root.measuredHeight
        // Passing -1 for the width and height keeps the popup's current size when it moves.
        if (tipWindow.isShowing) tipWindow.update(this, x, y, -1, -1) else tipWindow.showAsDropDown(this, x, y)
    }

    override fun onDetachedFromWindow() {
        // Dismissing the popup on detach keeps the tip from outliving its window.
        tipWindow.dismiss()
        super.onDetachedFromWindow()
    }
}
