/*
 * Shows one row per ModelTrackedCommandItem with no click handling. It only reads the list it is
 * given.
 */
package br.com.talvatro.mobile.ui.recyclerview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.talvatro.mobile.databinding.ItemCommandOutputBinding
import br.com.talvatro.mobile.model.ModelTrackedCommandItem

/**
 * The tracked item's output ports: port number and its description.
 */
class AdapterCommandOutput(
    private val context: Context,
    private val outputs: List<ModelTrackedCommandItem>
) : RecyclerView.Adapter<AdapterCommandOutput.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemCommandOutputBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = outputs.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val output = outputs[position]
        // text takes a CharSequence, so the port value is turned into a String first.
        holder.binding.itemCommandOutput.text = output.output.toString()
        holder.binding.itemCommandDescription.text = output.outputDescription
    }

    class ViewHolder(val binding: ItemCommandOutputBinding) : RecyclerView.ViewHolder(binding.root)
}
