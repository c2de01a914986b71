/*
 * Turns a list of route-and-event records into timeline rows, and the row at position 0 also shows
 * a collapsible summary header built from a separate header model. The adapter keeps the click
 * callback and the header, both set from outside. onCreateViewHolder hands the callback to each
 * ViewHolder when the holder is built, while onBindViewHolder passes the header on every bind.
 * Each ViewHolder keeps its own expanded flag and reapplies it through verifyDetailHeader on every
 * bind and every header tap. Call setOnItemClickListener before rows are created, because a holder
 * keeps whatever callback it received when it was built.
 */
package br.com.talvatro.mobile.ui.recyclerview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.databinding.ItemEventsBinding
import br.com.talvatro.mobile.extension.formatTimestampForDateMonthInitial
import br.com.talvatro.mobile.extension.formatTimestampForHour
import br.com.talvatro.mobile.extension.getImageDrawableType
import br.com.talvatro.mobile.extension.replaceToStringBoldColor
import br.com.talvatro.mobile.model.ModelHeaderHistoryPosition
import br.com.talvatro.mobile.model.ModelRouteAndEvents

import com.squareup.picasso.Picasso

/**
 * Rows are read from routesAndEvents only by index and size, so the row count always equals the
 * list size.
 */
class AdapterRouteAndEvents(
    private val context: Context,
    private val routesAndEvents: List<ModelRouteAndEvents>
) : RecyclerView.Adapter<AdapterRouteAndEvents.ViewHolder>() {

    /**
     * Stays null until setOnItemClickListener is called, and while it is null, taps on rows do
     * nothing.
     */
    private var onClick: ((Int) -> Unit)? = null
    /**
     * Stays null until setHeader is called. Row 0 still shows its header layout in that case, but
     * none of the header texts are filled.
     */
    private var header: ModelHeaderHistoryPosition? = null

    class ViewHolder(
        binding: ItemEventsBinding,
        val context: Context,
        private val onClick: ((Int) -> Unit)?

    ) : RecyclerView.ViewHolder(binding.root) {

        private val dateStart: TextView = binding.itemEventsDateStart
        private val hourStart: TextView = binding.itemEventsHourStart
        private val dateEnd: TextView = binding.itemEventsDateEnd
        private val hourEnd: TextView = binding.itemEventsHourEnd
        private val addressStart: TextView = binding.itemEventAddressStart
        private val addressEnd: TextView = binding.itemEventAddressEnd
        private val odometer: TextView = binding.itemEventsTextOdometer
        private val timeTraveling: TextView = binding.itemEventsTextTimeTraveling
        private val timeIdle: TextView = binding.itemEventsTextTimeIdle
        private val startIndicator: ImageView = binding.itemEventsLayoutStart
        private val endIndicator: ImageView = binding.itemEventsLayoutEnd

        // view header //
        private val headerLayout: ConstraintLayout = binding.itemEventsHeader
        private val headerDetail: ConstraintLayout = binding.itemEventsDetailHeaders
        private val headerButtonExpand: ImageView = binding.itemEventsButtonExpandList
        private val headerTrackedName: TextView = binding.itemEventsTrackedName
        private val headerTrackedImage: ImageView = binding.itemEventsTrackedImage
        private val headerDistanceTraveled: TextView = binding.itemEventsDistanceTraveled
        private val headerOnTime: TextView = binding.itemEventsOnTime
        private val headerIdleTime: TextView = binding.itemEventsIdleTime
        private val headerFuelQuantity: TextView = binding.itemEventsQuantityFuel
        private val headerCostFuel: TextView = binding.itemEventsCostFuel
        private val headerQuantityGroup: TextView = binding.itemEventsQuantityEvents

        /**
         * This flag belongs to the holder rather than to an item. bindView never resets it, so the
         * expanded state survives rebinding and recycling.
         */
        private var headerExpanded = false

        fun bindView(routeAndEvent: ModelRouteAndEvents, header: ModelHeaderHistoryPosition?) {
            // The header is shown only for the holder bound at adapter position 0, based on the
            // position at bind time.
            if (adapterPosition == 0) {
                headerLayout.visibility = View.VISIBLE
                header?.tracked?.apply {
                    // "$1" is literal text here, because a digit cannot start a Kotlin template
                    // name. That placeholder before board is passed to the extension together with
                    // description.
                    headerTrackedName.text = "$1 $board".replaceToStringBoldColor(
                        "$1", description, -1, context
                    )
                    // When image is present, Picasso loads it into the header image. Otherwise the
                    // run block sets a local drawable from getImageDrawableType and tints it with
                    // the hint color.
                    image?.let {
                        Picasso.get()
                            .load(it)
                            .into(headerTrackedImage)
                    } ?: kotlin.run {
                        headerTrackedImage.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                getImageDrawableType()
                            )
                        )
                        headerTrackedImage.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.colorTextHint
                            )
                        )
                    }

                }
                header?.apply {
                    headerDistanceTraveled.text = "$distanceTraveled Km"
                    headerOnTime.text = onTime
                    headerIdleTime.text = idleTime
                    // A null value shows "-". For example, 12.5 shows as "12.5 L".
                    headerFuelQuantity.text = quantityFuel?.let {
                        "$it L"
                    } ?: kotlin.run {
                        "-"
                    }
                    // This uses the same rule as fuel quantity: the currency string followed by
                    // the value, or "-" when the value is null.
                    headerCostFuel.text = costFuel?.let {
                        "${context.getString(R.string.unidadeMonetária)} $it"
                    } ?: kotlin.run {
                        "-"
                    }
                    // The four placeholders are replaced in order. With countOffState 1 and
                    // countOnState 3, $1 becomes "1", $2 becomes "", $3 becomes "3" and $4 becomes
                    // "s", so the plural suffix appears only for counts above 1.
                    headerQuantityGroup.text = context.getString(R.string.totalizadoheaderEvents)
                        .replace("$1", countOffState.toString())
                        .replace("$2", if (countOffState > 1) "s" else "")
                        .replace("$3", countOnState.toString())
                        .replace("$4", if (countOnState > 1) "s" else "")
                }
            } else {
                // Hiding the header here matters because a holder that once showed row 0 can be
                // recycled for any other row.
                headerLayout.visibility = View.GONE
            }
            // The stored expanded state is reapplied on every bind, even when the header is
            // hidden.
            verifyDetailHeader()


            dateStart.text = routeAndEvent.initialDate.formatTimestampForDateMonthInitial()
            hourStart.text = routeAndEvent.initialDate.formatTimestampForHour(context)

            dateEnd.text = routeAndEvent.finalDate.formatTimestampForDateMonthInitial()
            hourEnd.text = routeAndEvent.finalDate.formatTimestampForHour(context)

            // A record without startLocation is treated as a stop, so both address fields show the
            // stop reference, falling back to the stop address.
            if (routeAndEvent.startLocation != null) {
                addressStart.text =
                    routeAndEvent.startPointReference ?: routeAndEvent.startAddress

                addressEnd.text = routeAndEvent.ednPointReference ?: routeAndEvent.endAddress
            } else {
                addressStart.text =
                    routeAndEvent.stopPointReference ?: routeAndEvent.stopAddress

                addressEnd.text =
                    routeAndEvent.stopPointReference ?: routeAndEvent.stopAddress
            }

            // When ignition is tracked, the row shows odometer, on time and idle time. Otherwise
            // the start and end icons are swapped, the odometer shows "0km", offTime is shown, and
            // the idle text is blanked. INVISIBLE keeps its space in the layout.
            if (routeAndEvent.ignitionTracked) {
                startIndicator.setImageResource(R.drawable.ic_timeline_start)
                endIndicator.setImageResource(R.drawable.ic_timeline_end)

                odometer.text = "${routeAndEvent.odometer}km"
                timeTraveling.text = routeAndEvent.onTime
                timeIdle.visibility = View.VISIBLE
                timeIdle.text = routeAndEvent.idleTime
            } else {
                startIndicator.setImageResource(R.drawable.ic_timeline_end)
                endIndicator.setImageResource(R.drawable.ic_timeline_start)

                timeIdle.visibility = View.INVISIBLE
                timeIdle.text = ""
                odometer.text = "0km"
                timeTraveling.text = routeAndEvent.offTime
            }

            // adapterPosition is read when the click happens, not when the row is bound, so the
            // callback gets the row's current position.
            itemView.setOnClickListener {
                onClick?.invoke(adapterPosition)
            }

            // A new listener replaces the old one on each bind. Each tap flips the holder's flag
            // and redraws the detail section.
            headerLayout.setOnClickListener {
                headerExpanded = !headerExpanded
                verifyDetailHeader()
            }
        }

        /**
         * Detail visibility and the arrow rotation always follow headerExpanded together, with 180
         * degrees while expanded and 0 while collapsed.
         */
        private fun verifyDetailHeader() {
            if (headerExpanded) {
                headerDetail.visibility = View.VISIBLE
                headerButtonExpand.rotation = 180f
            } else {
                headerDetail.visibility = View.GONE
                headerButtonExpand.rotation = 0f
            }
        }
    }

    /**
     * The row layout is inflated without attaching it to the parent. The current onClick is
     * captured here for the life of the holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemEventsBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            ), context, onClick
        )
    }

    fun setOnItemClickListener(
        onClick: (Int) -> Unit
    ) {
        this.onClick = onClick
    }

    /**
     * This does not notify the adapter, so the new header appears only the next time row 0 is
     * bound.
     */
    fun setHeader(header: ModelHeaderHistoryPosition) {
        this.header = header
    }

    override fun getItemCount(): Int {
        return routesAndEvents.size
    }

    /**
     * The same header reference goes to every row, but only the row at position 0 uses it.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(routesAndEvents[position], header)
    }

}
