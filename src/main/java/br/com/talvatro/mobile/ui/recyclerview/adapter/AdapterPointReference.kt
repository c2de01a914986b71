/*
 * Filters on read: shown() rebuilds the filtered list on every getItemCount and onBindViewHolder
 * call, so there is no second copy to keep in step with the caller's list. filterItems only stores
 * the accent-free text and asks for a full rebind.
 */
package br.com.talvatro.mobile.ui.recyclerview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.databinding.ItemListPointReferenceBinding
import br.com.talvatro.mobile.extension.removeAccents
import br.com.talvatro.mobile.model.ModelPointReference

/**
 * Reference points. Shows the caller's list (refilled in place) narrowed by the last filterItems
 * text, matched against description, address and type, ignoring case and accents.
 */
class AdapterPointReference(
    private val context: Context,
    private val points: List<ModelPointReference>
) : RecyclerView.Adapter<AdapterPointReference.ViewHolder>() {

    /**
     * Kept without accents. An empty string turns filtering off and shows the whole list.
     */
    private var filter = ""
    private var callback: ((ModelPointReference) -> Unit)? = null

    /**
     * A null address is matched as an empty string, never as the placeholder text shown for it.
     * Both sides lose their accents, so "sao" matches a description "São Paulo". getItemCount and
     * onBindViewHolder each rebuild the list, so positions agree only while neither the list nor
     * the filter changes between them.
     */
    private fun shown() = if (filter.isEmpty()) points else points.filter { point ->
        listOf(point.description, point.address ?: "", point.type).any {
            it.removeAccents().contains(filter, ignoreCase = true)
        }
    }

    fun filterItems(text: String) {
        filter = text.removeAccents()
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(callback: (ModelPointReference) -> Unit) {
        this.callback = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemListPointReferenceBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = shown().size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val point = shown()[position]
        with(holder.binding) {
            itemPointReferenceDescription.text = point.description
            itemPointReferenceAddress.text = point.address ?: context.getString(R.string.enderecoNaoCadastrado)
            itemPointReferenceType.text = point.type
        }
        holder.itemView.setOnClickListener { callback?.invoke(point) }
    }

    class ViewHolder(val binding: ItemListPointReferenceBinding) : RecyclerView.ViewHolder(binding.root)
}
