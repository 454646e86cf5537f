/*
 * Shows recommended SuggestionListItemBean entries as chips and highlights the one whose id equals
 * selectItem. Unlike SceneAdapter, tapping a chip does not change the selection. It only reports
 * the item to the listener and redraws all rows. The highlight therefore moves only when some
 * caller assigns selectItem.
 */
package com.telvotor.smartkeyboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.databinding.ItemSceneRecommendBinding
import com.telvotor.smartkeyboard.entity.SuggestionListItemBean
import com.tools.base.BaseViewHolderWithBinding

class SceneRecommendAdapter(
    val context: Context,
    val listener: OnSceneClickListener?
) : RecyclerView.Adapter<BaseViewHolderWithBinding<ItemSceneRecommendBinding>>() {

    private var data: MutableList<SuggestionListItemBean> = ArrayList()

    /**
     * Assigning this does not refresh the list; the new highlight appears after setData or the
     * redraw that follows a tap.
     */
    public var selectItem = ""

    fun setData(beans:  MutableList<SuggestionListItemBean>) {
        this.data = beans
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolderWithBinding<ItemSceneRecommendBinding> {
        val binding: ItemSceneRecommendBinding =
            ItemSceneRecommendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolderWithBinding(binding)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolderWithBinding<ItemSceneRecommendBinding>,
        position: Int
    ) {
        val bean = data[position]

        holder.binding.clItem.text = bean.itemText
        // Both branches below set the color again, so this value never reaches the screen.
        holder.binding.clItem.setTextColor(context.getColor(R.color.item_text_color))

        // Color and background are set in both branches so recycled views drop an old highlight.
        if (selectItem == bean.id) {
            holder.binding.clItem.setTextColor(context.getColor(R.color.black))
            holder.binding.clItem.setBackgroundResource(R.drawable.bg_5e75f9_corner_10)
        } else {
            holder.binding.clItem.setTextColor(context.getColor(R.color.item_text_color))
            holder.binding.clItem.setBackgroundResource(R.drawable.white_r10)
        }

        // The redraw uses whatever selectItem the listener left, so a listener that doesn't set it
        // leaves the highlight unchanged.
        holder.binding.clItem.setOnClickListener {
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
