/*
 * Shows one tracked item on a HERE SDK map screen: its current marker, up to three past-event
 * markers joined by a polyline, and clustered point-reference markers for the visible area. The
 * tracked item arrives as JSON in the launching intent. Once the map is ready, setupTrackedMap
 * draws it, and gesture listeners ask for point references two seconds after the camera stops
 * moving. Replies arrive through the shared applicationQueueRequest listener set in onStart, and
 * live updates from applicationAutomaticUpdate replace tracked and redraw. Taps toggle one popup
 * at a time, tracked with show/hide flags, and the last-event and point-reference popups wait for
 * a reverse address search before they are pinned.
 */
package br.com.talvatro.mobile.ui.activity.map

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import br.com.talvatro.mobile.MyApplication
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.constant.EnumAlertType
import br.com.talvatro.mobile.databinding.ActivityMapBinding
import br.com.talvatro.mobile.extension.initMap
import br.com.talvatro.mobile.extension.sendTrackerScreenNameAnalytics
import br.com.talvatro.mobile.extension.setStatusBarTransparent
import br.com.talvatro.mobile.extension.showMessage
import br.com.talvatro.mobile.extension.showPopupPoint
import br.com.talvatro.mobile.extension.toMapMarker
import br.com.talvatro.mobile.extension.toMapMarkerPoint
import br.com.talvatro.mobile.extension.toMapOverlay
import br.com.talvatro.mobile.extension.toMarkerStateIgnition
import br.com.talvatro.mobile.extension.toResponseFailure
import br.com.talvatro.mobile.extension.toViewLastPosition
import br.com.talvatro.mobile.model.ModelLastPosition
import br.com.talvatro.mobile.model.ModelPointReference
import br.com.talvatro.mobile.model.ModelTracked
import br.com.talvatro.mobile.network.applicationQueueRequest
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamPointReferenceList
import br.com.talvatro.mobile.network.parameter.ParamTrackedDetail
import br.com.talvatro.mobile.network.request.RequestGETPointReferenceMap
import br.com.talvatro.mobile.network.request.RequestGETTrackedDetail
import br.com.talvatro.mobile.network.response.ResponseListPointReference
import br.com.talvatro.mobile.network.response.ResponseTrackedDetail
import br.com.talvatro.mobile.service.applicationAutomaticUpdate
import br.com.talvatro.mobile.storage.MapStorage
import br.com.talvatro.mobile.storage.PointReferenceStorage
import br.com.talvatro.mobile.storage.TokenStorage
import br.com.talvatro.mobile.ui.activity.pointreference.DetailPointReferenceActivity
import br.com.talvatro.mobile.ui.activity.tracked.DetailTrackedActivity
import br.com.talvatro.mobile.ui.component.SelectorMap
import br.com.talvatro.mobile.ui.dialog.DialogMapSelectLayer
import br.com.talvatro.mobile.util.MapOutUtil
import com.google.gson.Gson
import com.here.sdk.core.Anchor2D
import com.here.sdk.core.GeoBox
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.GeoOrientationUpdate
import com.here.sdk.core.GeoPolyline
import com.here.sdk.core.Point2D
import com.here.sdk.core.errors.InstantiationErrorException
import com.here.sdk.gestures.DoubleTapListener
import com.here.sdk.gestures.PanListener
import com.here.sdk.gestures.PinchRotateListener
import com.here.sdk.gestures.TapListener
import com.here.sdk.mapview.MapCamera
import com.here.sdk.mapview.MapImage
import com.here.sdk.mapview.MapImageFactory
import com.here.sdk.mapview.MapMarker
import com.here.sdk.mapview.MapMarkerCluster
import com.here.sdk.mapview.MapPolyline
import com.here.sdk.mapview.MapScheme
import com.here.sdk.mapview.MapView
import com.here.sdk.mapview.MapViewBase
import com.here.sdk.mapview.PickMapItemsResult
import com.here.sdk.mapview.VisibilityState
import com.here.sdk.search.SearchCallback
import com.here.sdk.search.SearchEngine
import com.here.sdk.search.SearchOptions
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MapActivity : AppCompatActivity() {

    /**
     * Set in startMap from the layout. Most map helpers check it for null first, so they do
     * nothing until it exists.
     */
    private var mapView: MapView? = null
    private lateinit var binding: ActivityMapBinding

    /**
     * The item being shown. It is parsed from the "tracked" extra, then replaced by each
     * TRACKED_DETAIL reply and each automatic update. While it is null nothing is drawn and the
     * toolbar title is left unset.
     */
    internal var tracked: ModelTracked? = null
    private var pointReference: ModelPointReference? = null
    private var searchEngine: SearchEngine? = null
    /**
     * Geometry built from the current and past-event coordinates, from which mapArrow is created.
     */
    private var geoPolilyne: GeoPolyline? = null
    private var mapActivityMapConstraintSelectorMap: SelectorMap? = null
    private var mapActivityMapImageViewSelectorMap: View? = null
    private var currentMapOverlay: View? = null
    private var popupLastPosition: View? = null
    private var popupPointReference: View? = null
    private var tokenStorage: TokenStorage? = null
    private var pointReferenceStorage: PointReferenceStorage? = null
    /**
     * Replaced on every populateMapWithPointReference call. The old cluster is removed from the
     * scene before the new one is added, so only one is present at a time.
     */
    private var mapCluster: MapMarkerCluster? = null
    private var mapClusterImage: MapImage? = null
    /**
     * Set by executeRequestPointReference when zoom is 5 or less. While it is true,
     * populateMapWithPointReference returns before adding any marker.
     */
    private var statusNewPoint: Boolean = false
    /**
     * Counts past events across every setupTrackedMap pass, including those beyond the third. The
     * polyline is drawn only once this is above 1. It is only ever incremented.
     */
    private var lastPolilyne = 0
    /**
     * The past event whose popup is pending. showPopupLastPosition reads it when the address
     * search returns.
     */
    private var lastPosition: ModelLastPosition? = null
    /**
     * Each popup kind has a flag that a tap on its marker flips; true means that popup was just
     * opened. The disable helpers reset them.
     */
    private var showAndHidePopupPointReference = false
    /**
     * Tells the shared addressSearchCallback whether to build the point-reference popup (true) or
     * the last-event popup (false).
     */
    private var isPointReference = false
    private var showAndHideLastPosition = false
    private var showAndHidePopupMarker = false
    /**
     * Marker for the tracked item's current position. It is removed and rebuilt on each
     * setupTrackedMap pass, so the scene holds just one.
     */
    private var currentMarkerVisible: MapMarker? = null
    /**
     * Set when the intent carries the extra at all, whatever its value. It is passed to the
     * tracked overlay builder.
     */
    private var hideMoreDetail = false
    /**
     * Whether the selector panel is open; openChooseMap reads it to decide between opening and
     * closing.
     */
    private var openLayoutSelectMaps = false
    /**
     * True from onCreate/onResume until onPause, onStop or onDestroy. The delayed coroutine in
     * setupUpdateTracked checks it before reconnecting.
     */
    private var viewIsActive = false
    /**
     * Polyline through the current and past positions. It is removed before each redraw so old
     * lines do not stack up.
     */
    private var mapArrow: MapPolyline? = null
    /**
     * Markers currently added to mapCluster; cleared each time the cluster is rebuilt.
     */
    private var listMarkerPointReference: ArrayList<MapMarker> = arrayListOf()

    /**
     * Past-event markers now on the scene, at most three. They are removed from the scene before
     * being rebuilt.
     */
    private var listLastEvents : ArrayList<MapMarker> = arrayListOf()

    //possible actions
    private var listActions = arrayListOf<Int>()

    /**
     * Order matters here. The binding must be inflated before any view access. setupParams must
     * run before setupToolbar (the title reads tracked) and before startMap (the first camera view
     * reads tracked). The loading view shown here stays until setupHideLoading runs, 2.5 s after
     * the map is ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMapBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setStatusBarTransparent()
        viewIsActive = true
        setupParams()
        getTokenStorage()
        getPointReferenceStorage()
        setupToolbar()
        startMap(savedInstanceState)
        setupMapLayerClick()
        setupMapCenterClick()
        showLoading()
        setupManualUpdate()
    }

    /**
     * Runs on every return to the screen. It resumes the map and re-arms the delayed reconnect and
     * update listener, which onStop's disconnect stopped.
     */
    override fun onResume() {
        viewIsActive = true
        sendTrackerScreenNameAnalytics("Mapa Rastreado Individual")
        mapView?.onResume()
        setupUpdateTracked()
        super.onResume()
    }

    /**
     * Picks the first camera view. When past events are displayed and present, it passes a list
     * with the current position plus up to three past positions, so the view can fit them.
     * Otherwise it passes a single point. Example: five past events give four coordinates, the
     * current one and the first three. With tracked null, both arguments are null.
     */
    private fun startMap(savedInstanceState: Bundle?) {

        val storage = MapStorage(this@MapActivity)
        val infoMap = storage.getPreferenceMap()

        mapView = findViewById(R.id.mapMap)
        mapView?.onCreate(savedInstanceState)

        var geoCoordinates: GeoCoordinates? = null
        var geoCoordinatesList: MutableList<GeoCoordinates>? = null

        tracked?.let {
            if(infoMap.isDisplayLastPosition && it.lastEvents != null && it.lastEvents!!.isNotEmpty()){
                geoCoordinatesList = arrayListOf()
                geoCoordinatesList!!.add(GeoCoordinates(it.latitude,it.longitude))
                for (lastPosition in it.lastEvents!!){
                    // Caps the list at four entries, matching the three past-event markers
                    // setupTrackedMap draws.
                    if(geoCoordinatesList!!.size < 4){
                        geoCoordinatesList!!.add(GeoCoordinates(lastPosition.latitude,lastPosition.longitude))
                    }
                }
            }else{
                geoCoordinates = GeoCoordinates(it.latitude, it.longitude)
            }
        }

        mapView!!.initMap(mapView!!,geoCoordinatesList,geoCoordinates,1000.0)

        // When the map is ready it draws with updateTracked = true, so the camera fits the current
        // and past positions. It then applies the saved traffic preference and installs the
        // gestures, which also schedule the first point-reference request 2 s later. Finally it
        // queues the hiding of the loading view.
        mapView!!.setOnReadyListener {
            mapView!!.onResume()
            setupTrackedMap(true)
            verifyInfoTrafficMap()
            getGestureListener()
            setupHideLoading()
        }
    }

    /**
     * Waits 10 s on an IO coroutine. If the screen is still active it makes sure the update
     * service is connected, then registers the update listener. Each update replaces tracked and
     * redraws without refitting the camera. The redraw is posted with runOnUiThread so it runs on
     * the UI thread rather than the thread the listener is called on.
     */
    private fun setupUpdateTracked() {

        CoroutineScope(Dispatchers.IO).launch {
            delay(10000)
            if (viewIsActive) {
                checkAutomaticUpdate()
            }
            applicationAutomaticUpdate?.setOnTrackedUpdated { trackedUpdated, _ ->
                tracked = trackedUpdated
                runOnUiThread {
                    setupTrackedMap(false)
                }
            }
        }
    }

    /**
     * Rebuilds the application-wide update connection only when the current one reports it is not
     * connected. Nothing happens when applicationAutomaticUpdate is null.
     */
    private fun checkAutomaticUpdate() {
        applicationAutomaticUpdate?.let {
            if (!it.checkConnectedStatus()) {
                MyApplication.setupAutomaticUpdate(applicationContext)
            }
        }
    }

    /**
     * Called from onStop, so live updates pause while the screen is hidden until onResume's
     * delayed reconnect.
     */
    private fun disconnectUpdate() {
        applicationAutomaticUpdate?.disconnect()
    }

    /**
     * Copies the stored scopes into listActions. executeRequestPointReference sends a request only
     * when that list contains 10.
     */
    private fun getTokenStorage() {
        tokenStorage = TokenStorage(this@MapActivity)
        val stringScopes = tokenStorage?.getStringScopes()
        if (!stringScopes.isNullOrEmpty())
            listActions.addAll(stringScopes)
    }

    private fun getPointReferenceStorage() {
        this.pointReferenceStorage = PointReferenceStorage(this@MapActivity)
    }

    /**
     * tracked comes from the JSON in the "tracked" extra. Without that extra it stays null, and
     * the drawing, centering and outside-map actions do nothing.
     */
    private fun setupParams() {

        intent?.let {
            if (it.hasExtra("tracked")) {
                tracked = Gson().fromJson(it.getStringExtra("tracked"), ModelTracked::class.java)
            }

            if (it.hasExtra("hideMoreDetail")) {
                hideMoreDetail = true
            }
        }
    }

    /**
     * The left icon closes the screen and the right icon toggles the outside-map selector. The
     * title is "description - board" when tracked is set.
     */
    private fun setupToolbar() {

        binding.mapToolbar.apply {
            onIconLeftClickListener {
                finish()
            }
            onIconRightClickListener {
                openChooseMap()
            }
        }
        tracked?.let {
            binding.mapToolbar.setTitle("${it.description} - ${it.board}")
        }

        binding.mapToolbar.setTextSize(14f)
    }

    /**
     * Re-binds the tap on the dimming layer and the four app handlers on every call, then toggles
     * the panel according to openLayoutSelectMaps.
     */
    private fun openChooseMap() {

        val activityHideLayout = binding.mapActivityHideLayout
        activityHideLayout.setOnClickListener {
            setupHideSelectorMap()
        }
        mapActivityMapImageViewSelectorMap = activityHideLayout

        val selectorMap = binding.mapActivitySelectorMaps
        selectorMap.setOnClickOpenGoogleMaps {
            openDirections()
        }
        selectorMap.setOnCLickOpenStreetView {
            openStreetView()
        }
        selectorMap.setOnClickOpenWaze {
            openWaze()
        }
        selectorMap.setOnClickOpenHereWeGo {
            openHereWeGo()
        }
        mapActivityMapConstraintSelectorMap = selectorMap
        
        if (openLayoutSelectMaps) {
            setupHideSelectorMap()
        } else {
            setupOpenSelectorMap()
        }
    }

    /**
     * Each of the four openers passes the tracked item's stored coordinates to MapOutUtil and then
     * closes the panel. The panel is closed even when tracked is null and nothing is launched.
     */
    private fun openStreetView() {
        tracked?.let {
            MapOutUtil.openInMapStreetView(this, it.latitude, it.longitude)
        }
        setupHideSelectorMap()
    }

    private fun openDirections() {
        tracked?.let {
            MapOutUtil.openInMapDirections(this, it.latitude, it.longitude)
        }
        setupHideSelectorMap()
    }

    private fun openWaze() {
        tracked?.let {
            MapOutUtil.openInMapWaze(this, it.latitude, it.longitude)
        }
        setupHideSelectorMap()
    }

    private fun openHereWeGo() {
        tracked?.let {
            MapOutUtil.openHereWeGo(this, it.latitude, it.longitude)
        }
        setupHideSelectorMap()
    }

    /**
     * Slides the panel to zero offset over 300 ms and shows the layer whose tap closes it. The
     * layer, center and update buttons stay hidden until setupHideSelectorMap shows them again.
     */
    private fun setupOpenSelectorMap() {
        openLayoutSelectMaps = true
        binding.mapActivityHideLayout.visibility = View.VISIBLE
        mapActivityMapConstraintSelectorMap?.animate()?.translationX(0f)?.translationY(0f)?.setDuration(300)
        binding.mapLayerMap.visibility = View.GONE
        binding.mapCenterMap.visibility = View.GONE
        binding.mapMapUpdate.visibility = View.GONE
    }

    /**
     * Closes the panel by sliding it down by the heightLayoutSelectorImage dimension over 300 ms.
     */
    private fun setupHideSelectorMap() {
        openLayoutSelectMaps = false
        binding.mapActivityHideLayout.visibility = View.GONE
        val height = resources.getDimension(R.dimen.heightLayoutSelectorImage)
        mapActivityMapConstraintSelectorMap?.animate()?.translationX(0f)?.translationY(height)?.setDuration(300)
        binding.mapLayerMap.visibility = View.VISIBLE
        binding.mapCenterMap.visibility = View.VISIBLE
        binding.mapMapUpdate.visibility = View.VISIBLE
    }

    private fun setupMapCenterClick() {
        binding.mapCenterMap.setOnClickListener {
            centerTrackedInMap()
        }
    }

    /**
     * Posts on the current thread's looper. 2.5 s after the map is ready it redraws without
     * refitting the camera and removes the loading view.
     */
    private fun setupHideLoading() {
        Handler().postDelayed({
            setupTrackedMap(false)
            hideLoading()

        }, 2500)
    }

    private fun showLoading() {
        runOnUiThread {
            binding.mapActivityLoading.visibility = View.VISIBLE
        }
    }

    private fun hideLoading() {
        runOnUiThread {
            binding.mapActivityLoading.visibility = View.GONE
        }
    }

    private fun setupShowMessage() {
        runOnUiThread {
            showMessage(getString(R.string.mapa_atualizado), EnumAlertType.SUCCESS)
        }
    }

    /**
     * Shows the loading view and queues a detail request; the reply, handled in
     * setupListenerResponseRequest, redraws and hides the loading view. The button also re-arms
     * the automatic update and flies to the position tracked held before the reply arrives.
     */
    private fun setupManualUpdate() {
        binding.mapMapUpdate.setOnClickListener {
            showLoading()
            executeRequestDetailTracked()
            setupUpdateTracked()
            centerTrackedInMap()
        }
    }

    /**
     * Does nothing until both mapView and tracked exist.
     */
    internal fun centerTrackedInMap() {
        mapView?.let { mapView ->
            tracked?.let {
                mapView.camera.flyTo(GeoCoordinates(it.latitude, it.longitude), 1000.0, MapCamera.FlyToOptions())
            }
        }
    }

    /**
     * Ignores the click until mapView exists. The dialog's detail choices go to changeDetail and
     * its layer choices to changeLayer.
     */
    private fun setupMapLayerClick() {
        binding.mapLayerMap.setOnClickListener {
            if (mapView != null) {
                val dialogMapSelect = DialogMapSelectLayer(this)
                    .apply {
                        visibleLastPosition()
                        setOnClickDetail { changeDetail(it) }
                        setOnClickLayer { changeLayer(it) }
                    }
                dialogMapSelect.show()
            }
        }
    }

    /**
     * Code 3 goes to setDetailTrafic and code 12 to changePreferenceDisplayLastPosition. Any other
     * code, or a null mapView, does nothing.
     */
    internal fun changeDetail(detail: Int) {
        if (mapView != null) {
            when (detail) {
                3 -> {
                    setDetailTrafic()
                }
                12 -> {
                    changePreferenceDisplayLastPosition()
                }
            }
        }
    }

    /**
     * Updates the stored last-position preference, then redraws. setupTrackedMap reads the
     * preference again, so past-event markers and the line appear or disappear without refitting
     * the camera.
     */
    private fun changePreferenceDisplayLastPosition() {
        if (mapView != null) {
            MapStorage(this).updateLastPosition()
            setupTrackedMap(false)
        }
    }

    /**
     * Layer 1 loads NORMAL_DAY and layer 2 loads HYBRID_DAY; other values are ignored.
     */
    internal fun changeLayer(layer: Int) {
        if (mapView != null) {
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
     * The scheme is saved before callUpdatePointReference runs. populateMapWithPointReference
     * picks its cluster image from the stored layerSelected, so the new cluster matches the new
     * scheme. The map is resumed in the scene-load callback.
     */
    private fun setLayerNormalDay() {
        if (mapView != null) {
            mapView?.mapScene?.loadScene(MapScheme.NORMAL_DAY) {
                mapView?.onResume()
            }
            MapStorage(this).updateLayerSelected(MapScheme.NORMAL_DAY)
            callUpdatePointReference()
        }
    }

    private fun setLayerHybridDay() {
        if (mapView != null) {
            mapView?.mapScene?.loadScene(MapScheme.HYBRID_DAY) {
                mapView?.onResume()
            }
            MapStorage(this).updateLayerSelected(MapScheme.HYBRID_DAY)
            callUpdatePointReference()
        }
    }

    /**
     * Updates the stored traffic preference, then applies it to the scene.
     */
    private fun setDetailTrafic() {
        MapStorage(this).updateDetailTransito()
        verifyInfoTrafficMap()
    }

    /**
     * Shows or hides the traffic-flow layer to match the stored preference. It also runs when the
     * map becomes ready, so the saved choice applies from the start.
     */
    private fun verifyInfoTrafficMap() {

        val isDisplayTrafficMap = MapStorage(this).getPreferenceMap().isDisplayTrafficMap
        if (isDisplayTrafficMap) {
            enableTrafficInfoMap()
        } else {
            disableTrafficInfoMap()
        }
    }

    /**
     * Rebuilds the cluster from the point references saved by the last populate, without a new
     * request.
     */
    private fun callUpdatePointReference() {
        this.pointReferenceStorage?.let {
            val list = it.getList()
            populateMapWithPointReference(list.toMutableList())
        }
    }

    private fun disableTrafficInfoMap() {
        mapView?.mapScene?.setLayerVisibility("heresdk_layer_traffic_flow", VisibilityState.HIDDEN)
    }

    private fun enableTrafficInfoMap() {
        mapView?.mapScene?.setLayerVisibility("heresdk_layer_traffic_flow", VisibilityState.VISIBLE)
    }

    /**
     * Removes the previous current marker, past-event markers and line, then rebuilds them from
     * tracked and the stored preferences. With past events displayed, the first three events
     * become markers and coordinates. When updateTracked is true the camera fits all coordinates
     * and, 1.5 s later, zooms out. The current marker is added last.
     */
    internal fun setupTrackedMap(updateTracked: Boolean) {

        val storage = MapStorage(this@MapActivity)
        val infoMap = storage.getPreferenceMap()

        tracked?.let { tracked ->
            val geoCoordinatesList = mutableListOf<GeoCoordinates>(GeoCoordinates(tracked.latitude, tracked.longitude))
            mapView?.let { mapView ->

                if(currentMarkerVisible != null){
                    mapView.mapScene.removeMapMarker(currentMarkerVisible!!)
                    disablePopupLastPosition()
                }
                currentMarkerVisible = tracked.toMapMarker(this@MapActivity, layoutInflater, infoMap)

                // This removal runs before the preference check, so turning the preference off
                // clears markers left by an earlier pass.
                if(!listLastEvents.isNullOrEmpty()){
                    listLastEvents.forEach { marker ->
                        mapView.mapScene.removeMapMarker(marker)
                    }
                }

                mapArrow?.let { arrow ->
                    mapView.mapScene.removeMapPolyline(arrow)
                }

                if (infoMap.isDisplayLastPosition) {
                    listLastEvents.clear()
                    geoCoordinatesList.add(GeoCoordinates(tracked.latitude, tracked.longitude))
                    // A tracked item with no past events list draws no past-event markers.
                    for (modelLastPosition in tracked.lastEvents.orEmpty()) {
                        // Only the first three events become markers. lastPolilyne still counts
                        // every event, including those past the third.
                        if(listLastEvents.size < 3){
                            listLastEvents.add(modelLastPosition.toMarkerStateIgnition(layoutInflater))
                            geoCoordinatesList.add(GeoCoordinates(modelLastPosition.latitude, modelLastPosition.longitude))
                        }
                        lastPolilyne++
                    }

                    if(updateTracked){
                        val geoBox = GeoBox.containing(geoCoordinatesList)
                        mapView.camera.lookAt(geoBox!!, GeoOrientationUpdate(0.0, 0.0))

                        // The zoom-out after the fit depends on the tracked popup. Example: a fit
                        // at zoom 14 ends at 12.5 with the popup open, or 13 without it.
                        CoroutineScope(Dispatchers.Main).launch {
                            delay(1500)
                            // The camera is only touched on the main thread, and not once the
                            // screen is gone.
                            if (isDestroyed) return@launch
                            if(showAndHidePopupMarker){
                                mapView.camera.zoomTo(mapView.camera.state.zoomLevel - 1.5)
                            }else{
                                mapView.camera.zoomTo(mapView.camera.state.zoomLevel - 1.0)
                            }
                        }
                    }


                    // If the polyline cannot be built and throws, the method returns at once, so
                    // neither the past-event markers nor the current marker are added on that
                    // pass.
                    if (lastPolilyne > 1) {
                        try {
                            geoPolilyne = GeoPolyline(geoCoordinatesList)
                            val polylineWidth = resources.getDimension(R.dimen.widthPolylineRouteEvents).toDouble()
                            val color = com.here.sdk.core.Color.valueOf(0F,0.57F, 114F, 238F)

                            mapArrow = MapPolyline(geoPolilyne!!,polylineWidth,color)
                            mapView.mapScene.addMapPolyline(mapArrow!!)
                        }catch (e : InstantiationErrorException){
                            return
                        }
                    }

                    listLastEvents.forEach { marker ->
                        mapView.mapScene.addMapMarker(marker)
                    }
                }

                // Added after the line and past-event markers, on every pass, whatever the
                // preference.
                mapView.mapScene.addMapMarker(currentMarkerVisible!!)


            }
        }
    }

    /**
     * Finds the past event whose hash equals the tapped marker's hashCode. If none matches, no
     * popup changes.
     */
    private fun checkShowAndHidePopupLastPosition(hashCode: Int){
        val modelLastPosition = tracked?.lastEvents!!.firstOrNull { it.hash == hashCode }
        modelLastPosition?.let { lastPosition ->
            prepareLastEventPopup(lastPosition)
        }
    }

    /**
     * Flips the shared last-position flag. When it opens, an address search starts and the other
     * two flags are reset. Their clearPinMap calls run before the search returns, so they do not
     * remove this popup, which is pinned later in showPopupLastPosition. When it closes, all pins
     * are cleared.
     */
    private fun prepareLastEventPopup(lastPosition: ModelLastPosition){
        if(popupLastPosition != null){
            clearPinMap()
        }

        this.lastPosition = lastPosition
        val geoCoordinates = GeoCoordinates(lastPosition.latitude,lastPosition.longitude)
        isPointReference = false
        showAndHideLastPosition = !showAndHideLastPosition

        if(showAndHideLastPosition){
            getAddressCoordinate(geoCoordinates)
            disablePopupPointReference()
            disablePopupMarker()
        }else{
            clearPinMap()
        }
    }

    /**
     * Each of the three disable helpers resets one flag but unpins every pinned view, since
     * clearPinMap does not tell popups apart.
     */
    private fun disablePopupPointReference(){
        showAndHidePopupPointReference = false
        clearPinMap()
    }

    private fun disablePopupMarker(){
        showAndHidePopupMarker = false
        clearPinMap()
    }

    private fun disablePopupLastPosition(){
        showAndHideLastPosition = false
        clearPinMap()
    }

    /**
     * Closes the point-reference popup, then opens the detail screen with the id under
     * "requestByID". The id may be null.
     */
    private fun openDetailPointReference(idPointReference: Int?) {

        disablePopupPointReference()

        val intent = Intent(this, DetailPointReferenceActivity::class.java)
            .apply {
                putExtra("requestByID", idPointReference)
            }
        startActivity(intent)
    }

    /**
     * The same runnable is removed and re-posted on each pan, double-tap and pinch, so the
     * point-reference request runs once, 2 s after the last such gesture. The post made here loads
     * points for the first view. Taps do not reschedule it.
     */
    private fun getGestureListener() {

        val handleRunnable = Runnable {
            executeRequestPointReference()
        }
        val handler = Handler()
        handler.removeCallbacks(handleRunnable)
        handler.postDelayed(handleRunnable, 2000)

        mapView?.gestures?.let {
            it.tapListener = TapListener { touchPoint ->
                pickMapMarker(touchPoint)
            }

            it.panListener = PanListener { _, _, _, _ ->
                handler.removeCallbacks(handleRunnable)
                handler.postDelayed(handleRunnable, 2000)
            }

            it.doubleTapListener = DoubleTapListener {
                handler.removeCallbacks(handleRunnable)
                handler.postDelayed(handleRunnable, 2000)
            }

            it.pinchRotateListener = PinchRotateListener { _, _, _, _, _ ->
                handler.removeCallbacks(handleRunnable)
                handler.postDelayed(handleRunnable, 2000)
            }

        }
    }

    /**
     * Picks items within a radius of 8.0 around the touch. An empty hit closes all three popups.
     * Otherwise cluster hits are handled first and plain markers after. The topmost marker's
     * hashCode is the key used to find its model.
     */
    private fun pickMapMarker(touchPoint: Point2D) {
        mapView?.pickMapItems(touchPoint, 8.0, object : MapViewBase.PickMapItemsCallback {
            override fun onPickMapItems(pickMapItemsResult: PickMapItemsResult?) {

                if (pickMapItemsResult?.markers.isNullOrEmpty() && pickMapItemsResult?.clusteredMarkers.isNullOrEmpty()) {
                    disablePopupPointReference()
                    disablePopupLastPosition()
                    disablePopupMarker()
                    return
                }

                pickMapMarkerClusters(pickMapItemsResult)

                val mapMarkerList = pickMapItemsResult?.markers
                // A hit on cluster markers alone lands here. disablePopupMarker does not remove
                // the point-reference popup, because that popup is pinned only after its address
                // search returns.
                if (mapMarkerList!!.isEmpty()) {
                    disablePopupMarker()
                    return
                }

                val topmostMarker = mapMarkerList!![0]
                val hashCodeTopMostMarker = topmostMarker.hashCode()
                getMarkerByHash(hashCodeTopMostMarker)

            }


        })
    }

    /**
     * Uses the first marker of the topmost grouping as the key. An empty cluster list closes the
     * point-reference popup.
     */
    private fun pickMapMarkerClusters(pickMapItemsResult: PickMapItemsResult?) {

        val mapMarkerClusterList = pickMapItemsResult?.clusteredMarkers

        mapMarkerClusterList?.let {

            if (it.size == 0) {
                disablePopupPointReference()
                return
            }

            val topmostCluster = it[0] as MapMarkerCluster.Grouping

            val mapMarker = topmostCluster.markers[0]
            val hashCodeTopMostMarker = mapMarker.hashCode()
            getPointByHash(hashCodeTopMostMarker)
        }
    }

    private fun getMarkerByHash(hashCode: Int) {

        if (mapView == null) return

        checkHashToTracked(hashCode)
    }

    /**
     * A match with the tracked item's stored hash toggles its popup. Any other plain marker is
     * looked up among the past events.
     */
    private fun checkHashToTracked(hashCode: Int) {
        tracked?.let { tracked ->
            if(tracked.hash != null && tracked.hash == hashCode){
                checkShowAndHidePopupTracked()
            }else{
                checkShowAndHidePopupLastPosition(hashCode)
            }
        }
    }

    /**
     * First tap opens the tracked popup after resetting the other two flags; the next tap clears
     * all pins.
     */
    private fun checkShowAndHidePopupTracked() {
        val geoCoordinates = GeoCoordinates(tracked!!.latitude, tracked!!.longitude)
        showAndHidePopupMarker = !showAndHidePopupMarker

        if(showAndHidePopupMarker){
            disablePopupPointReference()
            disablePopupLastPosition()
            mapShowPopup(geoCoordinates, tracked!!)
        }else{
            clearPinMap()
        }
    }

    /**
     * Flies to the coordinate and replaces any earlier overlay. The vertical anchor above 1.0 puts
     * the coordinate below the view's bottom edge, so the popup sits above the marker. Tapping the
     * overlay opens the detail screen.
     */
    private fun mapShowPopup(coordinate: GeoCoordinates, tracked: ModelTracked) {
        mapView?.let { mapView ->
            setupCenter(coordinate)

            if (currentMapOverlay != null) {
                clearPinMap()
            }

            currentMapOverlay = tracked.toMapOverlay(
                this@MapActivity,
                layoutInflater,
                hideMoreDetail,
            ) {
                openDetailTracked(tracked)
            }
            mapView.pinView(currentMapOverlay!!, coordinate)?.apply {
                anchorPoint = Anchor2D(0.5, 1.39)
            }
        }
    }

    private fun clearPinMap() {
        mapView?.viewPins?.forEach {
            it.unpin()
        }
    }

    /**
     * Sends the id under "idTracked" and an empty "hideButtonViewInMap" extra.
     */
    private fun openDetailTracked(tracked: ModelTracked) {
        val intent = Intent(this@MapActivity, DetailTrackedActivity::class.java)
            .apply {
                putExtra("idTracked", tracked.id)
                putExtra("hideButtonViewInMap", "")
            }
        startActivity(intent)
    }

    private fun getPointByHash(hashCode: Int) {
        checkHashToPointReference(hashCode)
    }

    /**
     * Searches the list saved by the last populate for a model whose hashCode field equals the
     * tapped marker's hashCode. With no match, nothing happens.
     */
    private fun checkHashToPointReference(hashCode: Int) {
        val pointReferenceStorage = PointReferenceStorage(this)
        pointReferenceStorage.let {
            val modelPointReference = it.getList().firstOrNull { it.hashCode == hashCode }

            modelPointReference?.let { point ->
                checkShowAndHidePopupPointReference(point)
            }
        }
    }

    /**
     * The first tap sets isPointReference and starts the popup; the next tap clears all pins. The
     * coordinates must be non-null.
     */
    private fun checkShowAndHidePopupPointReference(point : ModelPointReference) {
        val geoCoordinates = GeoCoordinates(point.latitude!!, point.longitude!!)

        showAndHidePopupPointReference = !showAndHidePopupPointReference

        if(showAndHidePopupPointReference){
            isPointReference = true
            mapShowPopupPointReference(point,geoCoordinates)
        }else{
            clearPinMap()
        }
    }

    /**
     * pointReference is set before the search so the callback updates and pins the right point.
     */
    private fun mapShowPopupPointReference(point: ModelPointReference,coordinate: GeoCoordinates) {

        if (popupPointReference != null) {
            clearPinMap()
        }

        pointReference = point
        getAddressCoordinate(coordinate)
        disablePopupLastPosition()
        disablePopupMarker()
    }

    /**
     * Each call builds a new SearchEngine and keeps it in searchEngine. If construction throws,
     * the error is logged and no popup appears.
     */
    private fun getAddressCoordinate(coordinate: GeoCoordinates) {
        val searchOptions = SearchOptions()
        try {
            searchEngine = SearchEngine()
            searchEngine!!.search(coordinate,searchOptions,addressSearchCallback)
        }catch (e : InstantiationErrorException){
            Log.e("FMOBILE","error searchEngine $e")
        }
    }

    /**
     * On a search error it calls showPopupPoint with no address update. Otherwise it uses the
     * first place's addressText, or the "no address found" string when there are no places.
     * isPointReference then decides which popup is built.
     */
    private val addressSearchCallback = SearchCallback { searchError, places ->

        if (searchError != null) {
            showPopupPoint()
            return@SearchCallback
        }

        var formattedAddress = getString(R.string.nenhumEnderecoEncontrado)
        if (!places.isNullOrEmpty()){
            val all1 = places[0]
            formattedAddress = all1.address.addressText
        }

        if(isPointReference){
            pointReference?.let { it.address = formattedAddress }
            showPopupPoint()
        }else{
            showPopupLastPosition(formattedAddress)
        }
    }

    /**
     * Builds and pins the last-event popup at the event's coordinates, then flies there. An anchor
     * of 1.09 places the popup just above the point.
     */
    private fun showPopupLastPosition(address : String) {
        lastPosition?.let {
            popupLastPosition = it.toViewLastPosition(this@MapActivity,address,false)
            val geoCoordinates = GeoCoordinates(it.latitude,it.longitude)
            mapView?.pinView(popupLastPosition!!,geoCoordinates)?.apply {
                anchorPoint = Anchor2D(0.5, 1.09)
            }
            setupCenter(geoCoordinates)
        }
    }

    /**
     * Tapping the popup opens the detail screen for this point. The coordinates must be non-null.
     */
    private fun showPopupPoint() {
        pointReference?.let {
            popupPointReference = it.showPopupPoint(this) {
                openDetailPointReference(it.id)
            }
            val geoCoordinates = GeoCoordinates(it.latitude!!, it.longitude!!)
            mapView?.pinView(popupPointReference!!, geoCoordinates)?.apply {
                anchorPoint = Anchor2D(0.355, 1.0)
            }
            setupCenter(geoCoordinates)
        }
    }

    private fun setupCenter(coordinate: GeoCoordinates) {
        mapView?.camera?.flyTo(coordinate)
    }

    /**
     * Requires tracked to be set. The reply comes back through setupListenerResponseRequest as
     * TRACKED_DETAIL.
     */
    private fun executeRequestDetailTracked() {
        val paramTrackedDetail = ParamTrackedDetail(tracked!!.id)
        val requestTrackedDetail = RequestGETTrackedDetail(paramTrackedDetail)
        applicationQueueRequest?.addRequest(requestTrackedDetail.request)
    }

    /**
     * Redraws with updateTracked = true so the camera refits the new positions. The message and
     * loading helpers post to the UI thread themselves.
     */
    private fun onResponseRequestDetailTracked(trackedToUpdate: ModelTracked) {
        tracked = trackedToUpdate
        runOnUiThread {
            setupTrackedMap(true)
        }
        setupShowMessage()
        hideLoading()
    }

    /**
     * Runs only when the scopes include 10. Above zoom 5, it sends the camera center and
     * north-east corner so the server can bound the area. At zoom 5 or below it sets
     * statusNewPoint and empties the cluster instead. Example: zoom 4 clears the points and zoom 8
     * requests them. A missing bounding box sends nothing.
     */
    private fun executeRequestPointReference() {

        if (mapView == null) return

        if (!listActions.contains(10)) return

        if (mapView!!.camera.state.zoomLevel > 5) {
            statusNewPoint = false
        } else {
            statusNewPoint = true
            populateMapWithPointReference(arrayListOf())
            return
        }

        val northEastCorner = mapView!!.camera.boundingBox?.northEastCorner ?: return
        val latitudeLimit = northEastCorner.latitude
        val longitudeLimit = northEastCorner.longitude

        val latitudeCenter = mapView!!.camera.state.targetCoordinates.latitude
        val longitudeCenter = mapView!!.camera.state.targetCoordinates.longitude

        val paramPointReferenceList = ParamPointReferenceList(latitudeCenter, longitudeCenter, latitudeLimit, longitudeLimit)
        val requestPointReferenceList = RequestGETPointReferenceMap(paramPointReferenceList)
        applicationQueueRequest?.addRequest(requestPointReferenceList.request)
    }

    private fun onResponseListPointReference(listPointReference: List<ModelPointReference>) {
        populateMapWithPointReference(listPointReference)
    }

    /**
     * Rebuilds the point-reference cluster. It removes the old one, picks the cluster image for
     * the stored layer, adds a fresh cluster and fills it with a sample of the list. It then
     * redraws the tracked item and saves the sample so later taps can find points by hash.
     */
    private fun populateMapWithPointReference(listPointReference: List<ModelPointReference>) {

        mapView?.let {
            val storage = MapStorage(this)
            val infoMap = storage.getPreferenceMap()

            val filteredListPointReference = arrayListOf<ModelPointReference>()

            // Closing the popup is posted to the main dispatcher, so it runs after this method
            // returns rather than right away.
            CoroutineScope(Dispatchers.Main).launch {
                disablePopupPointReference()
            }

            mapCluster?.let { cluster ->
                it.mapScene.removeMapMarkerCluster(cluster)
            }
            listMarkerPointReference.clear()

            mapClusterImage = if(infoMap.layerSelected == MapScheme.HYBRID_DAY){
                MapImageFactory.fromResource(applicationContext.resources, R.drawable.ic_map_point_reference_cluster_two)
            }else{
                MapImageFactory.fromResource(applicationContext.resources, R.drawable.ic_map_point_reference_cluster)
            }

            val imageStyle = MapMarkerCluster.ImageStyle(mapClusterImage!!)
            mapCluster = MapMarkerCluster(imageStyle)
            it.mapScene.addMapMarkerCluster(mapCluster!!)

            // At zoom 5 or more, a list over 15 is cut to 15 random draws with replacement, so
            // duplicates are possible. Example: 40 points give 15 picks. A list of 15 or fewer is
            // used whole. Below zoom 5 nothing is added.
            if (it.camera.state.zoomLevel >= 5) {
                if(listPointReference.size > 15){
                    while (filteredListPointReference.size < 15){
                        filteredListPointReference.add(listPointReference[Random.nextInt(listPointReference.size)])
                    }
                }else{
                    filteredListPointReference.addAll(listPointReference)
                }
            }else if(it.camera.state.zoomLevel >= 10){
                if(listPointReference.size > 20){
                    while (filteredListPointReference.size < 20){
                        filteredListPointReference.add(listPointReference[Random.nextInt(listPointReference.size)])
                    }
                }else{
                    filteredListPointReference.addAll(listPointReference)
                }
            }

            for (modelPointReference in filteredListPointReference) {

                // Returning here also skips the redraw and the save below.
                if (statusNewPoint) {
                    return
                }

                val markerPointReference = modelPointReference.toMapMarkerPoint(this@MapActivity)
                mapCluster?.addMapMarker(markerPointReference)
                listMarkerPointReference.add(markerPointReference)
            }

            runOnUiThread {
                setupTrackedMap(false)
            }

            // An empty sample keeps the previously saved list for tap lookups.
            if (filteredListPointReference.isNotEmpty()) {
                pointReferenceStorage?.let {storage ->
                    storage.deleteList()
                    storage.saveList(filteredListPointReference)
                }
            }

        }
    }

    /**
     * Registers the reply listener on every start, so replies reach this screen while it is
     * visible.
     */
    override fun onStart() {
        super.onStart()
        setupListenerResponseRequest()
    }

    /**
     * A success routes POINT_REFERENCE_MAP_LIST to the cluster and TRACKED_DETAIL to the redraw. A
     * failure hides the loading view for TRACKED_DETAIL and shows each message from
     * toResponseFailure with its alert type.
     */
    private fun setupListenerResponseRequest() {
        applicationQueueRequest?.setOnResponseListener { modelResponse ->

            if (modelResponse.status) {

                if (modelResponse.requestType == RequestType.POINT_REFERENCE_MAP_LIST) {
                    val listPointReference = ResponseListPointReference.listPointReference(modelResponse.data)
                    onResponseListPointReference(listPointReference)
                }

                if (modelResponse.requestType == RequestType.TRACKED_DETAIL) {
                    onResponseRequestDetailTracked(ResponseTrackedDetail.trackedDetail(modelResponse.data))
                }

            } else {
                if (modelResponse.requestType == RequestType.TRACKED_DETAIL) hideLoading()
                val hashMapError: HashMap<String, EnumAlertType> = modelResponse.toResponseFailure(this@MapActivity)
                for (key in hashMapError.keys) {
                    hashMapError[key]?.let {
                        showMessage(key, it)
                    }
                }
            }
        }

    }

    /**
     * Only passes the result to the superclass.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Marks the screen inactive and drops the update connection until onResume reconnects.
     */
    override fun onStop() {
        viewIsActive = false
        disconnectUpdate()
        super.onStop()
    }

    /**
     * Marks the screen inactive and cancels queued requests, so a pending detail or
     * point-reference request gets no reply here. Then it pauses the map.
     */
    override fun onPause() {
        viewIsActive = false
        cancelRequests()

        if (mapView != null) {
            mapView?.onPause()
            DialogMapSelectLayer(this).dismiss()
        }
        super.onPause()
    }

    /**
     * After this, the delayed zoom coroutine in setupTrackedMap sees isDestroyed and skips the
     * camera.
     */
    override fun onDestroy() {
        viewIsActive = false
        mapView?.onDestroy()
        super.onDestroy()
    }

    /**
     * Asks the shared request queue to cancel its pending requests.
     */
    private fun cancelRequests() {
        applicationQueueRequest?.setCancelRequests()
    }

}
