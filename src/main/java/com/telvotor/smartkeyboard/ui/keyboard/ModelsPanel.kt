/*
 * Builds the model picker into a FrameLayout, view, for the caller to show. init wires the list,
 * the close button and the tap handler, then starts load on the main scope. The adapter holds the
 * data list itself, so load fills that list in place and notifies. Both close and a pick call
 * onClose; only a pick writes Data.selectModel.
 */
package com.telvotor.smartkeyboard.ui.keyboard

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvotor.smartkeyboard.adapter.ModelsAdapter
import com.telvotor.smartkeyboard.databinding.DialogSelectModelsBinding
import com.telvotor.smartkeyboard.entity.ModelItem
import com.telvotor.smartkeyboard.net.apiService
import com.telvotor.smartkeyboard.utils.Data
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The AI models to pick from, shown in place of the keys: the app API's list with the stored
 * choice (Data.selectModel) marked. A tap marks and stores the new one and goes back to the keys.
 */
class ModelsPanel(context: Context, private val onClose: () -> Unit) {
    val view = FrameLayout(context)
    private val binding = DialogSelectModelsBinding.inflate(LayoutInflater.from(context), view, true)
    private val data = mutableListOf<ModelItem>()
    private val adapter = ModelsAdapter(data)

    init {
        adapter.setOnItemClickListener(object : ModelsAdapter.OnItemClickListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onItemClick(position: Int) {
                // Only the tapped item stays marked. Tapping position 2 of 4 leaves the flags
                // false, false, true, false.
                data.forEachIndexed { index, item -> item.isSelected = index == position }
                adapter.notifyDataSetChanged()
                Data.selectModel = data[position]
                onClose()
            }
        })
        binding.rvModels.layoutManager = LinearLayoutManager(context)
        binding.rvModels.adapter = adapter
        binding.close.setOnClickListener { onClose() }
        (binding.root.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER
        load()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun load() = MainScope().launch {
        // If the request throws or gives no item list, the list falls back to the stored model
        // alone.
        val models = runCatching { apiService.getModels().data?.items }.getOrNull() ?: listOf(Data.selectModel)
        val selected = Data.selectModel.model
        // copy leaves the fetched items untouched. It marks the one whose model equals the stored
        // choice's model.
        data.addAll(models.map { it.copy(isSelected = it.model == selected) })
        adapter.notifyDataSetChanged()
    }
}
