/*
 * Runs the InputView built by ImeService under Robolectric, inside a real activity and next to an
 * EditText that is bound through the service's input-method interface. It checks the emoji panel,
 * the clipboard history, the more-menu entries and the model picker. start sets both layouts to
 * QWERTY Chinese before the service is built, because these are static fields that another test
 * may have changed. The helpers idle the main looper after each click and before reading a
 * RecyclerView, and findText reads each row as a string.
 */
package com.telvotor.smartkeyboard.ui.keyboard

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethod
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.adapter.ModelsAdapter
import com.telvotor.smartkeyboard.config.ime.EnvironmentSingleton
import com.telvotor.smartkeyboard.entity.keyboard.SoftKey
import com.telvotor.smartkeyboard.manager.InputModeSwitcherManager
import com.telvotor.smartkeyboard.prefs.behavior.SkbMenuMode
import com.telvotor.smartkeyboard.service.ImeService
import com.telvotor.smartkeyboard.ui.activity.setting.KeyboardSettingActivity
import com.telvotor.smartkeyboard.utils.Data
import com.telvotor.stubs.startStub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class PanelsTest {
    private lateinit var input: InputView
    private lateinit var field: EditText

    @Before
    fun start() {
        // Set before the service is built, so every test starts in QWERTY Chinese even after
        // eachMoreMenuItemReachesItsFunction has switched to T9.
        InputModeSwitcherManager.skbLayout = InputModeSwitcherManager.LAYOUT_QWERTY_CN
        InputModeSwitcherManager.chineseLayout = InputModeSwitcherManager.LAYOUT_QWERTY_CN
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        field = EditText(activity)
        val service = Robolectric.buildService(ImeService::class.java).create().get()
        input = service.onCreateInputView() as InputView
        activity.setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(field)
            // A fixed 1080 × 1600 size gives the keyboard a layout, so its child views exist for
            // clicks.
            addView(input, LinearLayout.LayoutParams(1080, 1600))
        })
        val info = EditorInfo()
        (service.onCreateInputMethodInterface() as InputMethod).startInput(field.onCreateInputConnection(info), info)
        service.onStartInputView(info, false)
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(id: Int) {
        input.findViewById<View>(id).performClick()
        idle()
    }

    private fun list(id: Int) = input.findViewById<RecyclerView>(id).also { idle() }

    private fun RecyclerView.texts() = (0 until childCount).map { getChildAt(it).findText() }

    /**
     * A TextView gives its own text. Otherwise the first direct child that is a TextView is used,
     * and a group without one gives an empty string. Only one level down is searched.
     */
    private fun View.findText(): String = if (this is TextView) text.toString()
    else (0 until (this as ViewGroup).childCount).map { getChildAt(it) }.firstOrNull { it is TextView }?.findText().orEmpty()

    private fun copy(text: String) {
        // Each copy replaces the primary clip; idling lets anything posted to the main looper in
        // response run before the next copy.
        input.context.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("", text))
        idle()
    }

    @Test
    fun emojiKeyCommitsTheTappedEmojiDeletesAndReturnsToTheKeys() {
        input.responseKeyEvent(SoftKey(-4))
        idle()
        val emoji = list(R.id.emojiGroupRv)
        // Two emoji are committed and one delete removes the second, which leaves only the first,
        // 😀.
        emoji.getChildAt(0).performClick()
        emoji.getChildAt(1).performClick()
        click(R.id.iv_symbols_emoji_type_delete)
        assertEquals("😀", field.text.toString())
        click(R.id.iv_symbols_emoji_type_return)
        // Returning takes the emoji panel out of the view tree, so the lookup gives null.
        assertEquals(null, input.findViewById<View>(R.id.emojiGroupRv))
    }

    @Test
    fun copiedTextAppearsInHistoryAndATapCommitsIt() {
        copy("晚上一起吃饭")
        // A clip of only spaces is not kept, so the history holds the one real entry.
        copy("   ")
        input.onClickMenu(SkbMenuMode.ClipBoard)
        val history = list(R.id.rv_clipboard_list)
        assertEquals(listOf("晚上一起吃饭"), history.texts())
        history.getChildAt(0).performClick()
        assertEquals("晚上一起吃饭", field.text.toString())
        // Tapping a history row commits its text and hides the clipboard panel.
        assertEquals(View.GONE, input.findViewById<View>(R.id.cl_clipboard).visibility)
    }

    @Test
    fun clearAfterConfirmKeepsPinnedRowsAndDeleteAsksFirst() {
        // After copying a, b and c the history lists newest first: c in row 0, a in row 2.
        listOf("a", "b", "c").forEach(::copy)
        click(R.id.key_board_icon)
        // The menu row's first child is a RecyclerView of icons, and its second icon opens the
        // clipboard.
        input.findViewById<ViewGroup>(R.id.key_switch).let { (it.parent as ViewGroup).getChildAt(0) as RecyclerView }.getChildAt(1).performClick()
        val history = list(R.id.rv_clipboard_list)
        // icon_more on row 2 (a) pins it. icon_item_delete on row 0 (c) asks first, and tv_return
        // backs out of that, so all three rows stay.
        history.getChildAt(2).findViewById<View>(R.id.icon_more).performClick()
        history.getChildAt(0).findViewById<View>(R.id.icon_item_delete).performClick()
        click(R.id.tv_return)
        assertEquals(listOf("c", "b", "a"), list(R.id.rv_clipboard_list).texts())
        // close and then tv_ok confirm the clear, which keeps only the pinned a.
        click(R.id.close)
        click(R.id.tv_ok)
        assertEquals(listOf("a"), list(R.id.rv_clipboard_list).texts())
        // icon_more on a again releases it, so the next clear empties the list and shows
        // empty_text.
        history.getChildAt(0).findViewById<View>(R.id.icon_more).performClick()
        click(R.id.close)
        click(R.id.tv_ok)
        assertEquals(View.VISIBLE, input.findViewById<View>(R.id.empty_text).visibility)
    }

    @Test
    fun eachMoreMenuItemReachesItsFunction() {
        // The menu is reopened from key_board_icon before each pick, then the chosen view in the
        // menu row is clicked.
        fun more(pick: ViewGroup.() -> View) {
            click(R.id.key_board_icon)
            input.findViewById<ViewGroup>(R.id.key_switch).parent.let { it as ViewGroup }.pick().performClick()
            idle()
        }
        // icons(i) picks the i-th icon in the RecyclerView that is the menu row's first child.
        val icons = { i: Int -> { row: ViewGroup -> (row.getChildAt(0) as RecyclerView).getChildAt(i) } }
        more { icons(0)(this) }
        assertTrue(input.findViewById<View>(R.id.emojiGroupRv).isShown)
        more { icons(1)(this) }
        assertTrue(input.findViewById<View>(R.id.cl_clipboard).isShown)
        // The clipboard panel is closed so the next menu opens over the keys.
        click(R.id.iv_close_clipboard)
        more { findViewById(R.id.key_setting) }
        // The settings screen is started from the application context, so its intent is read from
        // the application's shadow.
        assertEquals(KeyboardSettingActivity::class.java.name, shadowOf(input.context.applicationContext as android.app.Application).nextStartedActivity.component?.className)
        more { findViewById(R.id.select_models) }
        assertTrue(input.findViewById<View>(R.id.rv_models).isShown)
        more { findViewById(R.id.key_float) }
        assertTrue(EnvironmentSingleton.instance.keyboardModeFloat)
        more { findViewById(R.id.key_switch) }
        // key_switch changes the layout from QWERTY Chinese, set in start, to T9 Chinese.
        assertEquals(InputModeSwitcherManager.LAYOUT_T9_CN, InputModeSwitcherManager.skbLayout)
    }

    @Test
    fun aTappedModelIsMarkedAndStored() {
        val server = startStub()
        try {
            fun models(): RecyclerView {
                input.onClickMenu(SkbMenuMode.SelectModels)
                // Checks up to 250 times and sleeps 20 ms only while fewer than three models are
                // loaded; it does not leave the loop early.
                repeat(250) { if (list(R.id.rv_models).adapter!!.itemCount < 3) Thread.sleep(20) }
                return list(R.id.rv_models)
            }
            // Tapping row 1 stores qwen-plus as the selected model and closes the list; reopening
            // shows only that row marked.
            models().getChildAt(1).performClick()
            assertEquals("qwen-plus", Data.selectModel.model)
            assertEquals(null, input.findViewById<View>(R.id.rv_models))
            assertEquals(listOf(false, true, false), (models().adapter as ModelsAdapter).data.map { it.isSelected })
        } finally {
            server.stop()
        }
    }
}
