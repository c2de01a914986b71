/*
 * Frames the HERE map camera on coordinates or a box and catches and logs any exception raised
 * while doing so.
 */
package br.com.talvatro.mobile.extension

import android.util.Log
import com.here.sdk.core.GeoBox
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.GeoOrientationUpdate
import com.here.sdk.mapview.MapView

/**
 * An empty list leaves the camera unchanged. One point is centred without changing the zoom. Two
 * or more points go through their bounding box to the GeoBox overload.
 */
fun MapView.bound(listCoordinates: List<GeoCoordinates>, zoomStart: Double) {
  try {
    if (listCoordinates.size == 1) {
      this.camera.lookAt(listCoordinates[0])
    } else if (listCoordinates.size > 1) {
      val boundingBox = GeoBox.containing(listCoordinates)!!
      bound(boundingBox, zoomStart)
    }
  } catch(e: Exception) {
    Log.e("ROQUE", "deu ruim mapview.bound ${e}")

  }
}

fun MapView.bound(boundingBox: GeoBox, zoomStart: Double) {
  try {
    // Orientation 0, 0 resets bearing and tilt so the box is framed from straight above, facing
    // north.
    val orientation = GeoOrientationUpdate(0.0, 0.0)
    this.camera.lookAt(boundingBox, orientation)
    // A positive zoomStart is applied less 0.4, so 15.0 becomes 14.6. Zero or a negative value
    // keeps the framing from lookAt.
    if (zoomStart > 0) {
      this.camera.zoomTo(zoomStart - 0.4)
    }
  } catch(e: Exception) {
    Log.e("ROQUE", "deu ruim mapview.bound ${e}")

  }
}
