package br.com.talvatro.mobile.util

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens a position in an outside map app. Each link is the app's public web link, so without the
 * app it opens in the browser.
 */
object MapOutUtil {

    /**
     * Coordinates go in through Double.toString, so the decimal separator is always '.' whatever
     * the locale.
     */
    fun openInMapDirections(context: Context, latitude: Double, longitude: Double) =
        open(context, "https://www.google.com/maps/dir/?api=1&destination=$latitude,$longitude")

    fun openInMapStreetView(context: Context, latitude: Double, longitude: Double) =
        open(context, "https://www.google.com/maps/@?api=1&map_action=pano&viewpoint=$latitude,$longitude")

    fun openInMapWaze(context: Context, latitude: Double, longitude: Double) =
        open(context, "https://waze.com/ul?ll=$latitude,$longitude&navigate=yes")

    fun openHereWeGo(context: Context, latitude: Double, longitude: Double) =
        open(context, "https://share.here.com/r/mylocation/$latitude,$longitude")

    /** Lets the user pick any installed map app for the position. */
    fun openInMapOut(context: Context, latitude: Double, longitude: Double) {
        // The coordinates are repeated in q so the receiving app marks the point rather than just
        // centring the map there.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude"))
        // The chooser is shown on every call instead of opening a default app.
        context.startActivity(Intent.createChooser(intent, null))
    }

    private fun open(context: Context, url: String) {
        // A link no installed app or browser can handle throws ActivityNotFoundException to the
        // caller.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
