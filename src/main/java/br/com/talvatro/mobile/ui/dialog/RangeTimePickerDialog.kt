package br.com.talvatro.mobile.ui.dialog

import android.app.TimePickerDialog
import android.content.Context
import android.widget.TimePicker

/**
 * TimePickerDialog that refuses times before setMin: a change to an earlier time is put back to
 * the last accepted one. -1 as the minimum hour (or minute) means no bound.
 */
class RangeTimePickerDialog(
    context: Context,
    hourOfDay: Int,
    minute: Int,
    is24HourView: Boolean,
    listener: OnTimeSetListener
) : TimePickerDialog(context, listener, hourOfDay, minute, is24HourView) {

    private var minHour = -1
    private var minMinute = -1
    private var currentHour = hourOfDay
    private var currentMinute = minute

    /**
     * Only checks later changes: the time already shown is not moved, and the starting time counts
     * as accepted even if earlier.
     */
    fun setMin(hour: Int, minute: Int) {
        minHour = hour
        minMinute = minute
    }

    override fun onTimeChanged(view: TimePicker, hourOfDay: Int, minute: Int) {
        // With the default -1 bounds every time passes. With a minimum of 9:30, 9:15 is rejected
        // and 9:30 or 10:00 accepted.
        if (hourOfDay > minHour || (hourOfDay == minHour && minute >= minMinute)) {
            currentHour = hourOfDay
            currentMinute = minute
        } else {
            updateTime(currentHour, currentMinute)
        }
    }
}
