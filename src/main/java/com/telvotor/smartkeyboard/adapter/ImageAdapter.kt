/*
 * Shows picked image URIs in a RecyclerView plus a trailing add cell, all from the one item_image
 * layout. The adapter only reads data; the registered OnItemClickListener receives add and delete
 * requests, and its owner must change the list and notify the adapter so the count and the n/4
 * label refresh.
 */
package com.telvotor.smartkeyboard.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.databinding.ItemImageBinding

class ImageAdapter(val data: List<Uri>) :
    RecyclerView.Adapter<ImageAdapter.ViewHolder>() {

    enum class ImageType(val type: Int) {
        EMPTY(0), IMAGE(1)
    }

    inner class ViewHolder(val binding: ItemImageBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun setOnItemClickListener(mOnItemClick: OnItemClickListener?) {
        this.mOnItemClick = mOnItemClick
    }

    private var mOnItemClick: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return ViewHolder(
            DataBindingUtil.inflate<ItemImageBinding>(
                inflater, R.layout.item_image, parent, false
            )
        )
    }

    /**
     * Positions past the list end are the add cell: with 2 URIs, positions 0 and 1 are IMAGE and
     * position 2 is EMPTY.
     */
    override fun getItemViewType(position: Int): Int {
        if (data.isEmpty()) return ImageType.EMPTY.type
        return if (position < data.size) ImageType.IMAGE.type else ImageType.EMPTY.type
    }

    /**
     * One extra slot is kept for the add cell and dropped once exactly four images are shown, so 2
     * URIs give 3 items and 4 URIs give 4.
     */
    override fun getItemCount(): Int {
        if (data.size == 4) return data.size
        return data.size + 1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Both view types share one layout, so each bind must set every visibility again, because
        // a recycled holder keeps its last state.
        if (getItemViewType(position) == ImageType.EMPTY.type) {
            holder.binding.llEmpty.visibility = View.VISIBLE
            holder.binding.ivImage.visibility = View.GONE
            holder.binding.imageView14.visibility = View.GONE
        } else {
            holder.binding.llEmpty.visibility = View.GONE
            holder.binding.ivImage.visibility = View.VISIBLE
            holder.binding.imageView14.visibility = View.VISIBLE
            holder.binding.ivImage.setImageURI(data[position])
        }

        holder.binding.tvImageNum.text = "${data.size}/4"

        //添加图片
        holder.binding.llEmpty.setOnClickListener {
            mOnItemClick?.onAddImage()
        }

        //删除图片
        holder.binding.imageView14.setOnClickListener {
            mOnItemClick?.onDeleteImage(position)
        }
    }


    interface OnItemClickListener {
        fun onAddImage()

        fun onDeleteImage(position: Int)
    }
}
