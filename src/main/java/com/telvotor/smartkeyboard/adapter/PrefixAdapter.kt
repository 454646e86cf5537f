/*
 * Shows a fixed array of strings as rows of EmojiTextView, each passed through
 * StringUtils.sbc2dbcCase and colored with the active key text color.
 */
package com.telvotor.smartkeyboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.emoji2.widget.EmojiTextView
import androidx.recyclerview.widget.RecyclerView
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.config.key.KeyUIStyleManager
import com.telvotor.smartkeyboard.utils.StringUtils

class PrefixAdapter(context: Context?, private val mDatas: Array<String>) :
    RecyclerView.Adapter<PrefixAdapter.SymbolTypeHolder?>() {
    private val inflater: LayoutInflater
    /**
     * Read once when the adapter is built, so a later change of the active style does not reach
     * existing holders.
     */
    private val textColor = KeyUIStyleManager.getActiveKeyUIStyle().keyTextColor

    init {
        inflater = LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SymbolTypeHolder {
        return SymbolTypeHolder(
            inflater.inflate(
                R.layout.sdk_item_list_alpha_symbol_noraml,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: SymbolTypeHolder, position: Int) {
        holder.tvSymbolType.text = StringUtils.sbc2dbcCase(mDatas[position])
    }

    override fun getItemCount(): Int {
        return mDatas.size
    }

    inner class SymbolTypeHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The row layout must give android.R.id.text1 as an EmojiTextView, or this lookup fails
         * when the holder is created.
         */
        var tvSymbolType: EmojiTextView = view.findViewById<EmojiTextView>(android.R.id.text1)

        init {
            // Color is applied once per created holder, not on each bind.
            tvSymbolType.setTextColor(textColor)
        }
    }
}
