/*
 * String helpers for phone-prefix labels, styled replacement, month names, accent stripping, and
 * parsing of coordinates, times and dates. The two replace helpers work the same way: they find
 * oldValue, replace every occurrence, then span the first replaced range. The time and date
 * parsers throw on malformed input instead of returning null.
 */
package br.com.talvatro.mobile.extension

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.res.ResourcesCompat
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.model.ModelLocation
import java.text.Normalizer
import java.text.SimpleDateFormat

/**
 * For example, "1" becomes "(+1)", and empty input gives empty output.
 */
fun String.toDDIExpanded() = if (isNotEmpty()) "(+$1)".replace("$1", this) else ""

/**
 * Unlike toDDIExpanded, empty input still yields "+".
 */
fun String.toDDILabel() = "+$1".replace("$1", this)

fun String.replaceToStringBold(oldValue: String, newValue: String, context: Context): SpannableStringBuilder {
    // The index in the original string is also where the first replacement starts in the result,
    // because the text before it is unchanged. Later occurrences are replaced but not styled. An
    // absent oldValue gives -1, and setSpan throws.
    val index = indexOf(oldValue)
    val replace = replace(oldValue, newValue)
    val stringBuilder = SpannableStringBuilder(replace)
    val typeFace = ResourcesCompat.getFont(context, R.font.inter_semibold)
    stringBuilder.setSpan(CustomTypefaceSpan(typeFace), index, index + newValue.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    return stringBuilder
}

fun String.replaceToStringBoldColor(oldValue: String, newValue: String, color: Int, context: Context): SpannableStringBuilder {
    val index = indexOf(oldValue)
    val replace = replace(oldValue, newValue)
    val stringBuilder = SpannableStringBuilder(replace)
    val typeFace = ResourcesCompat.getFont(context, R.font.inter_semibold)
    stringBuilder.setSpan(CustomTypefaceSpan(typeFace), index, index + newValue.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    // This color span covers the same range as the typeface span.
    stringBuilder.setSpan(ForegroundColorSpan(color), index, index + newValue.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    return stringBuilder
}

fun String.getMonthDescription(context: Context): String {
    val resources = context.resources
    // This reads the string resource named "mes" plus the receiver, so "3" reads mes3. An unknown
    // name resolves to id 0, and getString throws.
    return context.getString(resources.getIdentifier("mes${this}", "string", context.packageName))
}

fun String.removeAccents(): String =
    Normalizer.normalize(this, Normalizer.Form.NFD).replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")

fun String?.toHour(): String {
    this?.let {
        // Expects the hour at chars 0-1 and the minute at 3-4. "01:05" gives "01h 05 min", and
        // "00:30" gives " 30 min" with a leading space.
        val hour = it.slice(0..1)
        val minute = it.slice(3..4)

        var text = ""
        if (hour.toInt() > 0) {
            text += "${hour}h"
        }
        text += " $minute min"
        return text
    }
    return ""
}

fun String.toSpeed() = "${this} Km/h"

fun String.isCoordinate(): ModelLocation? {
    // Only a single "lat,lng" pair within range is accepted: "-23.5,-46.6" gives a ModelLocation,
    // and "91,0" gives null.
    val partes = split(",")
    if (partes.size == 2) {
        val lat = partes[0].toDoubleOrNull()
        val lng = partes[1].toDoubleOrNull()
        if (lat != null && lat in -90.0..90.0 && lng != null && lng in -180.0..180.0) {
            return ModelLocation(lat, lng)
        }
    }
    return null
}

fun String.toTimestamp(): Long? {
    // Parses with the default locale and time zone and returns epoch seconds. Unparseable text
    // throws ParseException.
    val formatter = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
    val date = formatter.parse(this)
    return (date.time / 1000)
}

fun String.toTimestampDDmmYY(): Long? {
    // Date only, so the result is in seconds at local midnight.
    val formatter = SimpleDateFormat("dd/MM/yyyy")
    val date = formatter.parse(this)
    return (date.time / 1000)
}

fun String.returnTypeHour(context: Context): String =
    split(":")
        .map { it.toInt() }
        .run {
            // substring acts on the original string. "02:00" gives "2" plus the plural hours
            // string, "00:01" gives "1" plus the singular minute string, and "01:30" gives
            // "01h30min".
            if (this[0] > 0 && this[1] == 0) {
                "${this[0]} ${if (this[0] > 1) context.getString(R.string.horas) else context.getString(R.string.hora)}"
            } else if (this[0] == 0) {
                "${this[1]} ${if (this[1] > 1) context.getString(R.string.minutos) else context.getString(R.string.minuto)}"
            } else {
                "${substring(0, 3).replace(":", "h")}${substring(3, 5)}min"
            }
        }
