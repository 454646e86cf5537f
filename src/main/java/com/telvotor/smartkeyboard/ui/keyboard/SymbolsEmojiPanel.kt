/*
 * Builds its own vertical view: the item grid above, the tab bar below. Each tab carries its
 * group's items as its tag. Selecting a tab filters those items into items, which the single
 * ItemAdapter reads, so switching groups swaps the list and notifies. Item taps go to onItem, and
 * the bar's buttons to onDelete and onReturn. The listener is added after the tabs, so init shows
 * the first group itself.
 */
package com.telvotor.smartkeyboard.ui.keyboard

import android.annotation.SuppressLint
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.telvotor.smartkeyboard.databinding.SdkItemPagerSymbolsEmojiBinding
import com.telvotor.smartkeyboard.databinding.SdkItemRecyclerviewSymbolsEmojiBinding
import com.telvotor.smartkeyboard.databinding.SdkViewSymbolsEmojiTypeBinding
import com.telvotor.smartkeyboard.emoji.ImeEmojiCompat

/**
 * The emoji and symbol panel, shown in place of the keys: the items of one group, and under them
 * the groups as tabs between return and delete. The groups are the lines of the asset
 * symbols_emoji.txt: the tab title, then the items, split by spaces. Items the editor cannot show
 * are left out.
 */
class SymbolsEmojiPanel(
    context: Context,
    private val onItem: (String) -> Unit,
    onDelete: () -> Unit,
    onReturn: () -> Unit,
) {
    // TabLayout needs a Material theme, which the input method's context does not carry.
    private val inflater = LayoutInflater.from(ContextThemeWrapper(context, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar))
    private val page = SdkItemPagerSymbolsEmojiBinding.inflate(inflater)
    private val types = SdkViewSymbolsEmojiTypeBinding.inflate(inflater)
    /**
     * The filtered items of the shown group. The adapter reads this field directly.
     */
    private var items: List<String> = emptyList()

    val view = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        // Height 0 with weight 1 gives the grid all the height the tab bar leaves.
        addView(page.root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        addView(types.root)
    }

    init {
        page.emojiGroupRv.layoutManager = GridLayoutManager(context, COLUMNS)
        page.emojiGroupRv.adapter = ItemAdapter()
        // Each tab takes the group title as text and the items as tag. show reads the tag back.
        groups(context).forEach { types.tabSymbolsEmojiType.addTab(types.tabSymbolsEmojiType.newTab().setText(it.first).setTag(it.second)) }
        types.tabSymbolsEmojiType.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = show(tab)
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        types.ivSymbolsEmojiTypeDelete.setOnClickListener { onDelete() }
        types.ivSymbolsEmojiTypeReturn.setOnClickListener { onReturn() }
        // getTabAt(0) is null when the asset has no non-blank lines, and then nothing is shown.
        types.tabSymbolsEmojiType.getTabAt(0)?.let { show(it) }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun show(tab: TabLayout.Tab) {
        @Suppress("UNCHECKED_CAST")
        items = (tab.tag as List<String>).filter(ImeEmojiCompat::isSupported)
        page.emojiGroupRv.adapter?.notifyDataSetChanged()
        // Each group opens at its top, not at the scroll position of the previous group.
        page.emojiGroupRv.scrollToPosition(0)
    }

    private inner class ItemAdapter : RecyclerView.Adapter<ItemAdapter.Holder>() {
        inner class Holder(val item: SdkItemRecyclerviewSymbolsEmojiBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(SdkItemRecyclerviewSymbolsEmojiBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.item.gvItem.text = items[position]
            // The position is read at click time, so a reused holder sends the item it currently
            // shows.
            holder.item.root.setOnClickListener { onItem(items[holder.bindingAdapterPosition]) }
        }
    }

    companion object {
        private const val COLUMNS = 8

        /**
         * The asset is read each time a panel is built. The line "Title a b c" gives Title to [a,
         * b, c]; a line holding only a title gives an empty group.
         */
        private fun groups(context: Context) = context.assets.open("symbols_emoji.txt").bufferedReader().readLines()
            .filter { it.isNotBlank() }
            .map { line -> line.trim().split(' ').let { it.first() to it.drop(1) } }
    }
}
