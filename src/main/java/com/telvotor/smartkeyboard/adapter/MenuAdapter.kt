/*
 * Lists suggestion categories by name and highlights the one whose id matches selectItem with a
 * colour, bold text and a check icon. setData and setSelectItem replace state and redraw every
 * row; a row click moves the selection and reports the chosen bean's id, name and items to the
 * listener.
 */
package com.telvotor.smartkeyboard.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.databinding.ItemMenuBinding
import com.telvotor.smartkeyboard.entity.SuggestionListBean
import com.telvotor.smartkeyboard.entity.SuggestionListItemBean

class MenuAdapter(val context: Context, val listener: OnMenuClickListener?) :
    RecyclerView.Adapter<MenuAdapter.MenuViewHolder>() {

    inner class MenuViewHolder(val binding: ItemMenuBinding) :
        RecyclerView.ViewHolder(binding.root)

    private var selectItem: String = ""
    private var data: List<SuggestionListBean> = mutableListOf()

    fun setData(beans: List<SuggestionListBean>) {
        this.data = beans
        notifyDataSetChanged()
    }

    /**
     * Changes the highlight without calling the listener, so the owner can sync a selection it
     * already knows.
     */
    fun setSelectItem(id: String) {
        this.selectItem = id
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MenuViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return MenuViewHolder(
            DataBindingUtil.inflate<ItemMenuBinding>(
                inflater, R.layout.item_menu, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        val bean = data[position]
        holder.binding.clItem.text = bean.name

        // Recycled rows keep their old style, so both branches set the colour, icon visibility and
        // typeface.
        if (selectItem == bean.id) {
            holder.binding.clItem.setTextColor(context.getColor(R.color.item_text_color))
            holder.binding.ivSelect.visibility = View.VISIBLE
            holder.binding.clItem.setTypeface(null, Typeface.BOLD)
        } else {
            holder.binding.ivSelect.visibility = View.GONE
            holder.binding.clItem.setTextColor(context.getColor(R.color.F92929292))
            holder.binding.clItem.setTypeface(null, Typeface.NORMAL)
        }

        holder.binding.root.setOnClickListener {
            // Clicking the already selected row does nothing, so the listener fires only when the
            // selection actually changes.
            if (selectItem == bean.id) return@setOnClickListener
            selectItem = bean.id
            listener?.onMenuClick(selectItem, bean.name, bean.items)
            // A whole-list refresh is needed because the previously selected row, at an unknown
            // position, must lose its highlight.
            notifyDataSetChanged()
        }
    }

    fun interface OnMenuClickListener {
        fun onMenuClick(id: String, name: String, data: MutableList<SuggestionListItemBean>)
    }

}
