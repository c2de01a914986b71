/*
 * Creates a map marker at the location with a large start or end icon. The icon is drawn into an
 * inflated layout that is rendered to a bitmap for the HERE SDK marker image.
 */
package br.com.talvatro.mobile.extension

import android.content.Context
import android.view.LayoutInflater

import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.databinding.MapMarkerPositionHistoryBinding
import br.com.talvatro.mobile.model.ModelLocation

import com.here.sdk.core.GeoCoordinates
import com.here.sdk.mapview.MapImageFactory
import com.here.sdk.mapview.MapMarker

fun ModelLocation.toMarkerEventStart(
    context: Context,
    layoutInflater: LayoutInflater,
    start: Boolean
): MapMarker {
    val coordinatePosition = GeoCoordinates(latitude, longitude)
    val binding = MapMarkerPositionHistoryBinding.inflate(layoutInflater)
    val view = binding.root
    // start true picks the big start icon, false the big end icon; no hash is recorded here.
    binding.markerPositionHistoryPosition.run {
        if (start) {
            setImageResource(R.drawable.ic_timeline_start_big)
        } else {
            setImageResource(R.drawable.ic_timeline_end_big)
        }
    }
    val mapImage =
        MapImageFactory.fromBitmap(view.toBitmap())
    return MapMarker(coordinatePosition, mapImage)
}
