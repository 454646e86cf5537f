/*
 * Feeds a RecyclerView five fixed evaluation pictures, one item per picture. The item count is the
 * list size, so position always indexes the list within range.
 */
package com.telvotor.smartkeyboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.databinding.ItemEvaluateBinding
import com.tools.base.BaseViewHolderWithBinding

/**
 * The users' evaluations shown on the subscription page, one picture each.
 */
class EvaluateAdapter(private val context: Context) :
    RecyclerView.Adapter<BaseViewHolderWithBinding<ItemEvaluateBinding>>() {
    /**
     * The list order is the display order. Adding a picture needs only a new entry, because
     * getItemCount follows the list.
     */
    private val images = listOf(
        R.mipmap.img_evaluate_1, R.mipmap.img_evaluate_2, R.mipmap.img_evaluate_3,
        R.mipmap.img_evaluate_4, R.mipmap.img_evaluate_5
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BaseViewHolderWithBinding(ItemEvaluateBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolderWithBinding<ItemEvaluateBinding>, position: Int) {
        holder.binding.ivEvalute.setImageResource(images[position])
    }

    override fun getItemCount(): Int = images.size
}
