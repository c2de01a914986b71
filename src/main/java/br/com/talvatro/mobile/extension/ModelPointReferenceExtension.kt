/*
 * Turns a reference point into a HERE map marker image and a popup view. For the marker, a layout
 * is inflated, both titles get the description, one of two backgrounds is shown depending on the
 * stored map layer, and the layout is converted with toBitmap() into the marker image. Making the
 * marker also writes the marker's hashCode into the model, which links the model to the marker
 * built from it. The popup shows the description and address and hands this model to the caller's
 * callback when "more" is tapped.
 */
package br.com.talvatro.mobile.extension

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.databinding.MapMarkerPointReferenceBinding
import br.com.talvatro.mobile.databinding.MapPopupPointReferenceBinding
import br.com.talvatro.mobile.model.ModelPointReference
import br.com.talvatro.mobile.storage.MapStorage
import com.here.sdk.core.Anchor2D
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.mapview.MapImageFactory
import com.here.sdk.mapview.MapMarker
import com.here.sdk.mapview.MapScheme

/**
 * The anchor (0.5, 0.0) centres the image horizontally and puts its top edge on the coordinate, so
 * the label hangs below the point.
 */
fun ModelPointReference.toMapMarkerPoint(context: Context): MapMarker {
    val mapImage = MapImageFactory.fromBitmap(bitmapMarkerPoint(context))
    val mapMarker = MapMarker(
        GeoCoordinates(
            latitude, longitude
        ), mapImage, Anchor2D(0.5, 0.0)
    )
    // Overwrites the model's own hashCode field on every call, so after a second call it matches
    // only the newest marker.
    hashCode = mapMarker.hashCode()
    return mapMarker
}

/**
 * Inflates without a parent, so the result depends only on the layout XML, the description and the
 * stored map layer.
 */
private fun ModelPointReference.bitmapMarkerPoint(
    context: Context
): Bitmap {
    val binding: MapMarkerPointReferenceBinding = MapMarkerPointReferenceBinding.inflate(
        LayoutInflater.from(context)
    )
    val mapMarkerPointReference: View = binding.root
    val title: TextView = binding.mapMarkerLayoutPointReferenceTitle
    title.text = description

    val titleTwo: TextView = binding.mapMarkerLayoutPointReferenceTitleTwo
    titleTwo.text = description

    // The layer preference is read fresh for every marker, so a layer change only affects markers
    // built afterwards.
    val preferencesMap: MapStorage = MapStorage(context)
    val preferencesModelMap = preferencesMap.getPreferenceMap()
    // HYBRID_DAY shows the Two background and every other scheme shows One. INVISIBLE rather than
    // GONE keeps the hidden layout's space, so the bitmap size does not depend on the scheme.
    if (preferencesModelMap.layerSelected == MapScheme.HYBRID_DAY) {
        val markerSelectedbackground: ConstraintLayout =
            binding.mapMarkerLayoutPointReferenceOne
        markerSelectedbackground.visibility = View.INVISIBLE
        val markerbackground: ConstraintLayout =
            binding.mapMarkerLayoutPointReferenceTwo
        markerbackground.visibility = View.VISIBLE
    } else {
        val markerSelectedbackground: ConstraintLayout =
            binding.mapMarkerLayoutPointReferenceOne
        markerSelectedbackground.visibility = View.VISIBLE
        val markerbackground: ConstraintLayout =
            binding.mapMarkerLayoutPointReferenceTwo
        markerbackground.visibility = View.INVISIBLE
    }
    return mapMarkerPointReference.toBitmap()
}

@SuppressLint("SetTextI18n")
fun ModelPointReference.showPopupPoint(
    context: Context,
    onClickMoreDetail: (modelAddress: ModelPointReference) -> Unit
): View {
    val binding: MapPopupPointReferenceBinding = MapPopupPointReferenceBinding.inflate(
        LayoutInflater.from(context)
    )
    val mapPopupRoute: View = binding.root
    val title: TextView = binding.popupPointReferenceTitle
    val address: TextView = binding.popupPointReferenceAddress
    val more: TextView = binding.popupPointReferenceVerDetalhes
    title.text = description
    // A null address falls back to the localized "no address found" string, never an empty field.
    address.text = this.address ?: context.getString(R.string.nenhumEnderecoEncontrado)
    // The callback receives this exact model instance, not a copy built here.
    more.setOnClickListener {
        onClickMoreDetail(this@showPopupPoint)
    }
    val mapPopupDetailsPosition: View = mapPopupRoute as View
    mapPopupDetailsPosition.measuring()
    return mapPopupDetailsPosition
}
