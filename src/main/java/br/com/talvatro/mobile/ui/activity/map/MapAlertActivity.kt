/*
 * Shows a map with an alert notification and a tracked item, both read as JSON from the launching
 * intent, plus point reference markers fetched for the visible area. Once the map scene is ready,
 * the tracked marker, the alert fence and the gesture listeners are set up. Pans, pinches and
 * double taps restart a two-second timer that queues a point reference request, and the response
 * listener registered in onStart passes the list to populateMapWithPointReference. That method
 * samples markers by zoom band, stores the shown subset and redraws the tracked marker; layer
 * changes rebuild markers from that stored subset.
 */
package br.com.talvatro.mobile.ui.activity.map

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.databinding.ActivityMapAlertBinding
import br.com.talvatro.mobile.extension.bound
import br.com.talvatro.mobile.extension.initMap
import br.com.talvatro.mobile.extension.addAlertFence
import br.com.talvatro.mobile.extension.toMapMarker
import br.com.talvatro.mobile.extension.toMapOverlay
import br.com.talvatro.mobile.extension.toResponseFailure
import br.com.talvatro.mobile.extension.setStatusBarTransparent
import br.com.talvatro.mobile.extension.sendTrackerScreenNameAnalytics
import br.com.talvatro.mobile.extension.showMessage
import br.com.talvatro.mobile.extension.toBitmap
import br.com.talvatro.mobile.model.ModelNotification
import br.com.talvatro.mobile.model.ModelPointReference
import br.com.talvatro.mobile.model.ModelTracked
import br.com.talvatro.mobile.network.getApplicationQueueRequest
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamPointReferenceList
import br.com.talvatro.mobile.network.request.RequestGETPointReferenceMap
import br.com.talvatro.mobile.network.response.ResponseListPointReference
import br.com.talvatro.mobile.storage.MapStorage
import br.com.talvatro.mobile.storage.PointReferenceStorage
import br.com.talvatro.mobile.ui.activity.tracked.DetailTrackedActivity
import br.com.talvatro.mobile.ui.component.SelectorMap
import br.com.talvatro.mobile.ui.dialog.DialogMapSelectLayer
import br.com.talvatro.mobile.util.MapOutUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.here.sdk.core.Anchor2D
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.Point2D
import com.here.sdk.mapview.MapImageFactory
import com.here.sdk.mapview.MapMarker
import com.here.sdk.mapview.MapScheme
import com.here.sdk.mapview.MapView
import com.here.sdk.mapview.MapViewBase
import com.here.sdk.mapview.PickMapItemsResult
import com.here.sdk.mapview.VisibilityState

import kotlin.random.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MapAlertActivity : AppCompatActivity() {

    //storage
    private var pointReferenceStorage: PointReferenceStorage? = null

    //view
    private lateinit var binding: ActivityMapAlertBinding
    /**
     * Holds the dimming view behind the map selector; it is assigned when the toolbar's right icon
     * is first used, and a tap on it closes the selector.
     */
    private var mapAlertImageViewSelectorMap: View? = null
    /**
     * Assigned in openOthersMap, so the hide and open animations must only run after that method
     * has set it, or lateinit access throws.
     */
    private lateinit var mapAlertLayoutImageviewSelector: SelectorMap
    /**
     * The overlay view most recently built for the tracked marker; once set it stays non-null, so
     * later popup toggles always unpin the earlier pins first.
     */
    private var mapOverlayVisible: View? = null

    //map
    private var mapView: MapView? = null
    /**
     * Kept so each redraw in setupTrackedMarker can remove the previous tracked marker before
     * adding a new one, leaving one tracked marker on the scene.
     */
    private var trackedMapMarker: MapMarker? = null

    //variable
    private var tracked: ModelTracked? = null
    /**
     * Stays null when the intent has no "notification" extra, and every notification-based step
     * (fence, bounds) is then skipped.
     */
    private var notification: ModelNotification? = null

    /**
     * True while the map selector panel is slid into view; openOthersMap uses it to decide whether
     * the toolbar icon opens or closes the panel.
     */
    private var openSelectorMap = false
    /**
     * Toggled by each marker tap; when true, setupTrackedMarker pins the tracked item's overlay
     * above its marker, and when false it unpins all view pins.
     */
    private var showAndHidePopup = false
    private var statusNewRequest = false
    /**
     * Stays 0.0 until setupAlignMarker reads the camera zoom three seconds after the map is ready;
     * it is the zoom passed to every bound call.
     */
    private var zoomStart = 0.0

    /**
     * Markers built from the last point reference list, index-aligned with that list so a random
     * index selects a matching marker and model.
     */
    private val listMarkerPointReference = arrayListOf<MapMarker>()
    /**
     * Models of the markers currently shown; this subset, not the full response, is what gets
     * saved to PointReferenceStorage.
     */
    private val pointReferenceFiltered = arrayListOf<ModelPointReference>()
    /**
     * Coordinates of the notification and the tracked item, rebuilt by setupBound and framed by
     * the camera in setupAlignMarker.
     */
    private val listGeoCoordinate = arrayListOf<GeoCoordinates>()
    /**
     * Markers currently added to the scene; they are removed by the next populate call before new
     * ones are added, so no stale markers pile up.
     */
    private val listPointFiltered = arrayListOf<MapMarker>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMapAlertBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setStatusBarTransparent()

        // The intent must be parsed before startMap, since startMap builds its initial bounds from
        // tracked and notification.
        setupIntent()
        setupShowLoading()
        // Storage is created before the map starts because the first delayed point reference
        // request can call populateMapWithPointReference, which deletes and saves through it.
        getPointReferenceStorage()
        setupToolbar()
        setupButtonCenterMap()
        setupButtonMapLayer()
        startMap(savedInstanceState)
    }

    //-> Start map
    private fun startMap(savedInstanceState: Bundle?) {
        mapView = findViewById(R.id.mapAlertMap)
        mapView?.apply {
            onCreate(savedInstanceState)

            //bound
            val latLng = mutableListOf<GeoCoordinates>()
            // Up to two coordinates seed the initial view: the tracked item and the alert, each
            // only when its extra was present.
            tracked?.let { latLng.add(GeoCoordinates(it.latitude, it.longitude))}
            notification?.let { latLng.add(GeoCoordinates(it.latitude, it.longitude))}
            this.initMap(this, latLng, null, null)

            // Everything below needs a loaded scene. Traffic layers are set first, then the
            // tracked marker, the alert fence, gestures, the delayed alignment and finally
            // setupBound, which fills listGeoCoordinate before the three-second delay in
            // setupAlignMarker ends.
            setOnReadyListener {

                this.onResume()

                //Map
                verifyInfoMapTraffic()
                setupTrackedMarker()
                setupMapCircle()
                getMapGestureListener()
                setupAlignMarker()
                setupBound()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports this screen name to analytics on every resume, not only on first open.
        sendTrackerScreenNameAnalytics("Mapa de Alertas")
        mapView?.onResume()
    }

    //-> Toolbar
    private fun setupToolbar(){
        // The left icon acts as back; the right icon toggles the panel for opening the tracked
        // position in external map apps.
        binding.mapAlertToolbar.onIconLeftClickListener {
            onBackPressed()
        }

        binding.mapAlertToolbar.onIconRightClickListener {
            openOthersMap()
        }
    }

    //-> Intent
        private fun setupIntent(){
            intent?.let { newInt ->

                //map tracked
                if (newInt.hasExtra("tracked")){
                    // Each extra is a JSON string that Gson maps onto the model type; a missing
                    // extra leaves the field null.
                    val json = newInt.getStringExtra("tracked")
                    val listType = object : TypeToken<ModelTracked>() {}.type
                    tracked = Gson().fromJson(json, listType)
                }

                //map notification
                if (newInt.hasExtra("notification")){
                    val json = newInt.getStringExtra("notification")
                    val listType = object : TypeToken<ModelNotification>() {}.type
                    notification = Gson().fromJson(json, listType)
                }
            }
        }

    //-> Storage
        private fun getPointReferenceStorage() {
            pointReferenceStorage = PointReferenceStorage(this)
        }

    //-> Circle alert
        private fun setupMapCircle(){
            mapView?.let { map ->
                notification?.let {
                    // The notification builds its own fence marker; it is added once, when the map
                    // becomes ready.
                    map.mapScene.addMapMarker(it.addAlertFence(layoutInflater))
                }
            }
        }

    //-> Marks
        private fun setupTrackedMarker(){
            mapView?.let { map ->
                tracked?.let { mark ->

                    val storage = MapStorage(this)
                    // The marker's look depends on the saved map preference. This local shadows
                    // the outer map and is the tracked MapMarker added below.
                    val map = mark.toMapMarker(this, layoutInflater, storage.getPreferenceMap())

                    val latLngMarker = GeoCoordinates(
                        mark.latitude,
                        mark.longitude
                    )

                    this.mapView?.apply {

                        // A new marker is added to the scene on each call and the previous one is
                        // removed first.
                        trackedMapMarker?.let { mapScene.removeMapMarker(it) }
                        mapScene.addMapMarker(map)
                        trackedMapMarker = map

                        // The overlay is rebuilt on every redraw while the popup is on, so a
                        // redraw after new point references still keeps it in place above the
                        // marker.
                        if (showAndHidePopup){

                            //view anterior
                            if (mapOverlayVisible != null){
                                hideMapOverlay()
                            }

                            //view atual
                            mapOverlayVisible = mark.toMapOverlay(
                                this@MapAlertActivity,
                                layoutInflater,
                                false
                            ) {
                                // Tapping the overlay opens the tracked item's detail screen.
                                openDetailTracked()
                            }

                            val mapPinView = mapOverlayVisible?.let { pinView(it, latLngMarker) }
                            // Horizontal 0.5 centres the pin on the coordinate; the vertical value
                            // places the overlay relative to the marker image.
                            mapPinView?.anchorPoint = Anchor2D(0.5, 1.28)

                        } else {
                            hideMapOverlay()
                        }
                    }
                }
            }
        }

    //-> popup
        private fun hideMapOverlay(){
            // Unpins every view pin on the map, not only the tracked overlay.
            mapView?.viewPins?.forEach { pin ->
                pin.unpin()
            }
        }

        private fun showAndHideMapOverlay(){
            mapView?.let {
                // Toggling before redrawing makes setupTrackedMarker either pin a fresh overlay or
                // unpin it. For example, the first tap sets the flag to true and shows the popup;
                // a second tap hides it.
                showAndHidePopup = !showAndHidePopup
                setupTrackedMarker()
            }
        }

        private fun openDetailTracked(){
            tracked?.let {
                val intent = Intent(this, DetailTrackedActivity::class.java)
                intent.putExtra("idTracked", it.id)
                // Only the presence of this extra is passed, with an empty value.
                intent.putExtra("hideButtonViewInMap", "")
                startActivity(intent)
            }
        }

    //-> Point reference
    private fun executeRequestPointReference() {
        mapView?.let { map ->

            if (map.camera.state.zoomLevel > 5.0){

                statusNewRequest = false

                // The server gets the camera centre and the north-east corner of the visible box;
                // with no bounding box no request is sent.
                map.camera.boundingBox?.northEastCorner?.let { northEastCorner ->

                    val centerLat = map.camera.state.targetCoordinates.latitude
                    val centerLng = map.camera.state.targetCoordinates.longitude

                    val northEastCornerLat = northEastCorner.latitude
                    val northEastCornerLng = northEastCorner.longitude

                    val paramPointReferenceList = ParamPointReferenceList(
                        centerLat,
                        centerLng,
                        northEastCornerLat,
                        northEastCornerLng
                    )

                    val request = RequestGETPointReferenceMap(paramPointReferenceList)
                    // The response does not come back here; it comes through the listener
                    // registered in setupListenerResponseRequest.
                    getApplicationQueueRequest()?.addRequest(request.request)
                }

            } else {
                statusNewRequest = true
                populateMapWithPointReference(arrayListOf())
            }
        }
    }

    private fun onResponseListPointReference(listPointReference: List<ModelPointReference>) {
        populateMapWithPointReference(listPointReference)
    }

    private fun populateMapWithPointReference(listPointReference: List<ModelPointReference>) {
        mapView?.let { map ->

            listMarkerPointReference.clear()
            pointReferenceFiltered.clear()

            pointReferenceStorage?.deleteList()

            for (pointReference in listPointReference) {
                val geoCoordinates = GeoCoordinates(
                    pointReference.latitude,
                    pointReference.longitude
                )

                // Each point reference gets its own bitmap drawn from a layout, so its colours
                // follow the layer selected at this moment.
                val mapImage = MapImageFactory.fromBitmap(createBitmapPointReference(pointReference))
                listMarkerPointReference.add(MapMarker(geoCoordinates, mapImage))
            }

            listPointFiltered.forEach {
                map.mapScene.removeMapMarker(it)
            }
            listPointFiltered.clear()

            //the number of markers shown depends on the zoom range; above the limit a random sample is taken
            if (map.camera.state.zoomLevel > 5.0 && map.camera.state.zoomLevel < 8.0){

                if (listPointReference.size > 10){

                    while (listPointFiltered.size < 10) {
                        val item = Random.nextInt(listPointReference.size)

                        listPointFiltered.add(listMarkerPointReference[item])
                        pointReferenceFiltered.add(listPointReference[item])
                    }

                } else {
                    listPointFiltered.addAll(listMarkerPointReference)
                    pointReferenceFiltered.addAll(listPointReference)
                }

            } else if (map.camera.state.zoomLevel >= 8.0 && map.camera.state.zoomLevel < 11.0) {

                if (listPointReference.size > 15) {

                    while (listPointFiltered.size < 15) {
                        val item = Random.nextInt(listPointReference.size)

                        listPointFiltered.add(listMarkerPointReference[item])
                        pointReferenceFiltered.add(listPointReference[item])
                    }

                } else {
                    listPointFiltered.addAll(listMarkerPointReference)
                    pointReferenceFiltered.addAll(listPointReference)
                }

            } else if (map.camera.state.zoomLevel >= 11.0 && map.camera.state.zoomLevel < 15.0) {

                if (listPointReference.size > 20) {

                    while (listPointFiltered.size < 20) {
                        val item = Random.nextInt(listPointReference.size)

                        listPointFiltered.add(listMarkerPointReference[item])
                        pointReferenceFiltered.add(listPointReference[item])
                    }

                } else {
                    listPointFiltered.addAll(listMarkerPointReference)
                    pointReferenceFiltered.addAll(listPointReference)
                }

            } else if (map.camera.state.zoomLevel >= 15.0){

                listPointFiltered.addAll(listMarkerPointReference)
                pointReferenceFiltered.addAll(listPointReference)

            } else {

                listPointFiltered.forEach {
                    map.mapScene.removeMapMarker(it)
                }
                listPointFiltered.clear()
                pointReferenceFiltered.clear()
                return
            }

            listPointFiltered.forEach {
                map.mapScene.addMapMarker(it)
            }

            //tracked marker
            runOnUiThread {
                setupTrackedMarker()
            }

            // Only a non-empty shown subset is saved; after an empty result the storage stays
            // cleared.
            if (pointReferenceFiltered.isNotEmpty()){
                pointReferenceStorage?.saveList(pointReferenceFiltered)
            }
        }
    }

    private fun createBitmapPointReference(pointReference: ModelPointReference): Bitmap {
        val pointReferenceLayout =
            layoutInflater.inflate(R.layout.map_marker_point_reference, null)
        pointReferenceLayout.findViewById<TextView>(R.id.mapMarkerLayoutPointReferenceTitle).text =
            pointReference.description

        pointReferenceLayout.findViewById<TextView>(R.id.mapMarkerLayoutPointReferenceTitleTwo).text =
            pointReference.description

        val storage = MapStorage(this)
        // On HYBRID_DAY the second container is shown and the first hidden; every other scheme
        // shows the first. INVISIBLE keeps both containers' space, so the bitmap size does not
        // change between schemes.
        if (storage.getPreferenceMap().layerSelected == MapScheme.HYBRID_DAY){

            pointReferenceLayout.findViewById<ConstraintLayout>(R.id.mapMarkerLayoutPointReferenceOne)
                .visibility = View.INVISIBLE

            pointReferenceLayout.findViewById<ConstraintLayout>((R.id.mapMarkerLayoutPointReferenceTwo))
                .visibility = View.VISIBLE
        } else {

            pointReferenceLayout.findViewById<ConstraintLayout>(R.id.mapMarkerLayoutPointReferenceOne)
                .visibility = View.VISIBLE

            pointReferenceLayout.findViewById<ConstraintLayout>((R.id.mapMarkerLayoutPointReferenceTwo))
                .visibility = View.INVISIBLE
        }

        // The inflated view is drawn to a bitmap; it is never attached to the window.
        return pointReferenceLayout.toBitmap()
    }

    //-> Gestures
        private fun getMapGestureListener() {

            //point references are requested 2 seconds after the last gesture
            val runnable = Runnable {
                executeRequestPointReference()
            }

            val handler = Handler()
            handler.removeCallbacks(runnable)
            handler.postDelayed(runnable, 2000)

            mapView?.gestures?.apply {

                //handling movement event callbacks
                setPanListener { gestureState, geoCoordinatesNew, geoCoordinatesOld, origin ->
                    handler.removeCallbacks(runnable)
                    handler.postDelayed(runnable, 2000)
                }

                setDoubleTapListener {
                    handler.removeCallbacks(runnable)
                    handler.postDelayed(runnable, 2000)
                }

                setPinchRotateListener { gestureState, geoCoordinatesNew, geoCoordinatesOld, originNew, originOld ->
                    handler.removeCallbacks(runnable)
                    handler.postDelayed(runnable, 2000)
                }

                // Taps do not restart the request timer; they only pick markers.
                setTapListener {
                    pickMapMarker(it)
                }
            }
        }

    //-> Align markers
        private fun setupAlignMarker() {

            // Runs on the main thread after a three-second wait, then records the current zoom as
            // zoomStart and frames the alert and tracked positions. The loading view is hidden
            // only here, and only if the map view still exists.
            CoroutineScope(Dispatchers.Main).launch {
                delay(3000)

                mapView?.let { map ->

                    zoomStart = map.camera.state.zoomLevel

                    //bound it all points maps
                    if (listGeoCoordinate.isNotEmpty()) {
                        map.bound(listGeoCoordinate, zoomStart)
                    }

                    setupHideLoading()
                }
            }
        }

    //-> Loading
        private fun setupShowLoading() {
            binding.mapAlertLoading.visibility = View.VISIBLE
        }

        private fun setupHideLoading() {
            binding.mapAlertLoading.visibility = View.GONE
        }

    //-> Map click markers
        private fun pickMapMarker(touchPoint: Point2D) {
            // Looks for map items within the given radius of the touch point; the result comes
            // through the callback.
            mapView?.pickMapItems(
                touchPoint,
                8.0,
                object : MapViewBase.PickMapItemsCallback {
                    override fun onPickMapItems(pickMapItemsResult: PickMapItemsResult?) {
                        val markers = pickMapItemsResult!!.markers
                        if (markers.isEmpty()) {
                            return
                        }

                        // The first picked marker is used, whichever kind it is: a point
                        // reference, the alert fence or the tracked marker. The camera moves to it
                        // and the tracked item's popup is toggled in every case.
                        val mapMarker = markers[0]
                        mapView?.camera?.lookAt(mapMarker.coordinates)

                        showAndHideMapOverlay()
                    }
                }
            )
        }

    //-> Layer map
        private fun setupButtonMapLayer() {
            binding.mapAlertLayerMap.setOnClickListener {
                mapView?.let {
                    // A new dialog is built on each click; layer choices go to changeLayer and
                    // detail choices to changeDetail.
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

        private fun changeDetail(detail: Int) {
            when (detail) {
                // Only detail value 3 is handled; updateDetailTransito changes the stored traffic
                // preference and verifyInfoMapTraffic applies it to the layers.
                3 -> {
                    setLayerTrafficDay()
                }
            }
        }

        private fun changeLayer(layer: Int) {
            // Value 1 loads NORMAL_DAY and value 2 HYBRID_DAY; any other value does nothing.
            when (layer) {
                1 -> {
                    setLayerNormalDay()
                }
                2 -> {
                    setLayerHybridDay()
                }
            }
        }

        private fun setLayerNormalDay() {
            mapView?.let { map ->

                map.mapScene.loadScene(MapScheme.NORMAL_DAY) {
                    map.onResume()
                }

                // The scheme is saved before callPointReferenceMap runs, so the rebuilt bitmaps in
                // createBitmapPointReference read the new scheme.
                MapStorage(this).updateLayerSelected(MapScheme.NORMAL_DAY)
            }

            // Rebuilds the markers from the stored subset, since their bitmaps depend on the
            // scheme.
            callPointReferenceMap()
        }

        private fun setLayerHybridDay() {
            mapView?.let { map ->

                map.mapScene.loadScene(MapScheme.HYBRID_DAY) {
                    map.onResume()
                }

                MapStorage(this).updateLayerSelected(MapScheme.HYBRID_DAY)
            }

            callPointReferenceMap()
        }

        private fun setLayerTrafficDay() {
            MapStorage(this).updateDetailTransito()
            verifyInfoMapTraffic()
        }

    //->Informations
        private fun verifyInfoMapTraffic() {
            val storage = MapStorage(this)
            // Both the traffic flow and traffic incident layers follow the single stored flag.
            if (storage.getPreferenceMap().isDisplayTrafficMap) {
                enableTrafficInfoMap()
            } else {
                disableTrafficInfoMap()
            }
        }

        private fun enableTrafficInfoMap() {
            mapView?.let { map ->
                //set traffic layer
                map.mapScene.setLayerVisibility(
                    "heresdk_layer_traffic_flow",
                    VisibilityState.VISIBLE
                )

                //set enable transit incidents
                map.mapScene.setLayerVisibility(
                    "heresdk_layer_traffic_incidents",
                    VisibilityState.VISIBLE
                )
            }
        }

        private fun disableTrafficInfoMap() {
            mapView?.let { map ->
                // remove traffic layer
                map.mapScene.setLayerVisibility(
                    "heresdk_layer_traffic_flow",
                    VisibilityState.HIDDEN
                )

                //remove enable transit incidents
                map.mapScene.setLayerVisibility(
                    "heresdk_layer_traffic_incidents",
                    VisibilityState.HIDDEN
                )
            }
        }

    //-> Point reference
        private fun callPointReferenceMap() {
            pointReferenceStorage?.let {
                // getList is copied with toMutableList before populateMapWithPointReference clears
                // the storage. Because only the shown subset was stored, re-sampling works on that
                // subset, not on the last full response.
                populateMapWithPointReference(it.getList().toMutableList())
            }
        }

    //-> Center map
        private fun setupButtonCenterMap() {
            binding.mapAlertCenterMap.setOnClickListener {
                mapView?.let {
                    // Re-frames the alert and tracked positions at zoomStart and turns the popup
                    // off so the next marker tap shows it again.
                    setupBound()
                    showAndHidePopup = false
                    hideMapOverlay()
                }
            }
        }

        private fun setupBound(){
            //bound it all points maps
            listGeoCoordinate.clear()

            notification?.apply {
                this.latitude.apply {

                }
                this.longitude.apply {

                }
                // The notification position is added first and the tracked position second.
                listGeoCoordinate.add(GeoCoordinates(this.latitude, this.longitude))
            }
            tracked?.apply {
                tracked?.latitude.apply {

                }
                tracked?.longitude.apply {

                }

                listGeoCoordinate.add(
                    GeoCoordinates(tracked?.latitude!!, tracked?.longitude!!)
                )
            }

            setBound(listGeoCoordinate)
        }

        private fun setBound(listCoordinates: List<GeoCoordinates>) {
            // When zoomStart is still 0.0, meaning alignment has not run yet, that value is passed
            // to bound.
            mapView?.let { map ->
                map.bound(listCoordinates, zoomStart)
            }
        }

    //-> Listener
        override fun onStart() {
            super.onStart()
            // The listener is set on every start, so responses that arrive while the activity is
            // visible reach this screen.
            setupListenerResponseRequest()
        }

        private fun setupListenerResponseRequest() {
            getApplicationQueueRequest()?.run {
                setOnResponseListener {
                    // Successful responses are routed by request type, and only point reference
                    // lists are handled. A failure is turned into key and value pairs, each shown
                    // as its own message.
                    if (it.status) {
                        when (it.requestType) {
                            RequestType.POINT_REFERENCE_MAP_LIST -> onResponseListPointReference(
                                ResponseListPointReference.listPointReference(it.data)
                            )
                            else -> {}
                        }
                    } else {
                        it.toResponseFailure(this@MapAlertActivity).apply {

                            for (item in this@apply) {
                                showMessage(item.key, item.value)
                            }
                        }
                    }
                }
            }
        }

    //-> Others maps
        private fun openOthersMap() {
            // Listeners are set each time the toolbar icon is used, and then the panel is toggled
            // with the openSelectorMap flag.
            binding.mapAlertViewSelectorMap.also {
                mapAlertImageViewSelectorMap = it

                it.setOnClickListener {
                    setupHideSelectorMap()
                }
            }

            binding.mapAlertLayoutSelectorMap.also { view ->

                view.setOnClickOpenGoogleMaps {
                    openGoogle()
                }

                view.setOnCLickOpenStreetView {
                    openStreet()
                }

                view.setOnClickOpenWaze {
                    openWaze()
                }

                view.setOnClickOpenHereWeGo {
                    openHere()
                }

                mapAlertLayoutImageviewSelector = view
            }

            if (openSelectorMap) {
                setupHideSelectorMap()
            } else {
                setupOpenSelectorMap()
            }
        }

        private fun setupHideSelectorMap() {
            openSelectorMap = false
            binding.mapAlertViewSelectorMap.visibility = View.GONE
            // Hiding moves the panel down by its own layout height and hides the dimming view; the
            // centre and layer buttons come back.
            val height = resources.getDimension(R.dimen.heightLayoutSelectorImage)
            mapAlertLayoutImageviewSelector
                .animate()
                .translationX(0F)
                .translationY(height)
                .setDuration(300)

            binding.mapAlertCenterMap.visibility = View.VISIBLE
            binding.mapAlertLayerMap.visibility = View.VISIBLE
        }

        private fun setupOpenSelectorMap() {
            // Opening slides the panel back to its resting place, shows the dimming view and hides
            // the centre and layer buttons so they do not overlap it.
            openSelectorMap = true
            binding.mapAlertViewSelectorMap.visibility = View.VISIBLE
            mapAlertLayoutImageviewSelector
                .animate()
                .translationX(0F)
                .translationY(0F)
                .setDuration(300)

            binding.mapAlertCenterMap.visibility = View.GONE
            binding.mapAlertLayerMap.visibility = View.GONE
        }

        private fun openGoogle() {
            // Each external-app action uses the tracked position only, does nothing when no
            // tracked item was passed, and always closes the panel afterwards.
            tracked?.let {
                MapOutUtil.openInMapDirections(
                    this,
                    it.latitude,
                    it.longitude
                )
            }

            setupHideSelectorMap()
        }

        private fun openStreet() {
            tracked?.let {
                MapOutUtil.openInMapStreetView(
                    this,
                    it.latitude,
                    it.longitude
                )
            }

            setupHideSelectorMap()
        }

        private fun openWaze() {
            tracked?.let {
                MapOutUtil.openInMapWaze(
                    this,
                    it.latitude,
                    it.longitude
                )
            }

            setupHideSelectorMap()
        }

        private fun openHere() {
            tracked?.let {
                MapOutUtil.openHereWeGo(
                    this,
                    it.latitude,
                    it.longitude
                )
            }

            setupHideSelectorMap()
        }

    //-> Activity life cycle
        override fun onPause() {
            super.onPause()
            // Pending queued requests are cancelled when the screen pauses, so point reference
            // responses are not delivered to a paused screen.
            cancelRequests()
            mapView?.onPause()
        }

        override fun onDestroy() {
            super.onDestroy()
            // The map view follows the activity lifecycle: it is paused in onPause and destroyed
            // here.
            mapView?.onDestroy()
        }

        private fun cancelRequests() {
            getApplicationQueueRequest()?.setCancelRequests()
        }
}
