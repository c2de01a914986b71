/*
 * Edits the fuel settings of a tracked item received as a JSON extra: fuel type, price per liter
 * and km per liter, which are then posted to the server. Both requests go through the shared
 * applicationQueueRequest. Its single response listener is set in onStart and dispatches by
 * requestType, and onPause cancels queued requests. The three nullable fields hold the current
 * inputs, and verifySaveAvailable enables Save only when all three are set. A successful save
 * returns RESULT_OK with a message extra and finishes the activity.
 */
package br.com.talvatro.mobile.ui.activity.fuel

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.databinding.ActivityFuelConsumptionBinding
import br.com.talvatro.mobile.extension.onChangeText
import br.com.talvatro.mobile.extension.sendTrackerScreenNameAnalytics
import br.com.talvatro.mobile.extension.setStatusBarTransparent
import br.com.talvatro.mobile.extension.showMessage
import br.com.talvatro.mobile.extension.toResponseFailure
import br.com.talvatro.mobile.model.ModelFuelType
import br.com.talvatro.mobile.model.ModelTracked
import br.com.talvatro.mobile.network.applicationQueueRequest
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamTrackedFuelConsumption
import br.com.talvatro.mobile.network.request.RequestGETTypeFuel
import br.com.talvatro.mobile.network.request.RequestPOSTTrackedConsumption
import br.com.talvatro.mobile.network.response.ResponseFuelType
import br.com.talvatro.mobile.storage.FavoriteFunctionalitiesStorage
import br.com.talvatro.mobile.ui.dialog.DialogActionSelect
import com.google.gson.Gson

class FuelConsumptionActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFuelConsumptionBinding

    /**
     * This list is filled only by the TYPE_FUEL response. The selection dialog receives whatever
     * it holds when opened, which is an empty list before that response arrives.
     */
    private val fuelTypes: MutableList<ModelFuelType> = ArrayList()
    /**
     * A null value here, or in the two fields below, means not chosen yet or text that did not
     * parse. Save needs all three to be non-null.
     */
    private var idFuel: Int? = null
    private var pricePerLiter: Double? = null
    private var kmPerLiter: Double? = null

    private var tracked: ModelTracked? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFuelConsumptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarTransparent()
        // The response to this request is handled by the listener registered in onStart.
        executeRequestFuelType()
        setupIntent()
        setupToolbar()
        setupSelectFuelType()
        setupEditValueFuel()
        setupEditKmPerLiter()
        // Save starts disabled and is enabled only through verifySaveAvailable when an input or
        // the fuel type changes.
        setupButtonSave()
    }

    override fun onResume() {
        super.onResume()
        sendTrackerScreenNameAnalytics("Configuração de Consumo de Combustível")
    }

    private fun setupIntent(){
        val sharedFavoritesStorage = FavoriteFunctionalitiesStorage(this)
        // The value stored under this key is incremented each time the screen opens with a tracked
        // extra, for example 4 becomes 5.
        val lastId = sharedFavoritesStorage.getDefaultFavoriteId("16")

        intent?.let { intent ->
            if (intent.hasExtra("tracked")){
                sharedFavoritesStorage.saveDefaultFavoriteId("16", lastId +1)

                val trackedJson = intent.getStringExtra("tracked")
                // Without the extra, tracked stays null and saveConsumption never queues a
                // request.
                tracked = Gson().fromJson(trackedJson, ModelTracked::class.java)
                populationViews()
            }
        }
    }

    private fun populationViews(){
        tracked?.let {
            // Prefilling happens only when the tracked item already has a fuel type. The fields
            // are assigned directly as well as shown.
            if (it.typeFuel != null){
                binding.fuelConsumptionSelectTypeFuel.setText(it.descriptionFuel)
                binding.fuelConsumptionEditValuePerLiter.setText(it.valuePerLiterFuel.toString())
                binding.fuelConsumptionEditKmPerLiter.setText(it.kmPerLiterFuel.toString())

                idFuel = it.typeFuel
                pricePerLiter = it.valuePerLiterFuel
                kmPerLiter = it.kmPerLiterFuel
            }
        }
    }

    private fun setupToolbar(){
        binding.fuelConsumptionToolbar.onIconLeftClickListener { onBackPressed() }
    }

    private fun setupSelectFuelType(){
        binding.fuelConsumptionSelectTypeFuel.setOnClickListener { openSelectTypeFuel() }
    }

    private fun setupButtonSave(){
        disableButtonSave()
        binding.fuelConsumptionSave.setOnClickListener { saveConsumption() }
    }

    private fun saveConsumption(){
        showLoading()

        // These are copied into locals so that the null checks below smart-cast them, which Kotlin
        // does not allow on mutable properties.
        val tracked = tracked
        val idFuel = idFuel
        val pricePerLiter = pricePerLiter
        val kmPerLiter = kmPerLiter

        // If any value is null, nothing is queued.
        if (tracked != null && idFuel != null && pricePerLiter != null && kmPerLiter != null){
            applicationQueueRequest?.addRequest(
                RequestPOSTTrackedConsumption(ParamTrackedFuelConsumption(tracked.id, idFuel, pricePerLiter, kmPerLiter)).request
            )
        }
    }

    private fun onResponseSaveConsumption(){
        val resultIntent = Intent()
        // The caller reads this extra from the result intent to show the confirmation text.
        resultIntent.putExtra("message", getString(R.string.mensagemDadosCombustivelAlterado))
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    private fun setupEditValueFuel(){
        binding.fuelConsumptionEditValuePerLiter.onChangeText {
            pricePerLiter = it.toDoubleOrNull()
            verifySaveAvailable()
        }
    }

    private fun setupEditKmPerLiter(){
        binding.fuelConsumptionEditKmPerLiter.onChangeText {
            kmPerLiter = it.toDoubleOrNull()
            verifySaveAvailable()
        }
    }

    private fun verifySaveAvailable(){
        if (idFuel == null || pricePerLiter == null || kmPerLiter == null){
            disableButtonSave()
        } else {
            enableButtonSave()
        }
    }

    private fun enableButtonSave(){
        // runOnUiThread lets this run safely from the response listener as well as from UI
        // callbacks.
        runOnUiThread {
            binding.fuelConsumptionSave.apply {
                this.alpha = 1F
                this.isEnabled = true
            }
        }
    }

    private fun disableButtonSave(){
        runOnUiThread {
            binding.fuelConsumptionSave.apply {
                this.alpha = 0.5F
                this.isEnabled = false
            }
        }
    }

    private fun executeRequestFuelType(){
        applicationQueueRequest?.addRequest(RequestGETTypeFuel().request)
        showLoading()
    }

    private fun onResponseFuelTypes(fuelType: List<ModelFuelType>) {
        // The list is cleared first so that a repeated response replaces the entries instead of
        // duplicating them.
        fuelTypes.clear()
        fuelTypes.addAll(fuelType)
    }

    private fun openSelectTypeFuel(){
        val select = DialogActionSelect(this, getString(R.string.tipoCombustivel))
        select.setTitle(getString(R.string.tipoCombustivel))
        select.addListFuelType(fuelTypes)
        select.setOnItemClickFuelType { fuelTypeSelected(it) }
        select.show()
    }

    private fun fuelTypeSelected(fuelType: ModelFuelType){
        // The id is stored before verifySaveAvailable so that the check sees the new choice.
        idFuel = fuelType.id
        runOnUiThread {
            binding.fuelConsumptionSelectTypeFuel.setText(fuelType.description)
        }
        verifySaveAvailable()
    }

    private fun showLoading(){
        runOnUiThread {
            binding.fuelConsumptionLoading.visibility = View.VISIBLE
        }
    }

    private fun hideLoading(){
        runOnUiThread {
            binding.fuelConsumptionLoading.visibility = View.GONE
        }
    }

    override fun onStart() {
        super.onStart()
        setupListenerResponseRequest()
    }

    private fun setupListenerResponseRequest(){
        applicationQueueRequest?.setOnResponseListener { responseHTTP ->
            if (responseHTTP.status) {
                when (responseHTTP.requestType) {
                    RequestType.TYPE_FUEL -> {
                        // If parsing returns null, the previous list is kept.
                        ResponseFuelType.fuelTypes(responseHTTP.data)?.let { onResponseFuelTypes(it) }
                    }

                    RequestType.TRACKED_CONSUMPTION -> {
                        onResponseSaveConsumption()
                    }

                    else -> {}
                }
            } else {
                // Each failure entry maps a message key to a type, and each pair is shown
                // separately.
                val failures = responseHTTP.toResponseFailure(this)
                for (key in failures.keys) {
                    failures[key]?.let { type -> showMessage(key, type) }
                }
            }

            // The spinner is hidden after every response, whether it succeeded or failed.
            hideLoading()
        }
    }

    override fun onPause() {
        super.onPause()
        // The fuel type request is queued only in onCreate, so it is not re-sent after a pause,
        // while the listener is set again in onStart.
        applicationQueueRequest?.setCancelRequests()
    }

}
