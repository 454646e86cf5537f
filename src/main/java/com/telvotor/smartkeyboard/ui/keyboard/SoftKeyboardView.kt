/*
 * Lays out the keys in onSizeChanged by writing each key's rect, which onDraw, keyAt and the popup
 * read afterwards. A touch runs through down, an optional delayed longPress, then up or cancel.
 * pressedKey and popupKey carry the gesture between these events. Up sends either the plain key or
 * the chosen popup text. Key state, labels and shift are read from InputModeSwitcherManager on
 * every draw, so invalidate alone reflects a mode change.
 */
package com.telvotor.smartkeyboard.ui.keyboard

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.inputmethod.EditorInfo
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.config.key.KeyUIStyleManager
import com.telvotor.smartkeyboard.entity.keyboard.SoftKey
import com.telvotor.smartkeyboard.interfaces.IResponseKeyEvent
import com.telvotor.smartkeyboard.manager.InputModeSwitcherManager
import com.telvotor.smartkeyboard.prefs.behavior.PopupMenuMode
import java.util.Objects

/**
 * Draws rows of keys and reports taps to the responder. A long press on a key with popup choices
 * shows them above it; sliding picks one and lifting sends it. A long press on space asks for the
 * input method picker.
 */
@SuppressLint("ViewConstructor")
class SoftKeyboardView(
    context: Context,
    private val rows: List<List<SoftKey>>,
    private val responder: IResponseKeyEvent,
) : View(context) {
    private val style = KeyUIStyleManager.getActiveKeyUIStyle()
    private val density = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private var pressedKey: SoftKey? = null
    private var popupKey: SoftKey? = null
    private var popupIndex = 0
    private val popupRect = RectF()
    /**
     * The main looper runs longPress on the same thread as touch handling and drawing.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val longPress = Runnable {
        val key = pressedKey ?: return@Runnable
        if (key.code == KeyEvent.KEYCODE_SPACE) {
            // Clearing pressedKey keeps the following up from also typing a space.
            pressedKey = null
            responder.responseLongKeyEvent(Pair(PopupMenuMode.SwitchIME, ""))
        } else if (key.popup.isNotEmpty()) {
            popupKey = key
            // The first choice is selected until the finger moves.
            popupIndex = 0
            invalidate()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // One weight unit fits the widest row across the width. Rows weighing 10 and 9 on 1080 px
        // give 108 px, and the shorter row is centred with 54 px on each side.
        val unit = w / rows.maxOf { row -> row.sumOf { it.weight.toDouble() } }.toFloat()
        val rowHeight = h / rows.size.toFloat()
        rows.forEachIndexed { r, row ->
            var x = (w - unit * row.sumOf { it.weight.toDouble() }.toFloat()) / 2
            row.forEach {
                it.rect.set(x, r * rowHeight, x + unit * it.weight, (r + 1) * rowHeight)
                x += unit * it.weight
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(style.keyboardBackgroundColor)
        val gap = 3 * density
        rows.flatten().forEach { key ->
            key.state = InputModeSwitcherManager.stateOf(key.code)
            // A copy, so the inset never shrinks key.rect, which hit-testing uses.
            val r = RectF(key.rect).apply { inset(gap, gap) }
            // The pressed key takes the function colour as touch feedback.
            paint.color = if (key === pressedKey || key.isFunction) style.functionKeyBackgroundColor else style.keyBackgroundColor
            canvas.drawRoundRect(r, gap * 2, gap * 2, paint)
            // The icon of the key's state is its face; the word on it names the key.
            keyIconRecords[Objects.hash(key.code, key.state)]?.let {
                it.setBounds(r.left.toInt(), r.top.toInt(), r.right.toInt(), r.bottom.toInt())
                it.draw(canvas)
            }
            drawText(canvas, labelOf(key), r, style.keyTextColor)
        }
        popupKey?.let { drawPopup(canvas, it) }
    }

    private fun drawText(canvas: Canvas, text: String, r: RectF, color: Int) {
        paint.color = color
        // Text is 40% of the key height, capped at 20 dp.
        paint.textSize = minOf(r.height() * 0.4f, 20 * density)
        // Moving the baseline by half of descent plus ascent centres the glyphs vertically in the
        // rect.
        canvas.drawText(text, r.centerX(), r.centerY() - (paint.descent() + paint.ascent()) / 2, paint)
    }

    private fun drawPopup(canvas: Canvas, key: SoftKey) {
        val w = key.rect.width()
        // The strip sits above the key when there is a key's height of room; otherwise it covers
        // the key.
        val top = if (key.rect.top >= key.rect.height()) key.rect.top - key.rect.height() else key.rect.top
        // Shifted left so the strip ends at the right edge. Three 100 px choices on a key at 950
        // in a 1080 px view start at 780.
        val left = minOf(key.rect.left, width - w * key.popup.size)
        popupRect.set(left, top, left + w * key.popup.size, top + key.rect.height())
        paint.color = style.keyTextColor
        // The strip is filled with the text colour, so unselected choices are drawn in the key
        // background colour.
        canvas.drawRoundRect(popupRect, 6 * density, 6 * density, paint)
        key.popup.forEachIndexed { i, choice ->
            val cell = RectF(left + i * w, top, left + (i + 1) * w, popupRect.bottom)
            if (i == popupIndex) {
                paint.color = style.functionKeyBackgroundColor
                canvas.drawRect(cell, paint)
            }
            drawText(canvas, choice, cell, if (i == popupIndex) style.keyTextColor else style.keyBackgroundColor)
        }
    }

    /** Letters follow shift; enter names the editor's action; function keys say what they do. */
    private fun labelOf(key: SoftKey): String {
        val word = when (key.code) {
            KeyEvent.KEYCODE_ENTER -> when (InputModeSwitcherManager.enterAction) {
                EditorInfo.IME_ACTION_GO -> R.string.key_to
                EditorInfo.IME_ACTION_SEARCH -> R.string.key_search
                EditorInfo.IME_ACTION_SEND -> R.string.key_send
                EditorInfo.IME_ACTION_NEXT -> R.string.key_next
                EditorInfo.IME_ACTION_DONE -> R.string.key_complete
                else -> return key.label
            }
            -2 -> return if (InputModeSwitcherManager.isChinese) "中" else "英"
            KeyEvent.KEYCODE_SPACE -> R.string.key_space
            else -> {
                // Any shift state other than off upper-cases one-letter labels. Longer labels stay
                // as they are.
                val upper = InputModeSwitcherManager.shiftState != InputModeSwitcherManager.SHIFT_OFF
                return if (upper && key.label.length == 1) key.label.uppercase() else key.label
            }
        }
        return resources.getString(word)
    }

    /**
     * Returns null outside every key, for example in the side gaps of a centred short row.
     */
    fun keyAt(x: Float, y: Float) = rows.flatten().firstOrNull { it.rect.contains(x, y) }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                pressedKey = keyAt(event.x, event.y)
                // Posted on every down. Up and cancel remove it, so it fires only on a hold past
                // the system timeout.
                handler.postDelayed(longPress, ViewConfiguration.getLongPressTimeout().toLong())
            }
            MotionEvent.ACTION_MOVE -> popupKey?.let {
                // The choice index is the finger's distance from the strip's left edge in key
                // widths. Clamping keeps the end choice when sliding past either end.
                popupIndex = ((event.x - popupRect.left) / it.rect.width()).toInt().coerceIn(0, it.popup.size - 1)
            }
            MotionEvent.ACTION_UP -> {
                handler.removeCallbacks(longPress)
                val popup = popupKey
                if (popup != null) {
                    // While the popup is open, lifting sends the selected choice instead of the
                    // key.
                    responder.responseLongKeyEvent(Pair(PopupMenuMode.Text, popup.popup[popupIndex]))
                } else {
                    pressedKey?.let { responder.responseKeyEvent(it) }
                }
                pressedKey = null
                popupKey = null
            }
            MotionEvent.ACTION_CANCEL -> {
                handler.removeCallbacks(longPress)
                pressedKey = null
                popupKey = null
            }
        }
        invalidate()
        // Returning true keeps the rest of the gesture coming to this view.
        return true
    }
}
