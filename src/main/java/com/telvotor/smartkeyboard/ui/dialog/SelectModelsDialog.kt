/*
 * Lists the models in a RecyclerView inside a fragment dialog. The selection flag is set on copies
 * of the given items, so the caller's list is left as it is. A tap updates the flags, stores the
 * choice and then reports it.
 */
package com.telvotor.smartkeyboard.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvotor.smartkeyboard.adapter.ModelsAdapter
import com.telvotor.smartkeyboard.databinding.DialogSelectModelsBinding
import com.telvotor.smartkeyboard.entity.ModelItem
import com.telvotor.smartkeyboard.utils.Data

/**
 * The AI models to pick from; the stored choice (Data.selectModel) is marked, a tap stores the new
 * one, closes the dialog and calls [onSelected].
 */
class SelectModelsDialog(
    private val models: List<ModelItem>,
    private val onSelected: () -> Unit
) : DialogFragment() {

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogSelectModelsBinding.inflate(inflater, container, false)
        val selected = Data.selectModel.model
        // Marks the item whose model equals the stored one; if none matches, nothing is marked.
        val data = models.map { it.copy(isSelected = it.model == selected) }.toMutableList()
        val adapter = ModelsAdapter(data)
        adapter.setOnItemClickListener(object : ModelsAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Exactly the tapped row is flagged, so data[position] is stored with isSelected
                // true.
                data.forEachIndexed { index, item -> item.isSelected = index == position }
                adapter.notifyDataSetChanged()
                Data.selectModel = data[position]
                dismiss()
                // Called after the new model is stored, so the callback can read Data.selectModel.
                onSelected()
            }
        })
        binding.rvModels.layoutManager = LinearLayoutManager(requireContext())
        binding.rvModels.adapter = adapter
        binding.close.setOnClickListener { dismiss() }
        return binding.root
    }
}
