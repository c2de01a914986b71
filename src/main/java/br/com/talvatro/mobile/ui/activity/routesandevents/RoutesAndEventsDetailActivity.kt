/*
 * Shows the detail screen for one tracked position on a route: address, driver, ignition state,
 * speed, time and reference point, with a HERE map below. Positions arrive as JSON intent extras.
 * populateMap then draws each position as a marker, adds a start marker, an end marker and the
 * route polyline, and places the selected position on top. Tapping a marker in the expanded map
 * selects that position through the hash stored on it, refreshes the views and pins an overlay
 * card. Pans, pinches and double taps schedule a reference-point request for the visible area, and
 * the reply is filtered by zoom before markers are drawn. A vertical swipe or a tap switches the
 * layout between two ConstraintSets and locks or unlocks the map.
 */
package br.com.talvatro.mobile.ui.activity.routesandevents

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.transition.TransitionManager
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.databinding.ActivityRoutesAndEventsDetailBinding
import br.com.talvatro.mobile.extension.*
import br.com.talvatro.mobile.model.ModelLocation
import br.com.talvatro.mobile.model.ModelPointReference
import br.com.talvatro.mobile.model.ModelPositionRoute
import br.com.talvatro.mobile.model.ModelRouteAndEvents
import br.com.talvatro.mobile.network.applicationQueueRequest
import br.com.talvatro.mobile.network.parameter.ParamPointReferenceFromCoordinate
import br.com.talvatro.mobile.network.parameter.ParamPointReferenceList
import br.com.talvatro.mobile.network.request.RequestGETPointReferenceFromCoordinate
import br.com.talvatro.mobile.network.request.RequestGETPointReferenceMap
import br.com.talvatro.mobile.storage.MapStorage
import br.com.talvatro.mobile.storage.PointReferenceStorage
import br.com.talvatro.mobile.storage.PositionHistoryStorage
import br.com.talvatro.mobile.storage.TokenStorage
import br.com.talvatro.mobile.ui.activity.pointreference.CreatePointReferenceActivity
import br.com.talvatro.mobile.ui.component.SelectorMap
import br.com.talvatro.mobile.ui.dialog.DialogMapSelectLayer
import br.com.talvatro.mobile.util.MapOutUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.here.sdk.core.Anchor2D
import com.here.sdk.core.Color
import com.here.sdk.core.GeoBox
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.GeoPolyline
import com.here.sdk.core.Point2D
import com.here.sdk.gestures.DoubleTapListener
import com.here.sdk.gestures.PanListener
import com.here.sdk.gestures.PinchRotateListener
import com.here.sdk.gestures.TapListener
import com.here.sdk.mapview.MapCamera
import com.here.sdk.mapview.MapImageFactory
import com.here.sdk.mapview.MapMarker
import com.here.sdk.mapview.MapPolyline
import com.here.sdk.mapview.MapScheme
import com.here.sdk.mapview.MapView
import com.here.sdk.mapview.VisibilityState
import kotlin.random.Random

/**
 * Relies on onCreate's fixed call order: the intent is parsed before any method reads
 * modelPositionRoute, and token scopes are loaded before executeRequestPointReference checks them.
 * Map work waits for the map's ready callback.
 */
class RoutesAndEventsDetailActivity : AppCompatActivity() {
    private lateinit var binding: ActivityRoutesAndEventsDetailBinding

    private var mapView: MapView? = null
    private var tokenStorage: TokenStorage? = null
    private var pointReferenceStorage: PointReferenceStorage? = null
    private var routesAndEventsSelectorLayout: SelectorMap? = null
    private var routesAndEventsSelectorView: View? = null

    private var modelPositionRoute: ModelPositionRoute? = null
    private var positionAfter: ModelPositionRoute? = null
    private var positionBefore: ModelPositionRoute? = null
    private var currentMarker: MapMarker? = null
    private var intentIsPosition = false
    private var markerStart: MapMarker? = null
    private var markerEnd: MapMarker? = null
    /**
     * True while the expanded layout is applied. Only verifyClick flips it, and the swipe handler
     * and pickMapMarker read it.
     */
    var expand: Boolean = false
    /**
     * Holds only the most recently added polyline, so removeMapObjects can remove only that one.
     */
    private var currentPolilyne: com.here.sdk.mapview.MapPolyline? = null
    /**
     * Tracks whether the external-map selector is open, so the open-out button toggles it.
     */
    private var openSelectorMapp = false
    /**
     * Set when the zoom is 5 or lower. onResponseListPointReference then builds no markers.
     */
    private var statusNewPoints: Boolean = false
    /**
     * Non-null only while an overlay card is pinned. hideMapOverlay uses it to skip the unpin loop
     * when nothing is shown.
     */
    private var mapOverlayVisible: View? = null
    private var currentPointReference: ModelPointReference? = null
    private var routeAndEvents: ModelRouteAndEvents? = null

    private val listCoordinate = mutableListOf<GeoCoordinates>()
    private val markersPosition = mutableListOf<MapMarker>()
    /**
     * Positions to draw, from the intent list and from the route. Each item's hash links it to its
     * marker.
     */
    private val listPosition = mutableListOf<ModelPositionRoute>()
    /**
     * Holds one marker per reference point, in the same order as the list passed to
     * onResponseListPointReference, so a single index selects both.
     */
    private val listMarkerPointReference = mutableListOf<MapMarker>()
    /**
     * The subset of reference-point markers currently on the map. It is removed before each new
     * batch is added.
     */
    private val listMarkerPointFiltered = mutableListOf<MapMarker>()
    private val pointReferenceListFiltered = mutableListOf<ModelPointReference>()
    /**
     * Scope codes from TokenStorage. Reference points are requested only when this holds 10.
     */
    private val listAction = mutableListOf<Int>()

    /**
     * startConstraintSet is the collapsed layout cloned from the inflated root, and
     * endConstraintSet is the expanded layout from the second layout file.
     */
    private val startConstraintSet = ConstraintSet()
    private val endConstraintSet = ConstraintSet()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRoutesAndEventsDetailBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setStatusBarTransparent()
        // Must run before changeSizeMap(true), because the collapsed set is cloned from the root
        // as first inflated, before anything is applied.
        setupChangeSizeMap()
        // The screen starts expanded. The map-ready callback switches it to collapsed with
        // changeSizeMap(false).
        changeSizeMap(true)
        setupIntent()
        getTokenStorage()
        // Needs modelPositionRoute, so it runs after setupIntent. With no position extra, nothing
        // is requested.
        verifyPositionForRequestPointReference()
        getPointReferenceStorage()
        populateViews()
        setupButtonBack()
        setupButtonOpenOut()
        // Placed after populateViews, so the text fields are filled before the map finishes
        // loading.
        setupStartMap(savedInstanceState)
        setupButtonCreateOrEditPointReference()
        setupEventSwipe()
    }

    private fun setupStartMap(savedInstanceState: Bundle?) {
        mapView = findViewById(R.id.routesEventsDetailMap)
        mapView?.onCreate(savedInstanceState)

        // Null when no position extra was given, in which case initMap receives no center.
        val geoCoordinates = modelPositionRoute?.let {
            GeoCoordinates(
                it.latitude,
                it.longitude
            )
        }

        mapView?.initMap(mapView!!, null, geoCoordinates, 300.0)

        // Everything that touches the scene, gestures or camera is deferred to this callback, so
        // the map is loaded before markers and layers are changed.
        mapView?.setOnReadyListener {
            mapView?.onResume()
            verifyTrafficSelected()
            lockMap()
            setupButtonCenterMap()
            setupMapLayerClick()
            getGestureListener()
            populateMap()
            // Collapses the layout once the map is drawn and restores the default locked,
            // collapsed state.
            changeSizeMap(false)
        }
    }

    private fun getPointReferenceStorage() {
        this.pointReferenceStorage = PointReferenceStorage(this)
    }

    override fun onResume() {
        mapView?.onResume()
        sendTrackerScreenNameAnalytics("Detalhe da Rota e Eventos")
        super.onResume()
    }

    private fun setupIntent() {
        intent?.let {
            if (it.hasExtra(PARAM_POSITION_ROUTE)) {
                // Each extra is a JSON string rather than a Parcelable. A missing or null extra
                // leaves the field unchanged.
                val parceable = it.getStringExtra(PARAM_POSITION_ROUTE)
                if (parceable != null) {
                    modelPositionRoute = Gson().fromJson(parceable, ModelPositionRoute::class.java)
                }
            }
            if (it.hasExtra(PARAM_ROUTE)) {
                val parceable = it.getStringExtra(PARAM_ROUTE)
                if (parceable != null) {
                    routeAndEvents = Gson().fromJson(parceable, ModelRouteAndEvents::class.java)
                }
            }
            if (it.hasExtra(PARAM_LIST_POSITION_ROUTE)) {
                val list = it.getStringExtra(PARAM_LIST_POSITION_ROUTE)
                if (list != null) {
                    // A TypeToken gives Gson the generic element type, so the list holds
                    // ModelPositionRoute items. Receiving this list is what enables the history
                    // polyline in addMapPolilyne.
                    listPosition.addAll(Gson().fromJson(list, object :
                        TypeToken<List<ModelPositionRoute>>() {}.type))
                    intentIsPosition = true
                }
            }
        }
    }

    private fun setupEventSwipe() {
        // Returns true for every event, so the root consumes all touches it receives. Only the
        // down and up positions matter.
        binding.routesEventsDetailRoot.setOnTouchListener(object : View.OnTouchListener {
            private var startY = 0F

            override fun onTouch(view: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> startY = event.y
                    MotionEvent.ACTION_UP -> {
                        // Deslizar para baixo expande o mapa, para cima recolhe
                        val deltaY = event.y - startY
                        // Example: down at y=100 and up at y=180 gives deltaY=80. If collapsed,
                        // that expands. An upward swipe with a negative delta collapses only when
                        // expanded. A zero delta does nothing.
                        if ((deltaY > 0 && !expand) || (deltaY < 0 && expand)) {
                            verifyClick()
                        }
                    }
                }
                return true
            }
        })
    }

    /**
     * Toggles between layouts and keeps the map lock in step. Collapsing also unpins the overlay
     * card, so no card stays over the smaller map.
     */
    fun verifyClick() {
        expand = !expand
        changeSizeMap(expand)
        if (expand) {
            unlockMap()
        } else {
            hideMapOverlay()
            lockMap()
        }
        // Always clears the spinner, so switching layout also removes a loading state left by a
        // pending request.
        hideLoading()
    }

    /**
     * The spinner shown here is cleared only by a later hideLoading call. Nothing happens without
     * a selected position.
     */
    private fun executeRequestPointReferenceFromCoordinate() {
        modelPositionRoute?.let {
            showLoading()
            applicationQueueRequest?.addRequest(
                RequestGETPointReferenceFromCoordinate(
                    ParamPointReferenceFromCoordinate(
                        it.latitude,
                        it.longitude
                    )
                ).request
            )
        }
    }

    private fun getTokenStorage() {
        tokenStorage = TokenStorage(this)
        // Scopes are copied once at creation. A null or empty result leaves listAction empty,
        // which disables reference-point requests.
        val stringScopes = tokenStorage?.getStringScopes()
        if (!stringScopes.isNullOrEmpty()) {
            listAction.addAll(stringScopes)
        }
    }

    private fun verifyPositionForRequestPointReference() {
        modelPositionRoute?.let {
            // Only positions without a linked reference point trigger the coordinate lookup.
            if (it.idPointReference == null) {
                executeRequestPointReferenceFromCoordinate()
            }
        }
    }

    /**
     * Links the result to the selected position only when its id is positive. An id of null, 0 or
     * below clears both the id and the description, so populateViews shows the unknown-point text
     * and the create button.
     */
    fun onResponsePointReference(pointReference: ModelPointReference) {
        this.currentPointReference = pointReference
        modelPositionRoute?.idPointReference =
            if (pointReference.id != null && pointReference.id!! > 0) pointReference.id else null
        modelPositionRoute?.pointReference =
            if (pointReference.id != null && pointReference.id!! > 0) pointReference.description else null

        // populateViews writes to views, so it is posted to the UI thread in case this is called
        // from elsewhere.
        runOnUiThread {
            populateViews()
        }
    }

    private fun setupButtonOpenOut() {
        // The listeners are reassigned on every click. The selector layout reference is also
        // stored here, so the hide and open animations have a target only after the first click.
        binding.routesEventsDetailOpenOut.setOnClickListener {
            val viewSelectorMap = binding.routesAndEventsViewSelectorMap
            viewSelectorMap.setOnClickListener {
                setupHideSelectorMap()
            }
            routesAndEventsSelectorView = viewSelectorMap

            val layoutSelectorMap = binding.routesAndEventsLayoutSelectorMap
            layoutSelectorMap.setOnClickOpenGoogleMaps { openGoogleMaps() }
            layoutSelectorMap.setOnCLickOpenStreetView { openStreetView() }
            layoutSelectorMap.setOnClickOpenWaze { openWaze() }
            layoutSelectorMap.setOnClickOpenHereWeGo { openHereWeGo() }

            routesAndEventsSelectorLayout = layoutSelectorMap
            // Toggles the selector. The backdrop view, tapped while open, also closes it.
            if (openSelectorMapp) {
                setupHideSelectorMap()
            } else {
                setupOpenSelectorMap()
            }
        }
    }

    private fun setupHideSelectorMap() {
        openSelectorMapp = false
        val view = binding.routesAndEventsViewSelectorMap
        view.visibility = View.GONE
        // Slides the layout down by the selector-height dimension, out of view, over 300 ms. The
        // open animation returns it to a translation of 0.
        val height = resources.getDimension(R.dimen.heightLayoutSelectorImage)
        routesAndEventsSelectorLayout?.animate()
            ?.translationX(0F)
            ?.translationY(height)
            ?.setDuration(300)
    }

    private fun setupOpenSelectorMap() {
        openSelectorMapp = true
        val view = binding.routesAndEventsViewSelectorMap
        view.visibility = View.VISIBLE
        routesAndEventsSelectorLayout?.animate()?.translationX(0F)?.translationY(0F)
            ?.setDuration(300)
    }

    /**
     * Each open method passes the selected coordinates to MapOutUtil and then always closes the
     * selector, even when no position is set.
     */
    internal fun openGoogleMaps() {
        modelPositionRoute?.let {
            MapOutUtil.openInMapOut(this, it.latitude, it.longitude)
        }
        setupHideSelectorMap()
    }

    internal fun openStreetView() {
        modelPositionRoute?.let {
            MapOutUtil.openInMapStreetView(this, it.latitude, it.longitude)
        }
        setupHideSelectorMap()
    }

    internal fun openWaze() {
        modelPositionRoute?.let {
            MapOutUtil.openInMapWaze(this, it.latitude, it.longitude)
        }
        setupHideSelectorMap()
    }

    internal fun openHereWeGo() {
        modelPositionRoute?.let {
            MapOutUtil.openHereWeGo(this, it.latitude, it.longitude)
        }
        setupHideSelectorMap()
    }

    /**
     * Rebuilds every text field from modelPositionRoute. It runs on every layout change and
     * position change, and does nothing when no position is set.
     */
    private fun populateViews() {
        modelPositionRoute?.let {
            binding.routesEventsDetailCity.text = it.city
            binding.routesEventsDetailAddress.text = it.address ?: getString(R.string.semEndereco)

            val alert = it.alert
            // The alert view is shown with the position's alert, and hidden when it has none.
            if (alert != null) {
                with(binding.routesEventsDetailAlert) {
                    visibility = View.VISIBLE
                    text = alert
                }
            } else {
                binding.routesEventsDetailAlert.visibility = View.GONE
            }
            val driver = it.driver
            // A null, empty or "-" driver shows the default driver string.
            if (driver.isNullOrEmpty() || driver.equals("-")) {
                binding.routesEventDetailDriver.text = getString(R.string.motoristaPadrao)
            } else {
                binding.routesEventDetailDriver.text = it.driver
            }

            val ignitionState = it.ignition

            // Ignition true with speed above 0 is shown as moving. True with speed 0 is shown as
            // stopped with ignition on. Null or false is shown as off, whatever the speed.
            if (ignitionState != null && ignitionState) {
                if (it.speed > 0) {
                    binding.routesEventDetailLabelIgnition.text = getString(R.string.trackedStatusInMoviment)
                    binding.routesEventDetailImageIgnition.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.ic_em_movimento
                        )
                    )
                    binding.routesEventsDetailStateIgnition.setBackgroundResource(R.drawable.background_indicator_state_on_movement)
                } else {
                    binding.routesEventDetailLabelIgnition.text = getString(R.string.trackedStatusParadoLigado)
                    binding.routesEventDetailImageIgnition.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.ic_ligado_e_parado
                        )
                    )
                    binding.routesEventsDetailStateIgnition.setBackgroundResource(R.drawable.background_indicator_state_on_stoped)
                }
            } else {
                binding.routesEventDetailLabelIgnition.text = getString(R.string.trackedStatusDesligado)
                binding.routesEventDetailImageIgnition.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_desligado
                    )
                )
                binding.routesEventsDetailStateIgnition.setBackgroundResource(R.drawable.background_indicator_state_off)
            }

            // A speed of 42 is shown as "42 Km/h".
            binding.routesEventsDetailSpeed.text = "${it.speed} Km/h"
            val timestamp = it.timestamp

            // The title is left unchanged when the position has no timestamp.
            timestamp?.let { time ->
                binding.routesEventsDetailTitle.text = time.formatTimestampForDateTitle(this)
            }

            // Having a linked id switches the button to edit and removes its icon. Without one, it
            // shows the create text with the add icon on the left.
            if (it.idPointReference != null) {
                binding.routesEventsDetailPointReferenceDescription.text = it.pointReference
                binding.routesEventsDetailButtonCreateEditPointReference.apply {
                    text = getString(R.string.editarPontoReferencia)
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
            } else {
                binding.routesEventsDetailPointReferenceDescription.text = getString(R.string.pontoDesconhecido)
                binding.routesEventsDetailButtonCreateEditPointReference.apply {
                    text = getString(R.string.criarPontoReferencia)
                    setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_add_point_reference,
                        0,
                        0,
                        0
                    )
                }
            }
        }
    }

    private fun setupButtonCenterMap() {
        binding.routesEventsDetailBoundMap.setOnClickListener {
            centerMap()
        }
    }

    /**
     * Animates the camera to the selected position at distance 300. A tap does nothing when there
     * is no map or no position.
     */
    private fun centerMap() {
        runOnUiThread {
            mapView?.let { map ->
                modelPositionRoute?.let {
                    map.camera.flyTo(
                        GeoCoordinates(
                            it.latitude,
                            it.longitude
                        ), 300.0, MapCamera.FlyToOptions()
                    )
                }
            }
        }
    }

    private fun setupMapLayerClick() {
        binding.routesEventsDetailLayerSelect.setOnClickListener {
            mapView?.let {
                val dialog = DialogMapSelectLayer(this)
                dialog.setOnClickLayer { layer ->
                    changeLayer(layer)
                }
                dialog.setOnClickDetail { detail ->
                    changeDetail(detail)
                }
                dialog.show()
            }
            // Runs right after the dialog opens, before any choice is made. A traffic choice
            // re-applies the preference itself through changeDetail.
            verifyTrafficSelected()
        }
    }

    private fun verifyTrafficSelected() {
        // Reads the stored traffic flag each time, so the layers always follow the saved
        // preference.
        val isSelected = MapStorage(this).getPreferenceMap().isDisplayTrafficMap
        if (isSelected) {
            enableInfoMap()
        } else {
            disableInfoMap()
        }
    }

    internal fun changeLayer(layer: Int) {
        mapView?.let {
            // Codes 1 and 2 pick the normal and hybrid day schemes. Any other code is ignored.
            when (layer) {
                1 -> setLayerNormalDay()
                2 -> setLayerHybridDay()
                else -> {}
            }
        }
    }

    internal fun changeDetail(detail: Int) {
        // Only code 3 has an effect: it changes the traffic preference.
        when (detail) {
            3 -> setDetailTrafficDay()
            else -> {}
        }
    }

    private fun setLayerNormalDay() {
        mapView?.let {
            // Loading a scheme is asynchronous. The callback resumes the map whether or not an
            // error was returned.
            it.mapScene.loadScene(
                MapScheme.NORMAL_DAY
            ) { mapError ->
                mapView?.onResume()
            }
            // The scheme is saved before the markers are redrawn, because
            // createBitmapPointReference picks the marker layout from the saved scheme.
            MapStorage(this).updateLayerSelected(MapScheme.NORMAL_DAY)
            callUpdatePointReference()
        }
    }

    private fun setLayerHybridDay() {
        mapView?.let {
            it.mapScene.loadScene(
                MapScheme.HYBRID_DAY
            ) { mapError ->
                mapView?.onResume()
            }
            MapStorage(this).updateLayerSelected(MapScheme.HYBRID_DAY)
            callUpdatePointReference()
        }
    }

    /**
     * Redraws reference points from storage without a new network call. That stored list holds
     * only the points last shown, so this draws the filtered set again.
     */
    private fun callUpdatePointReference() {
        pointReferenceStorage?.let {
            onResponseListPointReference(it.getList().toMutableList())
        }
    }

    private fun setDetailTrafficDay() {
        // The stored traffic flag is changed first and then re-read, so the visible layers match
        // the new value.
        MapStorage(this).updateDetailTransito()
        verifyTrafficSelected()
    }

    private fun enableInfoMap() {
        mapView?.let {
            // Both the incident layer and the flow layer are switched together, so traffic appears
            // or disappears as one setting.
            it.mapScene.setLayerVisibility(
                "heresdk_layer_traffic_incidents",
                VisibilityState.VISIBLE
            )
            it.mapScene.setLayerVisibility(
                "heresdk_layer_traffic_flow",
                VisibilityState.VISIBLE
            )
        }
    }

    private fun disableInfoMap() {
        mapView?.let {
            it.mapScene.setLayerVisibility(
                "heresdk_layer_traffic_incidents",
                VisibilityState.HIDDEN
            )
            it.mapScene.setLayerVisibility(
                "heresdk_layer_traffic_flow",
                VisibilityState.HIDDEN
            )
        }
    }

    /**
     * Clears the previous drawing and redraws from listPosition and the route. It returns early
     * without a map.
     */
    private fun populateMap() {
        mapView?.let { map ->
            listCoordinate.clear()
            removeMapObjects()
            // Position history is passed to every marker builder, so each marker is built with the
            // same ordered history.
            val historicUpdates = PositionHistoryStorage(this).order()

            // Monta Polilinha com a rota
            routeAndEvents?.let { route ->
                val polyline = route.toPolylineRoute(this)
                currentPolilyne = polyline
                polyline?.let { map.mapScene.addMapPolyline(it) }

                // Monta lista de Coordenadas
                route.getListGeoCoordinateRoute()
                route.positionRoute?.let { listPosition.addAll(it) }
            }

            if (listPosition.size > 0) {
                for (index in listPosition.indices) {
                    val item = listPosition[index]

                    // Each marker gets its neighbours. The first position has no previous one and
                    // the last has no next one. With three positions, index 1 gets indices 0 and
                    // 2.
                    positionBefore = if (index > 0) {
                        listPosition[index - 1]
                    } else {
                        null
                    }

                    positionAfter = if (index + 1 < listPosition.size) {
                        listPosition[index + 1]
                    } else {
                        null
                    }

                    val marker = item.toMarkerEventSelected(
                        this,
                        layoutInflater,
                        historicUpdates,
                        positionBefore,
                        positionAfter
                    )

                    // Storing the marker's hashCode on the item is what lets getPositionClicked
                    // find this position from a picked marker.
                    item.hash = marker.hashCode()

                    markersPosition.add(marker)
                    listCoordinate.add(GeoCoordinates(item.latitude, item.longitude))
                }

                // Mostra histórico se recebido via intent
                addMapPolilyne(listCoordinate)
                addMapMarkers(listCoordinate)
            }

            // Added last, so the selected marker is drawn after the others.
            modelPositionRoute?.let {
                addMarkerPosition(it)
            }
        }
    }

    /**
     * The caller calls this only when listPosition is non-empty, so first() and last() cannot
     * throw. With one position, start and end share a coordinate.
     */
    private fun addMapMarkers(listCoordinate: MutableList<GeoCoordinates>) {
        val start: ModelPositionRoute = listPosition.first()
        val end: ModelPositionRoute = listPosition.last()

        markerStart = ModelLocation(start.latitude, start.longitude).toMarkerEventStart(
            this,
            layoutInflater,
            true
        )

        markerEnd = ModelLocation(end.latitude, end.longitude).toMarkerEventStart(
            this,
            layoutInflater,
            false
        )

        for (item in markersPosition) {
            mapView?.mapScene?.addMapMarker(item)
        }

        markerStart?.let {
            mapView?.mapScene?.addMapMarker(it)
        }

        markerEnd?.let { mapView?.mapScene?.addMapMarker(it) }

        // Fits the camera to every position coordinate, so the whole history is in view.
        mapView?.bound(listCoordinate, 0.0)
    }

    private fun addMapPolilyne(listCoordinate: MutableList<GeoCoordinates>) {
        // A line needs at least two points, and is drawn only when the positions came from the
        // intent list.
        if (listCoordinate.size > 1 && intentIsPosition) {
            val geoPolyline = GeoPolyline(listCoordinate)

            val mapPolyline = com.here.sdk.mapview.MapPolyline(
                geoPolyline,
                10.0,
                Color.valueOf(0F, 0.57F, 114.0F, 238F)
            )

            currentPolilyne = mapPolyline
            mapView?.mapScene?.addMapPolyline(mapPolyline)

            val mapPolyline2 = com.here.sdk.mapview.MapPolyline(
                geoPolyline,
                10.0,
                Color.valueOf(0F, 0.57F, 114.0F, 238F)
            )

            mapView?.mapScene?.addMapPolyline(mapPolyline2)
        }
    }

    /**
     * Removes the objects tracked in the fields. The markersPosition list itself is not cleared
     * here.
     */
    private fun removeMapObjects() {
        currentPolilyne?.let { mapView?.mapScene?.removeMapPolyline(it) }
        markerStart?.let { mapView?.mapScene?.removeMapMarker(it) }
        markerEnd?.let { mapView?.mapScene?.removeMapMarker(it) }
        for (item in markersPosition) {
            mapView?.mapScene?.removeMapMarker(item)
        }
    }

    /**
     * Keeps a single selected-position marker: the previous one is removed before the replacement
     * is built and added.
     */
    private fun addMarkerPosition(position: ModelPositionRoute) {
        val historicUpdates = PositionHistoryStorage(this)
            .order()
        val map = mapView
        if (map != null) {
            if (currentMarker != null) {
                val marker = currentMarker
                if (marker != null) map.mapScene.removeMapMarker(marker)
            }
            // Built with no neighbours and a final true flag, unlike the per-position markers in
            // populateMap.
            val markerSelected = position.toMarkerEventSelected(
                this,
                layoutInflater,
                historicUpdates,
                null,
                null,
                true
            )

            if (markerSelected != null) {
                currentMarker = markerSelected
            }

            currentMarker?.let { map.mapScene.addMapMarker(it) }
        }
    }

    /**
     * Takes the hashCode of a picked marker and finds the position whose stored hash matches. A
     * hash matching no position, such as a start, end or reference-point marker, changes nothing.
     */
    fun getPositionClicked(hashItemClicked: Int) {
        var position: ModelPositionRoute? = null

        for (item in listPosition) {
            if (item.hash == hashItemClicked) {
                position = item
                break
            }
        }

        position?.let { selected ->
            this.modelPositionRoute = selected

            // On the UI thread: the old card is removed, the selected marker and views are
            // refreshed, the reference point is looked up if unlinked, and the new card is pinned.
            runOnUiThread {
                hideMapOverlay()
                addMarkerPosition(selected)
                populateViews()
                verifyPositionForRequestPointReference()
                showMapOverlay()
            }
        }
    }

    private fun showMapOverlay() {
        mapView?.let { map ->
            modelPositionRoute?.let { item ->
                mapOverlayVisible =
                    item.toViewMapOverlay(this, layoutInflater, false) { verifyClick() }
                centerMap(GeoCoordinates(item.latitude, item.longitude))

                val mapPinView = mapView?.pinView(
                    mapOverlayVisible!!,
                    GeoCoordinates(item.latitude, item.longitude)
                )

                if (mapPinView != null) {
                    // Horizontally centred. A y of 1.05 places the card's anchor slightly below
                    // its bottom edge, so the card sits just above the coordinate.
                    mapPinView.anchorPoint = Anchor2D(0.5, 1.05)
                }
            }
        }
    }

    private fun hideMapOverlay() {
        val map = mapView
        if (map != null && mapOverlayVisible != null) {
            // Unpins every view pin on the map, not only the card recorded in mapOverlayVisible.
            for (mapPinView in mapView!!.viewPins) {
                mapPinView.unpin()
            }
            mapOverlayVisible = null
        }
    }

    private fun setupButtonBack() {
        binding.routesEventsDetailArrowBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun showLoading() {
        runOnUiThread {
            binding.routesEventsDetailLoading.visibility = View.VISIBLE
        }
    }

    fun hideLoading() {
        runOnUiThread {
            binding.routesEventsDetailLoading.visibility = View.GONE
        }
    }

    private fun setupChangeSizeMap() {
        // Clones the root as currently laid out, the collapsed layout, and clones the expanded
        // layout from its own layout file.
        startConstraintSet.clone(binding.routesEventsDetailRoot)
        endConstraintSet.clone(
            this,
            R.layout.activity_routes_and_events_detail_second
        )
    }

    private fun changeSizeMap(expand: Boolean) {
        runOnUiThread {
            // Must run before applyTo, so the constraint change is animated instead of applied at
            // once.
            TransitionManager.beginDelayedTransition(binding.routesEventsDetailRoot)

            if (expand) {
                endConstraintSet.applyTo(binding.routesEventsDetailRoot)
            } else {
                startConstraintSet.applyTo(binding.routesEventsDetailRoot)
            }

            populateViews()
        }
    }

    /**
     * Moves the camera at once, without animation, at the same distance as the animated centerMap.
     */
    private fun centerMap(geoCoordinates: GeoCoordinates) {
        mapView?.let {
            it.camera.lookAt(geoCoordinates, 300.0)
        }
    }

    private fun setBound(geoBoundingBox: GeoBox) {
        mapView?.let { map ->
            map.bound(geoBoundingBox, 0.0)
        }
    }

    private fun lockMap() {
        mapView?.lock()
    }

    private fun unlockMap() {
        mapView?.unlock()
    }

    /**
     * Sends the loaded reference point as JSON. The request code differs from the create screen's,
     * but onActivityResult treats both alike.
     */
    private fun openEditPointReference() {
        val intent = Intent(this, CreatePointReferenceActivity::class.java)
        intent.apply {
            putExtra(
                "paramPointReference",
                Gson().toJson(currentPointReference)
            )
        }
        startActivityForResult(
            intent,
            23
        )
    }

    private fun openCreatePointReference(position: ModelPositionRoute) {
        val intent = Intent(this, CreatePointReferenceActivity::class.java)
        intent.apply {
            // Sends the selected position as JSON under the "position" key.
            putExtra("position", Gson().toJson(position))
        }
        startActivityForResult(
            intent,
            123
        )
    }

    private fun setupButtonCreateOrEditPointReference() {
        binding.routesEventsDetailButtonCreateEditPointReference.setOnClickListener {
            modelPositionRoute?.let {
                if (it.idPointReference != null) {
                    // A position with an id but no loaded reference point for that id opens the
                    // create screen instead of the edit screen.
                    if (currentPointReference == null || currentPointReference?.id != it.idPointReference) {
                        openCreatePointReference(it)
                    } else {
                        openEditPointReference()
                    }
                } else {
                    openCreatePointReference(it)
                }
            }
        }
    }

    /**
     * Requests only with scope 10 and a map. Above zoom 5, it asks for points between the camera
     * target and the northeast corner of the visible box. At zoom 5 or lower, it sets
     * statusNewPoints and passes an empty list, which clears the shown markers.
     */
    private fun executeRequestPointReference() {
        val permission = listAction.contains(10)
        val map = mapView
        if (permission && map != null) {
            val zoom = map.camera.state.zoomLevel

            if (zoom > 5.0) {
                // Cleared before requesting, so the next reply is turned into markers again.
                statusNewPoints = false
                val boundingBox = map.camera.boundingBox
                boundingBox?.let { bound ->
                    val northEast = bound.northEastCorner
                    northEast?.let { neCorner ->
                        val latitudeInit = map.camera.state.targetCoordinates.latitude
                        val longitudeInit = map.camera.state.targetCoordinates.longitude
                        val latitudeEnd = neCorner.latitude
                        val longitudeEnd = neCorner.longitude

                        val param = ParamPointReferenceList(
                            latitudeInit,
                            longitudeInit,
                            latitudeEnd,
                            longitudeEnd
                        )

                        val request = RequestGETPointReferenceMap(param)
                        applicationQueueRequest?.addRequest(request.request)
                    }
                }
            } else {
                statusNewPoints = true
                onResponseListPointReference(mutableListOf())
            }
        }
    }

    /**
     * Rebuilds reference-point markers from a full list, keeps a subset sized by zoom, draws them,
     * and saves that subset as the stored list. The stored list is deleted first, so an empty
     * result leaves storage empty.
     */
    fun onResponseListPointReference(listPointReference: MutableList<ModelPointReference>) {
        val map = mapView

        if (map != null) {
            listMarkerPointReference.clear()
            pointReferenceListFiltered.clear()
            pointReferenceStorage?.deleteList()

            for (item in listPointReference) {
                // When statusNewPoints is set, this returns at the first item, before any marker
                // is drawn. It is set only together with an empty list, so that loop has no items.
                if (statusNewPoints) {
                    return
                }

                val coordinates = GeoCoordinates(item.latitude, item.longitude)
                val image = MapImageFactory.fromBitmap(this.createBitmapPointReference(item))
                val marker = MapMarker(coordinates, image)

                listMarkerPointReference.add(marker)
            }

            for (item in listMarkerPointFiltered) {
                map.mapScene.removeMapMarker(item)
            }

            // The old subset is removed from the scene before the list is cleared. That is why the
            // else branch below finds nothing left to remove.
            listMarkerPointFiltered.clear()

            // Limita a quantidade de pontos exibidos conforme o zoom
            when {
                // Zoom above 5 and below 8 keeps at most 10 points, picked by random index. Each
                // index selects both the marker and its point, so the two lists stay paired. With
                // 10 points or fewer, all are kept.
                map.camera.state.zoomLevel > 5.0 && map.camera.state.zoomLevel < 8.0 -> {
                    if (listPointReference.size > 10) {
                        while ((listMarkerPointFiltered.size < 10)) {
                            val index: Int = Random.nextInt(listPointReference.size)

                            listMarkerPointFiltered.add(listMarkerPointReference[index])
                            pointReferenceListFiltered.add(listPointReference[index])
                        }
                    } else {
                        listMarkerPointFiltered.addAll(listMarkerPointReference)
                        pointReferenceListFiltered.addAll(listPointReference)
                    }
                }
                // From zoom 8 up to below 11, the limit is 15.
                map.camera.state.zoomLevel >= 8.0 && map.camera.state.zoomLevel < 11.0 -> {
                    if (listPointReference.size > 15) {
                        while ((listMarkerPointFiltered.size < 15)) {
                            val index: Int = Random.nextInt(listPointReference.size)

                            listMarkerPointFiltered.add(listMarkerPointReference[index])
                            pointReferenceListFiltered.add(listPointReference[index])
                        }
                    } else {
                        listMarkerPointFiltered.addAll(listMarkerPointReference)
                        pointReferenceListFiltered.addAll(listPointReference)
                    }
                }
                // From zoom 11 up to below 15, the limit is 20. At 15 and above, every point is
                // shown.
                map.camera.state.zoomLevel >= 11.0 && map.camera.state.zoomLevel < 15.0 -> {
                    if (listPointReference.size > 20) {
                        while ((listMarkerPointFiltered.size < 20)) {
                            val index: Int = Random.nextInt(listPointReference.size)
                            listMarkerPointFiltered.add(listMarkerPointReference[index])
                            pointReferenceListFiltered.add(listPointReference[index])
                        }
                    } else {
                        listMarkerPointFiltered.addAll(listMarkerPointReference)
                        pointReferenceListFiltered.addAll(listPointReference)
                    }
                }
                map.camera.state.zoomLevel >= 15.0 -> {
                    listMarkerPointFiltered.addAll(listMarkerPointReference)
                    pointReferenceListFiltered.addAll(listPointReference)
                }
                else -> {
                    for (item in listMarkerPointFiltered) {
                        map.mapScene.removeMapMarker(item)
                    }
                    pointReferenceListFiltered.clear()
                    listMarkerPointFiltered.clear()
                    return
                }
            }

            for (item in listMarkerPointFiltered) {
                map.mapScene.addMapMarker(item)
            }

            // The selected marker is re-added after the reference markers, so it is drawn after
            // them.
            runOnUiThread {
                modelPositionRoute?.let {
                    addMarkerPosition(it)
                }
            }

            if (pointReferenceListFiltered.isNotEmpty()) {
                pointReferenceStorage?.let {
                    it.saveList(pointReferenceListFiltered)
                }
            }
        }
    }

    /**
     * Renders the marker layout into a bitmap. The description goes into both title views, and the
     * layer saved in MapStorage decides which variant is visible. INVISIBLE keeps the hidden
     * variant's space in the layout.
     */
    private fun createBitmapPointReference(item: ModelPointReference): Bitmap {
        return View.inflate(this, R.layout.map_marker_point_reference, null).apply {
            findViewById<TextView>(R.id.mapMarkerLayoutPointReferenceTitle)!!.text =
                item.description
            findViewById<TextView>(R.id.mapMarkerLayoutPointReferenceTitleTwo)!!.text =
                item.description

            val mapStorage = MapStorage(this@RoutesAndEventsDetailActivity)
            if (mapStorage.getPreferenceMap().layerSelected == MapScheme.HYBRID_DAY) {
                findViewById<ConstraintLayout>(R.id.mapMarkerLayoutPointReferenceOne)!!
                    .visibility = View.INVISIBLE
                findViewById<ConstraintLayout>(R.id.mapMarkerLayoutPointReferenceTwo)!!.visibility =
                    View.VISIBLE
            } else {
                findViewById<ConstraintLayout>(R.id.mapMarkerLayoutPointReferenceOne)!!.visibility =
                    View.VISIBLE
                findViewById<ConstraintLayout>(R.id.mapMarkerLayoutPointReferenceTwo)!!
                    .visibility = View.INVISIBLE
            }
        }.toBitmap()
    }

    private fun getGestureListener() {
        // The handler and runnable are created once here and captured by every listener, so each
        // gesture cancels the same pending call.
        val updatePointReference = Runnable {
            executeRequestPointReference()
        }

        val handler = Handler()

        if (mapView != null) {
            handler.removeCallbacks(updatePointReference)
            // One request is scheduled 2 seconds after the map is ready, so points load without
            // any gesture.
            handler.postDelayed(updatePointReference, 2000)

            // A tap closes the card, tries to pick a marker when the map is expanded, and then
            // toggles the layout through verifyClick.
            mapView!!.gestures.setTapListener(TapListener { point ->
                hideMapOverlay()
                pickMapMarker(point)
                verifyClick()
            })

            mapView!!.gestures.setPanListener(
                PanListener { panState, start, destination, velocity ->
                    handler.removeCallbacks(updatePointReference)
                    handler.postDelayed(updatePointReference, 2000)
                })

            mapView!!.gestures.setPinchRotateListener(
                PinchRotateListener { state, scaleFactor, rotation, velocity, angularVelocity ->
                    handler.removeCallbacks(updatePointReference)
                    handler.postDelayed(updatePointReference, 2000)
                })

            mapView!!.gestures.setDoubleTapListener(DoubleTapListener {
                handler.removeCallbacks(updatePointReference)
                handler.postDelayed(updatePointReference, 2000)
            })
        }
    }

    /**
     * Does nothing while collapsed. Otherwise it picks markers within 4 pixels of the touch and
     * passes the first hit's hashCode to getPositionClicked.
     */
    private fun pickMapMarker(touchPoint: Point2D) {
        if (!expand) {
            return
        }

        val map = mapView!!
        val radiusInPixel = 4.0

        map.pickMapItems(
            touchPoint,
            radiusInPixel
        ) { mapPickResult ->
            val mapMarkers = mapPickResult?.markers
            if (!mapMarkers.isNullOrEmpty()) {
                getPositionClicked(mapMarkers[0].hashCode())
            }
        }
    }

    override fun onStart() {
        super.onStart()
        setupListenerResponseRequest()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any OK result, from either request code, refetches the reference point for the selected
        // coordinate, so the views show the created or edited point.
        if (resultCode == Activity.RESULT_OK) {
            executeRequestPointReferenceFromCoordinate()
        }
    }

    private fun setupListenerResponseRequest() {
        // The listener is registered in onStart, so responses reach this screen while it is
        // visible.
        applicationQueueRequest?.setOnResponseListener(RequestResponseListener(this))
    }

    override fun onBackPressed() {
        // Pending requests are cancelled before leaving, so their replies do not reach this
        // closing screen.
        applicationQueueRequest?.cancelRequestImmediately()
        super.onBackPressed()
    }

    override fun onPause() {
        // The map view follows the activity lifecycle: it is resumed in onResume, paused here and
        // destroyed in onDestroy.
        mapView?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        mapView?.onDestroy()
        super.onDestroy()
    }

    companion object {
        /**
         * Intent extra keys. Each value is read as a JSON string by setupIntent.
         */
        const val PARAM_POSITION_ROUTE = "positionRoute"
        const val PARAM_ROUTE = "route"
        const val PARAM_LIST_POSITION_ROUTE = "listPositionRoute"
    }
}
