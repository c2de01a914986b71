/*
 * Shows the sensors of a tracked item that arrives as JSON in the launching intent, and loads them
 * through the shared application request queue. onCreate builds the view, decodes the tracked item
 * and queues the list request. onStart registers the queue's response listener, which refills the
 * shared list, toggles the empty view and hides the skeleton. Tapping a sensor or an add button
 * opens AddSensorTrackedActivity, and an OK result from it shows its message and reloads the list.
 * onPause cancels queued requests and sets a flag that onResume reads.
 */
package br.com.talvatro.mobile.ui.activity.sensors

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.constant.EnumAlertType
import br.com.talvatro.mobile.databinding.ActivitySensorsBinding
import br.com.talvatro.mobile.extension.sendTrackerScreenNameAnalytics
import br.com.talvatro.mobile.extension.setStatusBarTransparent
import br.com.talvatro.mobile.extension.showMessage
import br.com.talvatro.mobile.extension.setupDefault
import br.com.talvatro.mobile.extension.toResponseFailure
import br.com.talvatro.mobile.model.ModelSensor
import br.com.talvatro.mobile.model.ModelTracked
import br.com.talvatro.mobile.network.applicationQueueRequest
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamListSensors
import br.com.talvatro.mobile.network.request.RequestGETSensors
import br.com.talvatro.mobile.network.response.ResponseListSensors
import br.com.talvatro.mobile.storage.FavoriteFunctionalitiesStorage
import br.com.talvatro.mobile.ui.recyclerview.adapter.AdapterSensors
import com.faltenreich.skeletonlayout.applySkeleton
import com.google.gson.Gson

class SensorsActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySensorsBinding

    /**
     * Decoded from the "tracked" extra. While it is null, no list request is queued and the
     * add/edit screen never opens.
     */
    private var tracked: ModelTracked? = null
    /**
     * The adapter holds this same instance, so it is cleared and refilled in place, never
     * reassigned. It is also sent as the "sensors" extra.
     */
    private val listSensors: MutableList<ModelSensor> = mutableListOf()
    /**
     * Set in onPause and cleared whenever a list request starts.
     */
    private var requestsCancelled = false

    private val adapter: AdapterSensors by lazy {
        AdapterSensors(this, listSensors)
    }

    /**
     * Placeholder of five item rows over the recycler, shown from setupListView until the first
     * response. onResume checks whether it is still showing.
     */
    private val skeleton by lazy {
        binding.sensorsRecyclerView.applySkeleton(R.layout.item_sensors, 5)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySensorsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setStatusBarTransparent()

        setupToolbar()
        setupListView()
        // Must run before executeRequestListSensors, because the request needs tracked.
        setupIntent()

        executeRequestListSensors()
    }

    override fun onResume() {
        super.onResume()
        sendTrackerScreenNameAnalytics("Listagem de Sensores")
        // Only a list still awaited (the skeleton shows) is asked for again.
        if (requestsCancelled && skeleton.isSkeleton()) {
            executeRequestListSensors()
        }
    }

    private fun setupIntent() {
        val dbFavorite = FavoriteFunctionalitiesStorage(this)
        // "11" is the favorites key of this screen
        var favoriteID = dbFavorite.getDefaultFavoriteId("11")

        intent?.let { intent ->
            if (intent.hasExtra("tracked")) {
                // The stored counter grows only when the tracked extra is present, so a stored 3
                // is saved as 4.
                favoriteID++
                dbFavorite.saveDefaultFavoriteId("11", favoriteID)

                val jsonTracked = intent.getStringExtra("tracked")
                tracked = Gson().fromJson(jsonTracked, ModelTracked::class.java)
            }
        }
    }

    private fun setupToolbar() {
        binding.sensorsToolbar.onIconLeftClickListener { onBackPressed() }
    }

    private fun setupButtonAddSensor() {
        binding.sensorsButtonAdd.setOnClickListener { openScreenAddSensor(null) }
        binding.sensorEmptyList.setOnClickAddListener { openScreenAddSensor(null) }
    }

    /**
     * A null sensor means adding a new one. A non-null sensor is also sent so it can be edited.
     * Nothing opens when tracked is null.
     */
    private fun openScreenAddSensor(sensorClicked: ModelSensor?) {
        tracked?.let { tracked ->
            val intent = Intent(this, AddSensorTrackedActivity::class.java)
            intent.putExtra("tracked", Gson().toJson(tracked))
            intent.putExtra("sensors", Gson().toJson(listSensors))
            sensorClicked?.let {
                intent.putExtra("sensor", Gson().toJson(it))
            }
            startActivityForResult(intent, 1234)
        }
    }

    private fun setupListView() {
        binding.sensorsRecyclerView.adapter = adapter
        adapter.setOnCLickListener { openScreenAddSensor(it) }
        setupButtonAddSensor()
        // The default styling is applied before the skeleton is first shown.
        skeleton.setupDefault(this)
        skeleton.showSkeleton()
    }

    //REQUEST
    private fun executeRequestListSensors() {
        // Cleared before queueing, so a later onResume asks again only after another pause.
        requestsCancelled = false
        tracked?.let { tracked ->
            applicationQueueRequest?.addRequest(RequestGETSensors(ParamListSensors(tracked.id)).request)
        }
    }

    /**
     * The parameter shadows the field, hence this.listSensors below. UI changes go through
     * runOnUiThread because this runs from the queue listener.
     */
    private fun onResponseListSensors(listSensors: List<ModelSensor>) {
        if (listSensors.isEmpty()) { showEmptyList() } else { hideEmptyList() }

        this.listSensors.clear()
        this.listSensors.addAll(listSensors)

        runOnUiThread {
            adapter.notifyDataSetChanged()
        }
    }

    //MARK: methods of screen
    private fun showEmptyList() {
        runOnUiThread { binding.sensorEmptyList.visibility = View.VISIBLE }
    }

    private fun hideEmptyList() {
        runOnUiThread { binding.sensorEmptyList.visibility = View.GONE }
    }

    private fun hideLoading() {
        runOnUiThread { skeleton.showOriginal() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any OK result reloads the list, with or without a message, and the message shows as a
        // success alert.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (data.getStringExtra("message") != null) {
                    val message = data.getStringExtra("message")
                    message?.let { this.showMessage(it, EnumAlertType.SUCCESS) }
                }
            }
            executeRequestListSensors()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered on every start, before onResume may re-request, so responses are delivered to
        // this screen.
        setupListenerResponseRequest()
    }

    private fun setupListenerResponseRequest() {
        applicationQueueRequest?.setOnResponseListener { responseModel ->
            if (responseModel.status) {
                if (responseModel.requestType == RequestType.LIST_SENSORS) {
                    // Successful responses of other request types are ignored, but they still hide
                    // the skeleton.
                    onResponseListSensors(ResponseListSensors.listSensors(responseModel.data))
                }
            } else {
                // Each failure entry's key is shown as the message, with its value as the alert
                // type.
                responseModel.toResponseFailure(this).onEach { item -> this.showMessage(item.key, item.value) }
            }
            // Runs on success and failure alike. Once the skeleton is hidden, onResume no longer
            // re-requests.
            hideLoading()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pending requests are dropped while the screen is paused. The list is requested again
        // from onCreate, after a RESULT_OK return, or on resume after a pause.
        applicationQueueRequest?.setCancelRequests()
        requestsCancelled = true
    }
}
