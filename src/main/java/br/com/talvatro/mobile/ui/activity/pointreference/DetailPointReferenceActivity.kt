/*
 * Shows one point reference as text fields plus a HERE map with a marker at its coordinates. The
 * model arrives either as JSON in the launching intent or from a GET request by ID. The request's
 * answer comes back through the application queue's response listener. Both paths set
 * currentPointReference, and populateViews copies its coordinates into latitude and longitude,
 * which the marker and centering code read. Once the map is ready it gets the marker, both
 * constraint sets, a lock and a tap listener. Each tap then switches between a compact, locked map
 * and an enlarged, unlocked one.
 */
package br.com.talvatro.mobile.ui.activity.pointreference

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.constant.EnumAlertType
import br.com.talvatro.mobile.databinding.ActivityDetailPointReferenceBinding
import br.com.talvatro.mobile.extension.initMap
import br.com.talvatro.mobile.extension.lock
import br.com.talvatro.mobile.extension.sendTrackerScreenNameAnalytics
import br.com.talvatro.mobile.extension.setStatusBarTransparent
import br.com.talvatro.mobile.extension.showMessage
import br.com.talvatro.mobile.extension.unlock
import br.com.talvatro.mobile.extension.toResponseFailure
import br.com.talvatro.mobile.extension.toBitmap
import br.com.talvatro.mobile.model.ModelPointReference
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.getApplicationQueueRequest
import br.com.talvatro.mobile.network.parameter.ParamId
import br.com.talvatro.mobile.network.request.RequestGETPointReference
import br.com.talvatro.mobile.network.response.ResponseListPointReference
import br.com.talvatro.mobile.storage.MapStorage
import br.com.talvatro.mobile.ui.dialog.DialogMapSelectLayer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.gestures.TapListener
import com.here.sdk.mapview.MapCamera
import com.here.sdk.mapview.MapImage
import com.here.sdk.mapview.MapImageFactory
import com.here.sdk.mapview.MapMarker
import com.here.sdk.mapview.MapScheme
import com.here.sdk.mapview.MapView
import com.here.sdk.mapview.VisibilityState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DetailPointReferenceActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDetailPointReferenceBinding
    /**
     * Stays null until the intent JSON is parsed or a request response arrives; while it is null
     * the edit button does nothing.
     */
    private var currentPointReference: ModelPointReference? = null
    private lateinit var mapView: MapView
    /**
     * Set only by populateViews; until then latitude and longitude stay 0.0, and the marker and
     * centering use those values.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Taken from the "requestByID" extra, defaulting to 0 when that extra holds no int.
     */
    private var pointReferenceID = 0
    /**
     * The start set holds the layout as inflated and the end set holds the second layout;
     * setupChangeSizeMap fills both once the map is ready.
     */
    private val startConstraintSet: ConstraintSet = ConstraintSet()
    private val endConstraintSet: ConstraintSet = ConstraintSet()
    /**
     * True while the map is enlarged; each map tap flips it.
     */
    private var expand = false

    companion object {
        /**
         * onActivityResult does not compare against this code, so any RESULT_OK result is handled
         * the same way.
         */
        const val REQUEST_CODE_EDIT_POINT_REFERENCE = 23
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDetailPointReferenceBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        setStatusBarTransparent()

        // Runs before setupStartMap so initMap can see a model passed as JSON; with only an ID,
        // the map starts without coordinates.
        setupIntent()
        setupToolbar()
        setupButtonClickCenterMap()
        setupMapLayerClick()
        setupButtonEditPointReference()

        setupStartMap(savedInstanceState)
    }

    private fun setupStartMap(savedInstanceState: Bundle?) {
        mapView = findViewById(R.id.detailPointReferenceMap)
        // Forwards the saved state into the MapView's own lifecycle before any map setup.
        mapView.onCreate(savedInstanceState)

        initMap()
    }

    private fun initMap() {
        val coordinates = if (currentPointReference != null) {
            GeoCoordinates(
                currentPointReference!!.latitude,
                currentPointReference!!.longitude
            )
        } else {
            null
        }
        // Coordinates are null when the model is not loaded yet.
        mapView.initMap(mapView, null, coordinates, null)
        // Code that needs mapScene or the camera waits until the map is ready; lockMap here also
        // re-centers the map and hides the loading view.
        mapView.setOnReadyListener {
            setupMarker()
            setupChangeSizeMap()
            lockMap()
            setupCallGesture()
            verifyMapTransitoIsEnable()
        }

    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()

        sendTrackerScreenNameAnalytics("Detalhes do Ponto de Referência")
    }

    override fun onPause() {
        mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        mapView.onDestroy()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Registered on every onStart, so the listener is set again when the user returns to this
        // screen; setupIntent queues its request earlier, in onCreate.
        setupListenerRequest()
    }

    private fun setupButtonClickCenterMap() {
        binding.detailPointReferenceCenterMap.setOnClickListener {
            if (::mapView.isInitialized) {
                setCenterMap()
            }
        }
    }

    private fun setupMapLayerClick() {
        binding.detailPointReferenceLayerMap.setOnClickListener {
            if (::mapView.isInitialized) {
                val dialog = DialogMapSelectLayer(this)
                dialog.setOnClickLayer {
                    changeLayer(it)
                }
                dialog.setOnClickDetail {
                    changeDetail(it)
                }
                dialog.show()
            }
        }
    }

    /**
     * Layer code 1 selects normal day and 2 selects hybrid; any other code is ignored.
     */
    internal fun changeLayer(layer: Int) {
        if (::mapView.isInitialized) {
            when (layer) {
                1 -> {
                    setLayerNormalDay()
                }
                2 -> {
                    setLayerHybridDay()
                }
            }
        }
    }

    /**
     * Only code 3, traffic, is handled here.
     */
    internal fun changeDetail(detail: Int) {
        when (detail) {
            3 -> {
                setDetailTrafficDay()
            }
        }
    }

    private fun setLayerNormalDay() {
        if (::mapView.isInitialized) {
            // The load callback resumes the map view after the scene changes; the chosen scheme is
            // then saved to MapStorage.
            mapView!!.mapScene.loadScene(MapScheme.NORMAL_DAY) {
                mapView!!.onResume()
            }
            MapStorage(this).updateLayerSelected(MapScheme.NORMAL_DAY)
        }
    }

    private fun setLayerHybridDay() {
        if (::mapView.isInitialized) {
            mapView!!.mapScene.loadScene(MapScheme.HYBRID_DAY) {
                mapView!!.onResume()
            }
            MapStorage(this).updateLayerSelected(MapScheme.HYBRID_DAY)
        }
    }

    private fun setDetailTrafficDay() {
        // Updates the stored traffic preference, then reapplies it from storage so the map matches
        // what was saved.
        MapStorage(this).updateDetailTransito()
        verifyMapTransitoIsEnable()
    }

    private fun verifyMapTransitoIsEnable() {
        val preferenceMap = MapStorage(this).getPreferenceMap()
        // Also runs when the map becomes ready, so the saved traffic choice applies as soon as the
        // screen opens.
        if (preferenceMap.isDisplayTrafficMap) {
            enableInfoMap()
        } else {
            disableInfoMap()
        }
    }

    private fun enableInfoMap() {
        if (::mapView.isInitialized) {
            // The incidents layer and the flow layer are always shown or hidden together.
            mapView!!.mapScene.setLayerVisibility(
                "heresdk_layer_traffic_incidents",
                VisibilityState.VISIBLE
            )
            mapView!!.mapScene.setLayerVisibility(
                "heresdk_layer_traffic_flow",
                VisibilityState.VISIBLE
            )
        }
    }

    private fun disableInfoMap() {
        if (::mapView.isInitialized) {
            mapView!!.mapScene.setLayerVisibility(
                "heresdk_layer_traffic_incidents",
                VisibilityState.HIDDEN
            )
            mapView!!.mapScene.setLayerVisibility(
                "heresdk_layer_traffic_flow",
                VisibilityState.HIDDEN
            )
        }
    }

    private fun setupToolbar() {
        binding.detailPointReferenceToolbar.onIconLeftClickListener {
            onBackPressed()
        }
    }

    private fun setupButtonEditPointReference() {
        binding.detailPointReferenceButtonEdit.setOnClickListener {
            currentPointReference?.let { pointReference ->
                val intent = Intent(this, CreatePointReferenceActivity::class.java)
                // Sends the model as JSON under the same key that setupIntent reads.
                intent.putExtra("paramPointReference", Gson().toJson(pointReference))
                startActivityForResult(intent, REQUEST_CODE_EDIT_POINT_REFERENCE)
            }

        }
    }

    private fun setupCallGesture() {
        if (::mapView.isInitialized) {
            // Any tap on the map toggles its size; the tap position is not used.
            mapView.gestures.tapListener = TapListener {
                verifyClick()
            }
        }
    }

    private fun setupChangeSizeMap() {
        // Clones the root's current constraints, so the views must already be laid out in the
        // start state.
        startConstraintSet.clone(binding.detailPointReferenceRoot)
        endConstraintSet.clone(this, R.layout.activity_detail_point_reference_second)
    }

    private fun setCenterMap() {
        if (::mapView.isInitialized) {
            val geoCoords = GeoCoordinates(
                latitude,
                longitude
            )
            // Animates the camera to the stored latitude and longitude.
            mapView.camera.flyTo(geoCoords, MapCamera.FlyToOptions())
        }
    }

    private fun setupMarker() {
        if (::mapView.isInitialized) {
            val geoCoords = GeoCoordinates(
                latitude, longitude
            )
            // The marker image is a layout inflated and rendered to a bitmap.
            val view = View.inflate(this, R.layout.map_marker_point_reference_detail, null)
            val image: MapImage = MapImageFactory.fromBitmap(view.toBitmap())
            // Each call adds another marker; this runs when the map is ready and again after a
            // request response.
            val markerWrite = MapMarker(geoCoords, image)
            mapView!!.mapScene.addMapMarker(markerWrite)

            mapView!!.camera.lookAt(geoCoords)
            mapView!!.camera.zoomTo(17.0)
        }
    }

    private fun setupIntent() {
        intent?.let { intentCreate ->
            if (intentCreate.hasExtra("paramPointReference")) {
                val json = intentCreate.getStringExtra("paramPointReference")
                // A nullable TypeToken is used, and the parsed model fills the views right away.
                currentPointReference = Gson().fromJson(
                    json,
                    object : TypeToken<ModelPointReference?>() {}.type
                )
                populateViews()
            }

            if (intentCreate.hasExtra("requestByID")) {
                // Shows the loading view and queues the request; the answer comes back through
                // setupListenerRequest.
                pointReferenceID = intentCreate.getIntExtra("requestByID", 0)
                executeRequestPointReference(pointReferenceID)
            }

            if (intentCreate.hasExtra("message")) {
                // If the extra is null, return@let leaves the block; this is the last step in it.
                val message = intentCreate.getStringExtra("message") ?: return@let
                // The extra is a JSON-encoded string, so a value like "\"Saved\"" decodes to Saved
                // before it is shown as a success alert.
                val messageData = Gson().fromJson<String>(
                    message,
                    object : TypeToken<String?>() {}.type
                )

                messageData?.let { safeMessage ->
                    showMessage(safeMessage, EnumAlertType.SUCCESS)
                }
            }
        }
    }

    private fun verifyClick() {
        // Example: the first tap sets expand to true, applies the end layout and unlocks the map;
        // the second tap restores the start layout, locks the map and re-centers it.
        expand = !expand
        changeSizeMap(expand)

        if (expand) {
            unlockMap()
        } else {
            lockMap()
        }
    }

    /**
     * Locking also re-centers the camera and hides the loading indicator.
     */
    private fun lockMap() {
        if (::mapView.isInitialized) {
            mapView.lock()
            setCenterMap()
            hideLoading()
        }
    }

    private fun unlockMap() {
        if (::mapView.isInitialized) {
            mapView.unlock()
        }
    }

    private fun changeSizeMap(expand: Boolean) {
        // The constraint change runs on the UI thread, and beginDelayedTransition animates the
        // switch between the two layouts.
        runOnUiThread {
            TransitionManager.beginDelayedTransition(binding.detailPointReferenceRoot)
            if (expand) {
                endConstraintSet.applyTo(binding.detailPointReferenceRoot)
            } else {
                startConstraintSet.applyTo(binding.detailPointReferenceRoot)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any successful result is passed up with its data and this screen closes; other result
        // codes leave the screen open.
        if (resultCode == Activity.RESULT_OK) {
            data?.let { setResult(Activity.RESULT_OK, it) }
            finish()
        }
    }

    private fun populateViews() {
        currentPointReference?.let { pointReference ->

            latitude = pointReference.latitude
            longitude = pointReference.longitude

            // Missing address or type values fall back to localized placeholder strings.
            binding.detailPointReferenceLabelAddress.text = pointReference.address ?: getString(R.string.enderecoNaoCadastrado)

            binding.detailPointReferenceDescription.text = pointReference.description

            binding.detailPointReferenceType.text = pointReference.type ?: getString(R.string.tipoPontoReferenciaNaoDefinido)

            binding.detailPointReferenceClient.text = pointReference.descriptionClient

        }
    }

    private fun executeRequestPointReference(pointReferenceID: Int) {
        showLoading()

        val request = RequestGETPointReference(ParamId(pointReferenceID))
        // If the queue is null, no request is sent and the loading view stays visible.
        getApplicationQueueRequest()?.addRequest(request.request)
    }

    private fun showLoading() {
        // Visibility changes are posted to the Main dispatcher, so these can be called from any
        // thread.
        CoroutineScope(Dispatchers.Main).launch {
            binding.detailPointReferenceLoading.visibility = View.VISIBLE
        }
    }

    private fun hideLoading() {
        CoroutineScope(Dispatchers.Main).launch {
            binding.detailPointReferenceLoading.visibility = View.GONE
        }
    }

    private fun onResponsePointReference(pointReferenceList: List<ModelPointReference>?) {
        // A null or empty list shows a generic error; the listener hides the loading view after
        // this returns.
        if (pointReferenceList.isNullOrEmpty()) {
            showMessage(getString(R.string.erroDesconhecido), EnumAlertType.ERROR)
            return
        }

        CoroutineScope(Dispatchers.Main).launch {
           // Only the first item of the list is used.
           currentPointReference = pointReferenceList[0]

            populateViews()

            setupMarker()
        }
    }

    private fun setupListenerRequest() {
        getApplicationQueueRequest()?.setOnResponseListener { modelResponse ->
            if (modelResponse.status) {
                when (modelResponse.requestType) {
                    RequestType.POINT_REFERENCE_LIST -> {
                        onResponsePointReference(ResponseListPointReference.listPointReference(
                            modelResponse.data
                        ))
                    }
                    else -> {
                        // Nothing
                    }
                }
            } else {
                val failures = modelResponse.toResponseFailure(this)

                // Each key is a message text and its value is the alert type; entries with a null
                // type are skipped.
                for (message in failures.keys) {
                    val messageType = failures[message]

                    if (messageType != null) {
                        showMessage(message, messageType)
                    }
                }
            }

            // Runs after every response, whether it succeeded or failed.
            hideLoading()
        }
    }
}
