/*
 * Lets the user pick a point on a map, either by tapping it or by choosing an address from search
 * suggestions, then resolves that point to an address and opens CreatePointReferenceActivity with
 * the result. onCreate first reads the intent extras into addressSelected, pointReference and
 * trackedIntent, then builds the list, buttons and map. Setup that needs the map (marker, search
 * bar, tap gestures, traffic layers) waits until the map reports ready. Network calls go through
 * the shared application request queue, and the response listener registered in onStart routes
 * each result by request type, either to the suggestion list or to the forwarding step.
 */
package br.com.talvatro.mobile.ui.activity.map

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.constant.EnumAlertType
import br.com.talvatro.mobile.databinding.ActivityMapSelectCoordenadaBinding
import br.com.talvatro.mobile.extension.hideKeyboard
import br.com.talvatro.mobile.extension.initMap
import br.com.talvatro.mobile.extension.onChangeText
import br.com.talvatro.mobile.extension.sendTrackerScreenNameAnalytics
import br.com.talvatro.mobile.extension.setStatusBarTransparent
import br.com.talvatro.mobile.extension.showMessage
import br.com.talvatro.mobile.extension.toBitmap
import br.com.talvatro.mobile.extension.toResponseFailure
import br.com.talvatro.mobile.model.ModelAddress
import br.com.talvatro.mobile.model.ModelPointReference
import br.com.talvatro.mobile.model.ModelTracked
import br.com.talvatro.mobile.network.getApplicationQueueRequest
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamAddressCoordinates
import br.com.talvatro.mobile.network.request.RequestGETAddressAutoComplete
import br.com.talvatro.mobile.network.request.RequestGETAddressByCoordinate
import br.com.talvatro.mobile.network.response.ModelResponse
import br.com.talvatro.mobile.network.response.ResponseAddress
import br.com.talvatro.mobile.network.response.ResponseListAddress
import br.com.talvatro.mobile.storage.FavoriteFunctionalitiesStorage
import br.com.talvatro.mobile.storage.MapStorage
import br.com.talvatro.mobile.ui.activity.pointreference.CreatePointReferenceActivity
import br.com.talvatro.mobile.ui.dialog.DialogMapSelectLayer
import br.com.talvatro.mobile.ui.recyclerview.adapter.AdapterSuggestionAddress

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.here.sdk.core.Anchor2D
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.mapview.MapCamera
import com.here.sdk.mapview.MapImageFactory
import com.here.sdk.mapview.MapMarker
import com.here.sdk.mapview.MapScheme
import com.here.sdk.mapview.MapView
import com.here.sdk.mapview.VisibilityState

/**
 * Confirming always reads the position of the marker on screen, so every way of choosing a point
 * ends by redrawing that marker through setupAddMarker.
 */
class MapSelectCoordinateActivity : AppCompatActivity() {

    /**
     * Backing list handed to the adapter; it is changed in place, so the adapter sees the new
     * contents only after a notifyDataSetChanged call.
     */
    private val addresses: MutableList<ModelAddress> = mutableListOf()

    private lateinit var binding: ActivityMapSelectCoordenadaBinding

    private lateinit var adapter: AdapterSuggestionAddress
    private lateinit var mapView: MapView

    /**
     * Holds at most one marker, which is replaced on each new selection; while it is null,
     * confirming shows an error instead of sending a request.
     */
    private var currentMarker: MapMarker? = null

    /**
     * The point setupAddMarker draws, set from the intent extras or from a list click or map tap;
     * cleared when a clicked suggestion has no coordinates.
     */
    private var addressSelected: ModelAddress? = null
    private var pointReference: ModelPointReference? = null
    private var trackedIntent: ModelTracked? = null
    /**
     * Length of the search text, updated on each change; the right toolbar icon clears the field
     * only while this is above zero.
     */
    private var sizeAddressSearched: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMapSelectCoordenadaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarTransparent()
        setupIntent()
        setupRecyclerViewSuggestion()
        setupMapLayerClick()
        setupToolbar()
        setupButtonConfirmPointOnTheMap()
        // Must run after setupIntent, because the initial camera position comes from
        // addressSelected and pointReference.
        startMap(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
        sendTrackerScreenNameAnalytics("Mapa Selecionar Coordenada")
    }

    private fun startMap(savedInstanceState: Bundle?) {
        mapView = findViewById<MapView>(R.id.mapSelectCoordinateMap).apply {
            onCreate(savedInstanceState)
        }

        // The address is used only when it has both latitude and longitude; otherwise the starting
        // point stays null.
        var geoPoint: GeoCoordinates? = addressSelected?.let {
            if (it.latitude != null && it.longitude != null) {
                GeoCoordinates(it.latitude, it.longitude)
            } else {
                null
            }
        }

        // When both extras are present, the point reference's coordinates override the address as
        // the starting camera point.
        pointReference?.let {
            val lat = it.latitude
            val long = it.longitude
            geoPoint = GeoCoordinates(it.latitude, it.longitude)
        }

        mapView.initMap(mapView, null, geoPoint, null)

        // The marker, search bar and tap handling are attached only here, so neither searching nor
        // tapping can reach a map scene that is not ready yet.
        mapView.setOnReadyListener {
            mapView.onResume()
            verifyInfoTrafficMap()

            setupAddMarker()
            setupSearchBar()
            setupMapGesture()
        }
    }

    fun setupIntent() {
        val functionality = FavoriteFunctionalitiesStorage(this)
        // A counter stored under the key "10" that goes up by one each time the screen opens with
        // a "tracked" extra.
        var countFavorite = functionality.getDefaultFavoriteId("10")

        intent?.let {
            if (it.hasExtra("tracked")) {
                functionality.saveDefaultFavoriteId("10", ++countFavorite)
                // The decoded coordinates and address text are copied into addressSelected, so the
                // marker first appears at the tracked location.
                it.getStringExtra("tracked")?.let { trackedData ->
                    Gson().fromJson<ModelTracked>(trackedData, object : TypeToken<ModelTracked>() {}.type)?.let {
                        trackedIntent = it
                        addressSelected = ModelAddress(
                            it.latitude, it.longitude, null, null, null, null, null, null,
                            null, it.address, null, null
                        )
                    }
                }
            }

            // Kept as is; it steers the starting camera and takes priority when the result is
            // forwarded.
            if (it.hasExtra("paramPointReference")) {
                it.getStringExtra("paramPointReference")?.let { pointReferenceData ->
                    Gson().fromJson<ModelPointReference>(pointReferenceData, ModelPointReference::class.java)?.let { pointReference ->
                        this.pointReference = pointReference
                    }
                }
            }

            // Checked after "tracked", so when both extras are present this address replaces the
            // one built from the tracked data.
            if (it.hasExtra("address")) {
                it.getStringExtra("address")?.let { addressData ->
                    Gson().fromJson<ModelAddress>(addressData, object : TypeToken<ModelAddress>() {}.type)?.let {
                        addressSelected = it
                    }
                }
            }
        }
    }

    private fun setupButtonConfirmPointOnTheMap() {
        binding.mapSelectCoordinateButtonConfirmPoint.setOnClickListener {
            verifyPointSelected()
        }
    }

    /**
     * Uses the marker's coordinates, not addressSelected; a marker exists only after a selection
     * that had coordinates.
     */
    private fun verifyPointSelected() {
        if (currentMarker != null) {
            val coordinate = currentMarker!!.coordinates
            executeRequestAddressFromCoordinate(
                latitude = coordinate.latitude,
                longitude = coordinate.longitude
            )
        } else {
            showMessage(
                getString(R.string.messagemSelecionarPontoNoMapa),
                EnumAlertType.ERROR
            )
        }
    }

    /**
     * The reply arrives later through the listener set in setupListenerResponseRequest, which
     * hides the loading overlay shown here for any response.
     */
    private fun executeRequestAddressFromCoordinate(latitude: Double, longitude: Double) {
        val request = RequestGETAddressByCoordinate(ParamAddressCoordinates(latitude, longitude))
        showLoading()
        getApplicationQueueRequest()?.addRequest(request.request)
    }

    /**
     * Forwarding order is pointReference, then trackedIntent, then the bare address; for example,
     * if the screen was opened with both paramPointReference and tracked, only the point reference
     * is updated and sent. The coordinates written are the reverse-geocoded ones from the
     * response, not the raw marker values.
     */
    private fun onResponseRequestAddressFromCoordinate(address: ModelAddress?) {
        address?.let {
            val intent = Intent(this, CreatePointReferenceActivity::class.java)

            pointReference?.let {
                it.address = address.formattedAddress
                it.latitude = address.latitude!!
                it.longitude = address.longitude!!
                intent.putExtra("paramPointReference", Gson().toJson(pointReference))
            } ?: trackedIntent?.let {
                it.latitude = address.latitude!!
                it.longitude = address.longitude!!
                intent.putExtra("tracked", Gson().toJson(trackedIntent))
            } ?: run {
                intent.putExtra("address", Gson().toJson(address))
            }

            // CLEAR_TOP makes Android close the activities above an existing
            // CreatePointReferenceActivity in the task, this screen included, rather than stacking
            // a new copy on top.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }
    }

    private fun setupToolbar() {
        binding.toolbarIconLeft.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * The adapter is given the same addresses list, which onResponseSuggestion and
     * clearListAddress later change.
     */
    private fun setupRecyclerViewSuggestion() {
        adapter = AdapterSuggestionAddress(this, addresses).apply {
            setOnCLickListener { address ->
                clickInAddresses(address)
            }
        }
        binding.mapSelectCoordinateListSuggestion.adapter = adapter
    }

    /**
     * A suggestion without coordinates only clears the selection; the old marker, camera and
     * suggestion list stay as they were.
     */
    private fun clickInAddresses(address: ModelAddress) {
        if (address.latitude != null && address.longitude != null) {
            clearListAddress()
            hideKeyboard(binding.toolbarSearch)
            addressSelected = address
            zoomMapToCoordinate(address.latitude, address.longitude)
            setupAddMarker()
        } else {
            addressSelected = null
        }
    }

    /**
     * A tap is wrapped in an address that has only coordinates, so the address text is filled in
     * later by the reverse lookup when the user confirms.
     */
    private fun clickCoordinate(coordinate: GeoCoordinates) {
        clickInAddresses(ModelAddress(
            latitude = coordinate.latitude,
            longitude = coordinate.longitude, city = null, street = null, number = null, postalCode = null, uf = null, state = null, country = null, formattedAddress = null, idLocation = null, neighborhood = null
        ))
    }

    /**
     * Called when the map becomes ready, to show the address from the intent, and again after
     * every selection; it does nothing before mapView exists or when the selection lacks
     * coordinates.
     */
    private fun setupAddMarker() {
        if (::mapView.isInitialized) {
            addressSelected?.let {
                if (it.latitude != null && it.longitude != null) {
                    // The previous marker is removed first so the scene never holds more than one.
                    if (currentMarker != null) {
                        mapView.mapScene.removeMapMarker(currentMarker!!)
                    }
                    val geoCoordinates = GeoCoordinates(it.latitude, it.longitude)
                    // The marker image is rendered from a layout into a bitmap each time a marker
                    // is placed.
                    val bitmapM = layoutInflater.inflate(R.layout.map_marker_point_reference_detail, null).toBitmap()
                    val mapImage = MapImageFactory.fromBitmap(bitmapM)
                    val anchor = Anchor2D(
                        bitmapM.width / 2.0,
                        bitmapM.height.toDouble() - resources.getDimension(R.dimen.anchorNegativePointReferenceDetail)
                    )
                    currentMarker = MapMarker(geoCoordinates, mapImage)
                    mapView.mapScene.addMapMarker(currentMarker!!)
                }
            }
        }
    }

    /**
     * Both the clearing and the notification run on the UI thread, so callers on any thread can
     * use this.
     */
    private fun clearListAddress() {
        runOnUiThread {
            addresses.clear()
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Skipped before the map view has been created; otherwise the camera animates to the point.
     */
    private fun zoomMapToCoordinate(latitude: Double, longitude: Double) {
        if (::mapView.isInitialized) {
            mapView.camera.flyTo(GeoCoordinates(latitude, longitude), MapCamera.FlyToOptions(0, 15.5))
        }
    }

    /**
     * The list is filled on the calling thread and only the adapter notification is posted to the
     * UI thread.
     */
    private fun onResponseSuggestion(addresses: List<ModelAddress>) {
        this.addresses.clear()
        this.addresses.addAll(addresses)
        runOnUiThread {
            adapter.notifyDataSetChanged()
        }
    }

    private fun setupMapGesture() {
        if (::mapView.isInitialized) {
            mapView.gestures.apply {
                setTapListener {
                    // A tap that converts to no coordinate is ignored.
                    mapView.viewToGeoCoordinates(it)?.let { coordinate ->
                        clickCoordinate(coordinate)
                    }
                }
            }
        }
    }

    /**
     * Searching starts only from the keyboard's action button. Typing alone never sends a request,
     * and pressing the button with empty text just empties the list.
     */
    private fun setupSearchBar() {
        binding.toolbarSearch.apply {
            setOnEditorActionListener { view, _, _ ->
                when {
                    view.text.isNotEmpty() -> {
                        executeRequestAutoComplete(view.text.toString())
                    }
                    else -> onResponseSuggestion(emptyList())
                }
                true
            }

            // Each edit drops the current suggestions, so results for an older query disappear as
            // soon as the text changes.
            onChangeText {
                sizeAddressSearched = it.length
                when {
                    it.isNotEmpty() -> {
                        binding.toolbarIconRight.setImageResource(R.drawable.ic_clear_text)
                    }
                    else -> {
                        binding.toolbarIconRight.setImageResource(R.drawable.ic_search)
                    }
                }
                clearListAddress()
            }
        }

        // When the field is empty the icon shows search, and tapping it does nothing.
        binding.toolbarIconRight.setOnClickListener {
            if (sizeAddressSearched > 0) {
                binding.toolbarSearch.text.clear()
                clearListAddress()
            }
        }
    }

    /**
     * Unlike the reverse lookup, no loading overlay is shown; the results reach
     * onResponseSuggestion through the shared listener.
     */
    private fun executeRequestAutoComplete(text: String) {
        val request = RequestGETAddressAutoComplete(text)
        getApplicationQueueRequest()?.addRequest(request.request)
    }

    /**
     * The dialog opens only once the map view exists, because its callbacks change the map scene.
     */
    private fun setupMapLayerClick() {
        binding.mapSelectCoordinateLayerMap.setOnClickListener {
            if (::mapView.isInitialized) {
                DialogMapSelectLayer(this).apply {
                    setOnClickLayer {
                        changeLayer(it)
                    }
                    setOnClickDetail {
                        changeDetail(it)
                    }
                    show()
                }
            }
        }
    }

    /**
     * Only detail code 3 (traffic) is handled; any other value is ignored.
     */
    fun changeDetail(detail: Int) {
        when (detail) {
            3 -> {
                setDetailTrafficDay()
            }
        }
    }

    /**
     * Layer code 1 loads the normal scheme and 2 the hybrid scheme; any other value does nothing.
     */
    fun changeLayer(layer: Int) {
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
     * The chosen scheme is saved in MapStorage right after the scene load is requested, without
     * waiting for the load callback.
     */
    private fun setLayerNormalDay() {
        if (::mapView.isInitialized) {
            mapView.mapScene.loadScene(MapScheme.NORMAL_DAY) { mapError ->
                mapView.onResume()
            }
            MapStorage(this).updateLayerSelected(MapScheme.NORMAL_DAY)
        }
    }

    private fun setLayerHybridDay() {
        if (::mapView.isInitialized) {
            mapView.mapScene.loadScene(MapScheme.HYBRID_DAY) { mapError ->
                mapView.onResume()
            }
            MapStorage(this).updateLayerSelected(MapScheme.HYBRID_DAY)
        }
    }

    /**
     * After the stored traffic setting is updated, it is read again so the visible layers match
     * what was saved.
     */
    private fun setDetailTrafficDay() {
        MapStorage(this).updateDetailTransito()
        verifyInfoTrafficMap()
    }

    /**
     * Reads the stored preference on every call; runs once the map is ready and after each traffic
     * detail change.
     */
    private fun verifyInfoTrafficMap() {
        if (MapStorage(this).getPreferenceMap().isDisplayTrafficMap) {
            enableInfoMap()
        } else {
            disableInfoMap()
        }
    }

    /**
     * Traffic flow and traffic incidents are always shown or hidden together.
     */
    private fun enableInfoMap() {
        if (::mapView.isInitialized) {
            mapView.mapScene.apply {
                setLayerVisibility("heresdk_layer_traffic_flow", VisibilityState.VISIBLE)
                setLayerVisibility("heresdk_layer_traffic_incidents", VisibilityState.VISIBLE)
            }
        }
    }

    private fun disableInfoMap() {
        if (::mapView.isInitialized) {
            mapView.mapScene.apply {
                setLayerVisibility("heresdk_layer_traffic_flow", VisibilityState.HIDDEN)
                setLayerVisibility("heresdk_layer_traffic_incidents", VisibilityState.HIDDEN)
            }
        }
    }

    private fun showLoading() {
        runOnUiThread {
            binding.mapSelectCoordinateLayoutLoading.visibility = View.VISIBLE
        }
    }

    private fun hideLoading() {
        runOnUiThread {
            binding.mapSelectCoordinateLayoutLoading.visibility = View.GONE
        }
    }

    /**
     * Registered on every start, so the listener is in place again after a pause has cancelled any
     * requests still waiting.
     */
    override fun onStart() {
        super.onStart()
        setupListenerResponseRequest()
    }

    /**
     * Every response first hides the loading overlay. A success is then routed by request type,
     * and a failure empties the suggestions and shows each failure message that has a non-null
     * alert type.
     */
    private fun setupListenerResponseRequest() {
        getApplicationQueueRequest()?.setOnResponseListener { response: ModelResponse ->
            hideLoading()
            when {
                response.status -> {
                    when (response.requestType) {
                        RequestType.ADDRESS_BY_COORDINATE -> {
                            // If the address cannot be parsed, nothing else happens and the user
                            // stays on this screen.
                            val address: ModelAddress? = ResponseAddress.address(response.data)
                            address?.let {
                                onResponseRequestAddressFromCoordinate(it)
                            }
                        }
                        RequestType.ADDRESS_AUTO_COMPLETE -> {
                            // A parsed list, even an empty one, replaces the current suggestions;
                            // a null result leaves them unchanged.
                            val addresses: List<ModelAddress>? = ResponseListAddress.listAddress(response.data)
                            addresses?.let {
                                onResponseSuggestion(it)
                            }
                        }
                        else -> { }
                    }

                }
                else -> {
                    onResponseSuggestion(emptyList())
                    response.toResponseFailure(this).forEach { (message, alertType) ->
                        alertType?.let { showMessage(message, it) }
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Requests still waiting are cancelled when the screen pauses, before the map view is
        // paused.
        getApplicationQueueRequest()?.setCancelRequests()
        if (::mapView.isInitialized) {
            mapView.onPause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guarded because mapView is lateinit and is assigned only in startMap.
        if (::mapView.isInitialized) {
            mapView.onDestroy()
        }
    }

    companion object {
        const val PARAM_RESULT_ADDRESS_SELECTED = "addressSelected"
    }

}
