/*
 * Runs the keyboard as an Android input method: it builds the InputView, rebuilds the keyboard
 * layout on every input start and configuration change, and reports window insets. A docked
 * keyboard pushes the app up, while the floating one chosen in landscape leaves the app
 * full-screen underneath it. Key events, selection and cursor-anchor updates are forwarded to the
 * InputView, and cursor updates also clear associations once a field has been emptied. Copies from
 * the system clipboard are written into a preference, whose change listener hands them to the
 * InputView at once or holds them until the window next shows. Both listeners are added in
 * onCreate and removed in onDestroy.
 */
package com.telvotor.smartkeyboard.service

import android.content.ClipboardManager
import android.content.res.Configuration
import android.inputmethodservice.InputMethodService
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.core.view.ViewCompat
import com.blankj.utilcode.util.LogUtils
import com.telvotor.smartkeyboard.config.ime.EnvironmentSingleton
import com.telvotor.smartkeyboard.config.ime.ImePrefs
import com.telvotor.smartkeyboard.emoji.ImeEmojiCompat
import com.telvotor.smartkeyboard.manager.InputModeSwitcherManager
import com.telvotor.smartkeyboard.ui.keyboard.InputView
import com.telvotor.smartkeyboard.ui.keyboard.KeyboardManager
import com.telvotor.smartkeyboard.ui.view.preference.ManagedPreference
import com.telvotor.smartkeyboard.utils.InputMethodUtil
import com.telvotor.smartkeyboard.utils.KeyboardLoaderUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ImeService : InputMethodService() {

    /**
     * Created in onCreateInputView; most callbacks check isInitialized before using it.
     */
    lateinit var mInputView: InputView

    /**
     * True once a cursor update shows the cursor away from an empty field start; the next update
     * at an empty field then clears associations and resets it.
     */
    private var isJudgeEmpty = false

    /**
     * Preference holding the latest copied text; clipboardListener writes it and
     * clipboardUpdateContentListener watches it.
     */
    private val clipboardUpdateContent = ImePrefs.getInstance().config.clipboardUpdateContent

    /** Each text copied on the device becomes the latest clipboard content. */
    private val clipboardListener = ClipboardManager.OnPrimaryClipChangedListener {
        // Only the first item of a non-empty clip is used, and coerceToText turns non-text items
        // into text; a null or empty clip changes nothing.
        getSystemService(ClipboardManager::class.java).primaryClip?.takeIf { it.itemCount > 0 }
            ?.let { clipboardUpdateContent.setValue(it.getItemAt(0).coerceToText(this).toString()) }
    }

    override fun onCreate() {
        super.onCreate()
        clipboardUpdateContent.registerOnChangeListener(clipboardUpdateContentListener)
        getSystemService(ClipboardManager::class.java).addPrimaryClipChangedListener(clipboardListener)
    }

    override fun onCreateInputView(): View {
        mInputView = InputView(baseContext, this)
        InputMethodUtil.inputView = mInputView
        return mInputView
    }

    override fun onStartInputView(editorInfo: EditorInfo, restarting: Boolean) {
        mInputView.onStartInputView(editorInfo)
        // Landscape selects the floating keyboard and portrait the docked one. In both cases the
        // flag is set before initData, then the cached keyboards are cleared and the current
        // layout is switched to again, so each input start rebuilds the keyboard for the current
        // orientation.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            EnvironmentSingleton.instance.keyboardModeFloat = true
            EnvironmentSingleton.instance.initData()
            KeyboardLoaderUtil.instance.clearKeyboardMap()
            KeyboardManager.instance.clearKeyboard()
            KeyboardManager.instance.switchKeyboard(InputModeSwitcherManager.skbLayout)
        } else {
            EnvironmentSingleton.instance.keyboardModeFloat = false
            EnvironmentSingleton.instance.initData()
            KeyboardLoaderUtil.instance.clearKeyboardMap()
            KeyboardManager.instance.clearKeyboard()
            KeyboardManager.instance.switchKeyboard(InputModeSwitcherManager.skbLayout)
        }
        ImeEmojiCompat.setEditorInfo(editorInfo)
        // IMMEDIATE asks for a CursorAnchorInfo now and MONITOR asks for one on every later
        // change; these drive onUpdateCursorAnchorInfo below.
        currentInputConnection?.requestCursorUpdates(InputConnection.CURSOR_UPDATE_IMMEDIATE or InputConnection.CURSOR_UPDATE_MONITOR)
        LogUtils.e("parent app ${editorInfo.packageName}")
        // Asks the window to dispatch insets again after the keyboard was rebuilt.
        window?.window?.decorView?.let {
            ViewCompat.requestApplyInsets(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroy can run without onCreateInputView ever having been called, so the lateinit
        // view is checked first.
        if (::mInputView.isInitialized) {
            mInputView.resetToIdleState()
        }
        clipboardUpdateContent.unregisterOnChangeListener(clipboardUpdateContentListener)
        getSystemService(ClipboardManager::class.java).removePrimaryClipChangedListener(clipboardListener)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Waits 200 ms on the main thread before re-reading environment data and clearing the
        // cached keyboards; the floating flag stays as it is until the next onStartInputView.
        // Switching the layout needs the input view, so that step is skipped if no view exists
        // yet.
        CoroutineScope(Dispatchers.Main).launch {
            delay(200)
            EnvironmentSingleton.instance.initData()
            KeyboardLoaderUtil.instance.clearKeyboardMap()
            KeyboardManager.instance.clearKeyboard()
            if (::mInputView.isInitialized) {
                KeyboardManager.instance.switchKeyboard(InputModeSwitcherManager.skbLayout)
            }
        }
    }

    /**
     * While the keyboard is shown, the first press is consumed so the app never sees it and the
     * key is handled on key up. System keys (BACK, volume) and repeated presses still get the
     * default handling, so BACK is tracked and hides the keyboard on key up.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean = when {
        event.repeatCount != 0 || event.isSystem -> super.onKeyDown(keyCode, event)
        isInputViewShown -> true
        else -> super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (isInputViewShown) {
            // If the input view does not consume the key, the default key-up handling runs
            // instead.
            return mInputView.processKey(event) || super.onKeyUp(keyCode, event)
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun setInputView(view: View) {
        super.setInputView(view)
        val lp = view.layoutParams
        // Forces the input view to fill the IME window, and null layout params are left alone;
        // onComputeInsets then marks which part of that window covers the app and which part takes
        // touches.
        if (lp != null && lp.height != ViewGroup.LayoutParams.MATCH_PARENT) {
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            view.layoutParams = lp
        }
    }

    override fun onComputeInsets(outInsets: Insets) {
        if (!::mInputView.isInitialized) return
        val location = intArrayOf(0, 0)
        mInputView.mSkbRoot.getLocationInWindow(location)
        val x = location[0]
        val y = location[1]
        // Floating: the content and visible insets sit at the screen height so the app is not
        // resized, and only the keyboard root's rectangle takes touches, so touches elsewhere
        // reach the app. For example, a 600x400 root at (100, 800) gives a touchable region of
        // (100, 800) to (700, 1200).
        if (EnvironmentSingleton.instance.keyboardModeFloat) {
            with(outInsets) {
                contentTopInsets = EnvironmentSingleton.instance.mScreenHeight
                visibleTopInsets = EnvironmentSingleton.instance.mScreenHeight
                touchableInsets = Insets.TOUCHABLE_INSETS_REGION
                touchableRegion[x, y, (x + mInputView.mSkbRoot.width)] =
                    (y + mInputView.mSkbRoot.height)
            }
        } else {
            // Docked: everything below the keyboard root's top y covers the app and takes touches,
            // so the explicit region is cleared.
            with(outInsets) {
                contentTopInsets = y
                touchableInsets = Insets.TOUCHABLE_INSETS_CONTENT
                touchableRegion.setEmpty()
                visibleTopInsets = y
            }
        }
    }

    /** A copy made while the input view is hidden, for it to list when it shows. */
    private var hiddenCopy: String? = null

    /**
     * Blank clipboard values are ignored; the update reaches the input view at once while it is
     * shown, else when it next shows.
     */
    private val clipboardUpdateContentListener =
        ManagedPreference.OnChangeListener<String> { _, value ->
            if (value.isBlank()) return@OnChangeListener
            if (::mInputView.isInitialized && mInputView.isShown()) mInputView.clipboardUpdate(value) else hiddenCopy = value
        }

    /**
     * 输入焦点选择发生变化
     * @param oldSelStart Int
     * @param oldSelEnd Int
     * @param newSelStart Int
     * @param newSelEnd Int
     * @param candidatesStart Int
     * @param candidatesEnd Int
     */
    override fun onUpdateSelection(
        oldSelStart: Int,
        oldSelEnd: Int,
        newSelStart: Int,
        newSelEnd: Int,
        candidatesStart: Int,
        candidatesEnd: Int
    ) {
        super.onUpdateSelection(
            oldSelStart,
            oldSelEnd,
            newSelStart,
            newSelEnd,
            candidatesStart,
            candidatesEnd
        )
        // Only the new selection range is passed on, and only once the input view exists.
        if (::mInputView.isInitialized) {
            mInputView.onUpdateSelection(newSelStart, newSelEnd)
        }
    }

    override fun onWindowShown() {
        if (::mInputView.isInitialized) {
            mInputView.onWindowShown()
            // A copy made while hidden is delivered once and then dropped; if the view does not
            // exist yet, the copy stays pending.
            hiddenCopy?.let(mInputView::clipboardUpdate)
            hiddenCopy = null
        }
        super.onWindowShown()
    }

    override fun onWindowHidden() {
        if (::mInputView.isInitialized) {
            mInputView.onWindowHidden()
        }
        super.onWindowHidden()
    }

    override fun onUpdateCursorAnchorInfo(info: CursorAnchorInfo?) {
        super.onUpdateCursorAnchorInfo(info)
        info?.let {
            InputMethodUtil.setCursorPosition(info.insertionMarkerHorizontal)
            // With the cursor at the field start and nothing after it, the field is empty, and
            // associations are cleared only if the previous update had set isJudgeEmpty, so
            // repeated updates on an empty field clear just once. For example, typing "ab" sets
            // the flag at (2,2), and deleting both letters clears at (0,0).
            if (it.selectionStart == 0 && it.selectionEnd == 0) {
                val content = currentInputConnection?.getTextAfterCursor(1, 1)?.toString().orEmpty()
                if (content.isEmpty()) {
                    //删除完的状态
                    if (isJudgeEmpty) {
                        isJudgeEmpty = false
                        mInputView.clearAssociate()
                    }
                } else {
                    //光标左移到文字
                    isJudgeEmpty = true
                }
            } else {
                // Any other cursor or selection position arms the clear for the next time the
                // field becomes empty.
                isJudgeEmpty = true
            }
        }
    }
}
