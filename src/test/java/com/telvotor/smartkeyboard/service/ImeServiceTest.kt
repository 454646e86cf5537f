package com.telvotor.smartkeyboard.service

import android.app.Activity
import android.inputmethodservice.InputMethodService
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethod
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.ui.keyboard.InputView
import com.telvotor.smartkeyboard.ui.keyboard.SoftKeyboardView
import com.telvotor.smartkeyboard.ui.view.CandidatesBar
import com.telvotor.smartkeyboard.manager.InputModeSwitcherManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImeServiceTest {
    private lateinit var service: ImeService
    private lateinit var input: InputView
    private lateinit var field: EditText

    @Before
    fun start() {
        InputModeSwitcherManager.skbLayout = InputModeSwitcherManager.LAYOUT_QWERTY_CN
        InputModeSwitcherManager.chineseLayout = InputModeSwitcherManager.LAYOUT_QWERTY_CN
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        field = EditText(activity)
        activity.setContentView(field)
        val info = EditorInfo()
        val connection = field.onCreateInputConnection(info)
        service = Robolectric.buildService(ImeService::class.java).create().get()
        input = service.onCreateInputView() as InputView
        (service.onCreateInputMethodInterface() as InputMethod).startInput(connection, info)
        service.onStartInputView(info, false)
        layout()
    }

    private fun layout() {
        val w = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
        input.measure(w, View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        input.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val keys get() = input.findViewsOf(SoftKeyboardView::class.java).single()
    private val bar get() = input.findViewsOf(CandidatesBar::class.java).single()

    private fun <T : View> View.findViewsOf(type: Class<T>): List<T> = when {
        type.isInstance(this) -> listOf(type.cast(this)!!)
        this is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).findViewsOf(type) }
        else -> emptyList()
    }

    /** Touches the key with this label (or key code) as a finger would; hold for a long press. */
    private fun press(code: Int = 0, label: String? = null, hold: Boolean = false, slide: Float = 0f) {
        layout()
        val view = keys
        val key = view.keyAtLabelOrCode(label, code)
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, key.centerX(), key.centerY(), 0))
        if (hold) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        if (slide != 0f) view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, key.centerX() + slide, key.centerY(), 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, key.centerX() + slide, key.centerY(), 0))
    }

    private fun SoftKeyboardView.keyAtLabelOrCode(label: String?, code: Int) =
        com.telvotor.smartkeyboard.utils.KeyboardLoaderUtil.instance
            .getSoftKeyboard(InputModeSwitcherManager.skbLayout).flatten()
            .first { if (label != null) it.label == label else it.code == code }.rect

    private fun type(text: String) = text.forEach { press(label = it.toString()) }

    @Test
    fun englishLettersShiftSpaceAndDelete() {
        press(-2)
        press(-1)
        type("hi")
        press(62)
        type("x")
        press(67)
        assertEquals("Hi ", field.text.toString())
    }

    @Test
    fun chinesePinyinCommitsTappedCandidateThenOffersAssociations() {
        type("yinhang")
        assertEquals("yinhang", field.text.toString())
        assertEquals("银行", bar.candidates.first())
        bar.findViewsOf(RecyclerView::class.java).first { it.id == R.id.data_candidates }.let {
            it.measure(0, 0); it.layout(0, 0, 1080, 100)
            it.getChildAt(0).performClick()
        }
        assertEquals("银行", field.text.toString())
        assert(bar.candidates.isNotEmpty())
    }
}
