/*
 * Shows the details of one permanence point: its description, address, entry and exit times,
 * duration, driver and vehicle, plus a map around it. onCreate reads the point and the tracked
 * item from the intent as JSON, fills the views, and then builds the map. Once the map is ready,
 * it draws the fence circle, up to three position markers, a polyline through them and a marker
 * for the point. Tapping the map switches between a locked, compact layout and an unlocked,
 * enlarged one. The layer dialog can change the map scheme or traffic display, and both choices
 * are saved through MapStorage.
 */
package br.com.talvatro.mobile.ui.activity.permanencepointreference

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.transition.TransitionManager

import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.databinding.ActivityDetailPermanenceBinding
import br.com.talvatro.mobile.extension.formatTimestampForDate
import br.com.talvatro.mobile.extension.formatTimestampForHour
import br.com.talvatro.mobile.extension.getDescription
import br.com.talvatro.mobile.extension.getImageDrawableType
import br.com.talvatro.mobile.extension.initMap
import br.com.talvatro.mobile.extension.lock
import br.com.talvatro.mobile.extension.sendTrackerScreenNameAnalytics
import br.com.talvatro.mobile.extension.setStatusBarTransparent
import br.com.talvatro.mobile.extension.toBitmap
import br.com.talvatro.mobile.extension.unlock
import br.com.talvatro.mobile.model.ModelPermanencePoint
import br.com.talvatro.mobile.model.ModelTracked
import br.com.talvatro.mobile.storage.MapStorage
import br.com.talvatro.mobile.storage.PermanenceFenceStorage
import br.com.talvatro.mobile.ui.dialog.DialogMapSelectLayer

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.here.sdk.core.Color
import com.here.sdk.core.GeoCircle
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.GeoOrientationUpdate
import com.here.sdk.core.GeoPolygon
import com.here.sdk.core.GeoPolyline
import com.here.sdk.core.errors.InstantiationErrorException
import com.here.sdk.gestures.TapListener
import com.here.sdk.mapview.MapImageFactory
import com.here.sdk.mapview.MapMarker
import com.here.sdk.mapview.MapMeasure
import com.here.sdk.mapview.MapPolygon
import com.here.sdk.mapview.MapPolyline
import com.here.sdk.mapview.MapScene
import com.here.sdk.mapview.MapScheme
import com.here.sdk.mapview.MapView
import com.here.sdk.mapview.VisibilityState
import com.squareup.picasso.Picasso

class DetailPermanenceActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDetailPermanenceBinding
    private lateinit var tracked: ModelTracked
    /**
     * Counts every position that setupPolilyne walks through, not only the ones drawn, and it is
     * never reset.
     */
    private var lastPoint : Int = 0
    /**
     * True while the map is enlarged and unlocked; each tap flips it.
     */
    private var expand = false
    /**
     * Copies of the point's coordinates, set by populateViews; they stay 0.0 if no point was
     * passed in the intent.
     */
    private var longitude: Double = 0.0
    private var latitude: Double = 0.0
    private lateinit var mapView: MapView
    private lateinit var geoPolilyne: GeoPolyline
    private lateinit var currentPermanencePoint: ModelPermanencePoint
    /**
     * Captured in setupChangeSizeMap: the start set is the current layout, and the end set is the
     * enlarged layout.
     */
    private val startConstraintSet = ConstraintSet()
    private val endConstraintSet = ConstraintSet()
    /**
     * Holds the position markers added to the scene, at most three.
     */
    private val listLastEvents: MutableList<MapMarker> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailPermanenceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarTransparent()
        // Must run before startMap so that currentPermanencePoint and latitude/longitude are set
        // when the map picks its first coordinates.
        setupIntent()
        setuToolbar()
        setupClickCenterMap()
        setupClickLayerMap()
        startMap(savedInstanceState)
    }

    private fun startMap(savedInstanceState: Bundle?) {
        mapView = findViewById(R.id.detailPermanenceMap)
        mapView.onCreate(savedInstanceState)
        // Stays null when no point arrived in the intent, so initMap gets no starting coordinates.
        var getCoordinates: GeoCoordinates? = null
        if(::currentPermanencePoint.isInitialized){
            getCoordinates = GeoCoordinates(
                currentPermanencePoint.latitude,
                currentPermanencePoint.longitude)
        }

        mapView.initMap(mapView, null, getCoordinates, null)

        // Every drawing and gesture step waits for the map to be ready; before that, mapScene and
        // the camera are not set up.
        mapView.setOnReadyListener {
            mapView.onResume()
            setupChangeSizeMap()
            verifyInfoTrafficMap()
            setTapGestureHandler()
            setupCircle()
            setupPolilyne()
            setupMarkers()
            // Runs last so the camera ends centred on the point at zoom 17 after all the overlays
            // are added.
            lockMap()
        }
    }

    private fun setupIntent(){
        // Each extra is decoded with Gson only if present; a missing extra leaves the lateinit
        // field uninitialised, and populateViews reads both fields.
        intent?.let {
            if (it.hasExtra("permanence_point")) {
                currentPermanencePoint = Gson().fromJson(it.getStringExtra("permanence_point"),object : TypeToken<ModelPermanencePoint>() {}.type)
            }

            if (it.hasExtra("tracked")){
                tracked = Gson().fromJson(it.getStringExtra("tracked"),object : TypeToken<ModelTracked>() {}.type)
            }

            populateViews()
        }
    }

    private fun setuToolbar(){
        binding.detailPermanenceToolbar.onIconLeftClickListener {
            onBackPressed()
        }
    }

    private fun setupClickCenterMap(){
        binding.detailPermaneceCenterMap.setOnClickListener {
            if (::mapView.isInitialized) {
                setCenterMap(null)
            }
        }
    }

    private fun setupChangeSizeMap(){
        startConstraintSet.clone(binding.detailPermanenceRoot)
        endConstraintSet.clone(this, R.layout.activity_detail_permanence_second)
    }

    private fun setCenterMap(zoomLevel:Double?){
        if (::mapView.isInitialized) {
            zoomLevel?.also {
                val zoom = MapMeasure(MapMeasure.Kind.ZOOM_LEVEL, zoomLevel)
                mapView.camera.lookAt(GeoCoordinates(latitude, longitude), GeoOrientationUpdate(0.0,
                    0.0
                ), zoom)
            } ?: mapView.camera.lookAt(GeoCoordinates(latitude, longitude))
        }
    }

    private fun setTapGestureHandler() {
        if (::mapView.isInitialized) {
            // Any tap on the map, wherever it lands, toggles the size and lock state through
            // verifyClickMap.
            mapView.gestures.tapListener =  TapListener {
                verifyClickMap()
            }
        }
    }

    private fun setupPolilyne(){
        // Clearing the list only forgets earlier markers; it does not remove them from the scene.
        listLastEvents.clear()
        val coordinatesList = mutableListOf<GeoCoordinates>()

        if (::mapView.isInitialized) {
            currentPermanencePoint.posicoes.forEach { trackerHistoric ->

                if(listLastEvents.size < 3){
                    val coordinates = GeoCoordinates(trackerHistoric.latitude,trackerHistoric.longitude)
                    val view = layoutInflater.inflate(R.layout.map_marker_position_history, null)
                    val imageView: ImageView = view.findViewById(R.id.markerPositionHistoryPosition)
                    // With ignition on, speed chooses between the moving and idle icons; with
                    // ignition off, the end icon is shown.
                    if(trackerHistoric.ignition!!){
                        imageView.setImageResource(if(trackerHistoric.speed > 0) R.drawable.ic_timeline_status_moving else R.drawable.ic_timeline_status_idle )
                    }  else {
                        imageView.setImageResource(R.drawable.ic_timeline_end)
                    }
                    val mapImage = MapImageFactory.fromBitmap(view.toBitmap())
                    val mapMarker = MapMarker(coordinates, mapImage)
                    listLastEvents.add(mapMarker)
                    mapView.mapScene.addMapMarker(mapMarker)
                    coordinatesList.add(GeoCoordinates(trackerHistoric.latitude,trackerHistoric.longitude))
                }
                lastPoint++
            }

            // The line needs at least two counted positions; for example, a single position leaves
            // lastPoint at 1 and no line is drawn.
            if(lastPoint > 1){
                try {
                    geoPolilyne = GeoPolyline(coordinatesList)
                    val widthInPixels = 10.0
                    val lineColor = Color.valueOf(0f, 0.57f,
                        114.0f, 238.0f)
                    val polylineRepresentation = MapPolyline(geoPolilyne, widthInPixels, lineColor)
                    mapView.mapScene.addMapPolyline(polylineRepresentation)
                } catch (e: InstantiationErrorException){}
            }
        }
    }

    private fun setupMarkers(){
        // Both the tracked item and the map must exist. The marker uses latitude/longitude from
        // populateViews, which are the same as the point's coordinates.
        if(::tracked.isInitialized && ::mapView.isInitialized){
            val inflater = LayoutInflater.from(this)
            val view = inflater.inflate(R.layout.map_permanence_point, null)

            val mapImagePower = MapImageFactory.fromBitmap(view.toBitmap())
            val mapMarker = MapMarker(GeoCoordinates(latitude, longitude), mapImagePower)
            mapView.mapScene.addMapMarker(mapMarker)
        }
    }

    private fun setupCircle(){
        // The fence radius is read from storage in metres; for example, 200 gives a 200.0 m circle
        // around the point, turned into a filled polygon.
        val distanceInMeters = PermanenceFenceStorage(this).getParamFence()
        if (::mapView.isInitialized) {
            val currentPoint = GeoCoordinates(currentPermanencePoint.latitude, currentPermanencePoint.longitude);
            val geoCircle = GeoCircle(currentPoint, distanceInMeters.toDouble())
            val geoPolygon = GeoPolygon(geoCircle)
            val fillColor =  Color.valueOf(ContextCompat.getColor(this, R.color.colorBackgroundFence))
            val mapPolygon = MapPolygon(geoPolygon, fillColor)
            mapView.mapScene.addMapPolygon(mapPolygon)
            Log.e("DEV", "apos add circle")

        }
    }

    @SuppressLint("SetTextI18n")
    private fun populateViews() {
        latitude = currentPermanencePoint.latitude
        longitude = currentPermanencePoint.longitude
        binding.detailPermanenceDescription.setText(currentPermanencePoint.descriptionPoint)
        // An empty or null address shows "-"; the entry and exit times use the same placeholder
        // when their timestamp is null.
        binding.detailPermanenceAddress.setText(currentPermanencePoint.address?.takeIf { it.isNotEmpty() } ?: "-")
        binding.detailPermanenceTimeStart.setText( if(currentPermanencePoint.timestampEntrada != null) currentPermanencePoint.timestampEntrada?.let { it.formatTimestampForHour(this) } else "-")
        binding.detailPermanenceDateStart.setText( if(currentPermanencePoint.timestampEntrada != null) currentPermanencePoint.timestampEntrada?.let { it.formatTimestampForDate() } else "-")
        binding.detailPermanenceTimeExit.setText( if(currentPermanencePoint.timestampSaida != null) currentPermanencePoint.timestampSaida?.let { it.formatTimestampForHour(this) } else "-")
        // Unlike the other time fields, a null exit timestamp gives null text here, not "-".
        binding.detailPermanenceDateExit.setText(currentPermanencePoint.timestampSaida?.let { it.formatTimestampForDate() })
        binding.detailPermanenceDriver.setText(currentPermanencePoint.motorista ?: getString(R.string.motoristaPadrao))
        currentPermanencePoint.timePermanence?.let {
            // Last three characters in accent color, the rest in bold
            val spannControl = SpannableStringBuilder()
            val spannName = SpannableString(it)
            // For a string of length 8, the colour covers indices 5 to 8 and the bold covers 0 to
            // 5.
            spannName.setSpan(ForegroundColorSpan(ContextCompat.getColor(applicationContext,R.color.colorEnable)), it.length - 3, it.length, 0)
            spannName.setSpan(StyleSpan(Typeface.BOLD), 0,it.length - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannControl.append(spannName)
            binding.detailPermanenceTimeTotal.setText(spannControl, TextView.BufferType.SPANNABLE)
        } ?: binding.detailPermanenceTimeTotal.setText("-")
        tracked.let { tracked ->
            binding.detailPermanenceVehicleDescription.setText(tracked.getDescription(applicationContext))
            // A vehicle image URL is loaded with Picasso; otherwise a drawable picked from the
            // tracked item's type is shown.
            tracked.image?.let { image ->
                Picasso.get().load(image).into(binding.detailPermanenceImageVehicle)
            } ?: binding.detailPermanenceImageVehicle.setImageResource(tracked.getImageDrawableType())
        }
    }

    /**
     * Locking recenters on the point at zoom level 17.0 with bearing and tilt reset to 0.
     */
    private fun lockMap(){
        if (::mapView.isInitialized) {
            mapView.lock()
            setCenterMap(17.0)
        }
    }

    /**
     * Only releases the map gestures; it neither moves the camera nor changes the layout.
     */
    private fun unLockMap(){
        if (::mapView.isInitialized) {
            mapView.unlock()
        }
    }

    private fun setupClickLayerMap(){
        binding.detailPermanenceLayerMap.setOnClickListener {
            if (::mapView.isInitialized) {
                // The dialog reports choices as plain integers, which are sent to changeLayer and
                // changeDetail.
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

    internal fun changeDetail(detail : Int){
        // Only detail 3 (traffic) does anything; other values are ignored.
        when(detail){
            3 -> setupDetailMapTraffic()
        }
    }

    internal fun changeLayer(layer : Int){
        // 1 chooses the normal day scheme and 2 the hybrid satellite scheme; other values are
        // ignored.
        when(layer){
            1 -> setupLayerNormal()
            2 -> setupLayerMapSatelite()
        }
    }

    private fun setupLayerNormal(){
        if (::mapView.isInitialized) {
            // The map is resumed in the scene-load callback, and the chosen scheme is stored so it
            // persists beyond this screen.
            mapView.mapScene.loadScene(MapScheme.NORMAL_DAY, MapScene.LoadSceneCallback {
                mapView.onResume()
            })
            MapStorage(this).updateLayerSelected(MapScheme.NORMAL_DAY)
        }
    }

    private fun setupLayerMapSatelite(){
        if (::mapView.isInitialized) {
            mapView.mapScene.loadScene(MapScheme.HYBRID_DAY, MapScene.LoadSceneCallback {
                mapView.onResume()
            })
            MapStorage(this).updateLayerSelected(MapScheme.HYBRID_DAY)
        }
    }

    private fun setupDetailMapTraffic(){
        // The traffic setting is updated in storage first, then read back to show or hide the
        // traffic layers.
        MapStorage(this).updateDetailTransito()
        verifyInfoTrafficMap()
    }

    private fun verifyInfoTrafficMap(){
        // The stored preference decides visibility; it is also applied on map ready so the saved
        // choice shows at start.
        if(MapStorage(this).getPreferenceMap().isDisplayTrafficMap){
            enableInfoMap()
        } else {
            disableInfoMap()
        }
    }

    private fun enableInfoMap(){
        if (::mapView.isInitialized) {
            // Flow and incidents are shown or hidden together so the traffic display stays
            // consistent.
            mapView.mapScene.setLayerVisibility("heresdk_layer_traffic_flow", VisibilityState.VISIBLE)
            mapView.mapScene.setLayerVisibility("heresdk_layer_traffic_incidents", VisibilityState.VISIBLE)
        }
    }

    private fun disableInfoMap(){
        if (::mapView.isInitialized) {
            mapView.mapScene.setLayerVisibility("heresdk_layer_traffic_flow", VisibilityState.HIDDEN)
            mapView.mapScene.setLayerVisibility("heresdk_layer_traffic_incidents", VisibilityState.HIDDEN)
        }
    }

    private fun verifyClickMap() {
        // First tap: enlarge and unlock for free panning. Second tap: shrink, lock and recentre at
        // zoom 17.
        expand = !expand
        this.changeSizeMap(expand)
        if (expand) {
            unLockMap()
        } else {
            lockMap()
        }
    }

    private fun changeSizeMap(expand: Boolean) {
        // Posted to the UI thread because the tap callback comes from the map gesture handler. The
        // delayed transition animates the switch between the two constraint sets.
        runOnUiThread {
            TransitionManager.beginDelayedTransition(binding.detailPermanenceRoot)
            if (expand) {
                endConstraintSet.applyTo(binding.detailPermanenceRoot)
            } else {
                startConstraintSet.applyTo(binding.detailPermanenceRoot)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The MapView lifecycle is forwarded only once startMap has created it.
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

    override fun onResume() {
        super.onResume()
        // The screen name is sent on every resume, including after returning from the background.
        sendTrackerScreenNameAnalytics("Detalhes do Permanência no Ponto")

        if (::mapView.isInitialized) {
            mapView.onResume()
        }
    }
}
