/*
 * RecyclerView holder that finds child views by id once and caches them, and runs an optional
 * setup block from its constructor.
 */
package com.tools.base

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 描述　: 列表ViewHolder
 */
open class BaseViewHolder(
    itemView: View,
    // 需要在ViewHolder中初始化内部的布局View
    initBlock: ((BaseViewHolder) -> Unit)? = null
) : RecyclerView.ViewHolder(itemView) {

    // 在initBlock之前创建，使initBlock中可以调用getView
    private val viewList: SparseArray<View> = SparseArray<View>()

    init {
        initBlock?.invoke(this)
    }

    /**
     * Only non-null lookups are cached, so a missing id is searched again on every call; T is
     * unchecked, so a wrong type fails where the result is used.
     */
    fun <T : View> getView(resId: Int): T? {
        var view: View? = viewList.get(resId)
        if (view == null) {
            view = itemView.findViewById(resId)
            if (view != null) {
                viewList.put(resId, view)
            }
        }
        return view as T?
    }
}
