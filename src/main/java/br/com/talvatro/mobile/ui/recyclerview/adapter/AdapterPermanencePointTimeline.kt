/*
 * Nests a list inside each row. onBindViewHolder creates a fresh AdapterPermanencePoint for the
 * row's listPoint and routes its taps to the one callback held here.
 */
package br.com.talvatro.mobile.ui.recyclerview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.talvatro.mobile.databinding.ItemPermanencePointTimelineBinding
import br.com.talvatro.mobile.model.ModelPermanencePoint
import br.com.talvatro.mobile.model.ModelPermanencePointTimeline

/**
 * One row per reference point, with its stays listed below it by AdapterPermanencePoint; a tap on
 * a stay reaches the click listener.
 */
class AdapterPermanencePointTimeline(
    private val context: Context,
    private val timeline: List<ModelPermanencePointTimeline>
) : RecyclerView.Adapter<AdapterPermanencePointTimeline.ViewHolder>() {

    private var callback: ((ModelPermanencePoint) -> Unit)? = null

    fun setOnClickListener(callback: (ModelPermanencePoint) -> Unit) {
        this.callback = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemPermanencePointTimelineBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = timeline.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = timeline[position]
        holder.binding.itemPermanencePointTimelineDescription.text = item.description
        // A new inner adapter on every bind means a recycled row never keeps the previous item's
        // points. The lambda reads callback when tapped, so a listener set after binding still
        // receives the taps.
        holder.binding.itemPermanencePointTimelineRecyclerview.adapter =
            AdapterPermanencePoint(context, item.listPoint) { callback?.invoke(it) }
    }

    class ViewHolder(val binding: ItemPermanencePointTimelineBinding) : RecyclerView.ViewHolder(binding.root)
}
