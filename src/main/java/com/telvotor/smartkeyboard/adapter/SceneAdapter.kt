/*
 * Shows a list of SuggestionListItemBean entries as chips and highlights the one whose id matches
 * selectItem. The selection is stored here as an id plus a display name. It changes through
 * setSelectItem or a tap on a chip. A tap updates both fields, tells the listener, then redraws
 * every row so the old highlight is cleared.
 */
package com.telvotor.smartkeyboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.databinding.ItemSceneBinding
import com.telvotor.smartkeyboard.entity.SuggestionListItemBean
import com.tools.base.BaseViewHolderWithBinding

class SceneAdapter(
    val context: Context,
    val listener: OnSceneClickListener?
) : RecyclerView.Adapter<BaseViewHolderWithBinding<ItemSceneBinding>>() {

    /**
     * Binding overwrites this with the bound item's text when its id matches, so it can drift from
     * the name passed to setSelectItem.
     */
    public var selectName = ""
        private set
    private var data: MutableList<SuggestionListItemBean> = ArrayList()
    private var selectItem = ""

    /**
     * Keeps the caller's list itself, so later changes to it show on the next refresh.
     */
    fun setData(beans: MutableList<SuggestionListItemBean>) {
        data = beans
        notifyDataSetChanged()
    }

    /**
     * If no item has this id, nothing is highlighted, but selectName still keeps the given name.
     */
    public fun setSelectItem(id: String,name:String) {
        selectItem = id
        selectName = name
        notifyDataSetChanged()
    }
    public fun getSelectId() :String{
        return selectItem
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolderWithBinding<ItemSceneBinding> {
        val binding: ItemSceneBinding =
            ItemSceneBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolderWithBinding(binding)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolderWithBinding<ItemSceneBinding>,
        position: Int
    ) {
        val bean = data[position]

        // Both branches set visibility because recycled views keep their previous state.
        if (bean.is_new) {
            holder.binding.newItem.visibility = View.VISIBLE
        } else {
            holder.binding.newItem.visibility = View.GONE
        }

        holder.binding.clItem.text = bean.itemText

        if (selectItem == bean.id) {
            selectName = bean.itemText
            holder.binding.clItem.setTextColor(context.getColor(R.color.black))
            holder.binding.clItem.setBackgroundResource(R.drawable.bg_5e75f9_corner_10)
        } else {
            holder.binding.clItem.setTextColor(context.getColor(R.color.item_text_color))
            holder.binding.clItem.setBackgroundResource(R.drawable.white_r10)
        }

        // Selection is recorded before the listener runs, so getSelectId inside the callback
        // returns the tapped id.
        holder.binding.clItem.setOnClickListener {
            selectItem = bean.id
            selectName = bean.itemText
            listener?.onSceneClick(bean)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    interface OnSceneClickListener {
        fun onSceneClick(bean: SuggestionListItemBean)
    }
}
