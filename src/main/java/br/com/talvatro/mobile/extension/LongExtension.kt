/*
 * Turns a Long into display text: either a distance in kilometres, or a timestamp in seconds that
 * is multiplied by 1000 to build a Date. Each date function creates its own SimpleDateFormat,
 * which uses the default time zone and locale unless it sets one itself. Most functions catch any
 * exception and return the exception's text as the result. The relative functions read the current
 * time from getCurrentTimestamp and compare day-of-month and year strings. They then fill $1 to $4
 * placeholders in localized string resources with minutes, hours, day, month name, year or time.
 * Two functions return a SpannableStringBuilder by passing a "$1:ss" template to
 * replaceToStringBoldColor along with a dark text colour.
 */
package br.com.talvatro.mobile.extension

import android.content.Context
import android.text.SpannableStringBuilder
import androidx.core.content.ContextCompat
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.util.getCurrentTimestamp
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Integer division truncates the value, so 1234567 becomes 1234, which the default locale then
 * groups, for example as "1,234 km".
 */
fun Long.toOdometer(): String =
    "${NumberFormat.getIntegerInstance().format(this / 1000)} km"

fun Long.formatTimestampForDateYear(): String {
    return try {
        val simpleDateFormat = SimpleDateFormat("yyyy")
        // Date takes milliseconds, so the seconds value is multiplied by 1000; every function in
        // this file uses the same conversion.
        simpleDateFormat.format(Date(this * 1000))
    } catch (e: Exception) {
        "$e"
    }
}

@Suppress("CascadeIf")
fun Long.formatTimestampForDateMonth(): String {

    return try {
        SimpleDateFormat("dd MMM")
            .format(Date(this * 1000))
    } catch (e: Exception) {
        "$e"
    }
    
}

@Suppress("CascadeIf")
fun Long.formatTimestampForDateMonthInitial(): String {

    return try {

        val simpleDateFormatDate = SimpleDateFormat("dd MMM")
        val simpleDateFormatYear = SimpleDateFormat("yyyy")

        val date = Date(getCurrentTimestamp() * 1000)
        val dateGPS = Date(this * 1000)

        // Only the year strings are compared. When both are in the current year, $2 becomes empty
        // and the result keeps a trailing space, for example "05 Mar ".
        val yearCurrent = simpleDateFormatYear.format(date)
        val yearGPS = simpleDateFormatYear.format(dateGPS)

        "\$1 \$2"
            .replace("\$1", simpleDateFormatDate.format(dateGPS))
            .replace("\$2", if (yearCurrent == yearGPS) "" else yearGPS)

    } catch (e: Exception) {
        "$e"
    }

}

@Suppress("CascadeIf")
fun Long.formatTimestampForDateMonthYear(): String {

    return try {
        SimpleDateFormat("dd MMM',' yyyy")
            .format(Date(this * 1000))
    } catch (e: Exception) {
        "$e"
    }

}

@Suppress("CascadeIf")
fun Long.formatTimestampForDateTitle(context:Context): SpannableStringBuilder {

    return try {

        // Replacing the single $1 placeholder leaves textDate equal to the formatted date itself.
        val textDate = "\$1"
            .replace("\$1",
                SimpleDateFormat("dd MMM',' yyyy")
                    .format(Date(this * 1000))
            )

        val textHours = "\$1"
            .replace("\$1",SimpleDateFormat("HH:mm")
                .format(Date(this * 1000)))

        // Only $2 is filled here, which leaves a template such as "$1:42".
        // replaceToStringBoldColor then receives $1 together with "date - HH:mm" and the dark
        // colour, while the seconds sit outside that replaced part.
        val textSecond = "\$1:\$2"
            .replace("\$2", SimpleDateFormat("ss")
                .format(Date(this * 1000)))
            
        textSecond.replaceToStringBoldColor("\$1","$textDate - $textHours",
            ContextCompat.getColor(context,R.color.colorTextDark),context)
        
    } catch (e: Exception) {
        // On failure the caller gets an unstyled builder that holds the exception text.
        SpannableStringBuilder( "$e" )
    }
    
}

fun Long.formatTimestampForHour(context:Context): SpannableStringBuilder {

    return try {

        val textHours = "\$1"
            .replace("\$1",SimpleDateFormat("HH:mm")
                .format(Date(this * 1000)))

        // Builds the same "$1:ss" template as formatTimestampForDateTitle, but only the HH:mm text
        // is passed on for the coloured replacement.
        val textSecond = "\$1:\$2"
            .replace("\$2", SimpleDateFormat("ss")
                .format(Date(this * 1000)))

        val messageHour = textSecond

        messageHour.replaceToStringBoldColor("\$1", textHours,
            ContextCompat.getColor(context,R.color.colorTextDark),context)

    } catch (e: Exception) {
        SpannableStringBuilder( "$e" )
    }

}

fun Long.formatTimestampForWeekDateComplete(): String {

    return try {
        // Weekday and month abbreviations come from the default locale, so the output differs
        // between devices.
        SimpleDateFormat("EEE, dd MMM yyyy, HH:mm:ss")
            .format(Date(this * 1000))
    } catch (e: Exception) {
        "$e"
    }

}

fun Long.formatTimestampForDateComplete(): String {
    return try {
        SimpleDateFormat("dd/MM/yyyy HH:mm")
            .format(Date(this * 1000))
    } catch (e: Exception) {
        "$e"
    }
}

fun Long.formatTimestampForDateCompleteDescriptive(): String {
    return try {
        SimpleDateFormat("dd MMMM yyyy, HH:mm:ss")
            .format(Date(this * 1000))
    } catch (e: Exception) {
        "$e"
    }
}

@Suppress("CascadeIf")
fun Long.formatDescriptiveDateToday(context:Context): String {

    // Unlike most functions here, a failure returns an empty string instead of the exception text.
    return try {

        val timestampCurrent = getCurrentTimestamp()
        val simpleDateFormat = SimpleDateFormat("dd")
        val dateGPS = Date(this * 1000)
        val dateCurrent = Date(timestampCurrent * 1000)
        val daysGPS = simpleDateFormat.format(dateGPS)

        // 172800 seconds is 48 hours. Relative wording is produced only when the day-of-month
        // strings match and the current time is less than 48 hours after this timestamp.
        val yesterday = this + (1 * 172800)
        // If the condition below fails, this stays empty, so older timestamps produce an empty
        // string rather than a date.
        var result = ""

        if (simpleDateFormat.format(dateCurrent)
            == daysGPS && timestampCurrent < yesterday ) {

            // A timestamp later than the current time makes dif negative, and that case falls into
            // the under-a-minute branch.
            val dif = timestampCurrent - this

            result = if(dif < 60L) {

                context.getString(R.string.padraoAgoraPouco)

            } else if(60L <= dif && dif < 3600L) {

                val minutes = (dif / 60).toInt()
                context.getString(R.string.padraoMinutosAtras)
                    .replace("\$1",minutes.toString())

            } else {

                // Hours are truncated. For example, dif 7500 gives 2 hours and $2 becomes "s",
                // while any dif from 3600 to 7199 gives 1 and no suffix.
                val hours = (dif / 3600).toInt()
                context.getString(R.string.padraoHorasAtras)
                    .replace("\$1",hours.toString())
                    .replace("\$2",if(hours > 1) "s" else "")

            }

        }

        return result

    } catch (e: Exception) {
        ""
    }

}

fun Long.formatTimestampForDateHour(): String {

    return try {
        SimpleDateFormat("dd-MM-yyyy+HH:mm:ss")
            .format(Date(this * 1000))
    } catch (e: Exception) {
        "$e"
    }

}

fun Long.formatTimestampForDateLocalTime(): String {

    return try {

        SimpleDateFormat("dd/MM/yyyy").apply {
            // Setting UTC fixes the calendar date whatever the device's zone is, whereas the other
            // formatters in this file use the default zone.
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(Date(this * 1000))

    } catch (e: Exception) {
        "$e"
    }

}

fun Long.formatTimestampForDate(): String {
    return try {
        SimpleDateFormat("dd/MM/yyyy")
            .format(Date(this * 1000))
    } catch (e: Exception) {
        "$e"
    }
}

@Suppress("CascadeIf","JoinDeclarationAndAssignment", "UnusedImport")
fun Long.formatTimestampForState(context:Context): String {

    return try {

        val timestampCurrent = getCurrentTimestamp()
        val simpleDateFormatDays = SimpleDateFormat("dd")
        val simpleDateFormatYear = SimpleDateFormat("yyyy")

        val simpleDateFormatMonth = SimpleDateFormat("MM")
        val simpleDateFormatFormat = SimpleDateFormat("HH:mm")

        val dateGPS = Date(this * 1000)
        val dateCurrent = Date(timestampCurrent * 1000)

        val yearCurrent = simpleDateFormatYear.format(dateCurrent)
        val yearGPS = simpleDateFormatYear.format(dateGPS)

        val daysGPS = simpleDateFormatDays.format(dateGPS)
        val daysCurrent = simpleDateFormatDays.format(dateCurrent)

        val monthGPS = simpleDateFormatMonth.format(dateGPS)

        val hoursGPS = simpleDateFormatFormat.format(dateGPS)

        // Uses the same 48-hour window and day-of-month match as formatDescriptiveDateToday.
        val yesterday = this + (1 * 172800)

        // There are three tiers: relative minutes or hours inside the window, then day, month name
        // and HH:mm within the same year, and otherwise the same fields plus the year.
        if(daysCurrent == daysGPS && timestampCurrent < yesterday){

            val dif = timestampCurrent - this

            if(dif < 60L) {

                context.getString(R.string.padraoAtualizadoAgoraMesmo)

            } else if(60L <= dif && dif < 3600L) {

                val minutes = (dif / 60).toInt()

                context.getString(R.string.padraoAtualizadoMinutos)
                    .replace("\$1", minutes.toString())

            } else {

                val hours = (dif / 3600).toInt()

                // This string has no plural placeholder, so only $1 is filled here, unlike the
                // notification variant.
                context.getString(R.string.padraoAtualizadoHoras)
                    .replace("\$1", hours.toString())

            }

        } else if(yearCurrent == yearGPS) {

            context.getString(R.string.padraoAtualizadoDias)
                .replace("\$1", daysGPS)
                .replace("\$2",  monthGPS.getMonthDescription(context))
                .replace("\$3", hoursGPS)

        } else {

            context.getString(R.string.padraoAtualizadoAnos)
                .replace("\$1",daysGPS)
                .replace("\$2",monthGPS.getMonthDescription(context))
                .replace("\$3",yearGPS)
                .replace("\$4",hoursGPS)

        }

    } catch (e: Exception) {
        "$e"
    }

}

@Suppress("CascadeIf","JoinDeclarationAndAssignment", "UnusedImport")
fun Long.formatTimestampForNotification(context:Context): String {

    return try {

        val timestampCurrent = getCurrentTimestamp()
        val simpleDateFormatDays = SimpleDateFormat("dd")
        val simpleDateFormatYear = SimpleDateFormat("yyyy")

        val simpleDateFormatMonth = SimpleDateFormat("MM")
        val simpleDateFormatFormat = SimpleDateFormat("HH:mm")

        val dateGPS = Date(this * 1000)
        val dateCurrent = Date(timestampCurrent * 1000)

        val yearCurrent = simpleDateFormatYear.format(dateCurrent)
        val yearGPS = simpleDateFormatYear.format(dateGPS)

        val daysGPS = simpleDateFormatDays.format(dateGPS)
        val daysCurrent = simpleDateFormatDays.format(dateCurrent)

        val monthGPS = simpleDateFormatMonth.format(dateGPS)

        val hoursGPS = simpleDateFormatFormat.format(dateGPS)

        val yesterday = this + (1 * 172800)

        // Follows the same tiers as formatTimestampForState, but the first tier uses the "ago"
        // strings, and the hours string gets an "s" when there is more than one hour.
        if(daysCurrent == daysGPS && timestampCurrent < yesterday){

            val dif = timestampCurrent - this

            if(dif < 60L) {

                context.getString(R.string.padraoAgoraPouco)

            } else if(60L <= dif && dif < 3600L) {

                val minutes = (dif / 60).toInt()
                context.getString(R.string.padraoMinutosAtras)
                    .replace("\$1",minutes.toString())

            } else {

                val hours = (dif / 3600).toInt()
                context.getString(R.string.padraoHorasAtras)
                    .replace("\$1",hours.toString()).replace("\$2", if(hours > 1) "s" else "")

            }

        } else if(yearCurrent == yearGPS) {

            context.getString(R.string.padraoAtualizadoDias)
                .replace("\$1", daysGPS)
                .replace("\$2",  monthGPS.getMonthDescription(context))
                .replace("\$3", hoursGPS)

        } else {

            context.getString(R.string.padraoAtualizadoAnos)
                .replace("\$1",daysGPS)
                .replace("\$2",monthGPS.getMonthDescription(context))
                .replace("\$3",yearGPS)
                .replace("\$4",hoursGPS)

        }

    } catch (e: Exception) {
        "$e"
    }

}

@Suppress("CascadeIf")
fun Long.formatTimestampForStatePopUpMap(context:Context): String {

    return try {

        val timestampCurrent = getCurrentTimestamp()
        val simpleDateFormatDays = SimpleDateFormat("dd")
        val simpleDateFormatYear = SimpleDateFormat("yyyy")

        val simpleDateFormatMonth = SimpleDateFormat("MM")
        val simpleDateFormatFormat = SimpleDateFormat("HH:mm")

        val dateGPS = Date(this * 1000)
        val dateCurrent = Date(timestampCurrent * 1000)

        val yearCurrent = simpleDateFormatYear.format(dateCurrent)
        val yearGPS = simpleDateFormatYear.format(dateGPS)

        val daysGPS = simpleDateFormatDays.format(dateGPS)
        val daysCurrent = simpleDateFormatDays.format(dateCurrent)

        val monthGPS = simpleDateFormatMonth.format(dateGPS)

        val hoursGPS = simpleDateFormatFormat.format(dateGPS)

        val yesterday = this + (1 * 172800)

        // Same tiers again, using the pop-up map strings; the older tiers format the month
        // differently and drop the hour in the last tier.
        if(daysCurrent == daysGPS && timestampCurrent < yesterday){

            val dif = timestampCurrent - this

            if(dif < 60L) {

                context.getString(R.string.padraoAtualizadoAgora)

            } else if(60L <= dif && dif < 3600L) {

                val minutes = (dif / 60).toInt()

                context.getString(R.string.padraoAtualizadoHaMinutos)
                    .replace("\$1", minutes.toString())

            } else {

                val hours = (dif / 3600).toInt()

                context.getString(R.string.padraoAtualizadoHaHora)
                    .replace("\$1", hours.toString())

            }

        } else if(yearCurrent == yearGPS) {

            // Only the first three characters of the month description are used. A description
            // shorter than three characters throws, and the catch returns the exception text.
            context.getString(R.string.padraoAtualizadoHaDias)
                .replace("\$1", daysGPS)
                .replace("\$2",  monthGPS.getMonthDescription(context).substring(0,3))
                .replace("\$3", hoursGPS)

        } else {

            // For a different year this tier shows day, full month name and year, with no hour.
            context.getString(R.string.padraoAtualizadoHaAnos)
                .replace("\$1",daysGPS)
                .replace("\$2",monthGPS.getMonthDescription(context))
                .replace("\$3",yearGPS)

        }

    } catch (e: Exception) {
        "$e"
    }

}

@Suppress("CascadeIf")
fun Long.formatDifferenceDate(context:Context): String {

    return try {

        val timestampCurrent = getCurrentTimestamp()
        // Because of abs, past and future timestamps give the same distance from the current time.
        val differenceMs = abs((this * 1000) - (timestampCurrent * 1000))

        val days = TimeUnit.MILLISECONDS.toDays(differenceMs)
        val hours = TimeUnit.MILLISECONDS.toHours(differenceMs)

        // Hours are truncated and the range 0..24 is inclusive, so any gap up to 24 h 59 min shows
        // as hours. A gap of 90000 seconds is 25 hours, which moves to the days branch as 1 day
        // with no plural "s".
        if (hours in 0..24) {

            context.getString(R.string.padraoAtualizadoHaHora)
                .replace("\$1", hours.toString())

        } else {

            // The suffix is "s" only when days is greater than 1.
            context.getString(R.string.padraoDias)
                .replace("\$1", days.toString())
                .replace("\$2", if(days > 1) "s" else "")

        }

    } catch (e: Exception) {
        "$e"
    }

}

@Suppress("CascadeIf")
fun Long.formatTimestampForDateAndHours(context:Context): String {

    return try {

        val simpleDateFormatDate = SimpleDateFormat("dd/MM/yyyy")
        val simpleDateFormatHours = SimpleDateFormat("HH:mm:ss")

        val dateGPS = Date(this * 1000)

        val dateFormat = simpleDateFormatDate.format(dateGPS)
        val hoursFormat = simpleDateFormatHours.format(dateGPS)

        // The date fills $1 and the time with seconds fills $2, for example "05/03/2024" and
        // "14:07:09".
        context.getString(R.string.padraoAtualizadoDataHora)
            .replace("\$1",dateFormat)
            .replace("\$2",hoursFormat)

    } catch (e: Exception) {
        "$e"
    }

}
