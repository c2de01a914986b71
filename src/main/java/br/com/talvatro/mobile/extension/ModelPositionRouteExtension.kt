/*
 * Builds HERE map markers and an info popup for the positions of a route history. Each marker
 * function inflates the same marker layout, sets the status icon drawable, renders the layout with
 * toBitmap() and places a MapMarker at the position's latitude and longitude. They differ in how
 * the icon is chosen. toMarkerEventSelected weighs ignition, speed, the sort order and a
 * neighbouring position, and can use big icons. toMarkerStateIgnition uses only the position's own
 * ignition and speed, and toMarkerEventStartAndEnd forces the big start or end icon.
 * toViewMapOverlay fills a popup with speed, address, city and time and forwards the "more detail"
 * tap to the caller.
 */
package br.com.talvatro.mobile.extension

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.databinding.MapMarkerPositionHistoryBinding
import br.com.talvatro.mobile.databinding.MapPopupHistoryPositionBinding
import br.com.talvatro.mobile.model.ModelPositionRoute
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.mapview.MapImageFactory
import com.here.sdk.mapview.MapMarker

/**
 * Ignition off always gives the end icon. Ignition on gives the start icon when the relevant
 * neighbour has ignition off, and otherwise moving (speed above zero) or idle. With "DESC" the
 * neighbour is positionAfter, with "ASC" it is positionBefore. Example: order "ASC",
 * positionBefore.ignition false, ignition true gives ic_timeline_start. With that neighbour's
 * ignition true and speed 0, it gives ic_timeline_status_idle. isBig switches every choice to its
 * _big drawable.
 */
fun ModelPositionRoute.toMarkerEventSelected(
    context: Context,
    layoutInflater: LayoutInflater,
    order: String,
    positionBefore: ModelPositionRoute?,
    positionAfter: ModelPositionRoute?,
    isBig: Boolean = false
): MapMarker {
    val coordinates = GeoCoordinates(latitude, longitude)
    val binding = MapMarkerPositionHistoryBinding.inflate(layoutInflater)
    val layoutMarkerPosition = binding.root
    val iconTimelineStatus = binding.markerPositionHistoryPosition
    val iconTimelineAlert = binding.itemEventsTimelineAlertIndicator
    // The alert indicator is only ever turned on here. Without an alert it keeps whatever
    // visibility the layout XML gives it.
    if (alert != null)
        iconTimelineAlert.visible()
    // ignition must not be null: the !! throws a NullPointerException before any icon is set. The
    // same holds for the ignition of any non-null neighbour that gets checked.
    when (ignition!!) {
        true -> {
            // The order match is exact and case-sensitive. Any other string, such as "desc", falls
            // to the else branch, which never yields the start icon.
            when (order) {
                "DESC" -> {
                    // A null neighbour, such as the last entry of the list, cannot mark a start,
                    // so it falls back to moving or idle.
                    if (positionAfter != null) {
                        when (!positionAfter.ignition!!) {
                            true -> {
                                iconTimelineStatus.setImageResource(
                                    if (isBig)
                                        R.drawable.ic_timeline_start_big
                                    else
                                        R.drawable.ic_timeline_start
                                )
                            }
                            false -> {
                                iconTimelineStatus.setImageResource(
                                    if (speed > 0)
                                        if (isBig) R.drawable.ic_timeline_status_moving_big else R.drawable.ic_timeline_status_moving
                                    else
                                        if (isBig) R.drawable.ic_timeline_status_idle_big else R.drawable.ic_timeline_status_idle
                                )
                            }
                        }
                    } else {
                        iconTimelineStatus.setImageResource(
                            if (speed > 0)
                                if (isBig) R.drawable.ic_timeline_status_moving_big else R.drawable.ic_timeline_status_moving
                            else
                                if (isBig) R.drawable.ic_timeline_status_idle_big else R.drawable.ic_timeline_status_idle
                        )
                    }
                }

                "ASC" -> {
                    // Mirrors the "DESC" branch but looks at positionBefore instead of
                    // positionAfter.
                    if (positionBefore != null) {
                        when (!positionBefore.ignition!!) {
                            true -> {
                                iconTimelineStatus.setImageResource(
                                    if (isBig)
                                        R.drawable.ic_timeline_start_big
                                    else
                                        R.drawable.ic_timeline_start
                                )
                            }
                            false -> {
                                iconTimelineStatus.setImageResource(
                                    if (speed > 0)
                                        if (isBig) R.drawable.ic_timeline_status_moving_big else R.drawable.ic_timeline_status_moving
                                    else
                                        if (isBig) R.drawable.ic_timeline_status_idle_big else R.drawable.ic_timeline_status_idle
                                )
                            }
                        }
                    } else {
                        iconTimelineStatus.setImageResource(
                            if (speed > 0)
                                if (isBig) R.drawable.ic_timeline_status_moving_big else R.drawable.ic_timeline_status_moving
                            else
                                if (isBig) R.drawable.ic_timeline_status_idle_big else R.drawable.ic_timeline_status_idle
                        )
                    }
                }

                else -> {
                    iconTimelineStatus.setImageResource(
                        if (speed > 0)
                            if (isBig) R.drawable.ic_timeline_status_moving_big else R.drawable.ic_timeline_status_moving
                        else
                            if (isBig) R.drawable.ic_timeline_status_idle_big else R.drawable.ic_timeline_status_idle
                    )
                }
            }
        }
        // Ignition off ends the segment whatever the order or neighbours are.
        false -> {
            iconTimelineStatus.setImageResource(if (isBig) R.drawable.ic_timeline_end_big else R.drawable.ic_timeline_end)
        }
    }
    val mapImage = MapImageFactory.fromBitmap(layoutMarkerPosition.toBitmap())
    return MapMarker(coordinates, mapImage)
}

/**
 * This variant never chooses the start icon and always uses the small drawables. It has the same
 * non-null ignition requirement as toMarkerEventSelected.
 */
fun ModelPositionRoute.toMarkerStateIgnition(
    layoutInflater: LayoutInflater,
): MapMarker {
    val coordinates = GeoCoordinates(latitude, longitude)
    val binding = MapMarkerPositionHistoryBinding.inflate(layoutInflater)
    val layoutMarkerPosition = binding.root
    val iconTimelineStatus = binding.markerPositionHistoryPosition
    val iconTimelineAlert = binding.itemEventsTimelineAlertIndicator
    if (alert != null)
        iconTimelineAlert.visible()
    when (ignition!!) {
        true -> {
            iconTimelineStatus.setImageResource(
                if (speed > 0)
                    R.drawable.ic_timeline_status_moving
                else
                    R.drawable.ic_timeline_status_idle
            )
        }
        false -> {
            iconTimelineStatus.setImageResource(R.drawable.ic_timeline_end)
        }
    }
    val mapImage = MapImageFactory.fromBitmap(layoutMarkerPosition.toBitmap())
    return MapMarker(coordinates, mapImage)
}

/**
 * Inflates the history popup, and the caller's listener runs on each tap of the "more detail"
 * view. The local `speed` shadows the model property, which is why the property is read through
 * this.
 */
fun ModelPositionRoute.toViewMapOverlay(
    context: Context,
    layoutInflater: LayoutInflater,
    hideDetail: Boolean,
    onClickMoreDetailListener: () -> Unit
): View {
    val binding = MapPopupHistoryPositionBinding.inflate(layoutInflater)
    val mapPopupRoute: View = binding.root
    val speed: TextView = binding.mapPopUpPositionSpeed
    val more: TextView = binding.mapPopUpPositionMoreDetail
    val address: TextView = binding.mapPopUpPositionAddress
    val city: TextView = binding.mapPopUpPositionCity
    val dateHour: TextView = binding.mapPopUpPositionHour
    val divider: View = binding.mapPopUpPositionDivider
    speed.text = this.speed.toSpeed()
    // A missing address shows the localized "no address" string. City is set as is, even when
    // empty.
    address.text = this.address ?: context.getString(R.string.semEndereco)
    city.text = this.city
    // When timestamp is null the safe call yields null, and setting null text leaves the hour
    // field empty.
    dateHour.text = this.timestamp?.formatTimestampForHour(context)
    more.setOnClickListener {
        onClickMoreDetailListener()
    }
    // The divider and link are shown only when hideDetail is true. Otherwise they keep the
    // visibility set in the layout XML.
    if (hideDetail) {
        divider.visible()
        more.visible()
    }
    val mapPopupDetailsPosition: View = mapPopupRoute as View
    mapPopupDetailsPosition.measuring()
    return mapPopupDetailsPosition
}

/**
 * Always uses the big start or end icon and never touches the alert indicator, whatever the
 * position's ignition or alert hold.
 */
fun ModelPositionRoute.toMarkerEventStartAndEnd(
    layoutInflater: LayoutInflater,
    start: Boolean,
): MapMarker {
    val coordinates = GeoCoordinates(latitude, longitude)
    val binding = MapMarkerPositionHistoryBinding.inflate(layoutInflater)
    val layoutMarkerPosition = binding.root
    val iconTimelineStatus = binding.markerPositionHistoryPosition
    if (start) {
        iconTimelineStatus.setImageResource(R.drawable.ic_timeline_start_big)
    } else {
        iconTimelineStatus.setImageResource(R.drawable.ic_timeline_end_big)
    }
    val mapImage = MapImageFactory.fromBitmap(layoutMarkerPosition.toBitmap())
    return MapMarker(coordinates, mapImage)
}
