/*
 * Lists drivers by name for selection, narrows them by a search text and reports the tapped driver
 * through a callback. filterDrivers always filters the full listDrivers and swaps the result into
 * driversFilter. getItemCount and onBindViewHolder read driversFilter, and filterDrivers then
 * redraws every row.
 */
package br.com.talvatro.mobile.ui.recyclerview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.talvatro.mobile.databinding.ItemDriverBinding
import br.com.talvatro.mobile.extension.removeAccents
import br.com.talvatro.mobile.model.ModelDriver

class AdapterSelectDriver(
    private val context: Context,
    private val listDrivers: MutableList<ModelDriver>
) : RecyclerView.Adapter<AdapterSelectDriver.AdapterSelectDriverViewHolder>() {
    private var callback: ((ModelDriver) -> Unit)? = null
    /**
     * Starts as the same list object as listDrivers, so every driver shows until the first filter
     * call.
     */
    private var driversFilter = listDrivers

    class AdapterSelectDriverViewHolder(
        private val context: Context,
        private val callback: ((ModelDriver) -> Unit)?,
        binding: ItemDriverBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        private val nome = binding.itemSelectName
        fun bind(modelDriver: ModelDriver) {
            callback?.let { callback ->
                itemView.setOnClickListener { callback.invoke(modelDriver) }
            }
            nome.text = modelDriver.nome
        }
    }

    fun setOnClickListener(callback: ((ModelDriver) -> Unit)?) {
        this.callback = callback
    }

    fun filterDrivers(text: String) {
        // The name and the search text both go through removeAccents before a case-insensitive
        // contains check, and a driver whose nome is null never matches.
        val filteredList = listDrivers.filter {
            it.nome?.removeAccents()?.contains(text.removeAccents(), true) ?: false
        }.toMutableList()
        driversFilter = filteredList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return driversFilter.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterSelectDriverViewHolder {
        val binding = ItemDriverBinding.inflate(LayoutInflater.from(context), parent, false)
        // The callback is captured here, so setOnClickListener must be called before rows are
        // created for it to take effect.
        return AdapterSelectDriverViewHolder(context, callback, binding)
    }

    override fun onBindViewHolder(holder: AdapterSelectDriverViewHolder, position: Int) {
        holder.bind(driversFilter[position])
    }


}
