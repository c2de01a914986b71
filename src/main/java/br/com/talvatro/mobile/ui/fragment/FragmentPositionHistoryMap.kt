/*
 * Shows a list of tracked positions on a HERE map fragment, with one marker per position, start
 * and end markers, and a polyline joining them. The entry point is setListPositionHistory: it
 * flattens the positions, builds the markers and polyline, and adds them to the map; if the map
 * view does not exist yet, the adding waits until startMap runs. When the map is ready, it wires
 * up the layer dialog, the traffic overlay, centering and tap handling. A tapped marker is matched
 * back to its position through the hash stored on that position, and then a highlight marker and
 * an overlay pin appear, which can open the detail activity.
 */
package br.com.talvatro.mobile.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.databinding.FragmentPositionHistoryMapBinding
import br.com.talvatro.mobile.extension.bound
import br.com.talvatro.mobile.extension.initMap
import br.com.talvatro.mobile.extension.sendTrackerScreenNameAnalytics
import br.com.talvatro.mobile.extension.toMarkerEventSelected
import br.com.talvatro.mobile.extension.toMarkerEventStartAndEnd
import br.com.talvatro.mobile.extension.toViewMapOverlay
import br.com.talvatro.mobile.model.ModelDetailPeriodRoutesAndEvent
import br.com.talvatro.mobile.model.ModelPositionRoute
import br.com.talvatro.mobile.storage.MapStorage
import br.com.talvatro.mobile.storage.PointReferenceStorage
import br.com.talvatro.mobile.storage.PositionHistoryStorage
import br.com.talvatro.mobile.storage.TokenStorage
import br.com.talvatro.mobile.ui.activity.routesandevents.RoutesAndEventsDetailActivity
import br.com.talvatro.mobile.ui.dialog.DialogMapSelectLayer
import com.google.gson.Gson
import com.here.sdk.core.Anchor2D
import com.here.sdk.core.Color
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.GeoPolyline
import com.here.sdk.core.Point2D
import com.here.sdk.gestures.TapListener
import com.here.sdk.mapview.MapMarker
import com.here.sdk.mapview.MapPolyline
import com.here.sdk.mapview.MapScheme
import com.here.sdk.mapview.MapView
import com.here.sdk.mapview.VisibilityState

class FragmentPositionHistoryMap : Fragment() {
    private var _binding: FragmentPositionHistoryMapBinding? = null
    private val binding: FragmentPositionHistoryMapBinding get() = _binding!!
    private var mapView: MapView? = null

    /**
     * Coordinates are kept in the same order as listPosition, so the polyline and boundMap follow
     * that sequence.
     */
    private val listCoordinate: MutableList<GeoCoordinates> = mutableListOf()
    private var listPosition: MutableList<ModelPositionRoute> = mutableListOf()
    private var markersPosition: MutableList<MapMarker> = mutableListOf()
    private var tokenStorage: TokenStorage? = null
    /**
     * Filled from the token's scopes, but nothing in this class reads it.
     */
    private val listAction = mutableListOf<Int>()
    /**
     * Only the value left after the loop in setListPositionHistory matters: the first position
     * when there are two or more, otherwise null.
     */
    private var positionBeforeT: ModelPositionRoute? = null
    private var positionAfterT: ModelPositionRoute? = null
    private var zoomStart = 0.0
    private var order: String = "ASC"
    /**
     * Set when data arrives before startMap has assigned mapView, so that startMap adds the
     * pending items once the map exists.
     */
    private var addItemsBeforeConstructMap: Boolean = false
    private var markerStart: MapMarker? = null
    private var markerEnd: MapMarker? = null
    /**
     * Highlight for the last tapped position; only one exists at a time because it is removed
     * before a new one is added.
     */
    private var currentMarker: MapMarker? = null

    private var polyline: MapPolyline? = null

    private var mapOverlayVisible: View? = null
    private var pointReferenceStorage: PointReferenceStorage? = null

    companion object {
        const val MAP_LAYER_DEFAULT = 1
        const val MAP_LAYER_SATELLITE = 2

    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Read once per view creation and passed to each marker built in setListPositionHistory.
        order = PositionHistoryStorage(requireContext()).order()
        getPointReferencesStorage()
        _binding = FragmentPositionHistoryMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getTokenStorage()
        startMap(view, savedInstanceState)
    }

    private fun startMap(view: View, savedInstanceState: Bundle?) {
        mapView = view.findViewById(R.id.mapFragmentPositionHistoryMap)
        mapView?.onCreate(savedInstanceState)
        // Starts with whatever coordinates are already loaded, which may be an empty list.
        mapView!!.initMap(mapView!!, listCoordinate, null,0.0)
        // Flushes items that setListPositionHistory prepared while mapView was still null; the
        // flag is cleared first so the items are added only once.
        if(addItemsBeforeConstructMap){
            addItemsBeforeConstructMap = false
            addItemMap()
        }
        // Listeners and traffic settings need a ready scene, so they are set up here and not right
        // after onCreate.
        mapView?.setOnReadyListener {
            mapView!!.onResume()
            verifyInfoTrafficMap()
            setupMapLayerClick()
            setupButtonCenterMap()
            setupGetGestureListener()
        }
    }

    private fun getPointReferencesStorage() {
        context?.let {
            pointReferenceStorage = PointReferenceStorage(it)
        }
    }

    private fun getTokenStorage() {
        context?.let {
            tokenStorage = TokenStorage(it)
            listAction.addAll(tokenStorage!!.getStringScopes())
        }
    }

    /**
     * Joins positionRoute from every route, in route order, into one list; a null or empty route
     * list gives an empty history, which still clears the map.
     */
    fun setListPositionHistory( dataPeriodRoutesAndEvent: ModelDetailPeriodRoutesAndEvent){
        val routePositions = mutableListOf<ModelPositionRoute>()
        dataPeriodRoutesAndEvent.routeAndEvents?.let { routes ->
            if(!routes.isNullOrEmpty()){
                for (route in routes){
                    route.positionRoute?.let { positions ->
                        routePositions.addAll(positions)
                    }
                }
            }
        }
        removeAllItemsMap()
        setListPositionHistory(routePositions)
    }

    /**
     * Clears the previous markers, polyline and coordinates from both the map and the fields, then
     * rebuilds them; nothing happens when the fragment has no context.
     */
    fun setListPositionHistory(listPosition: List<ModelPositionRoute>) {
        context?.let { context ->
            removeAllItemsMap()
            // Each position is followed by its groupOff entries, so grouped points get their own
            // markers and polyline vertices right after their parent.
            val listPositionAux = mutableListOf<ModelPositionRoute>()
            this.listPosition.clear()
            this.markersPosition.clear()
            this.listCoordinate.clear()
            this.polyline = null
            for(position in listPosition){
                listPositionAux.add(position)
                position.groupOff?.let {
                    if (it.isNotEmpty()){
                        for (positionGroup in it){
                            listPositionAux.add(positionGroup)
                        }
                    }
                }
            }

            // before and after are the neighbours in the flattened list, giving null at the ends;
            // with three positions, index 1 gets 0 and 2.
            listPositionAux.forEachIndexed { index, position ->
                val before = if(index > 0) listPositionAux[index -1] else null
                val after = if(index < listPositionAux.size -1) listPositionAux[index + 1] else null
                positionBeforeT = if(index > 0) listPositionAux[0] else null
                positionAfterT = if(index < listPositionAux.size) listPositionAux[index] else null
                val marker = position.toMarkerEventSelected(context,layoutInflater,order,before, after)
                // Taps are resolved by marker hashCode, so this links the marker to its position
                // for getPositionClicked.
                position.hash = marker.hashCode()
                markersPosition.add(marker)
                listCoordinate.add(GeoCoordinates(position.latitude, position.longitude))
            }

            // After the loop positionAfterT holds the last position, so the end marker goes there;
            // a single position gets an end marker but no start marker.
            markerEnd = positionAfterT?.toMarkerEventStartAndEnd(layoutInflater, false)
            markerStart = positionBeforeT?.toMarkerEventStartAndEnd( layoutInflater, true)
            this.listPosition.addAll(listPositionAux)

            createMapPolilyne()
            // If the view is not created yet, adding is deferred to startMap through the flag.
            if(mapView != null){
                addItemMap()
            }else{
                addItemsBeforeConstructMap = true
            }

            setLoading(false)
        }

    }

    private fun createMapPolilyne(){
        // A polyline needs at least two coordinates; with fewer, polyline stays null and nothing
        // is drawn.
        if(listCoordinate.size > 1){
            polyline = MapPolyline(
                GeoPolyline(listCoordinate),
                10.0,
                Color.valueOf(0f, 0.57f, 114f, 238f)
            )
        }
    }

    /**
     * Posted to the UI thread so callers may use it from any thread.
     */
    fun setLoading(isLoading: Boolean) {
        activity?.runOnUiThread { binding.mapFragmentPositionHistoryLoading?.visibility = if(isLoading) View.VISIBLE else View.GONE }
    }

    /**
     * Adds the position markers, then start and end, then the polyline, and fits the camera to all
     * coordinates.
     */
    private fun addItemMap(){
        mapView?.let { map ->
            val mListMarker = mutableListOf<MapMarker>()

            for (marker in markersPosition){
                mListMarker.add(marker)
            }

            for (marker in mListMarker){
               map.mapScene.addMapMarker(marker)
            }
            mListMarker.clear()

            markerStart?.let { marker ->
                map.mapScene.addMapMarker(marker)
            }
            markerEnd?.let { marker ->
                map.mapScene.addMapMarker(marker)
            }
            polyline?.let { map.mapScene.addMapPolyline(it) }
            boundMap()
        }

    }

    private fun setupButtonCenterMap(){
        binding.mapFragmentPositionHistoryButtonCenterMap.setOnClickListener {
            boundMap()
        }
    }

    private fun setupMapLayerClick() {
        binding.mapFragmentPositionHistoryButtonLayers.setOnClickListener {
            mapView?.let {
                val dialog = DialogMapSelectLayer(requireContext())
                dialog.setOnClickLayer { layer -> changeLayer(layer) }
                dialog.setOnClickDetail { detail -> changeDetail(detail)  }
                dialog.show()
            }
        }
    }

    private fun changeDetail(detail: Int) {
        // Only detail 3 is handled, and it toggles traffic; any other value is ignored.
        when(detail){
            3 -> {
                setDetailTrafficDay()
            }
        }
    }

    private fun changeLayer(layer: Int) {
        mapView?.let {
            when(layer){
                MAP_LAYER_DEFAULT -> {
                    setLayerNormalDay()
                }
                MAP_LAYER_SATELLITE -> {
                    setLayerHybridDay()
                }
            }
        }
    }

    /**
     * Saves the scheme so the choice is remembered; onResume is called again once the new scene
     * has loaded.
     */
    private fun setLayerNormalDay() {
        mapView?.let {map ->
            map.mapScene.loadScene(MapScheme.NORMAL_DAY) {
                map.onResume()
            }
            MapStorage(requireContext())
                .updateLayerSelected(MapScheme.NORMAL_DAY)
        }
    }

    private fun setLayerHybridDay(){
        mapView?.let {map ->
            map.mapScene.loadScene(MapScheme.HYBRID_DAY) {
                map.onResume()
            }
            MapStorage(requireContext())
                .updateLayerSelected(MapScheme.HYBRID_DAY)
        }
    }

    private fun setDetailTrafficDay(){
        context?.let { context ->
            MapStorage(context).updateDetailTransito()
            verifyInfoTrafficMap()
        }
    }

    /**
     * Applies the stored traffic flag to both HERE traffic layers; it is called when the map is
     * ready and after each toggle.
     */
    private fun verifyInfoTrafficMap() {
        val sharedPreference = MapStorage(requireContext()).getPreferenceMap()
        if(sharedPreference.isDisplayTrafficMap) {
            enableInfoMap()
        }else {
            disableInfoMap()
        }
    }

    private fun enableInfoMap() {
        mapView?.let { map ->
            map.mapScene.setLayerVisibility("heresdk_layer_traffic_flow", VisibilityState.VISIBLE)
            map.mapScene.setLayerVisibility("heresdk_layer_traffic_incidents", VisibilityState.VISIBLE)
        }
    }

    private fun disableInfoMap() {
        mapView?.let {map ->
            map.mapScene.setLayerVisibility("heresdk_layer_traffic_flow", VisibilityState.HIDDEN)
            map.mapScene.setLayerVisibility("heresdk_layer_traffic_incidents", VisibilityState.HIDDEN)
        }
    }

    /**
     * zoomStart is never changed here, so map.bound always receives 0.0.
     */
    private fun boundMap(){
        mapView?.let { map -> map.bound(listCoordinate, zoomStart) }
    }

    /**
     * Reads order fresh from storage and builds the highlighted variant of the marker, replacing
     * any earlier one.
     */
    private fun addMarkerPosition(position: ModelPositionRoute){
        val order = PositionHistoryStorage(requireContext()).order()
        mapView?.let { map ->
            currentMarker?.let { map.mapScene.removeMapMarker(it) }
            currentMarker = position.toMarkerEventSelected(requireContext(), layoutInflater, order,null,null,true)
            currentMarker?.let { map.mapScene.addMapMarker(it) }
        }
    }

    /**
     * Markers whose hash matches no position, such as start, end and the highlight, find nothing,
     * and the tap then only hides the overlay.
     */
    private fun getPositionClicked(hashItemClicked: Int) {
        listPosition.firstOrNull { it.hash == hashItemClicked  }?.let {position ->
            activity?.runOnUiThread {
                hideMapOverlay()
                addMarkerPosition(position)
                showMapOverlay(position)
            }
        }
    }

    /**
     * Pins an overlay view at the position; clicking it runs onClick, which opens the detail
     * screen for that position.
     */
    private fun showMapOverlay(position: ModelPositionRoute) {
        mapView?.let {
            mapOverlayVisible = position.toViewMapOverlay(requireContext(), layoutInflater, true) {
                position.onClick()
            }
            val mapViewPin = mapView!!.pinView(mapOverlayVisible!!,
                GeoCoordinates(position.latitude, position.longitude)
            )
            mapViewPin?.anchorPoint = Anchor2D(0.5, 1.035)
        }
    }

    /**
     * Unpins every view pin on the map, not only the overlay, but only when an overlay is recorded
     * as visible.
     */
    private fun hideMapOverlay() {
        mapView?.let {
            if(mapOverlayVisible != null){
                val viewPins = mapView!!.viewPins
                for (viewPin in viewPins) {
                    viewPin.unpin()
                }
                mapOverlayVisible = null
            }
        }
    }

    /**
     * The position is passed to the detail activity as JSON under the key "positionRoute".
     */
    private fun ModelPositionRoute.onClick(){
        val intent = Intent(context, RoutesAndEventsDetailActivity::class.java)
        intent.putExtra("positionRoute", Gson().toJson(this))
        startActivity(intent)
    }

    /**
     * Each tap first closes any open overlay, so a tap on empty map simply dismisses it.
     */
    private fun setupGetGestureListener(){
        mapView?.let {
            mapView!!.gestures.tapListener = TapListener { touchPoint ->
                hideMapOverlay()
                pickMapMarker(touchPoint)
            }
        }
    }

    /**
     * Markers within 8 pixels of the tap are picked; the first one in the result is treated as the
     * topmost.
     */
    private fun pickMapMarker(touchPoint: Point2D) {
        val radiusInPixel = 8.0
        mapView!!.pickMapItems(touchPoint, radiusInPixel) { pickMapItemsResult ->
            val mapMarkerList: List<MapMarker> = pickMapItemsResult!!.markers
            if (mapMarkerList.isEmpty()) {
                return@pickMapItems
            }
            // After the matching position is shown, the camera centres on the marker at a distance
            // of 300.0.
            val topmostMapMarker = mapMarkerList[0]
            getPositionClicked(topmostMapMarker.hashCode())
            mapView!!.camera.lookAt(
                topmostMapMarker.coordinates,
                300.0
            )
        }
    }

    /**
     * Removes exactly what addItemMap added, and does nothing while mapView is null; clearing the
     * fields is left to the caller.
     */
    private fun removeAllItemsMap(){
        mapView?.let { map ->

            val mListMarker = mutableListOf<MapMarker>()

            for (marker in markersPosition){
                mListMarker.add(marker)
            }

            for (marker in mListMarker){
                map.mapScene.removeMapMarker(marker)
            }
            mListMarker.clear()

            polyline?.let {map.mapScene.removeMapPolyline(it)}

            markerStart?.let { marker ->
                map.mapScene.removeMapMarker(marker)
            }
            markerEnd?.let { marker ->
                map.mapScene.removeMapMarker(marker)
            }
        }
    }

    /**
     * The HERE MapView lifecycle methods are forwarded here and in onPause and onDestroy so the
     * map pauses and frees its resources together with the fragment.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).sendTrackerScreenNameAnalytics("Mapa Geral")
        mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
    }
}
