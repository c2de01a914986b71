/*
 * Sets up a HERE MapView: it loads the map scheme stored in MapStorage preferences and, once that
 * load succeeds, places the camera on a list of points, on a single point or on a fallback view.
 * It also switches on four scene layers. lock and unlock turn the same five default gestures off
 * and on.
 */
package br.com.talvatro.mobile.extension

import android.util.Log
import br.com.talvatro.mobile.storage.MapStorage
import com.here.sdk.core.GeoBox
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.GeoOrientationUpdate
import com.here.sdk.gestures.GestureType
import com.here.sdk.mapview.MapView
import com.here.sdk.mapview.VisibilityState

fun MapView.initMap(
    mapView: MapView,
    geoCoordinates: List<GeoCoordinates>?,
    coordinates: GeoCoordinates?,
    zoomMap: Double?
) {
  val context = this.context
  val mapStorage = MapStorage(context)
  val nomeHereScene = mapStorage.getPreferenceMap().layerSelected

  // The camera is positioned only in the success branch of this callback. On error the call only
  // logs and leaves the camera as it was.
  mapScene.loadScene(nomeHereScene) { mapError ->
    if (mapError == null) {

      if (!geoCoordinates.isNullOrEmpty()) {
        // A single point is viewed from a distance of 500; several points are framed by their
        // bounding box, viewed from straight above with north up.
        if (geoCoordinates.size < 2) {
          camera.lookAt(geoCoordinates.first(), 500.0)
        } else {
          val bounding = GeoBox.containing(geoCoordinates)!!
          val orientationUpdate = GeoOrientationUpdate(0.0, 0.0)
          camera.lookAt(bounding, orientationUpdate)
        }

      } else if (coordinates != null) {
        // zoomMap is passed as the lookAt distance, and 500 is used when it is null.
        zoomMap?.let {
          camera.lookAt(coordinates, zoomMap)
        } ?: camera.lookAt(coordinates, 500.0)

      } else {
        // The fallback used when no coordinates are given, viewed from a distance of 300000.
        val brazilCoordinates = GeoCoordinates(-22.216212, -49.655993)
        camera.lookAt(brazilCoordinates, 300000.0)
      }
    } else {
      Log.e("FMOBILE", "Map não inicializado ${mapError}")
    }

  }
  // These layer calls run on the mapView parameter, not on the receiver, and they are outside the
  // load callback, so they do not wait for loadScene to report success.
  mapView.mapScene.setLayerVisibility("heresdk_layer_extruded_buildings", VisibilityState.VISIBLE)
  mapView.mapScene.setLayerVisibility("heresdk_layer_building_footprints", VisibilityState.VISIBLE)
  mapView.mapScene.setLayerVisibility("heresdk_layer_safety_cameras", VisibilityState.VISIBLE)
  mapView.mapScene.setLayerVisibility("heresdk_layer_traffic_incidents", VisibilityState.VISIBLE)
}

/**
 * Turns off the default handling of rotate, double-tap, pan, two-finger pan and two-finger tap;
 * unlock turns the same five back on.
 */
fun MapView.lock() {
  this.gestures.disableDefaultAction(GestureType.PINCH_ROTATE); //rotate
  this.gestures.disableDefaultAction(GestureType.DOUBLE_TAP);   //zoom
  this.gestures.disableDefaultAction(GestureType.PAN);          //pan
  this.gestures.disableDefaultAction(GestureType.TWO_FINGER_PAN);
  this.gestures.disableDefaultAction(GestureType.TWO_FINGER_TAP);
}

fun MapView.unlock() {
  this.gestures.enableDefaultAction(GestureType.PINCH_ROTATE) //rotate
  this.gestures.enableDefaultAction(GestureType.DOUBLE_TAP)   //zoom
  this.gestures.enableDefaultAction(GestureType.PAN)          //pan
  this.gestures.enableDefaultAction(GestureType.TWO_FINGER_PAN)
  this.gestures.enableDefaultAction(GestureType.TWO_FINGER_TAP)
}
