/*
 * Creates, edits or removes a quick fence around one tracked item, and draws the fence circle and
 * the item's marker on a HERE map. The tracked item arrives as JSON in the intent. Once the map is
 * ready, verifyTracked either loads the stored fence from the server or sets up a fresh radius
 * picker. The radius is held as a seek bar step and turned into metres as (step + 1) * 50 wherever
 * it is shown, drawn or sent. Requests go through the shared applicationQueueRequest, and the one
 * response listener set in onStart routes each result by request type to the matching onResponse
 * method.
 */
package br.com.talvatro.mobile.ui.activity.fence

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.SeekBar

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.constant.EnumAlertType
import br.com.talvatro.mobile.databinding.ActivityFenceBinding
import br.com.talvatro.mobile.extension.initMap
import br.com.talvatro.mobile.extension.lock
import br.com.talvatro.mobile.extension.sendTrackerScreenNameAnalytics
import br.com.talvatro.mobile.extension.setStatusBarTransparent
import br.com.talvatro.mobile.extension.showMessage
import br.com.talvatro.mobile.extension.toBitmap
import br.com.talvatro.mobile.extension.toResponseFailure
import br.com.talvatro.mobile.model.ModelFence
import br.com.talvatro.mobile.model.ModelTracked
import br.com.talvatro.mobile.network.applicationQueueRequest
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamFenceCreate
import br.com.talvatro.mobile.network.parameter.ParamFenceTracked
import br.com.talvatro.mobile.network.request.RequestDELETEFence
import br.com.talvatro.mobile.network.request.RequestGETFence
import br.com.talvatro.mobile.network.request.RequestGETTracked
import br.com.talvatro.mobile.network.request.RequestPOSTFence
import br.com.talvatro.mobile.network.response.ResponseFence
import br.com.talvatro.mobile.storage.FavoriteFunctionalitiesStorage
import br.com.talvatro.mobile.ui.dialog.DialogFastFenceRemove

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.here.sdk.core.Color
import com.here.sdk.core.GeoCircle
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.GeoPolygon
import com.here.sdk.mapview.MapImageFactory
import com.here.sdk.mapview.MapMarker
import com.here.sdk.mapview.MapPolygon
import com.here.sdk.mapview.MapView

class FenceActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFenceBinding
    private var tracked: ModelTracked? = null
    /**
     * Fence loaded from the server. It stays null for an item that is not fenced, or when the
     * server returns no fence.
     */
    private var fence: ModelFence? = null
    /**
     * Circle currently on the map, kept so it can be removed before a new one is drawn.
     */
    private var mapPolygon: MapPolygon? = null
    /**
     * Seek bar step, not metres. The default 2 gives (2 + 1) * 50 = 150 m, and steps below 2 show
     * the low-radius warning.
     */
    private var radiusSelected = 2
    /**
     * Set only when the user edits an item that already has a fence. It switches the button text
     * to save changes, picks the altered message, and centres the circle on the tracked position
     * instead of the stored fence.
     */
    private var hadChange = false
    private lateinit var mapView: MapView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFenceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarTransparent()
        setupToolbar()
        // Must run before startMap, because startMap reads tracked to place the camera.
        setupIntentParams()
        showLoading()
        startMap(savedInstanceState)
    }

    private fun startMap(savedInstanceState: Bundle?) {
        mapView = findViewById(R.id.fastFenceMap)
        mapView.onCreate(savedInstanceState)
        // tracked comes from setupIntentParams; without it, null is passed as the position.
        mapView.initMap(mapView, null, tracked?.let { GeoCoordinates(it.latitude, tracked!!.longitude) }, 800.0)
        // Drawing and requests wait for this callback, since the circle and marker need the map
        // scene.
        mapView.setOnReadyListener {
            mapView.onResume()
            mapView.lock()
            verifyTracked()
        }
    }

    override fun onResume() {
        super.onResume()
        sendTrackerScreenNameAnalytics("Criar/Editar Cerca")
        if (::mapView.isInitialized) {
            mapView.onResume()
        }
    }

    private fun setupToolbar() {
        binding.fastFenceToolbar.onIconLeftClickListener { onBackPressed() }
    }

    private fun setupIntentParams() {
        val storage = FavoriteFunctionalitiesStorage(this)
        // The stored value under key "3" is read here and saved back plus one each time a tracked
        // item is passed in.
        var functionalityId = storage.getDefaultFavoriteId("3")
        val intentParams = this.intent ?: return
        if (intentParams.hasExtra("tracked")) {
            storage.saveDefaultFavoriteId(
                "3",
                functionalityId + 1
            )
            val json = intentParams.getStringExtra("tracked") ?: return
            tracked = Gson().fromJson(json, object : TypeToken<ModelTracked>() {}.type)
            // An item that is already fenced gets the outline deactivate button; any other item
            // gets the filled activate button.
            if (tracked?.fenced != null && tracked!!.fenced!!) deactivateButtonFence() else activeButtonFence()
        }
    }

    private fun verifyTracked() {
        val tracked = tracked ?: return
        // A null fenced value is treated as not fenced here, the same as in setupIntentParams.
        if (tracked.fenced == true) {
            // For a fenced item the radius and switches come from the server, so the picker is set
            // up later, in onResponseRequestFence.
            executeRequestFence(tracked.id)
        } else if (tracked.fenced != true) {
            setLabelFenceRadius()
            verifyRadiusSelected()
            setValueSeekBar()
            setupSeekBar()
            hideLoading()
        }
    }

    /**
     * Attached only after onResponseRequestFence has set the stored switch values, so those
     * initial settings do not count as user changes.
     */
    private fun setupChecks() {
        binding.fastFenceSwitchFenceTemporary.setOnCheckedChangeListener { _, _ ->
            verifyChanges()
        }
        binding.fastFenceSwitchOnIgnition.setOnCheckedChangeListener { _, _ ->
            verifyChanges()
        }
    }

    private fun setupSeekBar() {
        binding.fastFenceSeekBarRadiusFence.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, valor: Int, fromUser: Boolean) {
                // The fromUser check keeps the progress set in setValueSeekBar from marking a
                // change.
                if (fromUser) {
                    radiusSelected = valor
                    verifyChanges()
                    verifyRadiusSelected()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    private fun setValueSeekBar() {
        runOnUiThread { binding.fastFenceSeekBarRadiusFence.progress = radiusSelected }
    }

    private fun verifyChanges() {
        // Only an item that already has a fence tracks changes. For a new fence the button already
        // reads activate.
        if (tracked?.fenced == true) {
            hadChange = true
            showButtonSaveChange()
        }
    }

    private fun showButtonSaveChange() {
        runOnUiThread { activeButtonFence() }
    }

    private fun verifyRadiusSelected() {
        runOnUiThread {
            // Steps 0 and 1 mean 50 m and 100 m.
            if (radiusSelected < 2) {
                binding.fastFenceMessageAlertLowRadiusSelected.visibility = View.VISIBLE
            } else {
                binding.fastFenceMessageAlertLowRadiusSelected.visibility = View.INVISIBLE
            }
        }
        // Every radius change refreshes the label, then redraws the circle, then adds the marker.
        setLabelFenceRadius()
        setCircleFenceOnTheMap()
        setMarkerTrackedInMap()
    }

    private fun setLabelFenceRadius() {
        // Each seek bar step is 50 m, starting at 50 m for step 0
        val radius = (radiusSelected + 1) * 50
        runOnUiThread { binding.fastFenceRadiusSelected.text = "${radius}m" }
    }

    private fun activeButtonFence() {
        binding.fastFenceButtonActiveFence.setBackgroundResource(R.drawable.background_button)
        binding.fastFenceTextButton.text =
            if (hadChange) getString(R.string.salvarAlteracoes) else getString(
                R.string.ativarCercaRapida
            )
        binding.fastFenceTextButton.setTextColor(ContextCompat.getColor(this, R.color.colorTextLight))
        binding.fastFenceButtonActiveFence.setOnClickListener { prepareRequestSaveFence() }
    }

    private fun deactivateButtonFence() {
        binding.fastFenceButtonActiveFence.setBackgroundResource(R.drawable.background_button_outline)
        binding.fastFenceTextButton.text = getString(R.string.desativarCercaRapida)
        binding.fastFenceTextButton.setTextColor(ContextCompat.getColor(this, R.color.colorText))
        binding.fastFenceButtonActiveFence.setOnClickListener { showDialogDeactivateFence() }
    }

    private fun showDialogDeactivateFence() {
        val dialog = DialogFastFenceRemove(this)
        // Same conversion as the label, so step 2 shows 150 m.
        dialog.radius = (radiusSelected + 1) * 50
        dialog.setOnClickDeleteFenceListener {
            executeRequestDeleteFence()
        }
        dialog.setOnClickKeepFenceListener {
            // Keeping the fence closes the screen without sending a request.
            finish()
        }
        dialog.show()
    }

    private fun prepareRequestSaveFence() {
        val tracked = tracked ?: return
        // The radius is read from the seek bar's current progress; for example, progress 5 sends
        // 300 m. Both switches are sent as 1 or 0.
        executeRequestSaveFence(
            ParamFenceCreate(
                tracked.id,
                tracked.latitude,
                tracked.longitude,
                (binding.fastFenceSeekBarRadiusFence.progress + 1) * 50,
                if (binding.fastFenceSwitchFenceTemporary.isChecked) 1 else 0,
                if (binding.fastFenceSwitchOnIgnition.isChecked) 1 else 0
            )
        )
    }

    private fun executeRequestSaveFence(paramFenceCreate: ParamFenceCreate) {
        showLoading()
        // The result comes back through the listener set in onStart, which also hides the loading
        // view.
        applicationQueueRequest?.addRequest(RequestPOSTFence(paramFenceCreate).request)
    }

    private fun onResponseSaveFence() {
        // hadChange decides whether the caller is told the fence was altered or newly created.
        val message = getString(if (hadChange) R.string.mensagemCercaAlterada else R.string.mensagemCercaCriada)
        val intent = Intent().putExtra("message", message)
        setResult(Activity.RESULT_OK, intent)
        finish()
        executeRequestListTracked()
    }

    private fun executeRequestDeleteFence() {
        val tracked = tracked ?: return
        showLoading()
        applicationQueueRequest?.addRequest(RequestDELETEFence(ParamFenceTracked(tracked.id)).request)
    }

    private fun onResponseDeleteFence() {
        val message = getString(R.string.mensagemCercaDeletada)
        val intent = Intent().putExtra("message", message)
        setResult(Activity.RESULT_OK, intent)
        finish()
        executeRequestListTracked()
    }

    private fun executeRequestListTracked() {
        applicationQueueRequest?.addRequest(RequestGETTracked().request)
    }

    private fun executeRequestFence(idTracked: Int) {
        showLoading()
        // Answered as FENCE_DETAIL and handled by onResponseRequestFence.
        applicationQueueRequest?.addRequest(RequestGETFence(ParamFenceTracked(idTracked)).request)
    }

    private fun onResponseRequestFence(fence: ModelFence?) {
        hideLoading()
        // A missing fence, or id 0, means the server has none. The item is marked not fenced and
        // verifyTracked runs again, this time taking the new-fence branch.
        if (fence == null || fence.id == 0) {
            runOnUiThread {
                tracked!!.fenced = false
                activeButtonFence()
                verifyTracked()
                showMessage(getString(R.string.mensagemUltimaCercaDesativada), EnumAlertType.ERROR)
            }
            return
        }

        // Reverses (step + 1) * 50; for example, 300 m gives 300 / 50 - 1 = 5. Integer division
        // drops any remainder, so 320 m also gives 5.
        radiusSelected = (fence.radius / 50) - 1
        // Assigned before verifyRadiusSelected, so the first circle is centred on the stored
        // fence.
        this.fence = fence
        setLabelFenceRadius()
        verifyRadiusSelected()
        setValueSeekBar()
        setupSeekBar()
        runOnUiThread {
            binding.fastFenceSwitchOnIgnition.isChecked = fence.ignitionOn
            binding.fastFenceSwitchFenceTemporary.isChecked = fence.temporary
            // Listeners are attached after isChecked is set, so loading these values does not mark
            // a change.
            setupChecks()
        }
    }

    private fun setMarkerTrackedInMap() {
        if (!::mapView.isInitialized || tracked == null) return
        val position = GeoCoordinates(tracked!!.latitude, tracked!!.longitude)
        val contentMarker = View.inflate(this, R.layout.map_marker_fence_tracked, null)
        val icon = MapImageFactory.fromBitmap(contentMarker.toBitmap())
        val marker = MapMarker(position, icon)
        mapView.mapScene.addMapMarker(marker)
    }

    private fun setCircleFenceOnTheMap() {
        if (!::mapView.isInitialized || tracked == null) return
        // Removes the previous circle so only one is shown.
        mapPolygon?.let { mapView.mapScene.removeMapPolygon(it) }
        val radius = (radiusSelected + 1) * 50
        // An unedited stored fence keeps its own centre. After an edit, or for a new fence, the
        // circle follows the tracked position, which is also the position that gets saved.
        val position = if (fence != null && !hadChange) {
            GeoCoordinates(fence!!.latitude, fence!!.longitude)
        } else {
            GeoCoordinates(tracked!!.latitude, tracked!!.longitude)
        }
        // The circle is turned into a polygon, because a MapPolygon needs a GeoPolygon.
        val geoCircle = GeoCircle(position, radius.toDouble())
        val geoPolygon = GeoPolygon(geoCircle)
        val color = Color.valueOf(ContextCompat.getColor(this, R.color.colorBackgroundFence1))
        mapPolygon = MapPolygon(geoPolygon, color)
        mapView.mapScene.addMapPolygon(mapPolygon!!)
    }

    private fun showLoading() {
        runOnUiThread { binding.fastFenceLoading.visibility = View.VISIBLE }
    }

    private fun hideLoading() {
        runOnUiThread { binding.fastFenceLoading.visibility = View.GONE }
    }

    override fun onStart() {
        super.onStart()
        // Registered on each start, so the listener is set again whenever the screen comes back
        // after onPause.
        setupListenerResponseRequest()
    }

    private fun setupListenerResponseRequest() {
        applicationQueueRequest?.setOnResponseListener { response ->
            if (response.status) {
                // Request types not listed here are ignored.
                when (response.requestType) {
                    RequestType.FENCE_DETAIL -> {
                        onResponseRequestFence(ResponseFence.fence(response.data))
                    }
                    RequestType.FENCE_CREATE -> {
                        onResponseSaveFence()
                    }
                    RequestType.FENCE_DELETE -> {
                        onResponseDeleteFence()
                    }
                    else -> {}
                }
            } else {
                // Each failure entry maps a message to an alert type; entries with a null type are
                // skipped.
                response.toResponseFailure(this).forEach {
                    it.value?.let { type -> showMessage(it.key!!, type) }
                }
            }
            // Runs after every response, whether it succeeded or failed.
            hideLoading()
        }
    }

    override fun onPause() {
        super.onPause()
        // Requests still pending are cancelled when the screen leaves the foreground.
        applicationQueueRequest?.cancelRequestImmediately()
        applicationQueueRequest?.setCancelRequests()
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

    override fun onBackPressed() {
        super.onBackPressed()
        // Removes the fence circle from the map scene after the default back handling.
        if (mapPolygon != null) mapView.mapScene.removeMapPolygon(mapPolygon!!)
    }
}
