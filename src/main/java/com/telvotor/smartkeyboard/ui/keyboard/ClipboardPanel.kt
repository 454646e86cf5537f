/*
 * Keeps the clipboard history as one list. The list is read from MMKV once, when the panel is
 * built, and written back as JSON after every change through changed(), which also redraws the
 * list and swaps in the empty view. Deleting goes through one confirm view whose target is held in
 * toDelete, so a row's bin and the clear button share the same OK and return buttons.
 */
package com.telvotor.smartkeyboard.ui.keyboard

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.databinding.ItemCandidaterBarBinding
import com.telvotor.smartkeyboard.databinding.ItemClipboardHistoryBinding
import com.telvotor.smartkeyboard.entity.ClipBoardDataBean
import com.telvotor.smartkeyboard.interfaces.CandidateViewListener
import com.telvotor.smartkeyboard.utils.MMKvUtils

/**
 * The clipboard history in the bar's cl_clipboard, in place of the keys: copied texts, newest
 * first, kept across starts. A tap commits one and goes back to the keys; the pin keeps it when the history is cleared; the
 * bin deletes one and "清空" all that are not kept, each after the confirm (dialog_delete).
 */
class ClipboardPanel(
    private val bar: ItemCandidaterBarBinding,
    private val listener: CandidateViewListener,
    private val commit: (String) -> Unit,
) {
    /**
     * Stored under KEY as a JSON array; when nothing is stored, the default "[]" gives an empty
     * list.
     */
    private val items: MutableList<ClipBoardDataBean> =
        GsonUtils.fromJson<List<ClipBoardDataBean>>(MMKvUtils.getString(KEY, "[]"), GsonUtils.getListType(ClipBoardDataBean::class.java)).toMutableList()

    /** The row waiting for the confirm, or null when the whole history (but kept rows) is. */
    private var toDelete: ClipBoardDataBean? = null

    init {
        bar.rvClipboardList.layoutManager = LinearLayoutManager(bar.root.context)
        bar.rvClipboardList.adapter = HistoryAdapter()
        bar.ivCloseClipboard.setOnClickListener { show(false) }
        bar.close.setOnClickListener { confirmDelete(null) }
        // Return hides the confirm and deletes nothing; the next confirmDelete sets toDelete
        // again.
        bar.tvReturn.setOnClickListener { bar.dialogDelete.visibility = View.GONE }
        bar.tvOk.setOnClickListener {
            // Pinned rows survive a clear, but a single row is removed even when pinned.
            toDelete.let { row -> if (row == null) items.removeAll { !it.isKeep } else items.remove(row) }
            bar.dialogDelete.visibility = View.GONE
            changed()
        }
    }

    fun show(visible: Boolean) {
        bar.clClipboard.visibility = if (visible) View.VISIBLE else View.GONE
        bar.dialogDelete.visibility = View.GONE
        // The keys are hidden while the panel shows and come back when it closes.
        listener.onShowKeyBoard(!visible)
        changed()
    }

    /** A text copied again moves to the top, keeping its pin. */
    fun add(text: String) {
        // An existing row is reused with its id and pin; a new row gets the current time in
        // milliseconds as its id. E.g. history [B, A] becomes [A, B] after add("A").
        val row = items.firstOrNull { it.copyContent == text } ?: ClipBoardDataBean(System.currentTimeMillis().toString(), text)
        items.remove(row)
        items.add(0, row)
        changed()
    }

    private fun confirmDelete(row: ClipBoardDataBean?) {
        toDelete = row
        bar.dialogDelete.visibility = View.VISIBLE
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun changed() {
        // The whole list is saved each time, so the stored copy matches what is shown after every
        // change.
        MMKvUtils.putString(KEY, GsonUtils.toJson(items))
        bar.rvClipboardList.adapter?.notifyDataSetChanged()
        bar.empty.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        bar.rvClipboardList.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
    }

    private inner class HistoryAdapter : RecyclerView.Adapter<HistoryAdapter.Holder>() {
        inner class Holder(val item: ItemClipboardHistoryBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemClipboardHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val row = items[position]
            holder.item.clItem.text = row.copyContent
            holder.item.iconMore.setImageResource(if (row.isKeep) R.mipmap.icon_clipboard_more_select else R.mipmap.icon_clipboard_more)
            holder.item.root.setOnClickListener {
                // A row with no text commits nothing but still closes the panel.
                row.copyContent?.let(commit)
                show(false)
            }
            holder.item.iconMore.setOnClickListener {
                row.isKeep = !row.isKeep
                changed()
            }
            // The bin captures the row itself rather than its position, and OK removes that row by
            // value.
            holder.item.iconItemDelete.setOnClickListener { confirmDelete(row) }
        }
    }

    companion object {
        private const val KEY = "clipboardHistory"
    }
}
