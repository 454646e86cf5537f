/*
 * Builds one view per keyboard layout, caches it, and swaps it into the InputViewParent. Call
 * setData first: until a parent and InputView are set, switchKeyboard only records the layout. The
 * keyboards map holds what the parent shows. keyViews holds the SoftKeyboardView inside each one,
 * so refreshKeys can redraw the current keys. The 9-key Chinese layout also keeps its prefix list,
 * which showPrefixes fills. clearKeyboard empties all three.
 */
package com.telvotor.smartkeyboard.ui.keyboard

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvotor.smartkeyboard.adapter.PrefixAdapter
import com.telvotor.smartkeyboard.databinding.SdkViewRvPrefixBinding
import com.telvotor.smartkeyboard.manager.InputModeSwitcherManager
import com.telvotor.smartkeyboard.ui.keyboard.container.InputViewParent
import com.telvotor.smartkeyboard.utils.KeyboardLoaderUtil
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * Shows the keyboard of a layout in the InputViewParent. Keyboard views are built once per layout
 * and kept until clearKeyboard. The 9-key layout has the prefix list at its left.
 */
class KeyboardManager private constructor() {
    private var parent: InputViewParent? = null
    private var inputView: InputView? = null
    /**
     * Layout id to the view given to the parent. For LAYOUT_T9_CN this is the LinearLayout that
     * wraps the prefix list and the keys.
     */
    private val keyboards = HashMap<Int, View>()
    /**
     * Kept apart from keyboards because the T9 wrapper hides the SoftKeyboardView that refreshKeys
     * needs.
     */
    private val keyViews = HashMap<Int, SoftKeyboardView>()
    private var prefixView: SwipeRecyclerView? = null

    fun setData(parent: InputViewParent, inputView: InputView) {
        this.parent = parent
        this.inputView = inputView
        // The cached views were built with the previous InputView as context and responder, so
        // they are dropped.
        clearKeyboard()
    }

    fun switchKeyboard(layout: Int) {
        // Set before the null checks, so the layout is recorded even when nothing can be shown
        // yet.
        InputModeSwitcherManager.skbLayout = layout
        val parent = parent ?: return
        val inputView = inputView ?: return
        // getOrPut builds the view only on the first switch to this layout. Later switches reuse
        // it.
        parent.show(keyboards.getOrPut(layout) { create(layout, inputView) })
        inputView.updateSkbLayout()
    }

    private fun create(layout: Int, inputView: InputView): View {
        val keys = SoftKeyboardView(inputView.context, KeyboardLoaderUtil.instance.getSoftKeyboard(layout), inputView)
        keyViews[layout] = keys
        if (layout != InputModeSwitcherManager.LAYOUT_T9_CN) return keys
        val prefix = SdkViewRvPrefixBinding.inflate(LayoutInflater.from(inputView.context)).rvPrefix
        prefix.layoutManager = LinearLayoutManager(inputView.context)
        prefix.setOnItemClickListener { _, position -> inputView.onPrefixClick(position) }
        prefixView = prefix
        return LinearLayout(inputView.context).apply {
            // Width 0 lets weights decide: 1 and 4 give the prefix list a fifth of the width and
            // the keys four fifths.
            addView(prefix, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
            addView(keys, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 4f))
        }
    }

    /** Shows a panel (emoji and symbols, models) in place of the keys, until the next switchKeyboard. */
    fun showPanel(panel: View) {
        parent?.show(panel)
    }

    /** Puts texts in the 9-key side list. */
    fun showPrefixes(texts: Array<String>) {
        prefixView?.adapter = PrefixAdapter(prefixView?.context, texts)
    }

    /** Redraws the keys after a state their icons show has changed. */
    fun refreshKeys() {
        keyViews[InputModeSwitcherManager.skbLayout]?.invalidate()
    }

    fun clearKeyboard() {
        keyboards.clear()
        keyViews.clear()
        // The old prefix list belonged to a dropped view, so showPrefixes does nothing until the
        // T9 layout is built again.
        prefixView = null
    }

    companion object {
        val instance by lazy { KeyboardManager() }
    }
}
