/*
 * Handles every key of the keyboard window and keeps the Chinese composition state: the typed
 * input, the chosen 9-key prefix, and the candidates or follow-on words that the bar shows and
 * that a bar click indexes into. Soft keys reach responseKeyEvent and hardware keys reach
 * processKey. Text goes to the service's current input connection, where a composition stays as
 * composing text until a candidate, space, enter or another commit fixes it. The view also answers
 * the candidate bar, opens the emoji, model and clipboard panels, and raises the AI prompts laid
 * over the keyboard.
 */
package com.telvotor.smartkeyboard.ui.keyboard

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.icu.text.BreakIterator
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import com.telvotor.smartkeyboard.config.ime.EnvironmentSingleton
import com.telvotor.smartkeyboard.config.ime.ImePrefs
import com.telvotor.smartkeyboard.databinding.KeyboardContainerBinding
import com.telvotor.smartkeyboard.entity.keyboard.SoftKey
import com.telvotor.smartkeyboard.interfaces.CandidateViewListener
import com.telvotor.smartkeyboard.interfaces.IResponseKeyEvent
import com.telvotor.smartkeyboard.manager.InputModeSwitcherManager
import com.telvotor.smartkeyboard.prefs.behavior.PopupMenuMode
import com.telvotor.smartkeyboard.prefs.behavior.SkbMenuMode
import com.telvotor.smartkeyboard.service.ImeService
import com.telvotor.smartkeyboard.ui.activity.home.MainActivity
import com.telvotor.smartkeyboard.ui.activity.home.SubscribeActivity
import com.telvotor.smartkeyboard.ui.activity.setting.KeyboardSettingActivity
import com.telvotor.smartkeyboard.utils.Data
import com.telvotor.smartkeyboard.utils.InputMethodUtil
import com.telvotor.smartkeyboard.utils.KeyboardLoaderUtil

/**
 * The keyboard window's view: the candidate bar over the keyboard (mSkbRoot), at the bottom of
 * the full-height input view. It turns keys into text for the focused editor: English letters are
 * committed at once; Chinese letters (26 keys) or digits (9 keys) are composed and their
 * candidates shown in the bar.
 */
@SuppressLint("ViewConstructor")
class InputView(context: Context, private val service: ImeService) : RelativeLayout(context),
    IResponseKeyEvent, CandidateViewListener {
    private val binding = KeyboardContainerBinding.inflate(LayoutInflater.from(context), this, true)
    val mSkbRoot: View get() = binding.llInputKeyboardContainer

    /** Typed pinyin (26 keys) or digits (9 keys) not yet committed. */
    private val composing = StringBuilder()
    /**
     * The spelling chosen from the 9-key side row for the typed digits, or null; every change to
     * composing clears it.
     */
    private var prefix: String? = null
    /**
     * Kept in the bar's order, because onClickChoice indexes this list.
     */
    private var candidates: List<PinyinDecoder.Candidate> = emptyList()
    /**
     * While this list is non-empty, the bar shows these follow-on words instead of candidates, and
     * a bar click picks from here first.
     */
    private var associations: List<String> = emptyList()

    /**
     * Read from the mode manager on each use, so it follows layout switches.
     */
    private val isT9 get() = InputModeSwitcherManager.skbLayout == InputModeSwitcherManager.LAYOUT_T9_CN

    init {
        binding.candidatesBar.initialize(this)
        binding.candidatesBar.initClipboard(::commit)
        KeyboardManager.instance.setData(binding.skbInputKeyboardView, this)
        initAi()
    }

    fun onStartInputView(editorInfo: EditorInfo) {
        // Ends any composition left from the previous field before the new editor's info is
        // applied.
        resetToIdleState()
        InputModeSwitcherManager.setEditorInfo(editorInfo)
    }

    /** Sizes the keyboard for the mode: full width and docked, or narrower and floating. */
    fun updateSkbLayout() {
        val env = EnvironmentSingleton.instance
        val lp = mSkbRoot.layoutParams as LayoutParams
        lp.width = env.skbWidth
        // A floating keyboard keeps a bottom margin the height of the candidate bar; a docked one
        // sits on the bottom edge.
        lp.bottomMargin = if (env.keyboardModeFloat) env.heightForCandidates else 0
        mSkbRoot.layoutParams = lp
        binding.candidatesBar.updateMenu()
        KeyboardManager.instance.refreshKeys()
        // On the 9-key layout with nothing typed, the side row shows the punctuation symbols.
        if (isT9 && composing.isEmpty()) KeyboardManager.instance.showPrefixes(T9_SYMBOLS)
    }

    override fun responseKeyEvent(sKey: SoftKey) {
        playKeyFeedback()
        val code = sKey.code
        // Branches are tried in order, so the letter range wins before the 9-key digit range.
        // Anything else, including digits on other layouts, commits the key's label.
        when {
            code == -1 -> {
                InputModeSwitcherManager.nextShiftState()
                KeyboardManager.instance.refreshKeys()
            }
            code == -4 -> showEmoji()
            code == -2 -> {
                finishComposing()
                KeyboardManager.instance.switchKeyboard(InputModeSwitcherManager.switchLanguage())
            }
            // Adds a ' separator only after typed input and never two in a row, e.g. "xian"
            // becomes "xian'".
            code == -5 -> if (composing.isNotEmpty() && composing.last() != '\'') compose('\'')
            code == -6 -> resetComposing()
            code == KeyEvent.KEYCODE_DEL -> delete()
            code == KeyEvent.KEYCODE_SPACE -> space()
            code == KeyEvent.KEYCODE_ENTER -> enter()
            // KEYCODE_A to KEYCODE_Z are consecutive, so the offset gives the letter, e.g.
            // KEYCODE_C gives 'c'.
            code in KeyEvent.KEYCODE_A..KeyEvent.KEYCODE_Z -> letter('a' + (code - KeyEvent.KEYCODE_A))
            // In the same way KEYCODE_2 gives '2'; on the 9-key layout digits are composed, not
            // committed.
            isT9 && code in KeyEvent.KEYCODE_2..KeyEvent.KEYCODE_9 -> compose('0' + (code - KeyEvent.KEYCODE_0))
            else -> commit(sKey.label)
        }
    }

    override fun responseLongKeyEvent(result: Pair<PopupMenuMode, String>) {
        when (result.first) {
            PopupMenuMode.Text -> commit(result.second)
            PopupMenuMode.SwitchIME -> InputMethodUtil.showPicker()
        }
    }

    private fun letter(c: Char) {
        // Any shift state other than off counts as shifted, and a shifted letter is committed even
        // in Chinese mode.
        val shifted = InputModeSwitcherManager.shiftState != InputModeSwitcherManager.SHIFT_OFF
        if (InputModeSwitcherManager.isChinese && !shifted) {
            compose(c)
            return
        }
        commit(if (shifted) c.uppercase() else c.toString())
        // refreshKeys follows afterLetter so the keys show whatever shift state it leaves.
        InputModeSwitcherManager.afterLetter()
        KeyboardManager.instance.refreshKeys()
    }

    private fun compose(c: Char) {
        composing.append(c)
        // A new character voids the chosen prefix, which was picked for the shorter input.
        prefix = null
        updateComposing()
    }

    private fun updateComposing() {
        val ic = service.currentInputConnection
        if (composing.isEmpty()) {
            // Setting empty composing text removes the composition from the field.
            ic?.setComposingText("", 1)
            candidates = emptyList()
            showCandidates(emptyList())
            return
        }
        val typed = composing.toString()
        candidates = PinyinDecoder.candidates(typed, isT9, prefix)
        // The 9-key layout shows the spelling of the digits with any chosen prefix, while the
        // 26-key layout shows the letters as typed.
        ic?.setComposingText(if (isT9) PinyinDecoder.spell(typed, prefix) else typed, 1)
        showCandidates(candidates.map { it.text })
        // The side row offers the possible spellings of the digits, and onPrefixClick picks from
        // the same list by position.
        if (isT9) KeyboardManager.instance.showPrefixes(PinyinDecoder.prefixes(typed).toTypedArray())
    }

    private fun showCandidates(texts: List<String>) {
        // Showing a new list ends any follow-on words; callers set them again afterwards when
        // needed.
        associations = emptyList()
        binding.candidatesBar.showCandidates(texts)
        if (isT9 && texts.isEmpty()) KeyboardManager.instance.showPrefixes(T9_SYMBOLS)
    }

    /** Commits text, after what is being composed (which is committed as typed). */
    private fun commit(text: String) {
        finishComposing()
        service.currentInputConnection?.commitText(text, 1)
    }

    private fun finishComposing() {
        if (composing.isEmpty()) return
        // On 9 keys the digits are committed as their spelling, not as digits.
        val typed = if (isT9) PinyinDecoder.spell(composing.toString(), prefix) else composing.toString()
        composing.clear()
        // commitText replaces the current composing text, so the typed input appears only once.
        service.currentInputConnection?.commitText(typed, 1)
        // With composing now empty, this clears the bar and, on 9 keys, restores the symbol row.
        updateComposing()
    }

    private fun resetComposing() {
        composing.clear()
        prefix = null
        updateComposing()
    }

    private fun delete() {
        if (composing.isNotEmpty()) {
            // When the last typed character goes, updateComposing clears the field's composing
            // text and the bar.
            composing.deleteCharAt(composing.length - 1)
            prefix = null
            updateComposing()
            return
        }
        clearAssociate()
        val ic = service.currentInputConnection ?: return
        // A selection is deleted by committing empty text over it.
        if (!ic.getSelectedText(0).isNullOrEmpty()) {
            ic.commitText("", 1)
            return
        }
        // The whole character before the cursor goes, an emoji sequence included.
        val before = ic.getTextBeforeCursor(MAX_FIELD_TEXT, 0)?.toString().orEmpty()
        val breaks = BreakIterator.getCharacterInstance().apply { setText(before) }
        // preceding gives the start of the last character, e.g. "ab😀" has length 4 and boundary 2,
        // so 2 units are deleted; maxOf keeps the boundary at 0 or above.
        ic.deleteSurroundingText(before.length - maxOf(breaks.preceding(before.length), 0), 0)
    }

    private fun space() {
        if (composing.isNotEmpty()) {
            // Space picks the first candidate; with no candidates it commits the input as typed.
            if (candidates.isNotEmpty()) onClickChoice(0) else finishComposing()
        } else {
            commit(" ")
        }
    }

    private fun enter() {
        if (composing.isNotEmpty()) {
            finishComposing()
            return
        }
        clearAssociate()
        val ic = service.currentInputConnection ?: return
        val action = InputModeSwitcherManager.enterAction
        // An editor action such as search or send runs in place of a newline when the field
        // declares one.
        if (action != EditorInfo.IME_ACTION_NONE && action != EditorInfo.IME_ACTION_UNSPECIFIED) {
            ic.performEditorAction(action)
        } else {
            ic.commitText("\n", 1)
        }
    }

    /** A 9-key side row: a symbol is committed; while typing, a pinyin prefix is fixed. */
    fun onPrefixClick(position: Int) {
        if (composing.isEmpty()) {
            // With nothing typed the row shows T9_SYMBOLS, so position indexes that array.
            commit(T9_SYMBOLS[position])
            return
        }
        val typed = composing.toString()
        // A position past the offered prefixes changes nothing.
        prefix = PinyinDecoder.prefixes(typed).getOrNull(position) ?: return
        candidates = PinyinDecoder.candidates(typed, true, prefix)
        service.currentInputConnection?.setComposingText(PinyinDecoder.spell(typed, prefix), 1)
        // The side row is not redrawn, so another prefix can still be chosen for the same digits.
        binding.candidatesBar.showCandidates(candidates.map { it.text })
    }

    /**
     * A candidate is committed in place of the typed text it uses; the rest stays composed. When
     * all is committed, the words that go on from it are offered (associations).
     */
    override fun onClickChoice(choiceId: Int) {
        if (associations.isNotEmpty()) {
            associations.getOrNull(choiceId)?.let { service.currentInputConnection?.commitText(it, 1) }
            clearAssociate()
            return
        }
        val candidate = candidates.getOrNull(choiceId) ?: return
        service.currentInputConnection?.commitText(candidate.text, 1)
        // Removes the typed characters the candidate used, e.g. composing "nihao" with consumed 2
        // leaves "hao"; minOf keeps the end within the buffer.
        composing.delete(0, minOf(candidate.consumed, composing.length))
        prefix = null
        updateComposing()
        // updateComposing has just cleared associations, so they are set only after it.
        if (composing.isEmpty()) {
            associations = PinyinDecoder.associations(candidate.text)
            binding.candidatesBar.showCandidates(associations)
        }
    }

    override fun onClickClearCandidate() {
        if (composing.isNotEmpty()) resetComposing() else clearAssociate()
    }

    // The expanded candidate grid belongs to the panels.
    override fun onClickMore(level: Int) = Unit

    override fun onClickMenu(skbMenuMode: SkbMenuMode) {
        when (skbMenuMode) {
            SkbMenuMode.SwitchKeyboard -> {
                // A layout switch discards the composition rather than committing it.
                resetComposing()
                KeyboardManager.instance.switchKeyboard(InputModeSwitcherManager.switchChineseLayout())
            }
            SkbMenuMode.FloatKeyboard -> updateFloat(!EnvironmentSingleton.instance.keyboardModeFloat)
            SkbMenuMode.Emoji -> showEmoji()
            SkbMenuMode.ClipBoard -> binding.candidatesBar.clipboard.show(true)
            // FLAG_ACTIVITY_NEW_TASK is required when the context starting the activity is not an
            // activity.
            SkbMenuMode.Settings -> context.startActivity(
                Intent(context, KeyboardSettingActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            SkbMenuMode.SelectModels -> KeyboardManager.instance.showPanel(ModelsPanel(context, ::showKeys).view)
            SkbMenuMode.Polish -> binding.candidatesBar.sceneLayout.showMenu()
        }
    }

    private fun showEmoji() {
        // Unlike a layout switch, this commits the composition as typed before the panel opens.
        finishComposing()
        KeyboardManager.instance.showPanel(SymbolsEmojiPanel(context, ::commit, ::delete, ::showKeys).view)
    }

    /**
     * Returns from a panel to the keys of the current layout.
     */
    private fun showKeys() = KeyboardManager.instance.switchKeyboard(InputModeSwitcherManager.skbLayout)

    // Keyboard AI: the panel in the bar replaces the keys while it is open, reads and
    // replaces the field's text; the screenshot offer and the login, pay and permission prompts
    // lie over the keyboard.
    private fun initAi() {
        binding.candidatesBar.sceneLayout.initialize(this)
        // Each overlay's close control only hides its own overlay.
        listOf(binding.dialogLogin.root to binding.dialogLogin.closeDialog, binding.dialogPay.root to binding.dialogPay.closeDialog,
            binding.dialogNoPermission.root to binding.dialogNoPermission.closeDialog, binding.llScreenshot to binding.ivClose)
            .forEach { (view, close) -> close.setOnClickListener { view.visibility = GONE } }
        binding.dialogLogin.tvLogin.setOnClickListener { openApp(binding.dialogLogin.root, "login") }
        binding.dialogPay.tvOpen.setOnClickListener {
            binding.dialogPay.root.visibility = GONE
            SubscribeActivity.startActivity(context, "keyboard", true)
        }
        binding.dialogNoPermission.openPermission.setOnClickListener { openApp(binding.dialogNoPermission.root, "permission") }
    }

    /** The main screen shows the login, or asks for the album permission, on these extras. */
    private fun openApp(prompt: View, extra: String) {
        prompt.visibility = GONE
        context.startActivity(Intent(context, MainActivity::class.java).putExtra(extra, "keyboard").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** The login prompt for a guest, the pay prompt for a logged-in user. */
    fun showAiPrompt() {
        (if (Data.userFlow.value.login) binding.dialogPay.root else binding.dialogLogin.root).visibility = VISIBLE
    }

    fun editorText(): String {
        // Any composition is ended first, so the text read includes what was typed.
        resetToIdleState()
        val ic = service.currentInputConnection ?: return ""
        // Up to MAX_FIELD_TEXT characters are read on each side of the cursor, and selected text
        // between them is not included.
        return "${ic.getTextBeforeCursor(MAX_FIELD_TEXT, 0) ?: ""}${ic.getTextAfterCursor(MAX_FIELD_TEXT, 0) ?: ""}"
    }

    fun replaceEditorText(text: String) {
        val ic = service.currentInputConnection ?: return
        // The batch lets the editor handle the delete and the insert as one change.
        ic.beginBatchEdit()
        // Only text within MAX_FIELD_TEXT of the cursor on each side is removed.
        ic.deleteSurroundingText(ic.getTextBeforeCursor(MAX_FIELD_TEXT, 0)?.length ?: 0, ic.getTextAfterCursor(MAX_FIELD_TEXT, 0)?.length ?: 0)
        ic.commitText(text, 1)
        ic.endBatchEdit()
    }

    override fun onShowKeyBoard(isShow: Boolean) {
        binding.skbInputKeyboardView.visibility = if (isShow) VISIBLE else GONE
    }

    override fun onShowScreenShotNoPermission() {
        binding.dialogNoPermission.root.visibility = VISIBLE
    }

    /** Offers the newest screenshot; a tap on it replies to it. */
    override fun onShowScreenShot(uri: Uri, time: Long) {
        binding.ivScreenShot.setImageURI(uri)
        binding.llScreenshot.visibility = VISIBLE
        // The listener is replaced on each offer, so a tap opens the latest uri.
        binding.llScreenshot.setOnClickListener {
            binding.llScreenshot.visibility = GONE
            binding.candidatesBar.sceneLayout.startImage(uri)
        }
    }

    override fun updateFloat(isFloat: Boolean) {
        // The flag is set before initData recomputes the sizes. The cached keyboards are then
        // cleared so that switchKeyboard does not reuse ones built for the old size.
        EnvironmentSingleton.instance.keyboardModeFloat = isFloat
        EnvironmentSingleton.instance.initData()
        KeyboardLoaderUtil.instance.clearKeyboardMap()
        KeyboardManager.instance.clearKeyboard()
        KeyboardManager.instance.switchKeyboard(InputModeSwitcherManager.skbLayout)
    }

    /** Hardware keys: letters, digits and signs are typed as on the soft keys; BACK drops a composition. */
    fun processKey(event: KeyEvent): Boolean {
        when (event.keyCode) {
            KeyEvent.KEYCODE_DEL, KeyEvent.KEYCODE_SPACE, KeyEvent.KEYCODE_ENTER -> {
                // Routed through responseKeyEvent, so the hardware key also gets the key sound and
                // vibration.
                responseKeyEvent(SoftKey(event.keyCode))
                return true
            }
            KeyEvent.KEYCODE_BACK -> {
                // With nothing composed, returning false leaves BACK to the system.
                if (composing.isEmpty()) return false
                resetComposing()
                return true
            }
        }
        // unicodeChar is 0 for keys without a character, such as arrows, and those keys are not
        // handled.
        val c = event.unicodeChar.takeIf { it != 0 }?.toChar() ?: return false
        // Hardware letters are composed only on the 26-key Chinese layout; on 9 keys and in
        // English they are committed, as are capitals and other characters.
        if (c in 'a'..'z' && InputModeSwitcherManager.isChinese && !isT9) compose(c) else commit(c.toString())
        return true
    }

    fun clipboardUpdate(content: String) = binding.candidatesBar.clipboard.add(content)

    fun onUpdateSelection(newSelStart: Int, newSelEnd: Int) {
        // Selecting a range while composing removes the composition from the field.
        if (composing.isNotEmpty() && newSelStart != newSelEnd) resetComposing()
    }

    fun onWindowShown() {
        KeyboardManager.instance.refreshKeys()
    }

    fun onWindowHidden() {
        resetToIdleState()
    }

    fun clearAssociate() {
        if (associations.isEmpty()) return
        associations = emptyList()
        binding.candidatesBar.showCandidates(emptyList())
    }

    fun resetToIdleState() {
        // finishComposingText leaves the composed text in the field as shown, so nothing typed is
        // lost.
        if (composing.isNotEmpty()) service.currentInputConnection?.finishComposingText()
        composing.clear()
        prefix = null
        candidates = emptyList()
        associations = emptyList()
        binding.candidatesBar.showCandidates(emptyList())
        // Shift also returns to off.
        InputModeSwitcherManager.shiftState = InputModeSwitcherManager.SHIFT_OFF
    }

    /** Key sound and vibration at the levels of the key effect settings; 0 is off. */
    private fun playKeyFeedback() {
        val config = ImePrefs.getInstance().config
        val sound = config.soundOnKeyPress.getValue()
        // The volume is sound / 10f, e.g. level 5 plays at 0.5.
        if (sound > 0) {
            (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
                .playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD, sound / 10f)
        }
        val amplitude = config.vibrationAmplitude.getValue()
        if (amplitude > 0) {
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            if (Build.VERSION.SDK_INT >= 26) {
                // amplitude * 25 is clamped to the 1–255 range that VibrationEffect accepts, e.g.
                // level 4 gives 100 and level 11 gives 255.
                vibrator.vibrate(VibrationEffect.createOneShot(KEY_VIBRATION_MS, (amplitude * 25).coerceIn(1, 255)))
            } else {
                // Before API 26 the vibration has no amplitude control, only the fixed length.
                @Suppress("DEPRECATION") vibrator.vibrate(KEY_VIBRATION_MS)
            }
        }
    }

    companion object {
        private const val KEY_VIBRATION_MS = 20L
        /**
         * Cap on the characters read on either side of the cursor.
         */
        private const val MAX_FIELD_TEXT = 10000
        /**
         * Ten full-width punctuation marks for the 9-key side row when nothing is typed.
         */
        private val T9_SYMBOLS = arrayOf("，", "。", "？", "！", "…", "、", "：", "；", "～", "＠")
    }
}
