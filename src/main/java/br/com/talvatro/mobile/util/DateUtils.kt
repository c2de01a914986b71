/*
 * Formats the current moment, or a given Calendar, as day-first date strings. Fixed quoted times
 * mark the start or end of a day for period bounds. Each function builds a fresh SimpleDateFormat
 * in the default locale and time zone.
 */
package br.com.talvatro.mobile.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

fun getCurrentTimestamp(): Long {
    // Integer division truncates to whole seconds since the epoch.
    return System.currentTimeMillis() / 1000
}

fun getTodaySimpleDate(): String {
    val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy")
    val currentDate = Date()

    return simpleDateFormat.format(currentDate)
}

fun getTodayStartDateHintFilter(): String {
    // The quoted time is copied literally; the hint variants leave out the seconds.
    val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy '00:00'")
    val currentDate = Date()

    return simpleDateFormat.format(currentDate)
}

fun getTodayStartDate(): String {
    val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy '00:00:00'")
    val currentDate = Date()

    return simpleDateFormat.format(currentDate)
}

fun getTodayEndDateHintFilter(): String {
    val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy '23:59'")
    val currentDate = Date()

    return simpleDateFormat.format(currentDate)
}

fun getTodayEndDate(): String {
    val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy '23:59:59'")
    val currentDate = Date()

    return simpleDateFormat.format(currentDate)
}

fun getYesterdayStartDate(): String {
    val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy '00:00:00'")

    return simpleDateFormat.format(Calendar.getInstance().apply {
        time = Date()
        // Calendar.add rolls over the month and year, e.g. on 01/03/2024 it yields 29/02/2024.
        add(Calendar.DATE, -1)
    }.time)
}

fun getYesterdayEndDate(): String {
    val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy '23:59:00'")

    return simpleDateFormat.format(Calendar.getInstance().apply {
        time = Date()
        add(Calendar.DATE, -1)
    }.time)
}

fun getLast7DaysStartDate(): String {
    val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy '00:00:00'")

    return simpleDateFormat.format(Calendar.getInstance().apply {
        time = Date()
        // Going back 6 days counts today as one of the seven, e.g. on 10/05 the start is 04/05
        // 00:00:00.
        add(Calendar.DATE, -6)
    }.time)
}

fun getLast30DaysStartDate(): String {
    val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy '00:00:00'")

    return simpleDateFormat.format(Calendar.getInstance().apply {
        time = Date()
        // Goes back a full 30 days, e.g. on 31/05 it gives 01/05 00:00:00.
        add(Calendar.DATE, -30)
    }.time)
}

fun getLast15DaysStartDate(): String {
    val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy '00:00:00'")

    return simpleDateFormat.format(Calendar.getInstance().apply {
        time = Date()
        // Going back 14 days plus today covers 15 calendar days.
        add(Calendar.DATE, -14)
    }.time)
}

fun getDateParamFromCalendar(calendar: Calendar): String {
    // HH is the 24-hour clock, so 3 pm formats as 15.
    return SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(calendar.time)
}

fun getDateFromCalendar(calendar: Calendar): String {
    return SimpleDateFormat("dd/MM/yyyy").format(calendar.time)
}

fun getHourFromCalendar(calendar: Calendar): String {
    return SimpleDateFormat("HH:mm").format(calendar.time)
}
