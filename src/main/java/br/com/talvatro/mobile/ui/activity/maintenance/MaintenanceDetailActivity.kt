/*
 * Runs a form screen that creates or edits one maintenance record, with an alert by date, odometer
 * or hour meter. setupParamsIntent picks the mode: a "maintenance" JSON extra fills the form for
 * editing, while a "tracked" JSON extra supplies the id for a new record. Alert tabs, notification
 * dialogs, the date picker and the text fields all write shared fields such as codNotification,
 * the *_aviso_* values, the limits and the altered flags. Each such change re-runs
 * checkParamsEnableButtonCreate to gate the save button. Saving goes through verifyParams, which
 * parses the masked odometer and hour meter text, checks limits against notice values and queues a
 * PUT or a POST. The internal onResponse methods then update the views, or set the result and
 * finish.
 */
package br.com.talvatro.mobile.ui.activity.maintenance

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.appcompat.app.AppCompatActivity
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.constant.EnumAlertType
import br.com.talvatro.mobile.databinding.ActivityMaintenanceDetailBinding
import br.com.talvatro.mobile.extension.formatTimestampForDateLocalTime
import br.com.talvatro.mobile.extension.getImageDrawableType
import br.com.talvatro.mobile.extension.maskHourMeterInput
import br.com.talvatro.mobile.extension.maskOdometerInput
import br.com.talvatro.mobile.extension.onChangeText
import br.com.talvatro.mobile.extension.setStatusBarTransparent
import br.com.talvatro.mobile.extension.showMessage
import br.com.talvatro.mobile.extension.toBackgroundColorStatus
import br.com.talvatro.mobile.extension.toHourMeter
import br.com.talvatro.mobile.extension.toOdometer
import br.com.talvatro.mobile.extension.toStateLabel
import br.com.talvatro.mobile.extension.toTextColorStatus
import br.com.talvatro.mobile.extension.toTimestamp
import br.com.talvatro.mobile.extension.toTimestampDDmmYY
import br.com.talvatro.mobile.extension.toVehicleDescription
import br.com.talvatro.mobile.model.ModelMaintenance
import br.com.talvatro.mobile.model.ModelTracked
import br.com.talvatro.mobile.network.applicationQueueRequest
import br.com.talvatro.mobile.network.parameter.ParamCreateMaintenance
import br.com.talvatro.mobile.network.parameter.ParamId
import br.com.talvatro.mobile.network.parameter.ParamMaintenanceAlter
import br.com.talvatro.mobile.network.parameter.ParamMaintenanceList
import br.com.talvatro.mobile.network.parameter.ParamTrackedPhoto
import br.com.talvatro.mobile.network.request.RequestDELETEMaintenance
import br.com.talvatro.mobile.network.request.RequestDELETETrackedPhoto
import br.com.talvatro.mobile.network.request.RequestGETMaintenanceList
import br.com.talvatro.mobile.network.request.RequestPOSTCreateMaintence
import br.com.talvatro.mobile.network.request.RequestPOSTTrackedPhoto
import br.com.talvatro.mobile.network.request.RequestPUTMaintenance
import br.com.talvatro.mobile.storage.TokenStorage
import br.com.talvatro.mobile.ui.dialog.DialogActionNotification
import br.com.talvatro.mobile.ui.dialog.DialogActionNotificationCustom
import br.com.talvatro.mobile.ui.dialog.DialogActionStatus
import br.com.talvatro.mobile.ui.dialog.DialogDeleteNotification
import br.com.talvatro.mobile.ui.dialog.DialogImageView
import br.com.talvatro.mobile.util.getCurrentTimestamp
import br.com.talvatro.mobile.util.getDateFromCalendar
import br.com.talvatro.mobile.util.getDateParamFromCalendar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.picasso.Picasso
import java.util.Calendar

/**
 * Form state lives in the plain fields below and is read back from the views when saving. This
 * class does not override onSaveInstanceState, so it keeps none of that state across recreation.
 */
class MaintenanceDetailActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMaintenanceDetailBinding
    /**
     * A non-null value means edit mode: verifyIsCreateOrAlterMaintenance branches on it, and
     * delete and refresh act only when it is set. onResponseMaintenance replaces it with the
     * refreshed item.
     */
    private var maintenance: ModelMaintenance? = null
    /**
     * Set only from the "tracked" extra. When present, its readings take precedence over the
     * maintenance's vehicle readings for the odometer and hour meter hints.
     */
    private var tracked: ModelTracked? = null
    /**
     * Becomes true when a photo change is queued or a refreshed maintenance arrives. onBackPressed
     * then returns RESULT_OK instead of a plain back.
     */
    private var altered = false

    /**
     * Copied from maintenance.id when the screen opens. The PUT dereferences it with !!, and
     * onResponseMaintenance matches list items against it.
     */
    private var id: Int? = null
    /**
     * Comes from the tracked extra; executeRequestCreateMaintenance dereferences it with !!, so
     * the create path needs that extra.
     */
    private var id_rastreado: Int? = null
    /**
     * Status code chosen in DialogActionStatus or loaded from the model. It is sent unchanged in
     * both create and alter requests.
     */
    private var status = 0
    /**
     * Selects the active alert kind: 1 for date, 2 for odometer, 3 for hour meter.
     * setupButtonBaseNotification reads it to decide which dialog the add-notification layout
     * opens.
     */
    private var codNotification = 1
    /**
     * Starts as today with hour and minute zeroed. The date picker opens on it and writes the
     * chosen day back into it.
     */
    private var calendar = getCalendarDefault()
    /**
     * Set only by the date picker callback and sent only by the create request. The alter request
     * parses the label text instead.
     */
    private var date_aviso_selected: Long? = null

    /**
     * Sent as the manutencao_por_* flags. setupStateAlert seeds them from the model, and
     * verifyParams recomputes all three before any request.
     */
    private var manutencao_por_horimetro = false
    private var manutencao_por_odometro = false
    private var manutencao_por_data = false

    /**
     * Notice amount in seconds: options are 86400, 172800 and 259200, and
     * setVisibleNotificationHourMeter divides by 3600, so 86400 shows 24. Zero shows the
     * notificationNoVencimento text; null means no notice is chosen and shows the add layout.
     */
    private var hourmeter_aviso_fator: Int? = 0
    /**
     * Same scale as odometer_limite, which is the masked reading multiplied by 1000. Zero and null
     * follow the same display rules as the hour meter notice.
     */
    private var odometer_aviso_fator: Long? = 0
    /**
     * Notice amount in days. Week choices are stored multiplied by 7, and null means no date
     * notice.
     */
    private var data_aviso_valor: Int? = 0
    /**
     * Every assignment in this class sets "dia", so the unit is always the same.
     */
    private var data_aviso_fator: String = "dia"

    /**
     * Limits in the units the requests send. They are loaded from the model and overwritten by
     * verifyParams only when the matching field was edited.
     */
    private var odometer_limite: Long? = null
    private var hourmeter_limite: Int? = null

    /**
     * Tells setVisibleNotificationDate to show data_aviso_valor divided by 7 with the week
     * strings.
     */
    private var notificationForWeek = false
    /**
     * Set by the text-change callbacks. verifyParams parses the typed odometer or hour meter text
     * into a limit only when the matching flag is true.
     */
    internal var hour_meter_altered = false
    internal var odometer_altered = false

    /**
     * Option codes passed back by DialogActionNotification. ohOption (0) also acts as the "notice
     * at due" value for both factors.
     */
    companion object {
        const val ohOption = 0
        const val firstOption = 1
        const val secondOption = 2
        const val thirdOption = 3
        const val fourthOption = 4
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMaintenanceDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarTransparent()
        setupToolbar()
        // This runs before the text-change callbacks below are attached, so limits written into
        // the fields while loading do not flip hour_meter_altered or odometer_altered.
        setupParamsIntent()
        setupButtonStatus()
        setupButtonBaseAlert()
        setupButtonBaseNotification()
        setupButtonCreateMaintenance()
        setupButtonCalendar()
        setupEditTextTitle()
        setupEditTextObservacoes()
        setupEditTextHourmeter()
        setupEditTextOdometer()
        // The masks are attached after the loaded values have been written with their own
        // formatting.
        setupInitialMaskEditText()
        onClickIconNotificationDate()
        onCLickIconNotificationOdometer()
        onClickHourMeterNotification()
        setupButtonDeleteMaintenance()
    }

    private fun setupToolbar() {
        binding.maintenanceButtonBack.setOnClickListener { onBackPressed() }
    }

    /**
     * Reads the JSON extras. If both are present, the maintenance path runs first and the tracked
     * path then re-evaluates the save button.
     */
    private fun setupParamsIntent() {
        if (intent != null) {
            if (intent.hasExtra("maintenance")) {
                val json = intent.getStringExtra("maintenance")
                if (json != null) {
                    // Gson fills a ModelMaintenance from the JSON string; id is narrowed to Int
                    // for the request and list matching.
                    val manutencao =
                        Gson().fromJson<ModelMaintenance>(json, object : TypeToken<ModelMaintenance>() {}.type)
                    if (manutencao != null) {
                        this.maintenance = manutencao
                        this.id = manutencao.id.toInt()
                    }
                }
                // These run whenever the extra exists, even if its JSON is null; populateViews
                // then does nothing. The save button stays disabled until an edit re-evaluates it.
                populateViews()
                disableButtonCreate()
            }
            if (intent.hasExtra("tracked")) {
                val json = intent.getStringExtra("tracked")
                if (json != null) {
                    val tracked = Gson().fromJson<ModelTracked>(json, object : TypeToken<ModelTracked>() {}.type)
                    if (tracked != null) {
                        this.tracked = tracked
                        this.id_rastreado = tracked.id
                    }
                }
                // Only sets ids; the form stays empty in create mode and the button state depends
                // on the inputs.
                checkParamsEnableButtonCreate()
            }
        }
    }

    private fun setupButtonStatus() {
        // All four status choices route to completeStatusButton with the code the dialog passes.
        binding.maintenanceStatus.setOnClickListener {
            val dialog = DialogActionStatus(this)
            dialog.setOnClickConcluded { completeStatusButton(it) }
            dialog.setOnClickLate { completeStatusButton(it) }
            dialog.setOnClickWaiting { completeStatusButton(it) }
            dialog.setOnClickRememberSent { completeStatusButton(it) }
            dialog.show()
        }
    }

    private fun setupButtonBaseAlert() {
        // Each tab sets codNotification and the visible input, highlights itself, then shows the
        // notification summary for that kind.
        binding.maintenanceAlertDate.setOnClickListener {
            completAlertData()
            setupVisibleDate()
            setVisibleNotificationDate()
        }

        binding.maintenanceAlertaOdometro.setOnClickListener {
            completeAlertOdometer()
            setupVisibleOdometro()
            setVisibleNotificationOdometer()
        }

        binding.maintenanceAlertHorimetro.setOnClickListener {
            completeAlertHorimeter()
            setupVisibleHorimetro()
            setVisibleNotificationHourMeter()
        }
    }

    private fun setupButtonBaseNotification() {
        // setOnClickListener replaces the previous listener, so calling this again after
        // codNotification changes rebinds the layout. Codes outside 1 to 3 leave whatever listener
        // was there.
        when (codNotification) {
            1 -> binding.maintenanceAddNotificationLayout.setOnClickListener { openDialogNotificationForDate() }
            2 -> binding.maintenanceAddNotificationLayout.setOnClickListener { openDialogNotificationForOdometer() }
            3 -> binding.maintenanceAddNotificationLayout.setOnClickListener { openDialogNotificationForHourMeter() }
        }
    }

    /**
     * Stores the code, restyles the status chip from that code, then re-checks the save button.
     */
    internal fun completeStatusButton(valor: Int) {
        status = valor
        binding.maintenanceStatus.text = valor.toStateLabel(this, valor)
        binding.maintenanceStatus.setTextColor(valor.toTextColorStatus(this, valor))
        binding.maintenanceStatus.setBackgroundResource(valor.toBackgroundColorStatus(valor))
        checkParamsEnableButtonCreate()
    }

    /**
     * Sets code 1 and shows only the date input, then rebinds the add-notification click to the
     * date dialog.
     */
    private fun completAlertData() {
        codNotification = 1
        binding.maintenanceLayoutDateLabel.visibility = VISIBLE
        binding.maintenanceLayouHorimetroLabel.visibility = GONE
        binding.maintenanceLayoutOdometerLabel.visibility = GONE
        setupButtonBaseNotification()
    }

    /**
     * The hint shows the tracked item's current reading, or the maintenance vehicle's reading when
     * no tracked item was passed. Hints are not text, so verifyTitleMaintenance does not count
     * them.
     */
    private fun completeAlertHorimeter() {
        codNotification = 3
        binding.maintenanceLayoutDateLabel.visibility = GONE
        binding.maintenanceLayouHorimetroLabel.visibility = VISIBLE
        binding.maintenanceLayoutOdometerLabel.visibility = GONE
        if (tracked != null) {
            binding.maintenanceAlertHorimetroLabel.hint = tracked!!.hourMeter.toHourMeter()
        } else if (maintenance != null) {
            binding.maintenanceAlertHorimetroLabel.hint = maintenance!!.hourMeterVehicle.toHourMeter()
        }
        setupButtonBaseNotification()
    }

    /**
     * Same as the hour meter case but with code 2 and the odometer input and hint.
     */
    private fun completeAlertOdometer() {
        codNotification = 2
        binding.maintenanceLayoutDateLabel.visibility = GONE
        binding.maintenanceLayouHorimetroLabel.visibility = GONE
        binding.maintenanceLayoutOdometerLabel.visibility = VISIBLE
        if (tracked != null) {
            binding.maintenanceAlertOdometerLabel.hint = tracked!!.odometer.toOdometer()
        } else if (maintenance != null) {
            binding.maintenanceAlertOdometerLabel.hint = maintenance!!.odometerVehicle.toOdometer()
        }
        setupButtonBaseNotification()
    }

    /**
     * The four choices map to verifyNotificationForDate option codes 1 to 4; the fourth opens the
     * custom dialog.
     */
    private fun openDialogNotificationForDate() {
        val dialog = DialogActionNotification(this)
        dialog.setOptionOne(getString(R.string.umDia))
        dialog.setOptionTwo(getString(R.string.seteDias))
        dialog.setOptionThree(getString(R.string.quinzeDias))
        dialog.setOptionFour(getString(R.string.personalizar))
        dialog.setOnClickListener { option -> verifyNotificationForDate(option) }
        dialog.show()
    }

    /**
     * Odometer and hour meter dialogs hide the fourth option, so only codes 0 to 3 reach their
     * handlers.
     */
    private fun openDialogNotificationForOdometer() {
        val dialog = DialogActionNotification(this)
        dialog.setOptionOne(getString(R.string.cemKM))
        dialog.setOptionTwo(getString(R.string.quinhentosKM))
        dialog.setOptionThree(getString(R.string.milKM))
        dialog.setInvisibleFourthOption()
        dialog.setOnClickListener { option -> verifyNotificationForOdometer(option) }
        dialog.show()
    }

    private fun openDialogNotificationForHourMeter() {
        val dialog = DialogActionNotification(this)
        dialog.setOptionOne(getString(R.string.hours24))
        dialog.setOptionTwo(getString(R.string.hour48))
        dialog.setOptionThree(getString(R.string.hours72))
        dialog.setInvisibleFourthOption()
        dialog.setOnClickListener { option -> verifyNotificationForHourMeter(option) }
        dialog.show()
    }

    /**
     * Options 1, 2 and 3 store 1, 7 and 15 days and show the "before" label; option 0 stores 0 and
     * hides it. The button check runs even for option 4, before the custom dialog returns.
     */
    internal fun verifyNotificationForDate(value: Int) {
        when (value) {
            ohOption -> {
                data_aviso_valor = 0
                data_aviso_fator = "dia"
                maintenanceNotificationDateVisible()
                binding.maintenanceNotificationTextDate.text =
                    getString(R.string.notificationNoVencimento)
                binding.maintenanceNotificationTextBeforeDate.visibility = GONE
            }
            firstOption -> {
                data_aviso_valor = 1
                data_aviso_fator = "dia"
                maintenanceNotificationDateVisible()
                binding.maintenanceNotificationTextDate.text = getString(R.string.umDia)
                binding.maintenanceNotificationTextBeforeDate.visibility = VISIBLE
            }
            secondOption -> {
                data_aviso_valor = 7
                data_aviso_fator = "dia"
                maintenanceNotificationDateVisible()
                binding.maintenanceNotificationTextDate.text = getString(R.string.seteDias)
                binding.maintenanceNotificationTextBeforeDate.visibility = VISIBLE
            }
            thirdOption -> {
                data_aviso_valor = 15
                data_aviso_fator = "dia"
                maintenanceNotificationDateVisible()
                binding.maintenanceNotificationTextDate.text = getString(R.string.quinzeDias)
                binding.maintenanceNotificationTextBeforeDate.visibility = VISIBLE
            }
            // The custom dialog reports back through checkParamNotificationCustom, which sets the
            // value and re-checks again.
            fourthOption -> openDialogForDatePersonalize()
        }
        checkParamsEnableButtonCreate()
    }

    /**
     * Factors are on the ×1000 scale of odometer_limite. For example, 100000 matches a typed
     * "000.100", since verifyParams turns "000100" into 100 and then multiplies by 1000.
     */
    internal fun verifyNotificationForOdometer(value: Int) {
        when (value) {
            ohOption -> {
                odometer_aviso_fator = 0
                maintenanceNotificationOdometerVisible()
                binding.maintenanceNotificationTextOdometer.text =
                    getString(R.string.notificationNoVencimento)
                binding.maintenanceNotificationTextBeforeOdometer.visibility = GONE
            }
            firstOption -> {
                odometer_aviso_fator = 100000
                maintenanceNotificationOdometerVisible()
                binding.maintenanceNotificationTextOdometer.text = getString(R.string.cemKM)
                binding.maintenanceNotificationTextBeforeOdometer.visibility = VISIBLE
            }
            secondOption -> {
                odometer_aviso_fator = 500000
                maintenanceNotificationOdometerVisible()
                binding.maintenanceNotificationTextOdometer.text = getString(R.string.quinhentosKM)
                binding.maintenanceNotificationTextBeforeOdometer.visibility = VISIBLE
            }
            thirdOption -> {
                odometer_aviso_fator = 1000000
                maintenanceNotificationOdometerVisible()
                binding.maintenanceNotificationTextOdometer.text = getString(R.string.milKM)
                binding.maintenanceNotificationTextBeforeOdometer.visibility = VISIBLE
            }
        }
        checkParamsEnableButtonCreate()
    }

    /**
     * Factors are seconds: 86400 is 24 × 3600, 172800 is 48 × 3600, and 259200 is 72 × 3600.
     */
    internal fun verifyNotificationForHourMeter(value: Int) {
        when (value) {
            ohOption -> {
                hourmeter_aviso_fator = ohOption
                maintenanceLayoutNotificationHourMeterVisible()
                binding.maintenanceNotificationTextHourMeter.text =
                    getString(R.string.notificationNoVencimento)
                binding.maintenanceNotificationTextBeforeHourMeter.visibility = GONE
            }
            firstOption -> {
                hourmeter_aviso_fator = 86400
                maintenanceLayoutNotificationHourMeterVisible()
                binding.maintenanceNotificationTextHourMeter.text = getString(R.string.hours24)
                binding.maintenanceNotificationTextBeforeHourMeter.visibility = VISIBLE
            }
            secondOption -> {
                hourmeter_aviso_fator = 172800
                maintenanceLayoutNotificationHourMeterVisible()
                binding.maintenanceNotificationTextHourMeter.text = getString(R.string.hour48)
                binding.maintenanceNotificationTextBeforeHourMeter.visibility = VISIBLE
            }
            thirdOption -> {
                hourmeter_aviso_fator = 259200
                maintenanceLayoutNotificationHourMeterVisible()
                binding.maintenanceNotificationTextHourMeter.text = getString(R.string.hours72)
                binding.maintenanceNotificationTextBeforeHourMeter.visibility = VISIBLE
            }
        }
        checkParamsEnableButtonCreate()
    }

    private fun openDialogForDatePersonalize() {
        val dialog = DialogActionNotificationCustom(this)
        dialog.setOnClickListener { option, value ->
            checkParamNotificationCustom(
                option,
                value
            )
        }
        dialog.show()
    }

    /**
     * click 1 means days and click 2 means weeks. For example, 3 weeks stores 21 and sets
     * notificationForWeek, so setVisibleNotificationDate later shows 21 / 7 = 3. A value of 1
     * picks the singular string.
     */
    internal fun checkParamNotificationCustom(click: Int, value: Int) {
        when (click) {
            1 -> {
                data_aviso_valor = value
                data_aviso_fator = "dia"
                notificationForWeek = false
                binding.maintenanceNotificationLayoutDate.visibility = VISIBLE
                binding.maintenanceAddNotificationLayout.visibility = INVISIBLE
                binding.maintenanceNotificationTextBeforeDate.visibility = VISIBLE
                if (value > 1) {
                    binding.maintenanceNotificationTextDate.text = "$value " + getString(R.string.dias)
                } else {
                    binding.maintenanceNotificationTextDate.text = "$value " + getString(R.string.dia)
                }
            }
            2 -> {
                data_aviso_valor = value * 7
                data_aviso_fator = "dia"
                notificationForWeek = true
                binding.maintenanceNotificationLayoutDate.visibility = VISIBLE
                binding.maintenanceAddNotificationLayout.visibility = INVISIBLE
                binding.maintenanceNotificationTextBeforeDate.visibility = VISIBLE
                if (value > 1) {
                    binding.maintenanceNotificationTextDate.text = "$value " + getString(R.string.semanas)
                } else {
                    binding.maintenanceNotificationTextDate.text = "$value " + getString(R.string.semana)
                }
            }
        }
        checkParamsEnableButtonCreate()
    }

    /**
     * Fills the form for edit mode and copies the model's status and limits into fields. It is
     * re-run on the UI thread when a refreshed item arrives.
     */
    private fun populateViews() {
        maintenance?.let {
            binding.maintenanceToolbarTitle.text = getString(R.string.detalhes)
            binding.maintenanceButtonSave.text = getString(R.string.salvarAlteracoes)
            binding.maintenanceLayoutVehicle.visibility = VISIBLE
            binding.maintenanceTitle.setText(it.description)
            binding.maintenanceObservacoesData.setText(it.obs)
            binding.maintenanceVehicleDescription.text = it.toVehicleDescription(this)
            binding.maintenanceStatus.text = it.toStateLabel(this)
            binding.maintenanceStatus.setTextColor(it.toTextColorStatus(this))
            binding.maintenanceStatus.setBackgroundResource(it.toBackgroundColorStatus())
            status = it.status
            binding.maintenanceDeleteButton.visibility = VISIBLE
            setupImageVehicle()
            setupStateAlert(it)

            // Keeping the model limits lets verifyParams validate and resend unedited values,
            // because the typed text is parsed only when the matching altered flag is set.
            odometer_limite = it.odometerLimit
            hourmeter_limite = it.hourMeterLimit
        }
    }

    /**
     * Loads the vehicle photo through Picasso, cropped to 70×70 with the type drawable as
     * placeholder, or shows that drawable when there is no image URL. It ends by re-checking the
     * save button.
     */
    private fun setupImageVehicle() {
        maintenance?.let {
            if (it.imageVehicle != null) {
                Picasso.get()
                    .load(it.imageVehicle)
                    .centerCrop()
                    .resize(70, 70)
                    .placeholder(it.getImageDrawableType())
                    .into(binding.maintenanceVehiclePhoto)
            } else {
                binding.maintenanceVehiclePhoto.setImageResource(it.getImageDrawableType())
            }
            binding.maintenanceLayoutPhoto.setOnClickListener { _ ->
                if (TokenStorage(this).getStringScopes().contains(17))
                    openImageLarge(
                        it.imageVehicle,
                        it.getImageDrawableType(),
                        it.descriptionVehicle,
                        it.idVehicle.toInt()
                    )
            }
        }
        checkParamsEnableButtonCreate()
    }

    private fun openImageLarge(image: String?, imageResources: Int, description: String?, id: Int) {
        val dialog = DialogImageView.newInstance(
            image,
            imageResources,
            description,
            id,
            getString(R.string.fotoRastreado)
        )
        // The dialog hands back a nullable id; a null id skips the request.
        dialog.setOnClickEditImage { id, base64 -> id?.let { executeRequestAlterPhoto(it, base64) } }
        dialog.setOnClickRemovePhoto { id -> id?.let { executeRequestRemovePhoto(it) } }
        dialog.show(supportFragmentManager, null)
    }

    /**
     * Applies each alert the model has enabled. When several are enabled, the later blocks win the
     * visible tab and codNotification, so date overrides odometer, which overrides hour meter.
     */
    private fun setupStateAlert(model: ModelMaintenance) {
        if (model.maintenanceHourMeter) {
            manutencao_por_horimetro = true
            codNotification = 3
            hourmeter_aviso_fator = model.hourMeterFactor
            setupVisibleHorimetro()
            setVisibleNotificationHourMeter()
            // The limit in seconds is printed as hours.minutes.seconds; for example, 3725 becomes
            // "0001.02.05", the form verifyParams parses back.
            binding.maintenanceAlertHorimetroLabel.setText(model.hourMeterLimit.let { "%04d.%02d.%02d".format(it / 3600, it / 60 % 60, it % 60) })
        }
        if (model.maintenanceOdometer) {
            manutencao_por_odometro = true
            codNotification = 2
            odometer_aviso_fator = model.odometerFactor
            setupVisibleOdometro()
            setVisibleNotificationOdometer()
            // The limit is divided by 1000 and split into two 3-digit groups; for example,
            // 12345000 becomes 12345, shown as "012.345".
            binding.maintenanceAlertOdometerLabel.setText((model.odometerLimit / 1000).let { "%03d.%03d".format(it / 1000, it % 1000) })
        }
        if (model.maintenanceByDate) {
            manutencao_por_data = true
            codNotification = 1
            data_aviso_valor = model.dateNoticeValor
            data_aviso_fator = "dia"
            setupVisibleDate()
            setVisibleNotificationDate()
            binding.maintenanceAlertDateLabel.text = model.dateLimit.formatTimestampForDateLocalTime()
        }
        setupButtonBaseNotification()
    }

    /**
     * Null shows only the add layout. Zero shows the notificationNoVencimento text without the
     * "before" label, and other values show a day or week count.
     */
    private fun setVisibleNotificationDate() {
        if (data_aviso_valor != null) {
            maintenanceNotificationDateVisible()
            if (notificationForWeek) {
                // Integer division; values set through the week option are always multiples of 7,
                // so nothing is lost.
                val result = data_aviso_valor!! / 7
                if (result > 1) {
                    binding.maintenanceNotificationTextDate.text = "$result " + getString(R.string.semanas)
                } else {
                    binding.maintenanceNotificationTextDate.text = "$result " + getString(R.string.semana)
                }
            } else {
                if (data_aviso_valor!! > 1) {
                    binding.maintenanceNotificationTextDate.text =
                        "$data_aviso_valor " + getString(R.string.dias)
                } else if (data_aviso_valor == 0) {
                    binding.maintenanceNotificationTextDate.text = getString(R.string.notificationNoVencimento)
                    binding.maintenanceNotificationTextBeforeDate.visibility = GONE
                } else {
                    binding.maintenanceNotificationTextDate.text =
                        "$data_aviso_valor " + getString(R.string.dia)
                }
            }
        } else {
            visibleJustAddNotificationLayout()
        }
    }

    private fun maintenanceNotificationDateVisible() {
        binding.maintenanceNotificationLayoutDate.visibility = VISIBLE
        binding.maintenanceNotificationLayoutOdometer.visibility = INVISIBLE
        binding.maintenanceNotificationLayoutHourMeter.visibility = INVISIBLE
        binding.maintenanceAddNotificationLayout.visibility = INVISIBLE
    }

    private fun onClickIconNotificationDate() {
        // Clearing to null removes the date notice; verifyParams then rejects a filled date label
        // that has no notice.
        binding.maintenanceNotificationIconDate.setOnClickListener {
            data_aviso_valor = null
            setVisibleNotificationDate()
            checkParamsEnableButtonCreate()
        }
    }

    private fun setVisibleNotificationOdometer() {
        // Zero shows the due-date text; any other non-null value shows the factor through
        // toOdometer without touching the "before" label.
        if (odometer_aviso_fator != null && odometer_aviso_fator!! == ohOption.toLong()) {
            maintenanceNotificationOdometerVisible()
            binding.maintenanceNotificationTextOdometer.text =
                getString(R.string.notificationNoVencimento)
            binding.maintenanceNotificationTextBeforeOdometer.visibility = GONE
        } else if (odometer_aviso_fator != null) {
            maintenanceNotificationOdometerVisible()
            binding.maintenanceNotificationTextOdometer.text =
                odometer_aviso_fator?.let { it.toOdometer() }.toString()
        } else {
            visibleJustAddNotificationLayout()
        }
    }

    private fun maintenanceNotificationOdometerVisible() {
        binding.maintenanceNotificationLayoutDate.visibility = INVISIBLE
        binding.maintenanceNotificationLayoutOdometer.visibility = VISIBLE
        binding.maintenanceNotificationLayoutHourMeter.visibility = INVISIBLE
        binding.maintenanceAddNotificationLayout.visibility = INVISIBLE
    }

    private fun visibleJustAddNotificationLayout() {
        binding.maintenanceNotificationLayoutDate.visibility = INVISIBLE
        binding.maintenanceNotificationLayoutOdometer.visibility = INVISIBLE
        binding.maintenanceNotificationLayoutHourMeter.visibility = INVISIBLE
        binding.maintenanceAddNotificationLayout.visibility = VISIBLE
    }

    private fun onCLickIconNotificationOdometer() {
        // Clearing to null brings back the add layout and changes how verifyParams treats the
        // odometer fields.
        binding.maintenanceNotificationIconOdometer.setOnClickListener {
            odometer_aviso_fator = null
            setVisibleNotificationOdometer()
            checkParamsEnableButtonCreate()
        }
    }

    private fun setVisibleNotificationHourMeter() {
        if (hourmeter_aviso_fator != null && hourmeter_aviso_fator!! == ohOption) {
            maintenanceLayoutNotificationHourMeterVisible()
            binding.maintenanceNotificationTextHourMeter.text =
                getString(R.string.notificationNoVencimento)
            binding.maintenanceNotificationTextBeforeHourMeter.visibility = GONE
        } else if (hourmeter_aviso_fator != null) {
            // Integer hours; for example, 172800 / 3600 gives 48.
            val result = hourmeter_aviso_fator!! / 3600
            maintenanceLayoutNotificationHourMeterVisible()
            binding.maintenanceNotificationTextHourMeter.text =
                "$result " + getString(R.string.horas)
        } else {
            visibleJustAddNotificationLayout()
        }
    }

    private fun maintenanceLayoutNotificationHourMeterVisible() {
        binding.maintenanceNotificationLayoutDate.visibility = INVISIBLE
        binding.maintenanceNotificationLayoutOdometer.visibility = INVISIBLE
        binding.maintenanceNotificationLayoutHourMeter.visibility = VISIBLE
        binding.maintenanceAddNotificationLayout.visibility = INVISIBLE
    }

    private fun onClickHourMeterNotification() {
        binding.maintenanceNotificationIconHourMeter.setOnClickListener {
            hourmeter_aviso_fator = null
            setVisibleNotificationHourMeter()
            checkParamsEnableButtonCreate()
        }
    }

    /**
     * Each of these three helpers colors its own tab with colorAccent and the others with
     * colorText, and shows only the matching input layout.
     */
    private fun setupVisibleDate() {
        binding.maintenanceAlertDate.setTextColor(resources.getColor(R.color.colorAccent))
        binding.maintenanceAlertHorimetro.setTextColor(resources.getColor(R.color.colorText))
        binding.maintenanceAlertaOdometro.setTextColor(resources.getColor(R.color.colorText))
        binding.maintenanceLayoutDateLabel.visibility = VISIBLE
        binding.maintenanceLayouHorimetroLabel.visibility = GONE
        binding.maintenanceLayoutOdometerLabel.visibility = GONE
    }

    private fun setupVisibleHorimetro() {
        binding.maintenanceAlertDate.setTextColor(resources.getColor(R.color.colorText))
        binding.maintenanceAlertHorimetro.setTextColor(resources.getColor(R.color.colorAccent))
        binding.maintenanceAlertaOdometro.setTextColor(resources.getColor(R.color.colorText))
        binding.maintenanceLayoutDateLabel.visibility = GONE
        binding.maintenanceLayouHorimetroLabel.visibility = VISIBLE
        binding.maintenanceLayoutOdometerLabel.visibility = GONE
    }

    private fun setupVisibleOdometro() {
        binding.maintenanceAlertDate.setTextColor(resources.getColor(R.color.colorText))
        binding.maintenanceAlertHorimetro.setTextColor(resources.getColor(R.color.colorText))
        binding.maintenanceAlertaOdometro.setTextColor(resources.getColor(R.color.colorAccent))
        binding.maintenanceLayoutDateLabel.visibility = GONE
        binding.maintenanceLayouHorimetroLabel.visibility = GONE
        binding.maintenanceLayoutOdometerLabel.visibility = VISIBLE
    }

    private fun openDatePicker() {
        val year = calendar.get(Calendar.YEAR)
        val month: Int = calendar.get(Calendar.MONTH)
        val day: Int = calendar.get(Calendar.DAY_OF_MONTH)
        val datePickerDialog =
            DatePickerDialog(this, { _, year, monthOfYear, dayOfMonth ->
                formatValueDatePicker(
                    year,
                    monthOfYear,
                    dayOfMonth
                )
            }, year, month, day)
        // Selectable range: from now up to one year ahead
        datePickerDialog.datePicker.minDate = getCurrentTimestamp() * 1000
        // 31536000 seconds is added to the current timestamp, and both bounds are converted to
        // milliseconds for DatePicker.
        datePickerDialog.datePicker.maxDate = (getCurrentTimestamp() + 31536000) * 1000
        datePickerDialog.show()
    }

    /**
     * Writes the picked day into calendar, keeps its timestamp for the create request and shows it
     * in the label, which the alter request later parses.
     */
    private fun formatValueDatePicker(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, monthOfYear)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        date_aviso_selected = getDateParamFromCalendar(calendar).toTimestamp()
        binding.maintenanceAlertDateLabel.text = getDateFromCalendar(calendar)
        checkParamsEnableButtonCreate()
    }

    /**
     * Only hour and minute are zeroed; seconds and milliseconds keep their current values.
     */
    private fun getCalendarDefault(): Calendar {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        return calendar
    }

    /**
     * Validates the whole form, and each failing rule highlights its field. Every error branch
     * also sets message, so message is non-null whenever error is true, and the last failing
     * rule's text is the one shown.
     */
    private fun verifyParams() {
        val data_notificacao = binding.maintenanceAlertDateLabel.text.toString()
        val odometro_notificacao = binding.maintenanceAlertOdometerLabel.text.toString()
        val horimetro_notificacao = binding.maintenanceAlertHorimetroLabel.text.toString()
        var message: String? = null
        var error = false

        if (binding.maintenanceTitle.text.isNullOrEmpty()) {
            message = getString(R.string.mensagemPreencherCamposObrigatorio)
            binding.maintenanceTitle.setBackgroundResource(R.drawable.background_requerid_field)
            error = true
        }

        // A date with no notice is rejected. A notice above 0 with no date is rejected too, while
        // a 0 notice with no date passes.
        if (data_notificacao.isNotEmpty() && data_aviso_valor == null) {
            message = getString(R.string.mensagemNotificacaoData)
            binding.maintenanceLayoutDateLabel.setBackgroundResource(R.drawable.background_requerid_field)
            error = true
        } else if (data_notificacao.isEmpty() && data_aviso_valor != null && data_aviso_valor != 0) {
            message = getString(R.string.mensagemCampoData)
            binding.maintenanceLayoutDateLabel.setBackgroundResource(R.drawable.background_requerid_field)
            error = true
        } else if (!(data_notificacao.isEmpty() && data_aviso_valor == null)) {
            manutencao_por_data = !(data_notificacao.isEmpty() && data_aviso_valor == 0)
        }

        // The odometer is treated as empty when blank or "000.000". A null factor also enters this
        // branch, because null differs from 0L. Inside, only a chosen non-zero factor makes it an
        // error.
        if ((odometro_notificacao.isEmpty() || odometro_notificacao == "000.000") &&
            odometer_aviso_fator != ohOption.toLong()
        ) {
            if (odometer_aviso_fator != null) {
                message = getString(R.string.mensagemOdometroMenorNotificacao).replace(
                    "$1",
                    odometer_aviso_fator!!.toOdometer()
                )
                binding.maintenanceLayoutOdometerLabel.setBackgroundResource(R.drawable.background_requerid_field)
                error = true
            }
        } else {
            // Example: "012.345" becomes "012" + "345" = "012345", then 12345 × 1000 = 12345000.
            if (odometer_altered && odometro_notificacao != "000.000") {
                // Masked odometer "000.000" without the separator, stored multiplied by 1000
                val validatorPointDot =
                    odometro_notificacao.substring(0, 3) + odometro_notificacao.substring(4, 7)
                odometer_limite = validatorPointDot.toLong() * 1000
            }
            // A non-zero limit needs a notice not larger than it. For example, limit 50000 with
            // factor 100000 fails, and a null factor asks the user to add one.
            if (odometer_limite != null && odometer_limite != ohOption.toLong()) {
                if (odometer_aviso_fator != null) {
                    if (odometer_limite!! < odometer_aviso_fator!!) {
                        message =
                            getString(R.string.mensagemOdometroMenorNotificacao).replace(
                                "$1",
                                odometer_aviso_fator!!.toOdometer()
                            )
                        binding.maintenanceLayoutOdometerLabel.setBackgroundResource(R.drawable.background_requerid_field)
                        error = true
                    }
                } else {
                    message = getString(R.string.mensagemOdometroAdicionarVencimento)
                    error = true
                }
                manutencao_por_odometro = true
            } else {
                manutencao_por_odometro = false
            }
        }

        // Same rule as the odometer block, with "0000.00.00" as the empty mask and seconds as the
        // unit.
        if ((horimetro_notificacao.isEmpty() || horimetro_notificacao == "0000.00.00") &&
            hourmeter_aviso_fator != ohOption
        ) {
            if (hourmeter_aviso_fator != null) {
                message = getString(R.string.mensagemHorimetroNotification).replace(
                    "$1",
                    hourmeter_aviso_fator!!.toHourMeter()
                )
                binding.maintenanceLayouHorimetroLabel.setBackgroundResource(R.drawable.background_requerid_field)
                error = true
            }
        } else {
            if (hour_meter_altered && horimetro_notificacao != "0000.00.00") {
                // Masked hour meter "0000.00.00" converted to seconds
                val ms = horimetro_notificacao.substring(8, 10).toInt()
                val min = horimetro_notificacao.substring(5, 7).toInt() * 60
                // Example: "0001.02.05" gives 1 × 3600 + 2 × 60 + 5 = 3725 seconds.
                hourmeter_limite = horimetro_notificacao.substring(0, 4).toInt() * 3600 + min + ms
            }
            if (hourmeter_limite != null && hourmeter_limite != ohOption) {
                if (hourmeter_aviso_fator != null) {
                    if (hourmeter_limite!! < hourmeter_aviso_fator!!) {
                        message =
                            getString(R.string.mensagemHorimetroNotification).replace(
                                "$1",
                                hourmeter_aviso_fator!!.toHourMeter()
                            )
                        binding.maintenanceLayouHorimetroLabel.setBackgroundResource(R.drawable.background_requerid_field)
                        error = true
                    }
                } else {
                    message = getString(R.string.mensagemHorimetroAdicionarVencimento)
                    error = true
                }
                manutencao_por_horimetro = true
            } else {
                manutencao_por_horimetro = false
            }
        }

        // A zero reading always drops that alert, whatever the blocks above decided.
        if (odometro_notificacao == "000.000") {
            odometer_limite = null
            manutencao_por_odometro = false
        }

        if (horimetro_notificacao == "0000.00.00") {
            hourmeter_limite = null
            manutencao_por_horimetro = false
        }
        // The date flag used in the request depends only on whether the date label has text.
        manutencao_por_data = binding.maintenanceAlertDateLabel.text.isNotEmpty()
        // At least one alert kind must remain, otherwise all three inputs are highlighted.
        if (!manutencao_por_data && !manutencao_por_odometro && !manutencao_por_horimetro) {
            message = getString(R.string.mensagemSelecionarUmaNotificacao)
            binding.maintenanceLayoutDateLabel.setBackgroundResource(R.drawable.background_requerid_field)
            binding.maintenanceLayoutOdometerLabel.setBackgroundResource(R.drawable.background_requerid_field)
            binding.maintenanceLayouHorimetroLabel.setBackgroundResource(R.drawable.background_requerid_field)
            error = true
        }
        if (error) {
            showMessage(message!!, EnumAlertType.ERROR)
        } else {
            // Runs only when every rule passed.
            verifyIsCreateOrAlterMaintenance()
        }
    }

    private fun setupButtonCreateMaintenance() {
        binding.maintenanceButtonSave.setOnClickListener {
            verifyParams()
        }
    }

    private fun setupButtonCalendar() {
        binding.maintenanceLayoutDateLabel.setOnClickListener {
            openDatePicker()
            checkParamsEnableButtonCreate()
        }
    }

    private fun setupEditTextTitle() {
        binding.maintenanceTitle.onChangeText { checkParamsEnableButtonCreate() }
    }

    private fun setupEditTextObservacoes() {
        binding.maintenanceObservacoesData.onChangeText { checkParamsEnableButtonCreate() }
    }

    private fun setupEditTextHourmeter() {
        binding.maintenanceAlertHorimetroLabel.onChangeText {
            hour_meter_altered = true
            checkParamsEnableButtonCreate()
        }
    }

    private fun setupEditTextOdometer() {
        binding.maintenanceAlertOdometerLabel.onChangeText {
            odometer_altered = true
            checkParamsEnableButtonCreate()
        }
    }

    private fun setupInitialMaskEditText() {
        binding.maintenanceAlertHorimetroLabel.maskHourMeterInput()
        binding.maintenanceAlertOdometerLabel.maskOdometerInput()
    }

    /**
     * Returns true only when the title has text and at least one alert label has typed or loaded
     * text.
     */
    private fun verifyTitleMaintenance(): Boolean {
        if (binding.maintenanceTitle.text.isNotEmpty()) {
            if (binding.maintenanceAlertDateLabel.text.isNotEmpty() ||
                binding.maintenanceAlertOdometerLabel.text.isNotEmpty() ||
                binding.maintenanceAlertHorimetroLabel.text.isNotEmpty()
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Called after nearly every input change, so the button always reflects the current title and
     * label text.
     */
    internal fun checkParamsEnableButtonCreate() {
        if (verifyTitleMaintenance()) {
            enableButtonCreate()
        } else {
            disableButtonCreate()
        }
    }

    private fun enableButtonCreate() {
        // runOnUiThread runs immediately on the main thread and posts otherwise, so these helpers
        // work from any thread.
        runOnUiThread {
            binding.maintenanceButtonSave.isEnabled = true
            binding.maintenanceButtonSave.alpha = 1F
        }
    }

    private fun disableButtonCreate() {
        runOnUiThread {
            binding.maintenanceButtonSave.isEnabled = false
            binding.maintenanceButtonSave.alpha = 0.5F
        }
    }

    private fun showLoading() {
        runOnUiThread { binding.maintenanceDetailLoading.visibility = VISIBLE }
    }

    internal fun hideLoading() {
        runOnUiThread { binding.maintenanceDetailLoading.visibility = GONE }
    }

    private fun setupButtonDeleteMaintenance() {
        binding.maintenanceDeleteButton.setOnClickListener {
            // The button is made visible only in populateViews, and this let also skips when no
            // maintenance is loaded.
            maintenance?.let { manutencao ->
                val dialog = DialogDeleteNotification(this, 0)
                dialog.setTitle(getString(R.string.mensagemDeleteManutencao))
                dialog.setLabelPositiveButton(getString(R.string.mensagemButtonDesejaExcluirManutencao))
                dialog.setOnClickConfirm { executeRequestDeleteMaintenance(manutencao) }
                dialog.show()
            }
        }
    }

    /**
     * Edit mode is decided by the presence of the loaded maintenance, not by the intent.
     */
    private fun verifyIsCreateOrAlterMaintenance() {
        if (maintenance != null) {
            executeRequestAlterMaintenance()
        } else {
            executeRequestCreateMaintenance()
        }
    }

    internal fun executeRequestDeleteMaintenance(manutencao: ModelMaintenance) {
        // The request is queued before the loading indicator appears; if applicationQueueRequest
        // is null, nothing is queued.
        applicationQueueRequest?.addRequest(
            RequestDELETEMaintenance(
                ParamId(
                    manutencao.id.toInt()
                )
            ).request
        )
        showLoading()
    }

    /**
     * Shows loading first, then sends every field. The date is parsed back from the label so that
     * a loaded, unpicked date is still sent.
     */
    private fun executeRequestAlterMaintenance() {
        showLoading()
        var data_ts: Long? = null
        if (binding.maintenanceAlertDateLabel.text.isNotEmpty()) {
            data_ts = binding.maintenanceAlertDateLabel.text.toString().toTimestampDDmmYY()
        }
        val params = ParamMaintenanceAlter(
            id = id!!,
            descricao = binding.maintenanceTitle.text.toString(),
            observacoes = binding.maintenanceObservacoesData.text.toString(),
            status = status,
            manutencao_por_data = manutencao_por_data,
            data_limite_timestamp = data_ts?.toInt(),
            data_aviso_valor = data_aviso_valor,
            data_aviso_fator = data_aviso_fator,
            manutencao_por_horimetro = manutencao_por_horimetro,
            horimetro_limite = hourmeter_limite,
            horimetro_aviso_valor = hourmeter_aviso_fator,
            manutencao_por_odometro = manutencao_por_odometro,
            odometro_limite = odometer_limite,
            odometro_aviso_valor = odometer_aviso_fator
        )
        applicationQueueRequest?.addRequest(RequestPUTMaintenance(params).request)
    }

    private fun executeRequestCreateMaintenance() {
        showLoading()
        val params = ParamCreateMaintenance(
            id_rastreado = id_rastreado!!,
            descricao = binding.maintenanceTitle.text.toString(),
            status = status,
            observacoes = binding.maintenanceObservacoesData.text.toString(),
            manutencao_por_data = manutencao_por_data,
            data_limite_timestamp = date_aviso_selected?.toInt(),
            data_aviso_valor = data_aviso_valor,
            data_aviso_fator = data_aviso_fator,
            manutencao_por_horimetro = manutencao_por_horimetro,
            horimetro_limite = hourmeter_limite,
            horimetro_aviso_valor = hourmeter_aviso_fator,
            manutencao_por_odometro = manutencao_por_odometro,
            odometro_limite = odometer_limite,
            odometro_aviso_valor = odometer_aviso_fator
        )
        applicationQueueRequest?.addRequest(RequestPOSTCreateMaintence(params).request)
    }

    internal fun executeRequestRemovePhoto(idVehicle: Int) {
        // A null image in the params goes with the delete request.
        val params = ParamTrackedPhoto(idVehicle.toString(), null)
        applicationQueueRequest?.addRequest(RequestDELETETrackedPhoto(params).request)
    }

    internal fun executeRequestAlterPhoto(id: Int, base64: String) {
        val params = ParamTrackedPhoto(id.toString(), base64)
        applicationQueueRequest?.addRequest(RequestPOSTTrackedPhoto(params).request)
        // Set when the request is queued, not when it succeeds.
        altered = true
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            data?.getStringExtra("message")?.let { message ->
                showMessage(message, EnumAlertType.SUCCESS)
            }
            requestGetMaintenceUpdated()
        }
    }

    private fun requestGetMaintenceUpdated() {
        maintenance?.let {
            applicationQueueRequest?.addRequest(
                RequestGETMaintenanceList(
                    ParamMaintenanceList(
                        it.idVehicle.toString()
                    )
                ).request
            )
        }
    }

    internal fun onResponseMaintenance(listMaintenance: List<ModelMaintenance>) {
        // This takes the item of the refreshed list with the id this screen was opened with. If it
        // is missing, the current data is kept.
        this.maintenance = listMaintenance.firstOrNull { it.id.toInt() == id } ?: return
        // Marks the screen as changed so that back reports RESULT_OK.
        altered = true
        runOnUiThread { populateViews() }
    }

    /**
     * Stores the new URL, which may be null, on the loaded maintenance and reloads the photo on
     * the UI thread. Without a loaded maintenance nothing changes.
     */
    internal fun onResponseAlterPhoto(urlImage: String?) {
        if (maintenance != null) {
            maintenance!!.imageVehicle = urlImage
            runOnUiThread { setupImageVehicle() }
        }
    }

    internal fun onRessponseRemovePhoto() {
        if (maintenance != null) {
            maintenance!!.imageVehicle = null
            runOnUiThread { setupImageVehicle() }
        }
    }

    internal fun onResponseCreateMaintenance() {
        // Puts the message under the same "message" key that onActivityResult reads, then returns
        // RESULT_OK with this intent and closes.
        intent.putExtra("message", getString(R.string.mensagemManutencaoCiada))
        setResult(RESULT_OK, intent)
        finish()
    }

    internal fun onResponseAlterMaintenance() {
        intent.putExtra("message", getString(R.string.mensagemManutencaoAlterada))
        setResult(RESULT_OK, intent)
        finish()
    }

    internal fun onResponseDeleteMaintenance() {
        intent.putExtra("message", getString(R.string.mensagemManutencaoDeletada))
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onStart() {
        super.onStart()
        // The listener is registered on every start, after being paused.
        setupListenerResponseRequest()
    }

    private fun setupListenerResponseRequest() {
        applicationQueueRequest?.setOnResponseListener(ResponseRequestListener(this))
    }

    override fun onPause() {
        super.onPause()
        // Pending queued requests are cancelled whenever the screen pauses.
        applicationQueueRequest?.setCancelRequests()
    }

    override fun onBackPressed() {
        // Returns RESULT_OK without a message when a photo or refresh changed data; otherwise the
        // default back runs.
        if (altered) {
            setResult(RESULT_OK)
            finish()
        } else super.onBackPressed()
    }
}
