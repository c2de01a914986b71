/*
 * Handles map item picks by reporting the first picked marker's hash code to the activity.
 */
package br.com.talvatro.mobile.ui.activity.routesandevents

import com.here.sdk.mapview.MapMarker
import com.here.sdk.mapview.MapViewBase
import com.here.sdk.mapview.PickMapItemsResult

class PickMapMarkerCallback(private val activity: RoutesAndEventsDetailActivity) :
    MapViewBase.PickMapItemsCallback {

    override fun onPickMapItems(pickMapItemsResult: PickMapItemsResult?) {
        // A null result, a null marker list or an empty list does nothing; with several markers,
        // only index 0 is used.
        pickMapItemsResult?.markers?.let {
            if (it.isNotEmpty()) {
                it[0].let { mapMarker: MapMarker ->
                    activity.getPositionClicked(mapMarker.hashCode())
                }
            }
        }
    }
}
