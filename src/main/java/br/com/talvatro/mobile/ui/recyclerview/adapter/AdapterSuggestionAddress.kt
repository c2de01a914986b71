/*
 * Shows a fixed list of address suggestions in a RecyclerView, one row per address, with a
 * headline line and the full formatted address below it. The callback given to setOnCLickListener
 * is copied into each ViewHolder when that holder is created, so it must be set before rows are
 * first laid out; holders built earlier keep a null callback and their rows stay unclickable.
 */
package br.com.talvatro.mobile.ui.recyclerview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.talvatro.mobile.databinding.ItemSuggestionAddressBinding
import br.com.talvatro.mobile.model.ModelAddress

class AdapterSuggestionAddress(
    private val context: Context,
    private val addresses: List<ModelAddress>
) : RecyclerView.Adapter<AdapterSuggestionAddress.ViewHolder>() {

    private var callback: ((ModelAddress) -> Unit)? = null
    fun setOnCLickListener(callback: (ModelAddress) -> Unit) {
        this.callback = callback
    }

    class ViewHolder(
        binding: ItemSuggestionAddressBinding,
        val context: Context,
        private val callback: ((ModelAddress) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {
        private val textAddress: TextView = binding.itemSuggestionAddress
        private val textCity: TextView = binding.itemSuggestionCity

        fun bindView(address: ModelAddress) {
            // The click listener is attached only when a callback exists, so with no callback the
            // row has no listener at all.
            callback?.let {
                itemView.setOnClickListener {
                    callback.invoke(address)
                }
            }

            // The street line is the street, then a space, then ", number" if a number exists; for
            // example "Rua A" and "10" give "Rua A , 10", while no street and no number leave just
            // " ", whose length of 1 triggers the fallback below.
            val street = "${address.street ?: ""} ".plus(
                address.number?.let { num -> ", $num" } ?: ""
            )

            // Falls back to "city - state" when there is no street or number
            textAddress.text = street.takeIf { it.length > 1 }
                ?: "${address.city ?: ""} - ${address.state ?: ""}"
            textCity.text = address.formattedAddress
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSuggestionAddressBinding.inflate(
            LayoutInflater.from(context), parent,
            false
        )
        return ViewHolder(binding, context, callback)
    }

    override fun getItemCount(): Int = addresses.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(addresses[position])
    }
}
