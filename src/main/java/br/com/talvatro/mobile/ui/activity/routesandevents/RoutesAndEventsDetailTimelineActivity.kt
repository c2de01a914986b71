/*
 * Shows one route-and-events entry at a time on a map, under a horizontally scrolling timeline of
 * the loaded entries. The entries come from intent extras: either a list read from
 * RouteAndEventStorage, or a JSON array of positions wrapped into one entry for the grouped view.
 * indexSelected links the timeline to the map: scrolling changes it and redraws the map, and it
 * also picks which entry is sent to the detail screen. Map work starts once the MapView reports it
 * is ready, and the activity's lifecycle calls are forwarded to the MapView. Tapping the map swaps
 * between two constraint layouts and unlocks or locks its gestures.
 */
package br.com.talvatro.mobile.ui.activity.routesandevents

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.databinding.ActivityRoutsAndEventsDetailTimelineBinding
import br.com.talvatro.mobile.extension.getListGeoCoordinateRoute
import br.com.talvatro.mobile.extension.initMap
import br.com.talvatro.mobile.extension.lock
import br.com.talvatro.mobile.extension.unlock
import br.com.talvatro.mobile.extension.bound
import br.com.talvatro.mobile.extension.sendTrackerScreenNameAnalytics
import br.com.talvatro.mobile.extension.setStatusBarTransparent
import br.com.talvatro.mobile.extension.setHorizontalScroll
import br.com.talvatro.mobile.extension.setOnEndScrollList
import br.com.talvatro.mobile.extension.toMarkerEventStart
import br.com.talvatro.mobile.extension.toMarkerStateIgnition
import br.com.talvatro.mobile.extension.toPolylineRoute
import br.com.talvatro.mobile.model.ModelLocation
import br.com.talvatro.mobile.model.ModelPositionRoute
import br.com.talvatro.mobile.model.ModelRouteAndEvents
import br.com.talvatro.mobile.network.getApplicationQueueRequest
import br.com.talvatro.mobile.storage.MapStorage
import br.com.talvatro.mobile.storage.PositionHistoryStorage
import br.com.talvatro.mobile.storage.RouteAndEventStorage
import br.com.talvatro.mobile.ui.dialog.DialogMapSelectLayer
import br.com.talvatro.mobile.ui.recyclerview.adapter.AdapterRouteAndEventsDetail
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.gestures.TapListener
import com.here.sdk.mapview.MapMarker
import com.here.sdk.mapview.MapPolyline
import com.here.sdk.mapview.MapScheme
import com.here.sdk.mapview.MapView
import com.here.sdk.mapview.VisibilityState

/**
 * The map-related callbacks check ::mapView.isInitialized because mapView is only assigned in
 * setupMapView, which onCreate calls after the intent, adapter, toolbar and timeline setup.
 */
class RoutesAndEventsDetailTimelineActivity : AppCompatActivity() {
    private lateinit var binding: ActivityRoutsAndEventsDetailTimelineBinding
    private lateinit var mapView: MapView
    /**
     * Every lookup indexes this list with indexSelected, so it must not be empty once setupMapView
     * runs.
     */
    private val listRouteAndEvents: MutableList<ModelRouteAndEvents> = mutableListOf()
    private var adapter: AdapterRouteAndEventsDetail? = null
    /**
     * Index into listRouteAndEvents. It starts at the clicked index from the intent and then
     * follows the timeline's end-of-scroll position.
     */
    private var indexSelected: Int = 0
    /**
     * Flipped by verifyClick on each map tap. It starts false, so the first tap applies the
     * expanded layout.
     */
    private var expand: Boolean = false

    /**
     * Filled only in setupChangeSizeMap: the start set holds the layout as inflated and the end
     * set holds the alternate layout resource.
     */
    private val startConstraintSet = ConstraintSet()
    private val endConstraintSet = ConstraintSet()

    /**
     * Handles to whatever populateMap last put into the map scene, so the next call can remove
     * them before drawing another entry.
     */
    private var currentPolyline: MapPolyline? = null
    private var markerStart: MapMarker? = null
    private var markerEnd: MapMarker? = null
    private val listMarkers: MutableList<MapMarker> = mutableListOf()
    /**
     * Cleared and refilled in step with listMarkers, holding the positions behind the intermediate
     * markers.
     */
    private val listRoutAnEventsMarkers: MutableList<ModelPositionRoute> = mutableListOf()

    /**
     * Set when LIST_POSITION_ROUTE carries data. It changes the toolbar title and is passed to the
     * adapter.
     */
    private var isGroupOffState: Boolean = false

    /**
     * Extra keys. Only the presence of LIST_ROUTE_EVENTS_PARAM is checked, because the entries
     * themselves are read from RouteAndEventStorage.
     */
    companion object {
        const val LIST_ROUTE_EVENTS_PARAM = "listRouteAndEvents"
        const val INDEX_CLICKED_PARAM = "indexClicked"
        const val LIST_POSITION_ROUTE = "listPositionRoute"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityRoutsAndEventsDetailTimelineBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setStatusBarTransparent()

        setupIntentParams()

        // Must run after setupIntentParams so the adapter receives the final list contents and the
        // final isGroupOffState.
        setupInitParams()

        setupToolbar()

        setupRecyclerView()

        setupMapView(savedInstanceState)

        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // onResume can run before the map exists only if onCreate failed partway, so the same
        // guard appears in onPause and onDestroy.
        if (::mapView.isInitialized) {
            mapView.onResume()
        }
        this.sendTrackerScreenNameAnalytics("Rotas e Eventos Timeline")
    }

    private fun setupToolbar() {
        binding.routsEventsDetailToolbar.onIconLeftClickListener { onBackPressed() }

        if (isGroupOffState) {
            binding.routsEventsDetailToolbar.setTitle(this.getString(R.string.posicoesAgrupadas))
        }
    }

    private fun setupInitParams() {
        adapter = AdapterRouteAndEventsDetail(this, listRouteAndEvents, isGroupOffState)
    }

    private fun setupIntentParams() {
        intent?.let {
            // Without this extra, indexSelected stays 0 and the first entry is shown.
            if (it.hasExtra(INDEX_CLICKED_PARAM)) {
                indexSelected = it.getIntExtra(INDEX_CLICKED_PARAM, 0)
            }

            // The stored list replaces any current contents. If LIST_POSITION_ROUTE is also
            // present, its branch runs next and replaces this list again.
            if (it.hasExtra(LIST_ROUTE_EVENTS_PARAM)) {
                val localRoute = RouteAndEventStorage(this).getRoute()
                listRouteAndEvents.clear()
                listRouteAndEvents.addAll(localRoute)
            }

            if (it.hasExtra(LIST_POSITION_ROUTE)) {
                it.getStringExtra(LIST_POSITION_ROUTE)?.let { resultExtra ->
                    isGroupOffState = true

                    // The extra must be a non-empty JSON array whose chosen start and end
                    // positions have timestamps, because both ends are read directly and the
                    // timestamps are dereferenced with !!.
                    val order = PositionHistoryStorage(this).order()
                    val listPositionRoute: MutableList<ModelPositionRoute> =
                        Gson().fromJson(
                            resultExtra,
                            object : TypeToken<List<ModelPositionRoute>>() {}.type
                        )
                    // The stored sort order decides which end of the list is the route's start and end
                    var start = listPositionRoute[listPositionRoute.size - 1]
                    var end = listPositionRoute[listPositionRoute.size - 1]
                    // For any order value other than ASC or DESC, the defaults apply and both
                    // start and end are the last element. For example, [a, b, c] gives a→c with
                    // ASC, c→a with DESC and c→c otherwise.
                    if (order == "ASC") {
                        start = listPositionRoute[0]
                        end = listPositionRoute[listPositionRoute.size - 1]
                    } else if (order == "DESC") {
                        start = listPositionRoute[listPositionRoute.size - 1]
                        end = listPositionRoute[0]
                    }

                    // A synthetic entry with id 1 that carries only the start and end timestamps
                    // and the full position list. Most other fields are empty or null.
                    val result = ModelRouteAndEvents(
                        1,
                        "",
                        "",
                        false,
                        start.timestamp!!,
                        end.timestamp!!,
                        null,
                        "",
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        listPositionRoute,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false
                    )

                    // The grouped view always ends up with exactly one entry, so indexSelected
                    // must be 0 for setupMapView to find it.
                    listRouteAndEvents.clear()
                    listRouteAndEvents.add(result)
                }
            }
        }
    }

    private fun setupRecyclerView() {
        adapter?.let {
            it.setOnItemClickListener { this.goDetailPosition(it) }
            binding.routsEventsDetailGroupsTimeline.setAdapter(it)
            binding.routsEventsDetailGroupsTimeline.setHorizontalScroll()
            // Scrolls the timeline so the entry the map will draw is the one in view.
            binding.routsEventsDetailGroupsTimeline.layoutManager?.scrollToPosition(indexSelected)
            // Keeps the map in step with the timeline. Each settled scroll becomes the new
            // indexSelected and redraws that entry.
            binding.routsEventsDetailGroupsTimeline.setOnEndScrollList { position ->
                indexSelected = position
                populateMap()
            }
        }
    }

    /**
     * Sends the clicked position and the entry currently selected on the timeline to the detail
     * screen, both as Gson JSON under the "positionRoute" and "route" keys.
     */
    private fun goDetailPosition(modelPositionRoute: ModelPositionRoute) {
        val intent = Intent(this, RoutesAndEventsDetailActivity::class.java)
        intent.putExtra(
            "positionRoute",
            Gson().toJson(modelPositionRoute)
        )
        intent.putExtra(
            "route",
            Gson().toJson(listRouteAndEvents[indexSelected])
        )

        startActivity(intent)
    }

    private fun setupMapView(savedInstanceState: Bundle?) {
        mapView = binding.routsEventsDetailMap
        // The saved state is forwarded so the MapView can restore itself before initMap uses it.
        mapView.onCreate(savedInstanceState)

        // The initial map setup uses the entry the timeline was scrolled to, so map and timeline
        // start in agreement.
        var listGeoCoordinatesRoute: List<GeoCoordinates> =
            listRouteAndEvents[indexSelected].getListGeoCoordinateRoute()

        mapView.initMap(
            mapView,
            listGeoCoordinatesRoute,
            null,
            500.0
        )

        // Drawing, buttons, layout sets, traffic layers and tap handling all wait for this
        // callback. The map is locked so it does not take gestures while collapsed.
        mapView.setOnReadyListener {
            mapView.onResume()
            mapView.lock()

            populateMap()

            setupButtonCenterMap()

            setupMapLayerClick()

            setupChangeSizeMap()

            verifyInfoTraffic()

            gestureListener()
        }
    }

    private fun setupChangeSizeMap() {
        // The start set is captured from the live root here, before any tap can apply the other
        // layout.
        startConstraintSet.clone(binding.routsEventsDetailLayoutRoot)
        endConstraintSet.clone(this, R.layout.activity_routs_and_events_detail_timeline_second)
    }

    private fun changeSizeMap(expand: Boolean) {
        // Posted to the UI thread because this can be reached from the map's tap listener.
        // beginDelayedTransition must come before applyTo so the constraint change is animated.
        runOnUiThread {
            TransitionManager.beginDelayedTransition(binding.routsEventsDetailLayoutRoot)
            if (expand) {
                endConstraintSet.applyTo(binding.routsEventsDetailLayoutRoot)
            } else {
                startConstraintSet.applyTo(binding.routsEventsDetailLayoutRoot)
            }
        }
    }

    private fun setupButtonCenterMap() {
        binding.routsEventsBoundMap.setOnClickListener {
            this.centerMap()
        }
    }

    /**
     * The layout and the gesture lock change together: expanded unlocks panning and zooming,
     * collapsed locks it again.
     */
    private fun verifyClick() {
        expand = !expand
        changeSizeMap(expand)
        if (expand) {
            mapView.unlock()
        } else {
            mapView.lock()
        }
    }

    private fun populateMap() {
        // Read before the isInitialized check, so the list index must be valid even when nothing
        // is drawn.
        val modelRouteAndEvents = listRouteAndEvents[indexSelected]

        if (::mapView.isInitialized) {
            // The previous polyline and markers are removed first. Otherwise every timeline scroll
            // would stack another entry's drawing on the map.
            currentPolyline?.let { polyline ->
                mapView.mapScene.removeMapPolyline(polyline)
            }

            markerStart?.let { marker ->
                mapView.mapScene.removeMapMarker(marker)
            }

            markerEnd?.let { marker ->
                mapView.mapScene.removeMapMarker(marker)
            }

            listMarkers.forEach { marker ->
                mapView.mapScene.removeMapMarker(marker)
            }

            currentPolyline = modelRouteAndEvents.toPolylineRoute(this@RoutesAndEventsDetailTimelineActivity)
            currentPolyline?.let { polyline ->
                mapView.mapScene.addMapPolyline(polyline)
            }

            // Only the interior points get state markers, because the first and last coordinates
            // get their own start and end markers below. For example, 5 positions give markers for
            // indices 1, 2 and 3. With 2 or fewer positions, none are made.
            listMarkers.clear()
            listRoutAnEventsMarkers.clear()
            modelRouteAndEvents.positionRoute?.let { listPositionRoute ->
                val size = listPositionRoute.size

                if (size > 2) {
                    listPositionRoute.forEachIndexed { index, modelPositionRoute ->
                        if (index > 0 && (index < size - 1)) {
                            listMarkers.add(
                                modelPositionRoute.toMarkerStateIgnition(
                                    layoutInflater
                                )
                            )
                            listRoutAnEventsMarkers.add(modelPositionRoute)
                        }
                    }
                }
            }

            var listGeoCoordinatesRoute: List<GeoCoordinates> =
                modelRouteAndEvents.getListGeoCoordinateRoute()
            // A route with a single coordinate gets one marker built with false, and no
            // intermediate or end marker is added in this branch.
            if (listGeoCoordinatesRoute.size == 1) {
                markerStart = ModelLocation(
                        listGeoCoordinatesRoute[0].latitude,
                        listGeoCoordinatesRoute[0].longitude
                    ).toMarkerEventStart(
                    this@RoutesAndEventsDetailTimelineActivity,
                    layoutInflater,
                    false
                )
                mapView.mapScene.addMapMarker(markerStart!!)
            } else if (listGeoCoordinatesRoute.size > 1) {
                // The first and last coordinates are taken from the geo-coordinate list, not from
                // positionRoute. The start marker is built with true and the end marker with
                // false.
                var start = ModelLocation(
                    listGeoCoordinatesRoute[0].latitude,
                    listGeoCoordinatesRoute[0].longitude
                )
                var end = ModelLocation(
                    listGeoCoordinatesRoute[listGeoCoordinatesRoute.size - 1].latitude,
                    listGeoCoordinatesRoute[listGeoCoordinatesRoute.size - 1].longitude
                )

                markerStart = start.toMarkerEventStart(
                    this@RoutesAndEventsDetailTimelineActivity,
                    layoutInflater,
                    true
                )

                markerEnd = end.toMarkerEventStart(
                    this@RoutesAndEventsDetailTimelineActivity,
                    layoutInflater,
                    false
                )

                // The intermediate markers are added to the scene only here, in the branch with
                // two or more coordinates.
                listMarkers.forEach { marker ->
                    mapView.mapScene.addMapMarker(marker)
                }

                mapView.mapScene.addMapMarker(markerStart!!)
                mapView.mapScene.addMapMarker(markerEnd!!)
            }

            // Fits the camera to the drawn coordinates. This runs even when the list is empty, in
            // which case no marker was added.
            mapView.bound(listGeoCoordinatesRoute, 0.0)
        }
    }

    /**
     * Reached from the bound-map button. It refits the camera to the selected entry without
     * redrawing anything.
     */
    private fun centerMap() {
        runOnUiThread {
            val listRoutAndEvents = listRouteAndEvents[indexSelected]
            if (::mapView.isInitialized) {
                var listGeoCoordinates: List<GeoCoordinates> =
                    listRoutAndEvents.getListGeoCoordinateRoute()
                mapView.bound(listGeoCoordinates, 0.0)
            }
        }
    }

    private fun setupMapLayerClick() {
        binding.routsEventsLayerSelect.setOnClickListener {
            mapView.let {
                DialogMapSelectLayer(this)
                    .apply {
                        setOnClickLayer { this@RoutesAndEventsDetailTimelineActivity.changeLayer(it) }
                        setOnClickDetail { this@RoutesAndEventsDetailTimelineActivity.changeDetail(it) }

                        this.show()
                    }
            }
        }
    }


    /**
     * Codes come from the layer dialog: 1 selects the normal day scheme and 2 the hybrid day
     * scheme. Any other value is ignored.
     */
    fun changeLayer(layerSelected: Int) {
        if (::mapView.isInitialized) {
            when (layerSelected) {
                1 -> setLayerNormalDay()
                2 -> setLayerHybridDay()
            }
        }
    }

    /**
     * Only code 3 from the dialog is handled, and it leads to the traffic preference update.
     */
    fun changeDetail(detailSelected: Int) {
        if (::mapView.isInitialized) {
            when (detailSelected) {
                3 -> setDetailTrafficDay()
            }
        }
    }

    private fun setLayerNormalDay() {
        if (::mapView.isInitialized) {
            // loadScene runs asynchronously, and its completion callback resumes the MapView.
            mapView.mapScene.loadScene(MapScheme.NORMAL_DAY) {
                mapView.onResume()
            }

            // Saves the chosen scheme through MapStorage, right after the scene load starts.
            MapStorage(this).updateLayerSelected(MapScheme.NORMAL_DAY)
        }
    }

    private fun setLayerHybridDay() {
        if (::mapView.isInitialized) {
            mapView.mapScene.loadScene(MapScheme.HYBRID_DAY) {
                mapView.onResume()
            }

            MapStorage(this).updateLayerSelected(MapScheme.HYBRID_DAY)
        }
    }

    private fun setDetailTrafficDay() {
        // The preference is updated first and then read back, so the traffic layers shown always
        // match what MapStorage now holds.
        val mapStorage = MapStorage(this@RoutesAndEventsDetailTimelineActivity)
        mapStorage.updateDetailTransito()

        verifyInfoTraffic()
    }

    private fun verifyInfoTraffic() {
        // Applies the stored traffic preference. It runs at map-ready time and after each change
        // made through the dialog.
        if (MapStorage(this).getPreferenceMap().isDisplayTrafficMap) {
            enableInfoMap()
        } else {
            disableInfoMap()
        }
    }

    private fun enableInfoMap() {
        // Both traffic layers, flow and incidents, are shown or hidden together, by the layer
        // names the map scene uses.
        mapView.mapScene.setLayerVisibility(
            "heresdk_layer_traffic_flow",
            VisibilityState.VISIBLE
        )

        mapView.mapScene.setLayerVisibility(
            "heresdk_layer_traffic_incidents",
            VisibilityState.VISIBLE
        )
    }

    private fun disableInfoMap() {
        mapView.mapScene.setLayerVisibility(
            "heresdk_layer_traffic_flow",
            VisibilityState.HIDDEN
        )

        mapView.mapScene.setLayerVisibility(
            "heresdk_layer_traffic_incidents",
            VisibilityState.HIDDEN
        )
    }

    /**
     * Any tap on the map toggles the expanded layout, whatever point on the map was tapped.
     */
    private fun gestureListener() {
        mapView.gestures.tapListener = TapListener {
            verifyClick()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // Runs after super.onBackPressed and asks the application request queue, if one exists, to
        // cancel pending requests immediately.
        getApplicationQueueRequest()?.cancelRequestImmediately()
    }

    override fun onPause() {
        // The MapView is paused before the activity's own onPause, and destroyed before the
        // activity's own onDestroy below.
        if (::mapView.isInitialized) {
            mapView.onPause()
        }
        super.onPause()
    }

    override fun onDestroy() {
        if (::mapView.isInitialized) {
            mapView.onDestroy()
        }
        super.onDestroy()
    }


}
