/*
 * Lists polish suggestions as tappable text rows and forwards a tap on a new row to
 * OnPolishClickListener with the row's content and position. lastSelectItem remembers the last
 * tapped position so that repeated taps on it are ignored until clearStatus resets it.
 */
package com.telvotor.smartkeyboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.databinding.ItemPolishBinding
import com.telvotor.smartkeyboard.entity.Item

class PolishAdapter(val context: Context, val listener: OnPolishClickListener?) :
    RecyclerView.Adapter<PolishAdapter.PolishViewHolder>() {
    /**
     * setData stores the caller's list itself rather than a copy.
     */
    private var data: List<Item> = arrayListOf()
    /**
     * -1 means no row has been tapped yet; clearStatus restores this without notifying.
     */
    private var lastSelectItem: Int = -1

    fun setData(beans: List<Item>) {
        this.data = beans
        notifyDataSetChanged()
    }

    fun clearStatus() {
        lastSelectItem = -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PolishViewHolder {
        val binding = DataBindingUtil.inflate<ItemPolishBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_polish, parent, false
        )
        return PolishViewHolder(binding!!)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: PolishViewHolder, position: Int) {
        val item = data[position]
        holder.binding.clItem.text = item.message.content
        // Color and background are reset on every bind, so all rows look the same whether or not
        // they were tapped.
        holder.binding.clItem.setTextColor(context.getColor(R.color.item_text_color))
        holder.binding.clItem.setBackgroundResource(R.drawable.polish_white_bg)
        holder.binding.clItem.setOnClickListener {
            // Uses the position captured at bind time; a second tap on the same row does nothing
            // until another row is tapped or clearStatus runs.
            if (lastSelectItem != position) {
                lastSelectItem = position
                listener?.onPolishClick(item.message.content, position)
                notifyDataSetChanged()
            }

        }
    }

    inner class PolishViewHolder(val binding: ItemPolishBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }


    interface OnPolishClickListener {
        fun onPolishClick(text: String?, pos: Int)
    }

}
