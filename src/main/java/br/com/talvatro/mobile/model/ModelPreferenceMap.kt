/*
 * Holds map display settings: a HERE SDK map scheme that defaults to NORMAL_DAY, plus marker,
 * traffic and description flags that start false.
 */
package br.com.talvatro.mobile.model

import com.here.sdk.mapview.MapScheme

class ModelPreferenceMap(
    var layerSelected: MapScheme = MapScheme.NORMAL_DAY,
    var isDisplayBoardMarker: Boolean = false,
    var isDisplaySpeedMarker: Boolean = false,
    var isDisplayStatusMarker: Boolean = false,
    var isDisplayLastPosition: Boolean = false,
    var isDisplayTrafficMap: Boolean = false,
    var isDisplayDescription: Boolean = false
)
