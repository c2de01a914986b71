/*
 * Turns a ModelTracked's state into map visuals and keeps it in sync with newer readings. It picks
 * an icon by type code, builds the info popup view, and renders a marker bitmap, which becomes a
 * HERE SDK MapMarker with an anchor chosen from the display preferences. toMapMarker calls
 * toBitmapMarker, which inflates a layout, hides details and dividers according to
 * ModelPreferenceMap, colours it by on/speed/blocked state and renders the root through toBitmap.
 * toMapOverlay wraps the view from toViewMapOverlay in a LinearLayout. update copies newer
 * telemetry into an existing instance in place, so anything holding that instance sees the new
 * values.
 */
package br.com.talvatro.mobile.extension

import android.content.Context
import android.graphics.Bitmap
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.databinding.MapMarkerLayoutBinding
import br.com.talvatro.mobile.databinding.MapPopupLayoutBinding
import br.com.talvatro.mobile.model.ModelPreferenceMap
import br.com.talvatro.mobile.model.ModelTracked

import com.here.sdk.core.Anchor2D
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.mapview.MapImageFactory
import com.here.sdk.mapview.MapMarker
import com.squareup.picasso.Picasso

/**
 * Maps the numeric type code to its icon drawable. Codes 3, 9 and 12 share the closed van and 18
 * and 19 share the SUV. Code 11, and any other value not listed, falls to the "other" icon. For
 * example, type 12 gives ic_tracked_van_close.
 */
fun ModelTracked.getImageDrawableType(): Int {
    return when (type) {
        1 -> R.drawable.ic_tracked_car
        2 -> R.drawable.ic_tracked_moto
        3, 9, 12 -> R.drawable.ic_tracked_van_close
        4 -> R.drawable.ic_tracked_bus
        5 -> R.drawable.ic_tracked_tractor
        6 -> R.drawable.ic_tracked_boat
        7 -> R.drawable.ic_tracked_personal
        8 -> R.drawable.ic_tracked_car_long
        10 -> R.drawable.ic_tracked_bicycle
        13 -> R.drawable.ic_tracked_airplane
        14 -> R.drawable.ic_tracked_pet
        15 -> R.drawable.ic_tracked_raster_human
        16 -> R.drawable.ic_tracked_object
        17 -> R.drawable.ic_tracked_crane
        18, 19 -> R.drawable.ic_tracked_suv
        20 -> R.drawable.ic_tracked_truck
        else -> R.drawable.ic_tracked_other
    }
}

/**
 * Holds the same code-to-icon table as getImageDrawableType, but with the blank variants, which
 * toBitmapMarker uses as the Picasso placeholder and error image. Keep both tables in step: a code
 * added to only one makes a photo marker's placeholder show a different vehicle from the plain
 * icon.
 */
fun ModelTracked.getImageDrawableBlankType(): Int {
    return when (type) {
        1 -> R.drawable.ic_tracked_car_blak
        2 -> R.drawable.ic_tracked_moto_blank
        3, 9, 12 -> R.drawable.ic_tracked_van_close_blank
        4 -> R.drawable.ic_tracked_bus_black
        5 -> R.drawable.ic_tracked_tractor_blank
        6 -> R.drawable.ic_tracked_boat_blank
        7 -> R.drawable.ic_tracked_personal_blank
        8 -> R.drawable.ic_tracked_car_long_blank
        10 -> R.drawable.ic_tracked_bicycle_blank
        13 -> R.drawable.ic_tracked_airplane_blank
        14 -> R.drawable.ic_tracked_pet_blank
        15 -> R.drawable.ic_tracked_raster_human_blank
        16 -> R.drawable.ic_tracked_object_blank
        17 -> R.drawable.ic_tracked_crane_blank
        18, 19 -> R.drawable.ic_tracked_suv_blank
        20 -> R.drawable.ic_tracked_truck_blank
        else -> R.drawable.ic_tracked_other_blank
    }
}

/**
 * Fills the info popup for this item and returns its root view. The "more detail" click hands back
 * this same instance, so later update calls on it are visible to the listener.
 */
fun ModelTracked.toViewMapOverlay(
    context: Context,
    layoutInflater: LayoutInflater,
    hideButtonMoreDetail: Boolean,
    onClickMoreDetailListener: (ModelTracked) -> Unit
): View {
    val popup = MapPopupLayoutBinding.inflate(layoutInflater)

    // Only hides things; when the flag is false the button and divider keep the visibility set in
    // the layout.
    if (hideButtonMoreDetail) {
        popup.mapPopUpTrackedMoreDetail.visibility = View.GONE
        popup.mapPopUpTrackedDivider.visibility = View.INVISIBLE
    }

    popup.mapPopUpTrackedDescription.text = description
    popup.mapPopUpTrackedBoard.text = board
    popup.mapPopUpUpdateLabel.text = lastCommunication.formatTimestampForStatePopUpMap(context)

    // fenced is a nullable Boolean, and null is treated exactly like false, so the fence indicator
    // shows only for true.
    fenced?.let {
        if (it) {
            popup.mapPopUpTrackedLayoutIndicatorFence.visibility = View.VISIBLE
        } else {
            popup.mapPopUpTrackedLayoutIndicatorFence.visibility = View.GONE
        }
    } ?: run {
        popup.mapPopUpTrackedLayoutIndicatorFence.visibility = View.GONE
    }
    popup.mapPopUpTrackedTextSpeed.text = speed.toSpeed()

    // Moving requires both on and speed above zero, and on with zero speed counts as stopped. Off
    // wins whatever the speed, so on=false with speed 40 still shows the "off" label with the off
    // colour.
    if (on && speed > 0) {
        popup.mapPopUpTrackedTextState.text = context.getString(R.string.emMovimentoShorther)
        popup.mapPopUpTrackedLayoutState.setCardBackgroundColor(
            ContextCompat.getColor(
                context, R.color.colorONMovement
            )
        )
        popup.mapPopUpTrackedTextSpeed.setTextColor(
            ContextCompat.getColor(
                context, R.color.colorTextDark
            )
        )
    } else if (on) {
        popup.mapPopUpTrackedTextState.text = context.getString(R.string.ligadoEParadoShorther)
        popup.mapPopUpTrackedLayoutState.setCardBackgroundColor(
            ContextCompat.getColor(
                context, R.color.colorON
            )
        )
        popup.mapPopUpTrackedTextSpeed.setTextColor(
            ContextCompat.getColor(
                context, R.color.colorTextHint
            )
        )
    } else {
        popup.mapPopUpTrackedTextState.text = context.getString(R.string.desligadoShorther)
        popup.mapPopUpTrackedLayoutState.setCardBackgroundColor(
            ContextCompat.getColor(
                context, R.color.colorOFF
            )
        )
        popup.mapPopUpTrackedTextSpeed.setTextColor(
            ContextCompat.getColor(
                context, R.color.colorTextHint
            )
        )
    }

    // In the popup, blocking only toggles its own indicator and leaves the state label from the
    // branch above. The marker bitmap handles it differently and replaces the label. A null
    // isBlocked hides the indicator, like false.
    isBlocked?.let {
        if (it) {
            popup.mapPopUpTrackedLayoutBlocked.visibility = View.VISIBLE
        } else {
            popup.mapPopUpTrackedLayoutBlocked.visibility = View.GONE
        }
    } ?: run {
        popup.mapPopUpTrackedLayoutBlocked.visibility = View.GONE
    }

    popup.root.measuring()

    popup.mapPopUpTrackedMoreDetail.setOnClickListener {
        onClickMoreDetailListener(this)
    }

    return popup.root
}

/**
 * Builds the marker view off-screen and returns it as a bitmap, so every change to visibility,
 * text or colour must happen before the toBitmap call.
 */
fun ModelTracked.toBitmapMarker(
    context: Context,
    layoutInflater: LayoutInflater,
    preferenceMap: ModelPreferenceMap
): Bitmap {
    val marker = MapMarkerLayoutBinding.inflate(layoutInflater)

    // With an image, Picasso loads it resized to 70x70 and centre-cropped, using the blank type
    // icon as placeholder and error image. Without one, the type icon is shown with a white colour
    // filter.
    image?.let {
        Picasso.get().load(it).resize(70, 70).centerCrop()
            .error(this.getImageDrawableBlankType())
            .placeholder(this.getImageDrawableBlankType())
            .into(marker.mapMarkerLayoutImageTracked)
    } ?: run {
        marker.mapMarkerLayoutImageTracked.setImageResource(this.getImageDrawableType())
        marker.mapMarkerLayoutImageTracked.setColorFilter(
            ContextCompat.getColor(
                context, R.color.colorWhite
            )
        )
    }

    // A null fenced hides the fenced badge, the same as false.
    fenced?.let {
        if (it) {
            marker.mapMarkerLayoutFenced.visibility = View.VISIBLE
        } else {
            marker.mapMarkerLayoutFenced.visibility = View.GONE
        }
    } ?: run {
        marker.mapMarkerLayoutFenced.visibility = View.GONE
    }

    // REMOVE DIVISORES INDEVIDOS
    if (!preferenceMap.isDisplayBoardMarker || !preferenceMap.isDisplaySpeedMarker) {
        // dividerTwo survives only when board and speed are both shown; hiding either one removes
        // it.
        marker.mapMarkerDetailDividerTwo.visibility = View.GONE
    }

    // Together with the check below, dividerOne stays only when status is shown along with speed
    // or board. For example, status alone hides it, status plus speed keeps it, and no status also
    // hides it.
    if (!preferenceMap.isDisplayStatusMarker) {
        marker.mapMarkerDetailDividerOne.visibility = View.GONE
    }

    // dividerThree is only ever made visible here, never hidden. It appears when the description
    // and at least one of status, speed or board are shown; otherwise it keeps its layout default.
    if (preferenceMap.isDisplayDescription && (preferenceMap.isDisplayStatusMarker || preferenceMap.isDisplaySpeedMarker || preferenceMap.isDisplayBoardMarker)) {
        marker.mapMarkerDetailDividerThree.visibility = View.VISIBLE
    }

    if (preferenceMap.isDisplayStatusMarker && !preferenceMap.isDisplayBoardMarker && !preferenceMap.isDisplaySpeedMarker) {
        marker.mapMarkerDetailDividerOne.visibility = View.GONE
    }

    // REMOVE DETALHES INDEVIDOS
    if (!preferenceMap.isDisplayStatusMarker) {
        // These checks only hide detail views, so each shown detail relies on the layout's default
        // visibility. Texts are still set on hidden views further down, which is harmless.
        marker.mapMarkerDetailStatus.visibility = View.GONE
    }
    if (!preferenceMap.isDisplaySpeedMarker) {
        marker.mapMarkerDetailSpeed.visibility = View.GONE
    }
    if (!preferenceMap.isDisplayBoardMarker) {
        marker.mapMarkerDetailBoard.visibility = View.GONE
    }
    if (!preferenceMap.isDisplayDescription) {
        marker.mapMarkerDetailDescription.visibility = View.GONE
    }

    // INSERI DETALHES VISIVEIS
    marker.mapMarkerDetailSpeed.text = speed.toSpeed()
    marker.mapMarkerDetailBoard.text = board
    marker.mapMarkerDetailDescription.text = description

    // CORES E ICONES
    if (on && speed > 0) {
        // Sets the status pill's label and colours using the same moving / on / off priority as
        // the popup. A true isBlocked overwrites all of it further down.
        marker.mapMarkerDetailStatus.text = context.getString(R.string.emMovimentoShorther)
        marker.mapMarkerDetailStatus.setTextColor(
            ContextCompat.getColor(
                context, R.color.colorONMovement
            )
        )
        marker.mapMarkerDetailStatus.setBackgroundColor(
            ContextCompat.getColor(
                context, R.color.colorCardOnMovement
            )
        )
    } else if (on) {
        marker.mapMarkerDetailStatus.text = context.getString(R.string.ligadoEParadoShorther)
        marker.mapMarkerDetailStatus.setTextColor(
            ContextCompat.getColor(
                context, R.color.colorON
            )
        )
        marker.mapMarkerDetailStatus.setBackgroundColor(
            ContextCompat.getColor(
                context, R.color.colorCardOn
            )
        )
    } else {
        marker.mapMarkerDetailStatus.text = context.getString(R.string.desligadoShorther)
        marker.mapMarkerDetailStatus.setTextColor(
            ContextCompat.getColor(
                context, R.color.colorEnable
            )
        )
        marker.mapMarkerDetailStatus.setBackgroundColor(
            ContextCompat.getColor(
                context, R.color.colorCardHigh
            )
        )
    }

    // A true isBlocked overrides the status pill and the three cards and then returns at once. The
    // on/speed card colouring below and the speed text colour are therefore never applied to a
    // blocked marker, and its speed text keeps the layout colour. Null or false falls through to
    // the normal colouring.
    isBlocked?.let {
        if (it) {
            marker.mapMarkerDetailStatus.text = context.getString(R.string.bloqueadoShorther)
            marker.mapMarkerDetailStatus.setTextColor(
                ContextCompat.getColor(
                    context, R.color.colorBlocked
                )
            )
            marker.mapMarkerDetailStatus.setBackgroundColor(
                ContextCompat.getColor(
                    context, R.color.colorCardBloqued
                )
            )

            marker.mapMarkerLayoutState.setCardBackgroundColor(
                ContextCompat.getColor(
                    context, R.color.colorBlocked
                )
            )
            marker.mapMarkerLayoutPoint.setCardBackgroundColor(
                ContextCompat.getColor(
                    context, R.color.colorOFF
                )
            )
            marker.mapMarkerLayoutImage.setCardBackgroundColor(
                ContextCompat.getColor(
                    context, R.color.colorBlocked
                )
            )

            return marker.root.toBitmap()
        }
    }

    // Card colours follow the same state priority. Moving and on-but-stopped share the point
    // colour and differ in the state and image cards, while off uses the off marker colours.
    if (on && speed > 0) {
        marker.mapMarkerLayoutState.setCardBackgroundColor(
            ContextCompat.getColor(
                context, R.color.colorONMovement
            )
        )
        marker.mapMarkerLayoutImage.setCardBackgroundColor(
            ContextCompat.getColor(
                context, R.color.colorOnMovementMarker
            )
        )
        marker.mapMarkerLayoutPoint.setCardBackgroundColor(
            ContextCompat.getColor(
                context, R.color.colorOnMovementMarker
            )
        )
        marker.mapMarkerDetailSpeed.setTextColor(
            ContextCompat.getColor(
                context, R.color.colorTextDark
            )
        )
    } else if (on) {
        marker.mapMarkerLayoutState.setCardBackgroundColor(
            ContextCompat.getColor(
                context, R.color.colorON
            )
        )
        marker.mapMarkerLayoutImage.setCardBackgroundColor(
            ContextCompat.getColor(
                context, R.color.colorONMarker
            )
        )
        marker.mapMarkerLayoutPoint.setCardBackgroundColor(
            ContextCompat.getColor(
                context, R.color.colorOnMovementMarker
            )
        )

        if (speed > 0) {
            marker.mapMarkerDetailSpeed.setTextColor(
                ContextCompat.getColor(
                    context, R.color.colorTextDark
                )
            )
        } else {
            marker.mapMarkerDetailSpeed.setTextColor(
                ContextCompat.getColor(
                    context, R.color.colorTextHint
                )
            )
        }
    } else {
        marker.mapMarkerLayoutState.setCardBackgroundColor(
            ContextCompat.getColor(context, R.color.colorOFFMarker)
        )
        marker.mapMarkerLayoutImage.setCardBackgroundColor(
            ContextCompat.getColor(context, R.color.colorOFFMarker)
        )
        marker.mapMarkerLayoutPoint.setCardBackgroundColor(
            ContextCompat.getColor(context, R.color.colorOFF)
        )
        marker.mapMarkerDetailSpeed.setTextColor(
            ContextCompat.getColor(
                context, R.color.colorTextHint
            )
        )
    }

    // Reached only when the item is not blocked; the blocked path has already returned its own
    // bitmap above.
    return marker.root.toBitmap()
}

/**
 * Wraps the rendered bitmap in a MapMarker at the item's coordinates. The anchor's vertical value
 * is chosen from how many detail rows are shown, since those rows change the bitmap's height.
 */
fun ModelTracked.toMapMarker(
    context: Context,
    layoutInflater: LayoutInflater,
    preferenceMap: ModelPreferenceMap
): MapMarker {
    val image = MapImageFactory.fromBitmap(
        this.toBitmapMarker(context, layoutInflater, preferenceMap)
    )

    // The horizontal 0.5 centres the image on the coordinate. For a fenced item, the y value
    // depends on how many of status, speed and board are shown: all three give 0.702, any two give
    // 0.656, and one gives 0.59. The description alone also gives 0.59, and nothing shown gives
    // null. For example, status plus board gives 0.656. An unfenced item never gets null. All four
    // shown gives 0.95, any two of the three give 0.945 (which includes all three without the
    // description), none of the three gives 0.9 whatever the description, and exactly one gives
    // 0.93.
    val anchorMarker = if (fenced != null && fenced!!) {
        if (preferenceMap.isDisplayStatusMarker && preferenceMap.isDisplaySpeedMarker && preferenceMap.isDisplayBoardMarker) {
            Anchor2D(0.5, 0.702)
        } else if ((preferenceMap.isDisplayStatusMarker && preferenceMap.isDisplaySpeedMarker) || (preferenceMap.isDisplayStatusMarker && preferenceMap.isDisplayBoardMarker) || (preferenceMap.isDisplaySpeedMarker && preferenceMap.isDisplayBoardMarker)) {
            Anchor2D(0.5, 0.656)
        } else if (preferenceMap.isDisplayStatusMarker || preferenceMap.isDisplaySpeedMarker || preferenceMap.isDisplayBoardMarker || preferenceMap.isDisplayDescription) {
            Anchor2D(0.5, 0.59)
        } else {
            null
        }
    } else {
        if (preferenceMap.isDisplayStatusMarker && preferenceMap.isDisplaySpeedMarker && preferenceMap.isDisplayBoardMarker && preferenceMap.isDisplayDescription) {
            Anchor2D(0.5, 0.95)
        } else if ((preferenceMap.isDisplayStatusMarker && preferenceMap.isDisplaySpeedMarker) || (preferenceMap.isDisplayStatusMarker && preferenceMap.isDisplayBoardMarker) || (preferenceMap.isDisplaySpeedMarker && preferenceMap.isDisplayBoardMarker)) {
            Anchor2D(0.5, 0.945)
        } else if (!preferenceMap.isDisplayStatusMarker && !preferenceMap.isDisplaySpeedMarker && !preferenceMap.isDisplayBoardMarker) {
            Anchor2D(0.5, 0.9)
        } else {
            Anchor2D(0.5, 0.93)
        }
    }

    val position = GeoCoordinates(this.latitude, this.longitude)

    // A null anchor uses the constructor without an anchor. The receiver's hash field is then set
    // to the new marker's hashCode, so the item carries a value identifying the marker last built
    // for it.
    return (anchorMarker?.let {
        MapMarker(position, image, anchorMarker)
    } ?: run {
        MapMarker(position, image)
    }).apply {
        this@toMapMarker.hash = this.hashCode()
    }
}

/**
 * Puts the popup view inside a fresh LinearLayout created from the given context and returns that
 * wrapper, not the popup root itself.
 */
fun ModelTracked.toMapOverlay(
    context: Context,
    layoutInflater: LayoutInflater,
    hideButtonMoreDetail: Boolean,
    onClickMoreDetailListener: (ModelTracked) -> Unit
): View {
    val view = toViewMapOverlay(context, layoutInflater, hideButtonMoreDetail, onClickMoreDetailListener)
    return LinearLayout(context).apply { this.addView(view) }
}

/**
 * Both the literal "PADRAO" and a null name resolve to the localized default-driver string; any
 * other value is returned as is.
 */
fun ModelTracked.getDescriptionMotorist(context: Context): String {
    return if (nameMotorist == "PADRAO") {
        context.getString(R.string.motoristaPadrao)
    } else {
        nameMotorist ?: context.getString(R.string.motoristaPadrao)
    }
}

/**
 * Replaces "$2" in the template with the board first, then hands "$1" to replaceToStringBoldColor
 * with the description and the dark text colour. For board "ABC1234" the intermediate string is
 * "$1  ABC1234", with two spaces. Because "$" is followed by a digit, Kotlin does not treat "$1"
 * as a template.
 */
fun ModelTracked.getDescription(context: Context): SpannableStringBuilder {
    val boardAndDescription = ("$1  $2".replace("$2", board))
    return boardAndDescription.replaceToStringBoldColor(
        "$1", description,
        ContextCompat.getColor(context, R.color.colorTextDark),
        context
    )
}

/**
 * Updates this instance in place from a newer reading. Description, board, type, fenced, image and
 * hash are not copied, so those keep their first values. nameMotorist and isBlocked are
 * overwritten even when the new value is null.
 */
fun ModelTracked.update(tracked: ModelTracked) {
    this.latitude = tracked.latitude
    this.longitude = tracked.longitude
    this.nameMotorist = tracked.nameMotorist
    this.on = tracked.on
    this.lastCommunication = tracked.lastCommunication
    this.speed = tracked.speed
    this.isBlocked = tracked.isBlocked
    this.hourMeter = tracked.hourMeter
    this.odometer = tracked.odometer

    // address and pointReference are kept when the newer reading has null, so a reading without
    // them does not erase known values.
    tracked.address?.let {
        this.address = it
    }

    tracked.pointReference?.let {
        this.pointReference = it
    }
}
