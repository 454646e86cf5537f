/*
 * Shows model icons and names, and marks each item whose isSelected flag is set with a background
 * and a check icon. The adapter never changes isSelected itself; clicks only report a position, so
 * the listener's owner must update the flags in data and notify the adapter.
 */
package com.telvotor.smartkeyboard.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.databinding.ItemModelBinding
import com.telvotor.smartkeyboard.entity.ModelItem
import com.tools.base.ext.load

class ModelsAdapter(
    val data: MutableList<ModelItem>
) :
    RecyclerView.Adapter<ModelsAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemModelBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun setOnItemClickListener(mOnItemClick: OnItemClickListener?) {
        this.mOnItemClick = mOnItemClick
    }

    private var mOnItemClick: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return ViewHolder(
            DataBindingUtil.inflate<ItemModelBinding>(
                inflater, R.layout.item_model, parent, false
            )
        )
    }

    override fun getItemCount(): Int = data.size

    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        var item = data[position]
        holder.binding.ivImage.load(item.icon)
        holder.binding.tvModelName.text = item.name
        // Resource 0 clears the background, so recycled unselected rows lose the highlight.
        holder.binding.root.setBackgroundResource(if (item.isSelected) R.drawable.f5e75f9_r11_a18 else 0)
        holder.binding.ivSelect.visibility = if (item.isSelected) View.VISIBLE else View.GONE

        //选择型号
        holder.binding.root.setOnClickListener {
            // Reports only the index into data and leaves selection and any other effect to the
            // listener; with no listener set, the click is ignored.
            mOnItemClick?.onItemClick(position)
        }
    }


    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
