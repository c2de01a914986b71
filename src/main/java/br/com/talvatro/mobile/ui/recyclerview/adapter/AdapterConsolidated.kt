/*
 * Fills each row with four texts that arrive already formatted in ModelItemConsolidated, so this
 * adapter computes nothing. The only logic here is the divider rule in onBindViewHolder, which
 * depends on the row's position.
 */
package br.com.talvatro.mobile.ui.recyclerview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.talvatro.mobile.databinding.ItemConsolidatedBinding
import br.com.talvatro.mobile.model.ModelItemConsolidated

/**
 * Consolidated totals: current value, previous period's value and the difference; no divider
 * under the last row.
 */
class AdapterConsolidated(
    private val context: Context,
    private val items: List<ModelItemConsolidated>
) : RecyclerView.Adapter<AdapterConsolidated.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemConsolidatedBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            itemConsolidatedDescription.text = item.description
            itemConsolidatedValue.text = item.currentValue
            itemConsolidatedPastValue.text = item.pastValue
            itemConsolidatedDifference.text = item.difference
            // Set in both branches because rows are reused: a view that was last may be rebound at
            // an earlier position. With three items only position 2 hides the divider, and a
            // single item has none.
            itemConsolidatedDivider.visibility = if (position == items.lastIndex) View.GONE else View.VISIBLE
        }
    }

    class ViewHolder(val binding: ItemConsolidatedBinding) : RecyclerView.ViewHolder(binding.root)
}
