/*
 * Lets the user build a permanence filter and returns it to the calling activity as Intent extras
 * with RESULT_OK. The filter covers period, driver, reference point, ignition state, minimum stay
 * time and point tolerance. onCreate wires the click handlers and reads an optional
 * "permanence_filter" extra that picks the starting period. Preset periods fill startDateSelected
 * and endDateSelected through date utility functions, while the custom period lets four pickers
 * edit calendarStart and calendarEnd; every pick runs verifyMinHour, which gives the end time
 * picker its lower bound. Driver and point arrive from child activities as JSON, are parsed with
 * Gson, and are serialized again in validateParams before finish.
 */
package br.com.talvatro.mobile.ui.activity.permanencepointreference

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
import android.widget.TimePicker
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.constant.EnumAction
import br.com.talvatro.mobile.constant.EnumAlertType
import br.com.talvatro.mobile.databinding.ActivityPermanencePointFilterBinding
import br.com.talvatro.mobile.extension.maskTimeInput
import br.com.talvatro.mobile.extension.setStatusBarTransparent
import br.com.talvatro.mobile.extension.showMessage
import br.com.talvatro.mobile.model.ModelAction
import br.com.talvatro.mobile.model.ModelDriver
import br.com.talvatro.mobile.model.ModelPointReference
import br.com.talvatro.mobile.ui.activity.permanencepointreference.driver.SelectDriverActivity
import br.com.talvatro.mobile.ui.activity.permanencepointreference.pointreference.SelectPointReferenceActivity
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
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Serializable
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR

class FilterPermanencePointActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPermanencePointFilterBinding
    /**
     * Filled from the JSON returned by SelectDriverActivity and stays null when no driver was
     * chosen. validateParams passes it back serialized by Gson.
     */
    private var driverSelected: ModelDriver? = null
    private var pointSelected: ModelPointReference? = null

    /**
     * Key of the current period, one of the DATE_SELECTED_* constants. It defaults to the last 7
     * days, can be overwritten by the "permanence_filter" extra or by a choice in the interval
     * dialog, and is returned as PARAM_DATA_CURRENT.
     */
    private var dateSelected: String = DATE_SELECTED_LAST_7_DAYS

    /**
     * Range strings sent back as START_DATE and END_DATE. Presets fill them from the date utility
     * functions and custom picks from getDateParamFromCalendar. clearEditText blanks them, so a
     * preset setter must run after it.
     */
    private var startDateSelected: String = ""
    private var endDateSelected: String = ""

    /**
     * Working calendars for the custom range. Start defaults to today at 00:00 and end to today at
     * 23:59, and resetCalendar restores those defaults whenever the period changes.
     */
    private var calendarStart: Calendar = getCalendarDefault(true)
    private var calendarEnd: Calendar = getCalendarDefault(false)

    /**
     * Lower bound for the end time picker, set by verifyMinHour. A value of -1 in both means no
     * bound, which holds whenever start and end are on different days.
     */
    private var minuteSelected = -1
    private var hourSelected = -1

    /**
     * Ignition filter, where null means all, 1 on and 0 off. It drives the highlight in
     * verifyEstadoIgnicao and is returned as STATUS_IGNICAO.
     */
    private var estadoIgnicao: Int? = null
    /**
     * Keeps this default unless the time field has text when the filter is applied.
     */
    private var timeMinPermanence = "00:00:00"
    /**
     * Replaced by the tolerance field on apply. An empty field falls back to "100", and values
     * below 100 block the result.
     */
    private var toleranciaPontos = "100"

    companion object {
        /**
         * Request codes for the child activities. onActivityResult uses them to tell which
         * selection came back.
         */
        const val PARAM_POINT_FILTER = 1177
        const val PARAM_DRIVER_FILTER = 7711

        /**
         * Extra keys for the result Intent. POINT_SELECTED and DRIVER_SELECTED are also the keys
         * read from the child activities' results.
         */
        const val END_DATE = "endDate"
        const val START_DATE = "startDate"
        const val DRIVER_SELECTED = "motoristaSelecionado"
        const val POINT_SELECTED = "pontoSelecionado"
        /**
         * Period keys stored in dateSelected and accepted in the "permanence_filter" extra.
         */
        const val DATE_SELECTED_TODAY = "today"
        const val DATE_SELECTED_YESTERDAY = "yesterday"
        const val DATE_SELECTED_LAST_7_DAYS = "last7Days"
        const val DATE_SELECTED_LAST_15_DAYS = "last15Days"
        const val DATE_SELECTED_PERSONALIZE = "personalize"

        const val PARAM_DATA_CURRENT = "paramDataCurrent"
        const val STATUS_IGNICAO = "statusIgnicao"
        const val TIME_MIN_PERMANENCE = "tempoMinimoPermanencia"
        const val TOLERANCIA_PONTOS = "toleranciaEntrePontos"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPermanencePointFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarTransparent()

        // verifyEstadoIgnicao runs last, with estadoIgnicao still null, so the "all" option starts
        // highlighted.
        setupToolbar()
        setupInitialParams()
        setupApplyFilter()
        setupDateSelected()
        setupHintDate()
        verifyEstadoIgnicao()
    }

    private fun setupToolbar() {
        binding.permanenceFilterToolbar.onIconLeftClickListener {
            onBackPressed()
        }
    }

    private fun setupInitialParams() {
        binding.permanenceFilterTempo.maskTimeInput()
        binding.permaneceFilterIgnicaoTodos.setOnClickListener {
            estadoIgnicao = null
            verifyEstadoIgnicao()
        }

        binding.permaneceFilterIgnicaoLigado.setOnClickListener {
            estadoIgnicao = 1
            verifyEstadoIgnicao()
        }

        binding.permaneceFilterIgnicaoDesligado.setOnClickListener {
            estadoIgnicao = 0
            verifyEstadoIgnicao()
        }

        // The driver and point screens are started for a result. Their answers arrive in
        // onActivityResult under PARAM_DRIVER_FILTER and PARAM_POINT_FILTER.
        binding.permanenceFilterMotoristaLayout.setOnClickListener {
            startActivityForResult(
                Intent(this, SelectDriverActivity::class.java),
                PARAM_DRIVER_FILTER
            )
        }

        binding.permanenceFilterPontoLayout.setOnClickListener {
            startActivityForResult(
                Intent(this, SelectPointReferenceActivity::class.java),
                PARAM_POINT_FILTER
            )
        }
    }

    private fun setupApplyFilter() {
        binding.permanenceFilterButtom.setOnClickListener {
            validateParams()
        }
    }

    private fun setupDateSelected() {
        // A caller can preselect the period by passing one of the DATE_SELECTED_* keys. toString
        // turns a null extra into the text "null", which falls to the else branch in
        // setupButtonSelectInterval.
        intent?.let {
            if (it.hasExtra("permanence_filter")) {
                dateSelected = it.getStringExtra("permanence_filter").toString()
            }
        }

        setupButtonSelectInterval()
        setupButtonSelectIntervalCustom()
    }

    private fun setupButtonSelectInterval() {
        // Maps the starting period key to its label and fills the matching range. Each branch
        // first hides or shows the custom section, because that call clears the range strings; the
        // preset setter then fills them. An unknown key only sets the "today" label and leaves the
        // range and layout as they were.
        binding.permanenceFilterPeriodo.text = when (dateSelected) {
            // The custom period starts from today's full range until the pickers change either
            // end.
            DATE_SELECTED_PERSONALIZE -> {
                setVisibleSelectDateCustom()
                setTodayDateSelected()
                getString(R.string.hoje)
            }
            DATE_SELECTED_TODAY -> {
                setInvisibleSelectDateCustom()
                setTodayDateSelected()
                getString(R.string.hoje)
            }
            DATE_SELECTED_YESTERDAY -> {
                setInvisibleSelectDateCustom()
                setYesterdayDateSelected()
                getString(R.string.ontem)
            }
            DATE_SELECTED_LAST_7_DAYS -> {
                setInvisibleSelectDateCustom()
                setLast7DaysDateSelected()
                getString(R.string.ultimos7Dias)
            }
            DATE_SELECTED_LAST_15_DAYS -> {
                setInvisibleSelectDateCustom()
                setLast15DaysDateSelected()
                getString(R.string.ultimos15Dias)
            }
            else -> getString(R.string.hoje)
        }

        binding.permanenceFilterPeriodo.setOnClickListener {

            // The dialog lists the five entries from getListIntervalDate, and
            // onClickDateSelectAction handles the chosen ModelAction.
            val dialog = DialogActionSelect(
                this,
                getString(R.string.selecioneIntervalo)
            )

            dialog.addListItem(getListIntervalDate())

            dialog.setOnItemClickListener {
                onClickDateSelectAction(it)
            }

            dialog.show()
        }

    }

    /**
     * Each picker takes true to edit the start date or time and false to edit the end.
     */
    private fun setupButtonSelectIntervalCustom() {

        binding.permanenceFilterDataLayout.setOnClickListener {
            openDatePicker(true)
        }

        binding.permanenceFilterHoraLayout.setOnClickListener {
            openTimePicker(true)
        }

        binding.permaneceFilterDataFimLayout.setOnClickListener {
            openDatePicker(false)
        }

        binding.permanenceFilterHoraFimLayout.setOnClickListener {
            openTimePicker(false)
        }
    }

    private fun openTimePicker(valor: Boolean) {
        // Reads the current hour and minute of the side being edited, as the picker's starting
        // value.
        val hour = if (valor) calendarStart.get(HOUR_OF_DAY) else calendarEnd.get(HOUR_OF_DAY)
        val minute = if (valor) calendarStart.get(Calendar.MINUTE) else calendarEnd.get(Calendar.MINUTE)

        // For the end picker only, a starting value below the bound from verifyMinHour is raised
        // to that bound. For example, with a start of 10:30 on the same day and an end of 10:10,
        // hora stays 10 and minutos becomes 30, so the picker opens at 10:30. The start picker
        // always opens at its own time.
        val hora = if (valor || hourSelected < 0 || hour >= hourSelected) hour else hourSelected
        val minutos =
            if (valor || minuteSelected < 0 || hour != hourSelected || minute >= minuteSelected) minute else minuteSelected

        val listener: TimePickerDialog.OnTimeSetListener =
            TimePickerDialog.OnTimeSetListener { _: TimePicker?, hourOfDay: Int, minuteOfHour: Int ->
                formatValueTimePicker(valor, hourOfDay, minuteOfHour)
            }

        // RangeTimePickerDialog opens in 24-hour mode at the chosen starting value. Its listener
        // writes the result back through formatValueTimePicker.
        val timePickerDialog = RangeTimePickerDialog(this, hora, minutos, true, listener)

        // Only the end picker gets a minimum, and only when verifyMinHour found both ends on the
        // same day. verifyMinHour sets both fields together, so they are either both -1 or both
        // valid.
        if (!valor && (hourSelected >= 0 || minuteSelected >= 0)) {
            timePickerDialog.setMin(hourSelected, minuteSelected)
        }

        timePickerDialog.show()
    }

    private fun openDatePicker(valor: Boolean) {
        // The picker opens at the date of the side being edited. Calendar months are 0-based, as
        // DatePickerDialog expects, so they pass through unchanged.
        val year = if (valor) calendarStart.get(YEAR) else calendarEnd.get(YEAR)
        val month = if (valor) calendarStart.get(MONTH) else calendarEnd.get(MONTH)
        val day = if (valor) calendarStart.get(DAY_OF_MONTH) else calendarEnd.get(DAY_OF_MONTH)

        val datePickerDialog =
            DatePickerDialog(this, { _, year, month, day ->
                formatValueDatePicker(
                    year,
                    month,
                    day,
                    valor
                )
            }, year, month, day)

        if (valor) {
            // The start date may go back as far as 90 days and no later than now.
            // getCurrentTimestamp is multiplied by 1000 because DatePicker bounds are in
            // milliseconds.
            datePickerDialog.datePicker.minDate = getLastThreeMonths()
            datePickerDialog.datePicker.maxDate = getCurrentTimestamp() * 1000
        } else {
            // The end date cannot come before the start, and at most 1,209,600,000 ms (14 days)
            // after it, capped at now. For example, a start of 1 March at 00:00 allows ends up to
            // 15 March at 00:00, unless today is earlier.
            val data = calendarStart.timeInMillis
            val dataAtual = getCurrentTimestamp() * 1000

            val dataMaxima = (data + 1209600000)

            datePickerDialog.datePicker.minDate = data
            datePickerDialog.datePicker.maxDate = if (dataMaxima <= dataAtual) dataMaxima else dataAtual
        }

        datePickerDialog.show()
    }

    /**
     * Writes the picked time into the chosen calendar and refreshes that side's range string and
     * label. It then recomputes the end picker bound, because a new start time changes it.
     */
    private fun formatValueTimePicker(valor: Boolean, hour: Int, minute: Int) {
        if (valor) {
            calendarStart.set(HOUR_OF_DAY, hour)
            calendarStart.set(Calendar.MINUTE, minute)

            startDateSelected = getDateParamFromCalendar(calendarStart)
            binding.permanenceHoraInicio.text = getHourFromCalendar(calendarStart)
        } else {
            calendarEnd.set(HOUR_OF_DAY, hour)
            calendarEnd.set(Calendar.MINUTE, minute)

            endDateSelected = getDateParamFromCalendar(calendarEnd)
            binding.permanenceFilterHoraFim.text = getHourFromCalendar(calendarEnd)
        }

        verifyMinHour()
    }

    /**
     * Writes the picked date into the chosen calendar, keeping its time of day, then updates the
     * range string and the label.
     */
    private fun formatValueDatePicker(year: Int, month: Int, dayOfMonth: Int, valor: Boolean) {
        if (valor) {
            calendarStart.set(YEAR, year)
            calendarStart.set(MONTH, month)
            calendarStart.set(DAY_OF_MONTH, dayOfMonth)

            startDateSelected = getDateParamFromCalendar(calendarStart)
            binding.permanenceDataInicio.text = getDateFromCalendar(calendarStart)
        } else {
            calendarEnd.set(YEAR, year)
            calendarEnd.set(MONTH, month)
            calendarEnd.set(DAY_OF_MONTH, dayOfMonth)

            endDateSelected = getDateParamFromCalendar(calendarEnd)
            binding.permaneceFilterDataFim.text =
                getDateFromCalendar(calendarEnd)
        }

        // Runs after both start and end changes, so moving either end onto or off the start's day
        // sets or clears the end time bound.
        verifyMinHour()
    }

    /**
     * This recomputes the end picker's lower time bound after every date or time change. It only
     * acts when start and end fall on the same calendar day. Otherwise hourSelected and
     * minuteSelected are set back to -1.
     */
    private fun verifyMinHour() {
        val anoInicio: Int = calendarStart.get(YEAR)
        val mesInicio: Int = calendarStart.get(MONTH)
        val diaInicio: Int = calendarStart.get(DAY_OF_MONTH)
        val horaInicio: Int = calendarStart.get(HOUR_OF_DAY)
        val minutosInicio: Int = calendarStart.get(Calendar.MINUTE)
        val anoFim: Int = calendarEnd.get(YEAR)
        val mesFim: Int = calendarEnd.get(MONTH)
        val diaFim: Int = calendarEnd.get(DAY_OF_MONTH)

        hourSelected = -1
        minuteSelected = -1
        if (anoFim == anoInicio) {
            if (mesFim == mesInicio) {
                if (diaFim == diaInicio) {
                    // The bound is the start time itself. For example, a start of 10:30 gives
                    // a minimum of 10:30 for the end picker.
                    hourSelected = horaInicio
                    minuteSelected = minutosInicio
                }
            }
        }
    }

    /**
     * 60 * 60 * 24 * 90 is 7,776,000 seconds, which is 90 days. The result is converted to
     * milliseconds for DatePicker.minDate.
     */
    private fun getLastThreeMonths(): Long {
        // Três meses atrás
        return (getCurrentTimestamp() - (60 * 60 * 24 * 90)) * 1000
    }

    /**
     * Both date labels show today's date as a hint while they are empty.
     */
    private fun setupHintDate() {
        binding.permanenceDataInicio.hint = getTodaySimpleDate()
        binding.permaneceFilterDataFim.hint = getTodaySimpleDate()
    }

    /**
     * Collects the form into the result Intent and finishes. When the tolerance is below 100 it
     * shows an error instead and stays open.
     */
    private fun validateParams() {
        var hasError = false
        var message = getString(R.string.mensagemPreencherCamposObrigatorio)
        // Gson turns a null selection into the JSON text "null", so the driver and point extras
        // are always strings.
        val motorista = Gson().toJson(driverSelected)
        val ponto = Gson().toJson(pointSelected)
        toleranciaPontos = binding.permanenceFilterTolerancia.text.toString()
        // An empty time field keeps the previous value, which starts as "00:00:00".
        if (binding.permanenceFilterTempo.text.isNotEmpty()) {
            timeMinPermanence = binding.permanenceFilterTempo.text.toString()
        }

        // For example, an empty field sends "100" and "150" passes. "80" shows the tolerance
        // message and focuses the field with the keyboard.
        if (toleranciaPontos.isEmpty()) {
            toleranciaPontos = "100"
        } else if (toleranciaPontos.toInt() < 100) {
            hasError = true
            binding.permanenceFilterTolerancia.requestFocus()
            showKeyboard()
            message = getString(R.string.mensagemToleranciaPontos)
        }

        if (hasError) {
            showMessage(
                message,
                EnumAlertType.ERROR
            )
        } else {
            val intent = Intent()
            intent.putExtra(START_DATE, startDateSelected)
            intent.putExtra(END_DATE, endDateSelected)
            intent.putExtra(PARAM_DATA_CURRENT, dateSelected)
            intent.putExtra(DRIVER_SELECTED, motorista)
            intent.putExtra(POINT_SELECTED, ponto)
            intent.putExtra(TIME_MIN_PERMANENCE, timeMinPermanence)
            intent.putExtra(TOLERANCIA_PONTOS, toleranciaPontos)
            // The cast sends the nullable Int through the Serializable overload of putExtra, so
            // null (all ignition states) can travel in the extra.
            intent.putExtra(STATUS_IGNICAO, estadoIgnicao as Serializable?)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Highlights the active ignition option with colorAccent and paints the other two with
     * colorText. Any value other than 1 or 0, including null, highlights "all".
     */
    private fun verifyEstadoIgnicao() {
        when (estadoIgnicao) {
            1 -> {
                binding.permaneceFilterIgnicaoTodos.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorText
                    )
                )
                binding.permaneceFilterIgnicaoLigado.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorAccent
                    )
                )
                binding.permaneceFilterIgnicaoDesligado.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorText
                    )
                )
            }

            0 -> {
                binding.permaneceFilterIgnicaoTodos.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorText
                    )
                )
                binding.permaneceFilterIgnicaoLigado.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorText
                    )
                )
                binding.permaneceFilterIgnicaoDesligado.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorAccent
                    )
                )
            }

            else -> {
                binding.permaneceFilterIgnicaoTodos.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorAccent
                    )
                )
                binding.permaneceFilterIgnicaoLigado.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorText
                    )
                )
                binding.permaneceFilterIgnicaoDesligado.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorText
                    )
                )
            }
        }
    }

    /**
     * Both toggles reset the calendars to their defaults and blank the range strings and date
     * labels before changing the custom section's visibility. Because of this, switching periods
     * never carries an old custom range.
     */
    private fun setInvisibleSelectDateCustom() {
        resetCalendar()
        clearEditText()

        binding.permanenceFilterIntervaloDiasLayout.visibility = View.GONE
    }

    private fun setVisibleSelectDateCustom() {
        resetCalendar()
        clearEditText()

        binding.permanenceFilterIntervaloDiasLayout.visibility = View.VISIBLE
    }

    /**
     * Preset ranges end at the end of today, except yesterday, which uses yesterday's own start
     * and end.
     */
    private fun setLast15DaysDateSelected() {
        startDateSelected = getLast15DaysStartDate()
        endDateSelected = getTodayEndDate()
    }

    private fun setLast7DaysDateSelected() {
        startDateSelected = getLast7DaysStartDate()
        endDateSelected = getTodayEndDate()
    }

    private fun setYesterdayDateSelected() {
        startDateSelected = getYesterdayStartDate()
        endDateSelected = getYesterdayEndDate()
    }

    private fun setTodayDateSelected() {
        startDateSelected = getTodayStartDate()
        endDateSelected = getTodayEndDate()
    }

    private fun clearEditText() {
        startDateSelected = ""
        endDateSelected = ""

        binding.permanenceDataInicio.text = ""
        binding.permaneceFilterDataFim.text = ""
    }

    /**
     * Asks the window to keep the soft keyboard shown. It is used after focusing the tolerance
     * field.
     */
    private fun showKeyboard() {
        window.setSoftInputMode(SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    private fun resetCalendar() {
        calendarStart = getCalendarDefault(true)
        calendarEnd = getCalendarDefault(false)
    }

    /**
     * Only hour and minute are set, so the date, seconds and milliseconds stay as
     * Calendar.getInstance returned them. The field initializers also call it, so it must not
     * depend on the binding.
     */
    private fun getCalendarDefault(inicial: Boolean = true): Calendar =
        Calendar.getInstance().apply {
            set(HOUR_OF_DAY, if (inicial) 0 else 23)
            set(Calendar.MINUTE, if (inicial) 0 else 59)
        }

    /**
     * onClickDateSelectAction switches on the ids 0 to 4, so these ids and the handler's cases
     * must stay in step.
     */
    private fun getListIntervalDate() = listOf(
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
            EnumAction.DATE_INTERVAL,
            R.drawable.ic_date_range,
            getString(R.string.ultimos15Dias),
            3
        ),
        ModelAction(
            EnumAction.DATE_INTERVAL,
            R.drawable.ic_date_range,
            getString(R.string.escolherIntervaloDias),
            4
        )
    )

    /**
     * Shows the chosen entry's text as the period label, then applies the same steps as
     * setupButtonSelectInterval for that id. It also records the matching key in dateSelected. An
     * id outside 0 to 4 only changes the label.
     */
    fun onClickDateSelectAction(action: ModelAction) {
        binding.permanenceFilterPeriodo.text = action.description

        when (action.id) {
            0 -> {
                setInvisibleSelectDateCustom()
                setTodayDateSelected()
                dateSelected = DATE_SELECTED_TODAY
            }

            1 -> {
                setInvisibleSelectDateCustom()
                setYesterdayDateSelected()
                dateSelected = DATE_SELECTED_YESTERDAY
            }

            2 -> {
                setInvisibleSelectDateCustom()
                setLast7DaysDateSelected()
                dateSelected = DATE_SELECTED_LAST_7_DAYS
            }

            3 -> {
                setInvisibleSelectDateCustom()
                setLast15DaysDateSelected()
                dateSelected = DATE_SELECTED_LAST_15_DAYS
            }

            4 -> {
                setVisibleSelectDateCustom()
                setTodayDateSelected()
                dateSelected = DATE_SELECTED_PERSONALIZE
            }
        }
    }

    /**
     * Parses the JSON from SelectPointReferenceActivity into a ModelPointReference with a
     * TypeToken and shows its description on the point label.
     */
    private fun onResultPoint(dataPoint: String) {
        pointSelected = Gson().fromJson(
            dataPoint, object : TypeToken<ModelPointReference>() {}.type
        )

        binding.permanenceFilterPonto.text = pointSelected?.description
    }

    /**
     * Works like onResultPoint, but for the driver, and shows the driver's nome.
     */
    private fun onResultDriver(dataDriver: String) {
        driverSelected = Gson().fromJson(
            dataDriver, object : TypeToken<ModelDriver>() {}.type
        )

        binding.permanenceFilterMotorista.text = driverSelected?.nome
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled selections are ignored, so an earlier driver or point stays selected. A result
        // without the expected extra is ignored too.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PARAM_POINT_FILTER -> {
                    data?.getStringExtra(POINT_SELECTED)?.let {
                        onResultPoint(it)
                    }
                }
                PARAM_DRIVER_FILTER -> {
                    data?.getStringExtra(DRIVER_SELECTED)?.let {
                        onResultDriver(it)
                    }
                }
            }
        }
    }
}
