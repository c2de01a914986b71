/*
 * Derives a notification's icon, icon background color, title and fence map marker. The icon and
 * color functions test typeAlert in the same order: the velocity set, the fence set, then 1, 50,
 * 49 and a default. Icons and colors therefore stay paired, and a type found in both sets resolves
 * as velocity.
 */
package br.com.talvatro.mobile.extension

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater

import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.constant.Constants
import br.com.talvatro.mobile.model.ModelNotification

import com.here.sdk.core.GeoCoordinates
import com.here.sdk.mapview.MapImageFactory
import com.here.sdk.mapview.MapMarker

fun ModelNotification.iconNotification(): Int {
    return when {
        Constants.TYPE_ALERT_VELOCITY.any { type -> type == typeAlert } ->
            R.drawable.ic_notification_speed

        Constants.TYPE_ALERT_FENCE.any { type -> type == typeAlert } ->
            R.drawable.ic_fence

        1 == typeAlert ->
            R.drawable.ic_panic

        50 == typeAlert ->
            R.drawable.ic_status_on

        49 == typeAlert ->
            R.drawable.ic_status_off

        else ->
            R.drawable.ic_notification_default
    }
}

fun ModelNotification.colorBackgroundIconNotification(): Int {
    return when {
        Constants.TYPE_ALERT_VELOCITY.any { type -> type == typeAlert } ->
            R.color.colorNotificationVelocity

        Constants.TYPE_ALERT_FENCE.any { type -> type == typeAlert } ->
            R.color.colorNotificationFence

        1 == typeAlert ->
            R.color.colorNotificationPanic

        50 == typeAlert ->
            R.color.colorON

        49 == typeAlert ->
            R.color.colorOFF

        else ->
            R.color.colorNotificationDefault
    }
}

fun ModelNotification.titleNotification(context: Context): SpannableStringBuilder {
    // A null plate becomes an empty string, which leaves a trailing space. The bold text falls
    // back from descriptionVehicles to description, then to an empty string.
    return ("\$1 \$2").replace("\$2", boardTracked ?: "").replaceToStringBold(
        "\$1",
        descriptionVehicles ?: description ?: "",
        context,
    )
}

fun ModelNotification.addAlertFence(layoutInflater: LayoutInflater): MapMarker {
    val coordinatePosition = GeoCoordinates(latitude, longitude)
    // Inflates with no parent, so the root view's layout params from the XML are not applied. The
    // view is rendered to a bitmap placed at the notification's coordinates.
    val view = layoutInflater.inflate(R.layout.map_alert_marker, null)
    val mapImage = MapImageFactory.fromBitmap(view.toBitmap())
    return MapMarker(coordinatePosition, mapImage)
}
