/*
 * Shows one of three rows above the keys: the candidate list, the menu row, or the "more" row. The
 * menu and "more" rows are never shown together, and showMore switches between them. initialize
 * must run first because it stores the listener that every click handler, the candidate adapter
 * and initClipboard rely on. showCandidates replaces the word list that the adapter reads. The AI
 * buttons hand their work to the SceneLayout. The screenshot button finds the newest screenshot
 * image in MediaStore and passes its uri and time to the listener.
 */
package com.telvotor.smartkeyboard.ui.view

import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.config.ime.EnvironmentSingleton
import com.telvotor.smartkeyboard.databinding.ItemCandidaterBarBinding
import com.telvotor.smartkeyboard.databinding.SdkItemRecyclerviewCandidatesBarBinding
import com.telvotor.smartkeyboard.databinding.SdkItemRecyclerviewCandidatesMenuBinding
import com.telvotor.smartkeyboard.entity.ChatAction
import com.telvotor.smartkeyboard.entity.SkbFunItem
import com.telvotor.smartkeyboard.interfaces.CandidateViewListener
import com.telvotor.smartkeyboard.manager.InputModeSwitcherManager
import com.telvotor.smartkeyboard.prefs.behavior.SkbMenuMode
import com.telvotor.smartkeyboard.ui.keyboard.ClipboardPanel

/**
 * The bar above the keys: the candidates while there are some, else the menu row, whose keyboard
 * icon opens the "more" row (layout switch, floating, settings, models).
 */
class CandidatesBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding = ItemCandidaterBarBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Read by every click handler, by the adapter and by initClipboard; using any of them before
     * initialize throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: CandidateViewListener
    /**
     * Shared with CandidateAdapter, which reads its size and items; starting empty gives the list
     * zero rows.
     */
    private var words: List<String> = emptyList()

    fun initialize(listener: CandidateViewListener) {
        this.listener = listener
        binding.dataCandidates.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.dataCandidates.adapter = CandidateAdapter()
        initFunItems()
        // Works as a toggle: a click while the "more" row is visible hides it, and any other click
        // shows it.
        binding.keyBoardIcon.setOnClickListener { showMore(binding.clMore.visibility != VISIBLE) }
        binding.ivCloseMore.setOnClickListener { showMore(false) }
        binding.ivCloseWords.setOnClickListener { listener.onClickClearCandidate() }
        // Each view maps to its menu mode. The click first closes the "more" row, so the menu row
        // is back in place when the listener acts on the mode.
        mapOf(
            binding.keySwitch to SkbMenuMode.SwitchKeyboard,
            binding.keyFloat to SkbMenuMode.FloatKeyboard,
            binding.keySetting to SkbMenuMode.Settings,
            binding.selectModels to SkbMenuMode.SelectModels,
        ).forEach { (view, mode) ->
            view.setOnClickListener {
                showMore(false)
                listener.onClickMenu(mode)
            }
        }
        initAi()
    }

    // Keyboard AI: the chosen scene opens the scene menu; reply, "say for me" (polish)
    // and the screenshot reply.
    val sceneLayout: SceneLayout get() = binding.itemPolishView

    private fun initAi() {
        // The chosen scene's text becomes the label of the scene button in this bar.
        sceneLayout.onSceneChanged = { binding.tvPolish.text = it }
        listOf(binding.menuPolish, binding.tvPolish, binding.menuArrow).forEach { it.setOnClickListener { sceneLayout.showMenu() } }
        // start returns false only when the editor text is blank, so the toast tells the user
        // there is nothing to reply to or polish.
        binding.polishReplay.setOnClickListener { if (!sceneLayout.start(ChatAction.reply)) showToast(R.string.toast_return) }
        binding.polishSay.setOnClickListener { if (!sceneLayout.start(ChatAction.polish)) showToast(R.string.toast_polish) }
        binding.polishShot.setOnClickListener { offerScreenshot() }
    }

    private fun offerScreenshot() {
        // The permission name depends on the target SDK. For example, a target of 34 checks
        // READ_MEDIA_IMAGES, and a target of 32 checks READ_EXTERNAL_STORAGE.
        val permission = if (context.applicationInfo.targetSdkVersion >= 33) "android.permission.READ_MEDIA_IMAGES" else "android.permission.READ_EXTERNAL_STORAGE"
        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
            // Returning the listener call ends the method here, so no toast is shown when the
            // permission is missing.
            return listener.onShowScreenShotNoPermission()
        }
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // LIKE with % on both sides matches "screenshot" anywhere in the album or file name, and
        // the rows are sorted newest first.
        context.contentResolver.query(
            images, arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATE_ADDED),
            "${MediaStore.Images.Media.BUCKET_DISPLAY_NAME} LIKE ? OR ${MediaStore.Images.Media.DISPLAY_NAME} LIKE ?",
            arrayOf("%screenshot%", "%screenshot%"), "${MediaStore.Images.Media.DATE_ADDED} DESC"
        )?.use {
            // Only the first (newest) row is used. Column 0 is _ID, which builds the content uri.
            // Column 1 is DATE_ADDED in seconds, and multiplying by 1000 gives milliseconds, so 5
            // becomes 5000.
            if (it.moveToFirst()) return listener.onShowScreenShot(ContentUris.withAppendedId(images, it.getLong(0)), it.getLong(1) * 1000)
        }
        // Reached when the query returns null or no matching image, or when the cursor is empty.
        showToast(R.string.please_screenshot)
    }

    private fun showToast(text: Int) {
        binding.toastText.setText(text)
        binding.toastView.visibility = VISIBLE
        // The toast hides itself 2000 ms after it is shown.
        postDelayed({ binding.toastView.visibility = GONE }, 2000)
    }

    private fun showMore(show: Boolean) {
        binding.clMore.visibility = if (show) VISIBLE else GONE
        binding.menuView.visibility = if (show) GONE else VISIBLE
    }

    /** The texts of the "more" row follow the current 26/9 layout and floating mode. */
    fun updateMenu() {
        // The label names the layout the user would switch to: while the T9 layout is active it
        // shows the 26-key text, and otherwise the 9-key text.
        binding.tvKeyboardStatus.setText(
            if (InputModeSwitcherManager.chineseLayout == InputModeSwitcherManager.LAYOUT_T9_CN) R.string.switch_zh_26 else R.string.switch_zh_9
        )
        // The label likewise offers the opposite of the current floating state.
        binding.tvFloat.setText(
            if (EnvironmentSingleton.instance.keyboardModeFloat) R.string.switch_not_float else R.string.switch_float
        )
    }

    /** Shows the candidates; with none, the menu row comes back. */
    fun showCandidates(texts: List<String>) {
        words = texts
        // The whole list is replaced, so every row is rebound rather than diffed.
        binding.dataCandidates.adapter?.notifyDataSetChanged()
        // Scrolling back to the start keeps the new first candidate in view after a long list was
        // scrolled.
        binding.dataCandidates.scrollToPosition(0)
        binding.dataView.visibility = if (texts.isEmpty()) GONE else VISIBLE
        // The "more" row is always hidden here, so one left open closes whenever candidates arrive
        // or are cleared.
        binding.clMore.visibility = GONE
        binding.menuView.visibility = if (texts.isEmpty()) VISIBLE else GONE
    }

    /**
     * Returns the same list object last passed to showCandidates.
     */
    val candidates: List<String> get() = words

    private inner class CandidateAdapter : RecyclerView.Adapter<CandidateAdapter.Holder>() {
        inner class Holder(val item: SdkItemRecyclerviewCandidatesBarBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(SdkItemRecyclerviewCandidatesBarBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = words.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.item.gvItem.text = words[position]
            // The position is read when the click happens, not when the row is bound. It is
            // RecyclerView.NO_POSITION (-1) if the row has already left the adapter.
            holder.item.root.setOnClickListener { listener.onClickChoice(holder.bindingAdapterPosition) }
        }
    }

    // The clipboard history panel in this bar; commit puts a chosen text in the editor.
    lateinit var clipboard: ClipboardPanel

    /**
     * Must run after initialize, because the panel receives the listener, which is lateinit; the
     * panel also gets the whole bar binding.
     */
    fun initClipboard(commit: (String) -> Unit) {
        clipboard = ClipboardPanel(binding, listener, commit)
    }

    /** Emoji and clipboard open from icons at the start of the "more" row. */
    private fun initFunItems() {
        // The list order sets the icon order: emoji comes first, then the clipboard.
        val items = listOf(
            SkbFunItem(context.getString(R.string.key_expression), R.drawable.ic_menu_emoji, SkbMenuMode.Emoji),
            SkbFunItem(context.getString(R.string.clipboard), R.drawable.icon_clipboard_history, SkbMenuMode.ClipBoard),
        )
        val row = RecyclerView(context)
        row.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        row.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // The holder keeps only the root view; onBindViewHolder recovers its binding with
            // bind() on each bind.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                SdkItemRecyclerviewCandidatesMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
            ) {}

            override fun getItemCount() = items.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = items[position]
                SdkItemRecyclerviewCandidatesMenuBinding.bind(holder.itemView).candidatesMenuItem.run {
                    setImageResource(item.funImgRecource)
                    contentDescription = item.funName
                    setOnClickListener {
                        // The "more" row is closed first, as for the other menu keys, before the
                        // listener opens emoji or the clipboard.
                        showMore(false)
                        listener.onClickMenu(item.skbMenuMode)
                    }
                }
            }
        }
        (binding.keySwitch.parent as ViewGroup).addView(row, 0, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }
}
