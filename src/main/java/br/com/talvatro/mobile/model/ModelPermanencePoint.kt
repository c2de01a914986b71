/*
 * Describes one permanence point that Gson parses from JSON. It holds coordinates, an optional
 * address, permanence time, entry and exit timestamps, a driver and a non-null list of
 * ModelPositionRoute items. The toMapMarkerFence extension turns the point into a HERE SDK
 * MapMarker placed at its latitude and longitude.
 */
package br.com.talvatro.mobile.model

import android.view.LayoutInflater

import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.extension.toBitmap

import com.google.gson.annotations.SerializedName
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.mapview.MapImageFactory
import com.here.sdk.mapview.MapMarker

class ModelPermanencePoint (@SerializedName("idPonto") val idPoint : Long,
                            @SerializedName("descricaoPonto") val descriptionPoint : String?,
                            @SerializedName("latitude") val latitude : Double,
                            @SerializedName("longitude") val longitude : Double,
                            @SerializedName("endereco") val address : String?,
                            @SerializedName("tempoPermanencia") val timePermanence : String?,
                            @SerializedName("timestampEntrada") val timestampEntrada : Long?,
                            @SerializedName("timestampSaida") val timestampSaida : Long?,
                            @SerializedName("motorista") val motorista : String?,
                            @SerializedName("posicoes") val posicoes : List<ModelPositionRoute>)

/**
 * Inflates R.layout.map_marker_fence_tracked with no parent and renders that view to a bitmap
 * through toBitmap. The bitmap becomes the marker image, and each call builds a new view and
 * image.
 */
fun ModelPermanencePoint.toMapMarkerFence (layoutInflater : LayoutInflater) : MapMarker {
    return MapMarker(GeoCoordinates(latitude, longitude), MapImageFactory.fromBitmap(layoutInflater.inflate(R.layout.map_marker_fence_tracked, null).toBitmap()))
}
