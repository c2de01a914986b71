/*
 * Shows tracked items as markers on a HERE map and shows point references as a marker cluster,
 * each with a tap popup. onCreateView reads stored preferences, token scopes and the tracked list,
 * then sets up the map. When the map is ready, it builds the markers, applies the traffic layers,
 * fits the camera and attaches the gesture listeners. The host supplies new data through
 * updateMarkers, updateMapItens and populateMapWithPointReference, and the getPointReference
 * callback lets it fetch point references for the visible area. Toggle flags and a shared set of
 * pinned views make sure only one popup is shown at a time.
 */
package br.com.talvatro.mobile.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.databinding.FragmentMapBinding
import br.com.talvatro.mobile.extension.bound
import br.com.talvatro.mobile.extension.initMap
import br.com.talvatro.mobile.extension.showPopupPoint
import br.com.talvatro.mobile.extension.sendTrackerScreenNameAnalytics
import br.com.talvatro.mobile.extension.toMapMarkerPoint
import br.com.talvatro.mobile.extension.toMapMarker
import br.com.talvatro.mobile.extension.toMapOverlay
import br.com.talvatro.mobile.extension.update
import br.com.talvatro.mobile.model.ModelPointReference
import br.com.talvatro.mobile.model.ModelPreferenceMap
import br.com.talvatro.mobile.model.ModelTracked
import br.com.talvatro.mobile.storage.MapStorage
import br.com.talvatro.mobile.storage.PointReferenceStorage
import br.com.talvatro.mobile.storage.TokenStorage
import br.com.talvatro.mobile.storage.TrackedListStorage
import br.com.talvatro.mobile.ui.activity.pointreference.DetailPointReferenceActivity
import br.com.talvatro.mobile.ui.activity.tracked.DetailTrackedActivity
import br.com.talvatro.mobile.ui.dialog.DialogMapSelectLayer

import com.here.sdk.core.Anchor2D
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.Point2D
import com.here.sdk.core.errors.InstantiationErrorException
import com.here.sdk.gestures.DoubleTapListener
import com.here.sdk.gestures.PanListener
import com.here.sdk.gestures.PinchRotateListener
import com.here.sdk.gestures.TapListener
import com.here.sdk.mapview.MapImage
import com.here.sdk.mapview.MapImageFactory
import com.here.sdk.mapview.MapMarker
import com.here.sdk.mapview.MapMarkerCluster
import com.here.sdk.mapview.MapScheme
import com.here.sdk.mapview.MapView
import com.here.sdk.mapview.MapViewBase
import com.here.sdk.mapview.PickMapItemsResult
import com.here.sdk.mapview.VisibilityState
import com.here.sdk.search.Place
import com.here.sdk.search.SearchCallback
import com.here.sdk.search.SearchEngine
import com.here.sdk.search.SearchError
import com.here.sdk.search.SearchOptions

import java.io.Serializable

import kotlin.random.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * getPointReference receives the center latitude, center longitude, north-east latitude and
 * north-east longitude of the visible map. Its default gives the no-argument constructor that the
 * framework uses to restore this fragment; the restored instance asks for no points.
 */
class FragmentMap(
    val getPointReference: (Double, Double, Double, Double) -> Unit = { _, _, _, _ -> }
) : Fragment() {

    // Marker positions used by boundMap. addMarkers rebuilds it in trackedList order, and
    // updateMarkers appends to it.
    private val listCoordinate: MutableList<GeoCoordinates> = mutableListOf()
    // Tracked items loaded from TrackedListStorage. A marker is matched back to its item by
    // comparing the item's hash with the marker's hashCode().
    private val trackedList: MutableList<ModelTracked> = mutableListOf()
    // Point reference whose popup is pending or open. The address search callback reads it after
    // the reverse geocode finishes.
    private var pointReference: ModelPointReference? = null
    private var mapOverlayVisible: View? = null
    private var mapPopupPointReference: View? = null
    // Markers now in the scene for trackedList. addMarkers removes each of them before it adds new
    // ones, so markers are not duplicated.
    private var mapListMarkers: MutableList<MapMarker> = mutableListOf()
    private var preferenceMap: MapScheme = MapScheme.NORMAL_DAY
    // Set by the host. The refresh button calls it to ask for a new tracked list.
    private var onGetListTracked: (() -> Unit)? = null
    private var clusterMapImage: MapImage? = null
    // Toggled on each tap of a point reference cluster: true opens the address popup, false closes
    // it.
    private var mapShowPopupPointReference: Boolean = false
    // Id of the tracked item whose overlay is pinned, or 0 when none is pinned. updateMarkers uses
    // it to redraw an open overlay.
    private var idTrackedMapOverlayVisible: Int = 0
    private lateinit var tokenStorage: TokenStorage
    private lateinit var loadingLayout: FrameLayout
    private lateinit var mapMarkerCluster: MapMarkerCluster
    private lateinit var mapView: MapView
    private lateinit var pointReferenceStorage: PointReferenceStorage
    // Token scopes. executeRequestPointReference only runs when the value 10 is in this list.
    private val listActions: MutableList<Int> = mutableListOf()
    // Zoom that boundMap passes to the bound extension. It stays 0.0 until setupAlignMarkers
    // records the fitted zoom, and stays 0.0 if there are fewer than two coordinates.
    private var zoomStart = 0.0
    // Toggled on each tracked marker tap, so a second tap closes the overlay instead of opening
    // another.
    private var isShowPopupMap = false
    private var _binding: FragmentMapBinding? = null
    private val binding get() = _binding!!
    private var searchEngine: SearchEngine? = null
    private var alignMarkersJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMapBinding.inflate(inflater, container, false)
        val root = binding.root

        // Storage and the tracked list must be loaded before initializeMap, because it reads
        // trackedList to choose the first camera fit.
        getPreferenceMaps()
        getTokenStorage()
        getAllTrackedStorage()

        initializeMap(savedInstanceState)
        setupButtonBoundMap()
        setupButtonLayer()
        // Must run before showLoading, which uses the lateinit loadingLayout. The spinner stays up
        // until setupAlignMarkers hides it.
        setupLoading()
        getPointReferenceStorage()
        showLoading()
        setupManualUpdate()

        return root
    }

    private fun initializeMap(savedInstanceState: Bundle?) {
        mapView = binding.mapFragmentMap
        mapView.onCreate(savedInstanceState)

        var centerCoordinate: GeoCoordinates? = null

        // With exactly one tracked item, its coordinate moves to centerCoordinate and the list is
        // emptied. Example: one item at (-23.5, -46.6) gives that center and an empty list. With
        // two or more items, the whole list is passed to initMap and the center stays null.
        if (trackedList.isNotEmpty()) {
            trackedList.forEach {
                listCoordinate.add(GeoCoordinates(it.latitude, it.longitude))
            }
            if (listCoordinate.size < 2) {
                centerCoordinate = listCoordinate.first()
                listCoordinate.clear()
            }
        }

        mapView.initMap(mapView, listCoordinate, centerCoordinate, null)

        // This work needs a ready scene. Markers, traffic layers and the delayed zoom alignment
        // all wait for this callback.
        mapView.setOnReadyListener {
            mapView.onResume()
            addMarkers()
            verifyTrafficMapIsEnable()
            setupAlignMarkers()
        }
    }

    private fun setupLoading() {
        loadingLayout = binding.mapFragmentLoading
    }

    private fun getTokenStorage() {
        tokenStorage = TokenStorage(requireContext())
        listActions.addAll(tokenStorage.getStringScopes())
    }

    private fun getPreferenceMaps() {
        val context = context ?: return
        preferenceMap = MapStorage(context).getPreferenceMap().layerSelected
    }

    // Replaces one tracked item's marker with a new one built from the updated model. It returns
    // quietly if the id is not in trackedList or if no marker has the item's hash.
    fun updateMarkers(modelTracked: ModelTracked) {
        val context = context ?: return

        val tracked = trackedList.firstOrNull { it.id == modelTracked.id } ?: return
        val mapStorage = MapStorage(context)
        val preferenceMap = mapStorage.getPreferenceMap()
        val element = mapListMarkers.find { it.hashCode() == tracked.hash } ?: return

        mapView.mapScene.removeMapMarker(element)
        // The stored item is updated in place, so the new marker and later hash lookups both use
        // the new data.
        tracked.update(modelTracked)
        mapListMarkers.remove(element)
        // The new position is appended to the list, and the old one is not removed here.
        // addMarkers later rebuilds the list from scratch.
        listCoordinate.add(GeoCoordinates(tracked.latitude, tracked.longitude))
        val newMarker =
            tracked.toMapMarker(context, layoutInflater, preferenceMap)
        mapListMarkers.add(newMarker)
        mapView.mapScene.addMapMarker(newMarker)

        if (idTrackedMapOverlayVisible == tracked.id) {
            // disablePopupMarker resets isShowPopupMap to false, so the toggle in showMapOverlay
            // turns it back on and the overlay reopens at the new position.
            disablePopupMarker()
            showMapOverlay(tracked)
        }
    }

    fun setOnGetTrackedList(onGetListTracked: () -> Unit) {
        this.onGetListTracked = onGetListTracked
    }

    private fun getPointReferenceStorage() {
        val context = context ?: return
        pointReferenceStorage = PointReferenceStorage(context)
    }

    // Replaces trackedList with the stored list. It does nothing if the fragment has no context.
    private fun getAllTrackedStorage() {
        val context = context ?: return
        val trackedStorage = TrackedListStorage(context)
        trackedList.clear()
        trackedList.addAll(trackedStorage.getList())
    }

    private fun setupButtonBoundMap() {
        binding.mapFragmentButtonBound.setOnClickListener {
            if (isInitializedMapView()) {
                boundMap()
            }
            disablePopupMarker()
        }
    }

    // The layer choice is saved before callUpdatePointsReference runs, because
    // populateMapWithPointReference reads the saved layer to pick the cluster icon.
    private fun setLayerNormalDay() {
        if (isInitializedMapView()) {
            // Loading a scene replaces the map style. The map is resumed again in the callback
            // once loading finishes.
            mapView.mapScene.loadScene(MapScheme.NORMAL_DAY) { _ ->
                mapView.onResume()
            }
            context?.let {
                MapStorage(it).updateLayerSelected(MapScheme.NORMAL_DAY)
            }
        }
        callUpdatePointsReference()
    }

    private fun setLayerHybridDay() {
        if (isInitializedMapView()) {
            mapView.mapScene.loadScene(MapScheme.HYBRID_DAY) { _ ->
                mapView.onResume()
            }
            context?.let {
                MapStorage(it).updateLayerSelected(MapScheme.HYBRID_DAY)
            }
        }
        callUpdatePointsReference()
    }

    // Only MAP_LAYER_DEFAULT and MAP_LAYER_SATELLITE are handled here. Any other value, including
    // MAP_LAYER_TRANSITO, is ignored.
    internal fun changeLayer(layer: Int) {
        when (layer) {
            MAP_LAYER_DEFAULT -> {
                setLayerNormalDay()
            }
            MAP_LAYER_SATELLITE -> {
                setLayerHybridDay()
            }
        }
    }

    // Redraws the point reference cluster from the last saved list, so the icon follows the
    // current layer without a new request.
    private fun callUpdatePointsReference() {
        context ?: return

        if (::pointReferenceStorage.isInitialized) {
            populateMapWithPointReference(pointReferenceStorage.getList().toMutableList())
        }
    }

    // These three HERE scene layers are switched on and off together.
    private fun enableTrafficInfoMap() {
        if (isInitializedMapView()) {
            mapView.mapScene.setLayerVisibility("heresdk_layer_traffic_flow", VisibilityState.VISIBLE)
            mapView.mapScene.setLayerVisibility("heresdk_layer_traffic_incidents", VisibilityState.VISIBLE)
            mapView.mapScene.setLayerVisibility("heresdk_layer_safety_cameras", VisibilityState.VISIBLE)
        }
    }

    private fun disableTrafficInfoMap() {
        if (isInitializedMapView()) {
            mapView.mapScene.setLayerVisibility("heresdk_layer_traffic_flow", VisibilityState.HIDDEN)
            mapView.mapScene.setLayerVisibility("heresdk_layer_traffic_incidents", VisibilityState.HIDDEN)
            mapView.mapScene.setLayerVisibility("heresdk_layer_safety_cameras", VisibilityState.HIDDEN)
        }
    }

    // The values share numbers with the layer constants, so 1 here means board, not the default
    // layer. Value 3 turns on traffic. Unhandled values, such as MAP_DETAIL_LAST_POSITION, only
    // close the tracked overlay.
    internal fun changeDetailMap(detailClicked: Int) {
        if (isInitializedMapView()) {
            when (detailClicked) {
                MAP_DETAIL_BOARD -> changeDetailBoard()
                MAP_DETAIL_SPEED -> changeDetailSpeed()
                MAP_LAYER_TRANSITO -> setDetailTrafficDay()
                MAP_DETAIL_DESCRIPTION -> changeDetailDescription()
                MAP_DETAIL_IGNITION -> changeDeatilIgnition()
            }
            disablePopupMarker()
        }
    }

    // Updates the stored board preference, then rebuilds all tracked markers so that toMapMarker
    // applies it.
    private fun changeDetailBoard() {
        val context = context ?: return
        val mapStorage = MapStorage(context)
        mapStorage.updateDetailBoard()
        addMarkers()
    }

    private fun changeDetailDescription() {
        val context = context ?: return
        val mapStorage = MapStorage(context)
        mapStorage.updateDetailDescription()
        addMarkers()
    }

    // Works like the other detail changes, but the storage update and the marker rebuild run
    // through the activity's UI thread queue.
    private fun changeDetailSpeed() {
        val activity = activity ?: return
        activity.runOnUiThread {
            val mapStorage = MapStorage(activity)
            mapStorage.updateDetailSpeed()
            addMarkers()
        }
    }

    private fun changeDeatilIgnition() {
        val context = context ?: return
        val mapStorage = MapStorage(context)
        mapStorage.updateDetailSIgnitionStatus()
        addMarkers()
    }

    // The stored traffic flag is updated first, because verifyTrafficMapIsEnable reads it back to
    // show or hide the three layers.
    private fun setDetailTrafficDay() {
        val context = context ?: return
        val mapStorage = MapStorage(context)
        mapStorage.updateDetailTransito()
        verifyTrafficMapIsEnable()
    }

    private fun setupButtonLayer() {
        binding.mapFragmentButtonLayer.setOnClickListener {
            if (isInitializedMapView()) {
                val context = context
                if (context != null) {
                    // All four detail options are shown. The dialog's detail and layer choices go
                    // to changeDetailMap and changeLayer.
                    val dialogMapSelectLayer = DialogMapSelectLayer(context).apply {
                        visibleBoard()
                        visibleDescription()
                        visibleSpeed()
                        visibleIgnition()
                    }
                    dialogMapSelectLayer.setOnClickDetail { layerSelected ->
                        changeDetailMap(layerSelected)
                    }
                    dialogMapSelectLayer.setOnClickLayer { layerSelected ->
                        changeLayer(layerSelected)
                    }
                    dialogMapSelectLayer.show()
                }
            }
            disablePopupMarker()
        }
    }

    private fun verifyTrafficMapIsEnable() {
        // Uses requireContext, so it must only be called while the fragment is attached. It runs
        // from the map ready callback and from setDetailTrafficDay.
        val context = requireContext()
        val mapStorage = MapStorage(context)
        val preferenceMap = mapStorage.getPreferenceMap()
        if (preferenceMap.isDisplayTrafficMap) {
            enableTrafficInfoMap()
        } else {
            disableTrafficInfoMap()
        }
    }

    // Rebuilds every tracked marker from trackedList, using the preferences read once at the
    // start. The point reference cluster is separate and is not touched here.
    private fun addMarkers() {
        val context = context ?: return
        mapListMarkers.forEach {
            mapView.mapScene.removeMapMarker(it)
        }
        mapListMarkers.clear()
        listCoordinate.clear()

        val mapStorage = MapStorage(context)
        val preferenceMap = mapStorage.getPreferenceMap()
        trackedList.forEach { tracked ->
            listCoordinate.add(GeoCoordinates(tracked.latitude, tracked.longitude))
            val marker = tracked.toMapMarker(
                context,
                layoutInflater,
                preferenceMap
            )
            mapView.mapScene.addMapMarker(marker)
            mapListMarkers.add(marker)
        }
    }

    private fun boundMap() {
        if (isInitializedMapView()) {
            mapView.bound(listCoordinate, zoomStart)
        }
    }

    private fun centerMap(coordinate: GeoCoordinates) {
        if (isInitializedMapView()) {
            mapView.camera.flyTo(coordinate)
        }
    }

    private var statusTeste: Boolean = false
    // Asks the host for point references for the visible area, but only if scope 10 is present and
    // the map exists.
    private fun executeRequestPointReference() {
        context ?: return
        if (listActions.contains(10).not()) {
            return
        }
        if (isInitializedMapView()) {
            val zoom = mapView.camera.state.zoomLevel
            // Above zoom 5, the camera center and the bounding box's north-east corner are sent.
            // If the box is null, nothing is requested. At zoom 5 or lower, statusTeste is set and
            // the cluster is cleared with an empty list.
            if (zoom > 5.0) {
                statusTeste = false
                mapView.camera.boundingBox?.northEastCorner?.let { northEastCorner ->
                    getPointReference.invoke(
                        mapView.camera.state.targetCoordinates.latitude,
                        mapView.camera.state.targetCoordinates.longitude,
                        northEastCorner.latitude,
                        northEastCorner.longitude
                    )
                }
            } else {
                // While this flag is true, populateMapWithPointReference returns before it adds
                // any cluster markers.
                statusTeste = true
                populateMapWithPointReference(mutableListOf())
            }
        }
    }

    // All gesture lambdas share one runnable and one handler. Each pan, double tap or pinch
    // removes the pending request and posts it again, so a request starts 2 s after the last
    // gesture. Example: a pan at 0 s and a pinch at 1.5 s give one request at 3.5 s. Taps do not
    // restart the timer.
    private fun getMapGestureListener() {
        if (isInitializedMapView()) {
            // Point references are requested once the map has been idle for 2 seconds
            val runnable = Runnable { executeRequestPointReference() }
            val handler = Handler(Looper.getMainLooper())
            handler.removeCallbacks(runnable)
            // This first post requests points 2 s after the listeners are attached, even if the
            // user has not made a gesture.
            handler.postDelayed(runnable, 2000)
            mapView.gestures.tapListener = TapListener { event ->
                pickMapMarker(event)
            }
            mapView.gestures.panListener = PanListener { _, _, _, _ ->
                handler.removeCallbacks(runnable)
                handler.postDelayed(runnable, 2000)
            }
            mapView.gestures.doubleTapListener = DoubleTapListener {
                handler.removeCallbacks(runnable)
                handler.postDelayed(runnable, 2000)
            }
            mapView.gestures.pinchRotateListener = PinchRotateListener { _, _, _, _, _ ->
                handler.removeCallbacks(runnable)
                handler.postDelayed(runnable, 2000)
            }
        }
    }

    private fun pickMapMarker(touchPoint: Point2D) {
        // Markers within 2 pixels of the touch point count as hits.
        val radiusInPixel = 2

        mapView.pickMapItems(touchPoint, radiusInPixel.toDouble(), object : MapViewBase.PickMapItemsCallback {
            override fun onPickMapItems(pickMapItemsResult: PickMapItemsResult?) {
                // A tap on empty map closes both the tracked overlay and the point reference
                // popup.
                if (pickMapItemsResult?.markers.isNullOrEmpty() && pickMapItemsResult?.clusteredMarkers.isNullOrEmpty()) {
                    disablePopupMarker()
                    disablePopupPointReference()
                    return
                }
                // Clusters are checked before markers. If a tap hits both, both handlers run.
                pickMapItemsResult?.let {
                    pickMapCluster(it)
                }
                val marker = pickMapItemsResult?.markers?.firstOrNull() ?: return

                getTrackedOfMarkerHash(marker.hashCode())
            }
        })
    }

    // Uses the first marker of the first picked cluster. Its hashCode is matched against the
    // hashCode field of the saved point references.
    private fun pickMapCluster(pickMapItemsResult: PickMapItemsResult) {
        val cluster = pickMapItemsResult.clusteredMarkers.firstOrNull() ?: return
        val markerPoints = cluster.markers[0]
        getPointReferenceByHash(markerPoints.hashCode())
    }

    // Searches the saved list, not the markers in the scene. Only points that
    // populateMapWithPointReference saved can be matched.
    private fun getPointReferenceByHash(externalHash: Int) {
        val pointReference = pointReferenceStorage.getList().toMutableList()
            .find { it.hashCode == externalHash }

        pointReference ?: return
        checkPopupPointReference(pointReference)
    }

    private fun checkPopupPointReference(modelPointReference: ModelPointReference) {
        if (isInitializedMapView()) {
            // Flipped on every hit, so any second cluster tap closes the popup, even one on a
            // different point reference.
            mapShowPopupPointReference = mapShowPopupPointReference.not()

            if (mapShowPopupPointReference) {
                getAddressCoordinate(
                    GeoCoordinates(
                        modelPointReference.latitude,
                        modelPointReference.longitude
                    ),
                    modelPointReference
                )
            } else {
                disablePopupPointReference()
            }
        }
    }

    // The model is stored before the search starts, because the callback has no other way to reach
    // it. A new SearchEngine is made for each lookup. If creating it fails, the error is only
    // logged and no popup is shown.
    private fun getAddressCoordinate(coordinate: GeoCoordinates, modelPointReference: ModelPointReference) {
        pointReference = modelPointReference
        val options = SearchOptions()

        try {
            searchEngine = SearchEngine()
            searchEngine?.search(coordinate, options, addressSearchCallback)
        } catch (e: InstantiationErrorException) {
            Log.e("FMOBILE", "error searchEngine $e")
        }
    }

    // On a search error the popup is still shown, without an address. A null result list shows
    // nothing. Otherwise the first place's address text is copied onto the stored model before the
    // popup is built.
    private val addressSearchCallback = SearchCallback { searchError: SearchError?, list: MutableList<Place>? ->
        if (searchError != null) {
            showMapPopupPointReference()
            return@SearchCallback
        }
        list ?: return@SearchCallback

        val address = list.first().address
        pointReference?.address = address.addressText
        disablePopupMarker()
        showMapPopupPointReference()
    }

    private fun showMapPopupPointReference() {
        val context = context ?: return
        val pointReference = pointReference ?: return
        mapPopupPointReference = pointReference.showPopupPoint(context) {
            openDetailPointReference(it)
        }

        // The anchor places the coordinate 35.5% across the view and at its bottom edge, and the
        // camera then flies to that point.
        val coordinate = GeoCoordinates(pointReference.latitude, pointReference.longitude)
        val pin = mapView.pinView(
            mapPopupPointReference!!,
            coordinate
        )
        pin?.anchorPoint = Anchor2D(0.355, 1.0)
        centerMap(coordinate)
    }

    private fun openDetailPointReference(modelPointReference: ModelPointReference) {
        val context = context ?: return
        val intent = Intent(
            context,
            DetailPointReferenceActivity::class.java
        )
        // The id is cast to Serializable, so the detail activity gets it as a Serializable extra
        // under "requestByID".
        intent.putExtra(
            "requestByID",
            modelPointReference.id as Serializable?
        )
        startActivity(intent)
    }

    private fun getTrackedOfMarkerHash(externalHash: Int) {
        val tracked = trackedList.firstOrNull { it.hash == externalHash } ?: return

        showMapOverlay(tracked)
    }

    // Any tracked marker tap while the overlay is open closes it, because the flag toggles
    // whatever marker was tapped. Opening the overlay first closes the point reference popup.
    private fun showMapOverlay(tracked: ModelTracked) {
        val context = context ?: return
        val mapStorage = MapStorage(context)
        val preferenceMap = mapStorage.getPreferenceMap()
        if (isInitializedMapView()) {
            isShowPopupMap = isShowPopupMap.not()
            if (isShowPopupMap) {
                disablePopupPointReference()
                showPopupMap(tracked, context, preferenceMap)
            } else {
                disablePopupMarker()
            }
        }
    }

    // Pins the overlay view at the item's position and records its id for updateMarkers.
    private fun showPopupMap(
        tracked: ModelTracked,
        context: Context,
        preferenceMap: ModelPreferenceMap
    ) {
        val coordinate = GeoCoordinates(tracked.latitude, tracked.longitude)
        centerMap(coordinate)
        val nextView = tracked.toMapOverlay(
            context,
            layoutInflater,
            false
        ) { trackedSelected ->
            openMoreDetail(trackedSelected)
        }
        mapOverlayVisible = nextView

        val pin = mapView.pinView(nextView, GeoCoordinates(tracked.latitude, tracked.longitude))
        // The vertical anchor grows with the number of marker labels shown (board, speed, status,
        // description), so the overlay sits above the taller marker. Four labels give 1.91,
        // exactly three give 1.76 and exactly two give 1.61. None gives 1.29, and the last branch,
        // exactly one label, gives 1.46. Example: board and speed only gives 1.61.
        if (preferenceMap.isDisplayBoardMarker && preferenceMap.isDisplaySpeedMarker && preferenceMap.isDisplayStatusMarker && preferenceMap.isDisplayDescription) {
            pin?.anchorPoint = Anchor2D(0.5, 1.91)
        } else if ((preferenceMap.isDisplayStatusMarker && preferenceMap.isDisplaySpeedMarker && preferenceMap.isDisplayBoardMarker) || (preferenceMap.isDisplayStatusMarker && preferenceMap.isDisplaySpeedMarker && preferenceMap.isDisplayDescription) || (preferenceMap.isDisplayStatusMarker && preferenceMap.isDisplayBoardMarker && preferenceMap.isDisplayDescription) || (preferenceMap.isDisplaySpeedMarker && preferenceMap.isDisplayBoardMarker && preferenceMap.isDisplayDescription)
        ) {
            pin?.anchorPoint = Anchor2D(0.5, 1.76)
        } else if ((preferenceMap.isDisplayStatusMarker && preferenceMap.isDisplaySpeedMarker) || (preferenceMap.isDisplayStatusMarker && preferenceMap.isDisplayBoardMarker) || (preferenceMap.isDisplaySpeedMarker && preferenceMap.isDisplayBoardMarker) || (preferenceMap.isDisplayBoardMarker && preferenceMap.isDisplayDescription) || (preferenceMap.isDisplaySpeedMarker && preferenceMap.isDisplayDescription) || (preferenceMap.isDisplayStatusMarker && preferenceMap.isDisplayDescription)
        ) {
            pin?.anchorPoint = Anchor2D(0.5, 1.61)
        } else if (!preferenceMap.isDisplayBoardMarker && !preferenceMap.isDisplaySpeedMarker && !preferenceMap.isDisplayStatusMarker && !preferenceMap.isDisplayDescription) {
            pin?.anchorPoint = Anchor2D(0.5, 1.29)
        } else {
            pin?.anchorPoint = Anchor2D(0.5, 1.46)
        }
        idTrackedMapOverlayVisible = tracked.id
    }

    // The flag is reset even when no overlay is open. clearPinViewMap unpins every view, so the
    // point reference popup is removed too.
    private fun disablePopupMarker() {
        isShowPopupMap = false
        if (mapOverlayVisible != null) {
            clearPinViewMap()
            mapOverlayVisible = null
            idTrackedMapOverlayVisible = 0
        }
    }

    // Does nothing when no popup exists. In that case mapShowPopupPointReference keeps its current
    // value.
    private fun disablePopupPointReference() {
        if (mapPopupPointReference != null) {
            mapShowPopupPointReference = false
            clearPinViewMap()
            pointReference = null
            mapPopupPointReference = null
        }
    }

    private fun clearPinViewMap() {
        mapView.viewPins.forEach {
            it.unpin()
        }
    }

    private fun setupAlignMarkers() {
        // The work runs 2500 ms after the scene is ready, on the main thread, which gives the
        // initial camera fit time to settle. With more than one coordinate, the fitted zoom is
        // saved as zoomStart for later boundMap calls and the camera then zooms out by 0.4 more.
        // The gesture listeners are only attached after this delay.
        alignMarkersJob?.cancel()
        alignMarkersJob = CoroutineScope(Dispatchers.Main).launch {
            delay(2500L)
            if (listCoordinate.size > 1) {
                zoomStart = mapView.camera.state.zoomLevel
                mapView.camera.zoomTo(zoomStart - 0.4)
            }
            // This ends the loading state that onCreateView started.
            hideLoading()
            getMapGestureListener()
        }
    }

    private fun setupManualUpdate() {
        // The spinner stays visible until hideLoading runs, for example from updateMapItens.
        binding.mapFragmentButtonUpdate.setOnClickListener {
            showLoading()
            onGetListTracked?.invoke()
        }
    }

    // Reloads trackedList from storage, rebuilds all markers and hides the spinner. It does
    // nothing if the fragment is detached.
    fun updateMapItens() {
        activity ?: return
        getAllTrackedStorage()
        addMarkers()
        hideLoading()
    }

    // Both loading helpers post through runOnUiThread, so they can be called from any thread. They
    // do nothing when there is no activity.
    private fun showLoading() {
        val activity = activity ?: return
        activity.runOnUiThread {
            loadingLayout.visibility = View.VISIBLE
        }
    }

    private fun hideLoading() {
        val activity = activity ?: return
        activity.runOnUiThread {
            loadingLayout.visibility = View.GONE
        }
    }

    private fun openMoreDetail(tracked: ModelTracked) {
        val intent = Intent(context, DetailTrackedActivity::class.java)
        intent.putExtra("idTracked", tracked.id)
        activity?.startActivity(intent)
    }

    // Replaces the point reference cluster. The old cluster is removed, and a new one is made with
    // the icon for the saved layer (HYBRID_DAY uses the second icon). The function returns early
    // if the map has not been created.
    fun populateMapWithPointReference(listPointReference: List<ModelPointReference>) {
        if (isInitializedMapView().not()) {
            return
        }
        val mutableListPointReference : MutableList<ModelPointReference> = mutableListOf()

        // Closing the popup is launched on Dispatchers.Main, so it runs after this call instead of
        // inline.
        CoroutineScope(Dispatchers.Main).launch { disablePopupPointReference() }
        if (::mapMarkerCluster.isInitialized) {
            mapView.mapScene.removeMapMarkerCluster(mapMarkerCluster);
        }
        clusterMapImage = if (MapStorage(requireContext()).getPreferenceMap().layerSelected == MapScheme.HYBRID_DAY) {
            MapImageFactory.fromResource(requireContext().resources, R.drawable.ic_map_point_reference_cluster_two)
        } else {
            MapImageFactory.fromResource(requireContext().resources, R.drawable.ic_map_point_reference_cluster)
        }

        val imageStyle = MapMarkerCluster.ImageStyle(clusterMapImage!!)
        mapMarkerCluster = MapMarkerCluster(imageStyle)
        mapView.mapScene.addMapMarkerCluster(mapMarkerCluster)

        val zoom = mapView.camera.state.zoomLevel
        // At zoom 5 or above, at most 15 points are drawn. Larger lists are sampled with
        // replacement, so repeats are possible. Example: 40 points at zoom 12 give 15 random
        // draws. Below zoom 5 no points are added.
        if (zoom >= 5) {
            if (listPointReference.size > 15) {
                while (mutableListPointReference.size < 15) {
                    mutableListPointReference.add(listPointReference[Random.nextInt(listPointReference.size)])
                }
            } else {
                mutableListPointReference.addAll(listPointReference)
            }
        } else if (zoom >= 10) {
            if (listPointReference.size > 20) {
                while (mutableListPointReference.size < 20) {
                    mutableListPointReference.add(listPointReference[Random.nextInt(listPointReference.size)])
                }
            } else {
                mutableListPointReference.addAll(listPointReference)
            }
        }

        mutableListPointReference.forEach {
            // This return leaves the whole function, so addMarkers and the save below are skipped
            // too.
            if (statusTeste) {
                return
            }
            val mapMarker = it.toMapMarkerPoint(requireContext())
            mapMarkerCluster.addMapMarker(mapMarker)
        }

        activity?.runOnUiThread {
            // Tracked markers are rebuilt after the cluster is added.
            addMarkers()
        }

        // The saved list becomes the drawn subset, which is what cluster taps and layer changes
        // read. An empty result leaves the previous saved list in place.
        if (mutableListPointReference.isNotEmpty()) {
            pointReferenceStorage.deleteList()
            pointReferenceStorage.saveList(mutableListPointReference)
        }
    }

    // mapView is assigned in initializeMap during onCreateView, so this is false before the view
    // is created.
    private fun isInitializedMapView() : Boolean = ::mapView.isInitialized

    override fun onResume() {
        (activity as AppCompatActivity).sendTrackerScreenNameAnalytics("Mapa Geral")
        if (isInitializedMapView()) {
            mapView.onResume()
        }
        super.onResume()
    }

    override fun onPause() {
        if (isInitializedMapView()) {
            mapView.onPause()
        }
        super.onPause()
    }

    override fun onDestroy() {
        // Cancelling the job stops the delayed alignment from touching the map after it is
        // destroyed.
        alignMarkersJob?.cancel()
        if (isInitializedMapView()) {
            mapView.onDestroy()
        }
        super.onDestroy()
        _binding = null
    }

    // Layer and detail ids share a number space. Which meaning applies depends on whether
    // changeLayer or changeDetailMap receives the value.
    companion object {
        const val MAP_LAYER_DEFAULT = 1
        const val MAP_LAYER_SATELLITE = 2
        const val MAP_LAYER_TRANSITO = 3

        const val MAP_DETAIL_BOARD = 1
        const val MAP_DETAIL_SPEED = 2
        const val MAP_DETAIL_DESCRIPTION = 4
        const val MAP_DETAIL_IGNITION = 11
        const val MAP_DETAIL_LAST_POSITION = 12
    }
}
