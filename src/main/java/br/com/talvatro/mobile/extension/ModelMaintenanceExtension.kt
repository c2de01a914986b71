/*
 * Maps a maintenance record to display values: a vehicle-type icon, status label, background, text
 * color, styled vehicle description, and scheduled and current values. The three status functions
 * share the same branches (1, 2, 3, else), so any other status, including 0 or a negative, gets
 * the waiting label, background and default color together.
 */
package br.com.talvatro.mobile.extension

import android.content.Context
import android.text.SpannableStringBuilder

import androidx.core.content.ContextCompat

import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.model.ModelMaintenance

/**
 * Several type codes share one icon. Codes not listed, such as 11 and 16, fall to the generic
 * object icon.
 */
fun ModelMaintenance.getImageDrawableType(): Int {
    return when (typeVehicle) {
        1, 8, 18, 19, 20 ->
            R.drawable.ic_tracked_car

        2 ->
            R.drawable.ic_tracked_moto

        3, 9, 12, 17 ->
            R.drawable.ic_tracked_truck

        4 ->
            R.drawable.ic_tracked_bus

        5 ->
            R.drawable.ic_tracked_tractor

        6 ->
            R.drawable.ic_tracked_boat

        7, 15 ->
            R.drawable.ic_tracked_personal

        10 ->
            R.drawable.ic_tracked_bicycle

        13 ->
            R.drawable.ic_tracked_airplane

        14 ->
            R.drawable.ic_tracked_pet

        else ->
            R.drawable.ic_tracked_object
    }
}

fun ModelMaintenance.toStateLabel(context: Context): String {
    return context.getString(
        when (status) {
            1 -> R.string.statusManutencaoLembreteEnviado
            2 -> R.string.statusManutencaoAtrasado
            3 -> R.string.statusManutencaoConcluido
            else -> R.string.statusManutencaoAguardando
        }
    )
}

fun ModelMaintenance.toBackgroundColorStatus(): Int {
    return when (status) {
        1 -> R.drawable.background_maintenence_status_remenber_sent
        2 -> R.drawable.background_maintenence_status_late
        3 -> R.drawable.background_maintenence_status_concluded
        else -> R.drawable.background_maintenence_status_waiting
    }
}

fun ModelMaintenance.toTextColorStatus(context: Context): Int {
    return ContextCompat.getColor(
        context,
        when (status) {
            1 -> R.color.colorAccentDark
            2 -> R.color.colorDangerDark
            3 -> R.color.colorAlertSuccessDark
            else -> R.color.colorDarkScale1
        }
    )
}

fun ModelMaintenance.toVehicleDescription(context: Context): SpannableStringBuilder {
    // The plate replaces $2 as plain text first. $1 then goes through replaceToStringBoldColor
    // with colorDarkScale1 to style the description, and two spaces separate the two parts.
    return "\$1  \$2".replace("\$2", boardVehicle).replaceToStringBoldColor(
        "\$1",
        descriptionVehicle,
        ContextCompat.getColor(context, R.color.colorDarkScale1),
        context
    )
}

fun ModelMaintenance.toScheduledValue(): String {
    // Precedence is hour meter, then odometer, then date, and maintenanceByDate forces the date.
    // For example, hour meter factor and limit of 0 with odometerLimit 5000, not by date, gives
    // odometerLimit.toOdometer(). When both meters are set, the hour meter wins.
    return when {
        (hourMeterFactor > 0 || hourMeterLimit > 0) && !maintenanceByDate -> {
            hourMeterLimit.toHourMeter()
        }

        (odometerFactor > 0 || odometerLimit > 0) && !maintenanceByDate -> {
            odometerLimit.toOdometer()
        }

        else -> {
            dateLimit.formatTimestampForDateLocalTime()
        }
    }
}

fun ModelMaintenance.toCurrentValue(context: Context): String {
    // Uses the same condition order as toScheduledValue so both report the same measure. In the
    // date case it shows the difference to dateLimit rather than a vehicle reading.
    return when {
        (hourMeterFactor > 0 || hourMeterLimit > 0) && !maintenanceByDate -> {
            hourMeterVehicle.toHourMeter()
        }

        (odometerFactor > 0 || odometerLimit > 0) && !maintenanceByDate -> {
            odometerVehicle.toOdometer()
        }

        else -> {
            dateLimit.formatDifferenceDate(context)
        }
    }
}
