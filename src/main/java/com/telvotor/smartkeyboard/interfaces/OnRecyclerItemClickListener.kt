/*
 * Reports a RecyclerView item click with its adapter, view and position.
 */
package com.telvotor.smartkeyboard.interfaces

import android.view.View
import androidx.recyclerview.widget.RecyclerView

interface OnRecyclerItemClickListener {
    fun onItemClick(parent: RecyclerView.Adapter<*>, v: View, position: Int)
}
