/*
 * Lets the user choose a date range, a display grouping and a sort order for the position history,
 * and hands the range back to the calling activity as a result. onCreate reads an optional preset
 * tag from the launching intent, turns it into start and end strings through the date helpers, and
 * wires the interval dialog, the custom date and time pickers and the toggle buttons. Each choice
 * writes the shared fields startDateSelected and endDateSelected; calendarStart and calendarEnd
 * hold custom picks, and minHourSelected and minMinuteSelected limit the end time when both
 * calendars fall on the same day. Apply saves grouping and order to PositionHistoryStorage and
 * returns the dates and tag with RESULT_OK.
 */
package br.com.talvatro.mobile.ui.activity.date

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.constant.EnumAction
import br.com.talvatro.mobile.constant.EnumAlertType
import br.com.talvatro.mobile.databinding.ActivityFilterDatePositionHistoryBinding
import br.com.talvatro.mobile.extension.sendTrackerScreenNameAnalytics
import br.com.talvatro.mobile.extension.setStatusBarTransparent
import br.com.talvatro.mobile.extension.showMessage
import br.com.talvatro.mobile.model.ModelAction
import br.com.talvatro.mobile.storage.PositionHistoryStorage
import br.com.talvatro.mobile.ui.dialog.DialogActionSelect
import br.com.talvatro.mobile.ui.dialog.RangeTimePickerDialog
import br.com.talvatro.mobile.util.getCurrentTimestamp
import br.com.talvatro.mobile.util.getDateFromCalendar
import br.com.talvatro.mobile.util.getDateParamFromCalendar
import br.com.talvatro.mobile.util.getHourFromCalendar
import br.com.talvatro.mobile.util.getLast15DaysStartDate
import br.com.talvatro.mobile.util.getLast7DaysStartDate
import br.com.talvatro.mobile.util.getTodayEndDate
import br.com.talvatro.mobile.util.getTodaySimpleDate
import br.com.talvatro.mobile.util.getTodayStartDate
import br.com.talvatro.mobile.util.getYesterdayEndDate
import br.com.talvatro.mobile.util.getYesterdayStartDate
import java.util.Calendar

class FilterDatePositionHistoryActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFilterDatePositionHistoryBinding

    /**
     * Holds one of the DATE_SELECTED_* values from the companion object; it is sent back on apply
     * so the caller can reopen this screen on the same preset.
     */
    private var tagDateSelected = DATE_SELECTED_TODAY

    /**
     * Start and end strings that go into the result; apply refuses to finish while either one is
     * empty.
     */
    private var startDateSelected = ""
    /**
     * Starts as today at 00:00. Only hour and minute are reset, so the seconds and milliseconds
     * keep the values from when the calendar was created.
     */
    private var calendarStart = getCalendarDefault(true)

    private var endDateSelected = ""
    /**
     * Starts as today at 23:59; the date pickers update this calendar in place.
     */
    private var calendarEnd = getCalendarDefault(false)

    /**
     * A value of -1 means there is no lower bound for the end time picker. verifyMinHour always
     * sets this field and the next one together, so either both are -1 or both are valid.
     */
    private var minHourSelected = -1
    private var minMinuteSelected = -1

    /**
     * When true, the order controls are hidden. The value is saved to storage only when apply
     * succeeds.
     */
    private var isGrouped = false

    /**
     * Either "ASC" or "DESC". Any value other than "ASC" is drawn as descending.
     */
    private var order = "ASC"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFilterDatePositionHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarTransparent()

        // setupDateSelected must run before the apply button can be used, because it is the step
        // that fills startDateSelected and endDateSelected from the preset.
        setupToolbar()
        setupDateSelected()
        setupApplyButton()
        setupHintDateCustom()
        setupButtonTypeDisplayList()
        setupButtonOrder()
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen name each time the activity resumes, not only when it is first
        // created.
        sendTrackerScreenNameAnalytics("Filtro de Data")
    }

    private fun setupToolbar() {
        binding.dateFilterToolbar.onIconLeftClickListener {
            onBackPressed()
        }
    }

    private fun setupButtonTypeDisplayList() {
        // The initial highlight comes from the saved preference. Taps only change the in-memory
        // isGrouped field until apply writes it back.
        setColorTextButtonGroup(PositionHistoryStorage(this).isGrouped())

        binding.dateFilterButtonGroupPosition.setOnClickListener {
            setColorTextButtonGroup(false)
        }

        binding.dateFilterButtonGroupRoute.setOnClickListener {
            setColorTextButtonGroup(true)
        }
    }

    private fun setupButtonOrder() {
        // Same pattern as grouping: start from the stored order, and persist changes only in
        // validateParams.
        setColorTextButtonOrder(PositionHistoryStorage(this).order())

        binding.dateFilterButtonOrderDesc.setOnClickListener {
            setColorTextButtonOrder("DESC")
        }

        binding.dateFilterButtonOrderAsc.setOnClickListener {
            setColorTextButtonOrder("ASC")
        }
    }

    private fun setColorTextButtonOrder(order: String) {
        // The field is updated before the colours, so the highlighted button always matches the
        // value that apply will save.
        this.order = order

        if (order == "ASC") {
            binding.dateFilterButtonOrderAsc.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
            binding.dateFilterButtonOrderDesc.setTextColor(ContextCompat.getColor(this, R.color.colorText))
        } else {
            binding.dateFilterButtonOrderAsc.setTextColor(ContextCompat.getColor(this, R.color.colorText))
            binding.dateFilterButtonOrderDesc.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
        }
    }

    private fun setColorTextButtonGroup(isGrouped: Boolean) {
        this.isGrouped = isGrouped

        // The route (grouped) view has no order choice, so the order label and layout are hidden.
        // Choosing the position view shows them again.
        if (isGrouped) {
            setInvisibleButtonOrder()
            binding.dateFilterButtonGroupRoute.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
            binding.dateFilterButtonGroupPosition.setTextColor(ContextCompat.getColor(this, R.color.colorText))
        } else {
            setVisibleButtonOrder()
            binding.dateFilterButtonGroupRoute.setTextColor(ContextCompat.getColor(this, R.color.colorText))
            binding.dateFilterButtonGroupPosition.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
        }
    }

    private fun setVisibleButtonOrder() {
        binding.dateFilterOrderLabel.visibility = View.VISIBLE
        binding.dateFilterOrderLayout.visibility = View.VISIBLE
    }

    private fun setInvisibleButtonOrder() {
        binding.dateFilterOrderLabel.visibility = View.INVISIBLE
        binding.dateFilterOrderLayout.visibility = View.GONE
    }

    private fun setupApplyButton() {
        binding.dateFilterButtonApply.setOnClickListener {
            validateParams()
        }
    }

    private fun setupHintDateCustom() {
        // Both hints show today's date until the user picks a custom date.
        binding.dateFilterCustomStart.hint = getTodaySimpleDate()
        binding.dateFilterCustomEnd.hint = getTodaySimpleDate()
    }

    private fun validateParams() {
        // Persistence and the result happen only when both strings are set. Otherwise the screen
        // stays open and shows an error.
        if (startDateSelected.isNotEmpty() && endDateSelected.isNotEmpty()) {
            PositionHistoryStorage(this).apply {
                setGrouped(this@FilterDatePositionHistoryActivity.isGrouped)
                setOrder(this@FilterDatePositionHistoryActivity.order)
            }

            // The result carries the two date strings plus the current preset tag under the
            // companion keys, which the caller reads back.
            Intent().apply {
                putExtra(START_DATE, startDateSelected)
                putExtra(END_DATE, endDateSelected)
                putExtra(TAG_CURRENT_DATA_SELECTED, tagDateSelected)
            }.run {
                setResult(RESULT_OK, this)
            }

            finish()
        } else {
            showMessage(
                getString(R.string.messageDataInicialEDataFinalObrigatoria),
                EnumAlertType.ERROR
            )
        }
    }

    private fun setupButtonSelectInterval() {
        // Maps the incoming tag to its interval and label. Each branch calls
        // setInvisibleSelectCustomDate first because that call clears both date strings; the
        // setter that follows then fills them. An unknown or missing tag falls back to today.
        val tagLabel = when (tagDateSelected) {
            DATE_SELECTED_YESTERDAY -> {
                setInvisibleSelectCustomDate()
                setYesterdayDateSelected()
                R.string.ontem
            }

            DATE_SELECTED_LAST_7_DAYS -> {
                setInvisibleSelectCustomDate()
                setLast7DaysDateSelected()
                R.string.ultimos7Dias
            }

            DATE_SELECTED_LAST_15_DAYS -> {
                setInvisibleSelectCustomDate()
                setLast15DaysDateSelected()
                R.string.ultimos15Dias
            }

            DATE_SELECTED_PERSONALIZE -> {
                setInvisibleSelectCustomDate()
                setTodayDateSelected()
                R.string.hoje
            }

            else -> {
                setInvisibleSelectCustomDate()
                setTodayDateSelected()
                R.string.hoje
            }
        }

        binding.dateFilterIntervalSelect.setText(getString(tagLabel))

        // The dialog is rebuilt on every tap, so its labels come from the current string resources
        // each time.
        binding.dateFilterIntervalSelect.setOnClickListener {
            DialogActionSelect(this, getString(R.string.selecioneIntervalo)).apply {
                addListItem(getListDateInterval())

                setOnItemClickListener {
                    onCLickDateIntervalAction(it)
                }

                show()
            }
        }
    }

    /**
     * Handles a pick from the interval dialog. The ids 0 to 4 must match the ones built in
     * getListDateInterval. Any other id changes only the label text, because no branch matches.
     */
    private fun onCLickDateIntervalAction(action: ModelAction) {
        binding.dateFilterIntervalSelect.setText(action.description)

        when (action.id) {
            0 -> {
                setInvisibleSelectCustomDate()
                setTodayDateSelected()
                tagDateSelected = DATE_SELECTED_TODAY
            }

            1 -> {
                setInvisibleSelectCustomDate()
                setYesterdayDateSelected()
                tagDateSelected = DATE_SELECTED_YESTERDAY
            }

            2 -> {
                setInvisibleSelectCustomDate()
                setLast7DaysDateSelected()
                tagDateSelected = DATE_SELECTED_LAST_7_DAYS
            }

            3 -> {
                setInvisibleSelectCustomDate()
                setLast15DaysDateSelected()
                tagDateSelected = DATE_SELECTED_LAST_15_DAYS
            }

            // Custom range: the pickers are shown and the strings are pre-filled with today's
            // range, so apply works even before the user picks anything.
            4 -> {
                setVisibleSelectCustomDate()
                setTodayDateSelected()
                tagDateSelected = DATE_SELECTED_PERSONALIZE
            }
        }
    }

    /**
     * The last argument is the id that onCLickDateIntervalAction switches on, so the list order
     * and these ids must stay in step.
     */
    private fun getListDateInterval() = listOf(
        ModelAction(EnumAction.DATE_INTERVAL, R.drawable.ic_date_range, getString(R.string.hoje), 0),
        ModelAction(EnumAction.DATE_INTERVAL, R.drawable.ic_date_range, getString(R.string.ontem), 1),
        ModelAction(EnumAction.DATE_INTERVAL, R.drawable.ic_date_range, getString(R.string.ultimos7Dias), 2),
        ModelAction(EnumAction.DATE_INTERVAL, R.drawable.ic_date_range, getString(R.string.ultimos15Dias), 3),
        ModelAction(EnumAction.DATE_INTERVAL, R.drawable.ic_date_range, getString(R.string.escolherIntervaloDias), 4)
    )

    /**
     * Date fields open the date picker and hour fields open the time picker. The boolean selects
     * the start calendar (true) or the end calendar (false).
     */
    private fun setupButtonClickIntervalDate() {
        binding.dateFilterCustomStart.setOnClickListener {
            openDatePicker(true)
        }

        binding.dateFilterCustomEnd.setOnClickListener {
            openDatePicker(false)
        }

        binding.dateFilterCustomHourStart.setOnClickListener {
            openTimePicker(true)
        }

        binding.dateFilterCustomHourEnd.setOnClickListener {
            openTimePicker(false)
        }
    }

    private fun openTimePicker(isStart: Boolean) {
        // The dialog opens on the time already stored in the matching calendar.
        val hour = if (isStart) calendarStart.get(Calendar.HOUR_OF_DAY) else calendarEnd.get(Calendar.HOUR_OF_DAY)
        val minute = if (isStart) calendarStart.get(Calendar.MINUTE) else calendarEnd.get(Calendar.MINUTE)

        // For the end picker on the same day as the start, the initial hour is raised to the start
        // hour. Example: start at 10:30 and end at 10:05 gives hour 10, and since 5 is below 30
        // the minute becomes 30.
        val hourSelected = if (!isStart && minHourSelected >= 0) {
            if (hour < minHourSelected) minHourSelected else hour
        } else hour

        val minuteSelected = if (!isStart && minMinuteSelected >= 0 && hour == minHourSelected) {
            if (minute < minMinuteSelected) minMinuteSelected else minute
        } else minute

        RangeTimePickerDialog(
            this,
            hourSelected,
            minuteSelected,
            true,
            TimePickerDialog.OnTimeSetListener { _, hour, minute ->
                formatValueTimePicker(isStart, hour, minute)
            }
        ).apply {
            // The lower bound is applied only to the end picker, and only after verifyMinHour has
            // found both calendars on the same day.
            if (!isStart && (minHourSelected >= 0 || minMinuteSelected >= 0)) {
                setMin(minHourSelected, minMinuteSelected)
            }

            show()
        }
    }

    /**
     * The picker opens on the year, month and day stored in the start or end calendar. The month
     * is zero-based, as Calendar and DatePickerDialog both use it.
     */
    private fun openDatePicker(isStart: Boolean) {
        val year = if (isStart) calendarStart.get(Calendar.YEAR) else calendarEnd.get(Calendar.YEAR)
        val month = if (isStart) calendarStart.get(Calendar.MONTH) else calendarEnd.get(Calendar.MONTH)
        val day = if (isStart) calendarStart.get(Calendar.DAY_OF_MONTH) else calendarEnd.get(Calendar.DAY_OF_MONTH)

        DatePickerDialog(
            this,
            { _, cYear, cMonth, cDay ->
                formatValueDatePicker(cYear, cMonth, cDay, isStart)
            },
            year,
            month,
            day
        ).apply {
            if (isStart) {
                // The start date can go back as far as getTimestampLastThreeMonths and forward as
                // far as now. getCurrentTimestamp is multiplied by 1000 to compare with
                // milliseconds.
                datePicker.minDate = getTimestampLastThreeMonths()

                datePicker.maxDate = (getCurrentTimestamp() * 1000)
            } else {
                val calendarStartMaxDate = calendarStart.timeInMillis
                val currentDate = (getCurrentTimestamp() * 1000)

                // 14 * 86400000 is 1,209,600,000 ms, which still fits in an Int before it is
                // widened by the Long addition. The end date may therefore be no earlier than the
                // start and no later than the start plus 14 days, capped at now. For example, a
                // start 20 days ago allows an end up to 6 days ago, while a start 3 days ago
                // allows an end up to now.
                val fourteenDays = (14 * 86400000) + calendarStartMaxDate
                datePicker.minDate = calendarStartMaxDate

                datePicker.maxDate = if (fourteenDays <= currentDate) fourteenDays else currentDate
            }

            show()
        }
    }

    /**
     * 7776000 seconds is 90 days. The difference is taken in seconds and then converted to
     * milliseconds for the picker.
     */
    private fun getTimestampLastThreeMonths(): Long = (getCurrentTimestamp() - 7776000) * 1000

    /**
     * Changes only the date fields of the chosen calendar and keeps its hour and minute. The
     * matching date string is then rebuilt from the whole calendar.
     */
    private fun formatValueDatePicker(year: Int, month: Int, day: Int, isStart: Boolean) {
        if (isStart) {
            calendarStart.set(Calendar.YEAR, year)
            calendarStart.set(Calendar.MONTH, month)
            calendarStart.set(Calendar.DAY_OF_MONTH, day)
            startDateSelected = getDateParamFromCalendar(calendarStart)
            binding.dateFilterCustomStart.setText(getDateFromCalendar(calendarStart))
        } else {
            calendarEnd.set(Calendar.YEAR, year)
            calendarEnd.set(Calendar.MONTH, month)
            calendarEnd.set(Calendar.DAY_OF_MONTH, day)
            endDateSelected = getDateParamFromCalendar(calendarEnd)
            binding.dateFilterCustomEnd.setText(getDateFromCalendar(calendarEnd))
        }

        // Changing either date can move the two calendars onto or off the same day, so the end
        // time bound is recomputed here.
        verifyMinHour()
    }

    private fun verifyMinHour() {
        val startYear = calendarStart.get(Calendar.YEAR)
        val startMonth = calendarStart.get(Calendar.MONTH)
        val startDay = calendarStart.get(Calendar.DAY_OF_MONTH)
        val startHour = calendarStart.get(Calendar.HOUR_OF_DAY)
        val startMin = calendarStart.get(Calendar.MINUTE)

        val endYear = calendarEnd.get(Calendar.YEAR)
        val endMonth = calendarEnd.get(Calendar.MONTH)
        val endDay = calendarEnd.get(Calendar.DAY_OF_MONTH)

        // The bound is only written when both calendars fall on the same year, month and day. On
        // other days the fields are set back to -1.
        if (endYear == startYear && endMonth == startMonth && endDay == startDay) {
            minHourSelected = startHour
            minMinuteSelected = startMin
        } else {
            minHourSelected = -1
            minMinuteSelected = -1
        }
    }

    /**
     * Changes only the hour and minute. If no date was picked yet, the calendar keeps the date it
     * was created with, which is today.
     */
    private fun formatValueTimePicker(isStart: Boolean, hour: Int, minute: Int) {
        if (isStart) {
            calendarStart.set(Calendar.HOUR_OF_DAY, hour)
            calendarStart.set(Calendar.MINUTE, minute)
            startDateSelected = getDateParamFromCalendar(calendarStart)
            binding.dateFilterCustomHourStart.setText(getHourFromCalendar(calendarStart))
        } else {
            calendarEnd.set(Calendar.HOUR_OF_DAY, hour)
            calendarEnd.set(Calendar.MINUTE, minute)
            endDateSelected = getDateParamFromCalendar(calendarEnd)
            binding.dateFilterCustomHourEnd.setText(getHourFromCalendar(calendarEnd))
        }

        // A new start time changes the end time bound when both calendars are on the same day.
        verifyMinHour()
    }

    /**
     * Replaces both calendars, clears both date strings and hides every custom field. Callers set
     * the strings again right after this call.
     */
    private fun setInvisibleSelectCustomDate() {
        resetCalendar()
        startDateSelected = ""
        endDateSelected = ""

        binding.dateFilterCustomStartLabel.visibility = View.GONE
        binding.dateFilterCustomStart.visibility = View.GONE
        binding.dateFilterCustomEndLabel.visibility = View.GONE
        binding.dateFilterCustomEnd.visibility = View.GONE
        binding.dateFilterCustomHourStart.visibility = View.GONE
        binding.dateFilterCustomHourEnd.visibility = View.GONE

        binding.dateFilterCustomStart.setText("")
        binding.dateFilterCustomEnd.setText("")
    }

    private fun setVisibleSelectCustomDate() {
        // Same reset as the hidden case, so leftover values from earlier custom picks never carry
        // over into a new custom range.
        resetCalendar()
        startDateSelected = ""
        endDateSelected = ""

        binding.dateFilterCustomStartLabel.visibility = View.VISIBLE
        binding.dateFilterCustomStart.visibility = View.VISIBLE
        binding.dateFilterCustomEndLabel.visibility = View.VISIBLE
        binding.dateFilterCustomEnd.visibility = View.VISIBLE
        binding.dateFilterCustomHourStart.visibility = View.VISIBLE
        binding.dateFilterCustomHourEnd.visibility = View.VISIBLE

        binding.dateFilterCustomStart.setText("")
        binding.dateFilterCustomEnd.setText("")
    }

    private fun resetCalendar() {
        calendarStart = getCalendarDefault(true)
        calendarEnd = getCalendarDefault(false)
    }

    /**
     * The flag only sets 00:00 for the start calendar or 23:59 for the end calendar; the date is
     * always the current day.
     */
    private fun getCalendarDefault(isStart: Boolean) = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, if (isStart) 0 else 23)
        set(Calendar.MINUTE, if (isStart) 0 else 59)
    }

    private fun setTodayDateSelected() {
        startDateSelected = getTodayStartDate()
        endDateSelected = getTodayEndDate()
    }

    private fun setYesterdayDateSelected() {
        startDateSelected = getYesterdayStartDate()
        endDateSelected = getYesterdayEndDate()
    }

    /**
     * Both multi-day presets end at today's end, and only the start moves back.
     */
    private fun setLast7DaysDateSelected() {
        startDateSelected = getLast7DaysStartDate()
        endDateSelected = getTodayEndDate()
    }

    private fun setLast15DaysDateSelected() {
        startDateSelected = getLast15DaysStartDate()
        endDateSelected = getTodayEndDate()
    }

    private fun setupDateSelected() {
        // The preset tag must be read before setupButtonSelectInterval, which picks the interval
        // and label from tagDateSelected. Without the extra, the default (today) is used.
        intent?.let {
            if (it.hasExtra(TAG_CURRENT_DATA_SELECTED)) {
                tagDateSelected = it.getStringExtra(TAG_CURRENT_DATA_SELECTED).toString()
            }
        }

        setupButtonSelectInterval()
        setupButtonClickIntervalDate()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Back from the toolbar also goes through this method, because the toolbar icon calls
        // onBackPressed.
        setResult(RESULT_CANCELED)
    }

    companion object {
        /**
         * Intent extra keys shared with the caller: the caller reads START_DATE, END_DATE and
         * TAG_CURRENT_DATA_SELECTED from the result and may pass the tag back in when it starts
         * this screen.
         */
        const val START_DATE = "startDate"
        const val END_DATE = "endDate"
        const val TAG_CURRENT_DATA_SELECTED = "tagCurrentDataSelected"
        /**
         * Possible values of tagDateSelected and of the tag extra.
         */
        const val DATE_SELECTED_TODAY = "today"
        const val DATE_SELECTED_YESTERDAY = "yesterday"
        const val DATE_SELECTED_LAST_7_DAYS = "last7Days"
        const val DATE_SELECTED_LAST_15_DAYS = "last15Days"
        const val DATE_SELECTED_PERSONALIZE = "personalize"
    }
}
