/*
 * Binds each route-and-events entry to a row that shows its start and end date and hour, two
 * timeline indicator icons and a nested list of positions. The outer adapter passes each entry and
 * the shared isGroupOffState flag to ViewHolder.bindView. bindView builds a fresh
 * AdapterPositionHitory for the entry's positionRoute and forwards that nested adapter's item
 * clicks to the click callback. The callback is read when a holder is created, so
 * setOnItemClickListener has to be called before the list starts creating rows.
 */
package br.com.talvatro.mobile.ui.recyclerview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.databinding.ItemEventsDetailBinding
import br.com.talvatro.mobile.extension.formatTimestampForDateMonthYear
import br.com.talvatro.mobile.extension.formatTimestampForHour
import br.com.talvatro.mobile.model.ModelPositionRoute
import br.com.talvatro.mobile.model.ModelRouteAndEvents

class AdapterRouteAndEventsDetail(
    private val context: Context,
    private val routesAndEvents: List<ModelRouteAndEvents>,
    private val isGroupOffState: Boolean = false
) : RecyclerView.Adapter<AdapterRouteAndEventsDetail.ViewHolder>() {

    /**
     * Stays null until setOnItemClickListener runs; holders built while it is null never report
     * clicks, even if a listener is set later.
     */
    private var onClick: ((ModelPositionRoute) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemEventsDetailBinding.inflate(LayoutInflater.from(context), parent, false)
        // The current onClick is copied into the holder here, so later listener changes do not
        // reach holders that already exist.
        return ViewHolder(binding, context, onClick)
    }

    fun setOnItemClickListener(onClick: (ModelPositionRoute) -> Unit) {
        this.onClick = onClick
    }

    override fun getItemCount(): Int = routesAndEvents.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(routesAndEvents[position], isGroupOffState)
    }


    class ViewHolder(
        binding: ItemEventsDetailBinding,
        val context: Context,
        private val onClick: ((ModelPositionRoute) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {
        private val dateStart = binding.itemRouteEventsDetailDateStart
        private val hourStart = binding.itemRouteEventsDetailHourStart
        private val dateEnd = binding.itemRouteEventsDetailDateEnd
        private val hourEnd = binding.itemRouteEventsDetailHourEnd
        private val timeline = binding.itemRouteEventsDetailTimeline
        private val indicatorStart = binding.itemRouteEventsDetailIconStartRoute
        private val indicatorEnd = binding.itemRouteEventsDetailIconEndRoute
        private val indicatorRight = binding.itemRouteEventsDetailArrowRight
        private val indicatorLeft = binding.itemRouteEventsDetailArrowLeft

        fun bindView(
            routeAndEvent: ModelRouteAndEvents,
            isGroupOffState: Boolean
        ) {
            // A null positionRoute gives an empty nested list, so the timeline still gets an
            // adapter, just with zero rows.
            val mutableList = routeAndEvent.positionRoute ?: mutableListOf()
            // A new nested adapter is built on every bind and replaces the timeline's adapter, so
            // a recycled row never shows the previous entry's positions.
            val adapter = AdapterPositionHitory(context, mutableList, true, isGroupOffState)
            dateStart.text = routeAndEvent.initialDate.formatTimestampForDateMonthYear()
            hourStart.text = routeAndEvent.initialDate.formatTimestampForHour(context)
            dateEnd.text = routeAndEvent.finalDate.formatTimestampForDateMonthYear()
            hourEnd.text = routeAndEvent.finalDate.formatTimestampForHour(context)
            // With ignition tracked, the icons read start then end; otherwise they are swapped, so
            // the start slot shows the end icon and the end slot the start icon.
            if (routeAndEvent.ignitionTracked) {
                indicatorStart.setImageResource(R.drawable.ic_timeline_start)
                indicatorEnd.setImageResource(R.drawable.ic_timeline_end)
            } else {
                indicatorStart.setImageResource(R.drawable.ic_timeline_end)
                indicatorEnd.setImageResource(R.drawable.ic_timeline_start)
            }

            adapter.setOnItemClickListener {
                onClick?.invoke(it)
            }
            timeline.adapter = adapter

            // This has to run after the ignition branch because it overwrites both icons: in the
            // group-off state both become the end icon whatever ignitionTracked was, and both
            // arrows are hidden while keeping their layout space.
            if (isGroupOffState) {
                indicatorLeft.visibility = View.INVISIBLE
                indicatorRight.visibility = View.INVISIBLE
                indicatorStart.setImageResource(R.drawable.ic_timeline_end)
                indicatorEnd.setImageResource(R.drawable.ic_timeline_end)
            }
        }
    }
}
