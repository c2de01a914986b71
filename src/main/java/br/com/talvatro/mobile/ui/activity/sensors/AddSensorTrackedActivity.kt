/*
 * Screen for adding, editing or deleting one sensor on a tracked item, talking to the server
 * through the shared applicationQueueRequest. Intent extras carry JSON for the tracked item, its
 * sensors and, when editing, the current sensor; onCreate then asks for peripheral types. The user
 * picks a side (input or output), a numbered port on that side, a peripheral type and a
 * description, and every change re-runs verifyParams, which enables Save only when all are set.
 * Responses arrive through a listener attached in onStart and are routed by request type; a
 * successful save or delete returns RESULT_OK with a message extra and closes the screen. onPause
 * cancels queued requests and onResume recovers from that.
 */
package br.com.talvatro.mobile.ui.activity.sensors

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.databinding.ActivityAddSensorTrackedBinding
import br.com.talvatro.mobile.extension.onChangeText
import br.com.talvatro.mobile.extension.sendTrackerScreenNameAnalytics
import br.com.talvatro.mobile.extension.setStatusBarTransparent
import br.com.talvatro.mobile.extension.showMessage
import br.com.talvatro.mobile.extension.toResponseFailure
import br.com.talvatro.mobile.model.ModelPeripheral
import br.com.talvatro.mobile.model.ModelSensor
import br.com.talvatro.mobile.model.ModelTracked
import br.com.talvatro.mobile.network.applicationQueueRequest
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamDeleteSensor
import br.com.talvatro.mobile.network.parameter.ParamSaveSensor
import br.com.talvatro.mobile.network.request.RequestDELETESensor
import br.com.talvatro.mobile.network.request.RequestGETPeripheral
import br.com.talvatro.mobile.network.request.RequestPOSTSensors
import br.com.talvatro.mobile.network.response.ResponseListPeripheral
import br.com.talvatro.mobile.ui.dialog.DialogActionSelect
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class AddSensorTrackedActivity : AppCompatActivity() {

    /**
     * Filled from the "sensors" extra by setupIntent; the list is cleared before being refilled.
     */
    private val listSensors: MutableList<ModelSensor> = mutableListOf()
    /**
     * Peripheral types from the server; the type dialog reads it each time it opens, so it stays
     * empty until LIST_TYPE_PERIPHERAL succeeds.
     */
    private val listTypesPeripherals: MutableList<ModelPeripheral> = mutableListOf()

    /**
     * Non-null only in edit mode; it drives the toolbar title, the Delete button and the id sent
     * on save.
     */
    private var currentSensor: ModelSensor? = null
    private var tracked: ModelTracked? = null
    /**
     * Holds "input" or "output"; the same string decides the port count, dialog titles and labels,
     * and is sent as inputOutput on save.
     */
    private var inputOutputSelected: String = "input"
    /**
     * 0 means no port chosen, which keeps Save disabled; chosen ports start at 1.
     */
    private var inputOutputNumberSelected: Int = 0
    private var description: String = ""
    private var peripheralSelected: ModelPeripheral? = null
    /**
     * Set in onPause after queued requests are cancelled, so onResume knows a pending response may
     * never come.
     */
    private var requestsCancelled: Boolean = false

    private lateinit var binding: ActivityAddSensorTrackedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddSensorTrackedBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        setStatusBarTransparent()

        // setupIntent must run before setupToolbar, which reads currentSensor to pick the title.
        setupIntent()
        verifyParams()
        setupToolbar()

        executeRequestTypePeripheral()

        setupButtonInputOutput()
        setupButtonSelectTypePeripheral()
        setupButtonSelectInputOutputNumber()
        setupEditDescriptionSensor()
        setupButtonSave()
        // Save starts disabled whatever verifyParams decided, since no port or peripheral can be
        // chosen yet.
        disableButtonSave()
        setupButtonDeleteSensor()
    }

    override fun onResume() {
        super.onResume()
        sendTrackerScreenNameAnalytics("Adicionar Sensor Rastreado")
        // The flag is false on the first resume after onCreate, so the peripheral request started
        // there is not sent twice.
        if (requestsCancelled) {
            requestsCancelled = false
            // Requests cancelled in onPause may never answer, so the spinner they showed is hidden
            // here.
            hideLoading()
            // Peripheral types are fetched again only if they never arrived; a list already loaded
            // is kept.
            if (listTypesPeripherals.isEmpty()) {
                executeRequestTypePeripheral()
            }
        }
    }

    private fun setupIntent() {
        intent?.let { intent ->
            if (intent.hasExtra("tracked")) {
                intent.getStringExtra("tracked").let { json ->
                    tracked = Gson().fromJson(json, ModelTracked::class.java)
                }
            }

            if (intent.hasExtra("sensors")) {
                intent.getStringExtra("sensors").let { json ->
                    listSensors.clear()
                    // A TypeToken is needed because a plain List class would lose the ModelSensor
                    // element type at runtime.
                    listSensors.addAll(Gson().fromJson(json, object : TypeToken<List<ModelSensor>>() {}.type))
                }
            }

            if (intent.hasExtra("sensor")) {
                intent.getStringExtra("sensor").let { json ->
                    currentSensor = Gson().fromJson(json, ModelSensor::class.java)
                    // The description is filled from the sensor. Its side and peripheral type are
                    // not in the sensor, so they are chosen again.
                    description = currentSensor!!.description
                    binding.addSensorEditDescription.setText(description)
                    showButtonDelete()
                }
            }
        }
    }

    private fun setupToolbar() {
        binding.addSensorToolbar.apply {

            onIconLeftClickListener {
                finish()
            }

            if (currentSensor != null) {
                setTitle(getString(R.string.editarSensor))
            }
        }
    }

    private fun showButtonDelete() {
        runOnUiThread {
            binding.addSensorButtonDelete.visibility = View.VISIBLE
        }
    }

    private fun setupButtonDeleteSensor() {
        // The button is shown only in edit mode, and executeRequestDeleteSensor does nothing
        // without currentSensor.
        binding.addSensorButtonDelete.setOnClickListener {
            executeRequestDeleteSensor()
        }
    }

    private fun setupEditDescriptionSensor() {
        binding.addSensorEditDescription.onChangeText {
            description = it
            verifyParams()
        }
    }

    private fun setupButtonInputOutput() {
        binding.addSensorButtonInput.setOnClickListener {
            selectInput()
        }

        binding.addSensorButtonOutput.setOnClickListener {
            selectOutput()
        }
    }

    private fun selectInput() {
        binding.addSensorButtonInput.setBackgroundResource(R.drawable.background_button_light)
        binding.addSensorButtonOutput.setBackgroundResource(R.drawable.background_button_outline)

        binding.addSensorButtonInput.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
        binding.addSensorButtonOutput.setTextColor(ContextCompat.getColor(this, R.color.colorText))

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            binding.addSensorButtonInput.compoundDrawableTintList = ContextCompat.getColorStateList(this, R.color.colorAccent)
            binding.addSensorButtonOutput.compoundDrawableTintList = ContextCompat.getColorStateList(this, R.color.colorText)
        }

        inputOutputSelected = "input"
        binding.addSensorLabelInputOutput.text = getString(R.string.entrada)
        binding.addSensorInputOutput.hint = getString(R.string.selecioneAEntrada)

        // The port number is reset to 0 when the side changes, because a port picked on one side
        // may not exist on the other; this also disables Save.
        onSelectInputOutput(0)
        verifyParams()
    }

    private fun selectOutput() {
        binding.addSensorButtonInput.setBackgroundResource(R.drawable.background_button_outline)
        binding.addSensorButtonOutput.setBackgroundResource(R.drawable.background_button_light)

        binding.addSensorButtonInput.setTextColor(ContextCompat.getColor(this, R.color.colorText))
        binding.addSensorButtonOutput.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            binding.addSensorButtonInput.compoundDrawableTintList = ContextCompat.getColorStateList(this, R.color.colorText)
            binding.addSensorButtonOutput.compoundDrawableTintList = ContextCompat.getColorStateList(this, R.color.colorAccent)
        }

        inputOutputSelected = "output"
        binding.addSensorLabelInputOutput.text = getString(R.string.saida)
        binding.addSensorInputOutput.hint = getString(R.string.selecioneASaida)

        // As in selectInput, switching side clears the chosen port.
        onSelectInputOutput(0)
        verifyParams()
    }

    private fun setupButtonSelectInputOutputNumber() {
        binding.addSensorInputOutput.setOnClickListener {
            // Port count comes from the tracked item for the current side; with no tracked item it
            // falls back to 0 below.
            val count = if (inputOutputSelected == "input") tracked?.quantityInput else tracked?.quantityOutput
            DialogActionSelect(this, getString(if (inputOutputSelected == "input") R.string.selecioneAEntrada else R.string.selecioneASaida)).apply {
                // Builds ports 1..count, for example a count of 4 gives [1, 2, 3, 4]; a count of 0
                // gives the empty range 1..0 and so an empty list.
                addListInputOutputNumbers((1..(count ?: 0)).toList(), inputOutputSelected)
                setOnItemClickInputOutputNumber(::onSelectInputOutput)
                show()
            }
        }
    }

    private fun onSelectInputOutput(inputOutputNumberSelected: Int) {
        this.inputOutputNumberSelected = inputOutputNumberSelected

        val title = if (inputOutputSelected == "input") {
            getString(R.string.entrada)
        } else {
            getString(R.string.saida)
        }

        runOnUiThread {
            // A port above 0 shows as the side label followed by the number, such as the input
            // label plus " 3"; 0 clears the text.
            binding.addSensorInputOutput.text = if (inputOutputNumberSelected > 0) "$title $inputOutputNumberSelected" else ""
        }

        verifyParams()
    }

    private fun setupButtonSelectTypePeripheral() {
        binding.addSensorTypeSelected.setOnClickListener {
            DialogActionSelect(this, getString(R.string.selecionarTipo)).apply {
                addListPeripheral(listTypesPeripherals)
                setOnItemClickPeripheral(::onSelectPeripheral)
                show()
            }
        }
    }

    fun onSelectPeripheral(peripheral: ModelPeripheral) {
        peripheralSelected = peripheral
        runOnUiThread {
            binding.addSensorTypeSelected.text = peripheral.description
        }
        verifyParams()
    }

    private fun verifyParams() {
        // Save needs all three: a non-empty description, a port above 0 and a chosen peripheral
        // type.
        if (description.isNotEmpty() && inputOutputNumberSelected > 0 && peripheralSelected != null) {
            enableButtonSave()
        } else {
            disableButtonSave()
        }
    }

    private fun enableButtonSave() {
        binding.addSensorButtonSave.let {
            it.alpha = 1F
            it.isEnabled = true
        }
    }

    private fun disableButtonSave() {
        binding.addSensorButtonSave.let {
            it.alpha = 0.5F
            it.isEnabled = false
        }
    }

    private fun setupButtonSave() {
        binding.addSensorButtonSave.setOnClickListener {
            executeRequestAddOrUpdateSensor()
        }
    }

    private fun executeRequestDeleteSensor() {
        // With no current sensor there is nothing to delete, and no spinner is shown.
        currentSensor?.let { sensor ->
            showLoading()
            applicationQueueRequest?.addRequest(RequestDELETESensor(ParamDeleteSensor(sensor.id)).request)
        }
    }

    /**
     * Runs when DELETE_SENSOR succeeds; the caller receives the message under the "message" key.
     */
    private fun onResponseDeleteSensor() {
        setResult(Activity.RESULT_OK, Intent().putExtra(
                "message",
                getString(R.string.mensagemSensorDeletado)
        ))
        finish()
    }

    private fun executeRequestAddOrUpdateSensor() {
        // Without a tracked item or a chosen peripheral no request is sent and the spinner stays
        // hidden.
        tracked?.let { tracked ->
            peripheralSelected?.let { peripheral ->

                showLoading()

                // The same parameter object serves both add and edit: id is null for a new sensor
                // and the current sensor's id when editing.
                val sensor = ParamSaveSensor(
                        id = currentSensor?.id,
                        descricao = description,
                        idRastreado = tracked.id,
                        tipoPeriferico = peripheral.id,
                        inputOutput = inputOutputSelected,
                        numeroInputOutput = inputOutputNumberSelected,
                        image = peripheral.image)

                applicationQueueRequest?.addRequest(RequestPOSTSensors(sensor).request)

            }
        }
    }

    /**
     * Runs when ADD_SENSOR succeeds; it returns the added-sensor message the same way delete does.
     */
    private fun onResponseAddSensor() {
        setResult(Activity.RESULT_OK, Intent().putExtra(
                "message",
                getString(R.string.mensagemSensorAdicionado)
        ))
        finish()
    }

    private fun executeRequestTypePeripheral() {
        showLoading()
        applicationQueueRequest?.addRequest(RequestGETPeripheral().request)
    }

    private fun onResponseTypePeripheral(listPeripheral: List<ModelPeripheral>) {
        // The existing list is cleared and refilled rather than replaced, so the reference handed
        // to later dialogs stays the one this screen holds.
        listTypesPeripherals.let {
            it.clear()
            it.addAll(listPeripheral)
        }
    }

    private fun showLoading() {
        runOnUiThread {
            binding.addSensorLoading.visibility = View.VISIBLE
        }
    }

    private fun hideLoading() {
        runOnUiThread {
            binding.addSensorLoading.visibility = View.GONE
        }
    }

    override fun onStart() {
        super.onStart()
        // The listener is attached in onStart instead of onCreate so this screen's handler is
        // attached again each time it returns to the foreground.
        setupListenerResponseRequest()
    }

    private fun setupListenerResponseRequest() {
        applicationQueueRequest?.setOnResponseListener { response ->

            if (response.status) {

                when (response.requestType) {
                    RequestType.LIST_TYPE_PERIPHERAL -> {
                        with(ResponseListPeripheral) {
                            // If listPeripheral gives null for the data, the stored types are left
                            // unchanged.
                            listPeripheral(response.data)?.let { listPeripheral ->
                                onResponseTypePeripheral(listPeripheral)
                            }
                        }
                    }

                    RequestType.ADD_SENSOR -> {
                        onResponseAddSensor()
                    }

                    RequestType.DELETE_SENSOR -> {
                        onResponseDeleteSensor()
                    }

                    else -> {
                    }
                }

            } else {
                // On failure each entry maps a key to an optional value; only entries with a
                // non-null value are shown.
                for (message in response.toResponseFailure(this)) {
                    message.value?.let { enum ->
                        showMessage(message.key, enum)
                    }
                }
            }

            // Runs after every response, success or failure, so each request's spinner is cleared
            // here.
            hideLoading()

        }
    }

    override fun onPause() {
        super.onPause()
        // Queued requests are cancelled so no response lands while the screen is paused; onResume
        // reads the flag set next.
        applicationQueueRequest?.setCancelRequests()
        requestsCancelled = true
    }
}
