/*
 * Builds HERE SDK map content from a last-position record. The marker inflates a layout, sets its
 * icon and renders the view to a bitmap for the MapMarker image. The popup returns an inflated
 * view filled with speed, address and hour, and it is measured before it is handed back.
 */
package br.com.talvatro.mobile.extension

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.databinding.MapMarkerPositionHistoryBinding
import br.com.talvatro.mobile.databinding.MapPopupHistoryPositionBinding
import br.com.talvatro.mobile.model.ModelLastPosition

import com.here.sdk.core.GeoCoordinates
import com.here.sdk.mapview.MapImageFactory
import com.here.sdk.mapview.MapMarker

fun ModelLastPosition.toMarkerStateIgnition(
    layoutInflater: LayoutInflater
): MapMarker {
    val coordinatePosition = GeoCoordinates(latitude, longitude)
    val binding = MapMarkerPositionHistoryBinding.inflate(layoutInflater)
    val view = binding.root
    // With ignition off the end icon is shown whatever the speed. With ignition on, a speed above
    // 0 shows the moving icon, and 0 or less shows the idle icon.
    binding.markerPositionHistoryPosition.run {
        if (ignition) {
            setImageResource(
                if (speed > 0) {
                    R.drawable.ic_timeline_status_moving
                } else {
                    R.drawable.ic_timeline_status_idle
                }
            )
        } else {
            setImageResource(R.drawable.ic_timeline_end)
        }
    }
    val mapImage =
        MapImageFactory.fromBitmap(view.toBitmap())
    // Writes the new marker's hashCode into hash as a side effect, so each call overwrites the
    // previous value.
    return MapMarker(coordinatePosition, mapImage).also { mapMarker ->
        hash = mapMarker.hashCode()
    }
}

fun ModelLastPosition.toViewLastPosition(
    context: Context,
    addressComplete: String?,
    isMoreDetail: Boolean
): View {
    val binding =
        MapPopupHistoryPositionBinding.inflate(LayoutInflater.from(context))
    val view = binding.root
    val textSpeed = binding.mapPopUpPositionSpeed
    val textAddresMoreDetail = binding.mapPopUpPositionMoreDetail
    val textAddres = binding.mapPopUpPositionAddress
    val textCity = binding.mapPopUpPositionCity
    val textEnterprise = binding.mapPopUpPositionHour
    val divider = binding.mapPopUpPositionDivider
    // The divider starts INVISIBLE, keeping its space, and the city is GONE. Only isMoreDetail
    // reveals the divider and the more-detail text; otherwise that text keeps the layout's own
    // visibility.
    divider.visibility = View.INVISIBLE
    textCity.visibility = View.GONE
    textSpeed.text = speed.toSpeed()
    // A null address falls back to the semEndereco string.
    textAddres.text = addressComplete ?: context.getString(R.string.semEndereco)
    textEnterprise.text = timestamp.formatTimestampForHour(context)
    if (isMoreDetail) {
        divider.visibility = View.VISIBLE
        textAddresMoreDetail.visibility = View.VISIBLE
    }
    // Runs last, after every text and visibility change has been applied.
    view.measuring()
    return view
}
