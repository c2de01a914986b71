/*
 * Shows one tracked item on a map and lets the user send a block or unblock command, cancel the
 * last command and browse the command history. The tracked item arrives as JSON in the intent.
 * onStart registers a response listener on the shared request queue, asks for the command history
 * and starts a timer that asks again every 20 seconds. Each history response sets lastCommand,
 * refills the list and resets the slide control, then requests the tracked detail, whose response
 * updates the tracked item, the block state and the map marker. Sends and cancels end by fetching
 * the history again, so the same chain refreshes the screen.
 */
package br.com.talvatro.mobile.ui.activity.block

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.appcompat.app.AppCompatActivity
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.constant.EnumAlertType
import br.com.talvatro.mobile.databinding.ActivityBlockBinding
import br.com.talvatro.mobile.extension.initMap
import br.com.talvatro.mobile.extension.lock
import br.com.talvatro.mobile.extension.sendTrackerScreenNameAnalytics
import br.com.talvatro.mobile.extension.setStatusBarTransparent
import br.com.talvatro.mobile.extension.showMessage
import br.com.talvatro.mobile.extension.toMapMarker
import br.com.talvatro.mobile.extension.toResponseFailure
import br.com.talvatro.mobile.model.ModelCommand
import br.com.talvatro.mobile.model.ModelTracked
import br.com.talvatro.mobile.network.applicationQueueRequest
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamCommandBlockUnblockTracked
import br.com.talvatro.mobile.network.parameter.ParamCommandCancelCommand
import br.com.talvatro.mobile.network.parameter.ParamCommandHistoric
import br.com.talvatro.mobile.network.parameter.ParamTrackedDetail
import br.com.talvatro.mobile.network.request.RequestGETCommandHistoric
import br.com.talvatro.mobile.network.request.RequestGETTrackedDetail
import br.com.talvatro.mobile.network.request.RequestPOSTCancelCommand
import br.com.talvatro.mobile.network.request.RequestPOSTSendCommand
import br.com.talvatro.mobile.network.response.ResponseListCommand
import br.com.talvatro.mobile.network.response.ResponseTrackedDetail
import br.com.talvatro.mobile.storage.FavoriteFunctionalitiesStorage
import br.com.talvatro.mobile.storage.MapStorage
import br.com.talvatro.mobile.ui.recyclerview.adapter.AdapterHistoricCommand
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.mapview.MapCamera
import com.here.sdk.mapview.MapMarker
import com.here.sdk.mapview.MapView
import java.util.Timer
import java.util.TimerTask

class BlockActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBlockBinding
    private lateinit var mapView: MapView
    /**
     * Null until setupIntent finds a "tracked" extra; while null, every request method and
     * setupTrackedMarker do nothing.
     */
    private var tracked: ModelTracked? = null
    /**
     * Kept so the previous marker can be removed from the scene before a new one is added, leaving
     * one marker for the tracked item.
     */
    private var trackedMarker: MapMarker? = null
    /**
     * Block state handed to the slide control; stays false unless the intent or a detail response
     * carries a non-null isBlocked.
     */
    private var isBlock = false
    /**
     * First element of the latest history response, or null when that response was empty; a cancel
     * request is only sent while it is set.
     */
    private var lastCommand: ModelCommand? = null
    private var trackedStatusSend = false
    /**
     * Set by a pull to refresh so that the next detail response shows the success message and
     * hides the loading view, after which the flag clears itself.
     */
    private var isUpdateTrackerSwipe = false
    /**
     * Recreated on every onStart and cancelled in onPause; a cancelled Timer cannot schedule
     * again, so a new one is built each time.
     */
    private var timer: Timer? = null

    private val listCommand by lazy { mutableListOf<ModelCommand>() }
    /**
     * Holds the same listCommand instance, so onResponseCommandHistoric refreshes the view by
     * changing that list in place and calling notifyDataSetChanged.
     */
    private val adapter by lazy {
        AdapterHistoricCommand(
            this,
            listCommand
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBlockBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        setStatusBarTransparent()

        setupListCommand()
        // setupIntent runs before startMap because startMap reads tracked to pick the map's
        // starting coordinates.
        setupIntent()
        setupButtonsBack()
        startMap(savedInstanceState)
        setupSwipeLayout()
    }

    override fun onResume() {
        mapView.onResume()
        super.onResume()
        sendTrackerScreenNameAnalytics("Bloquear Rastreado")
    }

    private fun setupSwipeLayout() {
        binding.blockSwipe.setColorSchemeResources(R.color.colorAccent)
        binding.blockSwipe.setOnRefreshListener {
            // The built-in spinner is dismissed at once and blockLoading is shown instead; it is
            // hidden after the detail response that follows the history response, or on any failed
            // response.
            binding.blockSwipe.isRefreshing = false
            setupShowLoading()
            executeRequestCommandHistoric()
            isUpdateTrackerSwipe = true
        }
    }

    private fun startMap(savedInstanceState: Bundle?) {
        mapView = findViewById(R.id.blockMap)
        mapView.onCreate(savedInstanceState)

        val coordinates = tracked?.let { GeoCoordinates(it.latitude, it.longitude) }
        mapView.initMap(mapView, null, coordinates, null)

        // Marker placement waits for the map to be ready, and lock is applied only after the
        // marker is added.
        mapView.setOnReadyListener {
            mapView.onResume()
            setupTrackedMarker()
            mapView.lock()
        }
    }

    private fun setupTrackedMarker() {
        tracked?.let { tracker ->
            if (::mapView.isInitialized) {

                if (trackedMarker != null) {
                    val mapMarker: MapMarker = trackedMarker!!
                    mapView.mapScene.removeMapMarker(mapMarker)
                }

                val preferenceMap = MapStorage(this).getPreferenceMap()
                val coordinates = GeoCoordinates(tracker.latitude, tracker.longitude)
                trackedMarker = tracker.toMapMarker(this, layoutInflater, preferenceMap)

                mapView.mapScene.addMapMarker(trackedMarker!!)
                mapView.camera.flyTo(coordinates, 500.0, MapCamera.FlyToOptions())
            }
        }
    }

    private fun setupIntent() {
        val favoriteFunctionalityStorage = FavoriteFunctionalitiesStorage(this)
        // The stored default favourite id for key "13" is read and, when a tracked extra is
        // present, saved back incremented by one, e.g. 4 becomes 5.
        var favoriteId = favoriteFunctionalityStorage.getDefaultFavoriteId("13")

        intent?.let { intent ->
            if (intent.hasExtra("tracked")) {
                favoriteFunctionalityStorage.saveDefaultFavoriteId("13", ++favoriteId)

                // Gson parses the extra into ModelTracked through a TypeToken; a null extra string
                // makes fromJson return null, leaving tracked null.
                tracked = Gson().fromJson(
                    intent.getStringExtra("tracked"),
                    object : TypeToken<ModelTracked>() {}.type
                )

                if (tracked?.isBlocked != null) {
                    isBlock = tracked!!.isBlocked!!
                }
            }
        }
    }

    private fun setupListCommand() {
        binding.blockHistory.adapter = adapter
    }

    private fun setupSeekBar() {
        // Called after every history response, so the slide control is reset each time from the
        // newest lastCommand and isBlock.
        binding.blockSlideToAction.setLastCommand(lastCommand, isBlock)
        binding.blockSlideToAction.setOnExecuteRequest {
            prepareExecuteRequest(it)
        }
        binding.blockSlideToAction.visibility = View.VISIBLE
    }

    /**
     * A command value of 0 means cancel the last command; any other value is forwarded unchanged
     * as the command code of the block or unblock request.
     */
    private fun prepareExecuteRequest(command: Int) {
        if (command == 0) {
            trackedStatusSend = false
            executeRequestCancelCommand()
        } else {
            trackedStatusSend = true
            executeRequestBlockOrUnblock(command)
        }
    }

    private fun setupButtonsBack() {
        binding.blockToolbar.onIconLeftClickListener {
            onBackPressed()
        }
    }

    @Suppress("MagicNumber")
    private fun setupTimerRefreshHistoric() {
        // Runs on the Timer's background thread, first with no delay and then every 20000 ms.
        val task = object : TimerTask() {
            override fun run() {
                executeRequestCommandHistoric()
            }
        }
        timer = Timer().apply {
            scheduleAtFixedRate(task, 0, 20000)
        }
    }

    /**
     * Needs both a tracked item and a lastCommand; with either null, nothing is sent. The response
     * comes back through the listener as COMMAND_CANCEL.
     */
    private fun executeRequestCancelCommand() {
        tracked?.let { tracker ->
            lastCommand?.let { command ->
                val param = ParamCommandCancelCommand(tracker.id, command.id)

                applicationQueueRequest?.addRequest(
                    RequestPOSTCancelCommand(param).request
                )
            }
        }
    }

    private fun onResponseCancelCommand() {
        executeRequestCommandHistoric()
    }

    /**
     * The response arrives as COMMAND_BLOCK_UNBLOCK, which triggers a history reload.
     */
    private fun executeRequestBlockOrUnblock(command: Int) {
        tracked?.let { tracked ->
            val param = ParamCommandBlockUnblockTracked(tracked.id, command)

            applicationQueueRequest?.addRequest(
                RequestPOSTSendCommand(param).request
            )
        }
    }

    private fun onResponseCommandBlockUnblock() {
        executeRequestCommandHistoric()
    }

    private fun executeRequestGetDetailTracked() {
        tracked?.let { tracked ->
            applicationQueueRequest?.addRequest(
                RequestGETTrackedDetail(
                    ParamTrackedDetail(tracked.id)
                ).request
            )
        }
    }

    /**
     * Replaces the stored tracked item with the detail response and redraws the marker on the UI
     * thread.
     */
    private fun onResponseDetailTracked(tracked: ModelTracked) {
        this.tracked = tracked
        // Without an isBlocked value in the detail response, the previous value is kept, as in
        // setupIntent.
        tracked.isBlocked?.let { this.isBlock = it }
        runOnUiThread { setupTrackedMarker() }
        if (isUpdateTrackerSwipe) {
            setupMessageSuccess()
            setupHideLoading()
            isUpdateTrackerSwipe = false
        }
    }

    /**
     * Start of the refresh chain: its response, handled in onResponseCommandHistoric, in turn
     * requests the tracked detail.
     */
    private fun executeRequestCommandHistoric() {
        tracked?.let { tracker ->
            val param = ParamCommandHistoric(tracker.id)

            applicationQueueRequest?.addRequest(
                RequestGETCommandHistoric(param).request
            )
        }
    }

    private fun onResponseCommandHistoric(historicCommand: List<ModelCommand>) {
        // Example: a history of three commands makes the first one lastCommand and shows the label
        // and list; an empty history clears lastCommand and hides both.
        if (historicCommand.isNotEmpty()) {
            lastCommand = historicCommand[0]
            changeSizeMap(true)
        } else {
            lastCommand = null
            changeSizeMap(false)
        }

        // The backing list is changed on the UI thread, right before notifyDataSetChanged.
        runOnUiThread {
            listCommand.clear()
            listCommand.addAll(historicCommand)
            adapter.notifyDataSetChanged()
            setupSeekBar()
        }

        // Requested after every history response, including the timer's, so the marker and block
        // state follow each refresh.
        executeRequestGetDetailTracked()
    }

    /**
     * Shows or hides the last-command label and the history list together, and animates both back
     * to zero translation over 1000 ms.
     */
    private fun changeSizeMap(expand: Boolean) {
        runOnUiThread {
            binding.blockLabelLast.visibility = if (expand) VISIBLE else GONE
            binding.blockHistory.visibility = if (expand) VISIBLE else GONE

            binding.blockLabelLast.animate().translationX(0F).translationY(0F).duration = 1000
            binding.blockHistory.animate().translationX(0F).translationY(0F).duration = 1000
        }
    }

    private fun setupShowLoading() {
        binding.blockLoading.visibility = VISIBLE
    }

    private fun setupHideLoading() {
        // Posted to the UI thread because it is also reached from response callbacks.
        runOnUiThread { binding.blockLoading.visibility = GONE }
    }

    private fun setupMessageSuccess() {
        showMessage(getString(R.string.rastreadoAtualizado), EnumAlertType.SUCCESS)
    }

    override fun onStart() {
        super.onStart()
        // The listener is registered before the first history request is queued, so this activity
        // handles that response.
        setupListenerResponseRequest()
        executeRequestCommandHistoric()
        setupTimerRefreshHistoric()
    }

    private fun setupListenerResponseRequest() {
        applicationQueueRequest?.setOnResponseListener {
            // Successful responses are dispatched by request type and other types are ignored; a
            // body that parses to null is dropped.
            if (it.status) {
                when (it.requestType) {
                    RequestType.COMMAND_BLOCK_UNBLOCK -> onResponseCommandBlockUnblock()
                    RequestType.COMMAND_LIST_HISTORIC -> {
                        val response = ResponseListCommand.historicCommand(it.data)
                        if (response != null) {
                            onResponseCommandHistoric(response)
                        }
                    }
                    RequestType.COMMAND_CANCEL -> onResponseCancelCommand()
                    RequestType.TRACKED_DETAIL -> {
                        val response = ResponseTrackedDetail.trackedDetail(it.data)
                        if (response != null) {
                            onResponseDetailTracked(response)
                        }
                    }
                    else -> {
                    }
                }
            } else {
                // On failure, toResponseFailure yields a map from message text to alert type, and
                // each entry is shown as its own message.
                val failures = it.toResponseFailure(this)

                for (key in failures.keys) {
                    failures[key]?.let { type -> showMessage(key, type) }
                }

                setupHideLoading()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stopping the timer and cancelling queued requests ends refreshes while the screen is not
        // visible; onStart sets the listener and a new timer again.
        timer?.cancel()
        applicationQueueRequest?.setCancelRequests()
        // Guarded because mapView is lateinit and reading it unassigned would throw.
        if (::mapView.isInitialized) {
            mapView.onPause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::mapView.isInitialized) {
            mapView.onDestroy()
        }
    }
}
