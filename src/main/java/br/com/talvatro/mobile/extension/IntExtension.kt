/*
 * Int helpers that build display strings for speed, percentage and seconds shown as h:mm:ss. They
 * also map the status code 0 to 3 given in valor onto a string, a color and a drawable resource,
 * and any other code falls back to the entry for 0.
 */
package br.com.talvatro.mobile.extension

import android.content.Context
import androidx.core.content.ContextCompat
import br.com.talvatro.mobile.R
import java.text.NumberFormat

fun Int.toSpeed() = "\$1 km/h".replace("\$1", this.toString())

fun Int.toPercentage() = "${this}%"

/**
 * Splits seconds into hours, minutes and seconds. For 3725: 1 hour, remainder 125, 2 minutes, 5
 * seconds, giving "1:02:05". For 59 the hour is 0 and is padded, giving "00:00:59". Hours are
 * grouped by the locale's NumberFormat, so 1000 hours can appear as "1,000".
 */
fun Int.toHourMeter(): String {
  val hours = this / 3600
  val hoursFormatted = NumberFormat.getIntegerInstance().format(hours)
  val segCalculateMinuts = (this) % 3600
  val minutes = segCalculateMinuts / 60
  val seconds = (segCalculateMinuts) % 60
  val hoursFinal =  if (hours > 0) "$hoursFormatted" else "0${hoursFormatted}"
  val minuteFinal = if (minutes > 9) "$minutes" else "0${minutes}"
  val secondFinal = if (seconds > 9) "$seconds" else "0${seconds}"
  return "${hoursFinal}:${minuteFinal}:${secondFinal}"
}

fun Int.toStateLabel(context: Context, valor: Int): String {
  val labelRes = when (valor) {
    0 ->  R.string.statusManutencaoAguardando
    1 ->  R.string.statusManutencaoLembreteEnviado
    2 ->  R.string.statusManutencaoAtrasado
    3 ->  R.string.statusManutencaoConcluido
    else -> R.string.statusManutencaoAguardando
  }

  return context.getString(labelRes)
}

/**
 * Resolves the color to an ARGB int through ContextCompat.getColor.
 */
fun Int.toTextColorStatus(context: Context, valor: Int): Int {
  val labelRes = when (valor) {
    0 ->  R.color.colorDarkScale1
    1 ->  R.color.colorAccentDark
    2 ->  R.color.colorDangerDark
    3 ->  R.color.colorAlertSuccessDark
    else -> R.color.colorDarkScale1
  }

  return ContextCompat.getColor(context, labelRes)
}

/**
 * Returns the drawable resource id itself, without loading the drawable.
 */
fun Int.toBackgroundColorStatus(valor: Int): Int {
  val labelRes = when (valor) {
    0 ->  R.drawable.background_maintenence_status_waiting
    1 ->  R.drawable.background_maintenence_status_remenber_sent
    2 ->  R.drawable.background_maintenence_status_late
    3 ->  R.drawable.background_maintenence_status_concluded
    else -> R.drawable.background_maintenence_status_waiting
  }

  return labelRes
}
