/*
 * Lets the user pick a date range, either a preset interval or a custom start and end chosen
 * through a date picker followed by a time picker, and hands it back to the caller as an activity
 * result. On creation, the incoming tag is read from the intent and applied by
 * setupButtonSelectInterval. For presets, that fills startDateSelected and endDateSelected at
 * once; for the custom choice, it shows the custom fields instead. Choosing another interval in
 * the dialog runs onCLickDateIntervalAction, which repeats the same steps. The custom fields go
 * through openDatePicker and then formatValueDateTimePicker, which stores both a Calendar and a
 * parameter string. Apply returns the two strings and the tag only when both strings are
 * non-empty.
 */
package br.com.talvatro.mobile.ui.activity.date

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.constant.EnumAction
import br.com.talvatro.mobile.constant.EnumAlertType
import br.com.talvatro.mobile.databinding.ActivityFilterDateBinding
import br.com.talvatro.mobile.extension.formatTimestampForDateComplete
import br.com.talvatro.mobile.extension.sendTrackerScreenNameAnalytics
import br.com.talvatro.mobile.extension.setStatusBarTransparent
import br.com.talvatro.mobile.extension.showMessage
import br.com.talvatro.mobile.model.ModelAction
import br.com.talvatro.mobile.ui.dialog.DialogActionSelect
import br.com.talvatro.mobile.ui.dialog.RangeTimePickerDialog
import br.com.talvatro.mobile.util.getCurrentTimestamp
import br.com.talvatro.mobile.util.getDateParamFromCalendar
import br.com.talvatro.mobile.util.getLast15DaysStartDate
import br.com.talvatro.mobile.util.getLast30DaysStartDate
import br.com.talvatro.mobile.util.getLast7DaysStartDate
import br.com.talvatro.mobile.util.getTodayEndDate
import br.com.talvatro.mobile.util.getTodayEndDateHintFilter
import br.com.talvatro.mobile.util.getTodayStartDate
import br.com.talvatro.mobile.util.getTodayStartDateHintFilter
import br.com.talvatro.mobile.util.getYesterdayEndDate
import br.com.talvatro.mobile.util.getYesterdayStartDate
import java.util.Calendar

class FilterDateActivity : AppCompatActivity() {
    private lateinit var binding: ActivityFilterDateBinding

    /**
     * Starts as today and is replaced by the TAG_CURRENT_DATA_SELECTED extra when one is present;
     * it is returned unchanged on apply.
     */
    var tagDateSelected = DATE_SELECTED_TODAY
    /**
     * An empty string means that end of the range has not been chosen yet, which validateParams
     * rejects.
     */
    var startDateSelected = ""
    var endDateSelected = ""

    /**
     * Set only by the custom pickers. calendarStart bounds both the minimum date and the minimum
     * time of the end picker, and each calendar reseeds its own picker when reopened.
     */
    var calendarStart: Calendar? = null
    var calendarEnd: Calendar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFilterDateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarTransparent()
        setupToolbar()
        // Needs binding to be inflated already, since it applies the tag to the views.
        setupDateSelected()
        setupApplyButton()
        setupHintDate()
    }

    override fun onResume() {
        super.onResume()
        sendTrackerScreenNameAnalytics("Filtro de Data")
    }

    private fun setupToolbar() {
        binding.dateFilterToolbar.onIconLeftClickListener {
            onBackPressed()
        }
    }

    private fun setupApplyButton() {
        binding.dateFilterButtonApply.setOnClickListener {
            validateParams()
        }
    }

    private fun setupHintDate() {
        binding.dateFilterCustomStart.hint = getTodayStartDateHintFilter()
        binding.dateFilterCustomEnd.hint = getTodayEndDateHintFilter()
    }

    private fun validateParams() {
        // Presets fill both strings immediately, but the custom mode needs both pickers to have
        // been completed through the time step.
        if( startDateSelected.isNotEmpty() && endDateSelected.isNotEmpty() ){
            val intent = Intent()
            intent.putExtra(START_DATE, startDateSelected)
            intent.putExtra(END_DATE, endDateSelected)
            // Uses the same key that setupDateSelected reads on entry.
            intent.putExtra(TAG_CURRENT_DATA_SELECTED, tagDateSelected)
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else{
            showMessage(
                getString(R.string.messageDataInicialEDataFinalObrigatoria),
                EnumAlertType.ERROR
            )
        }
    }

    private fun setupButtonSelectInterval() {
        // Each branch runs its side effects and then yields the label text. An unrecognised tag
        // only sets the label, so both strings stay empty until the user picks an interval.
        binding.dateFilterIntervalSelect.text = when (tagDateSelected) {
            DATE_SELECTED_TODAY -> {
                setInvisibleSelectCustomDate()
                setTodayDateSelected()
                getString(R.string.hoje)
            }

            DATE_SELECTED_YESTERDAY -> {
                setInvisibleSelectCustomDate()
                setYesterdayDateSelected()
                getString(R.string.ontem)
            }

            DATE_SELECTED_LAST_7_DAYS -> {
                setInvisibleSelectCustomDate()
                setLast7DaysDateSelected()
                getString(R.string.ultimos7Dias)
            }

            DATE_SELECTED_LAST_15_DAYS -> {
                setInvisibleSelectCustomDate()
                setLast15DaysDateSelected()
                getString(R.string.ultimos15Dias)
            }

            // Clears any earlier custom values, so a custom range is never restored on entry and
            // must be picked again.
            DATE_SELECTED_PERSONALIZE -> {
                setVisibleSelectCustomDate()
                getString(R.string.dataPersonalizada)
            }

            else -> {
                getString(R.string.hoje)
            }
        }

        // A fresh dialog is built on every click.
        binding.dateFilterIntervalSelect.setOnClickListener { view ->
            val fragInterval =
                DialogActionSelect(this, getString(R.string.selecioneIntervalo))
            fragInterval.addListItem(getListDateInterval())
            fragInterval.setOnItemClickListener {
                onCLickDateIntervalAction(it)
            }
            fragInterval.show()
        }
    }

    /**
     * The ids must match those in getListDateInterval. Any other id only changes the label and
     * leaves the tag and dates as they were.
     */
    fun onCLickDateIntervalAction(action: ModelAction) {
        binding.dateFilterIntervalSelect.text = action.description
        when (action.id) {
            0 -> {
                tagDateSelected = DATE_SELECTED_TODAY
                setInvisibleSelectCustomDate()
                setTodayDateSelected()
            }

            1 -> {
                tagDateSelected = DATE_SELECTED_YESTERDAY
                setInvisibleSelectCustomDate()
                setYesterdayDateSelected()
            }

            2 -> {
                tagDateSelected = DATE_SELECTED_LAST_7_DAYS
                setInvisibleSelectCustomDate()
                setLast7DaysDateSelected()
            }

            3 -> {
                tagDateSelected = DATE_SELECTED_LAST_15_DAYS
                setInvisibleSelectCustomDate()
                setLast15DaysDateSelected()
            }

            4 -> {
                tagDateSelected = DATE_SELECTED_PERSONALIZE
                setVisibleSelectCustomDate()
            }
        }
    }

    /**
     * Ids 0 to 4 follow the list order and map one-to-one onto the when branches in
     * onCLickDateIntervalAction.
     */
    private fun getListDateInterval(): List<ModelAction> {
        return listOf(
            ModelAction(
                EnumAction.DATE_INTERVAL,
                R.drawable.ic_date_range,
                getString(R.string.hoje),
                0
            ),
            ModelAction(
                EnumAction.DATE_INTERVAL,
                R.drawable.ic_date_range,
                getString(R.string.ontem),
                1
            ),
            ModelAction(
                EnumAction.DATE_INTERVAL,
                R.drawable.ic_date_range,
                getString(R.string.ultimos7Dias),
                2
            ),
            ModelAction(
                EnumAction.DATE_INTERVAL, R.drawable.ic_date_range,
                getString(R.string.ultimos15Dias),
                3
            ),
            ModelAction(
                EnumAction.DATE_INTERVAL,
                R.drawable.ic_date_range,
                getString(R.string.dataPersonalizada),
                4
            )
        )
    }

    private fun setupButtonClickIntervalDate() {
        binding.dateFilterCustomStart.setOnClickListener {
            // The stored calendar is passed so the picker reopens at the previous choice; when it
            // is null the picker opens at the current time.
            openDatePicker(true, calendarStart)
        }

        binding.dateFilterCustomEnd.setOnClickListener {
            openDatePicker(false, calendarEnd)
        }
    }

    private fun openDatePicker(isStart: Boolean, calendar: Calendar?) {
        // Hour and minute from this calendar later seed the time picker, not the date picker.
        val calendarData = calendar ?: Calendar.getInstance()
        val year = calendarData.get(Calendar.YEAR)
        val month = calendarData.get(Calendar.MONTH)
        val day = calendarData.get(Calendar.DAY_OF_MONTH)
        val hour = calendarData.get(Calendar.HOUR_OF_DAY)
        val minute = calendarData.get(Calendar.MINUTE)

        // The lambda's year parameter shadows the outer year, so inside the callback it is the
        // picked year.
        val datePickerDialog = DatePickerDialog(this,
            { _, year, monthOfYear, dayOfMonth ->
                var minHour = -1
                var minMinute = -1
                val startCalendar = calendarStart
                // Limits apply only to the end picker once a start exists. For example, a start of
                // 10 March 14:30 with an end picked on 10 March gives minHour 14 and minMinute 30,
                // while an end on 11 March leaves both at -1.
                if (!isStart && startCalendar != null) {
                    val startYear = startCalendar.get(Calendar.YEAR)
                    val startMonth = startCalendar.get(Calendar.MONTH)
                    val startDay = startCalendar.get(Calendar.DAY_OF_MONTH)
                    val startHour = startCalendar.get(Calendar.HOUR_OF_DAY)
                    minMinute = startCalendar.get(Calendar.MINUTE)

                    val isSameDay =
                        year == startYear && monthOfYear == startMonth && dayOfMonth == startDay
                    if (isSameDay) {
                        // mesmo dia do início: o horário do fim é limitado a partir do horário de início
                        minHour = startHour
                    } else {
                        minMinute = -1
                    }
                }
                // If the seed hour is 09 and minHour is 14, the picker opens at 14 instead of
                // before the start.
                val initialHour = if (minHour >= 0 && hour < minHour) minHour else hour
                var initialMinute = minute
                // The minute is raised only when the seed hour already equals minHour. For
                // example, a seed of 14:10 with a minimum of 14:30 opens at 14:30.
                if (minMinute >= 0 && hour == minHour && minute < minMinute) {
                    initialMinute = minMinute
                }

                // The callback's minute parameter shadows the outer minute, so it passes the time
                // actually picked, together with the date from the enclosing callback.
                val timePickerDialog = RangeTimePickerDialog(
                    this,
                    initialHour,
                    initialMinute,
                    true,
                    { _, hourOfDay, minute ->
                        formatValueDateTimePicker(year, monthOfYear, dayOfMonth, hourOfDay, minute, isStart)
                    }
                )
                // Both values are set together on the same day or both stay -1, so this call
                // happens only for an end on the start's day.
                if (minHour >= 0 || minMinute >= 0) {
                    timePickerDialog.setMin(minHour, minMinute)
                }
                timePickerDialog.show()
            }, year, month, day
        )

        if (isStart) {
            // The start cannot be earlier than getTimestampLastThreeMonths.
            datePickerDialog.datePicker.minDate = getTimestampLastThreeMonths()
        } else {
            calendarStart?.let {
                // The end date cannot fall before the start date. If no start has been picked yet,
                // the end has no lower bound here.
                datePickerDialog.datePicker.minDate = it.timeInMillis
            }
        }

        // getCurrentTimestamp is in seconds, hence the conversion to the milliseconds that maxDate
        // expects; no date after now can be picked.
        datePickerDialog.datePicker.maxDate = getCurrentTimestamp() * 1000

        datePickerDialog.show()
    }

    private fun getTimestampLastThreeMonths(): Long {
        // 60 × 60 × 24 × 90 = 7,776,000 seconds are subtracted before converting to milliseconds.
        return (getCurrentTimestamp() - (60 * 60 * 24 * 90L)) * 1000 // 90 dias
    }

    private fun formatValueDateTimePicker(
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int,
        hourOfDay: Int,
        minute: Int,
        isStart: Boolean
    ) {
        // getInstance starts from the current moment, so seconds and milliseconds keep their
        // current values; only the fields set below change.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, monthOfYear)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        calendar.set(Calendar.MINUTE, minute)

        if (isStart) {
            calendarStart = calendar
            // The calendar bounds and reseeds the pickers, while the string is what gets returned
            // on apply.
            startDateSelected = getDateParamFromCalendar(calendar)
            binding.dateFilterCustomStart.text =
                (calendar.timeInMillis / 1000).formatTimestampForDateComplete()
        } else {
            calendarEnd = calendar
            endDateSelected = getDateParamFromCalendar(calendar)
            binding.dateFilterCustomEnd.text =
                (calendar.timeInMillis / 1000).formatTimestampForDateComplete()
        }
    }

    /**
     * Switching to a preset discards any custom picks. GONE also removes the fields from the
     * layout rather than just hiding them.
     */
    private fun setInvisibleSelectCustomDate() {
        startDateSelected = ""
        calendarStart = null

        endDateSelected = ""
        calendarEnd = null

        binding.dateFilterCustomStartLabel.visibility = View.GONE
        binding.dateFilterCustomStart.visibility = View.GONE

        binding.dateFilterCustomEndLabel.visibility = View.GONE
        binding.dateFilterCustomEnd.visibility = View.GONE

        binding.dateFilterCustomStart.text = ""
        binding.dateFilterCustomEnd.text = ""
    }

    /**
     * Resets the same state as setInvisibleSelectCustomDate, so entering custom mode always starts
     * from an empty range.
     */
    private fun setVisibleSelectCustomDate() {
        startDateSelected = ""
        calendarStart = null

        endDateSelected = ""
        calendarEnd = null

        binding.dateFilterCustomStartLabel.visibility = View.VISIBLE
        binding.dateFilterCustomStart.visibility = View.VISIBLE

        binding.dateFilterCustomEndLabel.visibility = View.VISIBLE
        binding.dateFilterCustomEnd.visibility = View.VISIBLE

        binding.dateFilterCustomStart.text = ""
        binding.dateFilterCustomEnd.text = ""

    }

    /**
     * Presets are rebuilt from the current clock each time one is chosen.
     */
    private fun setTodayDateSelected() {
        startDateSelected = getTodayStartDate()
        endDateSelected = getTodayEndDate()
    }

    /**
     * Yesterday is the only preset whose end is not the end of today.
     */
    private fun setYesterdayDateSelected() {
        startDateSelected = getYesterdayStartDate()
        endDateSelected = getYesterdayEndDate()
    }

    private fun setLast7DaysDateSelected() {
        startDateSelected = getLast7DaysStartDate()
        endDateSelected = getTodayEndDate()
    }

    private fun setLast15DaysDateSelected() {
        startDateSelected = getLast15DaysStartDate()
        endDateSelected = getTodayEndDate()
    }

    private fun setLast30DaysDateSelected() {
        startDateSelected = getLast30DaysStartDate()
        endDateSelected = getTodayEndDate()
    }

    private fun setupDateSelected() {
        intent?.let { intent ->
            if (intent.hasExtra(TAG_CURRENT_DATA_SELECTED)) {
                // If the extra holds null, toString yields the text "null", which reaches the else
                // branch in setupButtonSelectInterval.
                tagDateSelected = intent.getStringExtra(TAG_CURRENT_DATA_SELECTED).toString()
            }
        }
        // Must run after the tag is read so that the preset it names is applied.
        setupButtonSelectInterval()
        setupButtonClickIntervalDate()
    }

    companion object {
        /**
         * The first three keys are intent extras for the result and the incoming tag; the
         * remaining constants are the tag values.
         */
        const val START_DATE = "startDate"
        const val END_DATE = "endDate"
        const val TAG_CURRENT_DATA_SELECTED = "tagCurrentDataSelected"
        const val DATE_SELECTED_TODAY = "today"
        const val DATE_SELECTED_YESTERDAY = "yesterday"
        const val DATE_SELECTED_LAST_7_DAYS = "last7Days"
        const val DATE_SELECTED_LAST_15_DAYS = "last15Days"
        const val DATE_SELECTED_PERSONALIZE = "personalize"
    }
}
