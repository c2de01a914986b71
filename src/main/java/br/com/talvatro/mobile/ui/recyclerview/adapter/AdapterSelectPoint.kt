/*
 * Lists reference points by description for selection, narrows them by a search text and reports
 * the tapped point through a callback. filterPoint always filters the full listPoints and stores
 * the result in pointsReferenceFilter. getItemCount and onBindViewHolder read
 * pointsReferenceFilter, and filterPoint then redraws every row. Rows reuse the driver item layout
 * and show only the description.
 */
package br.com.talvatro.mobile.ui.recyclerview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.talvatro.mobile.databinding.ItemDriverBinding
import br.com.talvatro.mobile.extension.removeAccents
import br.com.talvatro.mobile.model.ModelPointReference

class AdapterSelectPoint(
    private val context: Context,
    private val listPoints: MutableList<ModelPointReference>
) : RecyclerView.Adapter<AdapterSelectPoint.AdapterSelectPointViewHolder>() {
    private var callback: ((ModelPointReference) -> Unit)? = null
    /**
     * Starts as the same list object as listPoints, so every point shows until filterPoint is
     * first called.
     */
    private var pointsReferenceFilter = listPoints

    class AdapterSelectPointViewHolder(
        val context: Context,
        private val callback: ((ModelPointReference) -> Unit)?,
        binding: ItemDriverBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val name = binding.itemSelectName

        fun bind(modelPointReference: ModelPointReference) {
            callback?.let { callback ->
                itemView.setOnClickListener { callback.invoke(modelPointReference) }
            }
            name.text = modelPointReference.description
        }
    }

    fun setOnClickListener(callback: ((ModelPointReference) -> Unit)?) {
        this.callback = callback
    }

    fun filterPoint(text: String) {
        // The description and the search text both go through removeAccents before a
        // case-insensitive contains check, and a point whose description is null never matches.
        val filteredList = listPoints.filter {
            it.description?.removeAccents()?.contains(text.removeAccents(), true) ?: false
        }.toMutableList()
        pointsReferenceFilter = filteredList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterSelectPointViewHolder {
        val binding = ItemDriverBinding.inflate(LayoutInflater.from(context), parent, false)
        // The callback is captured at creation, so setOnClickListener must run before rows are
        // built.
        return AdapterSelectPointViewHolder(context, callback, binding)
    }

    override fun onBindViewHolder(holder: AdapterSelectPointViewHolder, position: Int) {
        holder.bind(pointsReferenceFilter[position])
    }

    override fun getItemCount(): Int {
        return pointsReferenceFilter.size
    }


}
