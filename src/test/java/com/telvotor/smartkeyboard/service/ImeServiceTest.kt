/*
 * Drives ImeService end to end under Robolectric. Each test gets a fresh activity holding an
 * EditText, binds the service to that field's input connection, and lays the InputView out at
 * 1080×1920 so keys have real positions. `press` looks up a key's rectangle in the loaded layout
 * and sends down, optional hold or slide, and up events to the SoftKeyboardView. Text therefore
 * reaches the field through the real key-handling path. The tests cover English and pinyin typing,
 * shift states, the nine-key prefix list, editor actions, long press and vibration, hardware and
 * system keys, emoji deletion, clipboard history, floating mode and rotation.
 */
package com.telvotor.smartkeyboard.service

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Vibrator
import android.widget.TextView
import com.telvotor.smartkeyboard.config.ime.EnvironmentSingleton
import com.telvotor.smartkeyboard.config.ime.ImePrefs
import com.telvotor.smartkeyboard.ui.keyboard.PinyinDecoder
import com.yanzhenjie.recyclerview.SwipeRecyclerView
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
import com.telvotor.smartkeyboard.prefs.behavior.SkbMenuMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class ImeServiceTest {
    private lateinit var service: ImeService
    private lateinit var input: InputView
    private lateinit var field: EditText

    @Before
    fun start() = start {}

    private fun start(configure: EditText.() -> Unit) {
        // Set before the service is built, so every test starts on Chinese QWERTY, whatever an
        // earlier test left behind.
        InputModeSwitcherManager.skbLayout = InputModeSwitcherManager.LAYOUT_QWERTY_CN
        InputModeSwitcherManager.chineseLayout = InputModeSwitcherManager.LAYOUT_QWERTY_CN
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        field = EditText(activity).apply(configure)
        activity.setContentView(field)
        val info = EditorInfo()
        // The field's own InputConnection is handed to startInput, so committed and composing text
        // lands in `field`.
        val connection = field.onCreateInputConnection(info)
        service = Robolectric.buildService(ImeService::class.java).create().get()
        input = service.onCreateInputView() as InputView
        (service.onCreateInputMethodInterface() as InputMethod).startInput(connection, info)
        service.onStartInputView(info, false)
        layout()
    }

    private fun layout() {
        // Fixed exact specs give every key a rectangle at full width; idling then runs any work
        // the layout posted.
        val w = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
        input.measure(w, View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        input.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Looked up on every use, because the keyboard view can be replaced, as
     * rotationRebuildsTheKeyboard checks.
     */
    private val keys get() = input.findViewsOf(SoftKeyboardView::class.java).single()
    private val bar get() = input.findViewsOf(CandidatesBar::class.java).single()

    /**
     * Depth-first search of the view tree that collects every view of the type; a matching group
     * is not searched further.
     */
    private fun <T : View> View.findViewsOf(type: Class<T>): List<T> = when {
        type.isInstance(this) -> listOf(type.cast(this)!!)
        this is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).findViewsOf(type) }
        else -> emptyList()
    }

    /** Touches the key with this label (or key code) as a finger would; hold for a long press. */
    private fun press(code: Int = 0, label: String? = null, hold: Boolean = false, slide: Float = 0f) {
        // Laid out again first, since an earlier press may have swapped the keyboard layout.
        layout()
        val view = keys
        val key = view.keyAtLabelOrCode(label, code)
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, key.centerX(), key.centerY(), 0))
        // One second of looper time lets the long-press timer fire before the finger lifts.
        if (hold) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // The optional move and the lift both happen `slide` pixels to the right of the key
        // centre.
        if (slide != 0f) view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, key.centerX() + slide, key.centerY(), 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, key.centerX() + slide, key.centerY(), 0))
    }

    /**
     * Reads the rectangle from the loader's layout for the current skbLayout, flattened across
     * rows. The first key whose label matches wins, or whose code matches when label is null, and
     * no match throws.
     */
    private fun SoftKeyboardView.keyAtLabelOrCode(label: String?, code: Int) =
        com.telvotor.smartkeyboard.utils.KeyboardLoaderUtil.instance
            .getSoftKeyboard(InputModeSwitcherManager.skbLayout).flatten()
            .first { if (label != null) it.label == label else it.code == code }.rect

    /**
     * Presses one key per character, so the text must use the keys' own labels.
     */
    private fun type(text: String) = text.forEach { press(label = it.toString()) }

    @Test
    fun englishLettersShiftSpaceAndDelete() {
        press(-2)
        press(-1)
        type("hi")
        // 62 and 67 are Android's space and delete key codes. The result has a capital first
        // letter, and the x typed after the space is removed.
        press(62)
        type("x")
        press(67)
        assertEquals("Hi ", field.text.toString())
    }

    @Test
    fun chinesePinyinCommitsTappedCandidateThenOffersAssociations() {
        // In Chinese mode the pinyin sits in the field as composing text until a candidate is
        // committed.
        type("yinhang")
        assertEquals("yinhang", field.text.toString())
        assertEquals("银行", bar.candidates.first())
        bar.findViewsOf(RecyclerView::class.java).first { it.id == R.id.data_candidates }.let {
            // The candidate list needs its own measure and layout before its first child exists to
            // click.
            it.measure(0, 0); it.layout(0, 0, 1080, 100)
            it.getChildAt(0).performClick()
        }
        assertEquals("银行", field.text.toString())
        // After the commit, the bar holds follow-on words for the committed text.
        assert(bar.candidates.isNotEmpty())
    }

    @Test
    fun shiftGoesOnThenLockedThenOff() {
        // After the same two presses as the English test, a second shift press locks it, so a and
        // b are capitals. A third press turns it off for c.
        press(-2)
        press(-1)
        press(-1)
        type("ab")
        press(-1)
        type("c")
        assertEquals("ABc", field.text.toString())
    }

    @Test
    fun nineKeysListPinyinPrefixesAndCommitTheChosenOne() {
        // key_switch moves to the nine-key layout, whose keys carry letter groups as labels.
        bar.findViewById<View>(R.id.key_switch).performClick()
        press(label = "MNO")
        press(label = "GHI")
        // The prefix column lists the pinyin the two keys can spell, then the first key's single
        // letters. It must be laid out before its rows exist.
        val prefixes = input.findViewsOf(SwipeRecyclerView::class.java).single()
        prefixes.measure(0, 0)
        prefixes.layout(0, 0, 200, 1000)
        val texts = (0 until prefixes.childCount).map { (prefixes.getChildAt(it) as TextView).text.toString() }
        assertEquals(listOf("mi", "ng", "ni", "m", "n", "o"), texts)
        prefixes.getChildAt(texts.indexOf("ni")).performClick()
        // Space commits the top candidate for the chosen prefix, which must equal PinyinDecoder's
        // first candidate for ni.
        press(62)
        assertEquals(PinyinDecoder.candidates("ni", false).first().text, field.text.toString())
    }

    @Test
    fun enterRunsTheEditorActionItNames() {
        var action = -1
        // A single-line field with a search action makes enter (66) call the editor-action
        // listener instead of adding text.
        start {
            isSingleLine = true
            imeOptions = EditorInfo.IME_ACTION_SEARCH
            setOnEditorActionListener { _, id, _ -> action = id; true }
        }
        press(66)
        assertEquals(EditorInfo.IME_ACTION_SEARCH, action)
    }

    @Test
    fun longPressCommitsThePopupChoiceAndKeysVibrate() {
        // With amplitude set to 4, the vibration measured after the space press lasts 20 ms.
        ImePrefs.getInstance().config.vibrationAmplitude.setValue(4)
        // Held on w with no slide, lifting commits the popup's default choice, 2.
        press(label = "w", hold = true, slide = 0f)
        assertEquals("2", field.text.toString())
        press(62)
        assertEquals(20L, shadowOf(input.context.getSystemService(Vibrator::class.java)).milliseconds)
    }

    @Test
    fun hardwareKeysComposePinyinAndDelete() {
        // Only ACTION_UP events are sent: y and i compose pinyin and delete removes the i, leaving
        // y. A volume key is not handled, so processKey returns false.
        input.processKey(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_Y))
        input.processKey(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_I))
        input.processKey(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
        assertEquals("y", field.text.toString())
        assertEquals(false, input.processKey(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP)))
    }

    @Test
    fun backHidesTheShownKeyboardAndVolumeKeysGoToTheSystem() {
        // The shown window's state: Robolectric cannot attach the input method's window.
        ReflectionHelpers.setField(service, "mDecorViewVisible", true)
        val state = KeyEvent.DispatcherState()
        // dispatch routes each event to the service's onKeyDown or onKeyUp. The shared
        // DispatcherState lets the back key's up event finish the tracked press that hides the
        // view.
        val key = { action: Int, code: Int -> KeyEvent(action, code).dispatch(service, state, service) }
        assertFalse(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)
        assertFalse(service.isInputViewShown)
    }

    @Test
    fun oneDeleteRemovesAWholeEmoji() {
        // The emoji is a joiner sequence of several code points, and one delete must remove all of
        // it.
        field.setText("a👩‍⚕️")
        field.setSelection(field.length())
        press(67)
        assertEquals("a", field.text.toString())
    }

    @Test
    fun aCopyMadeWhileTheKeyboardIsHiddenIsListedWhenItShows() {
        // The copy happens before onWindowShown, so the clipboard list must pick it up when the
        // keyboard shows.
        input.context.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("", "明天见"))
        shadowOf(Looper.getMainLooper()).idle()
        service.onWindowShown()
        input.onClickMenu(SkbMenuMode.ClipBoard)
        assertEquals(1, input.findViewById<RecyclerView>(R.id.rv_clipboard_list).adapter!!.itemCount)
    }

    @Test
    fun floatingKeyboardLeavesTheAppUnresizedAndTouchesOnlyTheKeyboard() {
        // key_float switches to floating mode, and the layout pass then sizes the narrower
        // floating root.
        bar.findViewById<View>(R.id.key_float).performClick()
        layout()
        val insets = InputMethodService.Insets()
        service.onComputeInsets(insets)
        val root = input.mSkbRoot
        // A top inset equal to the screen height leaves the app below unresized. The touchable
        // region is only the keyboard root's rectangle, compared after moving it to the origin.
        assertEquals(EnvironmentSingleton.instance.mScreenHeight, insets.contentTopInsets)
        assertEquals(InputMethodService.Insets.TOUCHABLE_INSETS_REGION, insets.touchableInsets)
        assertEquals(Rect(0, 0, root.width, root.height), insets.touchableRegion.bounds.apply { offsetTo(0, 0) })
        assert(root.width < 1080)
    }

    @Test
    fun rotationRebuildsTheKeyboard() {
        val before = keys
        // A configuration change posts a rebuild. 300 ms lets it run, after which a new
        // SoftKeyboardView instance is found.
        service.onConfigurationChanged(Configuration(service.resources.configuration))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        assert(keys !== before)
    }
}
