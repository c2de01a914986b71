/*
 * Passes the index of the chosen map layer option straight to the activity's changeLayer.
 */
package br.com.talvatro.mobile.ui.activity.map

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
class MapLayerSelection(val activity: MapActivity) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        activity.changeLayer(index)
    }
}
