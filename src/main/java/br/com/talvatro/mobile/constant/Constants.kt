/*
 * Shared values: alert type codes grouped in lists and a day-first date and time format using the
 * default locale.
 */
package br.com.talvatro.mobile.constant

import java.text.SimpleDateFormat
import java.util.Locale

object Constants {
    val TYPE_ALERT_VELOCITY = listOf(2)
    val TYPE_ALERT_FENCE = listOf(3, 4)
    val FORMAT_DATE = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
    var LINK_FEEDBACK = "https://forms.gle/exampleFeedbackForm"
}
