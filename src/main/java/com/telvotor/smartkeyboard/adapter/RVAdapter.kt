/*
 * Inflates item_profile rows, one per ProfileItem in the given list, and caches their child views
 * in Holder. Binding leaves rows as inflated, so the list only sets the row count.
 */
package com.telvotor.smartkeyboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.telvotor.smartkeyboard.R
import com.telvotor.smartkeyboard.entity.ProfileItem

class RVAdapter(private val context: Context, private val list: MutableList<ProfileItem>) :
    RecyclerView.Adapter<RVAdapter.Holder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val v = LayoutInflater.from(context).inflate(R.layout.item_profile, parent, false)
        return Holder(v)
    }

    override fun getItemCount(): Int = list.size

    /**
     * Binds nothing, so every row shows the layout's own content.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
    }

    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per holder from the inflated row passed in as the constructor
         * parameter.
         */
        val itemOther: LinearLayout = itemView.findViewById(R.id.item_other)
        val itemView: LinearLayout = itemView.findViewById(R.id.item_view)
        val itemEdit: ImageView = itemView.findViewById(R.id.item_edit)
        val itemDel: ImageView = itemView.findViewById(R.id.item_del)
    }
}
