package br.com.talvatro.mobile.ui.recyclerview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.talvatro.mobile.databinding.ItemDdiBinding
import br.com.talvatro.mobile.extension.removeAccents
import br.com.talvatro.mobile.extension.toDDIExpanded
import br.com.talvatro.mobile.model.ModelDDI

/**
 * Country calling codes. Shows the caller's list (filled in place) narrowed by the last
 * filterItems text, matched against the country (ignoring case and accents) or the code. A row with
 * no code is a separator.
 */
class AdapterDDI(
    private val context: Context,
    private val listDDI: List<ModelDDI>
) : RecyclerView.Adapter<AdapterDDI.ViewHolder>() {

    private var filter = ""
    private var callback: ((ModelDDI) -> Unit)? = null

    /**
     * Recomputed on every call. getItemCount and onBindViewHolder must both use shown() so
     * positions match, and each bind re-filters the whole list.
     */
    private fun shown() = if (filter.isEmpty()) listDDI else listDDI.filter {
        // The code is a plain substring match, so "55" matches both "55" and "355".
        it.country.removeAccents().contains(filter, ignoreCase = true) || it.ddi.contains(filter)
    }

    fun filterItems(text: String) {
        // Accents are stripped from the filter once here and from each country per comparison, so
        // typed text matches with or without accents.
        filter = text.removeAccents()
        // A full refresh, since the filtered size can change arbitrarily.
        notifyDataSetChanged()
    }

    fun setOnCLickListener(callback: (ModelDDI) -> Unit) {
        this.callback = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemDdiBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = shown().size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val ddi = shown()[position]
        holder.binding.itemDDICountry.text = ddi.country
        holder.binding.itemDDINumber.text = ddi.ddi.toDDIExpanded()
        // The ("-", "") row only separates the preselected entry from the list: it cannot be picked.
        holder.itemView.setOnClickListener { if (ddi.ddi.isNotEmpty()) callback?.invoke(ddi) }
        // Must follow setOnClickListener, which makes the view clickable again. This keeps the
        // separator from showing press feedback.
        holder.itemView.isClickable = ddi.ddi.isNotEmpty()
    }

    class ViewHolder(val binding: ItemDdiBinding) : RecyclerView.ViewHolder(binding.root)
}
