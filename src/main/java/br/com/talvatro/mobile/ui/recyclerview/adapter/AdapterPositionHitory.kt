/*
 * Renders a list of route positions as a vertical timeline in a RecyclerView, one row per
 * position. The adapter gives each row its own entry plus the entries directly above and below it.
 * The holder uses those neighbours, the sort order read from PositionHistoryStorage and two group
 * flags to choose the timeline marker and which connecting line segments to hide. Rows with
 * ignition on are styled as moving or idle depending on speed, and rows with ignition off are
 * drawn as end points. Row taps are passed on to the listener given to setOnItemClickListener.
 */
package br.com.talvatro.mobile.ui.recyclerview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.databinding.ItemEventsTimelineBinding
import br.com.talvatro.mobile.extension.formatTimestampForDateMonthInitial
import br.com.talvatro.mobile.extension.formatTimestampForHour
import br.com.talvatro.mobile.extension.toSpeed
import br.com.talvatro.mobile.model.ModelPositionRoute
import br.com.talvatro.mobile.storage.PositionHistoryStorage

class AdapterPositionHitory(private val context: Context,
                            private val positionRoutes: List<ModelPositionRoute>,
                            private val isSingleGroup: Boolean = false,
                            private val isGroupOffState: Boolean = false) : RecyclerView.Adapter<AdapterPositionHitory.ViewHolder>() {

    /**
     * Null until setOnItemClickListener is called, and taps made before then do nothing.
     */
    private var onClickItem: ((modelPositionRoute:ModelPositionRoute) -> Unit)? = null

    fun setOnItemClickListener(onClickItem: (modelPositionRoute:ModelPositionRoute) -> Unit) {
        this.onClickItem = onClickItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The lambda reads onClickItem at tap time, not when the holder is created, so a listener
        // set after rows already exist still receives their taps.
        return ViewHolder(ItemEventsTimelineBinding.inflate(LayoutInflater.from(context), parent, false),
                context) { positionRoute ->
            onClickItem?.invoke(positionRoute)
        }
    }

    override fun getItemCount(): Int = positionRoutes.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Neighbours are null at the ends of the list: in a three-item list, position 0 is bound
        // with (item0, null, item1) and position 2 with (item2, item1, null).
        holder.bindView(positionRoutes[position],
            if(position > 0) positionRoutes[position - 1] else null,
            if(position < itemCount - 1) positionRoutes[position + 1] else null,
            isSingleGroup,
            isGroupOffState)
    }

    class ViewHolder(binding: ItemEventsTimelineBinding,
                     private val context: Context,
                     private val onCLickItem: (modelPositionRoute:ModelPositionRoute) -> Unit) : RecyclerView.ViewHolder(binding.root) {

        private val address: TextView = binding.itemEventsTimelineAddress
        private val city: TextView = binding.itemEventsTimelineCity
        private val speed: TextView = binding.itemEventsTimelineSpeed
        private val date: TextView = binding.itemEventsTimelineDate
        private val hour: TextView = binding.itemEventsTimelineHour
        private val ignitionStateLabel: TextView = binding.itemEventsTimelineStateLabel
        private val ignitionStateCard: CardView = binding.itemEventsTimelineStateIndicatorLayout
        private val ignitionStateImage: ImageView = binding.itemEventsTimelineStateImage
        private val timelineLineBottom: View = binding.itemEventsTimelineBottom
        private val timelineLineTop: View = binding.itemEventsTimelineTop
        private val timelineBall: ImageView = binding.itemEventsTimelineBall
        private val messageAlert: TextView = binding.itemEventsTimelineIcAlert
        private val indicatorAlert: CardView = binding.itemEventsTimelineAlertIndicator
        private val dateRange: TextView = binding.itemEventsTimelineDateRange
        private val hourRange: TextView = binding.itemEventsTimelineHourRange
        private val rangeDivider: TextView = binding.itemEventsTimelineDividerRange
        /**
         * Read from storage once, when the holder is created, so later changes in storage do not
         * reach holders that already exist. Only the exact strings "ASC" and "DESC" are matched
         * below.
         */
        private var order: String = "ASC"

        init {
            order = PositionHistoryStorage(context).order()
        }

        fun bindView(positionRoute: ModelPositionRoute,
                     positionRouteBefore: ModelPositionRoute?,
                     positionRouteAfter: ModelPositionRoute?,
                     isSingleGroup: Boolean,
                     isGroupOffState: Boolean) {

            // reset
            timelineLineBottom.visibility = View.VISIBLE
            // Holders are recycled, so both segments are made visible again before the branches
            // below hide one of them.
            timelineLineTop.visibility = View.VISIBLE

            //LISTENER
            itemView.setOnClickListener { onCLickItem(positionRoute) }

            //ADDRESS
            address.text =
                positionRoute
                    .pointReference
                    ?: positionRoute.address
                    ?: context.resources.getString(R.string.semEndereco)

            //CITY
            city.text =
                if (positionRoute.pointReference != null)
                    "${positionRoute.address ?: ""} ${positionRoute.city}"
                else positionRoute.city

            //SPEED
            speed.text = positionRoute.speed.toSpeed()

            //DATE / HR
            if(positionRoute.groupOff != null){

                // A non-null groupOff makes the row show a range from timestamp (start) to
                // lastTimestamp (finish).
                val startDate = positionRoute.timestamp?.formatTimestampForDateMonthInitial()
                val finishDate = positionRoute.lastTimestamp?.formatTimestampForDateMonthInitial()

                // The finish date is shown only when it differs from the start date. If both fall
                // on the same day, the date text is empty and only the finish hour appears beside
                // the start range.
                date.text = if(startDate != finishDate){
                    finishDate
                } else ""

                hour.text = positionRoute.lastTimestamp?.formatTimestampForHour(context)

                dateRange.text = startDate
                hourRange.text = positionRoute.timestamp?.formatTimestampForHour(context)
                rangeDivider.visibility = View.VISIBLE

            } else {
                
                date.text = positionRoute.timestamp?.formatTimestampForDateMonthInitial()
                hour.text = positionRoute.timestamp?.formatTimestampForHour(context)

                // The range fields are cleared so that a recycled view from a grouped row does not
                // keep stale text.
                dateRange.text = null
                hourRange.text = null
                rangeDivider.visibility = View.INVISIBLE
            }

            //MESSAGE ALERT
            if (positionRoute.alert != null) {
                messageAlert.visibility = View.VISIBLE
                messageAlert.text = positionRoute.alert
                indicatorAlert.visibility = View.VISIBLE
            } else {
                messageAlert.visibility = View.GONE
                messageAlert.text = null
                indicatorAlert.visibility = View.GONE
            }

            // Throws if ignition is null. When ignition is on, speed > 0 chooses the moving label,
            // colour and icon, and zero or negative speed chooses the idle ones.
            if(positionRoute.ignition!!) {
                //IGNITION
                ignitionStateLabel.text =
                    context.getString(
                        if(positionRoute.speed > 0) {
                            R.string.trackedStatusInMoviment
                        }
                        else {
                            R.string.trackedStatusParadoLigado
                        }
                    )

                ignitionStateCard.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        if (positionRoute.speed > 0) {
                            R.color.colorONMovement
                        }
                        else {
                            R.color.colorON
                        }
                    )
                )

                ignitionStateImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        if (positionRoute.speed > 0) {
                            R.drawable.ic_em_movimento
                        }
                        else {
                            R.drawable.ic_ligado_e_parado
                        }
                    )
                )

                ignitionStateLabel.setTextColor(
                    ContextCompat.getColor(context, R.color.colorTextLight)
                )

                // The first row of a single group gets the start marker, and its top line is
                // hidden because nothing comes before it.
                if(isSingleGroup && adapterPosition == 0) {
                    timelineBall.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_timeline_start
                        )
                    )

                    timelineLineTop.visibility = View.INVISIBLE

                } else if (order == "DESC" && positionRouteAfter != null && !positionRouteAfter.ignition!!) {
                    // With "DESC", a row whose lower neighbour has ignition off gets the start
                    // marker and loses its bottom line. The next branch does the same for "ASC"
                    // using the neighbour above and the top line. A neighbour with null ignition
                    // throws here.
                    timelineBall.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_timeline_start
                        )
                    )
                    timelineLineBottom.visibility = View.INVISIBLE

                } else if (order == "ASC" && positionRouteBefore != null && !positionRouteBefore.ignition!!) {
                    timelineBall.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_timeline_start
                        )
                    )
                    timelineLineTop.visibility = View.INVISIBLE

                } else {
                    // Any other ignition-on row is drawn as a mid-route point, with the marker
                    // chosen by speed.
                    timelineBall.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            if (positionRoute.speed > 0) {
                                R.drawable.ic_timeline_status_moving
                            }
                            else {
                                R.drawable.ic_timeline_status_idle
                            }
                        )
                    )
                }

            } else {
                ignitionStateLabel.text = context.getString(R.string.trackedStatusDesligado)
                ignitionStateCard.setCardBackgroundColor(
                    ContextCompat.getColor(context, R.color.colorOFF)
                )
                ignitionStateImage.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_desligado))

                ignitionStateLabel.setTextColor(
                    ContextCompat.getColor(context, R.color.colorTextLight)
                )
                // Any order other than "ASC" hides the top line instead of the bottom one.
                if(order == "ASC")
                    timelineLineBottom.visibility = View.INVISIBLE
                else {
                    timelineLineTop.visibility = View.INVISIBLE
                }

                timelineBall.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_timeline_end))

                // When isGroupOffState is set, the order-based hiding above is undone, and lines
                // are hidden only at the list ends. The first row loses its top line, the last row
                // loses its bottom line, and middle rows keep both.
                if(isGroupOffState) {
                    timelineLineBottom.visibility = View.VISIBLE
                    timelineLineTop.visibility = View.VISIBLE

                    if(positionRouteBefore == null) {
                        timelineLineTop.visibility = View.INVISIBLE
                    }

                    if(positionRouteAfter == null) {
                        timelineLineBottom.visibility = View.INVISIBLE
                    }
                }
            }
        }

    }

}
