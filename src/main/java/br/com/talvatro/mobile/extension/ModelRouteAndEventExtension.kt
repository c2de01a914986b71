/*
 * Turns a ModelRouteAndEvents positionRoute into HERE SDK map geometry: each point becomes a
 * GeoCoordinates, and a MapPolyline with width 10.0 in the colorMapPolyline color is built only
 * when there are at least two points.
 */
package br.com.talvatro.mobile.extension

import android.content.Context
import androidx.core.content.ContextCompat
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.model.ModelRouteAndEvents
import com.here.sdk.core.Color
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.GeoPolyline
import com.here.sdk.mapview.MapPolyline

fun ModelRouteAndEvents.toPolylineRoute(context: Context): MapPolyline? =
    if (getListGeoCoordinateRoute().size > 1) {
        val geoPolyline = GeoPolyline(getListGeoCoordinateRoute())
        val color = Color.valueOf(ContextCompat.getColor(context, R.color.colorMapPolyline))
        MapPolyline(geoPolyline, 10.0, color)
    } else null

/**
 * A null positionRoute gives an empty list, never null.
 */
fun ModelRouteAndEvents.getListGeoCoordinateRoute(): List<GeoCoordinates> = arrayListOf<GeoCoordinates>().apply {
    positionRoute?.forEach {
        add(GeoCoordinates(it.latitude, it.longitude))
    }
}
